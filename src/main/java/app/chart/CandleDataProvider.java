/*
 * A chart provider contract that also exposes the candle chart data.
 */
package app.chart;

public interface CandleDataProvider extends ChartProvider {

    chartdata.CandleChartData getCandleData();
}
