/*
 * A request to delete one card number on a panel. The base class keeps the panel id and this class
 * keeps the card number.
 */
package com.assaabloy.dsradapter.queue;

public class DeleteBadge extends RequestData
{
    private String cardNum;

    public DeleteBadge(String panelId, String cardNumber) {
    	super(panelId);
        setCardNum(cardNumber);
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }


}
