/*
 * Byte-copy helper that works with any pair of streams.
 */
package lib.support.app.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers.
 */
public final class StreamUtils {

    private StreamUtils() {
    }

    /**
     * Copies every byte of in to out and returns the number of bytes copied; neither stream is
     * closed.
     */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        // Reads 8 KB at a time, and writes only as many bytes as each read returned.
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        // -1 marks the end of the stream; an empty input copies nothing and returns 0.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            total += read;
        }
        // Flushed so that buffered output reaches its target before the total is returned.
        out.flush();
        return total;
    }
}
