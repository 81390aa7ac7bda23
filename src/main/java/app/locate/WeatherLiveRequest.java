/*
 * The live-weather counterpart of the forecast request. Its query string is the same except for
 * extensions=base. parseResponse fills a single LiveWeather from the first entry of the lives
 * array and returns null when lives is absent. JSON errors are reported and rethrown as
 * AMapException.
 */
package app.locate;

import android.content.Context;

import com.amap.api.services.core.AMapException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import report.ErrorReporter;
import weather.LiveWeather;
import weather.WeatherQuery;

public final class WeatherLiveRequest extends BaseRequest {
    public WeatherLiveRequest(Context context, WeatherQuery query) {
        super(context, query);
        new LiveWeather();
    }

    @Override
    public final Object parseResponse(String content) throws AMapException {
        LiveWeather lweather;

        try {
            JSONObject jn_json = new JSONObject(content);
            // A reply with no lives key gives null, not an empty LiveWeather.
            if (!jn_json.has("lives")) {
                lweather = null;
            } else {
                lweather = new LiveWeather();
                // optJSONArray returns null when lives is not an array, so that case gives an
                // empty LiveWeather instead of an exception.
                JSONArray jArray = jn_json.optJSONArray("lives");
                if (jArray != null && jArray.length() > 0) {
                    // Only the first entry is read. If it is not an object, every field stays
                    // unset.
                    JSONObject object = jArray.optJSONObject(0);
                    if (object != null) {
                        lweather.adcode = PoiParser.getJsonString("adcode", object);
                        lweather.province = PoiParser.getJsonString("province", object);
                        lweather.city = PoiParser.getJsonString("city", object);
                        lweather.weather = PoiParser.getJsonString("weather", object);
                        lweather.temperature = PoiParser.getJsonString("temperature", object);
                        lweather.windDirection = PoiParser.getJsonString("winddirection", object);
                        lweather.windPower = PoiParser.getJsonString("windpower", object);
                        lweather.humidity = PoiParser.getJsonString("humidity", object);
                        lweather.reportTime = PoiParser.getJsonString("reporttime", object);
                    }
                }
            }
        } catch (JSONException e) {
            ErrorReporter.report("JSONHelper", "WeatherForecastResult", e);
            throw new AMapException("协议解析错误 - ProtocolException");
        }

        return lweather;
    }

    @Override
    public final String buildQueryString() {
        StringBuffer requestUrl = new StringBuffer();
        requestUrl.append("output=json");
        WeatherQuery query = (WeatherQuery)this.query;
        String city = query.city;
        if (!PoiParser.isEmptyString(city)) {
            String encode = UrlCodec.encode(city);
            requestUrl.append("&city=");
            requestUrl.append(encode);
        }

        // This value is the only difference from the forecast request's query string, which sends
        // extensions=all.
        requestUrl.append("&extensions=base");
        StringBuilder keyParam = (new StringBuilder()).append("&key=");
        String key = KeyProvider.getKey(this.context);
        // The key is appended without URL encoding, unlike the city.
        String keyPart = keyParam.append(key).toString();
        requestUrl.append(keyPart);
        return requestUrl.toString();
    }
}
