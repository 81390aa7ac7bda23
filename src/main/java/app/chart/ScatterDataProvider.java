/*
 * A chart provider contract that also exposes the scatter chart data.
 */
package app.chart;

public interface ScatterDataProvider extends ChartProvider {
    chartdata.ScatterChartData getScatterData();
}
