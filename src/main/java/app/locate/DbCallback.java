/*
 * EntityDao calls init before building its database helper, and uses this same object as its lock.
 */
package app.locate;

import android.database.sqlite.SQLiteDatabase;

public interface DbCallback {
  void init();
  void onCreate(SQLiteDatabase db);
}
