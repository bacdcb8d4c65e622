package com.assaabloy.dsradapter.bean;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 
 * This class represents DSR Access Level object.
 * 
 */
public class AccessLevel {

	private String accessLevelId;
	private List<ReaderTimezone> readerTimezones;
	
	public AccessLevel() {
		// Starts with an empty list, so getReaderTimezones returns null only after the setter is
		// given null.
		readerTimezones = new ArrayList<ReaderTimezone>();
	}

	/**
	 * @return the accessLevelId
	 */
	public String getAccessLevelId() {
		return accessLevelId;
	}

	/**
	 * @param accessLevelId the accessLevelId to set
	 */
	public void setAccessLevelId(String accessLevelId) {
		this.accessLevelId = accessLevelId;
	}

	/**
	 * @return the readerTimezones
	 */
	public List<ReaderTimezone> getReaderTimezones() {
		// Returns the field itself, not a copy, so changes the caller makes to it change this
		// object.
		return readerTimezones;
	}

	/**
	 * @param readerTimezones the readerTimezones to set
	 */
	public void setReaderTimezones(List<ReaderTimezone> readerTimezones) {
		this.readerTimezones = readerTimezones;
	}
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
