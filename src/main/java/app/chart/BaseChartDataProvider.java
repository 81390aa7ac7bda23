/*
 * The base chart contract: the chart data, the maximum highlight distance and the maximum visible
 * count.
 */
package app.chart;

import chartdata.BaseChartData;

public interface BaseChartDataProvider {

    BaseChartData getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();
}
