// Stand-in for the Bmob cloud behind the SDK (local store, no cloud): every table is kept as JSON
// (Gson) in the app's files dir, seeded from /bmob-seed.json when the store is new; callbacks are
// posted to the main thread as the SDK posts them.
package cn.bmob.v3;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import cn.bmob.v3.datatype.BmobDate;
import cn.bmob.v3.datatype.BmobPointer;
import cn.bmob.v3.datatype.BmobRelation;
import cn.bmob.v3.exception.BmobException;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;

/**
 * Keeps every table in one in-memory JSON tree that is mirrored to bmob-store.json. table() loads
 * or seeds that tree on first use, after the files path changes, or once the file is gone. put()
 * and persist() rewrite the whole file after each change. write(), toJava() and clean() convert
 * between objects and rows, holding pointers and relations as "__type" objects, and plain() and
 * compare() give the values and the order used for comparisons in place of a server.
 */
public final class BmobStore {
    static final Gson GSON = new Gson();
    private static File file;
    private static JsonObject root;

    public interface Job<R> {
        R run() throws Exception;
    }

    /** Runs the job now; its result or failure reaches done later, on the main thread. */
    public static <R> void run(Job<R> job, BiConsumer<R, BmobException> done) {
        // Unlike the SDK, whose requests run off the calling thread, the job runs to completion
        // right here on the caller's thread, and only the done callback is deferred to the main
        // thread. Any exception other than a BmobException reaches done wrapped with code 9015 and
        // its toString as the message.
        R result = null;
        BmobException error = null;
        try {
            result = job.run();
        } catch (BmobException e) {
            error = e;
        } catch (Exception e) {
            error = new BmobException(9015, e.toString());
        }
        R r = result;
        BmobException x = error;
        new Handler(Looper.getMainLooper()).post(() -> done.accept(r, x));
    }

    public static Context context() {
        return ActivityThread.currentApplication();
    }

