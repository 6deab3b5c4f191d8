/*
 * Replacement for the app's API server: its in-memory state (devices, accounts, tokens, mailbox, orders,
 * catalogue from seed.json) and the JSON views the endpoints return. Not compiled into the app.
 */
package com.zlw.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds the catalogue once, in the constructor, from the seed JSON: subcategory names come from
 * config.def.type, and each comic gets chapters with ids comicId*1000+n that are priced only past
 * the comic's free count (comic 7 with free 2 has chargeable chapters from 7003 on). Accounts sit
 * in users, keyed by a sequential id starting at 10001. login maps a random hex token to that id,
 * and auth accepts a call only when the token's id equals the user header and any non-empty
 * user-id field. Entitlement checks, coin spending (free coins before paid ones), orders and
 * credit change the User objects in place, while comic, chapter, fav and view build new
 * JsonObjects on each call. Only newActiveId, userByEmail, lastMail and recordStorePurchase are
 * synchronized; the other methods take no lock themselves.
 */
public class State {

    public static class User {
        /** The UserJson view, without api_token (added per session). */
        public final JsonObject json = new JsonObject();
        String salt, pwHash;
        public int freeGold, paidGold, vipTier;
        /** Seconds. */
        public long vipEnd;
        public final Set<Integer> favs = new LinkedHashSet<>();
        /** comic id -> last read chapter id, oldest first. */
        public final LinkedHashMap<Integer, Integer> history = new LinkedHashMap<>();
        /** comic id -> the reading position last synced: chapter_id, position (image), offset. */
        public final Map<Integer, JsonObject> positions = new HashMap<>();
        public final Set<Integer> bought = new HashSet<>();
        public final List<JsonObject> goldLog = new ArrayList<>(), payOrders = new ArrayList<>(), feeds = new ArrayList<>();
        public final JsonObject settings = new JsonObject();
        public LocalDate lastCheckIn;
        public int streak;
        public byte[] avatar;

        public String id() {
            return json.get("id").getAsString();
        }

        public int gold() {
            return freeGold + paidGold;
        }
    }

    public final JsonObject seed;
    public final Map<String, Long> activeIds = new LinkedHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, User> guests = new HashMap<>();
    /** token -> user id. */
    public final Map<String, String> tokens = new HashMap<>();
    /** email -> mails the server sent (password-reset codes). */
    public final Map<String, List<String>> mailbox = new HashMap<>();
    final Map<String, String> resetCodes = new HashMap<>();
    /** Purchase tokens / receipts the store reports as paid; only a test's own call adds one. */
    public final Set<String> storePaid = new HashSet<>();
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    public final List<JsonObject> stats = new ArrayList<>();
    /** API methods the server answers with a failure, once each; only a test's own call adds one. */
    public final Set<String> refuseOnce = ConcurrentHashMap.newKeySet();
    /** The form fields and the user/token headers of the last API call, for tests to inspect. */
    public Map<String, String> lastForm;
    public String lastUser, lastToken;
    /** install uuid -> referrer. */
    public final Map<String, String> referrals = new LinkedHashMap<>();
    final Map<Integer, JsonObject> comics = new LinkedHashMap<>();
    final Map<Integer, JsonObject> chapters = new LinkedHashMap<>();
    final Map<Integer, String> subNames = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    int nextUser = 10001, nextOrder = 1;

