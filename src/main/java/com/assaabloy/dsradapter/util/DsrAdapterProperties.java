package com.assaabloy.dsradapter.util;

import com.assaabloy.stg.dsr.security.DSREncryptionCommonUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.naming.NamingException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.jndi.JndiTemplate;

/**
 * This class acts as a regular Properties object but resolves values through
 * JNDI first and loads the listed property files from classpath and disk.
 */
public class DsrAdapterProperties extends Properties {

    /**
     * Serialization version.
     */
    private static final long serialVersionUID = -3548002465684795852L;

    /**
     * Log4j2 logger reference.
     */
    private static final Logger LOGGER = LogManager.getLogger(DsrAdapterProperties.class);

    /**
     * Prefix for JNDI Environment Entries.
     */
    private static final String CONTAINER_PREFIX = "java:comp/env/";

    /**
     * The property parameter containing a list of files to read.
     */
    private static final String DSR_ADAPTER_PROPERTY_FILE_LIST =
            "dsradapter.property.file.list";

    /**
     * The jndi template.
     */
    private final JndiTemplate jndiTemplate;

    /**
     * Public constructor.
     */
    public DsrAdapterProperties() {

        // The template.
        jndiTemplate = new JndiTemplate();

        // Load properties.
        loadProperties();
    }

    /**
     * Get a property by name.
     * @param key The name of the key to get the value for.
     * @return The value of the property.
     */
    @Override
    public final Object get(final Object key) {

        // The value.
        Object value = getJNDI(key);

        // If null.
        if (value == null) {
            // JNDI wins over loaded files; a file value is used only when no environment entry is
            // bound for the key.
            value = super.get(key);
        }

        // Return value.
        return value;
    }

    /**
     * Get a String property by name.
     * @param key The name of the key to get the value for.
     * @return The value of the property.
     */
    @Override
    public final String getProperty(final String key) {

        // The value.
        String value = getJNDI(key);

        // If null.
        if (value == null) {
            // Same precedence as get(); a JNDI value comes back as its toString() form.
            value = super.getProperty(key);
        }

        // Return value.
        return value;
    }

    /**
     * Get property with a default.
     * @param key The key to get.
     * @param defaultValue The default value for the string.
     * @return The set value or the default value.
     */
    @Override
    public final String getProperty(final String key,
            final String defaultValue) {
        // Calls the overridden single-argument form, so JNDI precedence also holds when a default
        // is given.
        final String val = getProperty(key);
        return(val == null) ? defaultValue : val;
    }

    /**
     * Get a property by name.
     * @param propertyName The name of the key to get the value for.
     * @return The value of the property.
     */
    public final int getInteger(final String propertyName) {

        // The value.
        final Object value = get(propertyName);

        // Integer or string?
        int result;
        // The Integer branch is reached only for an Integer stored in the table with no JNDI
        // entry, since JNDI and file values arrive as strings.
        if (value instanceof Integer) {
            result = ((Integer) value).intValue();
        } else if (value instanceof String) {
            // A non-numeric or out-of-range string throws NumberFormatException, as does a missing
            // key through the else branch.
            result = Integer.valueOf((String) value).intValue();
        } else {
            throw new NumberFormatException("The property " + propertyName
                    + " could not be read to an integer value");
        }

        // Return the value.
        return result;
    }

        /**
     * Get a property by name with default.
     * @param propertyName The name of the key to get the value for.
     * @param defaultValue If the default value is missing.
     * @return The value of the property or the default value.
     */
    public final int getInteger(final String propertyName,
            final int defaultValue) {

        // Return. Return the live value or default on exception.
        try {
            // Missing, malformed and out-of-range values all fall back to the default.
            return getInteger(propertyName);
        } catch (NumberFormatException nfe) {
            return defaultValue;
        }

    }

