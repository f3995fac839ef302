/*
 * Holds three string key constants, each equal to its own name.
 */
package com.callavan.partner.manager;

public class HomeManager {
    public static final String IMAGE_URL = "IMAGE_URL";
    public static final String IMAGE_FOUND = "IMAGE_FOUND";
    public static final String IMAGE_FOUND_STATUS = "IMAGE_FOUND_STATUS";
}
