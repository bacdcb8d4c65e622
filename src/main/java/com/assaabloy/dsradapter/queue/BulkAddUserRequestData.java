/*
 * Queue request that carries a panel id, kept by RequestData, and the list of badges to add to
 * that panel.
 */
package com.assaabloy.dsradapter.queue;

import com.assaabloy.dsradapter.bean.Badge;

import java.util.List;

public class BulkAddUserRequestData extends RequestData
{
    private List<Badge> badgeList;

    /**
     * The badge list is kept as given, not copied; the consumer adds these badges to the panel.
     */
    public BulkAddUserRequestData(String panelId, List<Badge> badgeList) {
    	super(panelId);
        // Goes through the setter, so the field holds exactly the caller's list, null included.
        setBadgeList(badgeList);
    }

    public List<Badge> getBadgeList() {
        return badgeList;
    }

    public void setBadgeList(List<Badge> badgeList) {
        this.badgeList = badgeList;
    }


}
