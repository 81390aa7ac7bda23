/*
 * Stores and loads annotated records in SQLite through reflection. Fields marked with DbColumn map
 * by a numeric type code into ContentValues on write, and are read back from a Cursor on load.
 * DbTable on the class names the table and says whether superclass fields are used. Each public
 * operation synchronizes on the callback object, opens a handle, then closes and nulls db before
 * returning. Loads and updates touch only the row where _id=1.
 */
package app.locate;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

public final class EntityDao {
  /**
   * The callback from the constructor; DAOs built with the same callback serialize against each
   * other.
   */
  public final DbCallback lock;
  /**
   * Caches one DbCallbackImpl for getInstance, guarded by the EntityDao class lock.
   */
  public static final HashMap daoInstances = new HashMap();
  public DatabaseHelper helper;
  public SQLiteDatabase db;

  /**
   * Type codes: 1 short, 2 int, 3 float, 4 double, 5 long, 6 String, 7 byte[]; any other code is
   * skipped. Fields are always taken from AnnotatedRecord, or its superclass, regardless of the
   * record's runtime class. A field that cannot be read is printed and left out while the others
   * are still added.
   */
  public static ContentValues toContentValues(AnnotatedRecord record, DbTable table) {
    ContentValues values = new ContentValues();
    Field[] fields;
    if (table.usesSuperclass()) {
      fields = AnnotatedRecord.class.getSuperclass().getDeclaredFields();
    } else {
      fields = AnnotatedRecord.class.getDeclaredFields();
    }
    int i = 0;
    for (int c = fields.length; i < c; i++) {
      Field f = fields[i];
      f.setAccessible(true);
      DbColumn col = f.getAnnotation(DbColumn.class);
      if (col != null) {
        switch (col.type()) {
          case 1:
            try {
              short value = f.getShort(record);
              values.put(col.name(), value);
            } catch (IllegalAccessException e) {
              e.printStackTrace();
            }
            break;
          case 2:
            try {
              int value = f.getInt(record);
              values.put(col.name(), value);
            } catch (IllegalAccessException e) {
              e.printStackTrace();
            }
            break;
          case 3:
            try {
              float value = f.getFloat(record);
              values.put(col.name(), value);
            } catch (IllegalAccessException e) {
              e.printStackTrace();
            }
            break;
          case 4:
            try {
              double value = f.getDouble(record);
              values.put(col.name(), value);
            } catch (IllegalAccessException e) {
              e.printStackTrace();
            }
            break;
          case 5:
            try {
              long value = f.getLong(record);
              values.put(col.name(), value);
            } catch (IllegalAccessException e) {
              e.printStackTrace();
            }
            break;
          case 6:
            try {
              String value = (String) f.get(record);
              values.put(col.name(), value);
            } catch (IllegalAccessException e) {
              e.printStackTrace();
            }
            break;
          case 7:
            try {
              byte[] value = (byte[]) f.get(record);
              values.put(col.name(), value);
            } catch (IllegalAccessException e) {
              e.printStackTrace();
            }
            break;
          default:
            break;
        }
      }
    }
    return values;
  }

  /**
   * Builds c through its no-argument constructor, even a private one, then sets each annotated
   * field by the same type codes. Code 7 sets the blob directly, and an unknown code leaves the
   * field at its default. Reflection exceptions propagate to the caller.
   */
  public static <T> T fromCursor(Cursor cursor, Class<T> c, DbTable table)
      throws IllegalAccessException, InstantiationException, NoSuchMethodException,
          InvocationTargetException {
    Field[] fields;
    Object o;
    if (table.usesSuperclass()) {
      fields = c.getSuperclass().getDeclaredFields();
    } else {
      fields = c.getDeclaredFields();
    }
    Constructor<T> constructor = c.getDeclaredConstructor();
    constructor.setAccessible(true);
    o = constructor.newInstance();

    for (Field f : fields) {
      f.setAccessible(true);
      Object value = null;
      DbColumn column = f.getAnnotation(DbColumn.class);
      if (column != null) {
        int ctype = column.type();
        int columnIndex = cursor.getColumnIndex(column.name());
        switch (ctype) {
          case 1:
            value = cursor.getShort(columnIndex);
            break;
          case 2:
            value = cursor.getInt(columnIndex);
            break;
          case 3:
            value = cursor.getFloat(columnIndex);
            break;
          case 4:
            value = cursor.getDouble(columnIndex);
            break;
          case 5:
            value = cursor.getLong(columnIndex);
            break;
          case 6:
            value = cursor.getString(columnIndex);
            break;
          case 7:
            f.set(o, cursor.getBlob(columnIndex));
            continue;
          default:
            continue;
        }
        f.set(o, value);
      }
    }
    return (T) o;
  }