    public State(String seedJson) {
        seed = JsonParser.parseString(seedJson).getAsJsonObject();
        for (JsonElement t : seed.getAsJsonObject("config").getAsJsonObject("def").getAsJsonArray("type")) {
            for (JsonElement s : t.getAsJsonObject().getAsJsonArray("children")) {
                subNames.put(s.getAsJsonObject().get("id").getAsInt(), s.getAsJsonObject().get("value").getAsString());
            }
        }
        for (JsonElement e : seed.getAsJsonArray("comics")) {
            JsonObject c = e.getAsJsonObject();
            int id = c.get("id").getAsInt();
            comics.put(id, c);
            for (int n = 1; n <= c.get("chapters").getAsInt(); n++) {
                JsonObject ch = new JsonObject();
                ch.addProperty("id", id * 1000 + n);
                ch.addProperty("comic_id", id);
                ch.addProperty("number", n);
                // "Ch3 The Storm": the app's rows keep the text before the first space
                ch.addProperty("name", "Ch" + n + " " + seed.getAsJsonArray("chapter_titles").get(n - 1).getAsString());
                ch.addProperty("price", n > c.get("free").getAsInt() ? c.get("price").getAsInt() : 0);
                ch.addProperty("updated_at", c.get("updated_at").getAsString());
                JsonObject extra = c.has("chapter_extras") ? c.getAsJsonObject("chapter_extras").getAsJsonObject(String.valueOf(n)) : null;
                if (extra != null) for (String k : extra.keySet()) ch.add(k, extra.get(k));
                chapters.put(id * 1000 + n, ch);
            }
        }
    }

    // ---- devices, accounts, sessions ----

    public synchronized String newActiveId() {
        String id = hex(bytes(16));
        activeIds.put(id, System.currentTimeMillis());
        return id;
    }

    User newUser(String activeId) {
        User u = new User();
        String id = String.valueOf(nextUser++);
        u.json.addProperty("id", id);
        u.json.addProperty("account", "user" + id);
        u.json.addProperty("nick", "Reader " + id);
        u.json.addProperty("avatar", "{base}img/avatar_" + id + ".png");
        u.json.addProperty("sex", 0);
        u.json.addProperty("lang", "en");
        u.json.addProperty("block", seed.get("user_block").getAsInt());
        u.json.addProperty("reg_device_id", activeId);
        u.json.addProperty("state", 1);
        u.json.addProperty("login_count", 0);
        users.put(id, u);
        return u;
    }

    public synchronized User userByEmail(String email) {
        return find("email", email);
    }

    User find(String key, String value) {
        for (User u : users.values()) {
            if (u.json.has(key) && u.json.get(key).getAsString().equalsIgnoreCase(value)) return u;
        }
        return null;
    }

    void setPassword(User u, String password) {
        u.salt = hex(bytes(8));
        u.pwHash = sha256(u.salt + password);
    }

    boolean checkPassword(User u, String password) {
        return u.pwHash != null && u.pwHash.equals(sha256(u.salt + password));
    }

    /** A new session: a fresh token, the device recorded. Returns the UserJson view with api_token. */
    JsonObject login(User u, String activeId) {
        if (u.json.has("cur_login_device_id")) u.json.add("last_login_device_id", u.json.get("cur_login_device_id"));
        u.json.addProperty("cur_login_device_id", activeId);
        u.json.addProperty("login_count", u.json.get("login_count").getAsInt() + 1);
        String token = hex(bytes(20));
        tokens.put(token, u.id());
        return view(u, token);
    }

    JsonObject view(User u, String token) {
        JsonObject v = u.json.deepCopy();
        v.addProperty("vip_status", vip(u) ? u.vipTier : 0);
        v.addProperty("api_token", token);
        return v;
    }

    /** The user the user/token headers name, or null when they don't match a live session. */
    User auth(String user, String token, String userIdField) {
        String id = token == null ? null : tokens.get(token);
        if (id == null || !id.equals(user) || (userIdField != null && !userIdField.isEmpty() && !userIdField.equals(id))) {
            return null;
        }
        return users.get(id);
    }

    public synchronized String lastMail(String email) {
        List<String> mails = mailbox.get(email);
        return mails == null || mails.isEmpty() ? null : mails.get(mails.size() - 1);
    }

    public synchronized void recordStorePurchase(String purchaseToken) {
        storePaid.add(purchaseToken);
    }

    // ---- entitlements and coins ----

    boolean vip(User u) {
        return u != null && u.vipEnd > now();
    }

    boolean locked(JsonObject ch, User u) {
        return ch.get("price").getAsInt() > 0 && !vip(u) && (u == null || !u.bought.contains(ch.get("id").getAsInt()));
    }

