/*
 * Opens ayurveda.db at version 1 through SQLiteAssetHelper, which supplies the database from the
 * app's assets; DatabaseAccess uses one as its open helper.
 */
package com.ixvilor.ayurveda.homeremedies.util;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseHandler extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "ayurveda.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
