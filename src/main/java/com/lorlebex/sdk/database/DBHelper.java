package com.lorlebex.sdk.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local database of scan verdicts that DataSource reads and writes: one row per APK md5 in
 * table_appinfo.
 */
public class DBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "lorlebex_sdk.db";

    /**
     * Raising this runs onUpgrade, which drops every stored verdict.
     */
    public static final int DATABASE_VERSION = 1;

    public static final String TABLE_APPINFO = "table_appinfo";

    /**
     * The primary key allows one row per md5; whether a second insert fails or replaces depends on
     * the caller's conflict rule.
     */
    public static final String COLUMN_MD5 = "md5";

    public static final String COLUMN_RISK_SCORE = "risk_score";

    public static final String COLUMN_VIRUS_NAME = "virus_name";

    public static final String COLUMN_UPLOAD = "upload";

    public static final String COLUMN_DEEP_SCAN = "deep_scan";

    // DataSource matches rows by md5 and binds risk_score, upload and deep_scan with bindLong and
    // virus_name with bindString (an empty string when there is no virus name).
    private static final String SQL_CREATE_APPINFO = "CREATE TABLE IF NOT EXISTS " + TABLE_APPINFO + " ("
            + COLUMN_MD5 + " TEXT PRIMARY KEY NOT NULL, "
            + COLUMN_RISK_SCORE + " INTEGER DEFAULT 0, "
            + COLUMN_VIRUS_NAME + " TEXT, "
            + COLUMN_UPLOAD + " INTEGER DEFAULT 0, "
            + COLUMN_DEEP_SCAN + " INTEGER DEFAULT 0);";

    /**
     * IF EXISTS lets the drop run even where the table was never created.
     */
    private static final String SQL_DROP_APPINFO = "DROP TABLE IF EXISTS " + TABLE_APPINFO + ";";

    public DBHelper (Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate (SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_APPINFO);
    }

    /**
     * The table only caches verdicts, so an upgrade drops it and creates it again.
     */
    @Override
    public void onUpgrade (SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drop must come first: the create uses IF NOT EXISTS, so on its own it would keep the
        // old columns.
        db.execSQL(SQL_DROP_APPINFO);
        onCreate(db);
    }
}
