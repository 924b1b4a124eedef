// Stand-in for the Bmob SDK's query (local store, no cloud): conditions, order, skip, limit, include,
// count and sum are computed over the rows BmobStore keeps in the app's files dir.
package cn.bmob.v3;

import cn.bmob.v3.datatype.BmobPointer;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.QueryListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.IntPredicate;
import java.util.function.Predicate;
import org.json.JSONArray;
import org.json.JSONObject;

public class BmobQuery<T> {
    private final List<Predicate<JsonObject>> where = new ArrayList<>();
    private String order;
    private String include;
    /**
     * A limit of -1, as left when setLimit is never called, returns every matching row in this
     * stub, unlike the Bmob service, which returns 10 rows when no limit is set.
     */
    private int limit = -1;
    private int skip;
    private String[] sum;

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        Object b = BmobStore.plain(value);
        return where(key, a -> Objects.equals(a, b));
    }

    public BmobQuery<T> addWhereContains(String key, String value) {
        return where(key, a -> a instanceof String && ((String) a).contains(value));
    }

    public BmobQuery<T> addWhereStartsWith(String key, String value) {
        return where(key, a -> a instanceof String && ((String) a).startsWith(value));
    }

    public BmobQuery<T> addWhereExists(String key) {
        return where(key, Objects::nonNull);
    }

    public BmobQuery<T> addWhereGreaterThan(String key, Object value) {
        return compare(key, value, c -> c > 0);
    }

    public BmobQuery<T> addWhereGreaterThanOrEqualTo(String key, Object value) {
        return compare(key, value, c -> c >= 0);
    }

    public BmobQuery<T> addWhereLessThanOrEqualTo(String key, Object value) {
        return compare(key, value, c -> c <= 0);
    }

    /** Rows whose pointer key names a row of table className that the inner query matches. */
    public <E> BmobQuery<T> addWhereMatchesQuery(String key, String className, BmobQuery<E> query) {
        return where(key, a -> {
            JsonObject target = a instanceof String ? BmobStore.find(className, (String) a) : null;
            return target != null && query.matches(target);
        });
    }

    /** Rows held in the relation key of the object the pointer names. */
    public BmobQuery<T> addWhereRelatedTo(String key, BmobPointer owner) {
        where.add(row -> {
            JsonObject o = BmobStore.find(owner.getClassName(), owner.getObjectId());
            JsonElement relation = o == null ? null : o.get(key);
            return BmobStore.isType(relation, "Relation")
                    && relation.getAsJsonObject().getAsJsonArray("objects").contains(row.get("objectId"));
        });
        return this;
    }

    public BmobQuery<T> and(List<BmobQuery<T>> queries) {
        where.add(row -> queries.stream().allMatch(q -> q.matches(row)));
        return this;
    }

    public BmobQuery<T> or(List<BmobQuery<T>> queries) {
        where.add(row -> queries.stream().anyMatch(q -> q.matches(row)));
        return this;
    }

    public BmobQuery<T> order(String order) {
        this.order = order;
        return this;
    }

    public BmobQuery<T> include(String include) {
        this.include = include;
        return this;
    }

    public BmobQuery<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public BmobQuery<T> setSkip(int skip) {
        this.skip = skip;
        return this;
    }

    public BmobQuery<T> sum(String[] keys) {
        this.sum = keys;
        return this;
    }

    public void findObjects(FindListener<T> listener) {
        BmobStore.run(() -> {
            Class<T> type = BmobStore.typeOf(listener);
            List<JsonObject> rows = select(type);
            int from = Math.min(skip, rows.size());
            List<T> found = new ArrayList<>();
            for (JsonObject row : rows.subList(from, limit < 0 ? rows.size() : Math.min(rows.size(), from + limit))) {
                found.add(BmobStore.toJava(row, type, include));
            }
            return found;
        }, listener::done);
    }

    public void getObject(String objectId, QueryListener<T> listener) {
        BmobStore.run(() -> {
            Class<T> type = BmobStore.typeOf(listener);
            JsonObject row = BmobStore.find(BmobStore.tableOf(type), objectId);
            if (row == null) throw new BmobException(101, "object not found for " + objectId);
            return BmobStore.toJava(row.deepCopy(), type, include);
        }, listener::done);
    }

    public void count(Class<T> type, CountListener listener) {
        BmobStore.run(() -> select(type).size(), listener::done);
    }

    /** Sums each sum() key over the matching rows: [{"_sumKey":n}], or [] when no row matches. */
    public void findStatistics(Class<?> type, QueryListener<JSONArray> listener) {
        BmobStore.run(() -> {
            JSONArray result = new JSONArray();
            List<JsonObject> rows = select(type);
            if (rows.isEmpty() || sum == null) return result;
            JSONObject sums = new JSONObject();
            for (String key : sum) {
                double total = 0;
                for (JsonObject row : rows) {
                    Object v = BmobStore.plain(row.get(key));
                    if (v instanceof Double) total += (Double) v;
                }
                String name = "_sum" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                sums.put(name, total == Math.rint(total) ? (Object) (long) total : total);
            }
            return result.put(sums);
        }, listener::done);
    }

    boolean matches(JsonObject row) {
        return where.stream().allMatch(p -> p.test(row));
    }

    private BmobQuery<T> where(String key, Predicate<Object> test) {
        where.add(row -> test.test(BmobStore.plain(row.get(key))));
        return this;
    }

    private BmobQuery<T> compare(String key, Object value, IntPredicate test) {
        Object b = BmobStore.plain(value);
        return where(key, a -> a != null && b != null && a.getClass() == b.getClass()
                && test.test(BmobStore.compare(a, b)));
    }

    /** Copies of the matching rows in order; ties under a descending last key come newest first. */
    private List<JsonObject> select(Class<?> type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : BmobStore.table(BmobStore.tableOf(type))) {
            if (matches(e.getAsJsonObject())) rows.add(e.getAsJsonObject().deepCopy());
        }
        if (order == null) return rows;
        String[] keys = order.split(",");
        if (keys[keys.length - 1].trim().startsWith("-")) Collections.reverse(rows);
        Comparator<JsonObject> by = (a, b) -> 0;
        for (String k : keys) {
            String key = k.trim().replaceFirst("^-", "");
            Comparator<JsonObject> c = (a, b) -> BmobStore.compare(BmobStore.plain(a.get(key)), BmobStore.plain(b.get(key)));
            by = by.thenComparing(k.trim().startsWith("-") ? c.reversed() : c);
        }
        rows.sort(by);
        return rows;
    }
}
