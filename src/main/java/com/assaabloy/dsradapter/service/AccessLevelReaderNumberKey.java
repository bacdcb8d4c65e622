/*
 * Immutable pair of an access level id and a reader number. Its equals and hashCode compare by
 * value, so it can act as a composite key in hash maps and sets. Either part may be null.
 */
package com.assaabloy.dsradapter.service;

public final class AccessLevelReaderNumberKey {

    private final String accessLevelId;
    private final String readerNumber;

    public AccessLevelReaderNumberKey(final String accessLevelId, final String readerNumber) {
        this.accessLevelId = accessLevelId;
        this.readerNumber = readerNumber;
    }

    public String getAccessLevelId() {
        return accessLevelId;
    }

    public String getReaderNumber() {
        return readerNumber;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null part contributes 0. Example: ids "A" (65) and "B" (66) give 31*(31*1+65)+66 =
        // 3042.
        result = prime * result + ((accessLevelId == null) ? 0 : accessLevelId.hashCode());
        result = prime * result + ((readerNumber == null) ? 0 : readerNumber.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // An exact class match is required, so an object of any other class is never equal.
        if (getClass() != obj.getClass())
            return false;
        AccessLevelReaderNumberKey other = (AccessLevelReaderNumberKey) obj;
        if (accessLevelId == null) {
            if (other.accessLevelId != null)
                return false;
        } else if (!accessLevelId.equals(other.accessLevelId))
            return false;
        if (readerNumber == null) {
            if (other.readerNumber != null)
                return false;
        } else if (!readerNumber.equals(other.readerNumber))
            return false;
        return true;
    }
}
