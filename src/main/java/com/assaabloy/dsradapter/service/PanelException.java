package com.assaabloy.dsradapter.service;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.ws.WebFault;

// Use JAXB annotations to map exception to xml when generating SOAP Binding
// file.
// To trigger Exception to fault generation WebFault annotation is used.
@SuppressWarnings("serial")
@WebFault(targetNamespace = "http://service.dsradapter.assaabloy.com", name = "PanelException")
@XmlAccessorType(XmlAccessType.FIELD)
public class PanelException extends RuntimeException {

    /**
     * The caller's list is stored as given, not copied. Later changes to that list therefore show
     * in the fault.
     */
    private List<String> panelIdList;

    public PanelException(List<String> panelIdList) {
        this.panelIdList = panelIdList;
    }

    public List<String> getPanelIdList() {
        return panelIdList;
    }

    public void setPanelIdList(List<String> panelIdList) {
        this.panelIdList = panelIdList;
    }

    /**
     * Both toString and getMessage render the list, for example "[p1, p2]". A null list makes both
     * throw NullPointerException.
     */
    @Override
    public String toString() {
        return panelIdList.toString();

    }

    @Override
    public String getMessage() {
        return toString();
    }

}
