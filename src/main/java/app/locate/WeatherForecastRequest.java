/*
 * Builds and parses the forecast form of a weather query. buildQueryString produces the URL
 * parameters: JSON output, the URL-encoded city when there is one, extensions=all and the key from
 * KeyProvider. parseResponse reads the JSON reply. Without a forecasts field it returns null;
 * otherwise it fills a WeatherForecast from the first forecast entry, with one ForecastCast for
 * each object in that entry's casts array. JSON errors are reported and rethrown as AMapException.
 */
package app.locate;

import android.content.Context;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import report.ErrorReporter;
import weather.ForecastCast;
import weather.WeatherForecast;
import weather.WeatherQuery;

public final class WeatherForecastRequest extends BaseRequest {
    public WeatherForecastRequest(Context context, WeatherQuery query) {
        super(context, query);
        new WeatherForecast();
    }

    @Override
    public final Object parseResponse(String content) throws AMapException {
        WeatherForecast weatherforecast1;

        try {
            JSONObject jn_json = new JSONObject(content);
            // A reply with no forecasts key gives null. An empty forecasts array gives a
            // WeatherForecast with no fields set.
            if (!jn_json.has("forecasts")) {
                weatherforecast1 = null;
            } else {
                weatherforecast1 = new WeatherForecast();
                // getJSONArray throws JSONException if forecasts is not an array, and that ends up
                // as an AMapException below.
                JSONArray forecastsJarray = jn_json.getJSONArray("forecasts");
                if (forecastsJarray != null && forecastsJarray.length() > 0) {
                    // Only the first forecast entry is read; any later entries are ignored.
                    JSONObject object = forecastsJarray.optJSONObject(0);
                    if (object != null) {
                        weatherforecast1.city = PoiParser.getJsonString("city", object);
                        weatherforecast1.adcode = PoiParser.getJsonString("adcode", object);
                        weatherforecast1.province = PoiParser.getJsonString("province", object);
                        weatherforecast1.reportTime = PoiParser.getJsonString("reporttime", object);
                        // casts stays unset when the key is missing. It becomes an empty list when
                        // casts is present but empty or not an array, because optJSONArray then
                        // returns null.
                        if (object.has("casts")) {
                            ArrayList forecasts = new ArrayList();
                            JSONArray castsJarray = object.optJSONArray("casts");
                            if (castsJarray != null && castsJarray.length() > 0) {
                                for(int i = 0; i < castsJarray.length(); ++i) {
                                    ForecastCast fcast = new ForecastCast();
                                    JSONObject castsObject = castsJarray.optJSONObject(i);
                                    // Elements that are not objects are skipped, so the list can
                                    // be shorter than the JSON array.
                                    if (castsObject != null) {
                                        fcast.date = PoiParser.getJsonString("date", castsObject);
                                        fcast.week = PoiParser.getJsonString("week", castsObject);
                                        fcast.dayWeather = PoiParser.getJsonString("dayweather", castsObject);
                                        fcast.nightWeather = PoiParser.getJsonString("nightweather", castsObject);
                                        fcast.dayTemp = PoiParser.getJsonString("daytemp", castsObject);
                                        fcast.nightTemp = PoiParser.getJsonString("nighttemp", castsObject);
                                        fcast.dayWind = PoiParser.getJsonString("daywind", castsObject);
                                        fcast.nightWind = PoiParser.getJsonString("nightwind", castsObject);
                                        fcast.dayPower = PoiParser.getJsonString("daypower", castsObject);
                                        fcast.nightPower = PoiParser.getJsonString("nightpower", castsObject);
                                        forecasts.add(fcast);
                                    }
                                }
                            }

                            weatherforecast1.casts = forecasts;
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // Parse failures are logged through ErrorReporter and then turned into AMapException,
            // so callers see only that exception type.
            ErrorReporter.report("JSONHelper", "WeatherForecastResult", e);
            throw new AMapException("协议解析错误 - ProtocolException");
        }

        return weatherforecast1;
    }

    @Override
    public final String buildQueryString() {
        // Example: city "Paris" with key K gives output=json&city=Paris&extensions=all&key=K.
        StringBuffer requestUrl = new StringBuffer();
        requestUrl.append("output=json");
        WeatherQuery query = (WeatherQuery)this.query;
        String city = query.city;
        // When PoiParser.isEmptyString reports the city as empty, the city parameter is left out
        // entirely.
        if (!PoiParser.isEmptyString(city)) {
            String encode = UrlCodec.encode(city);
            requestUrl.append("&city=");
            requestUrl.append(encode);
        }
        // This value is the only difference from the live request's query string, which sends
        // extensions=base.
        requestUrl.append("&extensions=all");
        StringBuilder keyParam = (new StringBuilder()).append("&key=");
        // The key is appended as fetched; unlike the city, it is not URL-encoded.
        String key = KeyProvider.getKey(this.context);
        String keyPart = keyParam.append(key).toString();
        requestUrl.append(keyPart);
        return requestUrl.toString();
    }
}
