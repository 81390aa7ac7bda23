/*
 * Converts a coordinate with CoordTransform when GeoUtils.needsOffset reports that it needs
 * converting; otherwise the point is returned unchanged.
 */
package app.locate;

import android.content.Context;

import coord.CoordTransform;
import geo.GeoPoint;

import java.util.ArrayList;
import java.util.Arrays;

public final class CoordOffsetUtil {
  static {
    new ArrayList<>(Arrays.asList(new GeoPoint[] {
        new GeoPoint(23.379947, 119.757001),
        new GeoPoint(24.983296, 120.474496),
        new GeoPoint(25.518722, 121.359866),
        new GeoPoint(25.413290, 122.443582),
        new GeoPoint(24.862708, 122.288354),
        new GeoPoint(24.461292, 122.188319),
        new GeoPoint(21.584761, 120.968923),
        new GeoPoint(21.830837, 120.654445)
    }));
  }

  /**
   * A null context returns null even for a valid point. A conversion failure is logged and the
   * input point is returned; a null point likewise comes back as null.
   */
  public static GeoPoint offsetCoordinate(Context context, GeoPoint coord) {
    if (context == null) {
      return null;
    }
    try {
      if (GeoUtils.needsOffset(coord.latitude, coord.longitude)) {
        // convert takes longitude first, and the result is read back as index 0 for longitude and
        // index 1 for latitude, since GeoPoint takes latitude first.
        double[] offsetGcj = CoordTransform.convert(coord.longitude, coord.latitude);
        coord = new GeoPoint(offsetGcj[1], offsetGcj[0]);
      }
    } catch (Throwable th) {
      GeoUtils.logError("OffsetUtil", "cover part2", th);
    }
    return coord;
  }
}
