// Stand-in for the app's server (the fixed address of WikiMbtiApplication and DebugConfig), which cannot be
// had here: a small server on the JDK's HTTP server. It answers every path that the app calls, in the
// code/msg/data envelope that MoshiConverter unwraps, computing each answer from the data file beside it;
// what the app sends (users, votes, characters, contacts) is kept in memory while it runs. The SMS gateway
// is stood in for too: the code that would be texted is printed.
// Start it on this machine:  java stubs/server/WikiMbtiServer.java [port] [data file]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;

public final class WikiMbtiServer {
    private final Map<String, Object> db;
    private final KeyPair keys;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> issued = new HashMap<>();

    private WikiMbtiServer(Map<String, Object> db) throws Exception {
        this.db = db;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/server/data.json");
        start(port, data);
        System.out.println("WikiMbti server stand-in on http://127.0.0.1:" + port + "/api/");
    }

    /** Serves the data file on 127.0.0.1; port 0 picks a free one. */
    @SuppressWarnings("unchecked")
    public static HttpServer start(int port, Path data) throws Exception {
        WikiMbtiServer server = new WikiMbtiServer((Map<String, Object>) Json.parse(Files.readString(data)));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", server::handle);
        http.start();
        return http;
    }

    // ---- requests

    private static final class Call {
        String method;
        String path;
        Map<String, Object> fields = new LinkedHashMap<>();
        Map<String, Object> user;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.method = exchange.getRequestMethod();
        call.path = exchange.getRequestURI().getPath().replaceFirst("^/(api/)?", "");
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) call.fields.putAll(form(query));
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = Objects.toString(exchange.getRequestHeaders().getFirst("Content-Type"), "");
        if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.contains("json")) call.fields.putAll(asMap(Json.parse(text)));
            else if (type.contains("form-urlencoded")) call.fields.putAll(form(text));
            else if (type.contains("multipart")) call.fields.put("file", text.length());
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        call.user = token == null ? null : find(list("users"), u -> token.equals(u.get("token")));
        String answer;
        int status = 200;
        try {
            System.out.println(call.method + " /" + call.path + " " + call.fields);
            answer = route(call);
        } catch (Refused e) {
            answer = envelope(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            status = 500;
            answer = envelope("500", String.valueOf(e), null);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class Refused extends RuntimeException {
        final String code;

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static String envelope(String code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        if (data != null) map.put("data", data);
        return Json.write(map);
    }

    private static String ok(Object data) {
        return envelope("0", "ok", data);
    }

    /** The page envelope of BaseApiData: count, data, limit and page. */
    private static Map<String, Object> page(List<?> rows, Call call) {
        int page = intField(call, "page", 1);
        int limit = intField(call, "limit", rows.size() == 0 ? 10 : rows.size());
        int from = Math.min(rows.size(), Math.max(0, (page - 1) * limit));
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("count", rows.size());
        map.put("data", rows.subList(from, Math.min(rows.size(), from + limit)));
        map.put("limit", limit);
        map.put("page", page);
        return map;
    }

    private static Map<String, Object> wrap(Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("data", data);
        return map;
    }

    private String route(Call call) {
        switch (call.path) {
            case "android/config": return ok(db.get("config"));
            case "explore": return explore(call);
            case "approve": return ok(wrap(Map.of("moderation_mode", db.get("moderation_mode"))));
            case "detail": return ok(wrap(detail(required(call, "id"))));
            case "vote": return vote(call);
            case "list": return ok(page(people(p -> matches(call, "work_id", p.get("work_id")) && matches(call, "type", p.get("type"))), call));
            case "persons": return ok(wrap(find(people(p -> true), p -> p.get("name").equals(required(call, "name")))));
            case "works": return ok(page(named(list("works"), call), call));
            case "search": return ok(wrap(people(p -> contains(p, "name", call) || contains(p, "works", call))));
            case "search/works": return ok(page(searchWorks(call), call));
            case "characters": return characters(call);
            // The address comes from a random number and names no file that was stored.
            case "image": return ok(wrap("https://img.app.example/upload/" + Long.toHexString(random.nextLong()) + ".png"));
            case "user/info": return userInfo(call);
            case "emo/item": return ok(wrap(moods(signedIn(call))));
            case "emo/item/result": return ok(scores(call));
            case "emo/chat/input/abstract": signedIn(call); required(call, "emo"); return ok(wrap(db.get("emo_summary")));
            case "emo/chat/input/abstract/friend": signedIn(call); required(call, "mbti"); return ok(wrap(db.get("friend_summary")));
            case "filter/person": return ok(wrap(people(p -> p.get("mbti_type").equals(required(call, "mbti")))));
            case "contact/star": return ok(wrap(signedIn(call).get("contact_star")));
            case "contact/share": return share(call);
            case "contact": return addContact(call);
            case "contact/message": signedIn(call); required(call, "shareId"); return ok(wrap("sent"));
            case "chat/price": return ok(wrap(list("prices")));
            case "chat/vip": return ok(prepay(call, priceOf(intField(call, "month", -1))));
            case "internal/test": return ok(wrap(prepay(call, ((Number) db.get("test_price")).intValue())));
            case "login": return ok(login(required(call, "code")));
            case "sendCode": return sendCode(call);
            case "register": return ok(register(call));
            case "gen/tk": return Json.write(tokenOf(required(call, "id")));
            case "deregistration": list("users").remove(signedIn(call)); return ok(wrap("removed"));
            case "bmjiyshu": return rename(call);
            default: throw new Refused("404", "no such path: " + call.path);
        }
    }

    // ---- answers

    /** With a tag, the entries of that tag as a list; without one, every entry in a page. */
    private String explore(Call call) {
        Object tag = call.fields.get("tag");
        if (tag == null) return ok(page(list("discover"), call));
        return ok(list("discover").stream().filter(d -> tag.equals(d.get("tag"))).collect(Collectors.toList()));
    }

    private Map<String, Object> detail(String id) {
        Map<String, Object> person = find(list("people"), p -> id.equals(p.get("id")));
        if (person == null) throw new Refused("404", "no person " + id);
        Map<String, Object> detail = new LinkedHashMap<>(profile(person));
        detail.put("type_name", person.get("subcategory"));
        detail.put("head", person.get("img"));
        detail.put("description", person.get("description"));
        List<Map<String, Object>> related = people(p -> p != person && Objects.equals(p.get("work_id"), person.get("work_id")));
        // Related people are read as details, whose picture is their head.
        related.forEach(r -> r.put("head", r.get("img")));
        detail.put("related", related);
        detail.put("one", tally(person, "mbti"));
        detail.put("two", tally(person, "nine"));
        detail.put("usr", "");
        return detail;
    }

    /** The votes of one kind as {personality_type, the_count}, most first. */
    private static List<Map<String, Object>> tally(Map<String, Object> person, String kind) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Object vote : (List<?>) person.get("votes")) {
            String value = Objects.toString(asMap(vote).get(kind), "");
            if (!value.isEmpty()) counts.merge(value, 1, Integer::sum);
        }
        return counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).map(e -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("personality_type", e.getKey());
            row.put("the_count", e.getValue());
            row.put("uid", "");
            return row;
        }).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    private String vote(Call call) {
        signedIn(call);
        String id = required(call, "person_id");
        Map<String, Object> person = find(list("people"), p -> id.equals(p.get("id")));
        if (person == null) throw new Refused("404", "no person " + id);
        ((List<Object>) person.get("votes")).add(Map.of("mbti", required(call, "mbti_type"), "nine", Objects.toString(call.fields.get("nine_type"), "")));
        return ok(wrap("voted"));
    }

    @SuppressWarnings("unchecked")
    private String characters(Call call) {
        Map<String, Object> user = signedIn(call);
        List<Object> mine = (List<Object>) user.get("characters");
        if (call.method.equals("GET")) return ok(page(mine, call));
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("id", String.valueOf(1000 + list("people").size()));
        person.put("name", required(call, "name"));
        person.put("mbti_profile", call.fields.get("name"));
        person.put("mbti_type", required(call, "mbti"));
        person.put("enneagram_type", Objects.toString(call.fields.get("nine"), ""));
        person.put("img", required(call, "image"));
        person.put("description", Objects.toString(call.fields.get("introduction"), ""));
        person.put("works", Objects.toString(call.fields.get("work_name"), ""));
        person.put("work_id", call.fields.get("work_id"));
        person.put("cat_id", "");
        person.put("subcategory", "");
        person.put("type", 0);
        person.put("Status", 0);
        person.put("votes", new ArrayList<>());
        list("people").add(person);
        mine.add(profile(person));
        return ok(wrap("created"));
    }

    private String userInfo(Call call) {
        Map<String, Object> user = signedIn(call);
        if (call.method.equals("GET")) return ok(userView(user));
        for (String key : List.of("name", "mbti", "nine")) {
            if (call.fields.containsKey(key)) user.put(key, Objects.toString(call.fields.get(key), ""));
        }
        return ok(wrap(userView(user)));
    }

    private static Map<String, Object> userView(Map<String, Object> user) {
        Map<String, Object> view = new LinkedHashMap<>();
        for (String key : List.of("id", "name", "mbti", "nine", "paid", "phone", "chat_vip", "expire", "homeShowPersonId", "homeShowPersonMBTI")) {
            view.put(key, user.get(key));
        }
        return view;
    }

    /** Scores of the eight functions for the mood: the user's stack, strongest first. */
    private Map<String, Object> scores(Call call) {
        signedIn(call);
        String mbti = required(call, "mbti");
        String[] order = {"NI", "NE", "SI", "SE", "TI", "TE", "FI", "FE"};
        Map<String, Object> scores = new LinkedHashMap<>();
        for (int i = 0; i < order.length; i++) {
            String function = order[i];
            boolean inType = mbti.contains(function.substring(0, 1));
            scores.put(function.charAt(0) + function.substring(1).toLowerCase(), inType ? 80.0 - i * 2 : 30.0 + i);
        }
        return scores;
    }

    @SuppressWarnings("unchecked")
    private String share(Call call) {
        Object shared = asMap(db.get("shares")).get(required(call, "shareId"));
        if (shared == null) throw new Refused("404", "no share " + call.fields.get("shareId"));
        return ok(shared);
    }

    @SuppressWarnings("unchecked")
    private String addContact(Call call) {
        Map<String, Object> user = signedIn(call);
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("name", required(call, "name"));
        contact.put("mbti", required(call, "mbti"));
        ((List<Object>) user.get("contacts")).add(contact);
        return ok(wrap("saved"));
    }

    private int priceOf(int month) {
        Map<String, Object> price = find(list("prices"), p -> ((Number) p.get("month")).intValue() == month);
        if (price == null) throw new Refused("400", "no price for " + month + " months");
        return ((Number) price.get("price")).intValue();
    }

    /** A prepay order as WeChat Pay would issue it; paying it is the WeChat app's part, and it stays unpaid. */
    private Map<String, Object> prepay(Call call, int cents) {
        signedIn(call);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("prepay_id", "wx" + Long.toHexString(random.nextLong()));
        order.put("nonceStr", Long.toHexString(random.nextLong()));
        order.put("timesMap", String.valueOf(Instant.now().getEpochSecond()));
        // WeChat Pay signs an order over its fields with the merchant's key; this sign only
        // carries the price, so WeChat would not accept it.
        order.put("sign", "price-" + cents);
        order.put("paid", "0");
        return order;
    }

    /** A WeChat auth code signs in the account of its union id; a new one has no phone until it binds one. */
    private Map<String, Object> login(String code) {
        String unionId = "union-" + code;
        Map<String, Object> user = find(list("users"), u -> unionId.equals(u.get("unionId")));
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("id", String.valueOf(list("users").size() + 1));
            user.put("token", "");
            user.put("openId", "open-" + code);
            user.put("unionId", unionId);
            for (String key : List.of("phone", "name", "mbti", "nine", "expire", "homeShowPersonId", "homeShowPersonMBTI")) user.put(key, "");
            user.put("paid", "0");
            user.put("chat_vip", false);
            user.put("emo", new ArrayList<>());
            user.put("contact_star", null);
            user.put("contacts", new ArrayList<>());
            user.put("characters", new ArrayList<>());
            list("users").add(user);
        }
        return loginInfo(user);
    }

    private Map<String, Object> loginInfo(Map<String, Object> user) {
        String unionId = (String) user.get("unionId");
        String str = Long.toHexString(random.nextLong());
        issued.put(unionId, str);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("token", user.get("phone").toString().isEmpty() ? "" : user.get("token"));
        info.put("openId", user.get("openId"));
        info.put("unionId", unionId);
        info.put("phone", user.get("phone"));
        info.put("str", str);
        info.put("pem", "-----BEGIN RSA PUBLIC KEY-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(keys.getPublic().getEncoded())
                + "\n-----END RSA PUBLIC KEY-----");
        return info;
    }

    /** num is the issued string encrypted with the public key handed out at login; the code is printed. */
    private String sendCode(Call call) {
        String phone = required(call, "phone");
        String unionId = required(call, "union_id");
        String plain;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            plain = new String(cipher.doFinal(Base64.getDecoder().decode(required(call, "num"))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Refused("400", "num cannot be read");
        }
        if (!plain.equals(issued.get(unionId))) throw new Refused("400", "num does not match");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": your code is " + code);
        return ok(wrap("sent"));
    }

    private Map<String, Object> register(Call call) {
        String phone = required(call, "phone");
        String code = required(call, "code");
        if (!code.equals(smsCodes.get(phone))) throw new Refused("400", "wrong verification code");
        smsCodes.remove(phone);
        String unionId = required(call, "union_id");
        Map<String, Object> user = find(list("users"), u -> unionId.equals(u.get("unionId")));
        if (user == null) throw new Refused("404", "no account for " + unionId);
        user.put("phone", phone);
        user.put("token", "token-" + Long.toHexString(random.nextLong()));
        return loginInfo(user);
    }

    /** The user's moods, each with the UpdatedAt time that the app reads, from its timestamp. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> moods(Map<String, Object> user) {
        return ((List<Map<String, Object>>) user.get("emo")).stream().map(e -> {
            Map<String, Object> mood = new LinkedHashMap<>(e);
            long seconds = ((Number) e.get("timestamp")).longValue();
            mood.putIfAbsent("UpdatedAt", java.time.OffsetDateTime.ofInstant(Instant.ofEpochSecond(seconds), java.time.ZoneOffset.ofHours(8)).toString());
            return mood;
        }).collect(Collectors.toList());
    }

    /** The hidden token login: the token of the user of that id, or nothing. */
    private String tokenOf(String id) {
        Map<String, Object> user = find(list("users"), u -> id.equals(u.get("id")));
        return user == null ? "" : (String) user.get("token");
    }

    private String rename(Call call) {
        String id = required(call, "id");
        Map<String, Object> person = find(list("people"), p -> id.equals(p.get("id")));
        if (person == null) throw new Refused("404", "no person " + id);
        person.put("name", required(call, "name"));
        return ok(wrap("renamed"));
    }

    private List<Map<String, Object>> searchWorks(Call call) {
        String name = required(call, "name");
        return list("works").stream().filter(w -> w.get("name").toString().contains(name)).map(w -> {
            Map<String, Object> works = new LinkedHashMap<>(w);
            List<Map<String, Object>> users = people(p -> Objects.equals(p.get("work_id"), w.get("id")));
            works.put("user_count", users.size());
            works.put("users", users);
            return works;
        }).collect(Collectors.toList());
    }

    // ---- data

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) db.get(key);
    }

    /** The people in the Profile shape the app parses. */
    private List<Map<String, Object>> people(Predicate<Map<String, Object>> filter) {
        return list("people").stream().filter(filter).map(WikiMbtiServer::profile).collect(Collectors.toList());
    }

    private static Map<String, Object> profile(Map<String, Object> person) {
        Map<String, Object> profile = new LinkedHashMap<>();
        for (String key : List.of("id", "name", "cat_id", "mbti_profile", "subcategory", "works", "img", "mbti_type", "enneagram_type", "Status")) {
            profile.put(key, person.get(key));
        }
        profile.put("personality_type", person.get("mbti_type"));
        profile.put("vote_count", ((List<?>) person.getOrDefault("votes", List.of())).size());
        return profile;
    }

    private static List<Map<String, Object>> named(List<Map<String, Object>> rows, Call call) {
        String name = required(call, "name");
        return rows.stream().filter(r -> r.get("name").toString().contains(name)).collect(Collectors.toList());
    }

    private static boolean contains(Map<String, Object> row, String key, Call call) {
        return Objects.toString(row.get(key), "").contains(required(call, "name"));
    }

    /** A field that the request leaves out or leaves empty matches every row. */
    private static boolean matches(Call call, String field, Object value) {
        String wanted = Objects.toString(call.fields.get(field), "");
        return wanted.isEmpty() || wanted.equals("-1") || wanted.equals(Objects.toString(value).replaceAll("\\.0$", ""));
    }

    private Map<String, Object> signedIn(Call call) {
        if (call.user == null) throw new Refused("402", "please log in");
        return call.user;
    }

    private static String required(Call call, String field) {
        Object value = call.fields.get(field);
        if (value == null || value.toString().isEmpty()) throw new Refused("400", "missing " + field);
        return value instanceof Number && ((Number) value).doubleValue() == Math.rint(((Number) value).doubleValue())
                ? String.valueOf(((Number) value).longValue()) : value.toString();
    }

    private static int intField(Call call, String field, int fallback) {
        Object value = call.fields.get(field);
        try {
            return value == null ? fallback : (int) Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            throw new Refused("400", "bad " + field);
        }
    }

    private static <T> T find(List<T> rows, Predicate<T> test) {
        return rows.stream().filter(test).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        if (!(value instanceof Map)) throw new Refused("400", "a JSON object is expected");
        return (Map<String, Object>) value;
    }

    private static Map<String, Object> form(String text) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** Just enough JSON: objects, arrays, strings, numbers, true, false and null. */
    static final class Json {
        private final String text;
        private int at;

        private Json(String text) {
            this.text = text;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.space();
            if (json.at != text.length()) throw new Refused("400", "bad JSON at " + json.at);
            return value;
        }

        private void space() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) at++;
        }

        private Object value() {
            space();
            if (at >= text.length()) throw new Refused("400", "bad JSON: it ends early");
            char c = text.charAt(at);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                at++;
                space();
                if (text.charAt(at) == '}') { at++; return map; }
                do {
                    space();
                    String key = string();
                    space();
                    expect(':');
                    map.put(key, value());
                    space();
                } while (text.charAt(at++) == ',');
                if (text.charAt(at - 1) != '}') throw new Refused("400", "bad JSON at " + at);
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                at++;
                space();
                if (text.charAt(at) == ']') { at++; return list; }
                do {
                    list.add(value());
                    space();
                } while (text.charAt(at++) == ',');
                if (text.charAt(at - 1) != ']') throw new Refused("400", "bad JSON at " + at);
                return list;
            }
            if (c == '"') return string();
            for (String word : List.of("true", "false", "null")) {
                if (text.startsWith(word, at)) {
                    at += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = at;
            while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0) at++;
            if (start == at) throw new Refused("400", "bad JSON at " + at);
            String number = text.substring(start, at);
            return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
        }

        private void expect(char c) {
            if (text.charAt(at++) != c) throw new Refused("400", "bad JSON at " + at);
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (text.charAt(at) != '"') {
                char c = text.charAt(at++);
                if (c != '\\') { out.append(c); continue; }
                char e = text.charAt(at++);
                switch (e) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u': out.append((char) Integer.parseInt(text.substring(at, at + 4), 16)); at += 4; break;
                    default: out.append(e);
                }
            }
            at++;
            return out.toString();
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value == null) out.append("null");
            else if (value instanceof Map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    if (!first) out.append(',');
                    first = false;
                    write(String.valueOf(e.getKey()), out);
                    out.append(':');
                    write(e.getValue(), out);
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                boolean first = true;
                for (Object item : (List<?>) value) {
                    if (!first) out.append(',');
                    first = false;
                    write(item, out);
                }
                out.append(']');
            } else if (value instanceof String) {
                out.append('"');
                for (char c : ((String) value).toCharArray()) {
                    if (c == '"' || c == '\\') out.append('\\').append(c);
                    else if (c == '\n') out.append("\\n");
                    else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                    else out.append(c);
                }
                out.append('"');
            } else out.append(value);
        }
    }
}
