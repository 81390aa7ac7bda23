/*
 * A Parcelable record holding string key, value, type, extra, tag and error text, plus four long
 * times. writeToParcel and CREATOR must use the same field order: key, value, type, extra,
 * errorMessage, createdAt, updatedAt, startTime, endTime, then tag. Changing one side alone shifts
 * every later field on read.
 */
package app.locate;

import android.os.Parcel;
import android.os.Parcelable;

public final class CacheRecord implements Parcelable {
  public static final Creator<CacheRecord> CREATOR =
      new Creator<CacheRecord>() {
        @Override
        public final CacheRecord createFromParcel(Parcel source) {
          CacheRecord entry = new CacheRecord();
          entry.key = source.readString();
          entry.value = source.readString();
          entry.type = source.readString();
          entry.extra = source.readString();
          entry.errorMessage = source.readString();
          entry.createdAt = source.readLong();
          entry.updatedAt = source.readLong();
          entry.startTime = source.readLong();
          entry.endTime = source.readLong();
          entry.tag = source.readString();
          return entry;
        }

        @Override
        public final CacheRecord[] newArray(int size) {
          return new CacheRecord[size];
        }
      };

  public String key;

  public String value;

  public long createdAt = 0L;

  public long updatedAt = 0L;

  public long startTime = 0;

  public long endTime = 0;

  /**
   * These defaults apply only to records built directly: type "first", extra and tag empty,
   * errorMessage null, times zero. Unparcelled records take every value from the parcel instead.
   */
  public String type = "first";

  public String extra = "";

  public String tag = "";

  public String errorMessage = null;

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Flattens this object in to a Parcel
   *
   * @param dest The Parcel in which the object should be written.
   * @param flags Additional flags about how the object should be written. May be 0 or {@link
   *     #PARCELABLE_WRITE_RETURN_VALUE}.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Any throwable while writing is swallowed, so the caller gets no signal and the parcel may
    // hold only the fields written before it.
    try {
      dest.writeString(key);
      dest.writeString(value);
      dest.writeString(type);
      dest.writeString(extra);
      dest.writeString(errorMessage);
      dest.writeLong(createdAt);
      dest.writeLong(updatedAt);
      dest.writeLong(startTime);
      dest.writeLong(endTime);
      dest.writeString(tag);
    } catch (Throwable th) {
    }
  }
}
