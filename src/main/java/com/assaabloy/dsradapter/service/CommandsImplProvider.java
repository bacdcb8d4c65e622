/*
 * Hands out one of two injected Commands implementations: the logging one when debug is enabled,
 * the plain one otherwise. The check runs on every call, so a change of log level takes effect at
 * once.
 */
package com.assaabloy.dsradapter.service;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Provides implementations of Commands interface.
 * Decides which implementation to return depending on configuration and settings of logging.
 *
 */
public class CommandsImplProvider {

    /**
     * Looked up under the Commands class name, so the level of that logger, not of this class,
     * picks the implementation.
     */
    private static final Logger LOGGER = LogManager.getLogger(Commands.class);

    private Commands commandsWithoutLogging;
    private Commands commandsWithLogging;

    public Commands getCommandsImpl() {
        if (LOGGER.isDebugEnabled()) {
            return commandsWithLogging;
        } else {
            return commandsWithoutLogging;
        }
    }

    public void setCommandsWithoutLogging(final Commands commandsWithoutLogging) {
        this.commandsWithoutLogging = commandsWithoutLogging;
    }

    public void setCommandsWithLogging(final Commands commandsWithLogging) {
        this.commandsWithLogging = commandsWithLogging;
    }
}
