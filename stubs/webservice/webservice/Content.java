// Stand-in for the app's web service (tests and local runs only): the content it serves, read from
// the class-path resource content/content.json (classes, subjects, units, lessons, quizzes, words).
package webservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The content data file as records, and the JSON of each record in the keys the app's models read.
 * Media file names in the file are turned into URLs on the service's base when a reply is built.
 */
final class Content {
    static final String RESOURCE = "content/content.json";

    // Folders under the base where each kind of media is served
    static final String AVATARS = "assets/uploads/staticImages/";
    static final String QUIZ_IMAGES = "assets/upload/avatar/";
    static final String SUBJECT_IMAGES = "assets/upload/subjects/";
    static final String LESSON_IMAGES = "assets/upload/lessons/";
    static final String AUDIOS = "assets/upload/audios/";
    static final String VIDEOS = "assets/upload/videos/";
    static final String QUIZ_PACK = "assets/upload/downloads/quiz.zip";

    record Clazz(String id, String name) {}

    record Subject(String id, String classId, String name, String image, List<Unit> units,
            List<Lesson> lessons) {}

    record Unit(String id, String subjectId, String classId, String name, int index) {}

    record Lesson(String id, String subjectId, String classId, String unitId, String name,
            String heading, String paragraph, String image, String video, List<Question> questions) {}

    record Question(String id, String lessonId, String question, String image, String audio,
            String answerId, List<Option> options) {}

    record Option(String id, String text, String image) {}

    final String createdTime;
    final String splashFile;
    final String splashColour;
    final Map<String, String> avatars = new LinkedHashMap<>();
    final Map<String, String> colours = new LinkedHashMap<>();
    final List<Clazz> classes = new ArrayList<>();
    final List<Subject> subjects = new ArrayList<>();
    final List<Lesson> lessons = new ArrayList<>();
    final List<Question> questions = new ArrayList<>();
    final List<String> words = new ArrayList<>();

    static Content load() {
        InputStream in = Content.class.getClassLoader().getResourceAsStream(RESOURCE);
        if (in == null) {
            throw new IllegalStateException("missing class-path resource " + RESOURCE);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Content(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + RESOURCE, e);
        }
    }

