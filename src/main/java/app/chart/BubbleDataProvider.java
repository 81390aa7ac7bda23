/*
 * A chart provider contract that also exposes the bubble chart data.
 */
package app.chart;

public interface BubbleDataProvider extends ChartProvider {

    chartdata.BubbleChartData getBubbleData();
}
