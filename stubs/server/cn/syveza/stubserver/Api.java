/*
 * Stand-in for the app's server (part of the plain server stand-in started by StubServer): answers
 * the request paths "kind/verb[/id...]" from the Store by the path's words. List verbs (list...,
 * ...Page..., my..., home...) give the records of the kind, filtered by the fields sent, as an array
 * or, for the ...Page... verbs, as a page (records, total, size, current, pages); detail/get/find/
 * check give one record; save/add/create/apply/... store the body; delete/remove/cancel remove;
 * the other verbs (update..., start..., end..., intoOrLeave...) merge the body into the record the
 * id names. The accounts (sms codes, sign-up, log-in, tokens), uploads and the answers that bundle
 * several kinds are written out below.
 */
package cn.syveza.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Api {

    /** A file part of a multipart request. */
    static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** What StubServer puts into the envelope of the host asked. */
    static final class Result {
        int status = 200;
        boolean failed;
        int newCode = 500;
        String message = "成功";
        Object data;
    }

    private static final long SMS_CODE_LIFETIME = 10 * 60 * 1000L;

    /** Parameters that steer a query and are never record fields. */
    private static final Set<String> META = new HashSet<>(Arrays.asList(
            "current", "size", "keyword", "keyWord", "loginUserId", "queryType", "token"));

    /** Fields naming a user, with the prefix of the user's fields a view carries. */
    private static final Map<String, String> PERSON_FIELDS = new LinkedHashMap<>();

    static {
        PERSON_FIELDS.put("teacherId", "teacher");
        PERSON_FIELDS.put("studentId", "student");
        PERSON_FIELDS.put("userId", "user");
        PERSON_FIELDS.put("guestId", "guest");
        PERSON_FIELDS.put("friendId", "friend");
        PERSON_FIELDS.put("fromUserId", "from");
        PERSON_FIELDS.put("blackUser", "blackUser");
        PERSON_FIELDS.put("whiteUser", "whiteUser");
    }

    /** Words that name a person, never a record of the kind they end. */
    private static final Set<String> PERSON_WORDS = new HashSet<>(Arrays.asList(
            "student", "teacher", "user", "guest", "friend"));

    /** Kinds holding one record per pair (or single) of these fields: a second save updates it. */
    private static final Map<String, String[]> UPSERT_KEYS = new HashMap<>();

    static {
        UPSERT_KEYS.put("gameStep", new String[]{"gameStudentId"});
        UPSERT_KEYS.put("matchLessonEnrollGo", new String[]{"lessonEnrollId"});
        UPSERT_KEYS.put("gameGuest", new String[]{"gameStudentId", "guestId"});
        UPSERT_KEYS.put("matchLessonEnrollGuest", new String[]{"lessonEnrollId", "guestId"});
        UPSERT_KEYS.put("courseMember", new String[]{"courseId", "studentId"});
        UPSERT_KEYS.put("liveMember", new String[]{"liveId", "studentId"});
        UPSERT_KEYS.put("gameStudent", new String[]{"gameId", "studentId"});
        UPSERT_KEYS.put("yyktEnroll", new String[]{"roomId", "studentId"});
        UPSERT_KEYS.put("gkktEnroll", new String[]{"roomId", "studentId"});
        UPSERT_KEYS.put("qjjjEnroll", new String[]{"roomId", "studentId"});
        UPSERT_KEYS.put("matchEnroll", new String[]{"roomId", "studentId"});
        UPSERT_KEYS.put("realNameAuth", new String[]{"userId"});
        UPSERT_KEYS.put("teacherAuth", new String[]{"userId"});
        UPSERT_KEYS.put("professionalSportCollection", new String[]{"sportId", "userId"});
        UPSERT_KEYS.put("informationTeacher", new String[]{"informationId", "teacherId"});
        UPSERT_KEYS.put("follow", new String[]{"userId", "followUserId"});
    }

    /** Room kinds by the roomType of HotongoRoom (2, the teachers' games, are the "game" kind). */
    private static final String[] ROOM_KINDS = {null, "yykt", "game", "gkkt", "qjjj", "match"};

    /** Fields a record may carry its price in (coins). */
    private static final String[] PRICE_FIELDS = {"roomPrice", "coursePrice", "courseCost", "liveCost",
            "livePrice", "gameCost", "informationCost", "price", "cost"};

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** Phone numbers whose sms code signed in no account yet, with the time. */
    private final Map<String, Long> verifiedPhones = new java.util.concurrent.ConcurrentHashMap<>();

    Api(Store store) {
        this.store = store;
    }

    /** The code last sent to the phone number and not used yet, or null. */
    String smsCode(String phoneNumber) {
        JSONObject code = store.smsCode(phoneNumber);
        return code == null ? null : code.getString("smsCode");
    }

    byte[] file(String path) {
        return store.file(path);
    }

    /** One request: the state of the call while it is answered. */
    private static final class Call {
        String kind;
        String verb;
        List<String> extra;
        JSONObject p;
        Map<String, Upload> uploads;
        JSONObject user;
        String token;
    }

    /** One request at a time, so no answer sees a record half changed. */
    synchronized Result call(String path, JSONObject params, Map<String, Upload> uploads, String token) {
        String[] parts = path.split("/");
        if (parts.length < 2 || parts[0].isEmpty() || parts[1].isEmpty()) {
            return notFound("no such path");
        }
        Call c = new Call();
        c.kind = parts[0];
        c.verb = parts[1];
        c.extra = Arrays.asList(parts).subList(2, parts.length);
        c.p = params;
        c.uploads = uploads;
        c.token = token;
        boolean open = isOpen(c.kind, c.verb);
        if (token != null && !token.isEmpty()) {
            c.user = store.userOfToken(token);
            if (c.user == null && !open) {
                return unauthorized();
            }
        }
        if (c.user == null && !open && !isRead(c.verb)) {
            return unauthorized();
        }
        try {
            return route(c);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return fail("服务异常: " + e, null);
        }
    }

    /** Paths that work without an account (a stale token is ignored there). */
    private static boolean isOpen(String kind, String verb) {
        String path = kind + "/" + verb;
        return kind.equals("sms") || kind.equals("login") || kind.equals("exception")
                || path.equals("user/register") || path.equals("user/saveRegister")
                || path.equals("user/resetPassword") || path.equals("user/sendsms")
                || path.equals("user/sendEmail");
    }

    private static boolean isRead(String verb) {
        return isList(verb) || isOne(verb);
    }

    private static boolean isList(String verb) {
        return verb.startsWith("list") || verb.contains("Page") || verb.startsWith("findAll")
                || verb.startsWith("my") || verb.startsWith("home") || verb.endsWith("List")
                || verb.equals("students") || verb.equals("history") || verb.equals("gameGuide");
    }

    private static boolean isOne(String verb) {
        return verb.startsWith("detail") || verb.startsWith("get") || verb.startsWith("find")
                || verb.startsWith("check") || verb.startsWith("userDetail") || verb.startsWith("can");
    }

    private static boolean isCreate(String verb) {
        return verb.startsWith("save") || verb.startsWith("add") || verb.startsWith("create")
                || verb.startsWith("register") || verb.startsWith("apply") || verb.startsWith("upload")
                || verb.startsWith("bidding") || verb.startsWith("reservation") || verb.startsWith("buy")
                || verb.startsWith("request");
    }

    private static boolean isDelete(String verb) {
        return verb.startsWith("delete") || verb.startsWith("remove") || verb.startsWith("cancel");
    }

    private Result route(Call c) {
        switch (c.kind + "/" + c.verb) {
            case "sms/sendSms":
            case "user/sendsms":
                return sendSms(c);
            case "user/register":
            case "user/saveRegister":
                return register(c);
            case "login/loginByPhoneNumber":
            case "login/login":
                return loginByPassword(c);
            case "login/loginByQuick":
                return loginBySmsCode(c);
            case "login/loginByThird":
            case "login/thirdLogin":
                return loginByThird(c);
            case "login/logout":
                if (c.token != null) store.dropToken(c.token);
                return ok(null);
            case "user/resetPassword":
            case "login/resetPassword":
                return resetPassword(c);
            case "user/detail":
            case "user/userDetail":
            case "user/getUserInfo":
                return userDetail(c);
            case "user/updateUser":
            case "user/updateuser":
                return updateUser(c);
            case "user/bindPhoneNumber":
            case "user/changePhone":
                return bindPhoneNumber(c);
            case "user/bindUser":
                return bindUser(c);
            case "user/bindThird":
            case "user/thirdAuth":
                return bindThird(c, true);
            case "user/unBindThird":
            case "user/unbind":
                return bindThird(c, false);
            case "picUpload/upload":
                return upload(c, "pic", "picPath");
            case "audioUpload/upload":
                return upload(c, "audio", "audioPath");
            case "upload/fileupload":
            case "upload/attach":
                return upload(c, "file", "path");
            case "sysVideo/upload":
                return uploadSysVideo(c);
            case "uploadVideo/gkktUpload":
            case "uploadVideo/qjjjUpload":
                return uploadLessonVideo(c);
            case "chessManual/fileSgf":
            case "sgf/fileSgf":
                return uploadSgf(c);
            case "professionalSport/detail":
                return sportDetail(c);
            case "professionalSportCollection/save":
                return collectSport(c);
            case "course/listTop":
                return courseListTop(c);
            case "course/detail":
                return courseDetail(c);
            case "course/saveCourse":
            case "course/updateCourse":
                return saveCourse(c);
            case "courseSection/detail":
                return courseSectionDetail(c);
            case "courseSection/startOrEnd":
                return startOrEndSection(c);
            case "courseMember/buyCourse":
                return reserve(c, "course", "courseId", "courseMember", 1, 2);
            case "liveMember/save":
                return reserve(c, "live", "liveId", "liveMember", 2, 4);
            case "gameStudent/save":
                return reserve(c, "game", "gameId", "gameStudent", 2, 4);
            case "liveMember/detail":
            case "liveMember/playDetail":
                return liveDetail(c);
            case "gameStudent/detail":
            case "gameStudent/playDetail":
                return gameDetail(c);
            case "gameStep/findStepsAndGuest":
                return gameSteps(c);
            case "game/saveGame":
                return saveGame(c);
            case "live/saveLive":
                return saveLive(c);
            case "game/closeGame":
                return close(c, "game", "gameTime", "gameStudent");
            case "live/closeLive":
                return close(c, "live", "startTime", "liveMember");
            case "game/listPageByUserId":
                return listMine(c, "gameStudent", "gameType");
            case "live/listPageByUserId":
                return listMine(c, "liveMember", "liveType");
            case "course/listPageByUserId":
                return listMine(c, "courseMember", "courseType");
            case "game/startGame":
                return startGame(c);
            case "gameStudent/addMoney":
                return addMoney(c);
            case "gameStep/saveGameStep":
                return saveGameStep(c);
            case "gameStudent/endGameStudent":
                return gameStudentStatus(c, 2);
            case "gameStudent/startReplay":
                return gameStudentStatus(c, 3);
            case "gameStudent/endReplay":
                return gameStudentStatus(c, 4);
            case "gameStudent/startDianMu":
                return countGame(c);
            case "gameBranch/saveBranch":
                return saveBranch(c);
            case "onlineCourse/detail":
                return onlineCourseDetail(c);
            case "informationTeacher/listTeacher":
                return informationTeachers(c);
            case "information/saveInformation":
                return saveInformation(c);
            case "room/listApp":
                return roomListApp(c);
            case "room/listYyktPage":
                c.kind = "yykt";
                return list(c);
            case "room/saveRoom":
            case "room/updateRoom":
                return saveRoom(c);
            case "matchLessonEnroll/saveLessonEnrollAll":
                return saveLessonEnrollAll(c);
            case "matchLessonEnroll/saveLessonEnroll":
                // A new pair's game has not started (gameStatus 1; 2 is under way, 3 is over)
                // and has no result yet (winner 0); neither player is in the game (status 1 is in).
                c.p.putIfAbsent("gameStatus", 1);
                c.p.putIfAbsent("gameWinId", 0);
                c.p.putIfAbsent("gameResultType", 0);
                c.p.putIfAbsent("blackStatus", 0);
                c.p.putIfAbsent("whiteStatus", 0);
                return generic(c);
            case "matchLessonEnroll/startMatch":
                return startMatch(c);
            case "matchLessonEnroll/endMatch":
                c.p.put("gameStatus", 3);
                return generic(c);
            case "matchLessonEnroll/startDianmu":
                return countMatch(c);
            case "matchLessonEnrollGo/saveGo":
                // The time of the move, on the clock of the side that made it (bw 1 is black).
                c.p.put(longOf(c.p.get("bw")) == 1 ? "systemTimeB" : "systemTimeW", System.currentTimeMillis());
                return generic(c);
            case "matchLessonEnrollGo/detail":
                return matchPlayDetail(c);
            case "matchLessonEnrollGuest/saveGuest":
                save(c);
                return ok(flag(0));
            case "payOrder/createPayOrder":
            case "payOrder/createPayOrderAlipay":
            case "payOrder/createPayOrderWechat":
            case "pay/createOrder":
                return createPayOrder(c);
            case "cashOrder/alipayInfoStr":
                return ok(one("infoStr", "app_id=stand-in&method=alipay.user.info.auth&scope=auth_user&target_id="
                        + c.user.get("userId")));
            case "teacherCashOrder/alipayAuth":
                return ok(one("info", "app_id=stand-in&method=alipay.user.info.auth&scope=auth_user&target_id="
                        + c.user.get("userId")));
            case "teacherReward/saveReward":
                return saveReward(c);
            case "cashOrder/saveCashOrder":
            case "cashOrder/createCashOrder":
            case "teacherCashOrder/saveCashOrder":
                return saveCashOrder(c);
            case "testBank/getTest":
                return list(c);
            case "realNameAuth/save":
            case "teacherAuth/save":
                // A submission (first or again) waits for the review (authStatus 0), which this
                // server never does.
                c.p.put("authStatus", 0);
                return ok(view(c, c.kind, save(c), false));
            case "teacher/listPage":
            case "teacher/getTeacherById":
            case "teacher/updateTeacher":
                return teacher(c);
            default:
                return generic(c);
        }
    }

    // ---------------------------------------------------------------- generic verbs

    private Result generic(Call c) {
        if (isList(c.verb)) return list(c);
        if (isOne(c.verb)) return one(c);
        if (isCreate(c.verb)) return ok(view(c, c.kind, save(c), false));
        if (isDelete(c.verb)) return delete(c);
        return update(c);
    }

    private Result list(Call c) {
        if (c.p.get("id") != null && c.p.get("current") == null) {
            // Asked for by id without paging: the one record.
            return one(c);
        }
        List<JSONObject> rows;
        Map<String, JSONObject> enrolls = new HashMap<>();
        if (c.verb.contains("MeEnroll")) {
            Object userId = c.p.get("userId") != null ? c.p.get("userId") : userId(c);
            for (JSONObject enroll : store.all(c.kind + "Enroll")) {
                if (Store.same(enroll.get("userId"), userId) || Store.same(enroll.get("studentId"), userId)) {
                    enrolls.put(String.valueOf(enroll.get("roomId")), enroll);
                }
            }
            rows = new ArrayList<>();
            for (JSONObject room : store.all(c.kind)) {
                if (enrolls.containsKey(String.valueOf(room.get("id")))) rows.add(room);
            }
        } else {
            rows = filter(c.kind, c.p);
        }
        boolean paged = c.verb.contains("Page");
        sort(rows, paged);
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject row : rows) {
            JSONObject view = view(c, c.kind, row, false);
            // A room one enrolled in shows whether that enrolment is paid.
            JSONObject enroll = enrolls.get(String.valueOf(row.get("id")));
            if (enroll != null) view.putIfAbsent("payStatus", enroll.get("payStatus"));
            views.add(view);
        }
        return ok(paged ? page(views, c.p) : views);
    }

    private Result one(Call c) {
        JSONObject record = find(c, c.kind);
        if (record == null) {
            if (c.verb.startsWith("detail")) return notFound("记录不存在");
            return ok(null);
        }
        return ok(view(c, c.kind, record, true));
    }

    private JSONObject find(Call c, String kind) {
        Object id = idParam(c, kind);
        if (id != null) {
            return store.get(kind, id);
        }
        List<JSONObject> rows = filter(kind, c.p);
        sort(rows, true);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Stores the body as a new record, or into the record its id (or the kind's keys) names. */
    private JSONObject save(Call c) {
        JSONObject body = body(c);
        String idField = Store.idField(c.kind);
        JSONObject existing = body.get(idField) == null ? null : store.get(c.kind, body.get(idField));
        String[] keys = UPSERT_KEYS.get(c.kind);
        if (existing == null && keys != null) {
            existing = firstWith(c.kind, body, keys);
        }
        if (existing != null) {
            return store.merge(c.kind, existing, body);
        }
        addOwner(c, c.kind, body);
        return store.insert(c.kind, body);
    }

    private Result delete(Call c) {
        Object id = idParam(c, c.kind);
        if (id != null) {
            JSONObject record = store.get(c.kind, id);
            if (record != null && !owns(c, record)) {
                return fail("无权限删除", flag(2));
            }
            if (record != null && c.kind.equals("course") && count("courseMember", "courseId", id) > 0) {
                return fail("已经有学生报名了", flag(1));
            }
            store.remove(c.kind, id);
            return ok(null);
        }
        JSONObject keys = idParams(c.p);
        if (!keys.isEmpty()) {
            for (JSONObject row : filter(c.kind, keys)) {
                if (owns(c, row)) store.remove(c.kind, row.get(Store.idField(c.kind)));
            }
        }
        return ok(null);
    }

    private Result update(Call c) {
        Object id = idParam(c, c.kind);
        JSONObject record = id == null ? null : store.get(c.kind, id);
        if (record == null && id == null) {
            record = firstLoose(c.kind, idParams(c.p));
        }
        if (record == null) {
            if (id != null) return notFound("记录不存在");
            // Joining (into/leave) makes the membership it changes; other verbs need a record.
            if (!UPSERT_KEYS.containsKey(c.kind)) return ok(null);
            return ok(view(c, c.kind, save(c), false));
        }
        store.merge(c.kind, record, body(c));
        return ok(view(c, c.kind, record, false));
    }

    /** The id the request names: "id", the kind's own "...Id" or the first path segment after the verb. */
    private Object idParam(Call c, String kind) {
        String idField = Store.idField(kind);
        if (c.p.get(idField) != null) return c.p.get(idField);
        List<String> words = words(kind);
        for (int i = 0; i < words.size(); i++) {
            if (i == words.size() - 1 && words.size() > 1 && PERSON_WORDS.contains(words.get(i))) break;
            StringBuilder name = new StringBuilder(words.get(i));
            for (int j = i + 1; j < words.size(); j++) {
                name.append(Character.toUpperCase(words.get(j).charAt(0))).append(words.get(j).substring(1));
            }
            Object value = c.p.get(name + "Id");
            if (value != null) return value;
        }
        if (!c.extra.isEmpty()) return c.extra.get(0);
        return null;
    }

    /** The records of a kind that equal every sent value of a field those records have. */
    private List<JSONObject> filter(String kind, Map<String, Object> params) {
        Set<String> fields = store.fields(kind);
        Map<String, Object> conditions = new LinkedHashMap<>();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            Object value = param.getValue();
            if (value == null || "".equals(value) || META.contains(param.getKey())) continue;
            if (value instanceof Map || value instanceof List) continue;
            String field = param.getKey();
            if (!fields.contains(field)) {
                if (!field.equals("userId")) continue;
                if (fields.contains("teacherId")) field = "teacherId";
                else if (fields.contains("studentId")) field = "studentId";
                else continue;
            }
            conditions.put(field, value);
        }
        String keyword = params.get("keyword") != null ? String.valueOf(params.get("keyword"))
                : params.get("keyWord") != null ? String.valueOf(params.get("keyWord")) : null;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject record : store.all(kind)) {
            boolean match = true;
            for (Map.Entry<String, Object> condition : conditions.entrySet()) {
                if (!Store.same(record.get(condition.getKey()), condition.getValue())
                        && !listed(record.get(condition.getKey()), condition.getValue())) {
                    match = false;
                    break;
                }
            }
            if (match && keyword != null && !keyword.isEmpty()) {
                match = false;
                for (Map.Entry<String, Object> value : record.entrySet()) {
                    if (value.getKey().toLowerCase(Locale.ROOT).contains("passw")) continue;
                    if (value.getValue() instanceof String && ((String) value.getValue()).contains(keyword)) {
                        match = true;
                        break;
                    }
                }
            }
            if (match) rows.add(record);
        }
        return rows;
    }

    /** Whether a stored comma-separated list of ids (a course's tags "100,102") holds the sent one. */
    private static boolean listed(Object stored, Object sent) {
        if (!(stored instanceof String) || !((String) stored).contains(",")) return false;
        for (String part : ((String) stored).split(",")) {
            if (!part.trim().isEmpty() && Store.same(part.trim(), sent)) return true;
        }
        return false;
    }

    private JSONObject firstWith(String kind, Map<String, Object> values, String... fields) {
        JSONObject keys = new JSONObject();
        for (String field : fields) {
            if (values.get(field) == null) return null;
            keys.put(field, values.get(field));
        }
        for (JSONObject record : store.all(kind)) {
            boolean match = true;
            for (String field : fields) {
                if (!Store.same(record.get(field), keys.get(field))) match = false;
            }
            if (match) return record;
        }
        return null;
    }

    /** The first record that has at least one of the sent ...Id values and differs in none. */
    private JSONObject firstLoose(String kind, JSONObject keys) {
        if (keys.isEmpty()) return null;
        for (JSONObject record : store.all(kind)) {
            boolean any = false;
            boolean clash = false;
            for (Map.Entry<String, Object> key : keys.entrySet()) {
                if (!record.containsKey(key.getKey())) continue;
                if (Store.same(record.get(key.getKey()), key.getValue())) any = true;
                else clash = true;
            }
            if (any && !clash) return record;
        }
        return null;
    }

    private static JSONObject idParams(Map<String, Object> params) {
        JSONObject keys = new JSONObject(true);
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getKey().endsWith("Id") && param.getValue() != null && !META.contains(param.getKey())) {
                keys.put(param.getKey(), param.getValue());
            }
        }
        return keys;
    }

    /** The sent fields without the query steering ones. */
    private static JSONObject body(Call c) {
        JSONObject body = new JSONObject(true);
        for (Map.Entry<String, Object> param : c.p.entrySet()) {
            if (!META.contains(param.getKey()) && param.getValue() != null) {
                body.put(param.getKey(), param.getValue());
            }
        }
        return body;
    }

    /** Whether the caller may remove the record: it names no teacher or user, or names the caller. */
    private static boolean owns(Call c, JSONObject record) {
        Object teacherId = record.get("teacherId");
        Object userId = record.get("userId");
        if (teacherId == null && userId == null) return true;
        Object caller = userId(c);
        return Store.same(teacherId, caller) || Store.same(userId, caller);
    }

    /** A new record without an owner gets the calling account as its teacher or user. */
    private void addOwner(Call c, String kind, JSONObject body) {
        if (c.user == null) return;
        if (body.get("userId") != null || body.get("teacherId") != null || body.get("studentId") != null) return;
        Object userId = c.user.get("userId");
        if (store.fields(kind).contains("teacherId")) body.put("teacherId", userId);
        else body.put("userId", userId);
    }

    private static void sort(List<JSONObject> rows, boolean newestFirst) {
        Comparator<JSONObject> byId = Comparator.comparing(r -> {
            Long id = Store.toLong(r.get("id") != null ? r.get("id") : r.get("userId"));
            return id == null ? 0L : id;
        });
        if (newestFirst) {
            rows.sort(byId.reversed());
        } else {
            rows.sort(Comparator.comparing((JSONObject r) -> {
                Long sort = Store.toLong(r.get("sort"));
                return sort == null ? 0L : sort;
            }).thenComparing(byId));
        }
    }

    private static JSONObject page(List<?> rows, Map<String, Object> params) {
        Long current = Store.toLong(params.get("current"));
        Long size = Store.toLong(params.get("size"));
        long c = current == null || current < 1 ? 1 : current;
        long s = size == null || size < 1 ? 10 : size;
        int from = (int) Math.min(rows.size(), (c - 1) * s);
        int to = (int) Math.min(rows.size(), from + s);
        JSONObject page = new JSONObject(true);
        page.put("records", new ArrayList<>(rows.subList(from, to)));
        page.put("total", rows.size());
        page.put("size", s);
        page.put("current", c);
        page.put("pages", (rows.size() + s - 1) / s);
        return page;
    }

    /**
     * A record as the app's view models read it: a copy with the names, pictures and levels of the
     * users it names, counts of its members and the server's time; a room's detail also carries
     * its lessons and the caller's enrolment.
     */
    private JSONObject view(Call c, String kind, JSONObject record, boolean detail) {
        JSONObject view = new JSONObject(true);
        view.putAll(record);
        if (Store.USER.equals(kind)) {
            view.remove("password");
            if (c != null && !Store.same(record.get("userId"), userId(c))) {
                // Another user's IM password stays with that user.
                view.remove("userHxPasswod");
            }
            return view;
        }
        for (Map.Entry<String, String> person : PERSON_FIELDS.entrySet()) {
            JSONObject user = store.user(record.get(person.getKey()));
            if (user == null) continue;
            String prefix = person.getValue();
            view.putIfAbsent(prefix + "NickName", user.get("userNickName"));
            view.putIfAbsent(prefix + "Name", user.get("userNickName"));
            // A user who uploaded no picture shows the default one.
            Object header = user.get("userHeader") != null ? user.get("userHeader") : "/default/header.png";
            view.putIfAbsent(prefix + "Header", header);
            view.putIfAbsent(prefix + "Pic", header);
            view.putIfAbsent(prefix + "HxName", user.get("userHxName"));
            view.putIfAbsent(prefix + "Dan", user.get("userLevel"));
            view.putIfAbsent(prefix + "DanName", danName(user.get("userLevel")));
        }
        if (kind.endsWith("Enroll") && isRoomKind(kind.substring(0, kind.length() - "Enroll".length()))) {
            // A room enrolment shows its student's name, picture and level.
            JSONObject student = store.user(record.get("studentId"));
            if (student != null) {
                Object realName = student.get("userRealName");
                view.putIfAbsent("realName", realName == null || "".equals(realName) ? student.get("userNickName") : realName);
                view.putIfAbsent("avatarUrl", view.get("studentHeader"));
                view.putIfAbsent("dan", student.get("userLevel"));
            }
        }
        if (record.get("danRange") != null) {
            view.putIfAbsent("danRangeName", danRangeName(record.get("danRange")));
        }
        long now = System.currentTimeMillis();
        view.put("serverTime", now);
        view.put("currentTime", now);
        Object id = record.get("id");
        String ownId = kind + "Id";
        if (kind.equals("game") || kind.equals("live")) {
            String members = kind.equals("game") ? "gameStudent" : "liveMember";
            view.put("applyCount", count(members, ownId, id));
        }
        if (kind.equals("game")) {
            // Open to reservations: not started or closed, before its time, with places left.
            boolean open = longOf(record.get("gameStatus")) == 0 && longOf(record.get("gameTime")) > now
                    && count("gameStudent", ownId, id) < longOf(record.get("gameNumber"));
            view.put("canApply", open ? 1 : 0);
        }
        if (kind.equals("course")) {
            view.put("reservationNumber", count("courseMember", "courseId", id));
        }
        if (kind.equals("information")) {
            view.put("teacherNumber", count("informationTeacher", "informationId", id));
        }
        if (kind.endsWith("Parent")) {
            // A folder of records shows how many records are filed in it.
            view.put("sgfCount", count(kind.substring(0, kind.length() - "Parent".length()), "parentId", id));
        }
        if (isRoomKind(kind)) {
            view.put("enrollCount", count(kind + "Enroll", "roomId", id));
            Long endDate = Store.toLong(record.get("endDate"));
            view.put("enrollExpireStatus", endDate != null && endDate < now ? 1 : 0);
            if (detail) {
                List<JSONObject> lessons = new ArrayList<>();
                for (JSONObject lesson : store.all(kind + "Lesson")) {
                    if (Store.same(lesson.get("roomId"), id)) lessons.add(lesson);
                }
                sort(lessons, false);
                view.put("lessons", lessons);
                if (kind.equals("yykt")) {
                    List<JSONObject> sections = new ArrayList<>();
                    for (JSONObject lesson : lessons) sections.add(yyktSection(lesson));
                    view.put("sections", sections);
                }
                Object userId = c.p.get("loginUserId") != null ? c.p.get("loginUserId") : userId(c);
                JSONObject enroll = null;
                for (JSONObject row : store.all(kind + "Enroll")) {
                    if (Store.same(row.get("roomId"), id) && userId != null
                            && (Store.same(row.get("userId"), userId) || Store.same(row.get("studentId"), userId))) {
                        enroll = row;
                    }
                }
                view.put("enroll", enroll);
                if (enroll != null) view.putIfAbsent("payStatus", enroll.get("payStatus"));
            }
        }
        return view;
    }

    /** The app's names of the levels (its DanEnum). */
    private static final String[] DAN_NAMES = {"15级以下", "15级", "14级", "13级", "12级", "11级", "10级", "9级",
            "8级", "7级", "6级", "5级", "4级", "3级", "2级", "1级", "业余1段", "业余2段", "业余3段", "业余4段", "业余5段",
            "业余6段", "业余7段", "职业初段", "职业二段", "职业三段", "职业四段", "职业五段", "职业六段", "职业七段", "职业八段",
            "职业九段"};

    private static String danName(Object level) {
        Long key = Store.toLong(level);
        return key == null || key < 0 || key >= DAN_NAMES.length ? null : DAN_NAMES[key.intValue()];
    }

    /** The app's names of the level ranges a room is for (its DanRangeEnum, -1 is all). */
    private static final String[] DAN_RANGE_NAMES = {"无级别", "25-16级", "15-11级", "10-6级", "5-2级", "2-1级",
            "1~3段", "4~5段", "5段以上"};

    private static String danRangeName(Object range) {
        Long key = Store.toLong(range);
        if (key != null && key == -1) return "全部";
        return key == null || key < 0 || key >= DAN_RANGE_NAMES.length ? null : DAN_RANGE_NAMES[key.intValue()];
    }

    private static boolean isRoomKind(String kind) {
        return kind.equals("yykt") || kind.equals("gkkt") || kind.equals("qjjj") || kind.equals("match");
    }

    private int count(String kind, String field, Object value) {
        int n = 0;
        for (JSONObject record : store.all(kind)) {
            if (Store.same(record.get(field), value)) n++;
        }
        return n;
    }

    private static Object userId(Call c) {
        return c.user == null ? null : c.user.get("userId");
    }

    // ---------------------------------------------------------------- accounts

    private Result sendSms(Call c) {
        String phoneNumber = c.p.getString("phoneNumber");
        if (phoneNumber == null || !phoneNumber.matches("1\\d{10}")) {
            return fail("手机号格式不正确", null);
        }
        Integer codeType = intOf(c.p.get("codeType"));
        JSONObject existing = store.userBy("phoneNumber", phoneNumber);
        if (codeType != null && codeType == 1 && existing != null) {
            return fail("该手机号已注册", null);
        }
        if (codeType != null && codeType == 2 && existing == null) {
            return fail("该手机号未注册", null);
        }
        String smsCode = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        JSONObject code = new JSONObject(true);
        code.put("phoneNumber", phoneNumber);
        code.put("smsCode", smsCode);
        code.put("smsMessageSid", UUID.randomUUID().toString().replace("-", ""));
        code.put("codeType", codeType);
        code.put("userId", existing == null ? null : existing.get("userId"));
        code.put("sendTime", System.currentTimeMillis());
        store.putSmsCode(phoneNumber, code);
        StubServer.log("sms code for " + phoneNumber + ": " + smsCode);
        JSONObject data = new JSONObject(true);
        data.putAll(code);
        data.remove("sendTime");
        return ok(data);
    }

    /** Null when the request carries the code last sent to its phone number; the code is then used up. */
    private Result checkSmsCode(Call c) {
        String phoneNumber = c.p.getString("phoneNumber");
        JSONObject code = phoneNumber == null ? null : store.smsCode(phoneNumber);
        if (code == null) {
            return fail("请先获取验证码", null);
        }
        if (!code.getString("smsCode").equals(c.p.getString("smsCode"))) {
            return fail("验证码错误", null);
        }
        String sid = c.p.getString("smsMessageSid");
        if (sid != null && !sid.equals(code.getString("smsMessageSid"))) {
            return fail("验证码错误", null);
        }
        if (System.currentTimeMillis() - longOf(code.get("sendTime")) > SMS_CODE_LIFETIME) {
            return fail("验证码已过期", null);
        }
        store.removeSmsCode(phoneNumber);
        return null;
    }

    private JSONObject newUser(String phoneNumber, String password) {
        JSONObject user = new JSONObject(true);
        user.put("phoneNumber", phoneNumber);
        user.put("password", password);
        user.put("userNickName", phoneNumber == null ? "用户" : "用户" + phoneNumber.substring(phoneNumber.length() - 4));
        user.put("userSex", 0);
        user.put("userLevel", 0);
        user.put("userConcin", 0);
        user.put("inComes", 0.0);
        user.put("realAuthentication", 0);
        user.put("fansCount", 0);
        user.put("attentionCount", 0);
        user.put("userHxPasswod", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        user = store.insert(Store.USER, user);
        user.put("userHxName", "u" + user.get("userId"));
        return user;
    }

    private JSONObject signedIn(JSONObject user) {
        JSONObject data = new JSONObject(true);
        data.put("flag", 0);
        data.put("token", store.newToken(user));
        data.put("user", view(null, Store.USER, user, true));
        return data;
    }

    private Result register(Call c) {
        String phoneNumber = c.p.getString("phoneNumber");
        String password = c.p.getString("password");
        if (phoneNumber == null || password == null || password.isEmpty()) {
            return fail("手机号和密码不能为空", null);
        }
        if (store.userBy("phoneNumber", phoneNumber) != null) {
            return fail("该手机号已注册", null);
        }
        Long verified = verifiedPhones.remove(phoneNumber);
        boolean quick = Integer.valueOf(3).equals(intOf(c.p.get("loginType"))) && verified != null
                && System.currentTimeMillis() - verified < SMS_CODE_LIFETIME;
        if (!quick) {
            Result wrong = checkSmsCode(c);
            if (wrong != null) return wrong;
        }
        JSONObject user = newUser(phoneNumber, password);
        for (String field : new String[]{"userNickName", "userHeader", "userSex", "thirdWechatId", "thirdQqId"}) {
            if (c.p.get(field) != null && !"".equals(c.p.get(field))) user.put(field, c.p.get(field));
        }
        return ok(signedIn(user));
    }

    private Result loginByPassword(Call c) {
        JSONObject user = store.userBy("phoneNumber", c.p.getString("phoneNumber"));
        if (user == null || !String.valueOf(user.get("password")).equals(c.p.getString("password"))) {
            return fail("手机号或密码错误", null);
        }
        return ok(signedIn(user));
    }

    private Result loginBySmsCode(Call c) {
        Result wrong = checkSmsCode(c);
        if (wrong != null) return wrong;
        String phoneNumber = c.p.getString("phoneNumber");
        JSONObject user = store.userBy("phoneNumber", phoneNumber);
        if (user == null) {
            // No account yet: flag 1 sends the app to set a password, which signs up this
            // (now verified) phone number with loginType 3 and no second code.
            verifiedPhones.put(phoneNumber, System.currentTimeMillis());
            return ok(flag(1));
        }
        return ok(signedIn(user));
    }

    private Result loginByThird(Call c) {
        Integer loginType = intOf(c.p.get("loginType"));
        String field = loginType != null && loginType == 1 ? "thirdWechatId" : "thirdQqId";
        JSONObject user = store.userBy(field, c.p.getString("thirdId"));
        if (user == null) {
            JSONObject data = new JSONObject(true);
            data.put("flag", 1);
            return ok(data);
        }
        return ok(signedIn(user));
    }

    private Result resetPassword(Call c) {
        JSONObject user = store.userBy("phoneNumber", c.p.getString("phoneNumber"));
        if (user == null) {
            return fail("该手机号未注册", null);
        }
        String password = c.p.getString("password");
        if (password == null || password.isEmpty()) {
            return fail("密码不能为空", null);
        }
        Result wrong = checkSmsCode(c);
        if (wrong != null) return wrong;
        user.put("password", password);
        return ok(null);
    }

    private Result userDetail(Call c) {
        Object userId = c.p.get("userId") != null ? c.p.get("userId") : userId(c);
        if (userId == null) {
            return unauthorized();
        }
        JSONObject user = store.user(userId);
        if (user == null) {
            return notFound("用户不存在");
        }
        return ok(one("user", view(c, Store.USER, user, true)));
    }

    private Result updateUser(Call c) {
        JSONObject changes = body(c);
        changes.remove("userId");
        changes.remove("password");
        changes.remove("phoneNumber");
        changes.remove("userConcin");
        changes.remove("inComes");
        store.merge(Store.USER, c.user, changes);
        return ok(one("user", view(c, Store.USER, c.user, true)));
    }

    private Result bindPhoneNumber(Call c) {
        String phoneNumber = c.p.getString("phoneNumber");
        JSONObject owner = store.userBy("phoneNumber", phoneNumber);
        if (owner != null && !Store.same(owner.get("userId"), c.user.get("userId"))) {
            return fail("该手机号已绑定其他账号", null);
        }
        Result wrong = checkSmsCode(c);
        if (wrong != null) return wrong;
        c.user.put("phoneNumber", phoneNumber);
        String password = c.p.getString("password");
        if (password != null && !password.isEmpty()) c.user.put("password", password);
        return ok(one("user", view(c, Store.USER, c.user, true)));
    }

    private Result bindUser(Call c) {
        JSONObject user = store.userBy("phoneNumber", c.p.getString("phoneNumber"));
        if (user == null) {
            return fail("该手机号未注册", flag(1));
        }
        Integer loginType = intOf(c.p.get("loginType"));
        String field = loginType != null && loginType == 1 ? "thirdWechatId" : "thirdQqId";
        if (user.get(field) != null && !"".equals(user.get(field))) {
            return fail("该账号已绑定", flag(loginType != null && loginType == 1 ? 2 : 3));
        }
        Result wrong = checkSmsCode(c);
        if (wrong != null) return wrong;
        user.put(field, c.p.getString("thirdId"));
        return ok(signedIn(user));
    }

    private Result bindThird(Call c, boolean bind) {
        Integer loginType = intOf(c.p.get("loginType"));
        String field = loginType != null && loginType == 1 ? "thirdWechatId" : "thirdQqId";
        if (bind) {
            String thirdId = c.p.getString(field);
            JSONObject owner = store.userBy(field, thirdId);
            if (owner != null && !Store.same(owner.get("userId"), c.user.get("userId"))) {
                return fail("该账号已绑定其他用户", null);
            }
            c.user.put(field, thirdId);
        } else {
            c.user.remove(field);
        }
        return ok(one("user", view(c, Store.USER, c.user, true)));
    }

    // ---------------------------------------------------------------- uploads

    /** Keeps the uploaded file under upload/<folder>/ and returns its path (from the root of the file hosts). */
    private String keep(Upload upload, String folder) {
        String name = upload.fileName == null ? "" : upload.fileName;
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot).toLowerCase(Locale.ROOT);
        String path = "upload/" + folder + "/" + UUID.randomUUID().toString().replace("-", "") + extension;
        store.putFile(path, upload.bytes);
        return "/" + path;
    }

    private static Upload firstUpload(Call c) {
        Upload upload = c.uploads.get("file");
        if (upload == null && !c.uploads.isEmpty()) upload = c.uploads.values().iterator().next();
        return upload;
    }

    private Result upload(Call c, String folder, String field) {
        Upload upload = firstUpload(c);
        if (upload == null) return fail("没有文件", null);
        return ok(one(field, keep(upload, folder)));
    }

    private Result uploadSysVideo(Call c) {
        Upload upload = firstUpload(c);
        if (upload == null) return fail("没有文件", null);
        JSONObject video = new JSONObject(true);
        video.put("videoName", upload.fileName);
        video.put("videoPath", keep(upload, "video"));
        video.put("videoDuration", mp4Seconds(upload.bytes));
        video.put("userId", c.user.get("userId"));
        return ok(view(c, "sysVideo", store.insert("sysVideo", video), false));
    }

    private Result uploadLessonVideo(Call c) {
        Upload upload = firstUpload(c);
        if (upload == null) return fail("没有文件", null);
        JSONObject video = new JSONObject(true);
        video.put("roomId", Store.toLong(c.p.get("roomId")));
        video.put("videoUrl", keep(upload, "video"));
        video.put("videoPic", null);
        video.put("videoDuration", mp4Seconds(upload.bytes));
        return ok(video);
    }

    /** The length in seconds an MP4 file's movie header gives, or null. */
    private static Long mp4Seconds(byte[] bytes) {
        byte[] box = "mvhd".getBytes(StandardCharsets.ISO_8859_1);
        for (int i = 0; i + 32 < bytes.length; i++) {
            if (bytes[i] == box[0] && bytes[i + 1] == box[1] && bytes[i + 2] == box[2] && bytes[i + 3] == box[3]) {
                int version = bytes[i + 4];
                int at = i + 8 + (version == 1 ? 16 : 8);
                long timescale = readUnsigned(bytes, at, 4);
                long duration = version == 1 ? readUnsigned(bytes, at + 4, 8) : readUnsigned(bytes, at + 4, 4);
                return timescale == 0 ? null : duration / timescale;
            }
        }
        return null;
    }

    private static long readUnsigned(byte[] bytes, int at, int length) {
        long value = 0;
        for (int i = 0; i < length && at + i < bytes.length; i++) {
            value = (value << 8) | (bytes[at + i] & 0xff);
        }
        return value;
    }

    private static final Pattern SGF_PROPERTY = Pattern.compile("\\b(PB|PW|BR|WR|RE|KM|DT|EV|SZ)\\[([^\\]]*)\\]");

    /**
     * Keeps an SGF file and reads it into a record as the app reads SGF files itself: the game's
     * name (EV, else the file's name), players, ranks, result, komi and date from the root
     * properties, and the setup stones and main-line moves in the app's form "(;B[pd];W[dp])".
     */
    private Result uploadSgf(Call c) {
        Upload upload = firstUpload(c);
        if (upload == null) return fail("没有文件", null);
        String sgf = new String(upload.bytes, StandardCharsets.UTF_8);
        if (!sgf.trim().startsWith("(")) return fail("不是棋谱文件", null);
        JSONObject manual = new JSONObject(true);
        Matcher m = SGF_PROPERTY.matcher(sgf);
        Map<String, String> properties = new HashMap<>();
        while (m.find()) properties.putIfAbsent(m.group(1), m.group(2));
        String name = upload.fileName == null ? "" : upload.fileName.replaceAll("\\.[sS][gG][fF]$", "");
        manual.put("name", properties.get("EV") != null && !properties.get("EV").isEmpty() ? properties.get("EV") : name);
        int[] moves = new int[1];
        manual.put("sgf", movesOf(sgf, moves));
        manual.put("blackUser", properties.get("PB"));
        manual.put("whiteUser", properties.get("PW"));
        manual.put("blackDan", properties.get("BR"));
        manual.put("whiteDan", properties.get("WR"));
        String result = properties.get("RE");
        if ("W+R".equals(result)) result = "白中盘胜";
        else if ("B+R".equals(result)) result = "黑中盘胜";
        else if (result != null && result.contains("B+")) result = "黑胜" + result.substring(2) + "目";
        else if (result != null && result.contains("W+")) result = "白胜" + result.substring(2) + "目";
        manual.put("result", result);
        manual.put("tieNumber", properties.get("KM"));
        manual.put("sportTime", properties.get("DT"));
        manual.put("boardSize", properties.get("SZ") == null ? 19 : Store.toLong(properties.get("SZ")));
        manual.put("handNumber", moves[0]);
        // A game between named players is played back move by move (type 0), other records are
        // opened on the board (type 1).
        manual.put("type", properties.get("PB") != null || properties.get("PW") != null ? 0 : 1);
        manual.put("path", keep(upload, "sgf"));
        if (c.kind.equals("chessManual") && c.user != null) {
            // The file is listed among the user's uploaded records (soureType 1).
            JSONObject uploaded = new JSONObject(true);
            uploaded.put("userId", c.user.get("userId"));
            uploaded.put("name", manual.get("name"));
            uploaded.put("soureType", 1);
            uploaded.put("path", manual.get("path"));
            store.insert("chessManual", uploaded);
        }
        return ok(manual);
    }

    /**
     * The setup stones (AB, AW) and main-line moves (B, W) of an SGF text as ";B[xy]"/";W[xy]"
     * nodes in brackets; later variations are left out. moves[0] gets the number of moves.
     */
    static String movesOf(String sgf, int[] moves) {
        StringBuilder out = new StringBuilder("(");
        StringBuilder ident = new StringBuilder();
        String property = "";
        Set<Integer> closed = new HashSet<>();
        int depth = 0;
        int skipping = -1;
        for (int i = 0; i < sgf.length(); i++) {
            char ch = sgf.charAt(i);
            if (ch == '[') {
                StringBuilder value = new StringBuilder();
                for (i++; i < sgf.length() && sgf.charAt(i) != ']'; i++) {
                    if (sgf.charAt(i) == '\\') i++;
                    if (i < sgf.length()) value.append(sgf.charAt(i));
                }
                if (ident.length() > 0) property = ident.toString();
                ident.setLength(0);
                boolean move = property.equals("B") || property.equals("W");
                boolean setup = property.equals("AB") || property.equals("AW");
                if (skipping < 0 && (move || setup) && value.length() == 2) {
                    out.append(';').append(property.charAt(property.length() - 1)).append('[').append(value).append(']');
                    if (move) moves[0]++;
                }
            } else if (ch == '(') {
                depth++;
                // A tree whose elder sibling has closed is a later variation.
                if (skipping < 0 && closed.contains(depth)) skipping = depth;
            } else if (ch == ')') {
                if (skipping == depth) skipping = -1;
                closed.add(depth);
                depth--;
            } else if (ch == ';') {
                ident.setLength(0);
                property = "";
            } else if (Character.isUpperCase(ch)) {
                ident.append(ch);
            }
        }
        return out.append(')').toString();
    }

    /** A professional game, with whether the caller (loginUserId) has collected it. */
    private Result sportDetail(Call c) {
        Result result = one(c);
        if (result.data instanceof JSONObject) {
            JSONObject sport = (JSONObject) result.data;
            JSONObject mine = new JSONObject();
            mine.put("sportId", sport.get("id"));
            mine.put("userId", c.p.get("loginUserId") != null ? c.p.get("loginUserId") : userId(c));
            sport.put("collectionStatus", firstWith("professionalSportCollection", mine, "sportId", "userId") == null ? 0 : 1);
        }
        return result;
    }

    /**
     * Collecting a professional game files a copy of it (type 0, played back) in the caller's
     * folder that parentId names, and lists it among the caller's collected records (soureType 3).
     */
    private Result collectSport(Call c) {
        JSONObject sport = store.get("professionalSport", c.p.get("sportId"));
        if (sport == null) return notFound("棋谱不存在");
        boolean again = firstWith("professionalSportCollection", c.p, "sportId", "userId") != null;
        JSONObject collection = save(c);
        if (!again) {
            JSONObject copy = new JSONObject(true);
            for (String field : new String[]{"name", "blackUser", "whiteUser", "blackDan", "whiteDan", "result",
                    "tieNumber", "sportTime", "sgf", "handNumber", "boardSize"}) {
                copy.put(field, sport.get(field));
            }
            copy.put("parentId", c.p.get("parentId"));
            copy.put("userId", collection.get("userId"));
            copy.put("type", 0);
            store.insert("manual", copy);
            JSONObject collected = new JSONObject(true);
            collected.put("userId", collection.get("userId"));
            collected.put("name", sport.get("name"));
            collected.put("soureType", 3);
            collected.put("sportId", sport.get("id"));
            store.insert("chessManual", collected);
        }
        return ok(view(c, "professionalSportCollection", collection, false));
    }

    // ---------------------------------------------------------------- answers bundling kinds

    private Result courseListTop(Call c) {
        List<JSONObject> courses = store.all("course");
        sort(courses, true);
        JSONArray dans = new JSONArray();
        JSONArray tags = new JSONArray();
        for (JSONObject course : courses) {
            if (course.get("courseDan") != null && dans.size() < 6) dans.add(view(c, "course", course, false));
            if (course.get("courseTag") != null && tags.size() < 6) tags.add(view(c, "course", course, false));
        }
        JSONObject data = new JSONObject(true);
        data.put("dans", dans);
        data.put("tags", tags);
        return ok(data);
    }

    private Result courseDetail(Call c) {
        JSONObject course = store.get("course", c.p.get("id"));
        if (course == null) return notFound("课程不存在");
        Object userId = c.p.get("loginUserId") != null ? c.p.get("loginUserId") : userId(c);
        JSONObject member = memberOf("courseMember", "courseId", course.get("id"), userId);
        List<JSONObject> sections = children("courseSection", "courseId", course.get("id"));
        JSONObject data = new JSONObject(true);
        data.put("course", view(c, "course", course, true));
        data.put("reservatinStatus", member == null ? 0 : 1);
        // When the caller joined (the course's own time for its teacher and guests).
        data.put("createTime", member == null ? course.get("createTime") : member.get("createTime"));
        data.put("sections", sections);
        return ok(data);
    }

    /** Stores a course and its sections, which come as the JSON text courseSectionJson. */
    private Result saveCourse(Call c) {
        JSONObject body = body(c);
        String sectionJson = body.getString("courseSectionJson");
        body.remove("courseSectionJson");
        JSONObject course = body.get("id") == null ? null : store.get("course", body.get("id"));
        if (course == null) {
            addOwner(c, "course", body);
            course = store.insert("course", body);
        } else {
            store.merge("course", course, body);
        }
        if (sectionJson != null && !sectionJson.isEmpty()) {
            replaceChildren("courseSection", "courseId", course.get("id"), JSON.parseArray(sectionJson));
        }
        // The course runs from its first section's start to its last one's; its IM group is made with it.
        List<JSONObject> sections = children("courseSection", "courseId", course.get("id"));
        sections.sort(Comparator.comparing((JSONObject s) -> longOf(s.get("startTime"))));
        if (!sections.isEmpty()) {
            course.put("startTime", sections.get(0).get("startTime"));
            course.put("endTime", sections.get(sections.size() - 1).get("startTime"));
        }
        course.putIfAbsent("groupId", "g" + course.get("id"));
        return ok(view(c, "course", course, true));
    }

    private Result courseSectionDetail(Call c) {
        JSONObject section = store.get("courseSection", c.p.get("sectionId"));
        JSONObject yyktLesson = section == null ? store.get("yyktLesson", c.p.get("sectionId")) : null;
        if (yyktLesson != null) section = yyktSection(yyktLesson);
        if (section == null) return notFound("课节不存在");
        JSONObject course = store.get("course", section.get("courseId"));
        if (course == null) course = store.get("yykt", section.get("courseId"));
        JSONObject sectionView = view(c, "courseSection", section, true);
        if (course != null) {
            sectionView.putIfAbsent("teacherId", course.get("teacherId"));
            JSONObject teacher = store.user(course.get("teacherId"));
            if (teacher != null) {
                sectionView.putIfAbsent("teacherNickName", teacher.get("userNickName"));
                sectionView.putIfAbsent("teacherHeader", teacher.get("userHeader"));
                sectionView.putIfAbsent("teacherHxName", teacher.get("userHxName"));
                sectionView.putIfAbsent("teacherDan", teacher.get("userLevel"));
            }
        }
        // The course's members, but those who left this section (intoOrLeave, studentStatus 1); a
        // Yykt lesson's members are also its room's enrolled students.
        List<JSONObject> rows = children("courseMember", "courseId", section.get("courseId"));
        if (yyktLesson != null) {
            for (JSONObject enroll : children("yyktEnroll", "roomId", yyktLesson.get("roomId"))) {
                if (memberOf("courseMember", "courseId", yyktLesson.get("roomId"), enroll.get("studentId")) == null) rows.add(enroll);
            }
        }
        List<JSONObject> members = new ArrayList<>();
        for (JSONObject member : rows) {
            boolean left = Store.same(member.get("sectionId"), section.get("id")) && longOf(member.get("studentStatus")) == 1;
            if (!left) members.add(view(c, "courseMember", member, false));
        }
        JSONObject data = new JSONObject(true);
        data.put("section", sectionView);
        data.put("pg", page(members, c.p));
        data.put("videoStatus", section.get("videoStatus") == null ? 0 : section.get("videoStatus"));
        return ok(data);
    }

    /**
     * A Yykt lesson as the course section its class is played through (the Yykt room is the
     * section's course): the app shows a room's lessons as sections and plays them with the
     * course section paths.
     */
    private static JSONObject yyktSection(JSONObject lesson) {
        JSONObject section = new JSONObject(true);
        section.put("id", lesson.get("id"));
        section.put("courseId", lesson.get("roomId"));
        section.put("sectionTitle", lesson.get("lessonName"));
        section.put("startTime", lesson.get("lessonTime"));
        section.put("sectionStatus", lesson.get("lessonStatus") == null ? 0 : lesson.get("lessonStatus"));
        section.put("sectionSort", lesson.get("sort"));
        section.put("createTime", lesson.get("createTime"));
        return section;
    }

    /** Starts or ends a course section, or the Yykt lesson the id names (see yyktSection). */
    private Result startOrEndSection(Call c) {
        JSONObject lesson = store.get("courseSection", c.p.get("id")) == null ? store.get("yyktLesson", c.p.get("id")) : null;
        if (lesson == null) return generic(c);
        lesson.put("lessonStatus", c.p.get("sectionStatus"));
        return ok(yyktSection(lesson));
    }

    /**
     * A reservation or purchase of a course, live or game: one per user, and paid from the coin
     * balance when the item has a price. Fails with the flag the app's screens read.
     */
    private Result reserve(Call c, String kind, String field, String memberKind, int alreadyFlag, int poorFlag) {
        JSONObject item = store.get(kind, c.p.get(field));
        if (item == null) return notFound("记录不存在");
        Object userId = c.p.get("studentId") != null ? c.p.get("studentId") : userId(c);
        if (memberOf(memberKind, field, item.get("id"), userId) != null) {
            return fail("已经预约", flag(alreadyFlag));
        }
        if (!kind.equals("course") && longOf(item.get(kind + "Status")) != 0) {
            // A game or live that started or closed takes no more reservations.
            return fail("已经开始", flag(1));
        }
        Integer limit = intOf(item.get("gameNumber"));
        if (kind.equals("game") && limit != null && limit > 0 && count(memberKind, field, item.get("id")) >= limit) {
            return fail("已满", flag(3));
        }
        long price = price(item);
        if (price > 0) {
            JSONObject user = store.user(userId);
            long balance = user == null ? 0 : longOf(user.get("userConcin"));
            if (balance < price) {
                return fail("账户余额不足", flag(poorFlag));
            }
            user.put("userConcin", balance - price);
            consumed(user, price, item);
        }
        JSONObject member = body(c);
        member.put("studentId", userId);
        if (kind.equals("game")) return ok(view(c, memberKind, newGameStudent(item, member), false));
        return ok(view(c, memberKind, store.insert(memberKind, member), false));
    }

    private static long price(JSONObject item) {
        for (String field : PRICE_FIELDS) {
            Long price = Store.toLong(item.get(field));
            if (price != null) return price;
        }
        return 0;
    }

    private JSONObject memberOf(String kind, String field, Object id, Object userId) {
        if (userId == null) return null;
        for (JSONObject member : store.all(kind)) {
            if (Store.same(member.get(field), id)
                    && (Store.same(member.get("studentId"), userId) || Store.same(member.get("userId"), userId))) {
                return member;
            }
        }
        return null;
    }

    private List<JSONObject> children(String kind, String field, Object id) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : store.all(kind)) {
            if (Store.same(row.get(field), id)) rows.add(row);
        }
        sort(rows, false);
        return rows;
    }

    private void replaceChildren(String kind, String field, Object id, JSONArray rows) {
        Set<String> kept = new HashSet<>();
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            row.put(field, id);
            JSONObject stored = row.get("id") == null ? null : store.get(kind, row.get("id"));
            if (stored == null) stored = store.insert(kind, row);
            else store.merge(kind, stored, row);
            kept.add(String.valueOf(stored.get("id")));
        }
        for (JSONObject row : children(kind, field, id)) {
            if (!kept.contains(String.valueOf(row.get("id")))) store.remove(kind, row.get("id"));
        }
    }

    private Result liveDetail(Call c) {
        JSONObject live = store.get("live", c.p.get("liveId"));
        if (live == null) return notFound("直播不存在");
        Object userId = c.p.get("studentId") != null ? c.p.get("studentId") : userId(c);
        List<JSONObject> members = children("liveMember", "liveId", live.get("id"));
        int rank = 0;
        JSONObject mine = null;
        List<JSONObject> views = new ArrayList<>();
        for (int i = 0; i < members.size(); i++) {
            JSONObject member = members.get(i);
            if (userId != null && Store.same(member.get("studentId"), userId)) {
                mine = member;
                rank = i + 1;
            }
            views.add(view(c, "liveMember", member, false));
        }
        JSONObject data = new JSONObject(true);
        data.put("live", view(c, "live", live, true));
        data.put("reservationStatus", mine == null ? 0 : 1);
        data.put("rank", rank);
        // The teacher entered the live when making it.
        boolean teacher = userId != null && Store.same(live.get("teacherId"), userId);
        data.put("createTime", mine != null ? mine.get("createTime") : teacher ? live.get("createTime") : null);
        data.put("pg", page(views, c.p));
        return ok(data);
    }

    private Result gameDetail(Call c) {
        JSONObject game = store.get("game", c.p.get("gameId"));
        if (game == null) return notFound("棋局不存在");
        Object userId = c.p.get("studentId") != null ? c.p.get("studentId") : userId(c);
        List<JSONObject> students = children("gameStudent", "gameId", game.get("id"));
        students.sort(Comparator.comparing((JSONObject s) -> -longOf(s.get("biddingCost"))));
        if (longOf(game.get("gameBiddingStatus")) == 1 && longOf(game.get("gameTime")) <= System.currentTimeMillis()) {
            // The bidding ends at the game's time: the highest bids win its places (1), the others lose (2).
            for (int i = 0; i < students.size(); i++) {
                if (longOf(students.get(i).get("biddingStatus")) == 0) {
                    students.get(i).put("biddingStatus", i < longOf(game.get("gameNumber")) ? 1 : 2);
                }
            }
        }
        JSONObject mine = null;
        int rank = 0;
        List<JSONObject> views = new ArrayList<>();
        for (int i = 0; i < students.size(); i++) {
            JSONObject student = students.get(i);
            if (userId != null && Store.same(student.get("studentId"), userId)) {
                mine = student;
                rank = i + 1;
            }
            views.add(view(c, "gameStudent", student, false));
        }
        JSONObject data = new JSONObject(true);
        data.put("game", view(c, "game", game, true));
        data.put("reservationStatus", mine == null ? 0 : 1);
        data.put("money", mine == null ? 0 : longOf(mine.get("biddingCost")));
        data.put("rank", rank);
        data.put("biddingStatus", mine == null ? 0 : longOf(mine.get("biddingStatus")));
        data.put("payStatus", mine == null ? 0 : longOf(mine.get("payStatus")));
        data.put("students", views);
        return ok(data);
    }

    private Result gameSteps(Call c) {
        Object gameStudentId = c.p.get("gameStudentId");
        JSONObject step = firstWith("gameStep", c.p, "gameStudentId");
        int guests = 0;
        for (JSONObject guest : children("gameGuest", "gameStudentId", gameStudentId)) {
            if (longOf(guest.get("status")) == 0) guests++;
        }
        JSONObject gameStudent = store.get("gameStudent", gameStudentId);
        Object userId = userId(c);
        boolean collected = false;
        if (gameStudent != null && userId != null) {
            for (JSONObject collection : store.all("gameCollection")) {
                if (Store.same(collection.get("userId"), userId)
                        && (Store.same(collection.get("gameStudentId"), gameStudentId)
                        || Store.same(collection.get("gameId"), gameStudent.get("gameId")))) {
                    collected = true;
                }
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("step", step);
        data.put("guestCount", guests);
        data.put("collectionStatus", collected ? 1 : 0);
        return ok(data);
    }

    // ---------------------------------------------------------------- games against teachers, lives

    /**
     * A new game (status 0) with the IM chat room its players talk in (hxChatId); a game for one
     * chosen student (studentIdStr) holds that student's game from the start.
     */
    private Result saveGame(Call c) {
        JSONObject body = body(c);
        String studentIds = body.getString("studentIdStr");
        body.remove("studentIdStr");
        body.putIfAbsent("gameStatus", 0);
        addOwner(c, "game", body);
        JSONObject game = store.insert("game", body);
        game.putIfAbsent("hxChatId", "c" + game.get("id"));
        for (Object studentId : ids(studentIds)) {
            JSONObject member = new JSONObject(true);
            member.put("studentId", studentId);
            newGameStudent(game, member);
        }
        return ok(view(c, "game", game, true));
    }

    /** A new live (status 0) with the IM group it is played in (groupId) and its chosen students. */
    private Result saveLive(Call c) {
        JSONObject body = body(c);
        String studentIds = body.getString("studentIdStr");
        body.remove("studentIdStr");
        body.putIfAbsent("liveStatus", 0);
        addOwner(c, "live", body);
        JSONObject live = store.insert("live", body);
        live.putIfAbsent("groupId", "g" + live.get("id"));
        for (Object studentId : ids(studentIds)) {
            JSONObject member = new JSONObject(true);
            member.put("liveId", live.get("id"));
            member.put("studentId", studentId);
            store.insert("liveMember", member);
        }
        return ok(view(c, "live", live, true));
    }

    private static List<Long> ids(String commaSeparated) {
        List<Long> ids = new ArrayList<>();
        if (commaSeparated == null) return ids;
        for (String id : commaSeparated.split(",")) {
            if (Store.toLong(id) != null) ids.add(Store.toLong(id));
        }
        return ids;
    }

    /**
     * A student's game of a teacher's game: the student plays black, the teacher white, on the
     * game's clocks; its step record starts with the black handicap stones of its let number.
     */
    private JSONObject newGameStudent(JSONObject game, JSONObject member) {
        member.put("gameId", game.get("id"));
        member.putIfAbsent("gameLetNumber", game.get("gameLetNumber"));
        member.put("gameStatus", 0);
        member.put("blackUser", member.get("studentId"));
        member.put("whiteUser", game.get("teacherId"));
        member.put("gameLength", game.get("gameLength"));
        member.put("gameSecondsNumber", game.get("gameSecondsNumber"));
        member.put("gameSecondsLength", game.get("gameSecondsLength"));
        member.put("biddingStatus", 0);
        member.putIfAbsent("biddingCost", 0);
        JSONObject gameStudent = store.insert("gameStudent", member);
        StringBuilder steps = new StringBuilder();
        for (String point : handicap((int) longOf(gameStudent.get("gameLetNumber")))) {
            steps.append(steps.length() == 0 ? "(;" : ";").append("B[").append(point).append("]");
        }
        JSONObject step = new JSONObject(true);
        step.put("gameStudentId", gameStudent.get("id"));
        step.put("steps", steps.length() == 0 ? "" : steps.append(")").toString());
        step.put("stepCount", 0);
        for (String side : new String[]{"B", "W"}) {
            step.put("gameLength" + side, game.get("gameLength"));
            step.put("gameSecondsNumber" + side, game.get("gameSecondsNumber"));
            step.put("gameSecondsLength" + side, game.get("gameSecondsLength"));
        }
        store.insert("gameStep", step);
        return gameStudent;
    }

    /** The star points the black stones of a handicap of 2 to 9 stones take. */
    private static List<String> handicap(int stones) {
        List<String> points = new ArrayList<>();
        if (stones < 2) return points;
        points.addAll(Arrays.asList("pd", "dp", "pp", "dd").subList(0, Math.min(stones, 4)));
        if (stones >= 6) points.addAll(Arrays.asList("dj", "pj"));
        if (stones >= 8) points.addAll(Arrays.asList("jd", "jp"));
        if (stones >= 5 && stones % 2 == 1) points.add("jj");
        return points;
    }

    /**
     * Its teacher closes a game or live (status 3) with the reason sent; refused once a student
     * reserved it (flag 2) or from 30 minutes before its start (flag 1).
     */
    private Result close(Call c, String kind, String timeField, String memberKind) {
        JSONObject item = store.get(kind, idParam(c, kind));
        if (item == null) return notFound("记录不存在");
        if (!owns(c, item)) return fail("无权限", flag(3));
        if (count(memberKind, kind + "Id", item.get("id")) > 0) return fail("已存在报名学生", flag(2));
        if (longOf(item.get(timeField)) - System.currentTimeMillis() <= 30 * 60 * 1000L) {
            return fail("关闭时间已过", flag(1));
        }
        store.merge(kind, item, body(c));
        item.put(kind + "Status", 3);
        return ok(view(c, kind, item, false));
    }

    /**
     * The games or lives of one type (queryType) of a user (userId, else the caller): those the
     * user teaches and those the user reserved.
     */
    private Result listMine(Call c, String memberKind, String typeField) {
        Object userId = c.p.get("userId") != null ? c.p.get("userId") : userId(c);
        Object type = c.p.get("queryType");
        Set<String> joined = new HashSet<>();
        for (JSONObject member : store.all(memberKind)) {
            if (Store.same(member.get("studentId"), userId)) joined.add(String.valueOf(member.get(c.kind + "Id")));
        }
        List<JSONObject> rows = store.all(c.kind);
        sort(rows, true);
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject row : rows) {
            boolean mine = Store.same(row.get("teacherId"), userId) || joined.contains(String.valueOf(row.get("id")));
            if (mine && (type == null || "".equals(type) || Store.same(row.get(typeField), type))) {
                views.add(view(c, c.kind, row, false));
            }
        }
        return ok(page(views, c.p));
    }

    /** Its teacher starts a game: the game and each student's game are under way (status 1) from now. */
    private Result startGame(Call c) {
        JSONObject game = store.get("game", idParam(c, "game"));
        if (game == null) return notFound("棋局不存在");
        if (!owns(c, game)) return fail("无权限", null);
        game.put("gameStatus", 1);
        for (JSONObject gameStudent : children("gameStudent", "gameId", game.get("id"))) {
            gameStudent.put("gameStatus", 1);
            gameStudent.put("startTime", System.currentTimeMillis());
        }
        return ok(view(c, "game", game, false));
    }

    /** Raises the caller's bid on a bidding game by the amount sent. */
    private Result addMoney(Call c) {
        Object userId = c.p.get("studentId") != null ? c.p.get("studentId") : userId(c);
        JSONObject member = memberOf("gameStudent", "gameId", c.p.get("gameId"), userId);
        long raise = longOf(c.p.get("biddingCost"));
        if (member == null || raise <= 0) return fail("加价失败", null);
        member.put("biddingCost", longOf(member.get("biddingCost")) + raise);
        return ok(view(c, "gameStudent", member, false));
    }

    /** A move: the step record of the student's game, with the time of the move for the clocks. */
    private Result saveGameStep(Call c) {
        c.p.put(longOf(c.p.get("bw")) == 2 ? "systemTimeW" : "systemTimeB", System.currentTimeMillis());
        return ok(view(c, "gameStep", save(c), false));
    }

    /** A student's game ends (2, with its result), is replayed (3) or ends its replay (4). */
    private Result gameStudentStatus(Call c, int status) {
        JSONObject gameStudent = store.get("gameStudent", idParam(c, "gameStudent"));
        if (gameStudent == null) return notFound("对局不存在");
        store.merge("gameStudent", gameStudent, body(c));
        gameStudent.put("gameStatus", status);
        return ok(view(c, "gameStudent", gameStudent, false));
    }

    /**
     * Counts a student's game as it stands, by area: stones plus the empty points that only one
     * colour reaches, white with a komi of 7.5 in an even game. The result (gameWinId, 0 for a
     * draw, and gameWinPoint) is proposed, not stored: the players agree to it or not.
     */
    private Result countGame(Call c) {
        JSONObject gameStudent = store.get("gameStudent", idParam(c, "gameStudent"));
        if (gameStudent == null) return notFound("对局不存在");
        JSONObject step = firstWith("gameStep", one("gameStudentId", gameStudent.get("id")), "gameStudentId");
        return ok(counted(c, "gameStudent", gameStudent, step == null ? null : step.getString("steps")));
    }

    /**
     * A game (of blackUser and whiteUser) counted from its moves ("(;B[pd];W[dp]...)"): stones and
     * the empty points they alone surround, with 7.5 points for white in an even game; the game's
     * view with the winner (0 for a draw) and the margin.
     */
    private JSONObject counted(Call c, String kind, JSONObject game, String steps) {
        int[][] board = new int[19][19];
        Matcher move = Pattern.compile("([BW])\\[([a-s])([a-s])\\]").matcher(steps == null ? "" : steps);
        while (move.find()) {
            play(board, move.group(2).charAt(0) - 'a', move.group(3).charAt(0) - 'a', move.group(1).equals("B") ? 1 : 2);
        }
        double[] area = new double[3];
        boolean[][] seen = new boolean[19][19];
        for (int x = 0; x < 19; x++) {
            for (int y = 0; y < 19; y++) {
                if (board[x][y] != 0) {
                    area[board[x][y]]++;
                } else if (!seen[x][y]) {
                    Set<Integer> borders = new HashSet<>();
                    List<int[]> region = group(board, x, y, borders);
                    for (int[] point : region) seen[point[0]][point[1]] = true;
                    if (borders.size() == 1) area[borders.iterator().next()] += region.size();
                }
            }
        }
        double margin = area[1] - area[2] - (longOf(game.get("gameLetNumber")) == 0 ? 7.5 : 0);
        JSONObject result = view(c, kind, game, false);
        result.put("gameWinId", margin > 0 ? game.get("blackUser") : margin < 0 ? game.get("whiteUser") : 0);
        double points = Math.abs(margin);
        result.put("gameWinPoint", points == Math.floor(points) ? String.valueOf((long) points) : String.valueOf(points));
        return result;
    }

    /** Puts a stone (1 black, 2 white) and takes the groups left without a liberty. */
    private static void play(int[][] board, int x, int y, int colour) {
        board[x][y] = colour;
        for (int[] next : neighbours(x, y)) {
            if (board[next[0]][next[1]] == 3 - colour) takeIfDead(board, next[0], next[1]);
        }
        takeIfDead(board, x, y);
    }

    private static void takeIfDead(int[][] board, int x, int y) {
        Set<Integer> borders = new HashSet<>();
        List<int[]> stones = group(board, x, y, borders);
        if (!borders.contains(0)) {
            for (int[] stone : stones) board[stone[0]][stone[1]] = 0;
        }
    }

    /** The points connected to (x, y) that hold what it holds; borders gets what lies around them. */
    private static List<int[]> group(int[][] board, int x, int y, Set<Integer> borders) {
        int value = board[x][y];
        List<int[]> points = new ArrayList<>();
        boolean[][] in = new boolean[19][19];
        in[x][y] = true;
        points.add(new int[]{x, y});
        for (int i = 0; i < points.size(); i++) {
            for (int[] next : neighbours(points.get(i)[0], points.get(i)[1])) {
                if (board[next[0]][next[1]] != value) {
                    borders.add(board[next[0]][next[1]]);
                } else if (!in[next[0]][next[1]]) {
                    in[next[0]][next[1]] = true;
                    points.add(next);
                }
            }
        }
        return points;
    }

    private static List<int[]> neighbours(int x, int y) {
        List<int[]> points = new ArrayList<>();
        if (x > 0) points.add(new int[]{x - 1, y});
        if (x < 18) points.add(new int[]{x + 1, y});
        if (y > 0) points.add(new int[]{x, y - 1});
        if (y < 18) points.add(new int[]{x, y + 1});
        return points;
    }

    /** A branch the teacher tried on a student's game, numbered in the order saved (branchCount). */
    private Result saveBranch(Call c) {
        JSONObject body = body(c);
        body.put("branchCount", children("gameBranch", "gameStudentId", body.get("gameStudentId")).size() + 1);
        return ok(view(c, "gameBranch", store.insert("gameBranch", body), false));
    }

    private Result onlineCourseDetail(Call c) {
        Object courseId = c.extra.isEmpty() ? c.p.get("id") : c.extra.get(0);
        Object userId = c.extra.size() > 1 ? c.extra.get(1) : userId(c);
        JSONObject course = store.get("onlineCourse", courseId);
        if (course == null) return notFound("课程不存在");
        JSONObject data = new JSONObject(true);
        data.put("course", view(c, "onlineCourse", course, true));
        data.put("courseEnrollStatus", memberOf("onlineCourseEnroll", "courseId", courseId, userId) == null ? 0 : 1);
        List<JSONObject> contents = children("onlineCourseContent", "courseId", courseId);
        data.put("courseContent", contents.isEmpty() ? null : contents.get(0));
        List<JSONObject> teacherContents = children("teacherContent", "teacherId", course.get("teacherId"));
        data.put("teacherContent", teacherContents.isEmpty() ? null : teacherContents.get(0));
        data.put("lessons", children("onlineCourseLesson", "courseId", courseId));
        return ok(data);
    }

    private Result informationTeachers(Call c) {
        Object informationId = c.p.get("informationId");
        Object teacherId = c.p.get("teacherId") != null ? c.p.get("teacherId") : userId(c);
        List<JSONObject> teachers = new ArrayList<>();
        boolean applied = false;
        for (JSONObject row : children("informationTeacher", "informationId", informationId)) {
            if (Store.same(row.get("teacherId"), teacherId)) applied = true;
            teachers.add(view(c, "informationTeacher", row, false));
        }
        JSONObject data = new JSONObject(true);
        data.put("flag", applied ? 1 : 0);
        data.put("teachers", teachers);
        return ok(data);
    }

    /** Publishing a question costs its informationCost in coins; flag 1 sends the app to recharge. */
    private Result saveInformation(Call c) {
        JSONObject body = body(c);
        long cost = price(body);
        if (cost > 0) {
            long balance = longOf(c.user.get("userConcin"));
            if (balance < cost) return fail("账户余额不足", flag(1));
            c.user.put("userConcin", balance - cost);
            consumed(c.user, cost, body);
        }
        addOwner(c, "information", body);
        // The asker shows as the question's student.
        body.putIfAbsent("studentId", body.get("userId"));
        body.putIfAbsent("informationTime", System.currentTimeMillis());
        JSONObject information = store.insert("information", body);
        return ok(one("information", view(c, "information", information, true)));
    }

    private Result roomListApp(Call c) {
        JSONObject data = new JSONObject(true);
        for (int type = 1; type < ROOM_KINDS.length; type++) {
            List<JSONObject> rows = store.all(ROOM_KINDS[type]);
            sort(rows, true);
            List<JSONObject> views = new ArrayList<>();
            for (JSONObject row : rows.subList(0, Math.min(4, rows.size()))) {
                views.add(view(c, ROOM_KINDS[type], row, false));
            }
            data.put("room_type_" + type, views);
        }
        return ok(data);
    }

    /** Stores a room in the kind its roomType names, with its lessons (the JSON text lessonJson). */
    private Result saveRoom(Call c) {
        JSONObject body = body(c);
        String lessonJson = body.getString("lessonJson");
        body.remove("lessonJson");
        JSONObject room = null;
        String kind = null;
        if (body.get("id") != null) {
            for (String roomKind : ROOM_KINDS) {
                if (roomKind != null && store.get(roomKind, body.get("id")) != null) {
                    kind = roomKind;
                    room = store.get(roomKind, body.get("id"));
                }
            }
            if (room == null) return notFound("房间不存在");
            store.merge(kind, room, body);
        } else {
            Integer type = intOf(body.get("roomType"));
            if (type == null || type < 1 || type >= ROOM_KINDS.length) return fail("房间类型错误", null);
            kind = ROOM_KINDS[type];
            addOwner(c, kind, body);
            body.putIfAbsent("teacherId", userId(c));
            body.putIfAbsent("roomStatus", 0);
            // A room sent without a cover shows the default one.
            body.putIfAbsent("picUrl", "/default/room.png");
            room = store.insert(kind, body);
            // The IM group its members talk in.
            room.putIfAbsent("groupId", "g" + room.get("id"));
        }
        if (lessonJson != null && !lessonJson.isEmpty()) {
            JSONArray lessons = JSON.parseArray(lessonJson);
            // A lesson sent as deleted (operationType 3) goes with the ones left out.
            lessons.removeIf(lesson -> Store.same(((JSONObject) lesson).get("operationType"), 3));
            replaceChildren(kind + "Lesson", "roomId", room.get("id"), lessons);
        }
        return ok(one("roomId", room.get("id")));
    }

    /**
     * Pairs all students enrolled in the match at random for the lesson, in place of its earlier
     * pairs; flag 1 when nobody is enrolled, 2 when only one is.
     */
    private Result saveLessonEnrollAll(Call c) {
        Object roomId = c.p.get("roomId");
        Object lessonId = c.p.get("lessonId");
        List<JSONObject> enrolls = children("matchEnroll", "roomId", roomId);
        if (enrolls.size() < 2) {
            return ok(flag(enrolls.isEmpty() ? 1 : 2));
        }
        for (JSONObject old : children("matchLessonEnroll", "lessonId", lessonId)) {
            store.remove("matchLessonEnroll", old.get("id"));
        }
        java.util.Collections.shuffle(enrolls, random);
        for (int i = 0; i + 1 < enrolls.size(); i += 2) {
            JSONObject pair = new JSONObject(true);
            pair.put("roomId", roomId);
            pair.put("lessonId", lessonId);
            pair.put("blackUser", enrolls.get(i).get("studentId"));
            pair.put("whiteUser", enrolls.get(i + 1).get("studentId"));
            pair.put("gameLetNumber", 0);
            pair.put("gameStatus", 1);
            pair.put("gameWinId", 0);
            pair.put("gameResultType", 0);
            pair.put("blackStatus", 0);
            pair.put("whiteStatus", 0);
            store.insert("matchLessonEnroll", pair);
        }
        return ok(flag(0));
    }

    /** The lesson's time has come: the games of its pairs that have not started are under way. */
    private Result startMatch(Call c) {
        for (JSONObject pair : children("matchLessonEnroll", "lessonId", c.p.get("lessonId"))) {
            if (longOf(pair.get("gameStatus")) == 1) pair.put("gameStatus", 2);
        }
        return ok(null);
    }

    /** Counts a match game from the moves sent (see counted). */
    private Result countMatch(Call c) {
        JSONObject pair = store.get("matchLessonEnroll", c.p.get("lessonEnrollId"));
        if (pair == null) return notFound("对局不存在");
        return ok(counted(c, "matchLessonEnroll", pair, c.p.getString("steps")));
    }

    private Result matchPlayDetail(Call c) {
        Object lessonEnrollId = c.p.get("lessonEnrollId");
        JSONObject enroll = store.get("matchLessonEnroll", lessonEnrollId);
        if (enroll == null) return notFound("对局不存在");
        JSONObject go = firstWith("matchLessonEnrollGo", c.p, "lessonEnrollId");
        JSONObject data = new JSONObject(true);
        if (go != null) {
            data.putAll(go);
        } else {
            // No move yet: both clocks as the match sets them (its game length is in minutes).
            JSONObject match = store.get("match", enroll.get("roomId"));
            for (String side : new String[]{"B", "W"}) {
                data.put("gameLength" + side, match == null ? 0 : longOf(match.get("gameLength")) * 60);
                data.put("gameSecondsNumber" + side, match == null ? 0 : longOf(match.get("gameSecondsNumber")));
                data.put("gameSecondsLength" + side, match == null ? 0 : longOf(match.get("gameSecondsLength")));
            }
            data.put("steps", "");
            data.put("stepCount", 0);
        }
        data.put("lessonEnrollId", enroll.get("id"));
        for (String field : new String[]{"gameStatus", "gameWinId", "gameWinPoint", "gameResultType",
                "blackStatus", "whiteStatus"}) {
            data.put(field, enroll.get(field));
        }
        data.put("guestCount", children("matchLessonEnrollGuest", "lessonEnrollId", lessonEnrollId).size());
        data.put("serverTime", System.currentTimeMillis());
        return ok(data);
    }

    /**
     * An order waiting for payment (orderStatus 0). The sign strings are for the pay services'
     * stand-ins, which answer unpaid; no order here is ever paid by this server.
     */
    private Result createPayOrder(Call c) {
        JSONObject body = body(c);
        body.put("orderStatus", 0);
        addOwner(c, "payOrder", body);
        JSONObject order = store.insert("payOrder", body);
        Object amount = body.get("orderAmount") != null ? body.get("orderAmount") : body.get("totalFee");
        if (longOf(body.get("orderType")) == 3) {
            // A recharge shows in the recharge log as waiting for its payment (status 0).
            JSONObject log = new JSONObject(true);
            log.put("userId", body.get("userId"));
            log.put("orderId", order.get("id"));
            log.put("money", body.get("orderAmount") != null ? longOf(body.get("orderAmount")) : longOf(body.get("totalFee")) / 100);
            log.put("status", 0);
            store.insert("sysRechargeLog", log);
        }
        String alipay = "out_trade_no=" + order.get("id") + "&total_amount=" + amount
                + "&subject=" + body.get("orderName");
        JSONObject wechat = new JSONObject(true);
        wechat.put("appid", "stand-in");
        wechat.put("appId", "stand-in");
        wechat.put("partnerid", "stand-in");
        wechat.put("partnerId", "stand-in");
        wechat.put("prepayid", "prepay" + order.get("id"));
        wechat.put("prepayId", "prepay" + order.get("id"));
        wechat.put("package", "Sign=WXPay");
        wechat.put("packageValue", "Sign=WXPay");
        wechat.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        wechat.put("nonceStr", wechat.get("noncestr"));
        wechat.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wechat.put("timeStamp", wechat.get("timestamp"));
        wechat.put("sign", "unsigned");
        JSONObject data = new JSONObject(true);
        data.put("orderId", order.get("id"));
        boolean wechatOrder = c.verb.endsWith("Wechat")
                || (c.verb.equals("createPayOrder") && longOf(body.get("orderPayType")) != 0);
        data.put("signStr", wechatOrder && c.verb.equals("createPayOrder") ? wechat.toJSONString() : alipay);
        data.put("result", wechat.toJSONString());
        return ok(data);
    }

    /**
     * Teachers are the users with userRole 1; a teacher's record (its id is the user's id) holds
     * the income and payout accounts and is made from the user when it does not exist yet.
     */
    private JSONObject teacherRecord(JSONObject user) {
        JSONObject teacher = store.get("teacher", user.get("userId"));
        if (teacher == null) {
            teacher = new JSONObject(true);
            teacher.put("id", user.get("userId"));
            teacher.put("realName", user.get("userRealName") != null ? user.get("userRealName") : user.get("userNickName"));
            teacher.put("avatarUrl", user.get("userHeader"));
            teacher.put("dan", user.get("userLevel"));
            teacher.put("income", user.get("inComes") == null ? 0.0 : user.get("inComes"));
            teacher = store.insert("teacher", teacher);
        }
        // The income is the user's (rewards add to it, withdrawals take from it).
        teacher.put("income", doubleOf(user.get("inComes")));
        return teacher;
    }

    private Result teacher(Call c) {
        if (c.verb.equals("listPage")) {
            for (JSONObject user : store.all(Store.USER)) {
                if (Store.same(user.get("userRole"), 1)) teacherRecord(user);
            }
            return list(c);
        }
        Object id = c.p.get("id") != null ? c.p.get("id") : userId(c);
        JSONObject user = store.user(id);
        if (user == null) return notFound("老师不存在");
        JSONObject teacher = teacherRecord(user);
        if (c.verb.equals("updateTeacher")) {
            if (!Store.same(id, userId(c))) return fail("无权限", null);
            store.merge("teacher", teacher, body(c));
        }
        // A teacher is also a user: the app reads the user's fields (name, IM name) off it too.
        JSONObject view = view(c, "teacher", teacher, true);
        for (Map.Entry<String, Object> field : view(c, Store.USER, user, true).entrySet()) {
            view.putIfAbsent(field.getKey(), field.getValue());
        }
        return ok(view);
    }

    /** A payout request: it takes the amount from the caller's income, which must cover it. */
    private Result saveCashOrder(Call c) {
        double value = doubleOf(c.p.get("amount"));
        double balance = doubleOf(c.user.get("inComes"));
        if (value <= 0 || value > balance) {
            return fail("可提现金额不足", null);
        }
        c.user.put("inComes", balance - value);
        JSONObject body = body(c);
        // Under review: 0 for the users' cash orders, 1 for the teachers' (as their lists read it).
        body.put("status", c.kind.equals("teacherCashOrder") ? 1 : 0);
        addOwner(c, c.kind, body);
        if (c.kind.equals("cashOrder")) {
            JSONObject log = new JSONObject(true);
            log.put("userId", c.user.get("userId"));
            log.put("money", value);
            log.put("status", 0);
            store.insert("sysIncomesLog", log);
        }
        return ok(view(c, c.kind, store.insert(c.kind, body), false));
    }

    /** Logs coins spent (type 1) in the user's consume log, with the name of what they paid for. */
    private void consumed(JSONObject user, long money, JSONObject item) {
        JSONObject log = new JSONObject(true);
        log.put("userId", user.get("userId"));
        log.put("type", 1);
        log.put("money", money);
        String content = null;
        for (Map.Entry<String, Object> field : item.entrySet()) {
            if (content == null && field.getValue() instanceof String
                    && (field.getKey().endsWith("Name") || field.getKey().endsWith("Title"))) {
                content = (String) field.getValue();
            }
        }
        log.put("content", content == null ? "消费" : content);
        store.insert("sysConsumeLog", log);
    }

    /** A reward to a teacher, paid from the coin balance. */
    private Result saveReward(Call c) {
        JSONObject body = body(c);
        long money = Store.toLong(body.get("money")) == null ? 0 : Store.toLong(body.get("money"));
        long balance = longOf(c.user.get("userConcin"));
        if (money <= 0 || balance < money) {
            Result result = fail("账户余额不足", flag(1));
            return result;
        }
        c.user.put("userConcin", balance - money);
        consumed(c.user, money, body);
        JSONObject teacher = store.user(body.get("teacherId"));
        if (teacher != null) {
            teacher.put("inComes", doubleOf(teacher.get("inComes")) + money);
            JSONObject log = new JSONObject(true);
            log.put("teacherId", teacher.get("userId"));
            log.put("money", (double) money);
            log.put("content", "打赏");
            store.insert("teacherIncomeLog", log);
        }
        addOwner(c, "teacherReward", body);
        JSONObject reward = store.insert("teacherReward", body);
        JSONObject data = flag(0);
        data.put("id", reward.get("id"));
        return ok(data);
    }

    // ---------------------------------------------------------------- results

    private static JSONObject flag(int flag) {
        return one("flag", flag);
    }

    private static JSONObject one(String key, Object value) {
        JSONObject object = new JSONObject(true);
        object.put(key, value);
        return object;
    }

    private static Result ok(Object data) {
        Result result = new Result();
        result.data = data;
        return result;
    }

    private static Result fail(String message, Object data) {
        Result result = new Result();
        result.failed = true;
        result.message = message;
        result.data = data;
        return result;
    }

    private static Result notFound(String message) {
        Result result = fail(message, null);
        result.newCode = 404;
        return result;
    }

    private static Result unauthorized() {
        Result result = new Result();
        result.status = 401;
        result.message = "token失效";
        return result;
    }

    private static Integer intOf(Object value) {
        Long number = Store.toLong(value);
        return number == null ? null : number.intValue();
    }

    private static double doubleOf(Object value) {
        if (value instanceof Number) return ((Number) value).doubleValue();
        try {
            return value == null ? 0 : Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long longOf(Object value) {
        Long number = Store.toLong(value);
        return number == null ? 0 : number;
    }

    private static List<String> words(String camel) {
        List<String> words = new ArrayList<>();
        for (String word : camel.split("(?=[A-Z])")) {
            if (!word.isEmpty()) words.add(word.substring(0, 1).toLowerCase(Locale.ROOT) + word.substring(1));
        }
        return words;
    }
}
