/*
 * Opens history.db at schema version 1, with one table, musicFinderList. Each row has an auto id,
 * a required name and artist, an optional coverImg and a timestamp that defaults to the insert
 * time. An upgrade drops and rebuilds the table, which loses every row.
 */
package app.history;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HistoryDatabaseHelper extends SQLiteOpenHelper {
    public HistoryDatabaseHelper(Context context) {
        super(context, "history.db", (SQLiteDatabase.CursorFactory) null, 1);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        // The table is dropped before being recreated, so every saved history row is deleted.
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS musicFinderList");
        sQLiteDatabase.execSQL("CREATE TABLE musicFinderList (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, artist TEXT NOT NULL, coverImg TEXT , timestamp TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        // This CREATE statement must stay identical to the one in onUpgrade, so that fresh and
        // upgraded databases have the same columns.
        sQLiteDatabase.execSQL("CREATE TABLE musicFinderList (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, artist TEXT NOT NULL, coverImg TEXT , timestamp TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
    }

    @Override
    public void onDowngrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        sQLiteDatabase.setVersion(i);
    }
}
