/* Stand-in for the app server, which cannot be had (see the class comment). */
package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;

import stark.common.basic.appserver.AppServerErr;

/**
 * Stand-in for the app's server, which cannot be had: a local HTTP server on 127.0.0.1 answering
 * the paths the code calls (user/*, appSwitch, customerService, sts, goods, order) in the code's
 * {code, message, data} form, plus a PUT/GET/HEAD/DELETE object store for the Aliyun OSS SDK.
 * SMS codes are not sent: lastCode(phone) reads them. Billing is not rebuilt: orders stay unpaid
 * until markPaid(orderno) is called, and only that makes a user VIP.
 */
public class AppServerStandIn {
    private static final int OK = AppServerErr.SUCCESS, PARAM = AppServerErr.ERR_PARAM_CHECK_ERROR,
            SEND_CODE = AppServerErr.ERR_CODE_SEND_CODE_FAILURE, CODE = AppServerErr.ERR_CODE_CHECK_FAILURE,
            REGISTERED = AppServerErr.ERR_USER_REGISTERED_ERROR, LOGIN = AppServerErr.ERR_USER_LOGIN,
            LOGIN_FAIL = AppServerErr.ERR_USER_LOGIN_FAILURE, DEL_FAIL = AppServerErr.ERR_USER_DEL_ACCOUNT_FAILURE,
            GET_USER = AppServerErr.ERR_USER_GET_USER_FAILURE, NOT_EXIST = AppServerErr.ERR_USER_NOT_EXIST;
    private static final String BUCKET = "standin";

    private static AppServerStandIn shared;
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new HashMap<>();
    private final Set<Integer> deleted = new HashSet<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Integer, Integer> switches = new HashMap<>();
    private final Map<Integer, Goods> goods = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Set<String> stsTokens = new HashSet<>();
    private Map<String, String> csContact;
    private int nextUid = 1000;
    private String lastOrderNo;

    private static class User {
        int id, gender, third_platform, status;
        String phone, nickname = "", head_url = "", token, password, thirdUid, vipExpire;
    }

    private static class Goods {
        int id, price, vipDays;
        String name;
    }

    private static class Order {
        String orderno;
        int uid, goodsId, payWay;
        boolean paid;
    }

    private AppServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static AppServerStandIn start() throws IOException {
        AppServerStandIn s = new AppServerStandIn();
        s.server.start();
        return s;
    }

    /**
     * One server for this class loader, started on first use, with the setting "server.url"
     * pointed at it: UserModule keeps the first base URL it reads, so code that goes through
     * UserModule should share this one.
     */
    public static synchronized AppServerStandIn shared() throws IOException {
        if (shared == null) {
            shared = start();
        }
        System.setProperty("server.url", shared.url());
        return shared;
    }

