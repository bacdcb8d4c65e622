/*
 * Static conversion helpers used by the adapter: rendering a DOM element as text, and moving
 * between java.util.Date, XMLGregorianCalendar and the generated date-time types. They also decode
 * digit-pair PINs and hex strings into characters and bytes, and compare elapsed times.
 * Calendar-based conversions use the JVM default time zone. A single DatatypeFactory is created
 * when the class is initialised and shared by the XML calendar conversion.
 */
package com.assaabloy.dsradapter.util;

import com.assaabloy.shared.dsr.accesscontrol.generated.LocalDate;
import com.assaabloy.shared.dsr.accesscontrol.generated.LocalDateTime;
import com.assaabloy.shared.dsr.accesscontrol.generated.LocalTime;

import java.io.StringWriter;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;

public final class AdapterUtils {

    /**
     * This factory is created once in the static block and reused by getXMLGregorianCalendar.
     */
    private static DatatypeFactory datatypeFactory = null;

    static {
        try {
            // If no factory implementation is available, the IllegalStateException is thrown
            // during class initialisation, and the class is then unusable.
            datatypeFactory = DatatypeFactory.newInstance();
        }
        catch (DatatypeConfigurationException dce) {
            throw new IllegalStateException(
                    "Exception while obtaining DatatypeFactory instance", dce);
        }
    }

    private AdapterUtils() {
    }

    public static String convertToString(Element element) throws TransformerException {

        // A new factory and transformer are built on every call, which gives an identity transform
        // with default output settings.
        TransformerFactory tfactory = TransformerFactory.newInstance();
        Transformer xform = tfactory.newTransformer();
        Source src = new DOMSource(element);
        StringWriter writer = new StringWriter();
        Result result = new StreamResult(writer);
        xform.transform(src, result);

        return writer.toString();
    }

    /**
     * Fields are read in the JVM default time zone, and a null date makes setTime throw
     * NullPointerException.
     */
    public static LocalDateTime convertDateToLocalDateTime(java.util.Date date) {
        Calendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(date);

        LocalDateTime localDateTime = new LocalDateTime();
        localDateTime.setLocalTime(new LocalTime());
        localDateTime.setLocalDate(new LocalDate());
        localDateTime.getLocalTime().setHour(gregorianCalendar.get(Calendar.HOUR_OF_DAY));
        localDateTime.getLocalTime().setMinute(gregorianCalendar.get(Calendar.MINUTE));
        localDateTime.getLocalTime().setSecond(gregorianCalendar.get(Calendar.SECOND));
        // The milliseconds are set to 0, so sub-second precision is dropped.
        localDateTime.getLocalTime().setMillisecond(0);

        localDateTime.getLocalDate().setDayOfMonth(gregorianCalendar.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH counts from zero, so March is read as 2 and stored as 3.
        localDateTime.getLocalDate().setMonth(gregorianCalendar.get(Calendar.MONTH) + 1);
        localDateTime.getLocalDate().setYear(gregorianCalendar.get(Calendar.YEAR));

        return localDateTime;
    }

    public static String convertPinFromAsciiToActual(String pinCode) {

        StringBuilder sb = new StringBuilder();
        int pinCodeLength = pinCode.length();
        // The input is read as two-digit decimal character codes, for example "4950" gives "12".
        // An odd length throws StringIndexOutOfBoundsException, and a non-digit throws
        // NumberFormatException.
        for (int i = 0; i < pinCodeLength; i += 2) {
            sb.append(Character.toString((char) Integer.parseInt("" + pinCode.charAt(i) + pinCode.charAt(i + 1))));
        }
        return sb.toString();
    }

    public static XMLGregorianCalendar getXMLGregorianCalendar(Date date) {
        if (date == null) {
            return null;
        }
        // The instant is copied in milliseconds into a calendar in the default zone, so the XML
        // value carries that zone's offset.
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTimeInMillis(date.getTime());
        return datatypeFactory.newXMLGregorianCalendar(gc);
    }

    public static Date getDate(XMLGregorianCalendar xgc) {
        if (xgc == null) {
            return null;
        }
        return xgc.toGregorianCalendar().getTime();
    }

    public static boolean overTime(long startTime, long endTime, long limit) {
        // The comparison is strict, so start 1000, end 1500 and limit 500 gives false, while end
        // 1501 gives true.
        return (endTime - startTime) > limit;
    }

    public static byte[] toByteArray(String hexString) {

        if (hexString == null) {
            throw new IllegalArgumentException("Given hex string was null");
        }
        // Odd-length input ignores its last character because of integer division, for example
        // "abc" gives one byte.
        byte[] bytes = new byte[hexString.length() / 2];
        int h = 0;
        for (int i = 0; i < bytes.length; i++) {
            // The cast wraps values above 127, for example "0aFF" gives {10, -1}, and letters in
            // either case are accepted.
            bytes[i] = (byte) Integer.parseInt(hexString.substring(h, h + 2), 16);
            h += 2;
        }
        return bytes;
    }

    public static int getYearOfDate(Date date) {

        // The year depends on the default zone, so an instant near New Year can give different
        // years on different hosts.
        return date.toInstant()
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
                .getYear();
    }

    /**
     * This returns midnight 1970-01-01 in the default zone, which equals epoch zero only when that
     * zone's offset is zero.
     */
    public static Date getDefaultActivationDate() {
        java.time.LocalDate startDate =
                java.time.LocalDate.of(1970, 1, 1);

        return Date.from(
                startDate.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()
        );
    }

}
