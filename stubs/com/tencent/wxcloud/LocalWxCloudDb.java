// Stand-in for the WeChat cloud database HTTP API (not reachable here): a local server; see the class comment.
package com.tencent.wxcloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Stands in for the WeChat cloud database HTTP API (api.weixin.qq.com: cgi-bin/token,
 * tcb/databasequery, tcb/databaseadd, tcb/databaseupdate, tcb/databasedelete), which cannot be
 * reached here. It serves on 127.0.0.1 and evaluates the query scripts it is sent
 * (db.collection(..), where({..}) with plain values, db.RegExp({regexp, options}),
 * db.command.or([..]), doc(id), limit, get(), add({data}), update({data}), remove()) against an
 * in-memory store seeded from wxcloud-seed.json. Point WxdbUtil.API_URL at url().
 */
public class LocalWxCloudDb {

    private static final Object DB = new Object();
    private static final Object COMMAND = new Object();
    private static final Map<String, String> OPERATION_OF_API = Map.of(
            "/tcb/databasequery", "get", "/tcb/databaseadd", "add", "/tcb/databaseupdate", "update",
            "/tcb/databasedelete", "remove");

    private final HttpServer server;
    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    private final Set<String> tokens = new HashSet<>();

    private LocalWxCloudDb(HttpServer server) {
        this.server = server;
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                LocalWxCloudDb.class.getResourceAsStream("wxcloud-seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> collection : seed.entrySet()) {
            List<JsonObject> docs = new ArrayList<>();
            collection.getValue().getAsJsonArray().forEach(doc -> docs.add(doc.getAsJsonObject()));
            collections.put(collection.getKey(), docs);
        }
    }

