/*
 * Passes panel requests from producers, which call put, to consumers, which call get, through one
 * bounded FIFO queue. All pending requests for a panel can be dropped at once.
 */
package com.assaabloy.dsradapter.queue;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

public class QueueManager {

            /**
             * The queue holds at most 50000 items, and put blocks while it is full. Fairness set
             * to true serves waiting threads in arrival order.
             */
            public ArrayBlockingQueue<RequestData> queue = new ArrayBlockingQueue<RequestData>(50000, true);
            public Boolean continueProducing = true;

            public void put(RequestData service) throws InterruptedException {
                queue.put(service);
            }

            public synchronized RequestData get() throws InterruptedException {
                 // Waits up to 10 seconds for an item and returns null if none arrives.
                 return queue.poll(10, TimeUnit.SECONDS);

            }

            public synchronized int size(){
                return queue.size();
            }

			public synchronized void clearPanelData(String panelId) {
				queue.removeIf(clearPanelDataPredicate(panelId));
			}

			private static Predicate<? super RequestData> clearPanelDataPredicate(String panelId) {
				return p -> p.getPanelId().equals(panelId);
			}

			public boolean isEmpty() {
				
				return queue.size() == 0;
			}
}
