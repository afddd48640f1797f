package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's server, which can't be had here: sign-in (password and SSO), course
 * summaries, lessons, assets, notifications, expert feedback, extended answers, product usage and
 * the synchronization queue. It serves the users, courses and feedback of stubs/server/data.json,
 * the lessons of stubs/server/lessons.json and the media that make-media.sh made, over HTTPS on
 * loopback. What the app posts is kept in memory and read back: commands, attempts, goals,
 * events and extended submissions; learner progress and usage are computed from them.
 */
public class StandInServer {
    public static final int PORT = 8443;
    private static final Gson GSON = new GsonBuilder().create();
    private static final String BASE = "/api";

    private final Path dir;
    private JsonObject data;
    private JsonObject lessons;
    private final Path media;
    private final HttpsServer server;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> ssoTokens = new ConcurrentHashMap<>();
    /** Everything posted to the synchronization queue, in arrival order. */
    public final List<JsonObject> commands = new ArrayList<>();
    /** Extended submissions by output id: key fields, and responseText or audioResponseId. */
    public final Map<String, JsonObject> submissions = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Notification ids the app has marked as read. */
    public final Map<String, Boolean> readNotifications = new ConcurrentHashMap<>();

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("Stand-in server on https://localhost:" + (args.length > 0 ? args[0] : PORT));
    }

    public static StandInServer start(int port) throws Exception {
        return new StandInServer(Paths.get("stubs/server"), Paths.get("target/standin"), port);
    }

    StandInServer(Path dir, Path built, int port) throws Exception {
        this.dir = dir;
        reset();
        media = built.resolve("media");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(built.resolve("server.p12").toFile())) {
            ks.load(in, "standin".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "standin".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
    }

    /** Starts over from the data files, as after a restart: what the app posted is forgotten. */
    public synchronized void reset() throws IOException {
        data = GSON.fromJson(Files.readString(dir.resolve("data.json")), JsonObject.class);
        lessons = GSON.fromJson(Files.readString(dir.resolve("lessons.json")), JsonObject.class);
        tokens.clear();
        ssoTokens.clear();
        uploads.clear();
        readNotifications.clear();
        synchronized (commands) {
            commands.clear();
        }
        synchronized (submissions) {
            submissions.clear();
            for (JsonElement f : data.getAsJsonArray("feedback")) {
                JsonObject fb = f.getAsJsonObject();
                submissions.put(fb.get("exerciseOutputId").getAsString(), fb);
            }
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            route(ex);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", "{\"code\":\"E500\",\"message\":\"" + e + "\"}");
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.equals(BASE + "/date")) {
            send(ex, 200, "text/plain", iso(new Date()));
            return;
        }
        if (path.equals(BASE + "/oauth/token")) {
            Map<String, String> f = form(new String(body, StandardCharsets.UTF_8));
            if (!"password".equals(f.get("grant_type")) || f.get("username") == null || f.get("password") == null
                    || !data.get("clientId").getAsString().equals(f.get("client_id"))) {
                send(ex, 400, "application/json", "{\"code\":\"invalid_request\"}");
                return;
            }
            JsonObject user = userBy("email", f.get("username"));
            if (user == null || !user.get("password").getAsString().equals(f.get("password"))) {
                send(ex, 401, "application/json", "{\"code\":\"invalid_grant\"}");
                return;
            }
            sendJson(ex, signIn(user));
            return;
        }
        if (path.startsWith("/legal/")) {
            String title = path.endsWith("privacy.html") ? "Privacy policy" : "End user license agreement";
            send(ex, 200, "text/html", "<html><body><h2>" + title + "</h2><p>The terms of your organization's license apply.</p></body></html>");
            return;
        }
        if (path.startsWith("/sso/")) {
            sso(ex, path, query);
            return;
        }
        if (path.matches(BASE + "/aggregation/users/[^/]+/welcomepackage")) {
            String userId = path.split("/")[4];
            if (!userId.equals(ssoTokens.get(bearer(ex)))) {
                send(ex, 401, "application/json", "{\"code\":\"invalid_token\"}");
                return;
            }
            sendJson(ex, signIn(userBy("userId", userId)));
            return;
        }
        String userId = tokens.get(bearer(ex));
        if (userId == null) {
            send(ex, 401, "application/json", "{\"code\":\"unauthorized\"}");
            return;
        }
        JsonObject user = userBy("userId", userId);
        if (path.startsWith("/media/")) {
            String name = path.substring(path.lastIndexOf('/') + 1).replaceAll(";.*", "");
            byte[] file = uploads.containsKey(name) ? uploads.get(name)
                    : Files.isRegularFile(media.resolve(name)) ? Files.readAllBytes(media.resolve(name)) : null;
            if (file == null) {
                send(ex, 404, "text/plain", "no such asset");
            } else {
                send(ex, 200, "application/octet-stream", file);
            }
            return;
        }
        if (path.startsWith(BASE + "/aggregation/productCourseSummary/")) {
            sendJson(ex, courseSummary());
        } else if (path.startsWith(BASE + "/report/usage/")) {
            sendJson(ex, usage(userId));
        } else if (path.startsWith(BASE + "/content/lesson/")) {
            JsonElement lesson = lessons.get(path.substring(path.lastIndexOf('/') + 1));
            if (lesson == null) {
                send(ex, 404, "application/json", "{\"code\":\"not_found\"}");
            } else {
                sendJson(ex, lesson);
            }
        } else if (path.startsWith(BASE + "/content/speech_alignment/")) {
            sendJson(ex, alignment(path.substring(path.lastIndexOf('/') + 1)));
        } else if (path.startsWith(BASE + "/asset/")) {
            assetInfo(ex, path.substring(path.lastIndexOf('/') + 1));
        } else if (path.equals(BASE + "/notification/getNotifications")) {
            JsonArray list = new JsonArray();
            for (JsonObject fb : feedbackOf(userId)) {
                JsonObject n = new JsonObject();
                n.addProperty("notificationId", "n-" + fb.get("exerciseOutputId").getAsString());
                n.addProperty("feedbackId", fb.get("exerciseOutputId").getAsString());
                n.addProperty("notificationIsReadFlag", readNotifications.containsKey("n-" + fb.get("exerciseOutputId").getAsString()));
                n.addProperty("text", "Feedback from " + fb.get("firstName").getAsString());
                list.add(n);
            }
            sendJson(ex, list);
        } else if (path.equals(BASE + "/notification/markAsRead")) {
            readNotifications.put(query.get("id"), true);
            send(ex, 200, "text/plain", "OK");
        } else if (path.equals(BASE + "/activitySet/extended/getFeedbackById")) {
            feedback(ex, userId, query.get("id"));
        } else if (path.equals(BASE + "/activitySet/extended/getAnswerByOutputId")) {
            JsonObject sub = submissions.get(query.get("exerciseOutputId"));
            JsonObject answer = new JsonObject();
            if (sub != null && sub.has("responseText")) answer.add("responseText", sub.get("responseText"));
            if (sub != null && sub.has("audioResponseId")) answer.add("audioResponseId", sub.get("audioResponseId"));
            sendJson(ex, answer);
        } else if (path.equals(BASE + "/activitySet/extended/submit")) {
            JsonObject req = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
            JsonObject sub = req.getAsJsonObject("extendedActivityKeyDto").deepCopy();
            sub.addProperty("responseText", req.get("submittedText").getAsString());
            sendJson(ex, submit(userId, sub));
        } else if (path.equals(BASE + "/activitySet/extended/submit/audio")) {
            Map<String, byte[]> parts = multipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
            JsonObject sub = new JsonObject();
            for (String key : new String[] { "activitySetId", "activitySetVersion", "questionIndex", "activityModeType" }) {
                sub.addProperty(key, new String(parts.get(key), StandardCharsets.UTF_8));
            }
            String audioId = "upload-" + UUID.randomUUID();
            uploads.put(audioId, parts.get("file"));
            sub.addProperty("audioResponseId", audioId);
            sendJson(ex, submit(userId, sub));
        } else if (path.equals(BASE + "/aggregation/synchronization")) {
            JsonObject command = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
            command.addProperty("storedFor", userId);
            synchronized (commands) {
                commands.add(command);
            }
            if ("addLearningGoal".equals(command.get("changeType").getAsString())) {
                JsonArray goals = user.getAsJsonArray("courseSelections");
                if (!goals.contains(command.get("targetEntityId"))) goals.add(command.get("targetEntityId"));
            }
            send(ex, 200, "text/plain", "OK");
        } else {
            send(ex, 404, "application/json", "{\"code\":\"not_found\"}");
        }
    }

    /** The SSO page: a form for a user of the data file, answered by a redirect that carries the token. */
    private void sso(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        if (path.equals("/sso/mobilessologin")) {
            send(ex, 200, "text/html", "<html><body><form action=\"/sso/authorize\">"
                    + "<input name=\"email\"><input name=\"password\" type=\"password\"><button>Sign in</button></form></body></html>");
            return;
        }
        JsonObject user = userBy("email", query.get("email"));
        if (user == null || !user.get("password").getAsString().equals(query.get("password"))) {
            send(ex, 401, "text/html", "<html><body>Wrong e-mail or password.</body></html>");
            return;
        }
        String token = UUID.randomUUID().toString();
        ssoTokens.put(token, user.get("userId").getAsString());
        ex.getResponseHeaders().add("Location", "/#/mobilessologin?rst_access_token=" + token + "&user_id="
                + user.get("userId").getAsString() + "&email=" + user.get("email").getAsString());
        send(ex, 302, "text/plain", "");
    }

    private JsonObject signIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        String userId = user.get("userId").getAsString();
        tokens.put(token, userId);
        JsonObject access = new JsonObject();
        access.addProperty("accessToken", token);
        access.addProperty("expiresIn", 86400);
        access.addProperty("tokenType", "bearer");
        access.addProperty("userId", userId);
        access.addProperty("organizationId", user.get("organizationId").getAsString());
        JsonObject summary = new JsonObject();
        for (String key : new String[] { "firstName", "lastName", "email", "placementTestDate", "userCEFRLevel", "courseSelections" }) {
            if (user.has(key)) summary.add(key, user.get(key));
        }
        JsonObject stub = new JsonObject();
        stub.addProperty("hashCode", Math.abs(data.get("courses").toString().hashCode()));
        JsonObject progress = new JsonObject();
        progress.add("progressSummaries", progressOf(userId));
        JsonObject statusMap = new JsonObject();
        statusMap.add("activitySetIdToExtendedActivityStatusDtoMap", extendedStatusOf(userId));
        JsonObject response = new JsonObject();
        response.add("access", access);
        response.addProperty("version", "1");
        response.add("productId", data.get("product"));
        JsonArray products = new JsonArray();
        products.add(data.getAsJsonObject("product").get("productId"));
        response.add("productList", products);
        response.add("productCourseSummaryStub", stub);
        response.add("userSummary", summary);
        response.add("learnerProgressSummary", progress);
        response.add("extendedActivityStatusMapDto", statusMap);
        return response;
    }

    private JsonObject courseSummary() {
        JsonObject summary = new JsonObject();
        summary.add("learningLang", data.getAsJsonObject("product").get("targetLanguage"));
        JsonArray courses = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("courses")) {
            JsonObject course = c.getAsJsonObject().deepCopy();
            JsonArray sets = new JsonArray();
            for (JsonElement id : course.getAsJsonArray("activitySets")) {
                JsonObject lesson = lessons.getAsJsonObject(id.getAsString());
                JsonObject basic = new JsonObject();
                for (String key : new String[] { "_id", "_rev", "title", "level", "learningObjectives" }) {
                    basic.add(key, lesson.get(key));
                }
                sets.add(basic);
            }
            course.add("activitySets", sets);
            courses.add(course);
        }
        summary.add("courses", courses);
        return summary;
    }

    /** The attempts the user's progress commands carried, grouped by activity set. */
    private JsonArray progressOf(String userId) {
        Map<String, JsonArray> bySet = new LinkedHashMap<>();
        for (JsonObject command : commandsOf(userId, "activitySetProgressEvent")) {
            String target = command.get("targetEntityId").getAsString();
            String setId = target.substring(target.lastIndexOf('/') + 1);
            bySet.computeIfAbsent(setId, k -> new JsonArray()).addAll(command.getAsJsonObject("newValue").getAsJsonArray("attempts"));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> e : bySet.entrySet()) {
            JsonObject summary = new JsonObject();
            summary.addProperty("activitySetId", e.getKey());
            summary.add("attempts", e.getValue());
            list.add(summary);
        }
        return list;
    }

    /** Time on task from the user's completed-activity events: in total and per set, mode, year and month. */
    private JsonObject usage(String userId) {
        double total = 0;
        Map<String, Map<String, Map<String, int[]>>> bySet = new LinkedHashMap<>();
        for (JsonObject command : commandsOf(userId, "addAnalyticsEvent")) {
            for (JsonElement e : command.getAsJsonObject("newValue").getAsJsonArray("events")) {
                if (!e.isJsonObject() || !"compLearnAct".equals(str(e.getAsJsonObject(), "eventType"))) continue;
                JsonObject event = e.getAsJsonObject();
                int seconds = (int) (Double.parseDouble(str(event, "msTimeOnTask")) / 1000);
                total += seconds;
                Calendar when = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                when.setTime(parse(command.get("timestamp").getAsString()));
                bySet.computeIfAbsent(str(event, "activitySetId"), k -> new LinkedHashMap<>())
                        .computeIfAbsent(str(event, "mode"), k -> new LinkedHashMap<>())
                        .computeIfAbsent("" + when.get(Calendar.YEAR), k -> new int[12])[when.get(Calendar.MONTH)] += seconds;
            }
        }
        JsonArray lessonsUsage = new JsonArray();
        for (Map.Entry<String, Map<String, Map<String, int[]>>> set : bySet.entrySet()) {
            JsonArray modes = new JsonArray();
            for (Map.Entry<String, Map<String, int[]>> mode : set.getValue().entrySet()) {
                JsonObject m = new JsonObject();
                m.addProperty("activityMode", mode.getKey());
                m.add("secondsSpentPerYearMonth", GSON.toJsonTree(mode.getValue()));
                modes.add(m);
            }
            JsonObject l = new JsonObject();
            l.addProperty("activitySetId", set.getKey());
            l.add("activitiesByMode", modes);
            lessonsUsage.add(l);
        }
        JsonObject usage = new JsonObject();
        usage.addProperty("type", "productUsageByLesson");
        usage.addProperty("userId", userId);
        usage.add("productId", data.getAsJsonObject("product").get("productId"));
        usage.addProperty("atTimestamp", iso(new Date()));
        usage.addProperty("totalSecondsByProduct", total);
        usage.add("totalSecondsByLessonActivityMode", lessonsUsage);
        return usage;
    }

    private JsonObject extendedStatusOf(String userId) {
        JsonObject bySet = new JsonObject();
        synchronized (submissions) {
            for (Map.Entry<String, JsonObject> e : submissions.entrySet()) {
                JsonObject sub = e.getValue();
                if (!userId.equals(str(sub, "userId"))) continue;
                JsonObject status = new JsonObject();
                status.addProperty("extendedActivityStatus", sub.has("text") ? "reviewComplete" : "awaitingReview");
                status.addProperty("exerciseOutputId", e.getKey());
                status.add("extendedActivityKeyDto", activityKey(sub, userId));
                JsonObject set = bySet.has(str(sub, "activitySetId")) ? bySet.getAsJsonObject(str(sub, "activitySetId")) : new JsonObject();
                JsonObject mode = set.has(str(sub, "activityModeType")) ? set.getAsJsonObject(str(sub, "activityModeType")) : new JsonObject();
                mode.add(str(sub, "questionIndex"), status);
                set.add(str(sub, "activityModeType"), mode);
                bySet.add(str(sub, "activitySetId"), set);
            }
        }
        return bySet;
    }

    /** The extended activity a submission answers; a question index posted as text reads as a number. */
    private static JsonObject activityKey(JsonObject submission, String userId) {
        JsonObject key = new JsonObject();
        key.add("activityModeType", submission.get("activityModeType"));
        key.add("activitySetId", submission.get("activitySetId"));
        key.addProperty("questionIndex", submission.get("questionIndex").getAsInt());
        key.addProperty("userId", userId);
        return key;
    }

    private JsonObject submit(String userId, JsonObject submission) {
        String outputId = "out-" + UUID.randomUUID();
        submission.addProperty("userId", userId);
        synchronized (submissions) {
            submissions.put(outputId, submission);
        }
        JsonObject response = new JsonObject();
        response.addProperty("outputId", outputId);
        return response;
    }

    private List<JsonObject> feedbackOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (submissions) {
            for (JsonObject sub : submissions.values()) {
                if (sub.has("text") && userId.equals(str(sub, "userId"))) list.add(sub);
            }
        }
        return list;
    }

    private void feedback(HttpExchange ex, String userId, String id) throws IOException {
        JsonObject fb = submissions.get(id);
        if (fb == null || !fb.has("text") || !userId.equals(str(fb, "userId"))) {
            send(ex, 404, "application/json", "{\"code\":\"not_found\"}");
            return;
        }
        JsonArray ratings = new JsonArray();
        for (Map.Entry<String, JsonElement> r : fb.getAsJsonObject("ratings").entrySet()) {
            JsonObject rating = new JsonObject();
            rating.addProperty("category", r.getKey());
            rating.add("rating", r.getValue());
            ratings.add(rating);
        }
        JsonObject dto = new JsonObject();
        dto.add("categoryRatingDtos", ratings);
        dto.addProperty("creationDate", iso(new Date()));
        dto.addProperty("modificationDate", iso(new Date()));
        dto.add("extendedActivityKeyDto", activityKey(fb, userId));
        dto.addProperty("extendedActivityStatus", "reviewComplete");
        for (String k : new String[] { "firstName", "lastInitial", "text", "exerciseOutputId", "assetId" }) dto.add(k, fb.get(k));
        sendJson(ex, dto);
    }

    private void assetInfo(HttpExchange ex, String id) throws IOException {
        JsonObject asset = data.getAsJsonObject("assets").getAsJsonObject(id);
        String type = asset != null ? asset.get("contentType").getAsString() : uploads.containsKey(id) ? "audio/wav" : null;
        if (type == null) {
            send(ex, 404, "application/json", "{\"code\":\"not_found\"}");
            return;
        }
        JsonObject info = new JsonObject();
        info.addProperty("_id", id);
        info.addProperty("_rev", "1");
        info.addProperty("assetState", "ready");
        info.addProperty("contentType", type);
        info.addProperty("awsPath", id);
        JsonObject path = new JsonObject();
        path.addProperty("contentType", type.equals("audio/mpeg") ? "audio/mp3" : type);
        path.addProperty("awsPath", id);
        JsonArray paths = new JsonArray();
        paths.add(path);
        info.add("paths", paths);
        sendJson(ex, info);
    }

    /** A read-aloud alignment: the prompt's words spread evenly over the companion audio. */
    private JsonObject alignment(String id) {
        for (Map.Entry<String, JsonElement> e : lessons.entrySet()) {
            JsonObject readAloud = e.getValue().getAsJsonObject().getAsJsonObject("readAloud");
            if (readAloud == null || !id.equals(str(readAloud, "activeSpeechAlignmentJobId"))) continue;
            String audio = readAloud.getAsJsonObject("companionAudio").get("asset").getAsString();
            double seconds = data.getAsJsonObject("assets").getAsJsonObject(audio).get("seconds").getAsDouble();
            String[] words = str(readAloud, "textPrompt").split("\\s+");
            StringBuilder xml = new StringBuilder("<readingtracker_alignment version=\"1\"><speech_model language=\"")
                    .append(str(readAloud, "languageCode")).append("\" voice_type=\"adult\" version=\"1\"/><words>");
            for (int i = 0; i < words.length; i++) {
                xml.append(String.format(Locale.US, "<word text=\"%s\" bTime=\"%.2f\" eTime=\"%.2f\"/>",
                        words[i].replaceAll("[^A-Za-z']", ""), seconds * i / words.length, seconds * (i + 1) / words.length));
            }
            xml.append("</words><unspoken_words/></readingtracker_alignment>");
            JsonObject dto = new JsonObject();
            dto.addProperty("_id", id);
            dto.addProperty("activitySetId", e.getKey());
            dto.addProperty("activityType", "readAloud");
            dto.add("languageCode", readAloud.get("languageCode"));
            dto.add("textPrompt", readAloud.get("textPrompt"));
            dto.addProperty("companionAudio", audio);
            dto.addProperty("alignmentXmlPrompt", xml.toString());
            return dto;
        }
        return new JsonObject();
    }

    private List<JsonObject> commandsOf(String userId, String changeType) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (commands) {
            for (JsonObject c : commands) {
                if (userId.equals(str(c, "storedFor")) && changeType.equals(str(c, "changeType"))) list.add(c);
            }
        }
        return list;
    }

    private JsonObject userBy(String key, String value) {
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get(key).getAsString().equalsIgnoreCase(String.valueOf(value))) return u.getAsJsonObject();
        }
        return null;
    }

    private static String bearer(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
    }

    /** The named parts of a multipart/form-data body. */
    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        byte[] boundary = ("--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, boundary, headerStart);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.ISO_8859_1);
            String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(body, headerEnd + 4, next - 2 - (headerEnd + 4));
            parts.put(name, content.toByteArray());
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String iso(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    private static Date parse(String iso) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(iso);
        } catch (java.text.ParseException e) {
            return new Date();
        }
    }

    private static void sendJson(HttpExchange ex, JsonElement json) throws IOException {
        send(ex, 200, "application/json", json.toString());
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }
}