  /**
   * Creates the DbCallbackImpl on first call; later calls return that same instance.
   */
  public static DbCallback getInstance() throws IllegalAccessException, InstantiationException {
    DbCallback instance;
    synchronized (EntityDao.class) {
      if (daoInstances.get(DbCallbackImpl.class) == null) {
        daoInstances.put(
            DbCallbackImpl.class,
                (DbCallbackImpl.class).newInstance());
      }
      instance =
          (DbCallback)
              daoInstances.get(DbCallbackImpl.class);
    }
    return instance;
  }

  public static <T> DbTable getTableAnnotation(Class<T> c) {
    DbTable table = null;
    // Null means the class has no DbTable; callers treat that as nothing to do.
    if (!c.isAnnotationPresent(DbTable.class)) return null;
    table = c.getAnnotation(DbTable.class);
    return table;
  }

  /**
   * Opens a new handle when there is none or the current one is read-only, closing the old one
   * first. Failures are logged and the db field is returned as is, so callers check for null.
   */
  public final SQLiteDatabase getWritableDb() {
    try {
      if (db == null || db.isReadOnly()) {
        if (db != null) {
          db.close();
        }
        db = helper.getWritableDatabase();
      }
    } catch (Throwable th) {
      LogHelper.logError("dbs", "gwd", th);
    }
    return db;
  }

  /**
   * Returns an empty list when c has no table name, no database opens, or the query fails. An
   * error partway through yields only the rows built so far. The handle is closed and nulled in
   * every case where a table name exists.
   */
  public final ArrayList queryAll(Class c) {
    Cursor cursor = null;
    ArrayList<Object> result = new ArrayList<Object>();
    synchronized (lock) {
      DbTable table = getTableAnnotation(c);
      String tableName = (table == null) ? null : table.name();
      if (this.db == null) {
        try {
          this.db = helper.getReadableDatabase();
        } catch (Throwable th) {
          LogHelper.logError("dbs", "grd", th);
        }
      }
      if (this.db != null && !TextUtils.isEmpty(tableName)) {
        try {
          cursor = db.query(tableName, null, "_id=1", null, null, null, null);
          if (cursor != null) {
            while (cursor.moveToNext()) {
              result.add(fromCursor(cursor, c, table));
            }
          } else {
            // A null cursor closes the handle here, leaving db null so the finally block skips a
            // second close.
            this.db.close();
            db = null;
          }
        } catch (Throwable th) {
          LogHelper.logError("dbs", "sld", th);
        } finally {
          try {
            if (cursor != null) {
              cursor.close();
            }
          } catch (Throwable th) {
            LogHelper.logError("dbs", "sld", th);
          }
          try {
            if (this.db != null) {
              this.db.close();
              this.db = null;
            }
          } catch (Throwable th) {
            LogHelper.logError("dbs", "sld", th);
          }
        }
      }
      return result;
    }
  }

  /**
   * The table comes from AnnotatedRecord's annotation, not record's runtime class. Errors are logged,
   * not thrown, and the handle is always closed.
   */
  public final void insert(AnnotatedRecord record) {

    synchronized (lock) {
      this.db = getWritableDb();
      // Returns without logging when no writable handle could be opened.
      if (this.db == null) return;
      try {
        String tableName;
        DbTable table;
        table = getTableAnnotation(AnnotatedRecord.class);
        tableName = table == null ? null : table.name();
        if (!TextUtils.isEmpty(tableName))
          db.insert(tableName, null, toContentValues(record, table));
      } catch (Throwable th) {
        LogHelper.logError("dbs", "itd", th);
      } finally {
        if (this.db != null) {
          this.db.close();
          db = null;
        }
      }
    }
  }

  /**
   * Updates only the row _id=1, using AnnotatedRecord's table; if that row does not exist, nothing
   * changes. The table name is checked before any handle is opened.
   */
  public final void update(AnnotatedRecord record) {

    synchronized (lock) {
      String tableName;
      DbTable table;
      table = getTableAnnotation(AnnotatedRecord.class);
      tableName = table == null ? null : table.name();
      if (TextUtils.isEmpty(tableName)) return;
      ContentValues values = toContentValues(record, table);
      this.db = getWritableDb();
      if (this.db == null) return;
      try {
        db.update(tableName, values, "_id=1", null);
      } catch (Throwable th) {
        LogHelper.logError("dbs", "udd", th);
      } finally {
        if (db != null) {
          db.close();
          this.db = null;
        }
      }
    }
  }

  /**
   * Uses the application context and a fixed database file name. A failure in init or in building
   * the helper is printed, leaving helper null, so later reads and writes only log errors.
   */
  public EntityDao(Context c, DbCallback callback) {
    try {
      c = c.getApplicationContext();
      callback.init();
      this.helper =
          new DatabaseHelper(c, "alsn20170807.db", callback);
    } catch (Throwable th) {
      th.printStackTrace();
    }
    // Set outside the try, so the lock is assigned even when helper creation fails.
    this.lock = callback;
  }
}
