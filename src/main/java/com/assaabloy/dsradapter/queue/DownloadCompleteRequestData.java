/*
 * A request that carries only a panel id and adds no data of its own.
 */
package com.assaabloy.dsradapter.queue;

public class DownloadCompleteRequestData extends RequestData{

	public DownloadCompleteRequestData(String panelId) {
		super(panelId);
	}

}
