/*
 * Holds one static store-listing address prefix; the field is not final.
 */
package com.ixvilor.ayurveda.homeremedies.util;

public class AppUtils {

    public static String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";
}
