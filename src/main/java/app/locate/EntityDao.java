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

/**
 * Reflection-based DAO for one row (_id = 1). Every operation runs under lock and closes db
 * afterwards, so db is null between calls.
 */
public final class EntityDao {
  public final DbCallback lock;
  /**
   * Keyed by class; guarded by the EntityDao class lock.
   */
  public static final HashMap daoInstances = new HashMap();
  public DatabaseHelper helper;
  public SQLiteDatabase db;

  /**
   * Reads fields declared on AnnotatedRecord, or only on its superclass if the table says so,
   * never both. Type codes 1-7 map to short, int, float, double, long, String and byte[]. Other
   * codes are skipped. An access error drops only that column.
   */
  public static ContentValues toContentValues(AnnotatedRecord loc, DbTable dchecktable) {
    ContentValues values = new ContentValues();
    Field[] fields;
    if (dchecktable.usesSuperclass()) {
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
        DbColumn dcheckcol = col;
        switch (dcheckcol.type()) {
          case 1:
            try {
              short toput = f.getShort(loc);
              values.put(dcheckcol.name(), toput);
            } catch (IllegalAccessException e) {
              e.printStackTrace();
            }
            break;
          case 2:
            try {
              int toput = f.getInt(loc);
              values.put(dcheckcol.name(), toput);
            } catch (IllegalAccessException e) {
              e.printStackTrace();
            }
            break;
          case 3:
            try {
              float toput = f.getFloat(loc);
              values.put(dcheckcol.name(), toput);
            } catch (IllegalAccessException e) {
              e.printStackTrace();
            }
            break;
          case 4:
            try {
              double toput = f.getDouble(loc);
              values.put(dcheckcol.name(), toput);
            } catch (IllegalAccessException e) {
              e.printStackTrace();
            }
            break;
          case 5:
            try {
              long toput = f.getLong(loc);
              values.put(dcheckcol.name(), toput);
            } catch (IllegalAccessException e) {
              e.printStackTrace();
            }
            break;
          case 6:
            try {
              String toput = (String) f.get(loc);
              values.put(dcheckcol.name(), toput);
            } catch (IllegalAccessException e) {
              e.printStackTrace();
            }
            break;
          case 7:
            try {
              byte[] toput = (byte[]) f.get(loc);
              values.put(dcheckcol.name(), toput);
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
   * c needs a no-arg constructor, which may be private. Columns are matched by the DbColumn name
   * and use the same type codes as toContentValues.
   */
  public static <T> T fromCursor(Cursor result, Class<T> c, DbTable dchecktable)
      throws IllegalAccessException, InstantiationException, NoSuchMethodException,
          InvocationTargetException {
    Field[] fields;
    Object o;
    if (dchecktable.usesSuperclass()) {
      fields = ((Class<?>) (c.getSuperclass())).getDeclaredFields();
    } else {
      fields = c.getDeclaredFields();
    }
    Class<T> cls = c;
    Constructor<T> ctr = cls.getDeclaredConstructor();
    ctr.setAccessible(true);
    o = ctr.newInstance();

    for (Field f : fields) {
      f.setAccessible(true);
      Object toput = null;
      DbColumn dcheckcol = f.getAnnotation(DbColumn.class);
      if (dcheckcol != null) {
        int ctype = dcheckcol.type();
        int columnIndex = result.getColumnIndex(dcheckcol.name());
        switch (ctype) {
          case 1:
            toput = result.getShort(columnIndex);
            break;
          case 2:
            toput = result.getInt(columnIndex);
            break;
          case 3:
            toput = result.getFloat(columnIndex);
            break;
          case 4:
            toput = result.getDouble(columnIndex);
            break;
          case 5:
            toput = result.getLong(columnIndex);
            break;
          case 6:
            toput = result.getString(columnIndex);
            break;
          case 7:
            // Blobs are set here and skip the shared set below.
            f.set(o, result.getBlob(columnIndex));
            continue;
          default:
            continue;
        }
        f.set(o, toput);
      }
    }
    return (T) o;
  }

  /**
   * Lazily creates one DbCallbackImpl under the class lock. Class.newInstance needs an accessible
   * no-arg constructor.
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
    DbTable dchecktable = null;
    boolean dcheck = c.isAnnotationPresent(DbTable.class);
    if (!dcheck) return null;
    dchecktable = (DbTable) c.getAnnotation(DbTable.class);
    return dchecktable;
  }

  public final SQLiteDatabase getWritableDb() {
    try {
      // A read-only handle is closed and replaced by a writable one. On failure this logs and
      // returns whatever db holds, so callers must check for null.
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
   * Returns only rows with _id = 1. The list is empty when there is no table or no database. If
   * mapping fails mid-loop, the rows already added are kept. The database is closed and cleared
   * afterwards.
   */
  public final ArrayList queryAll(Class c) {
    Cursor dcheckcurr = null;
    ArrayList<Object> result = new ArrayList<Object>();
    synchronized (lock) {
      DbTable dchecktable = getTableAnnotation(c);
      String table_name = (dchecktable == null) ? null : dchecktable.name();
      if (this.db == null) {
        try {
          this.db = helper.getReadableDatabase();
        } catch (Throwable th) {
          LogHelper.logError("dbs", "grd", th);
        }
        db = this.db;
      }
      if (this.db != null && !TextUtils.isEmpty(table_name)) {
        try {
          dcheckcurr = db.query(table_name, null, "_id" + '=' + Integer.valueOf(1), null, null, null, null);
          if (dcheckcurr != null) {
            while (dcheckcurr.moveToNext()) {
              result.add(fromCursor(dcheckcurr, c, dchecktable));
            }
          } else {
            // With a null cursor the handle is closed and dropped.
            this.db.close();
            db = null;
          }
        } catch (Throwable th) {
          LogHelper.logError("dbs", "sld", th);
        } finally {
          try {
            if (dcheckcurr != null) {
              dcheckcurr.close();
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
   * The table comes from AnnotatedRecord's annotation, not loc's runtime class. Errors are logged,
   * not thrown, and the handle is always closed.
   */
  public final void insert(AnnotatedRecord loc) {

    synchronized (lock) {
      SQLiteDatabase mdb = getWritableDb();
      this.db = mdb;
      if (mdb == null) return;
      try {
        String table_name;
        DbTable dchecktable;
        dchecktable = getTableAnnotation(AnnotatedRecord.class);
        table_name = dchecktable == null ? null : dchecktable.name();
        if (!TextUtils.isEmpty(table_name))
          mdb.insert(table_name, null, toContentValues(loc, dchecktable));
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
   * Only the row with _id = 1 is changed. Values are built before opening the database, so an
   * empty table name never opens it.
   */
  public final void update(AnnotatedRecord loc) {

    synchronized (lock) {
      String table_name;
      DbTable dchecktable;
      dchecktable = getTableAnnotation(AnnotatedRecord.class);
      table_name = dchecktable == null ? null : dchecktable.name();
      if (TextUtils.isEmpty(table_name)) return;
      ContentValues values = toContentValues(loc, dchecktable);
      SQLiteDatabase writable_db = getWritableDb();
      this.db = writable_db;
      if (this.db == null) return;
      try {
        db.update(table_name, values, "_id" + '=' + 1, null);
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

  public EntityDao(Context c, DbCallback callback) {
    try {
      // Keeps the application context rather than a shorter-lived one. If setup throws, helper
      // stays null and later opens log and return null.
      c = c.getApplicationContext();
      callback.init();
      this.helper =
          new DatabaseHelper(c, "alsn20170807.db", callback);
    } catch (Throwable th) {
      th.printStackTrace();
    }
    // Assigned outside the try so that lock is set even when helper setup fails.
    this.lock = callback;
  }
}
