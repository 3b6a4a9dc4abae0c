/*
 * Opens calldetails.db at version 1 and creates the adview table the first time the database is
 * opened. insertAdView appends one row per call, with its nine arguments in column order. The
 * table has no key, so inserting the same values twice gives two rows, and nothing here deletes
 * rows.
 */
package app.calls.core.helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the adview table, the cached ad config: nine text columns in AdConfig's field order.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "calldetails.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table adview (admob_banner text, admob_inter text, admob_banner1 text,"
                + " admob_inter1 text, fb_banner text, fb_inter text, fb_banner1 text, fb_inter1 text,"
                + " web_link text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    public void insertAdView(String admobBanner, String admobInter, String admobBanner1, String admobInter1,
            String fbBanner, String fbInter, String fbBanner1, String fbInter1, String webLink) {
        // The values go in as bound arguments, so quotes in them are stored as given, and a null
        // argument is stored as SQL NULL.
        getWritableDatabase().execSQL("insert into adview values (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[] {admobBanner, admobInter, admobBanner1, admobInter1, fbBanner, fbInter,
                        fbBanner1, fbInter1, webLink});
    }
}
