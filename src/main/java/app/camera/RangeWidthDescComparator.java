/*
 * Orders {lower, upper} int pairs by width, widest first; for example, {0,10} precedes {5,10}.
 */
package app.camera;

import java.util.Comparator;

public final class RangeWidthDescComparator implements Comparator<int[]> {
    @Override
    public final int compare(int[] first, int[] second) {
        return second[1] - second[0] - (first[1] - first[0]);
    }
}
