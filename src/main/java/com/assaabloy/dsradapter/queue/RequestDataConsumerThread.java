/*
 * Runs a worker loop that takes RequestData items from a QueueManager and hands each one, by its
 * concrete type, to CommandsImpl calls. A bulk-add item that does not hold exactly one badge is
 * sent at once. Single-badge items are buffered per panel in the static bulkBadgeMap and sent once
 * that panel's buffer reaches 100. A delete item drops buffered badges with the same card number
 * before the delete is sent. A download-complete item flushes every buffer, clears the map and
 * raises the completion alarm.
 */
package com.assaabloy.dsradapter.queue;

import com.assaabloy.dsradapter.bean.Badge;
import com.assaabloy.dsradapter.service.CommandsImpl;
import com.assaabloy.dsradapter.service.DSRAdapterException;
import com.assaabloy.dsradapter.util.AdapterUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RequestDataConsumerThread implements Runnable {

    private static final Logger LOGGER  = LogManager.getLogger(RequestDataConsumerThread.class);
    private final String       threadName;
    private QueueManager       queue;
    private CommandsImpl       asynchcommands;
    static int                 emptyCount       = 0;
    /**
     * The map is static and keyed by panel id, so pending single-badge lists persist between
     * processMe calls and are shared by every instance. ConcurrentHashMap covers the map itself,
     * while each stored list is a plain ArrayList.
     */
    static Map<String, List<Badge>> bulkBadgeMap = new ConcurrentHashMap<String, List<Badge>>();
    
    public RequestDataConsumerThread(String name, QueueManager queue, CommandsImpl asynchcommands) {
        this.threadName = name;
        this.asynchcommands = asynchcommands;
        this.queue = queue;
    }

    @Override
    public void run() {
        try {
            Long startTime = System.currentTimeMillis();
            // The loop runs while the queue's continueProducing flag stays true. A null queue ends
            // run at once.
            while (null != queue && queue.continueProducing) {

                LOGGER.info("Available Queue Size for Thread :" + this.threadName + " -  " + queue.size());

                // An InterruptedException from get escapes the loop, so an interrupt ends run.
                final RequestData requestData = queue.get();

                if (null != requestData) {
                    processMe(requestData);
                } else if (queue.size() == 0) {
                    final DownloadCompleteRequestData downloadFinish = new DownloadCompleteRequestData("");
                    processMe(downloadFinish);
                    LOGGER.info("************* Data has successfully synched with DSR **********");
                    LOGGER.info("************* This worker will go for sleep and wake up each minute and check **********");
                }
            }

            LOGGER.info("Comsumer " + this.threadName + " finished its job; terminating.");
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    private void processMe(final RequestData requestData) {
        try {
            if (requestData instanceof BulkAddUserRequestData) {
                LOGGER.info("Processing BulkAddUserRequest ");
                final BulkAddUserRequestData bulkAdd = (BulkAddUserRequestData) requestData;
                final String panelId = bulkAdd.getPanelId();
                List<Badge> newBadge = bulkAdd.getBadgeList();

                if (null == newBadge) {
                    return;
                }
                LOGGER.info("Badge list size = {}", newBadge.size());
                final List<Badge> updatedBadge = updatedBadge(newBadge);

                // Any list that does not hold exactly one badge is sent straight away, and that
                // includes an empty list.
                if(updatedBadge.size() != 1) {
                	asynchcommands.bulkAddBadgeAsynch(panelId, updatedBadge);
                } else {
                	
                // A fresh list is built each time and swapped into the map, so the stored list is
                // never changed in place on this path.
                final List<Badge> newBadgeList = new ArrayList<Badge>();
                	
	                if(!bulkBadgeMap.containsKey(panelId)) {
	                	newBadgeList.addAll(updatedBadge);
	                	bulkBadgeMap.put(panelId, newBadgeList);
	                }
	                else {
	                	newBadgeList.addAll(bulkBadgeMap.get(panelId));
	                	newBadgeList.addAll(updatedBadge);
	                	// For example, 99 buffered badges plus one new badge make 100, so all 100
	                	// are sent and the panel's entry becomes an empty list.
	                	if (newBadgeList.size() >= 100) {
	                		asynchcommands.bulkAddBadgeAsynch(panelId, newBadgeList);
	                		newBadgeList.clear();
	                		bulkBadgeMap.replace(panelId, newBadgeList);
	                	} else {
	                		bulkBadgeMap.replace(panelId, newBadgeList);
	                	}
	                }
                }
                
            } else if (requestData instanceof DeleteBadge) {
                LOGGER.info("Processing  DeleteBadge ");
                final DeleteBadge delete = (DeleteBadge) requestData;    
                
                // Matching badges are removed from the pending buffer before the delete is sent,
                // so a later flush cannot add that card again.
                if(bulkBadgeMap.containsKey(delete.getPanelId())) {
                	LOGGER.info("Removing all the pending addBadge calls for card number: " + delete.getCardNum());
                	bulkBadgeMap.get(delete.getPanelId()).removeIf(b -> b.getCardNumber().equals(delete.getCardNum()));
                }
                asynchcommands.deleteBadgeAsynch(delete.getPanelId(), delete.getCardNum());
               
            } else if (requestData instanceof DownloadCompleteRequestData) {
                LOGGER.info("Processing  DownloadCompleteRequestData ");
                final DownloadCompleteRequestData downloadCompleteRequestData = (DownloadCompleteRequestData) requestData;
                String downloadCompletedPanelId = downloadCompleteRequestData.getPanelId();
                LOGGER.info("Processing  DownloadCompleteRequestData with Panel Id = {}", downloadCompletedPanelId);

                // Check whether something is left in bulkBadgeMap
                // to add remaining users to server

                for (String panelId : bulkBadgeMap.keySet()) {
                	LOGGER.info("panelId in bulkBadgeMap = {}", panelId);
                    asynchcommands.bulkAddBadgeAsynch(panelId,
                            updatedBadge(bulkBadgeMap.get(panelId)));
                }

                bulkBadgeMap.clear();
                // An empty panel id, as from the item created in run, skips enabling access points
                // while the alarm is still sent.
                if (!"".equals(downloadCompletedPanelId)) {
                    LOGGER.info("Enabling access points in panel Id = {}", downloadCompletedPanelId);
                    asynchcommands.enableAccessPoint(downloadCompletedPanelId);
                }
                asynchcommands.sendDownloadCompleteAlarm(downloadCompleteRequestData.getPanelId());
            }

        } catch (DSRAdapterException dae) {
            // The failure is logged at info level and the item is dropped, and the worker loop
            // carries on with the next item.
            LOGGER.info("Exception occured while processing Queue data " + dae.getMessage());
        }
    }

    /**
     * This method will check actiovation date for all the badge in List if year is less then 1970 than it should set default
     * value
     */
    private List<Badge> updatedBadge(List<Badge> badgeList) {
        // Each badge is changed in place and the same list is returned. Badges with a null
        // activation date are left alone. For example, a year of 1969 gets the default date, while
        // 1970 is kept.
        badgeList.forEach(badge -> {
            if (badge.getActivationDate() != null
                    && AdapterUtils.getYearOfDate(badge.getActivationDate()) < 1970) {
                LOGGER.debug("Updating activation date for card number {} and activation date {} ", badge.getCardNumber(), badge.getActivationDate());
                badge.setActivationDate(AdapterUtils.getDefaultActivationDate());
            }
        });
        return badgeList;
    }
}
