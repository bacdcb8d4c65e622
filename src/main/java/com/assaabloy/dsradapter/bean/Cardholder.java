/*
 * Plain mutable holder for the ten string fields of a head-end cardholder. Every setter stores its
 * argument as given, with no checks, so any field may be null or empty, and toString prints all of
 * them through reflection.
 */
package com.assaabloy.dsradapter.bean;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A cardholder as the head end sends it. The no-arg constructor leaves every field null.
 */
public class Cardholder {

    /**
     * Identifies the cardholder; nothing here checks that it is set or unique.
     */
    private String cardholderId;
    private String firstname;
    private String midname;
    private String lastname;
    /**
     * toString prints this personal id number along with every other field, so a logged cardholder
     * includes it.
     */
    private String ssno;
    private String address;
    private String phone;
    private String email;
    private String title;
    /**
     * Kept apart from phone; both strings are passed through unchanged.
     */
    private String ext;

    public Cardholder() {
    }

    public String getCardholderId() {
        return cardholderId;
    }

    public void setCardholderId(String cardholderId) {
        this.cardholderId = cardholderId;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getMidname() {
        return midname;
    }

    public void setMidname(String midname) {
        this.midname = midname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    /**
     * The personal id number, sent to the DSR as the cardholder's personal id.
     */
    public String getSsno() {
        return ssno;
    }

    public void setSsno(String ssno) {
        this.ssno = ssno;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The phone extension, sent to the DSR as the work phone.
     */
    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public String toString() {
        // The multi-line reflective output puts each field on its own line and shows unset fields
        // as null.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
