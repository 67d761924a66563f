/*
 * Stream helpers that read a whole InputStream into a String, or copy one stream into another.
 * Both always close the streams they are given, including on failure, using close(), which ignores
 * null and prints rather than rethrows IOException. Callers therefore hand over ownership and
 * cannot reuse the streams afterwards.
 */
package stark.common.basic.utils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

public class IOUtil {
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String readStream2Str(InputStream is) {
        return readStream2Str(is, Charset.defaultCharset());
    }

    public static String readStream2Str(InputStream is, Charset charset) {
        if (is == null) {
            // Returns null both for a null stream and when reading fails, since content stays null
            // until decoding succeeds.
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        String content = null;
        int len;
        try {
            // The loop stops on any read that returns 0 or fewer bytes, not only at end of stream.
            while ((len = is.read(buf)) > 0) {
                baos.write(buf, 0, len);
            }
            baos.flush();
            content = new String(baos.toByteArray(), charset);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(is);
            close(baos);
        }
        return content;
    }

    public static boolean write(InputStream is, OutputStream os) {
        if (is == null || os == null) {
            return false;
        }
        boolean isSuc = false;
        try {
            byte[] bytes = new byte[4096];
            int len;
            // Copying continues while reads return 0 or more bytes, and it ends only at -1.
            while ((len = is.read(bytes)) >= 0) {
                os.write(bytes, 0, len);
            }
            os.flush();
            isSuc = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(is);
            close(os);
        }
        return isSuc;
    }
}
