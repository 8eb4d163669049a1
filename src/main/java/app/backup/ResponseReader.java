/*
 * Drains an HTTP connection's response stream into memory and decodes it once as UTF-8, giving the
 * whole body as one string. Any exception is printed and turned into a null result. The stream is
 * closed on every path, and close errors are swallowed.
 */
package app.backup;

import kotlin.text.Charsets;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

public abstract class ResponseReader {
    public static final ResponseReaderCompanion Companion = new ResponseReaderCompanion();

    public static String readResponseBody(HttpURLConnection connection) {
        InputStream stream = null;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            stream = connection.getInputStream();
            byte[] buffer = new byte[512];
            while (true) {
                // read blocks until bytes arrive. At end of stream it returns -1, which takes the
                // else branch and returns the body.
                int bytesRead = stream.read(buffer);
                if (bytesRead > 0) {
                    output.write(buffer, 0, bytesRead);
                } else {
                    // Decode once so multi-byte characters split across reads stay intact
                    return new String(output.toByteArray(), Charsets.UTF_8);
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
