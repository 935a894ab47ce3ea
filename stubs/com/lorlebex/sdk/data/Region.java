// Small replacement for the cloud-scan SDK's Region enum, written for this project (the
// replacement scans on the device, so the region only records what the caller chose).
package com.lorlebex.sdk.data;

public enum Region {
    /** The international service region, the one this app asks for. */
    INTL
}
