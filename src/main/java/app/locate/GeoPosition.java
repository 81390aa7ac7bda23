/*
 * A mutable location fix: time, coordinates, altitude, accuracy, speed and bearing, all zero by
 * default. It also gives a flat-earth estimate of the distance in metres to a GeoPoint.
 */
package app.locate;

public class GeoPosition {
    public long timestamp = 0L;
    public double latitude = 0.0;
    public double longitude = 0.0;
    public double altitude = 0.0;
    public float accuracy = 0.0F;
    public float speed = 0.0F;
    public float bearing = 0.0F;

    public GeoPosition() {
    }

    public final double distanceTo(GeoPoint dest) {
        // A null destination gives 0.0, not an exception.
        if (dest != null) {
            double startLongitude = this.longitude;
            double startLatitude = this.latitude;
            double endLongitude = dest.longitude;
            double endLatitude = dest.latitude;
            // Earth radius interpolated by latitude
            double earthR = (90.0 - startLatitude) * 21412.0 / 90.0 + 6356725.0;
            // The east-west offset is the longitude difference in radians times the radius of the
            // start latitude's parallel, cos(lat) × earthR.
            double x = (endLongitude * 0.01745329238474369 - startLongitude * 0.01745329238474369) * (Math.cos(3.1415927410125732 * startLatitude / 180.0) * earthR);
            double y = (endLatitude * 0.01745329238474369 - startLatitude * 0.01745329238474369) * earthR;
            // This is the Euclidean length of the two offsets. Example: at latitude 0, earthR is
            // 6378137, so a step of 0.001° in latitude gives 0.001 × 0.0174533 × 6378137 ≈ 111 m.
            return Math.pow(y * y + x * x, 0.5);
        }
        return 0.0;
    }
}
