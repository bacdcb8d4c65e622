/*
 * Data holder for one panel: its id, flags, status, time-zone info and download status, with
 * helpers that turn the integer flag and the status enum into booleans. Equality and hashing
 * depend only on panelId, so panels match by id in sets and maps whatever their other fields hold.
 */
package com.assaabloy.dsradapter.bean;

import com.assaabloy.dsradapter.service.PanelDownloadStatus;
import com.assaabloy.dsradapter.service.PanelStatus;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Panel {
    private String               panelId;
    
    private int                  dstFlag;
    
    private int                  initializedFlag;
    
    private PanelStatus          panelStatus;
    
    /**
     * Starts as an empty PanelTZInfo, so a new Panel returns a non-null value from getPanelTZInfo
     * until setPanelTZInfo is given null.
     */
    private PanelTZInfo          panelTZInfo = new PanelTZInfo();
    
    private String               commUserIssueCode;
    
    private PanelDownloadStatus  panelDownloadStatus;

    public Panel() {
        super();
    }
    

    /**
     * dstFlag and panelDownloadStatus are not set here and stay 0 and null; a null panelTZInfo is
     * replaced by an empty one.
     */
    public Panel( String panelId, int initializedFlag, PanelStatus panelStatus, PanelTZInfo panelTZInfo,
                    String commUserIssueCode ) {
        super();
        this.panelId = panelId;
        this.initializedFlag = initializedFlag;
        this.panelStatus = panelStatus;
        if ( panelTZInfo == null ) {
            this.panelTZInfo = new PanelTZInfo();
        } else {
            this.panelTZInfo = panelTZInfo;
        }
        this.commUserIssueCode = commUserIssueCode;
    }

    public PanelTZInfo getPanelTZInfo() {
        return panelTZInfo;
    }

    public void setPanelTZInfo( PanelTZInfo panelTZInfo ) {
        this.panelTZInfo = panelTZInfo;
    }

    public String getPanelId() {
        return panelId;
    }

    public void setPanelId( String panelId ) {
        this.panelId = panelId;
    }
    
    /**
     * Only the value 1 counts as initialized; 0, 2 or -1 all give false.
     */
    public boolean isInitialized() {
        return (initializedFlag == 1);
    }
    
    /**
     * With a null panelStatus this returns false, while isNotEnabled and isNotDisabled both return
     * true.
     */
    public boolean isEnabled() {
        return (panelStatus == PanelStatus.ENABLED);
    }
    
    public boolean isNotEnabled() {
        return (panelStatus != PanelStatus.ENABLED);
    }
    
    public boolean isNotDisabled() {
        return (panelStatus != PanelStatus.DISABLED);
    }

    public int getDstFlag() {
        return dstFlag;
    }

    public void setDstFlag( int dstFlag ) {
        this.dstFlag = dstFlag;
    }

    public int getInitializedFlag() {
        return initializedFlag;
    }

    public void setInitializedFlag( int initializedFlag ) {
        this.initializedFlag = initializedFlag;
    }

    public PanelStatus getPanelStatus() {
        return panelStatus;
    }

    public void setPanelStatus( PanelStatus panelStatus ) {
        this.panelStatus = panelStatus;
    }

    public String getCommUserIssueCode() {
        return commUserIssueCode;
    }

    public void setCommUserIssueCode( String commUserIssueCode ) {
        this.commUserIssueCode = commUserIssueCode;
    }

    public PanelDownloadStatus getPanelDownloadStatus() {
        return panelDownloadStatus;
    }

    public void setPanelDownloadStatus( PanelDownloadStatus panelDownloadStatus ) {
        this.panelDownloadStatus = panelDownloadStatus;
    }

    /**
     * Hashes panelId alone to match equals; a null id gives 31, so every panel without an id gets
     * the same hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ( ( panelId == null ) ? 0 : panelId.hashCode() );
        return result;
    }

    /**
     * Compares only panelId: two panels with the same id but different status or flags are equal,
     * two null ids are equal, and the getClass check means a subclass instance is never equal to a
     * Panel.
     */
    @Override
    public boolean equals( Object obj ) {
        if ( this == obj )
            return true;
        if ( obj == null )
            return false;
        if ( getClass() != obj.getClass() )
            return false;
        Panel other = (Panel)obj;
        if ( panelId == null ) {
            if ( other.panelId != null )
                return false;
        } else if ( !panelId.equals( other.panelId ) )
            return false;
        return true;
    }
    
    @Override
    public String toString(){
    	return ToStringBuilder.reflectionToString( this, ToStringStyle.MULTI_LINE_STYLE );
    }    
}
