package smart.calculator_test.gallerylock.calculator.vault.getallimages;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

/** The set of file paths the user has selected (by long press) for delete or unhide. */
public class ImageDataBaseHelper extends SQLiteOpenHelper {
    private static final String TAG = "ImageDataBaseHelper";

    /**
     * Raising this runs onUpgrade, which drops the table and every stored selection.
     */
    private static final int version = 1;
    private static final String DB_NAME = "ImagePathDB";

    // Selected paths table
    private static final String PATH_TABLE_NAME = "selectedpaths";
    private static final String PATH_ID = "pid";
    private static final String PATH_VALUE = "path";

    // UNIQUE keeps it a set: inserting a path twice stores it once.
    private static final String CREATE_PATH_TABLE =
            "CREATE TABLE " + PATH_TABLE_NAME
                    + " (" + PATH_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + PATH_VALUE + " TEXT UNIQUE" +
                    ");";

    public ImageDataBaseHelper(Context ctx) {
        super(ctx, DB_NAME, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(CREATE_PATH_TABLE);
        } catch (Exception exception) {
            Log.e(TAG, "Creating database failed", exception);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No rows survive an upgrade: the table is dropped and built anew.
        db.execSQL("DROP TABLE IF EXISTS " + PATH_TABLE_NAME);
        onCreate(db);
    }

    public void InsertPathData(String path) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(PATH_VALUE, path);
        // With the UNIQUE path column, CONFLICT_IGNORE turns a repeat insert into a no-op instead
        // of an error.
        db.insertWithOnConflict(PATH_TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_IGNORE);
        db.close(); // Closing database connection
    }

    public void deleteimage(String path) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removing a path that was never selected changes nothing.
        db.delete(PATH_TABLE_NAME, PATH_VALUE + " = ?", new String[]{path});
        db.close(); // Closing database connection
    }

    public void allimagesdelete() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row, clearing the whole selection.
        db.delete(PATH_TABLE_NAME, null, null);
        db.close(); // Closing database connection
    }

    /**
     * All selected paths whose files are still there, oldest selection first; a file moved away
     * since (deleted, unhidden) is no longer a selection to act on.
     */
    public ArrayList<String> getallimagespath() {
        ArrayList<String> paths = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Ordered by pid, which AUTOINCREMENT keeps rising, so paths come back in the order they
        // were selected.
        Cursor c = db.query(PATH_TABLE_NAME, new String[]{PATH_VALUE}, null, null, null, null, PATH_ID);
        while (c.moveToNext()) {
            // Rows for missing files stay in the table; they are only left out of the result.
            if (new File(c.getString(0)).exists()) {
                paths.add(c.getString(0));
            }
        }
        c.close();
        db.close(); // Closing database connection
        return paths;
    }
}
