/*
 * Holds one panel's configuration values as plain properties, and derives two values from them on
 * request. getLowVoltageConverted turns the stored low-voltage text into a whole count of
 * 0.0415-volt steps. getLostContactthreshold scales the scheduler period by
 * Constants.COMM_FAIL_MULTIPLIER. Nothing is checked or converted on set; a bad low-voltage string
 * fails only when the converted value is read.
 */
package com.assaabloy.dsradapter.bean;

import com.assaabloy.dsradapter.service.Constants;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PanelConfigItems {
	private String panelId;
	private int extUnlockTime;
	private int schedulerPeriod;
	private int failOpenSecure;
	private String lowVoltage;
	private int declinedLogWarnevery;
	private int eventLogWarnEvery;
	private int lockoutAttempts;
	private int lockoutDuration;
	private int schedulingAlgorithm;
	private int panicMode;
	private String cryptKey;
	private String deviceSpecificCommands;
	private String commUserIssueCode;

	public String getPanelId() {
		return panelId;
	}

	public void setPanelId(String panelId) {
		this.panelId = panelId;
	}

	public int getExtUnlockTime() {
		return extUnlockTime;
	}

	public void setExtUnlockTime(int extUnlockTime) {
		this.extUnlockTime = extUnlockTime;
	}

	public int getSchedulerPeriod() {
		return schedulerPeriod;
	}

	public void setSchedulerPeriod(int schedulerPeriod) {
		this.schedulerPeriod = schedulerPeriod;
	}

	public int getFailOpenSecure() {
		return failOpenSecure;
	}

	public void setFailOpenSecure(int failOpenSecure) {
		this.failOpenSecure = failOpenSecure;
	}

	/**
	 * Each step of the converted low-voltage value stands for this many volts.
	 */
	private static final BigDecimal VOLTS_PER_BIT = new BigDecimal("0.0415");

	/**
	 * new BigDecimal throws NumberFormatException on non-numeric text. divide(…, 0) uses rounding
	 * mode 0 (round up) and keeps the scale of the input. intValue then drops any fraction. So "5"
	 * gives 5/0.0415 = 120.48…, rounded up at scale 0 to 121. But "5.0" is rounded up at scale 1
	 * to 120.5, which gives 120.
	 */
	private String computeLv(String lowVoltage) {
		BigDecimal conv = new BigDecimal(lowVoltage);

		return Integer.toString(conv.divide(VOLTS_PER_BIT, 0).intValue());
	}

	public String getLowVoltage() {
		return lowVoltage;
	}

	/**
	 * A null, empty or whitespace-only lowVoltage yields an empty string instead of reaching
	 * computeLv.
	 */
	public String getLowVoltageConverted() {

		return StringUtils.isNotBlank(lowVoltage) ? computeLv(lowVoltage) : "";

	}

	public void setLowVoltage(String lowVoltage) {
		this.lowVoltage = lowVoltage;
	}

	public int getDeclinedLogWarnevery() {
		return declinedLogWarnevery;
	}

	public void setDeclinedLogWarnevery(int declinedLogWarnevery) {
		this.declinedLogWarnevery = declinedLogWarnevery;
	}

	public int getEventLogWarnEvery() {
		return eventLogWarnEvery;
	}

	public void setEventLogWarnEvery(int eventLogWarnEvery) {
		this.eventLogWarnEvery = eventLogWarnEvery;
	}

	public int getLockoutAttempts() {
		return lockoutAttempts;
	}

	public void setLockoutAttempts(int lockoutAttempts) {
		this.lockoutAttempts = lockoutAttempts;
	}

	public int getLockoutDuration() {
		return lockoutDuration;
	}

	public void setLockoutDuration(int lockoutDuration) {
		this.lockoutDuration = lockoutDuration;
	}

	public int getPanicMode() {
		return panicMode;
	}

	public void setPanicMode(int panicMode) {
		this.panicMode = panicMode;
	}

	public int getSchedulingAlgorithm() {
		return schedulingAlgorithm;
	}

	public void setSchedulingAlgorithm(int schedulingAlgorithm) {
		this.schedulingAlgorithm = schedulingAlgorithm;
	}

	public String getCryptKey() {
		return cryptKey;
	}

	public void setCryptKey(String cryptKey) {
		this.cryptKey = cryptKey;
	}

	public String getDeviceSpecificCommands() {
		return deviceSpecificCommands;
	}

	public void setDeviceSpecificCommands(String deviceSpecificCommands) {
		this.deviceSpecificCommands = deviceSpecificCommands;
	}

	public String getCommUserIssueCode() {
		return commUserIssueCode;
	}

	public void setCommUserIssueCode(String commUserIssueCode) {
		this.commUserIssueCode = commUserIssueCode;
	}
	/**
	 * schedulerPeriod is multiplied by 60 and 1000 first, then by the multiplier, and the result
	 * is cast to long, which drops any fraction. For example, a period of 5 gives 300000 before
	 * the multiplier is applied.
	 */
	public long getLostContactthreshold()
	{
		return (long) (schedulerPeriod * 60 * 1000  * Constants.COMM_FAIL_MULTIPLIER);
	}

	/**
	 * Lists every field by reflection, one per line. New fields show up without changing this
	 * method.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
