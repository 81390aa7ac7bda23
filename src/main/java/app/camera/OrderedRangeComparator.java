/*
 * Orders Integer Ranges by width, upper minus lower. When ascending is true the narrowest comes
 * first, otherwise the widest. Example: [10,30] (width 20) sorts before [15,30] (width 15) when
 * descending.
 */
package app.camera;

import android.util.Range;

import java.util.Comparator;

public final class OrderedRangeComparator implements Comparator {
    public final boolean ascending;

    public OrderedRangeComparator(boolean ascending) {
        this.ascending = ascending;
    }

    @Override
    public final int compare(Object left, Object right) {
        Range first = (Range) left;
        Range second = (Range) right;
        return this.ascending ? (Integer) first.getUpper() - (Integer) first.getLower() - ((Integer) second.getUpper() - (Integer) second.getLower()) : (Integer) second.getUpper() - (Integer) second.getLower() - ((Integer) first.getUpper() - (Integer) first.getLower());
    }

}
