/*
 * Holds ad test-device ids as enum constants, each giving its id string through getId.
 */
package com.talberex.myemailcheckermobile.util;

/**
 * Devices that receive Facebook test ads. A device's id, as the Audience Network log prints it,
 * is added here as one more constant.
 */
public enum TestDevice {
    DEVELOPER_PHONE("00000000-0000-0000-0000-000000000000");

    private final String id;

    TestDevice(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
