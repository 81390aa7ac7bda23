/*
 * A plain mutable holder for district, name, level, count and note, with a timestamp and three
 * typed sub-objects.
 */
package app.locate;

public final class PoiRecord {
    public String district;
    public long timestamp;
    public String name;
    public int level;
    public OutputFilter category;
    public CountLimit status;
    public CryptoStep geoInfo;
    public int count;
    public String note;
}
