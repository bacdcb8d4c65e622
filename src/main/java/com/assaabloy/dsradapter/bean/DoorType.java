/*
 * Holds a door type's identifier with short and long display names; the only constructor needs all
 * three values, and the setters can change each one later.
 */
package com.assaabloy.dsradapter.bean;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class DoorType {

	private String uuid;
	private String typeNameShort;
	private String typeNameLong;
	

	/**
	 * There is no no-argument constructor, so callers must pass all three values, any of which may
	 * be null.
	 */
	public DoorType(String uuid,String shortName,String longName) {
		this.uuid = uuid;
		this.typeNameShort = shortName;
		this.typeNameLong = longName;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getTypeNameShort() {
		return typeNameShort;
	}

	public void setTypeNameShort(String typeNameShort) {
		this.typeNameShort = typeNameShort;
	}

	public String getTypeNameLong() {
		return typeNameLong;
	}
	
	public void setTypeNameLong(String typeNameLong) {
		this.typeNameLong = typeNameLong;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
