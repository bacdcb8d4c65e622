/*
 * Holds a badge's card data (number, PIN, issue code, dates, counters and flags) and the ids of
 * its access levels. equals compares most scalar fields exactly and compares the activation and
 * deactivation dates only by calendar day, through compareDates. hashCode covers only the exactly
 * compared fields, so it stays consistent with equals. The id, the access level list and
 * useExtendedStrike take part in neither.
 */
package com.assaabloy.dsradapter.bean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Badge {

    private int id;
    private String cardNumber;
    private int personId;
    private String pin;
    private Date activationDate;
    private Date deactivationDate;
    private String issueCode;
    /**
     * Starts empty: a badge without access levels comes over SOAP with no element for them.
     */
    private List<String> accessLevelIds = new ArrayList<String>();
    private int useExtendedStrike;
    private boolean commUserFlag;
    private boolean dboFlag;
    private int useCount;
    private int type;
    private int status;
    private String extendedId;

    /**
     * Leaves every field at its default; accessLevelIds is still the empty list from its
     * initializer.
     */
    public Badge() {
    }
    
    /**
     * Leaves ids, dates, counters and flags at their defaults, and accessLevelIds empty.
     */
    public Badge(String cardNumber,String pin,String issueCode) {
    	this.cardNumber = cardNumber;
    	this.pin = pin;
    	this.issueCode = issueCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public Date getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(Date activationDate) {
        this.activationDate = activationDate;
    }

    public Date getDeactivationDate() {
        return deactivationDate;
    }

    public void setDeactivationDate(Date deactivationDate) {
        this.deactivationDate = deactivationDate;
    }

    public String getIssueCode() {
        return issueCode;
    }

    public void setIssueCode(String issueCode) {
        this.issueCode = issueCode;
    }

    public List<String> getAccessLevelIds() {
        return accessLevelIds;
    }

    /**
     * Stores the given list reference itself, so a null argument makes getAccessLevelIds return
     * null, and later changes by the caller show through.
     */
    public void setAccessLevelIds(List<String> accessLevelIds) {
        this.accessLevelIds = accessLevelIds;
    }

    public int getUseExtendedStrike() {
        return useExtendedStrike;
    }

    public void setUseExtendedStrike(int useExtendedStrike) {
        this.useExtendedStrike = useExtendedStrike;
    }

    public boolean isCommUserFlag() {
        return commUserFlag;
    }

    public void setCommUserFlag(boolean commUserFlag) {
        this.commUserFlag = commUserFlag;
    }

    public boolean isDboFlag() {
        return dboFlag;
    }

    public void setDboFlag(boolean dboFlag) {
        this.dboFlag = dboFlag;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    /**
     * Reflection lists each field by name on its own line, so new fields appear without editing
     * this method.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExtendedId() {
        return extendedId;
    }

    public void setExtendedId(String extendedId) {
        this.extendedId = extendedId;
    }
    
    @Override
    public boolean equals(Object obj) {
		// A null or non-Badge argument fails instanceof and falls into the else branch, which
		// returns false.
		if (obj instanceof Badge) {
			// Each check returns false at the first mismatch, so the remaining fields are not
			// read.
			Badge oldBadge = (Badge) obj;

			// Strict comparison on String
			if (StringUtils.equals(oldBadge.cardNumber, this.cardNumber) == false)
				return false;
			// Strict comparison on boolean
			if (oldBadge.commUserFlag != this.commUserFlag)
				return false;

			if (oldBadge.dboFlag != this.dboFlag)
				return false;

			// Date comparison on activation
			if (oldBadge.activationDate == null) {
				// Both dates null counts as equal; a date on only one side counts as different.
				if (this.activationDate != null)
					return false;
			} else {
				// old activation should not be null
				if (this.activationDate == null || !compareDates(oldBadge.activationDate, this.activationDate))
					return false;
			}
			if (StringUtils.equals(oldBadge.extendedId, this.extendedId) == false)
				return false;

			if (StringUtils.equals(oldBadge.issueCode, this.issueCode) == false)
				return false;

			if (StringUtils.equals(oldBadge.pin, this.pin) == false)
				return false;

			if (oldBadge.status != this.status)
				return false;

			if (oldBadge.type != this.type)
				return false;

			if (oldBadge.useCount != this.useCount)
				return false;

			// Uses the same null handling as activation: a date set on only one side makes the
			// badges differ, and otherwise the day comparison decides.
			if (oldBadge.deactivationDate == null) {
				if (this.deactivationDate != null)
					return false;
			} else {
				// old deactivation should not be null
				if (this.deactivationDate == null || !compareDates(oldBadge.deactivationDate, this.deactivationDate))
					return false;
			}

			if (oldBadge.personId != this.personId)
				return false;
		} else {
			return false;
		}
		// Reached only when every compared field matched.
		return true;
    }

    /**
     * Uses only fields that equals compares exactly, so equal badges share a hash code.
     */
    @Override
    public int hashCode() {
		return new HashCodeBuilder().append(cardNumber).append(commUserFlag).append(dboFlag)
				.append(extendedId).append(issueCode).append(pin).append(status).append(type)
				.append(useCount).append(personId).toHashCode();
    }

    /**
     * Compares day of month, month and year only, so times on the same calendar day match. For
     * example, 10:00 and 23:59 on one day are equal, while 23:59 and 00:01 on the next day differ
     * although they are two minutes apart. Neither argument may be null; equals checks for null
     * before calling this.
     */
    private boolean compareDates(Date old,Date newD) {
		// Calendar.getInstance uses the default time zone, so the same two instants can compare
		// differently on hosts set to different zones.
		Calendar oldc = Calendar.getInstance();
		oldc.setTime(old);
		
		Calendar newd = Calendar.getInstance();
		newd.setTime(newD);
		
    	if (oldc.get(Calendar.DAY_OF_MONTH) != newd.get(Calendar.DAY_OF_MONTH)) {
    		return false;
    	}
    	if (oldc.get(Calendar.MONTH) != newd.get(Calendar.MONTH)) {
    		return false;
    	}
	   	if (oldc.get(Calendar.YEAR) != newd.get(Calendar.YEAR)) {
	   		return false;
	   	}
    	return true;
    }
}
