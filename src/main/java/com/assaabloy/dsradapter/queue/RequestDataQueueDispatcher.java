/*
 * Holds the shared queue and command service in static fields and starts a
 * RequestDataConsumerThread on a fixed two-thread pool. setQueue and setAsynchCommands must run
 * before init, because init passes the current field values to the worker's constructor.
 */
package com.assaabloy.dsradapter.queue;

import com.assaabloy.dsradapter.service.CommandsImpl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RequestDataQueueDispatcher {

    private static final Logger LOGGER = LogManager.getLogger(RequestDataQueueDispatcher.class);

    /**
     * The pool has two threads, but each init call submits only a single worker.
     */
    private static ExecutorService threadPool = Executors.newFixedThreadPool(2);
    static QueueManager queue;
    private static CommandsImpl asynchCommands;

    /**
     * @param asynchCommands the asynchCommands to set
     */
    public static void setAsynchCommands(CommandsImpl asynchCommands) {
        RequestDataQueueDispatcher.asynchCommands = asynchCommands;
    }

    /**
     * @param queue the queue to set
     */
    public void setQueue(QueueManager queue) {
        RequestDataQueueDispatcher.queue = queue;
    }


    public static void init() {
        // Each call submits another worker over the same queue. Exceptions raised while submitting
        // are printed, not rethrown.
        try {
            // start the consumer thread
            threadPool.execute(new RequestDataConsumerThread("Worker_1", queue, asynchCommands));
        } catch (Exception e) {
           e.printStackTrace();    
        }
    } 

    public static void shutdown() {
        // Shutdown stops new submissions but does not interrupt the running worker. Its loop ends
        // only when continueProducing turns false or an interrupt arrives.
        threadPool.shutdown();
    }
}
