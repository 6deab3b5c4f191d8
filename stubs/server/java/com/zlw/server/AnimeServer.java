/*
 * Replacement for the app's API server, which cannot be had: JDK HttpServer + Gson, state in memory (State),
 * seeded from stubs/server/resources/seed.json. It serves every LogicApi/GatewayApi method as POST /api/<method>
 * (form fields, user/token headers) with the {code, msg, data, hash} envelope, plus placeholder images under /img/.
 * Not compiled into the app. Run alone: java -cp <gson>:<classes> com.zlw.server.AnimeServer [port]
 */
package com.zlw.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Serves HTTP on the loopback address: /img/ paths get a solid-colour PNG cached per path,
 * /avatar/ a user's uploaded picture, /page/ an HTML heading, and /api/<method> a JSON envelope of
 * code, msg, data and a hash from State.digest over the data text. For an API call, handle merges
 * body and query fields, then, holding the State lock, records the form and headers and runs call,
 * which answers public methods first and gives code 100 when a user-only method finds no user.
 * Paged lists go through row and page, ten rows a page with a nextUrl while more remain.
 */
public class AnimeServer {

    public static final int DEFAULT_PORT = 18089;
    /** The app's referrer salt (UserManager.submitReferrer); the server checks the same md5. */
    static final String REFERRER_SALT = "REFERRER_SALT_PLACEHOLDER";
    static final int PAGE_SIZE = 10;

    record Reply(int code, String msg, JsonElement data) {
    }

    public final State state;
    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, byte[]> imageCache = new HashMap<>();