    /** Serves on a free port of 127.0.0.1 until stop(). */
    public static LocalWxCloudDb start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        LocalWxCloudDb db = new LocalWxCloudDb(server);
        server.createContext("/", db::handle);
        server.start();
        return db;
    }

    /** The API address, in the form of the real one ("https://api.weixin.qq.com/"). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // Requests are handled one at a time on the server's thread, so the store needs no locks.
    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String token = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String param : query == null ? new String[0] : query.split("&")) {
            if (param.startsWith("access_token=")) token = param.substring("access_token=".length());
        }
        JsonObject answer;
        int status = 200;
        if (path.equals("/cgi-bin/token")) {
            // Issues a token without checking any appid or secret in the request, unlike the real
            // cgi-bin/token, which only answers valid credentials.
            String issued = UUID.randomUUID().toString().replace("-", "");
            // Tokens stay valid here until stop(), although expires_in reports 7200 seconds, after
            // which the real API rejects them.
            tokens.add(issued);
            answer = new JsonObject();
            answer.addProperty("access_token", issued);
            answer.addProperty("expires_in", 7200);
        } else if (!OPERATION_OF_API.containsKey(path)) {
            status = 404;
            answer = error(-1, "unknown api " + path);
        } else if (!tokens.contains(token)) {
            answer = error(40001, "invalid credential, access_token is invalid or not latest");
        } else {
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                // Only the query field of the body is read, so any env field is ignored; the real
                // database API requires env to pick the cloud environment.
                String script = JsonParser.parseString(body).getAsJsonObject().get("query").getAsString();
                answer = new Script(script, OPERATION_OF_API.get(path)).run();
            } catch (RuntimeException e) {
                answer = error(-501007, "invalid parameters: " + e.getMessage());
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(int errcode, String errmsg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errcode", errcode);
        answer.addProperty("errmsg", errmsg);
        return answer;
    }

    private static JsonObject ok() {
        return error(0, "ok");
    }

    /** db.collection(name) with the conditions chained onto it. */
    private static class Query {
        final String collection;
        Object condition = Collections.emptyMap();
        int limit = 10; // the API's default when the script sets none

        Query(String collection) {
            this.collection = collection;
        }
    }

    /** db.command.or([...]): any one of the conditions. */
    private static class Or {
        final List<Object> conditions;

        Or(List<Object> conditions) {
            this.conditions = conditions;
        }
    }

    /**
     * Parses a script and evaluates it as it goes. Values are Java: String, Long, Double, Boolean,
     * null, Map (object), List (array), Pattern (db.RegExp), Or, Query and the DB/COMMAND markers.
     */
    private class Script {
        final String text;
        final String operation;
        int pos;

        Script(String text, String operation) {
            this.text = text;
            this.operation = operation;
        }

        JsonObject run() {
            Object result = expression();
            skipSpace();
            if (pos < text.length() && text.charAt(pos) == ';') pos++;
            skipSpace();
            if (pos < text.length()) throw new IllegalArgumentException("unexpected '" + text.substring(pos) + "'");
            if (!(result instanceof JsonObject)) throw new IllegalArgumentException("the query must end with " + operation + "()");
            return (JsonObject) result;
        }

        Object expression() {
            Object value = primary();
            while (next('.')) {
                String name = identifier();
                value = member(value, name, next('(') ? list(')') : null);
            }
            return value;
        }

        Object primary() {
            skipSpace();
            if (pos >= text.length()) throw new IllegalArgumentException("unexpected end");
            char c = text.charAt(pos);
            if (next('{')) {
                Map<String, Object> map = new LinkedHashMap<>();
                if (!next('}')) {
                    do {
                        skipSpace();
                        String key = text.charAt(pos) == '\'' || text.charAt(pos) == '"' ? string() : identifier();
                        expect(':');
                        map.put(key, expression());
                    } while (next(','));
                    expect('}');
                }
                return map;
            }
            if (next('[')) return list(']');
            if (c == '\'' || c == '"') return string();
            if (c == '-' || Character.isDigit(c)) {
                int start = pos++;
                while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) pos++;
                String number = text.substring(start, pos);
                return number.contains(".") ? (Object) Double.valueOf(number) : (Object) Long.valueOf(number);
            }
            String word = identifier();
            switch (word) {
                case "db": return DB;
                case "true": return true;
                case "false": return false;
                case "null": return null;
                default: throw new IllegalArgumentException("unknown name " + word);
            }
        }

        /** Comma-separated expressions up to the closing bracket, whose opening one is read. */
        List<Object> list(char close) {
            List<Object> values = new ArrayList<>();
            if (next(close)) return values;
            do {
                values.add(expression());
            } while (next(','));
            expect(close);
            return values;
        }

        String string() {
            char quote = text.charAt(pos++);
            StringBuilder sb = new StringBuilder();
            while (text.charAt(pos) != quote) {
                char c = text.charAt(pos++);
                if (c == '\\') {
                    c = text.charAt(pos++);
                    switch (c) {
                        case 'n': c = '\n'; break;
                        case 't': c = '\t'; break;
                        case 'r': c = '\r'; break;
                        case 'b': c = '\b'; break;
                        case 'f': c = '\f'; break;
                        case 'u': c = (char) Integer.parseInt(text.substring(pos, pos + 4), 16); pos += 4; break;
                        default: break; // \\, \', \", \/ and any other stand for the character
                    }
                }
                sb.append(c);
            }
            pos++;
            return sb.toString();
        }

        String identifier() {
            skipSpace();
            int start = pos;
            while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_' || text.charAt(pos) == '$')) pos++;
            if (start == pos) throw new IllegalArgumentException("name expected at " + pos);
            return text.substring(start, pos);
        }

        void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
        }

        boolean next(char c) {
            skipSpace();
            if (pos < text.length() && text.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        void expect(char c) {
            if (!next(c)) throw new IllegalArgumentException("'" + c + "' expected at " + pos);
        }

        /** target.name, or target.name(args) when args is not null. */
        @SuppressWarnings("unchecked")
        Object member(Object target, String name, List<Object> args) {
            if (target == DB && name.equals("command") && args == null) return COMMAND;
            if (target == DB && name.equals("collection")) return new Query((String) args.get(0));
            if (target == DB && name.equals("RegExp")) {
                Map<String, Object> regExp = (Map<String, Object>) args.get(0);
                String options = regExp.containsKey("options") ? (String) regExp.get("options") : "";
                int flags = (options.contains("i") ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0)
                        | (options.contains("m") ? Pattern.MULTILINE : 0) | (options.contains("s") ? Pattern.DOTALL : 0);
                return Pattern.compile((String) regExp.get("regexp"), flags);
            }
            // Other db.command operators, such as gt or in, which the real API supports, reach the
            // unsupported error below and come back as errcode -501007.
            if (target == COMMAND && name.equals("or")) return new Or((List<Object>) args.get(0));
            if (target instanceof Query && args != null) {
                Query query = (Query) target;
                switch (name) {
                    case "where": query.condition = args.get(0); return query;
                    case "doc": query.condition = Collections.singletonMap("_id", args.get(0)); return query;
                    case "limit": query.limit = ((Number) args.get(0)).intValue(); return query;
                    case "get":
                    case "add":
                    case "update":
                    case "remove":
                        if (!name.equals(operation)) throw new IllegalArgumentException(name + "() sent to the api for " + operation + "()");
                        if (name.equals("get")) return get(query);
                        if (name.equals("remove")) return remove(query);
                        Object data = ((Map<String, Object>) args.get(0)).get("data");
                        return name.equals("add") ? add(query, (Map<String, Object>) data) : update(query, (Map<String, Object>) data);
                    default: break;
                }
            }
            throw new IllegalArgumentException("unsupported ." + name);
        }
    }

    private JsonObject get(Query query) {
        List<JsonObject> found = new ArrayList<>();
        // A collection that does not exist gives an empty result here, where the real API answers
        // with an error that the collection does not exist.
        for (JsonObject doc : collections.getOrDefault(query.collection, Collections.emptyList())) {
            if (matches(doc, query.condition)) found.add(doc);
        }
        JsonArray data = new JsonArray();
        for (JsonObject doc : found.subList(0, Math.min(query.limit, found.size()))) {
            data.add(doc.toString());
        }
        JsonObject pager = new JsonObject();
        pager.addProperty("Offset", 0);
        pager.addProperty("Limit", query.limit);
        pager.addProperty("Total", found.size());
        JsonObject answer = ok();
        answer.add("pager", pager);
        answer.add("data", data);
        return answer;
    }

    private JsonObject add(Query query, Map<String, Object> data) {
        JsonObject doc = new Gson().toJsonTree(data).getAsJsonObject();
        if (!doc.has("_id")) doc.addProperty("_id", UUID.randomUUID().toString().replace("-", ""));
        // Adding to an unknown collection creates it here; the real API answers with an error,
        // because a collection must exist before documents are added.
        collections.computeIfAbsent(query.collection, name -> new ArrayList<>()).add(doc);
        JsonArray idList = new JsonArray();
        idList.add(doc.get("_id"));
        JsonObject answer = ok();
        answer.add("id_list", idList);
        return answer;
    }

    private JsonObject remove(Query query) {
        List<JsonObject> docs = collections.getOrDefault(query.collection, new ArrayList<>());
        int before = docs.size();
        docs.removeIf(doc -> matches(doc, query.condition));
        JsonObject answer = ok();
        answer.addProperty("deleted", before - docs.size());
        return answer;
    }

    private JsonObject update(Query query, Map<String, Object> data) {
        int matched = 0;
        int modified = 0;
        for (JsonObject doc : collections.getOrDefault(query.collection, Collections.emptyList())) {
            if (!matches(doc, query.condition)) continue;
            matched++;
            boolean changed = false;
            for (Map.Entry<String, Object> field : data.entrySet()) {
                JsonElement value = new Gson().toJsonTree(field.getValue());
                changed |= !value.equals(doc.get(field.getKey()));
                // A nested object in data replaces the whole stored field here, while the real
                // update merges it field by field unless db.command.set is used.
                doc.add(field.getKey(), value);
            }
            if (changed) modified++;
        }
        JsonObject answer = ok();
        answer.addProperty("matched", matched);
        answer.addProperty("modified", modified);
        answer.addProperty("id", "");
        return answer;
    }

    @SuppressWarnings("unchecked")
    private static boolean matches(JsonObject doc, Object condition) {
        if (condition instanceof Or) {
            for (Object each : ((Or) condition).conditions) {
                if (matches(doc, each)) return true;
            }
            return false;
        }
        for (Map.Entry<String, Object> field : ((Map<String, Object>) condition).entrySet()) {
            JsonElement value = doc.get(field.getKey());
            if (field.getValue() instanceof Pattern) {
                if (value == null || !value.isJsonPrimitive() || !((Pattern) field.getValue()).matcher(value.getAsString()).find()) return false;
            } else if (!new Gson().toJsonTree(field.getValue()).equals(value == null ? JsonNull.INSTANCE : value)) {
                return false;
            }
        }
        return true;
    }
}
