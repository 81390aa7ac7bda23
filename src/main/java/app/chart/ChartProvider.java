/*
 * The axis-aware chart contract: a transformer for each Y-axis dependency, getData narrowed to
 * axis chart data, the visible X range and an axis reset.
 */
package app.chart;

import com.github.mikephil.charting.components.YAxis;

public interface ChartProvider extends BaseChartDataProvider {

    chartutil.AxisTransformer getTransformer(YAxis.AxisDependency axis);

    chartdata.AxisChartData getData();

    float getLowestVisibleX();

    float getHighestVisibleX();

    void resetAxis(YAxis.AxisDependency axis);
}
