/*
 * Provides a two-level priority queue in which high-priority items are always taken before
 * low-priority ones. A one-slot signal queue lets poll wait up to a minute when both queues are
 * empty.
 */
package com.assaabloy.dsradapter.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MessageQueue<E> {
    private static final Logger LOGGER = LogManager.getLogger(MessageQueue.class);
    private LinkedBlockingQueue<E> lowPriority = new LinkedBlockingQueue<E>();
    private LinkedBlockingQueue<E> highPriority = new LinkedBlockingQueue<E>();
    /**
     * Capacity 1 makes this a wake-up flag: repeated offers leave at most one token, and the extra
     * offers are ignored.
     */
    private LinkedBlockingQueue<Object> temp = new LinkedBlockingQueue<Object>(1);
    
    public boolean offer(E e, boolean isHighPriority) {
        // The token is added only after a successful insert, so a waiting poll wakes only for real
        // items.
        boolean flag = isHighPriority ? highPriority.offer(e) : lowPriority.offer(e);
        if (flag) {
            temp.offer(new Object());
        }
        return flag;
    }
    
    public E poll() {
        E e = null;
        try {
            e = highPriority.poll();
            if (e == null) {
                e = lowPriority.poll();
            }
            if (e == null) {
                // After this wait, null is returned even if an item arrived, so callers must loop,
                // and each empty call blocks for up to 60 seconds.
                temp.poll(60, TimeUnit.SECONDS);
            } else {
                // A stale token is cleared so that the next empty poll waits instead of returning
                // at once.
                temp.clear();
            }
        }
        catch (Exception ie) {
            // Interruption or any other exception is logged, and the element polled so far is
            // returned, which is null if none was taken.
            LOGGER.warn("Interrupted: " + ie.getMessage() + " Type: " + ie.getClass());
        }
        return e;
    }
    
    public int size() {
        return lowPriority.size() + highPriority.size();
    }
    
    public void clear() {
        // The signal token is left in place, so the next poll on an empty queue may return null
        // without waiting.
        lowPriority.clear();
        highPriority.clear();
    }
    
}
