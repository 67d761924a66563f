/*
 * Serves a Base64-encoded PNG as plain text from a local HttpServer and registers
 * Base64UrlModelLoaderFactory in Glide's registry for String-to-ByteBuffer loads. It then checks
 * that Glide decodes the text into a 6 by 4 bitmap. Next it calls Base64UrlDataFetcher directly
 * against a path the server has no context for, and expects onLoadFailed rather than onDataReady.
 * The server is started before both loads and stopped in finally, so a failing assertion does not
 * leave it running.
 */
package stark.common.basic.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

// F11: a .txt URL holding a Base64 image loads through Glide once the loader is registered.
@RunWith(RobolectricTestRunner.class)
public class Base64UrlModelLoaderTest {

    @Test
    public void base64TextLoadsAsImage() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 6x4 image is enough, because only the decoded width and height are checked.
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] body = Base64.getEncoder().encodeToString(png.toByteArray()).getBytes(StandardCharsets.US_ASCII);
        // Port 0 lets the system choose a free port; the port actually bound is read back from
        // getAddress() when the URLs are built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/img.txt", exchange -> {
            // The declared length equals the body size, so the client reads exactly the encoded
            // text and nothing more.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // prepend places this loader ahead of the String loaders Glide already has, so the URL
            // string is offered to it first.
            Glide.get(app).getRegistry().prepend(String.class, ByteBuffer.class, new Base64UrlModelLoaderFactory());
            // A one-element array lets the anonymous target hand its result to the test method.
            Bitmap[] loaded = {null};
            Glide.with(app).asBitmap().load("http://127.0.0.1:" + server.getAddress().getPort() + "/img.txt")
                    .into(new CustomTarget<Bitmap>() {
                        @Override public void onResourceReady(@NonNull Bitmap b, @Nullable Transition<? super Bitmap> t) { loaded[0] = b; }
                        @Override public void onLoadCleared(@Nullable Drawable placeholder) { }
                    });
            // Glide loads off the main thread and delivers on it, so the loop alternately drains
            // the main looper and sleeps. 500 rounds of 10 ms cap the wait at about five seconds
            // before the null check fails.
            for (int i = 0; i < 500 && loaded[0] == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertNotNull(loaded[0]);
            assertEquals(6, loaded[0].getWidth());
            assertEquals(4, loaded[0].getHeight());

            // A download that fails is a failure for Glide, not empty data.
            Object[] answer = {null};
            // No context exists for /gone.txt, so the server answers 404. The assertion right
            // after the call expects the callback to have fired before loadData returns.
            new Base64UrlDataFetcher("http://127.0.0.1:" + server.getAddress().getPort() + "/gone.txt")
                    .loadData(Priority.NORMAL, new DataFetcher.DataCallback<ByteBuffer>() {
                        @Override public void onDataReady(@Nullable ByteBuffer data) { answer[0] = data; }
                        @Override public void onLoadFailed(@NonNull Exception e) { answer[0] = e; }
                    });
            assertTrue(answer[0] instanceof Exception);
        } finally {
            server.stop(0);
        }
    }
}
