/*
 * Stand-in for the app-config server, which cannot be had. It answers GET a/conf/<p> and
 * a/promo/<p> on the HttpServer it is given (the app server stand-in's, so that the one setting
 * "server.url" points the app at both). <p> is the app's AESUtil encryption of "appId,versionCode";
 * the reply is {code, message, data} encrypted the same way, data being the JSON given for that app
 * id (none given: code 1 and no data; a parameter that does not decrypt: 400).
 */
package appconfig;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stark.common.basic.utils.AESUtil;

public class AppConfigStandIn {
    private final Map<String, JsonElement> configs = new ConcurrentHashMap<>();
    private final Map<String, JsonElement> promos = new ConcurrentHashMap<>();

    public AppConfigStandIn(HttpServer server) {
        server.createContext("/a/conf/", ex -> answer(ex, configs));
        server.createContext("/a/promo/", ex -> answer(ex, promos));
    }

    /** The app config (JSON of AppConfigManager.AppConfig) answered to the app with this id. */
    public AppConfigStandIn setConfig(String appId, String json) {
        configs.put(appId, JsonParser.parseString(json));
        return this;
    }

    /** The promotion (JSON of AppPromoBean) answered to the app with this id. */
    public AppConfigStandIn setPromo(String appId, String json) {
        promos.put(appId, JsonParser.parseString(json));
        return this;
    }

    private void answer(HttpExchange ex, Map<String, JsonElement> data) throws IOException {
        String path = ex.getRequestURI().getPath();
        String params = AESUtil.decrypt(path.substring(path.lastIndexOf('/') + 1));
        byte[] body = new byte[0];
        if (params != null && params.contains(",")) {
            JsonElement d = data.get(params.substring(0, params.lastIndexOf(',')));
            JsonObject o = new JsonObject();
            o.addProperty("code", d == null ? 1 : 0);
            o.addProperty("message", d == null ? "no data for this app" : "ok");
            o.add("data", d);
            body = AESUtil.encrypt(o.toString()).getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(body.length > 0 ? 200 : 400, body.length > 0 ? body.length : -1);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
