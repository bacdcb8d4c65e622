/*
 * Feeds RequestData items into a shared QueueManager, which must be set through setQueue before
 * any other call. Adds go through a retry wrapper: if the first put is interrupted, up to ten more
 * puts are tried, and a RuntimeException is thrown once the retry count runs out. The producer can
 * also drop the pending items of one panel and report whether the queue is empty.
 */
package com.assaabloy.dsradapter.queue;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Producer class
 */
public class RequestDataProducer {

    private static final Logger LOGGER = LogManager.getLogger(RequestDataProducer.class);
    /**
     * This field is public as well as settable, and every method here dereferences it without a
     * null check.
     */
    public QueueManager queue;

    /**
     * @param queue the queue to set
     */
    public void setQueue(QueueManager queue) {
        this.queue = queue;
    }

    public void addDataInQueue(final RequestData bulkRequest) {
        addToQueueWithExceptionHandling(bulkRequest);
    }

    /**
     * this method will remove pending request pertaining to a panel from the queue
     */
    public void deletePanelDataFromQueue(final String panelId) {
        try {
            LOGGER.info("Queue Size before deletePanelDataFromQueue " + this.queue.size());
            // clearPanelData runs only when the queue is not empty. Any exception is logged and
            // swallowed, so callers never see a failure.
            if (!this.queue.isEmpty()) {
                this.queue.clearPanelData(panelId);
                LOGGER.info("Queue Size after deletePanelDataFromQueue " + this.queue.size());
            }
        } catch (Exception e) {
            LOGGER.error("Exception occur while removing data from Queue " + e.getMessage());
        }

    }

    private void addToQueueWithExceptionHandling(RequestData requestData) {
        boolean isCompleted = false;
        int retryCount = 1;
        try {
            addToQueue(requestData);
        } catch (InterruptedException e) {
            // retryCount starts at 1 and rises after each attempt, so the loop makes at most ten
            // retries after the first interrupted put.
            while (retryCount <= 10 && !isCompleted) {
                LOGGER.debug("Add to Queue Retry Count is : " + retryCount);
                isCompleted = exceptionHandlingForAddToQueue(requestData);
                retryCount++;
            }
            if (retryCount == 11) {
                LOGGER.debug("Add to Queue Retry Maximum count occured. ");
                throw new RuntimeException();
            }
        }
    }

    private boolean exceptionHandlingForAddToQueue(RequestData requestData) {
        try {
            addToQueue(requestData);
            return true;
        } catch (InterruptedException e) {
            return false;
        }
    }

    /**
     * The method is synchronized on the producer instance, so threads sharing one producer put
     * items one at a time.
     */
    synchronized void addToQueue(RequestData requestData) throws InterruptedException {
        queue.put(requestData);
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }
}
