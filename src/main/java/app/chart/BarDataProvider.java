/*
 * A chart provider contract that also exposes bar chart data and two boolean queries, b and d.
 */
package app.chart;

public interface BarDataProvider extends ChartProvider {

    chartdata.BarChartData getBarData();

    boolean b();

    boolean d();
}
