/*
 * Orders {lower, upper} int pairs by width, narrowest first; for example, {5,10} precedes {0,10}.
 */
package app.camera;

import java.util.Comparator;

public final class RangeWidthAscComparator implements Comparator<int[]> {
    @Override
    public final int compare(int[] first, int[] second) {
        return first[1] - first[0] - (second[1] - second[0]);
    }
}
