/*
 * Marks whether a panel download on a device is still running or finished.
 */
package com.assaabloy.dsradapter.service;

/**
 * Container for panel download state on specific device.
 *
 */
public enum PanelDownloadStatus {
    DOWNLOAD_INPROGRESS,
    DOWNLOAD_FINISHED
}
