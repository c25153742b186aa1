/*
 * Reads disease, herb and tip rows from the bundled SQLite database into bean lists, and sets a
 * tip's favourite flag. One shared instance wraps a DatabaseHandler. open() must run before the
 * four read methods, because they query the database field it sets. The two favourite updates get
 * their own writable handle from the helper instead. Each read walks a cursor from the first row
 * to past the last and copies columns by position, so it depends on the tables' column order.
 */
package com.ixvilor.ayurveda.homeremedies.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixvilor.ayurveda.homeremedies.bean.SubCategoryBean;
import com.ixvilor.ayurveda.homeremedies.bean.TipsBean;

import java.util.ArrayList;

public class DatabaseAccess {
    public SQLiteOpenHelper openHelper;
    public SQLiteDatabase database;
    /**
     * Shared instance created lazily by getInstance; the Context of the first caller is the one
     * kept.
     */
    public static DatabaseAccess instance;

    public DatabaseAccess(Context context) {
        this.openHelper = new DatabaseHandler(context);
    }

    /**
     * Returns the cached instance, creating it on the first call; Context arguments on later calls
     * are ignored.
     */
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    /**
     * Must be called before getQuotes, getherbs, getTipsDetail or getFavourite, which all read
     * this.database.
     */
    public void open() {
        this.database = openHelper.getWritableDatabase();
    }

    /**
     * The null check lets close() be called without a prior open().
     */
    public void close()  {
    if (database != null) {
            this.database.close();
        }
    }

    /**
     * Reads every row of the disease table as id/name pairs taken from columns 0 and 1.
     */
    public ArrayList<SubCategoryBean> getQuotes()  {
        ArrayList<SubCategoryBean> catlist = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM disease", null);
        // On an empty table, moveToFirst leaves isAfterLast true, so the loop runs zero times and
        // an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SubCategoryBean catBean = new SubCategoryBean();
            catBean.id = cursor.getInt(0);
            catBean.name = cursor.getString(1);
            catlist.add(catBean);
            cursor.moveToNext();
        }
        cursor.close();
        return catlist;
    }

    /**
     * Same cursor walk as getQuotes over the herbs table, reusing SubCategoryBean for each row.
     */
    public ArrayList<SubCategoryBean> getherbs()  {
        ArrayList<SubCategoryBean> catlist = new ArrayList<>();
        Cursor cursor = database.rawQuery
                ("SELECT * FROM herbs", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SubCategoryBean catBean = new SubCategoryBean();
            catBean.id = cursor.getInt(0);
            catBean.name = cursor.getString(1);
            catlist.add(catBean);
            cursor.moveToNext();
        }
        cursor.close();
        return catlist;
    }
    /**
     * Maps every row of the tips table into a TipsBean.
     */
    public ArrayList<TipsBean> getTipsDetail()  {
        ArrayList<TipsBean> tipsBeanArrayList = new ArrayList<>();
        Cursor cursor = database.
                rawQuery("SELECT * FROM tips", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            TipsBean tipsBean = new TipsBean();
            tipsBean.id = cursor.getInt(0);
            tipsBean.heading  = cursor.getString(1);
            tipsBean.content  = cursor.getString(2);
            tipsBean.fav = cursor.getInt(3);
            // Column 4 is never read; disease and herbs come from columns 5 and 6 by position.
            tipsBean.disease = cursor.getString(5);
            tipsBean.herbs = cursor.getString(6);
            tipsBeanArrayList.add(tipsBean);
            cursor.moveToNext();
        }
        cursor.close();
        return tipsBeanArrayList;
    }
    /**
     * Writes val into the fav column of the tip with this id. getFavourite selects rows where fav
     * is 1, so passing 1 makes the tip a favourite.
     */
    public void addToFavourite(int id, int val) {
        SQLiteDatabase db2 = openHelper.getWritableDatabase();
        db2.execSQL("UPDATE tips SET fav="+ val +" WHERE id="+ id);
    }

    /**
     * Runs the same statement as addToFavourite, and the caller's val decides the flag; for
     * example, 0 drops the tip from getFavourite results.
     */
    public void removeToFavourite(int id, int val) {
        SQLiteDatabase db2 = openHelper.getWritableDatabase();
        db2.execSQL("UPDATE tips SET fav="+ val +" WHERE id="+ id);
    }
    /**
     * Uses the same column mapping as getTipsDetail, limited to rows whose fav equals 1.
     */
    public ArrayList<TipsBean> getFavourite()  {
        ArrayList<TipsBean> tipsBeanArrayList = new ArrayList<>();
        Cursor cursor = database.
                rawQuery("SELECT * FROM tips WHERE fav =1", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            TipsBean tipsBean = new TipsBean();
            tipsBean.id = cursor.getInt(0);
            tipsBean.heading  = cursor.getString(1);
            tipsBean.content  = cursor.getString(2);
            tipsBean.fav = cursor.getInt(3);
            tipsBean.disease = cursor.getString(5);
            tipsBean.herbs = cursor.getString(6);
            tipsBeanArrayList.add(tipsBean);
            cursor.moveToNext();
        }
        cursor.close();
        return tipsBeanArrayList;
    }
}
