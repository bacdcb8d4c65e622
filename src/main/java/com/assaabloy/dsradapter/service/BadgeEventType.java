/*
 * Declares an empty class with no fields or behavior.
 */
package com.assaabloy.dsradapter.service;

public class BadgeEventType {
    }
