/*
 * Stand-in for the app's server (part of the plain server stand-in started by StubServer): the
 * in-memory store of records by kind (the first word of the request path), the accounts and their
 * tokens, the sms codes sent and the uploaded files. It starts from the seed file seed.json.
 */
package cn.syveza.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {

    /** Kind of the accounts; their records are SysUser, keyed by "userId". */
    static final String USER = "user";

    private final Map<String, Map<Long, JSONObject>> kinds = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, JSONObject> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private long nextId = 1000;

    Store(Path seedFile) throws IOException {
        if (Files.isRegularFile(seedFile)) {
            JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8));
            for (String kind : seed.keySet()) {
                JSONArray records = seed.getJSONArray(kind);
                for (int i = 0; i < records.size(); i++) {
                    insert(kind, records.getJSONObject(i));
                }
            }
        }
    }

    static String idField(String kind) {
        return USER.equals(kind) ? "userId" : "id";
    }

    /** All records of a kind, oldest first, as the stored objects. */
    synchronized List<JSONObject> all(String kind) {
        Map<Long, JSONObject> records = kinds.get(kind);
        return records == null ? new ArrayList<>() : new ArrayList<>(records.values());
    }

    /** Field names that any record of the kind has. */
    synchronized Set<String> fields(String kind) {
        Set<String> names = new LinkedHashSet<>();
        for (JSONObject record : all(kind)) {
            names.addAll(record.keySet());
        }
        return names;
    }

    synchronized JSONObject get(String kind, Object id) {
        Long key = toLong(id);
        if (key == null) return null;
        Map<Long, JSONObject> records = kinds.get(kind);
        return records == null ? null : records.get(key);
    }

    /** Stores a copy of the record under a new id (or the id it carries) and returns the copy. */
    synchronized JSONObject insert(String kind, JSONObject record) {
        JSONObject stored = new JSONObject(true);
        stored.putAll(record);
        String idField = idField(kind);
        Long id = toLong(stored.get(idField));
        if (id == null) {
            id = nextId++;
        } else if (id >= nextId) {
            nextId = id + 1;
        }
        stored.put(idField, id);
        if (!stored.containsKey("createTime")) {
            stored.put("createTime", System.currentTimeMillis());
        }
        kinds.computeIfAbsent(kind, k -> new LinkedHashMap<>()).put(id, stored);
        return stored;
    }

    /** Copies the non-null values of changes (but not the id) into the stored record. */
    synchronized JSONObject merge(String kind, JSONObject stored, Map<String, Object> changes) {
        String idField = idField(kind);
        for (Map.Entry<String, Object> change : changes.entrySet()) {
            if (change.getValue() != null && !change.getKey().equals(idField)) {
                stored.put(change.getKey(), change.getValue());
            }
        }
        return stored;
    }

    synchronized boolean remove(String kind, Object id) {
        Map<Long, JSONObject> records = kinds.get(kind);
        Long key = toLong(id);
        return records != null && key != null && records.remove(key) != null;
    }

    synchronized JSONObject user(Object userId) {
        return get(USER, userId);
    }

    synchronized JSONObject userBy(String field, Object value) {
        if (value == null || "".equals(value)) return null;
        for (JSONObject user : all(USER)) {
            if (same(user.get(field), value)) return user;
        }
        return null;
    }

    synchronized String newToken(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getLong("userId"));
        return token;
    }

    /** The account a token was given to, or null for a token this server never gave or took back. */
    synchronized JSONObject userOfToken(String token) {
        Long userId = tokens.get(token);
        return userId == null ? null : user(userId);
    }

    synchronized void dropToken(String token) {
        tokens.remove(token);
    }

    synchronized void putSmsCode(String phoneNumber, JSONObject code) {
        smsCodes.put(phoneNumber, code);
    }

    synchronized JSONObject smsCode(String phoneNumber) {
        return smsCodes.get(phoneNumber);
    }

    synchronized void removeSmsCode(String phoneNumber) {
        smsCodes.remove(phoneNumber);
    }

    synchronized void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    synchronized byte[] file(String path) {
        return files.get(path);
    }

    static Long toLong(Object value) {
        if (value == null) return null;
        if (value instanceof Number) return ((Number) value).longValue();
        try {
            return Long.valueOf(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Equality of stored and sent values, whatever their JSON types (1, 1L and "1" are the same). */
    static boolean same(Object stored, Object sent) {
        if (stored == null || sent == null) return stored == sent;
        if (stored instanceof Number || sent instanceof Number) {
            Long a = toLong(stored);
            Long b = toLong(sent);
            if (a != null && b != null) return a.equals(b);
        }
        return stored.toString().equals(sent.toString());
    }
}
