// Stand-in for the weather API server (not its real code): a small JDK HTTP server that answers the app's requests from a JSON data file.
package weatherserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Answers {@code GET /v1/weather/{kind}?code=C} with {@code {"code": C, "name": .., "data": ..}},
 * computed from the data file's record for C:
 * <ul>
 * <li>now: the hourly entry nearest the server's clock hour (else the first), dated today;</li>
 * <li>hours: 24 hourly entries from that one on, wrapping into tomorrow;</li>
 * <li>days: the first 15 days; days40: all days (day i is dated today + i);</li>
 * <li>air: the record's air; lives: its life indices;</li>
 * <li>index: wind, pressure and humidity of "now", UV index, sunrise and sunset of the first day.</li>
 * </ul>
 * Data file: {@code {"cities": [{"code", "name", "air": {aqi, category, pm2p5, vis},
 * "lives": [{type, name, category, text}], "hours": [{hour 0-23, temp, feelsLike, text, icon,
 * windDir, windScale, humidity, pressure}], "days": [{tempMin, tempMax, textDay, iconDay,
 * textNight, iconNight, uvIndex, sunrise, sunset}]}]}}. An unknown code or kind gives 404.
 */
public final class WeatherServer {

    private static final String PATH_PREFIX = "/v1";

    private final HttpServer server;
    private final Map<String, JSONObject> cities = new HashMap<>();

    private WeatherServer(HttpServer server, JSONObject data) throws JSONException {
        this.server = server;
        JSONArray list = data.getJSONArray("cities");
        for (int i = 0; i < list.length(); i++) {
            JSONObject city = list.getJSONObject(i);
            cities.put(city.getString("code"), city);
        }
    }

    /** Reads the data file and starts serving on the loopback address; port 0 picks a free port. */
    public static WeatherServer start(InputStream data, int port) throws IOException {
        JSONObject json;
        try {
            json = new JSONObject(new String(data.readAllBytes(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("bad weather data file", e);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        WeatherServer weather;
        try {
            weather = new WeatherServer(http, json);
        } catch (JSONException e) {
            throw new IOException("bad weather data file", e);
        }
        http.createContext(PATH_PREFIX + "/weather/", weather::handle);
        http.start();
        return weather;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** e.g. "http://127.0.0.1:43117/v1" - what UrlConfig.configure takes. */
    public String baseUrl() {
        String host = server.getAddress().getAddress().getHostAddress();
        if (host.contains(":")) {
            host = "[" + host + "]";
        }
        return "http://" + host + ":" + getPort() + PATH_PREFIX;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, HttpURLConnection.HTTP_BAD_METHOD, error("only GET"));
                return;
            }
            String kind = exchange.getRequestURI().getPath().substring((PATH_PREFIX + "/weather/").length());
            JSONObject city = cities.get(query(exchange.getRequestURI().getRawQuery(), "code"));
            Object data = city == null ? null : answer(kind, city, LocalDateTime.now());
            if (data == null) {
                send(exchange, HttpURLConnection.HTTP_NOT_FOUND, error(city == null ? "unknown city code" : "unknown kind: " + kind));
                return;
            }
            JSONObject body = new JSONObject()
                    .put("code", city.getString("code"))
                    .put("name", city.getString("name"))
                    .put("data", data);
            send(exchange, HttpURLConnection.HTTP_OK, body.toString());
        } catch (JSONException e) {
            send(exchange, HttpURLConnection.HTTP_INTERNAL_ERROR, error("bad data: " + e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    /** The answer's data for [kind], or null for an unknown kind. */
    private static Object answer(String kind, JSONObject city, LocalDateTime clock) throws JSONException {
        LocalDate today = clock.toLocalDate();
        JSONArray hours = city.getJSONArray("hours");
        JSONArray days = city.getJSONArray("days");
        int nowIndex = nearestHour(hours, clock.getHour());
        switch (kind) {
            case "now":
                return hour(hours, nowIndex, today);
            case "hours": {
                JSONArray out = new JSONArray();
                for (int i = 0; i < 24 && hours.length() > 0; i++) {
                    int index = (nowIndex + i) % hours.length();
                    // past the end of the day's entries the list goes on with tomorrow's
                    out.put(hour(hours, index, nowIndex + i >= hours.length() ? today.plusDays(1) : today));
                }
                return out;
            }
            case "days":
                return days(days, Math.min(15, days.length()), today);
            case "days40":
                return days(days, days.length(), today);
            case "air":
                return city.getJSONObject("air");
            case "lives":
                return city.getJSONArray("lives");
            case "index": {
                JSONObject now = hours.getJSONObject(nowIndex);
                JSONObject first = days.getJSONObject(0);
                return new JSONObject()
                        .put("windDir", now.optString("windDir"))
                        .put("windScale", now.optString("windScale"))
                        .put("pressure", now.optString("pressure"))
                        .put("humidity", now.optString("humidity"))
                        .put("uvIndex", first.optString("uvIndex"))
                        .put("sunrise", first.optString("sunrise"))
                        .put("sunset", first.optString("sunset"));
            }
            default:
                return null;
        }
    }

    /** Index of the entry whose "hour" is nearest [hour] (the first when none has an hour). */
    private static int nearestHour(JSONArray hours, int hour) throws JSONException {
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < hours.length(); i++) {
            JSONObject entry = hours.getJSONObject(i);
            if (!entry.has("hour")) {
                continue;
            }
            int d = Math.abs(entry.getInt("hour") - hour);
            int distance = Math.min(d, 24 - d);
            if (distance < bestDistance) {
                best = i;
                bestDistance = distance;
            }
        }
        return best;
    }

    /** The hourly entry [index] as the API gives it: its fields, with fxTime "yyyy-MM-ddTHH:00". */
    private static JSONObject hour(JSONArray hours, int index, LocalDate date) throws JSONException {
        JSONObject entry = hours.getJSONObject(index);
        JSONObject out = copy(entry, "temp", "feelsLike", "text", "icon", "windDir", "windScale", "humidity", "pressure");
        return out.put("fxTime", String.format(Locale.ROOT, "%sT%02d:00", date, entry.optInt("hour", 0)));
    }

    /** The first [count] days, day i dated today + i. */
    private static JSONArray days(JSONArray days, int count, LocalDate today) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < count; i++) {
            JSONObject day = copy(days.getJSONObject(i), "tempMin", "tempMax", "textDay", "iconDay",
                    "textNight", "iconNight", "uvIndex", "sunrise", "sunset");
            out.put(day.put("fxDate", today.plusDays(i).toString()));
        }
        return out;
    }

    private static JSONObject copy(JSONObject from, String... names) throws JSONException {
        JSONObject out = new JSONObject();
        for (String name : names) {
            if (from.has(name)) {
                out.put(name, from.get(name));
            }
        }
        return out;
    }

    private static String query(String rawQuery, String name) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String error(String message) {
        try {
            return new JSONObject().put("error", message).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