    /**
     * Get a property by name.
     * @param propertyName The name of the key to get the value for.
     * @return The value of the property.
     */
    public final long getLong(final String propertyName) {

        // The value.
        final Object value = get(propertyName);

        // Long or string?
        long result;
        if (value instanceof Long) {
            result = ((Long) value).longValue();
        } else if (value instanceof String) {
            // As with integers, a missing key and an unparsable string both end as
            // NumberFormatException.
            result = new Long((String) value).longValue();
        } else {
            throw new NumberFormatException("The property " + propertyName
                    + " could not be read to a long value");
        }

        // Return the value.
        return result;
    }

        /**
     * Get a property by name with default.
     * @param propertyName The name of the key to get the value for.
     * @param defaultValue If the default value is missing.
     * @return The value of the property or the default value.
     */
    public final long getLong(final String propertyName,
            final long defaultValue) {

        // Return. Return the live value or default on exception.
        try {
            return getLong(propertyName);
        } catch (NumberFormatException nfe) {
            return defaultValue;
        }

    }

    /**
     * Get a property by name.
     * @param propertyName The name of the key to get the value for.
     * @return The value of the property.
     */
    public final boolean getBoolean(final String propertyName) {

        // The value.
        final Object value = get(propertyName);

        // Boolean or string?
        boolean result;
        if (value instanceof Boolean) {
            result = ((Boolean) value).booleanValue();
        } else if (value instanceof String) {
            // Any string other than "true", ignoring case, yields false, e.g. "yes" gives false.
            result = Boolean.valueOf((String) value).booleanValue();
        } else {
            // Only a missing key, or a value that is neither Boolean nor String, ends here.
            throw new UnsupportedOperationException();
        }

        // Return the value.
        return result;
    }

        /**
     * Get a property by name with default.
     * @param propertyName The name of the key to get the value for.
     * @param defaultValue If the default value is missing.
     * @return The value of the property or the default value.
     */
    public final boolean getBoolean(final String propertyName,
            final boolean defaultValue) {

        // Return. Return the live value or default on exception.
        try {
            // The default applies only when the key is missing; a malformed string gives false,
            // not the default.
            return getBoolean(propertyName);
        } catch (UnsupportedOperationException uoe) {
            return defaultValue;
        }

    }

    /**
     * Loads all properties referenced in the property file.
     */
    private void loadProperties() {

        // Get the properties.
        final String fileList =
                getProperty(DsrAdapterProperties.DSR_ADAPTER_PROPERTY_FILE_LIST);

        // If filename provided.
        if (fileList != null) {

            // Get the files.
            StringTokenizer tokenizer = new StringTokenizer(fileList, ",");
            // Runs from the constructor while the table is still empty, so the file list can only
            // come from a JNDI entry. Tokens are not trimmed: "a.properties, b.properties" asks
            // for " b.properties" with a leading space. Files load in list order, and a key in a
            // later file overwrites the same key from an earlier one.
            while (tokenizer.hasMoreElements()) {

                // Load the file.
                String file = (String) tokenizer.nextElement();
                loadProperties(file);
            }
        }
    }