    /** Base URL of the app server, the value for the setting "server.url". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The underlying server, so other stand-ins can answer their own paths beside these. */
    public HttpServer httpServer() {
        return server;
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code sent to this phone by user/getVerifyCode (what its SMS would read), or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Adds goods to the list the server sells; a paid order of it gives vipDays of VIP. */
    public synchronized AppServerStandIn addGoods(int id, String name, int priceFen, int vipDays) {
        Goods g = new Goods();
        g.id = id;
        g.name = name;
        g.price = priceFen;
        g.vipDays = vipDays;
        goods.put(id, g);
        return this;
    }

    /** Sets the value appSwitch/getAppSwitch gives for a type; unset types get no data. */
    public synchronized AppServerStandIn setSwitch(int type, int value) {
        switches.put(type, value);
        return this;
    }

    public synchronized AppServerStandIn setCsContact(String qq, String wechat, String phone, String email) {
        csContact = new LinkedHashMap<>();
        csContact.put("qq", qq);
        csContact.put("wechat", wechat);
        csContact.put("phone", phone);
        csContact.put("email", email);
        return this;
    }

    /** Number of the last order created, or null. */
    public synchronized String lastOrderNo() {
        return lastOrderNo;
    }

    /** Marks an order paid, as billing would: its user's VIP is extended by the goods' days. */
    public synchronized boolean markPaid(String orderno) {
        Order o = orders.get(orderno);
        User u = o == null ? null : users.get(o.uid);
        if (u == null || o.paid) {
            return false;
        }
        o.paid = true;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        long from = System.currentTimeMillis();
        try {
            if (u.vipExpire != null) from = Math.max(from, f.parse(u.vipExpire).getTime());
        } catch (Exception ignored) {
        }
        u.vipExpire = f.format(new Date(from + goods.get(o.goodsId).vipDays * 86_400_000L));
        return true;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            Object[] ret = null;
            if ("POST".equals(method) || "GET".equals(method)) {
                synchronized (this) {
                    ret = api(path, form(new String(body, StandardCharsets.UTF_8)), ex);
                }
            }
            if (ret != null) {
                JsonObject o = new JsonObject();
                o.addProperty("code", (Integer) ret[0]);
                o.addProperty("message", (String) ret[1]);
                o.add("data", gson.toJsonTree(ret.length > 2 ? ret[2] : null));
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
            } else {
                store(ex, method, path, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", new byte[0]);
        }
    }

    /** Answers an API path as {code, message[, data]}, or null when the path is not an API. */
    private Object[] api(String path, Map<String, String> p, HttpExchange ex) {
        String phone = p.get("phone");
        switch (path) {
            case "user/getVerifyCode":
                if (phone == null || !phone.matches("1\\d{10}")) return err(SEND_CODE);
                codes.put(phone, String.format(Locale.US, "%06d", random.nextInt(1_000_000)));
                return ok(null);
            case "user/checkVerifyCode":
                return codeMatches(phone, p.get("code")) ? ok(null) : err(CODE);
            case "user/register": {
                if (byPhone(phone) != null) return err(REGISTERED);
                if (phone == null || p.get("password") == null) return err(PARAM);
                newUser(phone).password = p.get("password");
                return ok(null);
            }
            case "user/login": {
                User u = byPhone(phone);
                if (u == null || u.password == null || !u.password.equals(p.get("password"))) return err(LOGIN_FAIL);
                return ok(signIn(u));
            }
            case "user/registerLoginByCode": {
                if (!useCode(phone, p.get("code"))) return err(CODE);
                User u = byPhone(phone);
                return ok(signIn(u != null ? u : newUser(phone)));
            }
            case "user/loginByThird": {
                User u = byThird(p.get("thirdUid"), p.get("thirdPlatform"));
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("needBindPhone", u == null);
                r.put("user", u == null ? null : signIn(u));
                return ok(r);
            }
            case "user/thirdLoginBindPhone": {
                if (p.get("thirdUid") == null) return err(PARAM);
                if (!useCode(phone, p.get("code"))) return err(CODE);
                User u = byPhone(phone);
                if (u == null) u = newUser(phone);
                u.thirdUid = p.get("thirdUid");
                u.third_platform = Integer.parseInt(p.getOrDefault("thirdPlatform", "0"));
                if (u.nickname.isEmpty() && p.get("nickName") != null) u.nickname = p.get("nickName");
                if (u.head_url.isEmpty() && p.get("headUrl") != null) u.head_url = p.get("headUrl");
                return ok(signIn(u));
            }
            case "user/getUserInfo": {
                User u = auth(p.get("uid"), p.get("token"));
                return u == null ? err(deleted(p.get("uid")) ? NOT_EXIST : GET_USER) : ok(json(u));
            }
            case "user/updateUserInfo": {
                User u = auth(p.get("uid"), p.get("token"));
                if (u == null) return err(LOGIN);
                u.nickname = p.getOrDefault("nickName", "");
                u.gender = Integer.parseInt(p.getOrDefault("gender", "0"));
                u.head_url = p.getOrDefault("headUrl", "");
                return ok(null);
            }
            case "user/modifyPhone": {
                User u = auth(p.get("uid"), p.get("token"));
                if (u == null) return err(LOGIN);
                User other = byPhone(phone);
                if (other != null && other != u) return err(REGISTERED);
                if (!useCode(phone, p.get("code"))) return err(CODE);
                u.phone = phone;
                return ok(null);
            }
            case "user/modifyPassword": {
                User u = auth(p.get("uid"), p.get("token"));
                if (u == null || !u.phone.equals(phone)) return err(LOGIN);
                if (p.get("password") == null || !useCode(phone, p.get("code"))) return err(CODE);
                u.password = p.get("password");
                return ok(null);
            }
            case "user/delAccount": {
                User u = auth(p.get("uid"), p.get("token"));
                if (u == null) return err(DEL_FAIL);
                users.remove(u.id);
                deleted.add(u.id);
                return ok(null);
            }
            case "customerService/getCsContact":
                return ok(csContact);
            case "appSwitch/getAppSwitch": {
                Integer v = switches.get(Integer.parseInt(p.getOrDefault("type", "0")));
                if (v == null) return err(PARAM);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("value", v);
                return ok(r);
            }
            case "sts/getStsToken": {
                Map<String, String> r = new LinkedHashMap<>();
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                f.setTimeZone(TimeZone.getTimeZone("GMT"));
                r.put("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
                r.put("AccessKeySecret", UUID.randomUUID().toString());
                r.put("SecurityToken", UUID.randomUUID().toString());
                r.put("Expiration", f.format(new Date(System.currentTimeMillis() + 3_600_000L)));
                stsTokens.add(r.get("SecurityToken"));
                return ok(r);
            }
            case "sts/getBucketInfo": {
                Map<String, String> r = new LinkedHashMap<>();
                r.put("bucketName", BUCKET);
                r.put("endPoint", url().substring(0, url().length() - 1));
                r.put("bucketDomain", "");
                return ok(r);
            }
            case "goods/getGoodsList": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Goods g : goods.values()) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", g.id);
                    m.put("name", g.name);
                    m.put("price", g.price);
                    list.add(m);
                }
                return ok(list);
            }
            case "order/addOrder":
                return addOrder(p, ex);
            default:
                return null;
        }
    }