    private Content(JsonObject root) {
        createdTime = root.get("created_time").getAsString();
        JsonObject splash = root.getAsJsonObject("splash");
        splashFile = splash.get("file").getAsString();
        splashColour = splash.get("colour").getAsString();
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("avatars").entrySet()) {
            avatars.put(e.getKey(), e.getValue().getAsString());
        }
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("colours").entrySet()) {
            colours.put(e.getKey(), e.getValue().getAsString());
        }
        for (JsonElement w : root.getAsJsonArray("words")) {
            words.add(w.getAsString());
        }
        for (JsonElement ce : root.getAsJsonArray("classes")) {
            JsonObject c = ce.getAsJsonObject();
            String classId = text(c, "id");
            classes.add(new Clazz(classId, text(c, "name")));
            for (JsonElement se : c.getAsJsonArray("subjects")) {
                JsonObject s = se.getAsJsonObject();
                String subjectId = text(s, "id");
                List<Unit> units = new ArrayList<>();
                for (JsonElement ue : s.getAsJsonArray("units")) {
                    JsonObject u = ue.getAsJsonObject();
                    units.add(new Unit(text(u, "id"), subjectId, classId, text(u, "name"),
                            units.size() + 1));
                }
                List<Lesson> subjectLessons = new ArrayList<>();
                for (JsonElement le : s.getAsJsonArray("lessons")) {
                    JsonObject l = le.getAsJsonObject();
                    String lessonId = text(l, "id");
                    List<Question> lessonQuestions = new ArrayList<>();
                    for (JsonElement qe : l.getAsJsonArray("questions")) {
                        JsonObject q = qe.getAsJsonObject();
                        List<Option> options = new ArrayList<>();
                        for (JsonElement oe : q.getAsJsonArray("options")) {
                            JsonObject o = oe.getAsJsonObject();
                            options.add(new Option(text(o, "option_id"), text(o, "option_text"),
                                    text(o, "option_image")));
                        }
                        Question question = new Question(text(q, "id"), lessonId, text(q, "question"),
                                text(q, "question_image"), text(q, "question_audio"),
                                text(q, "answer_id"), Collections.unmodifiableList(options));
                        lessonQuestions.add(question);
                        questions.add(question);
                    }
                    Lesson lesson = new Lesson(lessonId, subjectId, classId, text(l, "unit_id"),
                            text(l, "name"), text(l, "heading"), text(l, "paragraph"),
                            text(l, "image"), text(l, "video_url"),
                            Collections.unmodifiableList(lessonQuestions));
                    subjectLessons.add(lesson);
                    lessons.add(lesson);
                }
                subjects.add(new Subject(subjectId, classId, text(s, "name"), text(s, "image"),
                        Collections.unmodifiableList(units),
                        Collections.unmodifiableList(subjectLessons)));
            }
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    Clazz findClass(String id) {
        for (Clazz c : classes) {
            if (c.id().equals(id)) {
                return c;
            }
        }
        return null;
    }

    Lesson findLesson(String id) {
        for (Lesson l : lessons) {
            if (l.id().equals(id)) {
                return l;
            }
        }
        return null;
    }

    Subject findSubject(String id) {
        for (Subject s : subjects) {
            if (s.id().equals(id)) {
                return s;
            }
        }
        return null;
    }

    /** The question and option images, each once, in content order: what the quiz pack holds. */
    List<String> quizImages() {
        List<String> images = new ArrayList<>();
        for (Question q : questions) {
            addOnce(images, q.image());
            for (Option o : q.options()) {
                addOnce(images, o.image());
            }
        }
        return images;
    }

    List<String> quizAudios() {
        List<String> audios = new ArrayList<>();
        for (Question q : questions) {
            addOnce(audios, q.audio());
        }
        return audios;
    }

    private static void addOnce(List<String> list, String name) {
        if (!name.isEmpty() && !list.contains(name)) {
            list.add(name);
        }
    }

    /** The colour of an image's placeholder, as 0xRRGGBB. */
    int colourOf(String image) {
        String hex = colours.getOrDefault(image, avatars.getOrDefault(image, "#9B9B9B"));
        return Integer.parseInt(hex.substring(1), 16);
    }

    // JSON of each record. ClassesResponse has no @SerializedName: its keys are property names.

    JsonObject classJson(Clazz c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id());
        o.addProperty("name", c.name());
        o.addProperty("status", "1");
        o.addProperty("createdTime", createdTime);
        o.addProperty("updatedTime", createdTime);
        return o;
    }

    JsonObject subjectJson(Subject s, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id());
        o.addProperty("created_time", createdTime);
        o.addProperty("updated_time", createdTime);
        o.addProperty("image_url", base + SUBJECT_IMAGES + s.image());
        o.addProperty("name", s.name());
        o.add("lessonData", lessonsJson(s.lessons(), base));
        o.addProperty("classess_id", s.classId());
        o.addProperty("status", "1");
        return o;
    }

    JsonObject unitJson(Unit u, String base) {
        Subject s = findSubject(u.subjectId());
        List<Lesson> unitLessons = new ArrayList<>();
        for (Lesson l : s.lessons()) {
            if (l.unitId().equals(u.id())) {
                unitLessons.add(l);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id());
        o.addProperty("subject_id", u.subjectId());
        o.addProperty("created_time", createdTime);
        o.addProperty("updated_time", createdTime);
        o.add("lessonData", lessonsJson(unitLessons, base));
        o.addProperty("image_url", base + SUBJECT_IMAGES + s.image());
        o.addProperty("name", u.name());
        o.addProperty("classess_id", u.classId());
        o.addProperty("status", "1");
        o.addProperty("index", String.valueOf(u.index()));
        return o;
    }

    JsonArray lessonsJson(List<Lesson> list, String base) {
        JsonArray a = new JsonArray();
        for (Lesson l : list) {
            a.add(lessonJson(l, base));
        }
        return a;
    }

    JsonObject lessonJson(Lesson l, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("subject_id", l.subjectId());
        o.addProperty("paragraph", l.paragraph());
        o.addProperty("created_time", createdTime);
        o.addProperty("updated_time", createdTime);
        o.addProperty("heading", l.heading());
        o.addProperty("image_url", base + LESSON_IMAGES + l.image());
        o.addProperty("video_url", l.video());
        JsonArray qs = new JsonArray();
        for (Question q : l.questions()) {
            qs.add(questionJson(l, q, base));
        }
        o.add("quizQuestions", qs);
        o.addProperty("name", l.name());
        o.addProperty("id", l.id());
        o.addProperty("unit_id", l.unitId());
        o.addProperty("classess_id", l.classId());
        o.addProperty("status", "1");
        return o;
    }

    private JsonObject questionJson(Lesson l, Question q, String base) {
        Option answer = null;
        boolean imageOptions = false;
        JsonArray options = new JsonArray();
        for (Option opt : q.options()) {
            if (opt.id().equals(q.answerId())) {
                answer = opt;
            }
            imageOptions |= !opt.image().isEmpty();
            JsonObject o = new JsonObject();
            o.addProperty("option_image",
                    opt.image().isEmpty() ? "" : base + QUIZ_IMAGES + opt.image());
            o.addProperty("option_id", opt.id());
            o.addProperty("option_text", opt.text());
            options.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("subject_id", l.subjectId());
        o.addProperty("answer_text", answer == null ? "" : answer.text());
        o.addProperty("created_time", createdTime);
        o.addProperty("updated_time", createdTime);
        o.addProperty("question", q.question());
        o.addProperty("option_type", imageOptions ? "image" : "text");
        o.addProperty("answer_image",
                answer == null || answer.image().isEmpty() ? "" : base + QUIZ_IMAGES + answer.image());
        o.addProperty("lesson_id", l.id());
        o.addProperty("answer_id", q.answerId());
        o.addProperty("question_image", q.image().isEmpty() ? "" : base + QUIZ_IMAGES + q.image());
        o.addProperty("question_audio", q.audio());
        o.add("options", options);
        o.addProperty("id", q.id());
        o.addProperty("unit_id", l.unitId());
        o.addProperty("classess_id", l.classId());
        o.addProperty("status", "1");
        return o;
    }
}
