/*
 * Carries a panel's time-zone settings: biases, a UTC offset, a dst flag, and standard and
 * daylight transition dates. When either date has not been set, its getter returns a shared
 * default from Constants instead of null. equals and hashCode compare the stored fields directly
 * and skip bias. So two instances can differ in bias and still be equal. An instance whose date is
 * null is not equal to one that holds that default, even though both getters return the same
 * value.
 */
package com.assaabloy.dsradapter.bean;

import com.assaabloy.dsradapter.service.Constants;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PanelTZInfo {
	/**
	 * Not set by the full constructor and not used in equals or hashCode.
	 */
	private long bias;
	private long standardBias;
	private long daylightBias;

	private DaylightSavingsDate standardDate;
	private DaylightSavingsDate daylightDate;

	private long uTCoffset;
	private int dst;

	/**
	 * Leaves both dates null, so their getters fall back to the Constants defaults.
	 */
	public PanelTZInfo() {

	}

	public long getBias() {
		return bias;
	}

	/**
	 * bias is not a parameter here and stays 0 unless setBias is called.
	 */
	public PanelTZInfo(long standardBias, long daylightBias,
			DaylightSavingsDate standardDate, DaylightSavingsDate daylightDate,
			long uTCoffset, int dst) {
		super();
		this.standardBias = standardBias;
		this.daylightBias = daylightBias;
		this.standardDate = standardDate;
		this.daylightDate = daylightDate;
		this.uTCoffset = uTCoffset;
		this.dst = dst;
	}

	public void setBias(long bias) {
		this.bias = bias;
	}

	public long getStandardBias() {
		return standardBias;
	}

	public void setStandardBias(long standardBias) {
		this.standardBias = standardBias;
	}

	public long getDaylightBias() {
		return daylightBias;
	}

	public void setDaylightBias(long daylightBias) {
		this.daylightBias = daylightBias;
	}

	/**
	 * Null falls back to Constants.defaultStandardDate; the field itself stays null.
	 */
	public DaylightSavingsDate getStandardDate() {
		if (standardDate == null) {
			return Constants.defaultStandardDate;
		}
		return standardDate;
	}

	public void setStandardDate(DaylightSavingsDate standardDate) {
		this.standardDate = standardDate;
	}

	/**
	 * Null falls back to Constants.defaultDaylightDate; the field itself stays null.
	 */
	public DaylightSavingsDate getDaylightDate() { 
		if (daylightDate == null) {
			return Constants.defaultDaylightDate;
		}
		return daylightDate;
	}

	public void setDaylightDate(DaylightSavingsDate daylightDate) {
		this.daylightDate = daylightDate;
	}

	public long getuTCoffset() {
		return uTCoffset;
	}

	public void setuTCoffset(long uTCoffset) {
		this.uTCoffset = uTCoffset;
	}

	public int getDst() {
		return dst;
	}

	public void setDst(int dst) {
		this.dst = dst;
	}

	/**
	 * Each long is folded to an int by XOR-ing its high and low 32 bits. The fields match those
	 * used by equals, so equal objects hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (daylightBias ^ (daylightBias >>> 32));
		result = prime * result
				+ ((daylightDate == null) ? 0 : daylightDate.hashCode());
		result = prime * result + dst;
		result = prime * result + (int) (standardBias ^ (standardBias >>> 32));
		result = prime * result
				+ ((standardDate == null) ? 0 : standardDate.hashCode());
		result = prime * result + (int) (uTCoffset ^ (uTCoffset >>> 32));
		return result;
	}

	/**
	 * getClass comparison means an instance never equals one of a subclass. The dates are compared
	 * as stored, not through their getters.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PanelTZInfo other = (PanelTZInfo) obj;
		if (daylightBias != other.daylightBias)
			return false;
		if (daylightDate == null) {
			if (other.daylightDate != null)
				return false;
		} else if (!daylightDate.equals(other.daylightDate))
			return false;
		if (dst != other.dst)
			return false;
		if (standardBias != other.standardBias)
			return false;
		if (standardDate == null) {
			if (other.standardDate != null)
				return false;
		} else if (!standardDate.equals(other.standardDate))
			return false;
		if (uTCoffset != other.uTCoffset)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
