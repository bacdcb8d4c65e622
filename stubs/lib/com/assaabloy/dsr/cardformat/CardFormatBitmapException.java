// Stand-in for the maker's card format library (com.assaabloy.dsr.cardformat), which no
// registry serves; it holds only what the adapter uses.
package com.assaabloy.dsr.cardformat;

/**
 * Thrown when a card bitmap cannot be built, for example because a value does not fit its field.
 * Unchecked, so methods need not declare it.
 */
public class CardFormatBitmapException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * The card format, or other object, that could not build the bitmap.
     */
    private final transient Object cardFormat;

    /**
     * @param message
     *            the detail message.
     * @param cardFormat
     *            the card format, or other object, that could not build the bitmap.
     */
    public CardFormatBitmapException(String message, Object cardFormat) {
        super(message);
        this.cardFormat = cardFormat;
    }

    public Object getCardFormat() {
        return cardFormat;
    }

}
