/*
 * Merges the line, bar, bubble, candle and scatter provider contracts and adds access to the
 * combined chart data.
 */
package app.chart;

import chartdata.CombinedChartData;

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, BubbleDataProvider, CandleDataProvider, ScatterDataProvider {
    CombinedChartData getCombinedData();
}
