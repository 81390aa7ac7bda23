/*
 * A chart provider contract that also exposes the line chart data.
 */
package app.chart;

public interface LineDataProvider extends ChartProvider {

    chartdata.LineChartData getLineData();
}