    void spend(User u, int gold, String title) {
        int free = Math.min(u.freeGold, gold);
        u.freeGold -= free;
        u.paidGold -= gold - free;
        log(u, title, "-" + gold + " coins");
    }

    void log(User u, String title, String desc) {
        JsonObject l = new JsonObject();
        l.addProperty("title", title);
        l.addProperty("gold_desc", desc);
        l.addProperty("created_at", stamp());
        u.goldLog.add(0, l);
    }

    /** A pay item or VIP item by id; VIP items carry "tier" (1..3) and "tier_name". */
    JsonObject item(String itemId) {
        for (JsonElement e : seed.getAsJsonObject("pay").getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("item_id").getAsString().equals(itemId)) return e.getAsJsonObject();
        }
        String[] tiers = {"vip", "rmvip", "scyvip"};
        for (int t = 0; t < tiers.length; t++) {
            for (JsonElement e : seed.getAsJsonObject("vip").getAsJsonObject(tiers[t]).getAsJsonArray("items")) {
                if (e.getAsJsonObject().get("item_id").getAsString().equals(itemId)) {
                    JsonObject i = e.getAsJsonObject().deepCopy();
                    i.addProperty("tier", t + 1);
                    i.addProperty("tier_name", seed.getAsJsonObject("vip").getAsJsonObject(tiers[t]).get("title").getAsString());
                    return i;
                }
            }
        }
        return null;
    }

    JsonObject newOrder(User u, JsonObject item, String token, String prefix) {
        JsonObject o = new JsonObject();
        o.addProperty("order_id", prefix + (nextOrder++));
        o.addProperty("web_order_id", prefix.equals("W") ? o.get("order_id").getAsString() : "");
        o.addProperty("item_id", item.get("item_id").getAsString());
        o.addProperty("amount", item.has("tier") ? Double.parseDouble(item.get("money").getAsString()) : item.get("money").getAsInt() / 100.0);
        o.addProperty("currency", "USD");
        o.addProperty("user_id", u.id());
        o.addProperty("token", token);
        o.addProperty("status", "pending");
        o.addProperty("created_at", stamp());
        orders.put(o.get("order_id").getAsString(), o);
        return o;
    }

    /** Grants what a paid order bought: coins or VIP days. */
    void credit(User u, JsonObject order) {
        JsonObject item = item(order.get("item_id").getAsString());
        order.addProperty("status", "paid");
        String got;
        if (item.has("tier")) {
            u.vipEnd = Math.max(u.vipEnd, now()) + item.get("days").getAsLong() * 86400;
            u.vipTier = item.get("tier").getAsInt();
            got = item.get("tier_name").getAsString() + " +" + item.get("days").getAsInt() + " days";
        } else {
            u.paidGold += item.get("gold").getAsInt();
            got = "+" + item.get("gold").getAsInt() + " coins";
            log(u, "Top up", got);
        }
        JsonObject p = new JsonObject();
        p.addProperty("created_at", stamp());
        p.addProperty("status_text", "Paid");
        p.addProperty("gold_text", got);
        p.addProperty("money_text", item.get("money_text").getAsString());
        u.payOrders.add(0, p);
    }

    // ---- catalogue views ----

    JsonObject comic(int id) {
        JsonObject s = comics.get(id);
        JsonObject c = new JsonObject();
        for (String k : new String[]{"id", "name", "author", "uploader", "status", "des", "tags", "read_mode", "updated_at"}) {
            c.add(k, s.get(k).deepCopy());
        }
        c.addProperty("image_path", "{base}img/cover_" + id + ".png");
        c.addProperty("logo_path", "{base}img/logo_" + id + ".png");
        c.addProperty("human_updated_at", s.get("updated_at").getAsString().substring(0, 10));
        JsonArray type = new JsonArray();
        for (JsonElement sub : s.getAsJsonArray("sub")) type.add(subNames.get(sub.getAsInt()));
        c.add("type", type);
        JsonArray preview = new JsonArray();
        for (int i = 1; i <= 3; i++) preview.add("{base}img/page_" + (id * 1000 + 1) + "_" + i + ".png");
        c.add("preview", preview);
        int favs = 0;
        for (User u : users.values()) if (u.favs.contains(id)) favs++;
        c.addProperty("fav_count", favs);
        c.addProperty("heat_count", s.get("heat").getAsInt());
        List<JsonObject> list = chapters(id);
        c.addProperty("chapter_count", list.size());
        c.add("last_chapter", chapter(list.get(list.size() - 1), null));
        JsonObject share = new JsonObject();
        share.addProperty("title", s.get("name").getAsString());
        share.addProperty("desc", s.get("des").getAsString());
        share.addProperty("url", "{base}page/comic_" + id);
        share.addProperty("cover_image", "{base}img/cover_" + id + ".png");
        c.add("share", share);
        return c;
    }

    List<JsonObject> chapters(int comicId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject ch : chapters.values()) if (ch.get("comic_id").getAsInt() == comicId) list.add(ch);
        return list;
    }

    JsonObject chapter(JsonObject ch, User u) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"id", "comic_id", "number", "name", "updated_at"}) c.add(k, ch.get(k));
        c.addProperty("is_lock", locked(ch, u));
        for (String k : new String[]{"tips", "open_url"}) if (ch.has(k)) c.add(k, ch.get(k));
        return c;
    }

    JsonArray images(JsonObject ch) {
        JsonArray a = new JsonArray();
        for (int i = 1; i <= seed.get("chapter_pages").getAsInt(); i++) {
            JsonObject img = new JsonObject();
            img.addProperty("index", i);
            img.addProperty("url", "{base}img/page_" + ch.get("id").getAsInt() + "_" + i + ".png");
            img.addProperty("width", 90);
            img.addProperty("height", 120);
            a.add(img);
        }
        return a;
    }

    /** ComicFavJson: the comic, its id, the last read chapter and whether a newer chapter exists. */
    JsonObject fav(int comicId, User u) {
        JsonObject f = new JsonObject();
        JsonObject c = comic(comicId);
        f.add("comic", c);
        f.addProperty("comic_id", comicId);
        Integer read = u == null ? null : u.history.get(comicId);
        if (read != null) f.add("last_read_chapter", chapter(chapters.get(read), u));
        f.addProperty("has_new_chapter", read != null && c.getAsJsonObject("last_chapter").get("id").getAsInt() > read);
        return f;
    }

    /** A section's title row: its title and the "more" link to the section's list. */
    JsonObject title(int sectionId) {
        for (JsonElement s : seed.getAsJsonArray("sections")) {
            JsonObject sec = s.getAsJsonObject();
            if (sec.get("id").getAsInt() != sectionId) continue;
            JsonObject title = new JsonObject(), more = new JsonObject();
            title.add("title", sec.get("title"));
            title.addProperty("icon", "{base}img/section_" + sectionId + ".png");
            title.addProperty("more", "More");
            more.addProperty("page", "/activity/page_list");
            more.addProperty("id", String.valueOf(sectionId));
            more.add("title", sec.get("title"));
            title.add("more_url", more);
            return title;
        }
        throw new IllegalArgumentException("No section " + sectionId);
    }

    /** An advert for a comic: its banner and the deep link to its detail. */
    JsonObject advert(int comicId) {
        JsonObject a = new JsonObject();
        a.addProperty("image", "{base}img/ad_" + comicId + ".png");
        a.addProperty("redirect_url", "twinscomics://app/activity/detail?comic_id=" + comicId);
        return a;
    }

    void read(User u, int comicId, int chapterId) {
        u.history.remove(comicId);
        u.history.put(comicId, chapterId);
    }

    void heat(int comicId) {
        JsonObject c = comics.get(comicId);
        if (c != null) c.addProperty("heat", c.get("heat").getAsInt() + 1);
    }

    // ---- helpers ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String stamp() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String digest(String alg, String text) {
        try {
            return hex(MessageDigest.getInstance(alg).digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256(String text) {
        return digest("SHA-256", text);
    }
}
