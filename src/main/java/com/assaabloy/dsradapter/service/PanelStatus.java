package com.assaabloy.dsradapter.service;

/**
 * PanelStatus marks the different states of a panel that we need to know are in or not in querying <br>
 * <br>
 * 
 */
public enum PanelStatus {
    /**
     * Constants follow declaration order, so reordering them changes ordinal() and compareTo
     * results.
     */
    OFFLINE,
    ENABLED,
    DISABLED
}
