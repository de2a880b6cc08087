// Stand-in for the app's web service, for tests and local runs only: an HTTP server on a free
// port of 127.0.0.1 answering every call the app makes from what it stores and from its content.
package webservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The web service the app calls, at the paths of ApiEndpoints and of the app's Volley calls, and
 * the files under assets/. Every webservice reply is {"status","message","code","result"} with
 * HTTP 200; a refusal has status "false", code 400, the reason as message and a null result.
 * Tests call start() (once per JVM), reset() between cases and stop(); main() runs it alone.
 */
public final class StandIn {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String UPLOADS = "assets/upload/profile/";

    private static final Store STORE = new Store();
    private static final Map<String, Call> CALLS = new HashMap<>();
    private static Content content;
    private static Media media;
    private static HttpServer server;
    private static ExecutorService executor;
    private static volatile String base;
    private static int port;

    /** One webservice call: its reply's message and result, or a Refusal. */
    private interface Call {
        Reply answer(Map<String, Forms.Part> form);
    }

    private record Reply(String message, JsonElement result) {}

    private static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Refusal(String message) {
            super(message, null, false, false);
        }
    }

    private StandIn() {
    }

    /**
     * Starts the service once per JVM and answers its base URL, "http://127.0.0.1:<port>/". After
     * stop() it starts again on the same port, where the app's base-URL setting still points.
     */
    public static synchronized String start() {
        if (server != null) {
            return base;
        }
        if (content == null) {
            content = Content.load();
            media = new Media(content);
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot open the stand-in service's port", e);
        }
        AtomicInteger threads = new AtomicInteger();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "webservice-stand-in-" + threads.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", StandIn::handle);
        server.start();
        port = server.getAddress().getPort();
        base = "http://127.0.0.1:" + port + "/";
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
            base = null;
        }
    }

    /** Forgets everything stored: parents, children, results, subscriptions and pictures. */
    public static synchronized void reset() {
        synchronized (STORE) {
            STORE.clear();
        }
    }

    /** The start command: runs the service until the process is ended, after printing its base. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            path = path.startsWith("/") ? path.substring(1) : path;
            try {
                if (path.startsWith("webservice/")) {
                    String call = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
                    webservice(exchange, call);
                } else {
                    file(exchange, path);
                }
            } catch (RuntimeException e) {
                send(exchange, 500, "application/json; charset=utf-8",
                        envelope("false", "Server error: " + e, 500, JsonNull.INSTANCE));
            }
        }
    }

    private static void webservice(HttpExchange exchange, String path) throws IOException {
        Call call = CALLS.get(path);
        if (call == null) {
            send(exchange, 404, "application/json; charset=utf-8",
                    envelope("false", "No such call: " + path, 404, JsonNull.INSTANCE));
            return;
        }
        Map<String, Forms.Part> form = Forms.read(exchange);
        byte[] body;
        synchronized (STORE) {
            try {
                Reply reply = call.answer(form);
                body = envelope("true", reply.message(), 200, reply.result());
            } catch (Refusal r) {
                body = envelope("false", r.getMessage(), 400, JsonNull.INSTANCE);
            }
        }
        send(exchange, 200, "application/json; charset=utf-8", body);
    }

    private static void file(HttpExchange exchange, String path) throws IOException {
        exchange.getRequestBody().readAllBytes();
        if (path.equals("support")) {
            ClassLoader loader = StandIn.class.getClassLoader();
            try (InputStream in = loader.getResourceAsStream("content/support.html")) {
                send(exchange, 200, "text/html; charset=utf-8", in.readAllBytes());
            }
            return;
        }
        Store.Upload upload;
        synchronized (STORE) {
            upload = STORE.uploads.get(path);
        }
        if (upload != null) {
            send(exchange, 200, upload.contentType(), upload.data());
            return;
        }
        Media.File f = media.get(path);
        if (f != null) {
            send(exchange, 200, f.contentType(), f.data());
        } else {
            send(exchange, 404, "text/plain; charset=utf-8",
                    ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] envelope(String status, String message, int code, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.addProperty("code", code);
        o.add("result", result);
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            exchange.getResponseBody().write(body);
        }
    }

    // ---- helpers of the calls

    private static String text(Map<String, Forms.Part> form, String name) {
        Forms.Part p = form.get(name);
        return p == null || p.value() == null ? "" : p.value().trim();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // A picture field: an uploaded file is kept and served back under the base; text is a URL
    private static String picture(Map<String, Forms.Part> form, String name) {
        Forms.Part p = form.get(name);
        if (p == null) {
            return "";
        }
        if (!p.isFile()) {
            return p.value().trim();
        }
        String file = p.fileName().replaceAll("[^A-Za-z0-9._-]", "_");
        String path = UPLOADS + STORE.nextId("uploads") + "_" + (file.isEmpty() ? "picture" : file);
        String type = p.contentType() == null ? "application/octet-stream" : p.contentType();
        STORE.uploads.put(path, new Store.Upload(type, p.data()));
        return base + path;
    }

    private static Store.Parent parent(Map<String, Forms.Part> form) {
        Store.Parent p = STORE.parents.get(text(form, "parent_id"));
        if (p == null) {
            throw new Refusal("Parent not found");
        }
        return p;
    }

    private static Store.Child child(Store.Parent parent, Map<String, Forms.Part> form) {
        Store.Child c = STORE.childOf(parent.id, text(form, "child_id"));
        if (c == null) {
            throw new Refusal("Child not found");
        }
        return c;
    }

    private static Content.Clazz clazz(Map<String, Forms.Part> form) {
        Content.Clazz c = content.findClass(text(form, "classess_id"));
        if (c == null) {
            throw new Refusal("Class not found");
        }
        return c;
    }

    // The parent in the keys of RegisterResponse, LoginResponse and selectchild.Result
    private static JsonObject parentJson(Store.Parent p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("name", p.name);
        o.addProperty("email", p.email);
        o.addProperty("mobile", p.mobile);
        o.addProperty("image_url", p.imageUrl);
        o.addProperty("status", p.status);
        o.addProperty("user_type", "parent");
        o.addProperty("notification_status", "1");
        o.addProperty("device_type", p.deviceType);
        o.addProperty("device_token", p.deviceToken);
        o.addProperty("created_time", p.createdTime);
        o.addProperty("updated_time", p.updatedTime);
        return o;
    }

    private static JsonObject parentWithChildren(Store.Parent p) {
        JsonObject o = parentJson(p);
        o.add("childs", childrenJson(p));
        return o;
    }

    private static JsonObject childsOnly(Store.Parent p) {
        JsonObject o = new JsonObject();
        o.add("childs", childrenJson(p));
        return o;
    }

    // ChildsItem's keys
    private static JsonArray childrenJson(Store.Parent p) {
        JsonArray a = new JsonArray();
        for (Store.Child c : STORE.childrenOf(p.id)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("created_time", c.createdTime);
            o.addProperty("updated_time", c.updatedTime);
            o.addProperty("parent_id", c.parentId);
            o.addProperty("image_url", c.imageUrl);
            o.addProperty("name", c.name);
            o.addProperty("classess_id", c.classId);
            o.addProperty("class_name", c.className);
            o.addProperty("status", "1");
            a.add(o);
        }
        return a;
    }

    // SelectedStudentModel's keys; the name and picture are the lesson's
    private static JsonObject resultJson(Store.Result r) {
        Content.Lesson lesson = content.findLesson(r.lessonId);
        int percentage = r.totalQuestions == 0 ? 0
                : (int) Math.round(r.correctAnswers * 100.0 / r.totalQuestions);
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("subject_id", r.subjectId);
        o.addProperty("updated_time", r.createdTime);
        o.addProperty("create_time", r.createdTime);
        o.addProperty("image_url", base + Content.LESSON_IMAGES + lesson.image());
        o.addProperty("correct_answer", String.valueOf(r.correctAnswers));
        o.addProperty("lesson_id", r.lessonId);
        o.addProperty("child_id", r.childId);
        o.addProperty("parent_id", r.parentId);
        o.addProperty("percentage", String.valueOf(percentage));
        o.addProperty("name", lesson.name());
        o.addProperty("total_question", String.valueOf(r.totalQuestions));
        o.addProperty("unit_id", r.unitId);
        o.addProperty("status", "1");
        return o;
    }

    // AgentResponse's keys
    private static JsonObject subscriptionJson(Store.Subscription s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("user_id", s.userId);
        o.addProperty("user_name", s.userName);
        o.addProperty("email", s.email);
        o.addProperty("phone", s.phone);
        o.addProperty("amount", s.amount);
        o.addProperty("start_date", s.startDate);
        o.addProperty("end_date", s.endDate);
        o.addProperty("ref_no", s.refNo);
        o.addProperty("created_date", s.createdDate);
        o.addProperty("paid", s.paid);
        return o;
    }

    // ---- the calls, by path without the trailing slash

    static {
        CALLS.put("webservice/user/register", form -> {
            if (STORE.parentByEmail(text(form, "email")) != null) {
                throw new Refusal("Email already exist");
            }
            Store.Parent p = new Store.Parent();
            p.id = STORE.nextId("parents");
            p.name = text(form, "name");
            p.email = text(form, "email");
            p.mobile = text(form, "mobile");
            p.status = form.containsKey("status") ? text(form, "status") : "1";
            p.deviceType = text(form, "device_type");
            p.deviceToken = text(form, "device_token");
            p.imageUrl = picture(form, "image_url");
            p.createdTime = now();
            p.updatedTime = p.createdTime;
            STORE.parents.put(p.id, p);
            return new Reply("Registered successfully", parentJson(p));
        });
        CALLS.put("webservice/user/login", form -> {
            Store.Parent p = STORE.parentByEmail(text(form, "email"));
            if (p == null || p.password == null || !p.password.equals(text(form, "password"))) {
                throw new Refusal("Invalid email or password");
            }
            signedIn(p, form);
            return new Reply("Login successfully", parentWithChildren(p));
        });
        CALLS.put("webservice/user/login2", form -> {
            Store.Parent p = STORE.parentByEmail(text(form, "email"));
            if (p == null) {
                throw new Refusal("Email not registered");
            }
            signedIn(p, form);
            return new Reply("Login successfully", parentWithChildren(p));
        });
        CALLS.put("webservice/user/registerChild", form -> {
            Store.Parent p = parent(form);
            Content.Clazz clazz = clazz(form);
            Store.Child c = new Store.Child();
            c.id = STORE.nextId("children");
            c.parentId = p.id;
            c.name = text(form, "name");
            c.classId = clazz.id();
            c.className = clazz.name();
            c.imageUrl = picture(form, "image_url");
            c.createdTime = now();
            c.updatedTime = c.createdTime;
            STORE.children.put(c.id, c);
            return new Reply("Child registered successfully", parentWithChildren(p));
        });
        CALLS.put("webservice/user/updateChild", form -> {
            Store.Parent p = parent(form);
            Store.Child c = child(p, form);
            Content.Clazz clazz = clazz(form);
            c.name = text(form, "name");
            c.classId = clazz.id();
            c.className = clazz.name();
            String picture = picture(form, "image_url");
            if (!picture.isEmpty()) {
                c.imageUrl = picture;
            }
            c.updatedTime = now();
            return new Reply("Child updated successfully", childsOnly(p));
        });
        CALLS.put("webservice/user/childLogin", form -> {
            Store.Parent p = parent(form);
            Store.Child c = child(p, form);
            if (c.password == null || !c.password.equals(text(form, "password"))) {
                throw new Refusal("Invalid password");
            }
            return new Reply("Login successfully", parentWithChildren(p));
        });
        CALLS.put("webservice/user/childLogin2", form -> {
            Store.Parent p = parent(form);
            child(p, form);
            return new Reply("Login successfully", parentWithChildren(p));
        });
        CALLS.put("webservice/user/deleteChild", form -> {
            Store.Parent p = parent(form);
            Store.Child c = child(p, form);
            STORE.children.remove(c.id);
            STORE.results.removeIf(r -> r.childId.equals(c.id));
            return new Reply("Child deleted successfully", childsOnly(p));
        });
        CALLS.put("webservice/user/registerCard", form -> {
            // A card PIN can't be checked with any card issuer here: nothing is recorded
            throw new Refusal("Card could not be verified");
        });
        CALLS.put("webservice/user/registerSlydepay", form -> {
            Store.Parent p = STORE.parents.get(text(form, "user_id"));
            if (p == null) {
                throw new Refusal("Parent not found");
            }
            Store.Subscription s = new Store.Subscription();
            s.id = STORE.nextId("subscriptions");
            s.userId = p.id;
            s.userName = text(form, "user_name");
            s.email = text(form, "email");
            s.phone = text(form, "phone");
            s.amount = text(form, "amount");
            s.startDate = text(form, "start_date");
            s.endDate = text(form, "end_date");
            s.refNo = text(form, "ref_no");
            s.paid = text(form, "paid");
            s.createdDate = now();
            STORE.subscriptions.add(s);
            return new Reply("Subscription saved", subscriptionJson(s));
        });
        CALLS.put("webservice/user/subscriptionEndDate", form -> {
            Store.Subscription s = STORE.subscriptionOf(text(form, "parent_id"));
            JsonObject o = new JsonObject();
            o.addProperty("end_date", s == null ? "NA" : s.endDate);
            JsonArray a = new JsonArray();
            a.add(o);
            return new Reply(s == null ? "No subscription" : "Subscription end date", a);
        });
        CALLS.put("webservice/AllData/getClasses", form -> {
            JsonArray a = new JsonArray();
            content.classes.forEach(c -> a.add(content.classJson(c)));
            return new Reply("Classes", a);
        });
        CALLS.put("webservice/AllData/getLessonCount",
                form -> new Reply("Lessons", content.lessonsJson(content.lessons, base)));
        CALLS.put("webservice/AllData/getSubject", form -> {
            child(parent(form), form);
            String classId = text(form, "classess_id");
            JsonArray a = new JsonArray();
            for (Content.Subject s : content.subjects) {
                if (s.classId().equals(classId)) {
                    a.add(content.subjectJson(s, base));
                }
            }
            return new Reply("Subjects", a);
        });
        CALLS.put("webservice/AllData/getUnits", form -> {
            child(parent(form), form);
            String subjectId = text(form, "subject_id");
            JsonArray a = new JsonArray();
            for (Content.Subject s : content.subjects) {
                if (s.id().equals(subjectId)) {
                    s.units().forEach(u -> a.add(content.unitJson(u, base)));
                }
            }
            return new Reply("Units", a);
        });
        CALLS.put("webservice/AllData/getLessons", form -> {
            child(parent(form), form);
            String subjectId = text(form, "subject_id");
            String unitId = text(form, "unit_id");
            JsonArray a = new JsonArray();
            for (Content.Lesson l : content.lessons) {
                if (l.subjectId().equals(subjectId)
                        && (unitId.isEmpty() || l.unitId().equals(unitId))) {
                    a.add(content.lessonJson(l, base));
                }
            }
            return new Reply("Lessons", a);
        });
        CALLS.put("webservice/AllData/getWords", form -> {
            JsonArray a = new JsonArray();
            for (String w : content.words) {
                JsonObject o = new JsonObject();
                o.addProperty("word", w);
                a.add(o);
            }
            return new Reply("Words", a);
        });
        // The splash's totals: quiz pack images (the app compares its unpacked images with it),
        // lessons, quiz questions and children
        CALLS.put("webservice/AllData/getTotal",
                form -> new Reply("Total", new JsonPrimitive(media.quizPackImageCount())));
        CALLS.put("webservice/AllData/getCountLessons",
                form -> new Reply("Lessons", new JsonPrimitive(content.lessons.size())));
        CALLS.put("webservice/AllData/getCountQuizs",
                form -> new Reply("Questions", new JsonPrimitive(content.questions.size())));
        CALLS.put("webservice/AllData/getCountUsers",
                form -> new Reply("Students", new JsonPrimitive(STORE.children.size())));
        CALLS.put("webservice/quiz/submitResult", form -> {
            Store.Parent p = parent(form);
            Store.Child c = child(p, form);
            Content.Lesson lesson = content.findLesson(text(form, "lesson_id"));
            if (lesson == null) {
                throw new Refusal("Lesson not found");
            }
            int incorrect;
            try {
                incorrect = Integer.parseInt(text(form, "incorrect_answer"));
            } catch (NumberFormatException e) {
                throw new Refusal("incorrect_answer is not a number");
            }
            Store.Result r = new Store.Result();
            r.id = STORE.nextId("results");
            r.parentId = p.id;
            r.childId = c.id;
            r.classId = lesson.classId();
            r.subjectId = lesson.subjectId();
            r.unitId = lesson.unitId();
            r.lessonId = lesson.id();
            r.totalQuestions = lesson.questions().size();
            r.correctAnswers = Math.max(0, r.totalQuestions - incorrect);
            r.createdTime = now();
            STORE.results.add(r);
            return new Reply("Result submitted", resultJson(r));
        });
        CALLS.put("webservice/quiz/getResult", form -> {
            Store.Child c = child(parent(form), form);
            JsonArray a = new JsonArray();
            for (Store.Result r : STORE.results) {
                if (r.childId.equals(c.id)) {
                    a.add(resultJson(r));
                }
            }
            return new Reply("Results", a);
        });
    }

    // A sign-in records the device it came from
    private static void signedIn(Store.Parent p, Map<String, Forms.Part> form) {
        if (!text(form, "device_token").isEmpty()) {
            p.deviceToken = text(form, "device_token");
            p.deviceType = text(form, "device_type");
            p.updatedTime = now();
        }
    }
}
