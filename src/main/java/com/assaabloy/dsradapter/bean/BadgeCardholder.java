/*
 * Pairs a cardholder number with a cardholder id, both plain strings, and prints every field
 * through reflection in toString.
 */
package com.assaabloy.dsradapter.bean;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BadgeCardholder {

	private String cardholder_num;
	private String cardholder_id;

	public BadgeCardholder() {

	}

	/**
	 * Routes both values through the setters, so any behavior added to a setter also applies here.
	 */
	public BadgeCardholder(String cardholder_num, String cardholder_id) {
		setCardholder_num(cardholder_num);
		setCardholder_id(cardholder_id);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	public String getCardholder_num() {
		return cardholder_num;
	}

	public void setCardholder_num(String cardholder_num) {
		this.cardholder_num = cardholder_num;
	}

	public String getCardholder_id() {
		return cardholder_id;
	}

	public void setCardholder_id(String cardholder_id) {
		this.cardholder_id = cardholder_id;
	}
}