    AnimeServer(int port, State state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static AnimeServer start(int port) {
        try {
            return new AnimeServer(port, new State(seed()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) {
        AnimeServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("API server listening on http://" + s.http.getAddress().getHostString() + ":" + s.port() + "/");
    }

    static String seed() throws IOException {
        try (InputStream in = AnimeServer.class.getResourceAsStream("/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Paths.get("stubs/server/resources/seed.json"));
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", image(path));
            } else if (path.startsWith("/avatar/")) {
                State.User u = state.users.get(path.substring(8));
                if (u == null || u.avatar == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, "image/png", u.avatar);
            } else if (path.startsWith("/page/")) {
                send(ex, 200, "text/html", ("<html><body><h1>" + path.substring(6) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/api/")) {
                Map<String, String> f = new HashMap<>();
                byte[] upload = readBody(ex, f);
                parseForm(ex.getRequestURI().getRawQuery(), f);
                Reply r;
                synchronized (state) {
                    state.lastForm = f;
                    state.lastUser = ex.getRequestHeaders().getFirst("user");
                    state.lastToken = ex.getRequestHeaders().getFirst("token");
                    r = call(path.substring(5), f, ex.getRequestHeaders().getFirst("user"), ex.getRequestHeaders().getFirst("token"), upload);
                }
                String data = gson.toJson(r.data() == null ? JsonNull.INSTANCE : r.data()).replace("{base}", base);
                JsonObject env = new JsonObject();
                env.addProperty("code", r.code());
                env.addProperty("msg", r.msg());
                env.add("data", JsonParser.parseString(data));
                env.addProperty("hash", State.digest("SHA-1", data));
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /** Reads a form or multipart body into f; returns the uploaded file of a multipart body. */
    static byte[] readBody(HttpExchange ex, Map<String, String> f) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/")) {
            parseForm(new String(body, StandardCharsets.UTF_8), f);
            return null;
        }
        byte[] file = null;
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) continue;
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (name.group(1).equals("image")) file = content;
            else f.put(name.group(1), new String(content, StandardCharsets.UTF_8));
        }
        return file;
    }

    static void parseForm(String s, Map<String, String> f) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) f.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** A plain solid placeholder picture; the colour comes from the name, so pictures tell apart. */
    synchronized byte[] image(String name) throws IOException {
        byte[] png = imageCache.get(name);
        if (png == null) {
            BufferedImage img = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
            for (int y = 0; y < 120; y++) for (int x = 0; x < 90; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            imageCache.put(name, png = out.toByteArray());
        }
        return png;
    }

    // ---- endpoints ----

    static Reply ok(JsonElement data) {
        return new Reply(1, "ok", data);
    }

    static Reply ok(String msg) {
        return new Reply(1, msg, null);
    }

    static Reply fail(String msg) {
        return new Reply(0, msg, null);
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    Reply call(String m, Map<String, String> f, String userHeader, String token, byte[] upload) {
        State st = state;
        State.User u = st.auth(userHeader, token, f.get("user_id"));
        String active = f.get("active_id");
        if (st.refuseOnce.remove(m)) return fail("Refused");
        switch (m) {
            case "getHostList": {
                JsonObject hosts = new JsonObject();
                for (JsonElement h : st.seed.getAsJsonArray("hosts")) {
                    JsonArray urls = new JsonArray();
                    urls.add("{base}");
                    hosts.add(h.getAsString(), urls);
                }
                return ok(hosts);
            }
            case "appConfig":
                return ok(st.seed.get("config"));
            case "appUpdate": {
                JsonObject up = st.seed.getAsJsonObject("app_update").deepCopy();
                up.addProperty("has_update", num(f.get("version_code")) < up.get("version_code").getAsInt());
                return ok(up);
            }
            case "regActive":
                return ok(new JsonPrimitive(st.newActiveId()));
            case "regGuest":
            case "refLogin": {
                if (active == null || !st.activeIds.containsKey(active)) return fail("Unknown device");
                State.User g = st.guests.get(active);
                if (g == null && m.equals("refLogin")) return fail("No guest account on this device");
                if (g == null) st.guests.put(active, g = st.newUser(active));
                return ok(st.login(g, active));
            }
            case "regEmail": {
                String email = f.getOrDefault("email", "").trim(), pw = f.getOrDefault("password", "");
                if (!email.contains("@") || pw.isEmpty()) return fail("Enter an email address and a password");
                if (st.userByEmail(email) != null) return fail("This email is already registered");
                State.User n = st.newUser(active);
                n.json.addProperty("email", email);
                n.json.addProperty("account", email);
                st.setPassword(n, pw);
                return ok(st.login(n, active));
            }
            case "emailLogin": {
                State.User n = st.userByEmail(f.getOrDefault("email", "").trim());
                if (n == null || !st.checkPassword(n, f.getOrDefault("password", ""))) return fail("Wrong email or password");
                return ok(st.login(n, active));
            }
            case "socialiteLogin": {
                String platform = f.getOrDefault("platform", "");
                if (!List.of("google", "facebook", "twitter").contains(platform)) return fail("Unsupported platform");
                JsonObject oauth = JsonParser.parseString(f.getOrDefault("oauth_data", "{}")).getAsJsonObject();
                if (!oauth.has("userID") || oauth.get("userID").getAsString().isEmpty()) return fail("No platform identity");
                String key = platform + "_login", pid = oauth.get("userID").getAsString();
                State.User n = st.find(key, pid);
                if (n == null) {
                    n = st.newUser(f.get("device_id"));
                    n.json.addProperty(key, pid);
                    if (oauth.has("nickname")) n.json.add("nick", oauth.get("nickname"));
                }
                return ok(st.login(n, f.get("device_id")));
            }
            case "passwdSendCode": {
                String email = f.getOrDefault("email", "").trim();
                if (st.userByEmail(email) == null) return fail("No account with this email");
                String code = String.format("%06d", st.random.nextInt(1000000));
                st.resetCodes.put(email.toLowerCase(), code);
                st.mailbox.computeIfAbsent(email, k -> new ArrayList<>()).add("Your password reset code is " + code);
                System.out.println("mail to " + email + ": " + st.lastMail(email));
                return ok("The code has been sent to " + email);
            }
            case "passwdCheckCode":
            case "passwdEdit": {
                String email = f.getOrDefault("email", "").trim(), code = st.resetCodes.get(email.toLowerCase());
                if (code == null || !code.equals(f.get("code"))) return fail("Wrong or expired code");
                if (m.equals("passwdCheckCode")) return ok("Code accepted");
                if (f.getOrDefault("password", "").isEmpty()) return fail("Enter a new password");
                st.setPassword(st.userByEmail(email), f.get("password"));
                st.resetCodes.remove(email.toLowerCase());
                return ok("Password changed");
            }
            case "reportLogs": {
                for (JsonElement e : JsonParser.parseString(f.getOrDefault("logs", "[]")).getAsJsonArray()) {
                    JsonObject row = e.getAsJsonObject();
                    st.stats.add(row);
                    JsonElement comic = row.has("comic_id") ? row.get("comic_id") : row.get("comicId");
                    if (comic != null && !comic.isJsonNull()) st.heat(num(comic.getAsString()));
                }
                return ok("ok");
            }
            // ---- catalogue; the caller's session, if any, decides locks and the personal rows ----
            case "indexNoLogin":
            case "indexLogin":
                return ok(page(indexFeed(u, u != null && m.equals("indexLogin")), f, m));
            case "svMore": {
                List<JsonElement> rows = new ArrayList<>();
                for (JsonElement s : st.seed.getAsJsonArray("sections")) {
                    if (s.getAsJsonObject().get("id").getAsString().equals(f.get("id"))) {
                        for (JsonElement c : s.getAsJsonObject().getAsJsonArray("comics")) rows.add(row(5, 4, st.comic(c.getAsInt())));
                    }
                }
                return ok(page(rows, f, m, "id"));
            }
            case "svType": {
                int type = num(f.get("type_id")), category = num(f.get("category_type"));
                List<JsonElement> rows = new ArrayList<>();
                for (JsonObject c : st.comics.values()) {
                    boolean inSub = type == 0 || c.getAsJsonArray("sub").contains(new JsonPrimitive(type));
                    if (c.get("category").getAsInt() == category && inSub) rows.add(row(201, 12, st.comic(c.get("id").getAsInt())));
                }
                return ok(page(rows, f, m, "type_id", "category_type"));
            }
            case "search": {
                String key = f.getOrDefault("keyword", "").trim().toLowerCase();
                List<JsonElement> rows = new ArrayList<>();
                for (JsonObject c : st.comics.values()) {
                    String text = (c.get("name").getAsString() + " " + c.get("author").getAsString() + " " + c.get("tags")).toLowerCase();
                    if (!key.isEmpty() && text.contains(key)) rows.add(row(30, 12, st.comic(c.get("id").getAsInt())));
                }
                return ok(page(rows, f, m, "keyword"));
            }
            case "appRank": {
                List<JsonObject> ranked = new ArrayList<>();
                for (int id : st.comics.keySet()) ranked.add(st.comic(id));
                String by = "1".equals(f.get("rank_type")) ? "fav_count" : "heat_count";
                ranked.sort(Comparator.comparingInt((JsonObject c) -> -c.get(by).getAsInt()).thenComparingInt(c -> -c.get("heat_count").getAsInt()));
                List<JsonElement> rows = new ArrayList<>();
                for (JsonObject c : ranked) {
                    c.addProperty("rank_index", rows.size() + 1);
                    rows.add(row(209, 12, c));
                }
                return ok(page(rows, f, m, "rank_type"));
            }
            case "comicIds": {
                JsonArray list = new JsonArray();
                for (String id : f.getOrDefault("ids", "").split(",")) if (st.comics.containsKey(num(id))) list.add(st.comic(num(id)));
                return ok(list);
            }
            case "chaptersList":
            case "chaptersListNext": {
                int comicId = num(f.get("comic_id")), after = num(f.get("last_id"));
                if (!st.comics.containsKey(comicId)) return fail("No such comic");
                JsonObject data = new JsonObject();
                JsonArray list = new JsonArray();
                for (JsonObject ch : st.chapters(comicId)) if (ch.get("id").getAsInt() > after) list.add(st.chapter(ch, u));
                if (m.equals("chaptersList")) data.add("comic", st.comic(comicId));
                data.add("chapters", list);
                Integer read = u == null ? null : u.history.get(comicId);
                data.addProperty("read_chapter_id", read == null ? 0 : read);
                return ok(data);
            }
            case "chaptersIds": {
                JsonArray list = new JsonArray();
                for (String id : f.getOrDefault("ids", "").split(",")) {
                    JsonObject ch = st.chapters.get(num(id));
                    if (ch != null && ch.get("comic_id").getAsString().equals(f.get("comic_id"))) list.add(st.chapter(ch, u));
                }
                return ok(list);
            }
            case "comicRecommend": {
                JsonObject c = st.comics.get(num(f.get("comic_id")));
                if (c == null) return fail("No such comic");
                JsonArray list = new JsonArray();
                for (JsonObject o : st.comics.values()) {
                    if (o != c && o.get("category").equals(c.get("category")) && list.size() < num(f.get("count"))) list.add(st.comic(o.get("id").getAsInt()));
                }
                JsonObject data = new JsonObject();
                data.add("comics", list);
                return ok(data);
            }
            case "chapterRead":
            case "chaptersImages": {
                JsonObject ch = st.chapters.get(num(f.get("chapter_id")));
                if (ch == null || !ch.get("comic_id").getAsString().equals(f.get("comic_id"))) return fail("No such chapter");
                int price = ch.get("price").getAsInt();
                if (st.locked(ch, u) && u != null && "1".equals(f.get("auto_buy")) && u.gold() >= price) {
                    st.spend(u, price, "Unlock " + st.comics.get(ch.get("comic_id").getAsInt()).get("name").getAsString() + " " + ch.get("name").getAsString());
                    u.bought.add(ch.get("id").getAsInt());
                }
                boolean locked = st.locked(ch, u);
                if (!locked) {
                    st.heat(ch.get("comic_id").getAsInt());
                    if (u != null) st.read(u, ch.get("comic_id").getAsInt(), ch.get("id").getAsInt());
                }
                if (m.equals("chaptersImages")) return locked ? fail("This chapter is locked") : ok(st.images(ch));
                JsonObject read = new JsonObject(), buy = new JsonObject();
                read.add("id", ch.get("id"));
                read.addProperty("is_lock", locked);
                read.add("images", locked ? new JsonArray() : st.images(ch));
                int gold = u == null ? 0 : u.gold();
                buy.addProperty("vip_view", true);
                buy.addProperty("chapter_gold_text", price + " coins");
                buy.addProperty("origin_gold_text", price + " coins");
                buy.addProperty("user_gold", gold);
                buy.addProperty("buy_vip_index", 2);
                buy.addProperty("buy_button_type", gold >= price ? "buy" : "pay");
                buy.addProperty("buy_button_text", gold >= price ? "Unlock for " + price + " coins" : "Get coins");
                read.add("buy_data", buy);
                return ok(read);
            }
            default:
                break;
        }
        // ---- calls that need a user ----
        if (u == null) return new Reply(100, "token_error", null);
        switch (m) {
            case "refActive":
                u.json.addProperty("cur_login_device_id", active);
                return ok(st.view(u, token));
            case "logout":
                st.tokens.remove(token);
                return ok(new JsonPrimitive(""));
            case "userEditInfo":
                u.json.addProperty("nick", f.getOrDefault("nick", ""));
                u.json.addProperty("sex", num(f.get("gender")));
                u.json.addProperty("birthday", f.getOrDefault("birthday", ""));
                return ok(st.view(u, token));
            case "userEditAvatar":
                if (upload == null) return fail("No image");
                u.avatar = upload;
                u.json.addProperty("avatar", "{base}avatar/" + u.id() + "?v=" + System.currentTimeMillis());
                return ok(st.view(u, token));
            case "userSyncSetting": {
                JsonObject s = JsonParser.parseString(f.getOrDefault("setting", "{}")).getAsJsonObject();
                for (String k : s.keySet()) u.settings.add(k, s.get(k));
                if (s.has("lang")) u.json.addProperty("lang", s.get("lang").getAsString());
                return ok("Settings saved");
            }
            case "userSyncHistory": {
                for (JsonElement e : JsonParser.parseString(f.getOrDefault("history", "[]")).getAsJsonArray()) {
                    JsonObject h = e.getAsJsonObject();
                    JsonObject ch = st.chapters.get(num(h.get("chapter_id").getAsString()));
                    if (ch != null && ch.get("comic_id").getAsString().equals(h.get("comic_id").getAsString())) {
                        st.read(u, ch.get("comic_id").getAsInt(), ch.get("id").getAsInt());
                        u.positions.put(ch.get("comic_id").getAsInt(), h);
                    }
                }
                return ok("ok");
            }
            case "userFavList":
            case "userHistoryList": {
                List<JsonElement> rows = new ArrayList<>();
                if (m.equals("userFavList")) for (int id : u.favs) rows.add(0, row(21, 4, st.fav(id, u)));
                else for (int id : u.history.keySet()) rows.add(0, row(22, 12, st.fav(id, u)));
                return ok(page(rows, f, m, "user_id"));
            }
            case "userComicFav":
            case "userComicUnFav": {
                int id = num(f.get("comic_id"));
                if (!st.comics.containsKey(id)) return fail("No such comic");
                if (m.equals("userComicFav")) u.favs.add(id);
                else u.favs.remove(id);
                return ok(m.equals("userComicFav") ? "Added to favourites" : "Removed from favourites");
            }
            case "appUser": {
                int id = num(f.get("comic_id"));
                JsonObject cu = new JsonObject();
                cu.addProperty("is_fav", u.favs.contains(id));
                cu.addProperty("read_chapter_id", u.history.getOrDefault(id, 0));
                return ok(cu);
            }
            case "dailyCheckIn": {
                LocalDate today = LocalDate.now();
                if (today.equals(u.lastCheckIn)) return fail("Already checked in today");
                u.streak = today.minusDays(1).equals(u.lastCheckIn) ? u.streak + 1 : 1;
                u.lastCheckIn = today;
                int coins = coins(u.streak);
                u.freeGold += coins;
                st.log(u, "Daily check-in", "+" + coins + " coins");
                return ok("Checked in: +" + coins + " coins");
            }
            case "userDailyCheckIn": {
                LocalDate today = LocalDate.now();
                boolean done = today.equals(u.lastCheckIn);
                int day = done ? u.streak : today.minusDays(1).equals(u.lastCheckIn) ? u.streak + 1 : 1;
                JsonObject c = new JsonObject();
                JsonArray days = new JsonArray();
                for (int i = 0; i < 3; i++) {
                    JsonObject d = new JsonObject();
                    d.addProperty("day_text", "Day " + (day + i));
                    d.addProperty("coins_text", "+" + coins(day + i));
                    d.addProperty("is_check", i == 0 && done);
                    days.add(d);
                }
                c.addProperty("check_in_desc", "Check in every day for free coins.");
                c.addProperty("current_index", 0);
                c.addProperty("continuous_day_text", (done ? day : day - 1) + " days in a row");
                c.addProperty("today_is_check", done);
                c.add("check_in_data", days);
                return ok(c);
            }
            case "vipConfig": {
                JsonObject v = st.seed.getAsJsonObject("vip").deepCopy();
                long left = st.vip(u) ? (u.vipEnd - State.now() + 86399) / 86400 : 0;
                String[] tiers = {"vip", "rmvip", "scyvip"};
                for (int t = 0; t < 3; t++) {
                    JsonObject tier = v.getAsJsonObject(tiers[t]);
                    tier.addProperty("vip_surplus_day", u.vipTier == t + 1 ? left : 0);
                    tier.addProperty("text_vip_desc_day", tier.get("vip_surplus_day").getAsLong() + " " + tier.get("text_vip_desc_day").getAsString());
                }
                v.addProperty("vip_end_time", st.vip(u) ? u.vipEnd : 0);
                v.add("block", u.json.get("block"));
                return ok(v);
            }
            case "isAudit": {
                JsonObject a = new JsonObject();
                a.add("app_is_verify", st.seed.get("audit"));
                return ok(a);
            }
            case "payConfig": {
                JsonObject p = st.seed.getAsJsonObject("pay").deepCopy();
                p.addProperty("free_gold", u.freeGold);
                p.addProperty("purchase_gold", u.paidGold);
                p.addProperty("user_gold", u.gold());
                p.addProperty("user_has_pay", !u.payOrders.isEmpty());
                for (JsonElement i : p.getAsJsonArray("items")) {
                    boolean paid = false;
                    for (JsonObject o : st.orders.values()) {
                        paid |= o.get("user_id").getAsString().equals(u.id()) && o.get("status").getAsString().equals("paid") && o.get("item_id").equals(i.getAsJsonObject().get("item_id"));
                    }
                    i.getAsJsonObject().addProperty("isPay", paid);
                }
                return ok(p);
            }
            case "webPayTypeList":
                return ok(st.seed.get("web_pay_types"));
            case "chapterBuy": {
                JsonObject ch = st.chapters.get(num(f.get("chapter_id")));
                if (ch == null) return fail("No such chapter");
                if (!st.locked(ch, u)) return ok("Chapter already unlocked");
                int price = ch.get("price").getAsInt();
                if (u.gold() < price) return fail("Not enough coins");
                st.spend(u, price, "Unlock " + st.comics.get(ch.get("comic_id").getAsInt()).get("name").getAsString() + " " + ch.get("name").getAsString());
                u.bought.add(ch.get("id").getAsInt());
                return ok("Chapter unlocked");
            }
            case "webPrePay":
            case "prePay":
            case "googleCreateOrder": {
                boolean google = m.equals("googleCreateOrder");
                JsonObject item = st.item(f.getOrDefault(google ? "product_id" : "item_id", ""));
                if (item == null) return fail("Unknown product");
                if (m.equals("webPrePay") && !payTypeAllowed(f.get("pay_type"))) return fail("This payment type is not available");
                String purchaseToken = "";
                if (google) {
                    JsonObject purchase = JsonParser.parseString(f.getOrDefault("purchase", "{}")).getAsJsonObject();
                    purchaseToken = purchase.has("purchaseToken") ? purchase.get("purchaseToken").getAsString() : "";
                    if (purchaseToken.isEmpty()) return fail("No purchase token");
                    for (JsonObject o : st.orders.values()) {
                        if (purchaseToken.equals(o.get("token").getAsString())) {
                            if (!o.get("user_id").getAsString().equals(u.id()) || o.get("status").getAsString().equals("paid")) return fail("This purchase was already used");
                            return ok(orderView(o));
                        }
                    }
                }
                JsonObject o = st.newOrder(u, item, purchaseToken, google ? "G" : m.equals("webPrePay") ? "W" : "P");
                if (m.equals("webPrePay")) o.addProperty("pay_type", f.get("pay_type"));
                if (google) o.addProperty("meta", f.getOrDefault("meta", ""));
                return ok(orderView(o));
            }
            case "googleVerifyOrder":
            case "payCallback": {
                boolean google = m.equals("googleVerifyOrder");
                JsonObject o = st.orders.get(f.getOrDefault(google ? "order_id" : "order_no", ""));
                if (o == null || !o.get("user_id").getAsString().equals(u.id())) return fail("No such order");
                if (o.get("status").getAsString().equals("paid")) return fail("This order is already complete");
                String receipt;
                if (google) {
                    JsonObject purchase = JsonParser.parseString(f.getOrDefault("purchase", "{}")).getAsJsonObject();
                    receipt = purchase.has("purchaseToken") ? purchase.get("purchaseToken").getAsString() : "";
                    boolean sameItem = purchase.has("productId") && purchase.get("productId").getAsString().equals(o.get("item_id").getAsString());
                    if (!receipt.equals(o.get("token").getAsString()) || !sameItem) return fail("The purchase does not match the order");
                } else {
                    receipt = f.getOrDefault("receipt", "");
                }
                if (!st.storePaid.contains(receipt)) return fail("Payment not confirmed");
                st.storePaid.remove(receipt);
                st.credit(u, o);
                return ok("Payment successful");
            }
            case "userFeed": {
                String content = f.getOrDefault("content", "").trim();
                if (content.isEmpty()) return fail("Write something first");
                JsonObject fb = new JsonObject();
                fb.addProperty("content", content);
                fb.addProperty("user_id", num(u.id()));
                fb.addProperty("to_user_id", 0);
                fb.addProperty("created_at", State.stamp());
                u.feeds.add(0, fb);
                return ok("Thank you for your feedback");
            }
            case "feedbackList": {
                List<JsonElement> rows = new ArrayList<>();
                for (JsonObject fb : u.feeds) rows.add(row(fb.get("to_user_id").getAsInt() == num(u.id()) ? 302 : 303, 12, fb));
                return ok(page(rows, f, m));
            }
            case "goldLogList":
            case "payOrderList": {
                List<JsonElement> rows = new ArrayList<>();
                for (JsonObject l : m.equals("goldLogList") ? u.goldLog : u.payOrders) rows.add(row(m.equals("goldLogList") ? 301 : 300, 12, l));
                return ok(page(rows, f, m));
            }
            case "buyList": {
                List<JsonElement> rows = new ArrayList<>();
                for (int id : st.comics.keySet()) {
                    boolean any = false;
                    for (JsonObject ch : st.chapters(id)) any |= u.bought.contains(ch.get("id").getAsInt());
                    if (any) rows.add(row(201, 12, st.comic(id)));
                }
                return ok(page(rows, f, m));
            }
            case "shareDownloadActive": {
                String referrer = f.getOrDefault("referrer", ""), uuid = f.getOrDefault("uuid", "");
                if (!State.digest("MD5", uuid + referrer + REFERRER_SALT).equalsIgnoreCase(f.getOrDefault("sign", ""))) return fail("Bad signature");
                st.referrals.putIfAbsent(uuid, referrer);
                return ok("ok");
            }
            default:
                return new Reply(404, "Unknown method " + m, null);
        }
    }

    /** The styles whose payload is one list: the carousels (adverts), the multi-comic rows and 110 (inner rows). */
    static final List<Integer> LIST_STYLES = List.of(50, 51, 52, 203, 72, 73, 202, 110);

    /** The home feed's rows as seed.json's index_feed lists them, for a guest or a signed-in user. */
    List<JsonElement> indexFeed(State.User u, boolean login) {
        State st = state;
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("index_feed")) {
            JsonObject r = e.getAsJsonObject();
            int style = r.get("style").getAsInt(), weight = r.has("weight") ? r.get("weight").getAsInt() : 12;
            if (r.has("data")) {
                rows.add(row(style, weight, r.get("data")));
            } else if (r.has("section")) {
                rows.add(row(style, weight, st.title(r.get("section").getAsInt())));
            } else if (style == 130) {
                if (!login) rows.add(row(style, weight, new JsonPrimitive("")));
            } else if (style == 23 || style == 24) {
                JsonArray list = new JsonArray();
                if (login) for (int id : style == 23 ? u.favs : u.history.keySet()) list.add(st.fav(id, u));
                if (!list.isEmpty()) rows.add(row(style, weight, list));
            } else {
                JsonArray items = new JsonArray();
                for (JsonElement id : r.getAsJsonArray("comics")) {
                    int comic = id.getAsInt();
                    JsonObject item = style == 50 || style == 51 || style == 52 || style == 203 ? st.advert(comic)
                            : style == 205 ? st.fav(comic, u) : st.comic(comic);
                    if (style == 209) item.addProperty("rank_index", items.size() + 1);
                    items.add(r.has("inner") ? row(r.get("inner").getAsInt(), 4, item) : item);
                }
                if (LIST_STYLES.contains(style)) rows.add(row(style, weight, items));
                else for (JsonElement item : items) rows.add(row(style, weight, item));
            }
        }
        return rows;
    }

    int coins(int day) {
        JsonArray c = state.seed.getAsJsonArray("check_in_coins");
        return c.get((day - 1) % c.size()).getAsInt();
    }

    boolean payTypeAllowed(String payType) {
        for (JsonElement t : state.seed.getAsJsonObject("web_pay_types").getAsJsonArray("pay_types")) {
            if (t.getAsJsonObject().get("pm_id").getAsString().equals(payType)) return true;
        }
        return false;
    }

    static JsonObject orderView(JsonObject o) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"order_id", "web_order_id", "item_id", "amount", "currency"}) v.add(k, o.get(k));
        return v;
    }

    /** A list row: its style number (the item class), its grid span out of 12, and its payload. */
    static JsonObject row(int style, int weight, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("style", style);
        r.addProperty("weight", weight);
        r.add("data", data);
        return r;
    }

    /** One page of rows (page numbers from 0) as Data; nextUrl repeats the query for the next page. */
    static JsonObject page(List<JsonElement> rows, Map<String, String> f, String method, String... keys) {
        int p = num(f.get("page")), from = p * PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + PAGE_SIZE); i++) list.add(rows.get(i));
        JsonObject d = new JsonObject();
        d.add("list", list);
        if (from + PAGE_SIZE < rows.size()) {
            StringBuilder url = new StringBuilder("api/" + method + "?");
            for (String k : keys) url.append(k).append('=').append(URLEncoder.encode(f.getOrDefault(k, ""), StandardCharsets.UTF_8)).append('&');
            d.addProperty("nextUrl", url + "page=" + (p + 1));
        }
        return d;
    }
}
