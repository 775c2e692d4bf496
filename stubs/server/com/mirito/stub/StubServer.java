// Stand-in for the app's backend, for local runs and tests: JDK HTTP server + Gson, state in memory,
// seeded from stubs/server/data.json. Not the real server.
package com.mirito.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class StubServer {

    public static final String DEFAULT_DATA = "stubs/server/data.json";
    static final long TOKEN_DAYS = 7, CODE_MILLIS = 5 * 60 * 1000L;

    // ---- seed data (data.json) ----
    static class Data { String notes; List<User> users = new ArrayList<>(); }

    static class User {
        String account, passwordMd5, phone, gender, uname, pname, orgName, ucode;
        int uid, eid, orgId, loggedOn;
        boolean isTeacher;
        JsonElement menus;
    }

    // ---- runtime state ----
    static class Session { final int uid; final long expires; Session(int u, long e) { uid = u; expires = e; } }
    static class SmsSession { final String phone, code; final long sentAt; SmsSession(String p, String c, long t) { phone = p; code = c; sentAt = t; } }
    static class Report { final int uid, tag; final long at; final boolean byApp; Report(int u, int g, long a, boolean b) { uid = u; tag = g; at = a; byApp = b; } }

    /** A failure answer: resultCode non-"0" with a readable message. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
        Fail(String msg) { this("1", msg); }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    /** A handler's answer sent as it is, outside the envelope: a stored file. */
    static class Raw {
        final String type;
        final byte[] bytes;
        Raw(String type, byte[] bytes) { this.type = type; this.bytes = bytes; }
    }

    /** A group of endpoints kept in its own class; reset hands it the seed data anew. */
    interface Area { void reset(JsonObject seed); }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RND = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static StubServer shared;

    private final Path dataFile;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private Clock clock = Clock.systemDefaultZone();
    private Data data;
    private final Map<String, Session> tokens = new HashMap<>();
    private final Map<String, SmsSession> smsSessions = new HashMap<>(); // JSESSIONID -> phone + code
    private final Map<String, String> lastCodes = new HashMap<>();       // phone -> last code sent
    private final List<Report> reports = new ArrayList<>();
    private final List<Area> areas = new ArrayList<>();
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private final List<String> served = new ArrayList<>(); // static files sent, oldest first
    private JsonObject seed;

    public StubServer(int port) throws IOException { this(port, Paths.get(DEFAULT_DATA)); }

    public StubServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        reset();
        post("elearning-app/login/login.htm", this::login);
        post("elearning-app/user/updatePwd.htm", this::updatePwd);
        post("elearning-app/pwdHand/getPhoneCode.htm", this::getPhoneCode);
        post("elearning-app/pwdHand/resetPwd.htm", this::resetPwd);
        post("elearning-app/user/log/initial.htm", this::initLog);
        get("elearning-app/online/record/duration.htm", this::duration);
        add(new RecordArea(this));
        add(new ExamArea(this));
        add(new MentorArea(this));
        add(new LearningArea(this));
        add(new AttendanceArea(this));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::dispatch);
        // Started from a daemon thread so the dispatcher thread inherits daemon and never holds the JVM.
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** One server per JVM on an ephemeral loopback port; sets the system property xbtrain.server. */
    public static synchronized StubServer shared() {
        if (shared == null) {
            try {
                shared = new StubServer(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        System.setProperty("xbtrain.server", shared.baseUrl());
        return shared;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        StubServer s = new StubServer(port, Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA));
        System.out.println(s.baseUrl());
        try {
            Thread.currentThread().join(); // serve until killed
        } catch (InterruptedException e) {
            s.stop();
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    // ---- accessors for tests ----

    /** Re-reads data.json, forgets tokens, SMS sessions and online-time reports, and goes back to the real time. */
    public synchronized void reset() {
        clock = Clock.systemDefaultZone();
        try {
            String json = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
            data = GSON.fromJson(json, Data.class);
            seed = GSON.fromJson(json, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + dataFile.toAbsolutePath(), e);
        }
        tokens.clear();
        smsSessions.clear();
        lastCodes.clear();
        reports.clear();
        served.clear();
        for (Area area : areas) area.reset(seed);
    }

    /** Adds an area of endpoints and seeds it. */
    synchronized void add(Area area) {
        areas.add(area);
        area.reset(seed);
    }

    Clock clock() { return clock; }

    /** The added area of the given class, so that one area or a test can read its state. */
    public synchronized <A extends Area> A area(Class<A> type) {
        for (Area a : areas) if (type.isInstance(a)) return type.cast(a);
        throw new IllegalStateException(type.getSimpleName() + " not added");
    }

    /** Paths of the static files served from stubs/server/files, oldest first. */
    public synchronized List<String> served() { return new ArrayList<>(served); }

    List<User> users() { return data.users; }

    /** Lets tests fix or move the time used for tokens, codes and online time. */
    public synchronized void setClock(Clock clock) { this.clock = clock; }

    /** The last SMS code generated for the phone, or null. */
    public synchronized String smsCode(String phone) { return lastCodes.get(phone); }

    /** The tags (0 foreground, 1 background) reported with E28 by the user of this token, oldest first. */
    public synchronized List<Integer> statusReports(String token) {
        Session s = tokens.get(token);
        return s == null ? new ArrayList<Integer>() : statusReports(s.uid);
    }

    public synchronized List<Integer> statusReports(int uid) {
        List<Integer> tags = new ArrayList<>();
        for (Report r : reports) if (r.uid == uid && r.byApp) tags.add(r.tag);
        return tags;
    }

    /** Seconds online today: from each 0 to the following 1; a 0 still open counts up to now. */
    public synchronized long onlineSecondsToday(int uid) {
        long now = clock.millis();
        long dayStart = LocalDate.now(clock).atStartOfDay(clock.getZone()).toInstant().toEpochMilli();
        long total = 0;
        Long open = null;
        for (Report r : reports) {
            if (r.uid != uid) continue;
            if (r.tag == 0 && open == null) open = r.at;
            else if (r.tag == 1 && open != null) { total += overlap(open, r.at, dayStart, now); open = null; }
        }
        if (open != null) total += overlap(open, now, dayStart, now);
        return total / 1000;
    }

    private static long overlap(long from, long to, long min, long max) {
        return Math.max(0, Math.min(to, max) - Math.max(from, min));
    }

    // ---- endpoints ----

    // E1: loginName + password = md5(account + password)
    private Object login(Req r) {
        User u = userByAccount(r.need("loginName"));
        if (u == null || !r.need("password").equalsIgnoreCase(u.passwordMd5)) throw new Fail("用户名或密码错误");
        String token = UUID.randomUUID().toString();
        long expires = clock.millis() + TOKEN_DAYS * 24 * 3600 * 1000;
        tokens.put(token, new Session(u.uid, expires));
        reports.add(new Report(u.uid, 0, clock.millis(), false)); // opens the online session, as a foreground report would
        JsonObject o = new JsonObject();
        o.addProperty("loggedOn", u.loggedOn);
        o.addProperty("uid", u.uid);
        o.addProperty("eid", u.eid);
        o.addProperty("phone", u.phone);
        o.addProperty("gender", u.gender);
        o.addProperty("uname", u.uname);
        o.addProperty("pname", u.pname);
        o.addProperty("orgId", u.orgId);
        o.addProperty("orgName", u.orgName);
        o.addProperty("expireTime", LocalDateTime.now(clock).plusDays(TOKEN_DAYS).format(TIME));
        o.addProperty("token", token);
        o.add("menus", u.menus);
        o.addProperty("ucode", u.ucode);
        return o;
    }

    // E2: oldPwd, newPwd, confPwd, each md5(account + value)
    private Object updatePwd(Req r) {
        User u = user(r);
        String oldPwd = r.need("oldPwd"), newPwd = hash(r.need("newPwd")), confPwd = r.need("confPwd");
        if (!oldPwd.equalsIgnoreCase(u.passwordMd5)) throw new Fail("原密码错误");
        if (!newPwd.equalsIgnoreCase(confPwd)) throw new Fail("新密码和确认密码不一致");
        if (newPwd.equalsIgnoreCase(oldPwd)) throw new Fail("新密码不能与原密码相同");
        setPassword(u, newPwd.toLowerCase());
        return null;
    }

    // E4: phoneNum; answers a session cookie that remembers phone + code (no SMS is sent)
    private Object getPhoneCode(Req r) {
        String phone = phone(r);
        String code = String.format("%04d", RND.nextInt(10000));
        String sid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        smsSessions.put(sid, new SmsSession(phone, code, clock.millis()));
        lastCodes.put(phone, code);
        System.out.println("[stub] SMS code for " + phone + ": " + code); // no SMS is sent: read it here
        r.ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + sid + "; Path=/");
        return null;
    }

    // E3: header cookie, phoneNum, phoneCode, password in plain text
    private Object resetPwd(Req r) {
        String phone = checkCode(r);
        String pwd = r.need("password");
        if (pwd.length() < 6) throw new Fail("密码长度不能少于6位");
        User u = userByPhone(phone);
        if (u == null) throw new Fail("该手机号未绑定用户");
        setPassword(u, md5(u.account + pwd));
        smsSessions.remove(r.cookie("JSESSIONID"));
        return null;
    }

    // E5: header cookie, phoneNum, phoneCode, password = md5(account + new); binds the phone (first login)
    private Object initLog(Req r) {
        String phone = checkCode(r);
        String pwd = hash(r.need("password"));
        Session s = session(r.header("token"));
        User u = s != null ? userById(s.uid) : userByPhone(phone);
        if (u == null) throw new Fail("用户不存在，请重新登录");
        User owner = userByPhone(phone);
        if (owner != null && owner != u) throw new Fail("该手机号已被其他用户绑定");
        u.phone = phone;
        u.passwordMd5 = pwd.toLowerCase();
        u.loggedOn = 1;
        smsSessions.remove(r.cookie("JSESSIONID"));
        return null;
    }

    // E28: tag 0 = app to foreground, 1 = to background
    private Object duration(Req r) {
        User u = user(r);
        String tag = r.need("tag");
        if (!tag.equals("0") && !tag.equals("1")) throw new Fail("参数tag错误");
        reports.add(new Report(u.uid, Integer.parseInt(tag), clock.millis(), true));
        return null;
    }

    // ---- helpers for endpoints ----

    void post(String path, Handler h) { routes.put("POST " + path, h); }
    void get(String path, Handler h) { routes.put("GET " + path, h); }
    /** A path ending in "*" matches any last segment, e.g. "a/b/*" for "a/b/12.htm". */
    void put(String path, Handler h) { routes.put("PUT " + path, h); }

    /** The user of a token the app passes in a link rather than a header, or failure "2". */
    User user(String token) {
        Session s = session(token);
        if (s == null) throw new Fail("2", "登录已失效，请重新登录");
        return userById(s.uid);
    }

    /** The user of the request's token header, or failure "2". */
    User user(Req r) {
        Session s = session(r.header("token"));
        User u = s == null ? null : userById(s.uid);
        if (u == null) throw new Fail("2", "登录已失效，请重新登录");
        return u;
    }

    private Session session(String token) {
        Session s = token == null ? null : tokens.get(token);
        if (s != null && s.expires < clock.millis()) { tokens.remove(token); s = null; }
        return s;
    }

    User userById(int uid) {
        for (User u : data.users) if (u.uid == uid) return u;
        return null;
    }

    User userByAccount(String account) {
        for (User u : data.users) if (u.account.equals(account)) return u;
        return null;
    }

    User userByPhone(String phone) {
        for (User u : data.users) if (phone.equals(u.phone)) return u;
        return null;
    }

    /** Stores the hash and logs the user out everywhere, which closes their online session as a background report would. */
    private void setPassword(User u, String md5) {
        u.passwordMd5 = md5;
        reports.add(new Report(u.uid, 1, clock.millis(), false));
        for (Iterator<Session> it = tokens.values().iterator(); it.hasNext(); ) if (it.next().uid == u.uid) it.remove();
    }

    private static String phone(Req r) {
        String phone = r.need("phoneNum").trim();
        if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确格式的手机号");
        return phone;
    }

    /** Checks cookie session, phone and code of E3/E5; returns the phone. */
    private String checkCode(Req r) {
        String phone = phone(r), code = r.need("phoneCode").trim();
        SmsSession s = smsSessions.get(r.cookie("JSESSIONID"));
        if (s == null) throw new Fail("请先获取验证码");
        if (!s.phone.equals(phone)) throw new Fail("手机号与获取验证码的手机号不一致");
        if (clock.millis() - s.sentAt > CODE_MILLIS) throw new Fail("验证码已过期，请重新获取");
        if (!s.code.equals(code)) throw new Fail("验证码错误");
        return phone;
    }

    private static String hash(String v) {
        if (!v.matches("[0-9a-fA-F]{32}")) throw new Fail("密码格式错误");
        return v;
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP plumbing ----

    /** One request: decoded query + form parameters, headers, raw body. */
    static class Req {
        final HttpExchange ex;
        final String body;
        final byte[] bytes;
        final Map<String, String> params = new HashMap<>();

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            }
            bytes = buf.toByteArray();
            body = new String(bytes, StandardCharsets.UTF_8);
            parse(ex.getRequestURI().getRawQuery());
            String type = header("Content-Type");
            if (type != null && type.contains("application/x-www-form-urlencoded")) parse(body);
        }

        private void parse(String s) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
                params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        }

        String param(String name) { return params.get(name); }

        String need(String name) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) throw new Fail("缺少参数" + name);
            return v;
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** A cookie from the Cookie header(s), e.g. JSESSIONID. */
        String cookie(String name) {
            List<String> all = ex.getRequestHeaders().get("Cookie");
            if (all != null) for (String h : all) for (String c : h.split(";")) {
                int i = c.indexOf('=');
                if (i > 0 && c.substring(0, i).trim().equals(name)) return c.substring(i + 1).trim();
            }
            return null;
        }
    }

    private void dispatch(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    /** Whether a request is being answered right now. */
    public boolean busy() { return inFlight.get() > 0; }

    private void answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String method = ex.getRequestMethod().toUpperCase();
        Handler h = routes.get(method + " " + path);
        if (h == null) h = routes.get(method + " " + path.replaceFirst("[^/]*$", "*"));
        Path files = dataFile.toAbsolutePath().getParent().resolve("files"), file = files.resolve(path).normalize();
        if (h == null && method.equals("GET") && file.startsWith(files) && Files.isRegularFile(file)) {
            byte[] bytes = Files.readAllBytes(file);
            String type = URLConnection.guessContentTypeFromName(path);
            ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
            synchronized (this) { served.add(path); }
            return;
        }
        int status = 200;
        JsonObject env = new JsonObject();
        try {
            if (h == null) {
                boolean known = routes.containsKey("GET " + path) || routes.containsKey("POST " + path);
                if (!known) status = 404;
                throw new Fail(known ? "不支持的请求方法" : "接口不存在：" + path);
            }
            Object result;
            synchronized (this) { result = h.handle(new Req(ex)); }
            if (result instanceof Raw) {
                ex.getResponseHeaders().set("Content-Type", ((Raw) result).type);
                ex.sendResponseHeaders(200, ((Raw) result).bytes.length);
                try (OutputStream os = ex.getResponseBody()) { os.write(((Raw) result).bytes); }
                return;
            }
            env.addProperty("resultCode", "0");
            env.addProperty("resultMsg", "成功");
            env.add("data", GSON.toJsonTree(result));
        } catch (Fail f) {
            env.addProperty("resultCode", f.code);
            env.addProperty("resultMsg", f.getMessage());
            env.add("data", null);
        } catch (Exception e) {
            env.addProperty("resultCode", "1");
            env.addProperty("resultMsg", "服务器内部错误：" + e);
            env.add("data", null);
        }
        byte[] out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }
}