    /**
     * Load a properties file from the classpath and/or disk.
     * @param fileName the name of the properties file.
     */
    private void loadProperties(final String fileName) {

        // Stream.
        InputStream in = null;

        // Try to load the classpath properties.
        try {

            // Load from classpath
            in = getClass().getClassLoader().getResourceAsStream(fileName);
            // A file may exist on the classpath, on disk, or both; finding neither is not an
            // error.
            if (in != null) {

                // Log to let the user know.
                LOGGER.debug("Using classpath properties file " + fileName);

                // Case-sensitive match on the name; such files are decrypted before they are
                // parsed.
                if (fileName.contains("Keystore")) {
                    //Decrypt and get structure and load it
                    load(DSREncryptionCommonUtils.decryptStream(in));
                }
                else {
                    load(in);
                }
                // Closed and nulled so the same variable can hold the disk stream and the finally
                // block does not close it twice.
                in.close();
                in = null;
            }

            // Load from disk and possibly override.
            try {
                in = new FileInputStream(fileName);
                // The path resolves against the process working directory. Loading it after the
                // classpath copy lets a disk file override classpath values key by key.
                LOGGER.debug("Using external properties file " + fileName);
            } catch (FileNotFoundException fnf) {
                in = null;
            }

            // External file found?
            if (in != null) {

                if (fileName.contains("Keystore")) {
                    //Decrypt and get structure and load it
                    load(DSREncryptionCommonUtils.decryptStream(in));
                }
                else {
                    load(in);
                }

                in.close();
                in = null;
            }

        } catch (IOException e) {
            // Errors are logged, not rethrown. Keys read before the failure stay loaded, and a
            // classpath failure skips the disk copy.
            LOGGER.error("Fault when reading properties " + e.getMessage());
        } finally {

            // If the stream was not closed.
            if (in != null) {
                // Reached only when a load threw before its own close, leaving the stream open.
                try {
                    in.close();
                } catch (IOException ie) {
                    LOGGER.error("Fault when reading properties "
                            + ie.getMessage());
                }
            }
        }
    }

    /**
     * Get a string representation of this object. Simply lists it's contents
     * as properties.
     * @return String representation of property values.
     */
    @Override
    public final String toString() {

        // The buffer.
        final StringBuilder buffer = new StringBuilder();

        buffer.append("Reading from classpath: ");
        // Looked up through this class, so JNDI first and then the loaded files, not the JVM
        // system properties.
        buffer.append(this.getProperty("java.class.path"));
        buffer.append("\n");

        // Loop the entry set.
        for (Map.Entry<Object, Object> entry : this.entrySet()) {
            // Lists only entries loaded from files; values that exist only in JNDI do not appear.
            buffer.append("Key: ");
            buffer.append(entry.getKey());
            buffer.append(" Value: ");
            buffer.append(entry.getValue());
            buffer.append("\n");
        }

        // Return the string value.
        return buffer.toString();
    }

    /**
     * Lookup a JNDI resource.
     * @param placeholder The key of the JNDI property.
     * @return The value of the JNDI Environment Entry as a string.
     */
    final String getJNDI(final Object placeholder) {

        // No value returned.
        String value = null;

        // If string placeholder.
        if (placeholder instanceof String) {

            // The env key and value.
            final String envKey = (String) placeholder;
            // Only String keys are looked up; any other key type always yields null. A key such as
            // db.url is looked up as java:comp/env/db.url.
            Object envEntry = null;

            // Try resolving that entry... JNDI.
            try {

                // Convert the name to something nice.
                final String jndiNameToUse = convertJndiName(envKey);

                // Lookup jndy.
                envEntry = this.jndiTemplate.lookup(jndiNameToUse);

            } catch (NamingException e) {
                // An unbound or unresolvable entry is expected, so it is logged only at trace and
                // treated as absent.
                LOGGER.trace("Could not resolve Environment Entry Conf parameter: "
                            + placeholder, e);
            }

            // Got an Env entry?
            if (envEntry != null) {
                // Any bound object is reduced to its string form, e.g. an Integer entry 5 becomes
                // "5".
                value = envEntry.toString();
            }
        }

        // Return
        return value;
    }

    /**
     * Will convert the configuration parameter to a JNDI parameter by
     * prefixing it with java:comp/env/ unless it already has a scheme.
     * @param jndiName The name of the JNDI entry as in the configuration file.
     * @return The converted name.
     */
    final String convertJndiName(final String jndiName) {

        // Create the new jndi name for lookup.
        String newJndiName = jndiName;

        // Create the full name...
        if (!jndiName.startsWith(CONTAINER_PREFIX)
                && (jndiName.indexOf(':') == -1)) {

            // Create the new jndiName.
            newJndiName = new StringBuffer(CONTAINER_PREFIX)
                .append(jndiName).toString();
        }

        // Return the jndi name.
        return newJndiName;
    }

}
