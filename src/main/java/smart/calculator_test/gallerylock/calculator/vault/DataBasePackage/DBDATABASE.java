/*
 * Keeps one SQLite table of picture path strings, each keyed by an integer id that SQLite assigns,
 * in the database file "ReminderDB" at schema version 1. Each write method opens a writable
 * handle, runs one insert, update or delete, and closes the handle before it returns.
 * getPicturePath opens its own handle and returns a path or null. gettingAllData instead runs on a
 * handle the caller passes in and returns an open cursor on its first row, which the caller must
 * read and close.
 */
package smart.calculator_test.gallerylock.calculator.vault.DataBasePackage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBDATABASE extends SQLiteOpenHelper {
    private static final String TAG = "DBDATABASE";


    /**
     * Passed to SQLiteOpenHelper; raising it makes the helper call onUpgrade, which drops and
     * rebuilds the table and so loses every stored row.
     */
    private static final int version = 1;
    private static final String DB_NAME = "ReminderDB";


    //Reminder Table Name
    private static final String BIRTH_TABLE_NAME = "reminder";

    // Reminder table fields
    private static final String BIRTH_ID = "rid";
    private static final String BIRTH_PICTURE = "birthPicture";


    public DBDATABASE(Context ctx) {
        super(ctx, DB_NAME, null, version);
        this.ctx = ctx;
    }

    private Context ctx = null;


    /**
     * rid is an AUTOINCREMENT primary key, so SQLite assigns ids and does not reuse them;
     * birthPicture holds the path text.
     */
    private static final String CREATE_BIRTH_TABLE =
            "CREATE TABLE " + BIRTH_TABLE_NAME
                    + " (" + BIRTH_ID +
                    " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + BIRTH_PICTURE + " VARCHAR" +
                    ");";



    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Runs when getWritableDatabase first creates the file. A failure is only logged, so
            // later queries would run against a missing table.
            db.execSQL(CREATE_BIRTH_TABLE);
        } catch (Exception exception) {
            Log.e("CREATING DATABASE!!!!", exception.getMessage());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // Dropping before recreating means an upgrade keeps the schema but not the data.
            db.execSQL("DROP TABLE IF EXISTS " + BIRTH_TABLE_NAME);
            onCreate(db);
        } catch (Exception exception) {
        }
    }

    public void InsertRemiData(String birthPicture) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(BIRTH_PICTURE, birthPicture);

        // insert returns the new row id, or -1 on failure, but the result is dropped, so callers
        // cannot learn which id was assigned.
        db.insert(BIRTH_TABLE_NAME, null, values);
        db.close(); // Closing database connection
    }

    public void deleteAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row, but the AUTOINCREMENT counter is kept, so rows added later still get
        // ids larger than any used before.
        db.execSQL("delete from " + BIRTH_TABLE_NAME);
        db.close(); // Closing database connection
    }

    public Cursor gettingAllData(SQLiteDatabase db, int id) {
        // A parameterised lookup of just the picture column. Because rid is the primary key, the
        // cursor holds zero or one row. moveToFirst lets the caller read column 0 directly.
        Cursor cursor = db.query(BIRTH_TABLE_NAME, new String[]{BIRTH_PICTURE}, BIRTH_ID + " = ?",
                new String[]{String.valueOf(id)}, null, null, null);
        cursor.moveToFirst();
        return cursor;
    }

    public void deleteReminder(int id) {
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete(BIRTH_TABLE_NAME, BIRTH_ID + " = ?", new String[]{String.valueOf(id)});
        db.close(); // Closing database connection
    }

    public void deleteReminderpic(String birthPicture) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Matches on the path text, so every row holding that same path is removed at once.
        db.delete(BIRTH_TABLE_NAME, BIRTH_PICTURE + " = ?", new String[]{String.valueOf(birthPicture)});
        db.close(); // Closing database connection
    }

    public void updateReminder(String id, String path) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(BIRTH_PICTURE, path);
        // If no row has that id, nothing changes and no error is raised.
        db.update(BIRTH_TABLE_NAME, values, BIRTH_ID + " = ?", new String[]{String.valueOf(id)});
        db.close(); // Closing database connection
    }

    public String getPicturePath(int id) {
        SQLiteDatabase db = getWritableDatabase();
        // The int id is placed directly into the SQL. For id 5 the statement reads "select * from
        // reminder where rid = '5'" and returns every column of at most one row.
        String selectQuery = "select * from  " + BIRTH_TABLE_NAME + " where " + BIRTH_ID + " = '" + id + "'";
        Cursor c = db.rawQuery(selectQuery, null);
        c.moveToFirst();
        String imgpath = null;
        // An empty result leaves imgpath null, so null tells the caller that no row has that id.
        if (c.getCount() > 0) {
            imgpath = c.getString(c.getColumnIndexOrThrow(BIRTH_PICTURE));
        }
        c.close();
        return imgpath;
    }
}
