/*
 * Carries a user's card data as strings (user id, card format id, PIN, card number, issue code)
 * plus one boolean flag. There is no validation, and equality is Object's identity.
 */
package com.assaabloy.dsradapter.bean;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BadgeUser {

	private String dsrUserId;
	private String cardFormatId;
	private String pin;
	private String cardNumber;
	private String issueCode;
	private boolean commUserFlag;

	public BadgeUser() {
	}
	
	/**
	 * Sets only the user and card format ids; the PIN, card number and issue code stay null and
	 * commUserFlag stays false until set.
	 */
	public BadgeUser(String dsrUserId, String cardFormatId) {
		this.dsrUserId = dsrUserId;
		this.cardFormatId = cardFormatId;
	}
	
	public String getDsrUserId() {
		return dsrUserId;
	}

	public void setDsrUserId(String dsrUserId) {
		this.dsrUserId = dsrUserId;
	}

	public String getCardFormatId() {
		return cardFormatId;
	}

	public void setCardFormatId(String cardFormatId) {
		this.cardFormatId = cardFormatId;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getIssueCode() {
		return issueCode;
	}

	public void setIssueCode(String issueCode) {
		this.issueCode = issueCode;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public boolean isCommUserFlag() {
		return commUserFlag;
	}

	public void setCommUserFlag(boolean commUserFlag) {
		this.commUserFlag = commUserFlag;
	}

	/**
	 * Reflection lists each field by name on its own line, so new fields appear automatically.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
