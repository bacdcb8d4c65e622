/*
 * Ties the request queue dispatcher to the servlet container lifecycle, running
 * RequestDataQueueDispatcher.init when the web application starts and shutdown when it is torn
 * down.
 */
package com.assaabloy.dsradapter.contextlistener;

import com.assaabloy.dsradapter.queue.RequestDataQueueDispatcher;
import com.assaabloy.dsradapter.util.DsrAdapterProperties;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DsrAdaptorServletContextListener implements ServletContextListener{

    
    
    public static final String DATACONDUIT_SERVICE_NAME = "DSR Adapter- DataConduIT Integrator";
	private static final Logger LOGGER = LogManager.getLogger(DsrAdaptorServletContextListener.class);
	private DsrAdapterProperties prop = new DsrAdapterProperties();
	/**
	 * Depends on prop above: instance field initializers run in declaration order, so moving this
	 * line above prop would dereference null.
	 */
	private final boolean isMedecoEnable = prop.getBoolean("enable.for.medeco");
	
    @Override
    public void contextInitialized(ServletContextEvent sce) {
    	LOGGER.info("On server startup");
    	RequestDataQueueDispatcher.init();
    }
    
    @Override
    public void contextDestroyed(ServletContextEvent sce) {
    	LOGGER.info("On server shutdown");
    	RequestDataQueueDispatcher.shutdown();
    }
}