    public static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }

    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }

    public static String tableOf(Class<?> type) {
        return BmobUser.class.isAssignableFrom(type) ? "_User" : type.getSimpleName();
    }

    /** The class a listener was declared for, e.g. GeLv for new FindListener&lt;GeLv&gt;(){..}. */
    @SuppressWarnings("unchecked")
    static <T> Class<T> typeOf(Object listener) {
        for (Class<?> c = listener.getClass(); c != Object.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<T>) arg;
                }
            }
        }
        throw new IllegalArgumentException("no result class on " + listener.getClass());
    }

    static synchronized JsonArray table(String name) {
        File f = new File(context().getFilesDir(), "bmob-store.json");
        if (!f.equals(file) || !f.exists()) {
            file = f;
            root = f.exists() ? read(f) : seed();
            persist();
        }
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    private static JsonObject read(File f) {
        try (Reader in = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject seed() {
        JsonObject seed = new JsonObject();
        try (InputStream in = BmobStore.class.getResourceAsStream("/bmob-seed.json")) {
            if (in != null) {
                seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        String now = format(new Date());
        for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
            for (JsonElement e : t.getValue().getAsJsonArray()) {
                JsonObject row = e.getAsJsonObject();
                if (!row.has("objectId")) row.addProperty("objectId", newId());
                if (!row.has("createdAt")) row.addProperty("createdAt", now);
                if (!row.has("updatedAt")) row.add("updatedAt", row.get("createdAt"));
            }
        }
        return seed;
    }

    static synchronized void persist() {
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            GSON.toJson(root, out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject findBy(String table, String key, JsonElement value) {
        for (JsonElement e : table(table)) {
            if (value.equals(e.getAsJsonObject().get(key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject find(String table, String objectId) {
        return objectId == null ? null : findBy(table, "objectId", new JsonPrimitive(objectId));
    }

    /** Adds row (old == null) or puts it in old's place, keeping _User's mobile numbers unique. */
    static void put(String table, JsonObject old, JsonObject row) throws BmobException {
        JsonElement phone = row.get("mobilePhoneNumber");
        JsonObject holder = "_User".equals(table) && phone != null ? findBy(table, "mobilePhoneNumber", phone) : null;
        if (holder != null && !holder.get("objectId").equals(row.get("objectId"))) {
            throw new BmobException(209, "mobilePhoneNumber already taken.");
        }
        JsonArray rows = table(table);
        if (old == null) {
            rows.add(row);
        } else {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == old) rows.set(i, row);
            }
        }
        persist();
    }

    /** Copies the object's fields into the row: objects become pointers, relations gain the added ids. */
    static void write(BmobObject object, JsonObject row) throws IllegalAccessException {
        for (Class<?> c = object.getClass(); c != BmobObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || f.isSynthetic()) continue;
                f.setAccessible(true);
                Object value = f.get(object);
                if (value instanceof BmobObject) {
                    if (((BmobObject) value).getObjectId() != null) row.add(f.getName(), pointer((BmobObject) value));
                } else if (value instanceof BmobRelation) {
                    JsonElement old = row.get(f.getName());
                    JsonObject relation = isType(old, "Relation") ? old.getAsJsonObject() : new JsonObject();
                    relation.addProperty("__type", "Relation");
                    JsonArray ids = relation.has("objects") ? relation.getAsJsonArray("objects") : new JsonArray();
                    for (Object o : ((BmobRelation) value).getObjects()) {
                        JsonPrimitive id = new JsonPrimitive(((BmobObject) o).getObjectId());
                        if (!ids.contains(id)) ids.add(id);
                    }
                    for (Object o : ((BmobRelation) value).getRemoved()) {
                        ids.remove(new JsonPrimitive(((BmobObject) o).getObjectId()));
                    }
                    relation.add("objects", ids);
                    row.add(f.getName(), relation);
                } else if (value != null) {
                    row.add(f.getName(), GSON.toJsonTree(value));
                }
            }
        }
    }

    private static JsonObject pointer(BmobObject object) {
        JsonObject p = new JsonObject();
        p.addProperty("__type", "Pointer");
        p.addProperty("className", tableOf(object.getClass()));
        p.addProperty("objectId", object.getObjectId());
        return p;
    }

    static boolean isType(JsonElement e, String type) {
        return e != null && e.isJsonObject() && new JsonPrimitive(type).equals(e.getAsJsonObject().get("__type"));
    }

    /** Builds the object from a copy of a row, resolving the include paths ("a,b.c") first. */
    static <T> T toJava(JsonObject row, Class<T> type, String include) {
        if (include != null) {
            for (String path : include.split(",")) {
                resolve(row, path.trim().split("\\."), 0);
            }
        }
        return GSON.fromJson(clean(row), type);
    }

    private static void resolve(JsonObject row, String[] path, int i) {
        JsonElement v = row.get(path[i]);
        if (v == null || !v.isJsonObject()) return;
        JsonObject o = v.getAsJsonObject();
        if (isType(o, "Pointer")) {
            JsonObject target = find(o.get("className").getAsString(), o.get("objectId").getAsString());
            if (target == null) return;
            row.add(path[i], o = target.deepCopy());
        }
        if (i + 1 < path.length) resolve(o, path, i + 1);
    }

    /** Pointers not included become objects holding only their objectId; relations are left out. */
    private static JsonElement clean(JsonElement e) {
        if (!e.isJsonObject()) return e;
        JsonObject in = e.getAsJsonObject(), out = new JsonObject();
        if (isType(in, "Pointer")) {
            out.add("objectId", in.get("objectId"));
            return out;
        }
        for (Map.Entry<String, JsonElement> f : in.entrySet()) {
            if (!isType(f.getValue(), "Relation")) out.add(f.getKey(), clean(f.getValue()));
        }
        return out;
    }

    /** A stored or given value as queries compare it: objects by objectId, numbers as doubles. */
    static Object plain(Object v) {
        if (v instanceof JsonElement) {
            JsonElement e = (JsonElement) v;
            if (e.isJsonObject() && e.getAsJsonObject().has("objectId")) return e.getAsJsonObject().get("objectId").getAsString();
            if (!e.isJsonPrimitive()) return e.isJsonNull() ? null : e.toString();
            JsonPrimitive p = e.getAsJsonPrimitive();
            return p.isNumber() ? (Object) p.getAsDouble() : p.isBoolean() ? (Object) p.getAsBoolean() : p.getAsString();
        }
        if (v instanceof BmobObject) return ((BmobObject) v).getObjectId();
        if (v instanceof BmobPointer) return ((BmobPointer) v).getObjectId();
        if (v instanceof BmobDate) return ((BmobDate) v).getDate();
        if (v instanceof Number) return ((Number) v).doubleValue();
        return v;
    }

    /** Orders plain values: missing first, numbers by value, the rest by text. */
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Double && b instanceof Double) return Double.compare((Double) a, (Double) b);
        return a.toString().compareTo(b.toString());
    }
}
