/*
 * Names the two card format kinds, matching CardFormat's magnetic and Wiegand parts.
 */
package com.assaabloy.dsradapter.bean;

public enum CardFormatType {
    MAG_CARD_FORMAT,
    WIEGAND_CARD_FORMAT
}
