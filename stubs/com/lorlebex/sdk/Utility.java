// Small replacement for the cloud-scan SDK's Utility class, written for this project (the
// replacement scans on the device, with no server): only the string check DataSource uses.
package com.lorlebex.sdk;

public final class Utility {

    private Utility() {
    }

    /** True when the string is null or has no characters ("" only; blanks count as content). */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