    private Object[] addOrder(Map<String, String> p, HttpExchange ex) {
        User u = auth(ex.getRequestHeaders().getFirst("x-uid"), ex.getRequestHeaders().getFirst("x-token"));
        if (u == null) return err(LOGIN);
        JsonArray list;
        try {
            list = gson.fromJson(p.get("goods_list"), JsonArray.class);
        } catch (Exception e) {
            return err(PARAM);
        }
        Goods g = list == null || list.size() != 1 ? null : goods.get(list.get(0).getAsJsonObject().get("id").getAsInt());
        if (g == null) return err(PARAM);
        Order o = new Order();
        o.orderno = "SO" + System.currentTimeMillis() + orders.size();
        o.uid = u.id;
        o.goodsId = g.id;
        o.payWay = Integer.parseInt(p.getOrDefault("pay_way", "0"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("orderno", o.orderno);
        if (o.payWay == 1) {
            r.put("orderStr", "out_trade_no=" + o.orderno + "&total_amount=" + g.price / 100.0 + "&subject=" + g.name);
        } else if (o.payWay == 2) {
            JsonObject h5 = new JsonObject();
            h5.addProperty("h5_url", url() + "pay/h5?orderno=" + o.orderno);
            r.put("orderStr", gson.toJson(h5));
            r.put("referUrl", url());
        } else if (o.payWay == 3) {
            Map<String, String> wx = new LinkedHashMap<>();
            wx.put("appId", p.get("app_name"));
            wx.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            wx.put("prepayId", "wx" + o.orderno);
            wx.put("sign", UUID.randomUUID().toString().replace("-", ""));
            wx.put("mchId", "standin");
            r.put("wxAppOrderInfo", wx);
        } else {
            return err(PARAM);
        }
        orders.put(o.orderno, o);
        lastOrderNo = o.orderno;
        return ok(r);
    }

    /** Object store for the OSS SDK, keyed by request path; writes need an issued STS token. */
    private void store(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        if (path.startsWith("pay/h5")) {
            String no = form(ex.getRequestURI().getQuery()).get("orderno");
            Order o;
            synchronized (this) {
                o = orders.get(no);
            }
            String page = "<html><body><p>" + no + "</p><p>" + (o != null && o.paid) + "</p></body></html>";
            send(ex, o == null ? 404 : 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            return;
        }
        boolean write = "PUT".equals(method) || "DELETE".equals(method);
        // Only the x-oss-security-token header is checked, against tokens handed out by
        // sts/getStsToken; the request's Authorization signature is never verified, unlike OSS,
        // which refuses a PUT or DELETE whose signature does not match the key pair it was signed
        // with. A refused write gets 403 with an empty body here, where OSS sends an XML error
        // body.
        if (write && !stsTokens.contains(ex.getRequestHeaders().getFirst("x-oss-security-token"))) {
            send(ex, 403, "application/xml", new byte[0]);
            return;
        }
        byte[] data;
        synchronized (objects) {
            if ("PUT".equals(method)) objects.put(path, body);
            else if ("DELETE".equals(method)) objects.remove(path);
            data = objects.get(path);
        }
        ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
        if ("PUT".equals(method)) {
            // The ETag here is the hex of Arrays.hashCode of the body, unlike OSS, whose ETag for
            // a simple upload is the MD5 of the object's content. It therefore does not match an
            // MD5 the client works out for the same bytes.
            ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            send(ex, 200, null, new byte[0]);
        } else if ("DELETE".equals(method)) {
            send(ex, 204, null, null);
        } else if (data == null) {
            // A missing object gives 404 with an empty body, unlike OSS, which answers a GET for
            // an absent key with an XML error whose code is NoSuchKey.
            send(ex, 404, "application/xml", "HEAD".equals(method) ? null : new byte[0]);
        } else if ("HEAD".equals(method)) {
            ex.getResponseHeaders().add("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(200, -1);
            ex.close();
        } else {
            send(ex, 200, "application/octet-stream", data);
        }
    }

    private Object[] ok(Object data) {
        return new Object[]{OK, "success", data};
    }

    private Object[] err(int code) {
        return new Object[]{code, "error " + code};
    }

    private boolean codeMatches(String phone, String code) {
        return phone != null && code != null && code.equals(codes.get(phone));
    }

    /** A code signs in or changes something once only. */
    private boolean useCode(String phone, String code) {
        return codeMatches(phone, code) && codes.remove(phone) != null;
    }

    private User newUser(String phone) {
        User u = new User();
        u.id = nextUid++;
        u.phone = phone;
        users.put(u.id, u);
        return u;
    }

    private User byPhone(String phone) {
        for (User u : users.values()) if (u.phone != null && u.phone.equals(phone)) return u;
        return null;
    }

    private User byThird(String thirdUid, String platform) {
        for (User u : users.values())
            if (thirdUid != null && thirdUid.equals(u.thirdUid) && String.valueOf(u.third_platform).equals(platform)) return u;
        return null;
    }

    /** The user whose uid and current token these are; a new sign-in ends older tokens. */
    private User auth(String uid, String token) {
        try {
            User u = users.get(Integer.parseInt(uid));
            return u != null && u.token != null && u.token.equals(token) ? u : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private boolean deleted(String uid) {
        try {
            return deleted.contains(Integer.parseInt(uid));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private Map<String, Object> signIn(User u) {
        u.token = UUID.randomUUID().toString();
        return json(u);
    }

    private Map<String, Object> json(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("phone", u.phone);
        m.put("nickname", u.nickname);
        m.put("gender", u.gender);
        m.put("head_url", u.head_url);
        m.put("third_platform", u.third_platform);
        m.put("status", u.status);
        m.put("token", u.token);
        Map<String, String> vip = null;
        if (u.vipExpire != null) {
            vip = new LinkedHashMap<>();
            vip.put("expire_time", u.vipExpire);
        }
        m.put("vipInfo", vip);
        return m;
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }
}
