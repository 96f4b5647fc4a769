package streams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reading a whole stream as text, and closing one without an error.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static String readString(InputStream stream, Charset charset) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // The stream is read 8 KB at a time until it ends; it is left open for the caller.
        for (int n; (n = stream.read(buffer)) != -1; ) out.write(buffer, 0, n);
        // Bytes are decoded only once all of them are in, so a multibyte character split across
        // two reads stays whole.
        return out.toString(charset.name());
    }

    public static void closeQuietly(InputStream stream) {
        try {
            // A null stream is accepted and ignored.
            if (stream != null) stream.close();
        } catch (IOException ignored) {
            // nothing more to do with a stream that is done
        }
    }

    public static void close(InputStream stream) {
        closeQuietly(stream);
    }
}
