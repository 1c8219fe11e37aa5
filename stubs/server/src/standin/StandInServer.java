/*
 * Runs an HTTP server on the loopback address that answers from seed.json and keeps customers,
 * login tokens, SMS codes and uploads in memory only. handle tries COS files, seed picture
 * placeholders and the settings pages first, then requires X-SIGN to equal the MD5 of
 * X-SYSTEMTIME, the sign key and the data parameter, decodes data as Base64 JSON and routes it:
 * login paths, each area in turn, then, with a valid token, the mine endpoints and account paths.
 * Each envelope's data is AES/ECB-encrypted JSON in Base64.
 */
package standin;

// Stands in for the app's backend (see stubs/server/README.md); runs on 127.0.0.1 only.

import static standin.Replies.*;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class StandInServer {
    private static final String UPDATE_PREFIX = "/findCar";

    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final String signKey;
    private final SecretKeySpec aesKey;
    private final SecureRandom random = new SecureRandom();

    /** phone -> customer (the UserInfo fields). */
    private final Map<String, JsonObject> customers = new ConcurrentHashMap<>();
    /** token -> phone. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** phone -> the last SMS code sent. */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** "bucket/key" -> bytes of PUT /cos/. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The placeholders of the pictures the seed names. */
    private final SeedPictures pictures;
    private int nextCustomerId = 1;
    private final SettingsEndpoints settings;
    /** The shop and agent store (the login popup's inviting agent). */
    private final ShopEndpoints shops;

    private HttpServer server;
    private static StandInServer shared;
    /** The mine tab's endpoints (messages, counts, profile, COS credentials). */
    private final MineEndpoints mine;
    /** The other areas' endpoints, asked in turn (see Area). */
    private final java.util.List<Area> areas = new java.util.ArrayList<>();

    public StandInServer(Path seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        signKey = seed.get("signKey").getAsString();
        aesKey = new SecretKeySpec(Base64.getDecoder().decode(encodedKey()), "AES");
        settings = new SettingsEndpoints(seed.getAsJsonObject("settings"));
        pictures = new SeedPictures(seed);
        seed.getAsJsonArray("customers").forEach(c -> {
            JsonObject customer = c.getAsJsonObject().deepCopy();
            customers.put(customer.get("customerPhone").getAsString(), customer);
            nextCustomerId = Math.max(nextCustomerId, customer.get("id").getAsInt() + 1);
        });
        // One store per kind of thing: cars, models and plans in CarEndpoints, shops and agents in
        // ShopEndpoints; the other areas read them there.
        CarEndpoints cars = new CarEndpoints(seed("cars"));
        shops = new ShopEndpoints(seed("shops"));
        ReviewEndpoints reviews = new ReviewEndpoints(seed("reviews"), cars);
        mine = new MineEndpoints(seed, reviews::news);
        // areas: one line each
        areas.add(new OrderEndpoints(this, seed("orders"), cars, shops));
        areas.add(cars);
        areas.add(reviews);
        DiscoveryEndpoints discovery = new DiscoveryEndpoints(seed("discovery"), files, cars);
        areas.add(new FindEndpoints(seed("find"), discovery));
        areas.add(discovery);
        areas.add(new CardEndpoints(seed("card"), cars));
        areas.add(shops);
    }

    /** The seed's object under key (an empty one when absent), for an area's store. */
    JsonObject seed(String key) {
        return seed.has(key) ? seed.getAsJsonObject(key).deepCopy() : new JsonObject();
    }

    /** A file uploaded through the COS stand-in ("bucket/key"), or null. */
    public byte[] file(String key) {
        return files.get(key);
    }

    /** Stores a file an endpoint received, served at baseUrl() + "cos/" + key. */
    void putFile(String key, byte[] bytes) {
        files.put(key, bytes);
    }

    /**
     * One running server (free port, seed.json) for all tests of a JVM: the app's client is built
     * once, on the first base URL it is given.
     */
    public static synchronized StandInServer shared() throws IOException {
        if (shared == null) {
            shared = new StandInServer(Paths.get("stubs/server/seed.json"));
            shared.start(0);
        }
        return shared;
    }

    /** Starts on 127.0.0.1:port (0 = a free port) and returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The Base64 AES key of the replies' data (the app's DebugSettings.encodedKey). */
    public String encodedKey() {
        return seed.get("encodedKey").getAsString();
    }

    /** The last SMS code sent to phone, or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/cos/")) {
                cos(ex, path.substring("/cos/".length()));
                return;
            }
            if (pictures.get(path.substring(1)) != null) {
                reply(ex, 200, pictures.get(path.substring(1)), "image/png");
                return;
            }
            if (settings.serve(ex, path)) return;
            String data = query(ex.getRequestURI().getRawQuery()).get("data");
            // When the request has no data parameter, the string concatenation in signed hashes
            // the text "null" in its place.
            if (!signed(ex, data)) {
                envelope(ex, "403", "签名错误", null);
                return;
            }
            JsonObject params = data == null ? new JsonObject()
                    : JsonParser.parseString(new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8)).getAsJsonObject();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) multipart(type, readAll(ex.getRequestBody()), params);
            // Runs of slashes collapse, so "//h5/login/logout" routes as "/h5/login/logout".
            route(ex, path.replaceAll("/{2,}", "/"), params);
        } catch (RuntimeException e) {
            envelope(ex, "500", String.valueOf(e.getMessage()), null);
        }
    }

    private void route(HttpExchange ex, String path, JsonObject params) throws IOException {
        if (settings.route(ex, path, this::envelope)) return;
        switch (path) {
            case "/h5/login/sendSmscode": {
                String phone = str(params, "phone");
                if (phone == null || phone.isEmpty()) {
                    envelope(ex, "400", "请输入手机号", null);
                    return;
                }
                // Six digits with leading zeros: a draw of 42 becomes "000042". A new request for
                // the same phone replaces the code, and a successful login removes it.
                smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
                // the SMS gateway's stand-in: the text message goes to this log
                System.out.println("SMS to " + phone + ": " + smsCodes.get(phone));
                envelope(ex, "200", "发送成功", new JsonObject());
                return;
            }
            case "/h5/login/loginByPhone": {
                String phone = str(params, "phone");
                String code = str(params, "smsCode");
                if (phone == null || code == null || !code.equals(smsCodes.get(phone))) {
                    envelope(ex, "400", "验证码错误", null);
                    return;
                }
                smsCodes.remove(phone);
                JsonObject customer = customers.computeIfAbsent(phone, this::newCustomer);
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, phone);
                // The agent-bind popup asks a customer whom an agent has invited (and not yet answered).
                JsonObject login = seed.getAsJsonObject("loginPopup").deepCopy();
                JsonObject inviter = shops.agent(str(customer, "invitedBy"));
                login.addProperty("popup", inviter != null);
                if (inviter != null) login.add("appContent1", inviter.get("agentName"));
                login.addProperty("id", customer.get("id").getAsInt());
                login.addProperty("mobile", phone);
                login.addProperty("token", token);
                envelope(ex, "200", "登录成功", login);
                return;
            }
            case "/h5/comment/generateVistor": {
                // A logged-in caller is its own customer; only a caller without a token is a new visitor.
                String caller = tokenPhone(ex);
                JsonObject id = new JsonObject();
                id.addProperty("id", caller == null ? UUID.randomUUID().toString() : customers.get(caller).get("id").getAsString());
                envelope(ex, "200", "成功", id);
                return;
            }
            case UPDATE_PREFIX + "/invite/getNewAppForSunCar": {
                Map<String, Object> model = new LinkedHashMap<>();
                model.put("code", "0000");
                model.put("msg", "成功");
                model.put("data", settings.appVersion(ex, seed.getAsJsonObject("appVersion")));
                reply(ex, 200, gson.toJson(model).getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            default:
                break;
        }
        String phone = tokenPhone(ex);
        for (Area area : areas) {
            // The areas are asked in the order they were added, and the first non-null reply wins,
            // so two areas that know the same path give the earlier one's reply.
            Object[] reply = area.route(path, params, phone == null ? null : customers.get(phone), this);
            if (reply != null) {
                envelope(ex, (String) reply[0], (String) reply[1], reply[2]);
                return;
            }
        }
        if (phone == null) {
            envelope(ex, "401", "未登录", null);
            return;
        }
        Object[] mineReply = mine.route(path, params, customers.get(phone));
        if (mineReply != null) {
            envelope(ex, (String) mineReply[0], (String) mineReply[1], mineReply[2]);
            return;
        }
        switch (path) {
            case "/api_m/customer/getCustomerInfoShort":
                envelope(ex, "200", "成功", customers.get(phone));
                return;
            case "/h5/login/logout":
                tokens.remove(ex.getRequestHeaders().getFirst("X-TOKEN"));
                envelope(ex, "200", "已退出", new JsonObject());
                return;
            case "/api_m/customer/accountClear": {
                customers.remove(phone);
                tokens.values().removeIf(phone::equals);
                JsonObject cleared = new JsonObject();
                cleared.addProperty("message", "账号已注销");
                envelope(ex, "200", "账号已注销", cleared);
                return;
            }
            default:
                reply(ex, 404, new byte[0], "text/plain");
        }
    }

    private JsonObject newCustomer(String phone) {
        JsonObject c = new JsonObject();
        synchronized (this) {
            c.addProperty("id", nextCustomerId++);
        }
        c.addProperty("customerPhone", phone);
        // a new account's nickname, from the last digits of its phone (the profile can change it)
        c.addProperty("wxName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        c.addProperty("certificateStatus", 0);
        c.addProperty("avatar", "");
        c.addProperty("intro", "");
        c.addProperty("msgCount", 0);
        return c;
    }

    private String tokenPhone(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("X-TOKEN");
        String phone = token == null ? null : tokens.get(token);
        return phone != null && customers.containsKey(phone) ? phone : null;
    }

    private boolean signed(HttpExchange ex, String data) {
        String time = ex.getRequestHeaders().getFirst("X-SYSTEMTIME");
        String sign = ex.getRequestHeaders().getFirst("X-SIGN");
        return time != null && sign != null && sign.equals(md5(time + signKey + data));
    }

    private void cos(HttpExchange ex, String key) throws IOException {
        if ("PUT".equals(ex.getRequestMethod()) && !mine.validCosToken(ex.getRequestHeaders().getFirst("x-cos-security-token"))) {
            reply(ex, 403, new byte[0], "text/plain");
        } else if ("PUT".equals(ex.getRequestMethod())) {
            files.put(key, readAll(ex.getRequestBody()));
            reply(ex, 200, new byte[0], "text/plain");
        } else if (files.containsKey(key)) {
            reply(ex, 200, files.get(key), "application/octet-stream");
        } else if (pictures.get("cos/" + key) != null) {
            reply(ex, 200, pictures.get("cos/" + key), "image/png");
        } else {
            reply(ex, 404, new byte[0], "text/plain");
        }
    }

    /** The NetworkBean envelope; data (if any) is the AES text of its JSON. */
    private void envelope(HttpExchange ex, String code, String msg, Object data) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data == null ? null : encrypt(gson.toJson(data)));
        body.put("systemTime", String.valueOf(System.currentTimeMillis()));
        reply(ex, 200, gson.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private String encrypt(String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, aesKey);
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        // A length of -1 tells HttpExchange that no body follows; 0 would mean a chunked body of
        // unknown length.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Adds each part of a multipart/form-data body to params: its name -> Base64 of its bytes. */
    private static void multipart(String type, byte[] body, JsonObject params) {
        // ISO-8859-1 maps each byte to one char and back, so binary parts come through the split
        // and the re-encoding unchanged.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) continue;
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            params.addProperty(part.substring(name + 6, part.indexOf('"', name + 6)),
                    Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1)));
        }
    }

    /** Query parameters, percent-decoded ('+' stays '+', as in Base64). */
    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.putIfAbsent(decode(name), decode(value));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            // '+' is escaped before decoding so that a Base64 '+' stays '+' rather than turning
            // into a space.
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }


    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Runs as its own process: [port] [seed file]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path seedFile = Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json");
        StandInServer s = new StandInServer(seedFile);
        s.start(port);
        System.out.println("stand-in backend on " + s.baseUrl() + " (encodedKey " + s.encodedKey() + ")");
    }
}
