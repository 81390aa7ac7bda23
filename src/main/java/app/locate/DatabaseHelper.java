/*
 * Opens a SQLite database fixed at schema version 1 and hands table creation to the supplied
 * callback.
 */
package app.locate;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public final DbCallback schema;

    public DatabaseHelper(Context context, String name, DbCallback schema) {
        // A null cursor factory selects the default one, and onCreate runs only when the database
        // file does not yet exist.
        super(context, name, null, 1);
        this.schema = schema;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        this.schema.onCreate(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
