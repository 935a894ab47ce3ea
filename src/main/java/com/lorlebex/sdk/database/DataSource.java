/*
 * Wraps a SQLite database obtained from DBHelper and writes batches of app scan results into
 * table_appinfo, matching rows by MD5. The database is opened lazily, either by open or by the
 * first batch method, and is then kept in a field. Each batch method compiles one UPDATE statement
 * and runs it once per list entry inside a transaction. The transaction is ended in a finally
 * block, so an exception anywhere leaves it unmarked and its updates are rolled back.
 */
package com.lorlebex.sdk.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.lorlebex.sdk.Utility;
import com.lorlebex.sdk.data.AppInfo;

import java.util.List;

public class DataSource {

    private SQLiteDatabase database = null;

    private DBHelper dbHelper;

    public DataSource (Context context) {
        if(dbHelper == null){
            dbHelper = new DBHelper(context);
        }else{
            dbHelper.close();
            dbHelper = new DBHelper(context);
        }
    }

    /**
     * Does nothing once a database is held; after an SQLException the field stays null, so the
     * batch methods retry getWritableDatabase themselves.
     */
    public synchronized void open (Context context) {
        if (database == null) {
            try {
                database = dbHelper.getWritableDatabase();
            } catch (SQLException e) {
                Log.e("TL", "open SQLException: " + e.getMessage());
                if (database != null) {
                    database.close();
                    dbHelper.close();
                    database = null;
                }
            }
        }

    }

    /**
     * End the transaction.
     *
     * @param db the database whose transaction is ended
     */
    private synchronized void endTransaction (SQLiteDatabase db) {
        // db is null when opening failed; exceptions here are swallowed so the finally blocks in
        // the batch methods never throw.
        if (db != null) {
            try {
                db.endTransaction();
            } catch (Exception ex) {
                ex.getLocalizedMessage();
            }
        }
    }

    /**
     * Update cloud scan result. Using sql language to update the records to database.
     *
     * @param appInfos applications whose scan results are updated.
     */
    public void batchUpdateCloudScanResult (List<AppInfo> appInfos) {
        try {
            if (database == null) {
                database = dbHelper.getWritableDatabase();
            }

            // Bind indexes 1 to 5 follow the placeholder order: score, virus name, upload flag,
            // deep-scan flag, then the MD5 key.
            String sqlTrans_update = "UPDATE table_appinfo SET risk_score = ?, virus_name = ?, upload = ?, deep_scan = ? WHERE md5 = ?;";

            database.beginTransaction();

            SQLiteStatement upOption = database.compileStatement(sqlTrans_update);

            for (AppInfo app : appInfos) {

                if (!Utility.isNullOrEmpty(app.getMd5())) {

                    upOption.bindLong(1, app.getScore());

                    if (app.getVirusName() != null) {
                        upOption.bindString(2, app.getVirusName());
                    } else {
                        // A null virus name is stored as an empty string because bindString does
                        // not accept null.
                        upOption.bindString(2, "");
                    }

                    upOption.bindLong(3, app.getUpload());

                    upOption.bindLong(4, app.getDeepScan());

                    upOption.bindString(5, app.getMd5());
                }

                upOption.execute();
                // Clearing after each execute keeps one entry's values from carrying over to the
                // next.
                upOption.clearBindings();
            }
            upOption.close();

            // Without this mark, endTransaction in the finally block rolls back every update in
            // the batch.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("TL", "batchUpdateCloudScanResult Exception: " + e.getMessage());
        } finally {
            endTransaction(database);
        }
    }

    /**
     * Update apps as uploaded.
     *
     * @param appInfos the applications that has been uploaded.
     */
    public void updateUploadResult (List<AppInfo> appInfos) {
        try {
            if (database == null) {
                database = dbHelper.getWritableDatabase();
            }

            // Same transaction pattern as the batch above, but only the upload flag is written.
            String sqlTrans_update = "UPDATE table_appinfo SET upload = ? WHERE md5 = ?;";

            database.beginTransaction();

            SQLiteStatement upOption = database.compileStatement(sqlTrans_update);

            for (AppInfo app : appInfos) {

                if (!Utility.isNullOrEmpty(app.getMd5())) {

                    upOption.bindLong(1, app.getUpload());

                    upOption.bindString(2, app.getMd5());
                }

                upOption.execute();
                upOption.clearBindings();
            }
            upOption.close();

            database.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("TL", "updateUploadResult Exception: " + e.getMessage());
        } finally {
            endTransaction(database);
        }
    }
}
