// Stand-in for the app's web service (tests and local runs only): the media files it serves, made
// at run time as placeholders (solid-colour PNGs, short WAV tones, a short solid-colour MP4) and
// the quiz pack zip the app unpacks for offline quizzes.
package webservice;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Serves each media path the content names; every file is made once and then kept. */
final class Media {
    record File(String contentType, byte[] data) {}

    private final Content content;
    private final Map<String, File> made = new ConcurrentHashMap<>();
    private final Set<String> questionImages = new HashSet<>();
    private final Set<String> optionImages = new HashSet<>();
    private final Set<String> subjectImages = new HashSet<>();
    private final Set<String> lessonImages = new HashSet<>();
    private final Map<String, Content.Lesson> videos = new ConcurrentHashMap<>();

    Media(Content content) {
        this.content = content;
        for (Content.Question q : content.questions) {
            questionImages.add(q.image());
            for (Content.Option o : q.options()) {
                optionImages.add(o.image());
            }
        }
        for (Content.Subject s : content.subjects) {
            subjectImages.add(s.image());
        }
        for (Content.Lesson l : content.lessons) {
            lessonImages.add(l.image());
            videos.put(l.video(), l);
        }
    }

    /** The file at this path under the base, or null when the content names no such file. */
    File get(String path) {
        File f = made.get(path);
        if (f == null) {
            f = make(path);
            if (f != null) {
                made.put(path, f);
            }
        }
        return f;
    }

    private File make(String path) {
        if (path.equals("ran")) {
            return png(360, 640, Integer.parseInt(content.splashColour.substring(1), 16));
        }
        if (path.equals(Content.QUIZ_PACK)) {
            return new File("application/zip", quizPack());
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        String folder = path.substring(0, path.length() - name.length());
        if (name.isEmpty()) {
            return null;
        }
        switch (folder) {
            case Content.AVATARS:
                return content.avatars.containsKey(name) ? png(160, 160, content.colourOf(name)) : null;
            case Content.QUIZ_IMAGES:
                if (questionImages.contains(name)) {
                    return png(320, 240, content.colourOf(name));
                }
                return optionImages.contains(name) ? png(160, 160, content.colourOf(name)) : null;
            case Content.SUBJECT_IMAGES:
                return subjectImages.contains(name) ? png(160, 160, content.colourOf(name)) : null;
            case Content.LESSON_IMAGES:
                return lessonImages.contains(name) ? png(160, 160, content.colourOf(name)) : null;
            case Content.AUDIOS:
                return content.quizAudios().contains(name) ? new File("audio/wav", tone(name)) : null;
            case Content.VIDEOS:
                Content.Lesson lesson = videos.get(name);
                return lesson == null ? null
                        : new File("video/mp4", Mp4.solidColour(content.colourOf(lesson.image())));
            default:
                return null;
        }
    }

    /** The image count of the quiz pack: what the app compares its unpacked images with. */
    int quizPackImageCount() {
        return content.quizImages().size();
    }

    // The app looks for images/<image name without extension>.graidup and audios/<question_audio>
    // under the folder it unpacks into.
    private byte[] quizPack() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("images/"));
            zip.closeEntry();
            for (String image : content.quizImages()) {
                zip.putNextEntry(new ZipEntry("images/" + stripExtension(image) + ".graidup"));
                zip.write(get(Content.QUIZ_IMAGES + image).data());
                zip.closeEntry();
            }
            zip.putNextEntry(new ZipEntry("audios/"));
            zip.closeEntry();
            for (String audio : content.quizAudios()) {
                zip.putNextEntry(new ZipEntry("audios/" + audio));
                zip.write(get(Content.AUDIOS + audio).data());
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    static String stripExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** A PNG of one solid colour (8-bit RGB, no alpha). */
    static File png(int width, int height, int rgb) {
        byte[] row = new byte[1 + width * 3];
        for (int x = 0; x < width; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(row, 0, row.length); // each row: filter type 0, then the pixels
        }
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            idat.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(ihdr);
        try {
            h.writeInt(width);
            h.writeInt(height);
            h.writeByte(8); // bit depth
            h.writeByte(2); // colour type RGB
            h.writeByte(0);
            h.writeByte(0);
            h.writeByte(0);
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", idat.toByteArray());
            chunk(out, "IEND", new byte[0]);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new File("image/png", out.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    // A half-second tone, 8 kHz 16-bit mono PCM; the pitch is picked by the file's name.
    static byte[] tone(String name) {
        double[] pitches = {440.0, 523.25, 587.33, 659.25, 783.99};
        double pitch = pitches[Math.floorMod(name.hashCode(), pitches.length)];
        int rate = 8000;
        int samples = rate / 2;
        int fade = rate / 50;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "RIFF");
        writeLe(out, 36 + samples * 2, 4);
        writeAscii(out, "WAVE");
        writeAscii(out, "fmt ");
        writeLe(out, 16, 4);
        writeLe(out, 1, 2); // PCM
        writeLe(out, 1, 2); // mono
        writeLe(out, rate, 4);
        writeLe(out, rate * 2, 4);
        writeLe(out, 2, 2);
        writeLe(out, 16, 2);
        writeAscii(out, "data");
        writeLe(out, samples * 2, 4);
        for (int i = 0; i < samples; i++) {
            double envelope = Math.min(1.0, Math.min(i, samples - 1 - i) / (double) fade);
            double v = Math.sin(2 * Math.PI * pitch * i / rate) * envelope * 0.4;
            writeLe(out, (int) Math.round(v * Short.MAX_VALUE), 2);
        }
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
    }

    private static void writeLe(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write(value >> (8 * i));
        }
    }
}
