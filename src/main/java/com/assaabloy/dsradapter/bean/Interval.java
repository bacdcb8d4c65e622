package com.assaabloy.dsradapter.bean;

import com.assaabloy.shared.dsr.accesscontrol.generated.WeekDay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Interval {
	private int id;

	private int startHour;
	private int startMinute;
	private int endHour;
	private int endMinute;
	private String tzNum;
	private String dayPeriodId;
	private List<WeekDay> daysOfWeek;
	private List<String> holidayTypes;
	private String holidayTypesBitmap;

	/**
	 * daysOfWeek starts empty, while holidayTypes and holidayTypesBitmap start null.
	 */
	public Interval() {
		daysOfWeek = new ArrayList<WeekDay>();
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the startHour
	 */
	public int getStartHour() {
		return startHour;
	}

	/**
	 * @param startHour
	 *            the startHour to set
	 */
	public void setStartHour(int startHour) {
		this.startHour = startHour;
	}

	/**
	 * @return the startMinute
	 */
	public int getStartMinute() {
		return startMinute;
	}

	/**
	 * @param startMinute
	 *            the startMinute to set
	 */
	public void setStartMinute(int startMinute) {
		this.startMinute = startMinute;
	}

	/**
	 * @return the endHour
	 */
	public int getEndHour() {
		return endHour;
	}

	/**
	 * @param endHour
	 *            the endHour to set
	 */
	public void setEndHour(int endHour) {
		this.endHour = endHour;
	}

	/**
	 * @return the endMinute
	 */
	public int getEndMinute() {
		return endMinute;
	}

	/**
	 * @param endMinute
	 *            the endMinute to set
	 */
	public void setEndMinute(int endMinute) {
		this.endMinute = endMinute;
	}

	/**
	 * @return the tzNum
	 */
	public String getTzNum() {
		return tzNum;
	}

	/**
	 * @param tzNum
	 *            the tzNum to set
	 */
	public void setTzNum(String tzNum) {
		this.tzNum = tzNum;
	}

	/**
	 * @return the daysOfWeek
	 */
	public List<WeekDay> getDaysOfWeek() {
		return daysOfWeek;
	}

	/**
	 * @param daysOfWeek
	 *            the daysOfWeek to set
	 */
	public void setDaysOfWeek(List<WeekDay> daysOfWeek) {
		this.daysOfWeek = daysOfWeek;
	}

	/**
	 * @return the holidayTypes
	 */
	public List<String> getHolidayTypes() {
		return holidayTypes;
	}

	/**
	 * @param holidayTypes
	 *            the holidayTypes to set
	 */
	public void setHolidayTypes(List<String> holidayTypes) {
		this.holidayTypes = holidayTypes;
	}

	/**
	 * A non-empty bitmap set explicitly takes priority over holidayTypes. Otherwise each type
	 * number n sets position n-1, so ["1","4"] gives "10010000". A null or empty holidayTypes
	 * gives "00000000".
	 */
	public String getHolidayTypesBitmap() {
		if (StringUtils.isNotEmpty(holidayTypesBitmap)) {
			return holidayTypesBitmap;
		}

		if (holidayTypes == null) {
			return "00000000";
		}
		// Bitmap is a string of 0s and 1s, eg. 10101010,
		// for 8 available holiday types (from 1 to 8)
		// example: "1" The first holiday type is used for this interval
		// example: "4,8" 4-th and 8-th holiday types are used for this
		// interval

		int[] bitmap = new int[8];
		for (String hType : holidayTypes) {
			// A number outside 1 to 8 throws ArrayIndexOutOfBoundsException, and a non-numeric
			// string throws NumberFormatException. Duplicates just set the same position again.
			bitmap[Integer.parseInt(hType) - 1] = 1;
		}
		// ArrayUtils renders the array as {1,0,0,1,0,0,0,0}, and stripping braces and commas
		// leaves eight digits. The fallback applies only to a null array.
		return StringUtils.replaceChars(ArrayUtils.toString(bitmap, "00000000"), ",{}", "");
	}

	public void setHolidayTypesBitmap(String holidayTypesBitmap) {
		this.holidayTypesBitmap = holidayTypesBitmap;

	}

	/**
	 * @return the dayPeriodId
	 */
	public String getDayPeriodId() {
		return dayPeriodId;
	}

	/**
	 * @param dayPeriodId
	 *            the dayPeriodId to set
	 */
	public void setDayPeriodId(String dayPeriodId) {
		this.dayPeriodId = dayPeriodId;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public int hashCode() {
		// Hashes the same values equals compares: times, days of week in enum order and the
		// derived holiday bitmap.
		List<WeekDay> sortedDays = null;
		if (daysOfWeek != null) {
			sortedDays = new ArrayList<WeekDay>(daysOfWeek);
			Collections.sort(sortedDays);
		}
		return new HashCodeBuilder().append(startHour).append(startMinute).append(endHour).append(endMinute)
				.append(sortedDays).append(getHolidayTypesBitmap()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Compares start and end times, days of week and the derived holiday bitmap. id, tzNum and
		// dayPeriodId play no part.
		Interval intervalToCompare = (Interval) obj;

		boolean isEqual = getStartHour() == intervalToCompare.getStartHour()
				&& getStartMinute() == intervalToCompare.getStartMinute()
				&& getEndHour() == intervalToCompare.getEndHour() && getEndMinute() == intervalToCompare.getEndMinute()
				&& isDaysOfWeekSame(intervalToCompare.getDaysOfWeek())
				&& getHolidayTypesBitmap().equals(intervalToCompare.getHolidayTypesBitmap());

		return isEqual;
	}

	/**
	 * Two null lists or two empty lists match directly. Otherwise both lists are sorted in place
	 * by enum order before comparing, so order does not matter but both lists are left reordered.
	 */
	private boolean isDaysOfWeekSame(List<WeekDay> weekdaysToCompare) {
		if ((daysOfWeek == null && weekdaysToCompare == null)
				|| ((daysOfWeek != null && daysOfWeek.isEmpty()) && (weekdaysToCompare != null && weekdaysToCompare
						.isEmpty()))) {
			return true;
		} else {
			Collections.sort(weekdaysToCompare);
			Collections.sort(this.daysOfWeek);
			return weekdaysToCompare.equals(this.daysOfWeek);
		}
	}
}
