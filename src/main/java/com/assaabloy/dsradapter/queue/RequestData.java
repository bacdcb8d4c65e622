/*
 * Base for every queued request. It holds the panel id that QueueManager.clearPanelData matches
 * on.
 */
package com.assaabloy.dsradapter.queue;

public abstract class RequestData {
	
private String panelId;
	
	public RequestData(String panelId) {
		
		setPanelId(panelId);
		
	}

	public String getPanelId() {
		return panelId;
	}

	public void setPanelId(String panelId) {
		this.panelId = panelId;
	}

}
