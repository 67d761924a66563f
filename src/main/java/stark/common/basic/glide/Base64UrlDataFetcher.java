/*
 * Glide fetcher that downloads a text body over HttpURLConnection, treats the whole body as
 * Base64, and hands the decoded bytes to Glide as a ByteBuffer. loadData calls getData, which
 * reads the body into memory in 4 KB chunks. getData returns null on cancellation, a non-2xx
 * status or any exception. Its finally block runs cleanup, which closes the stream and connection
 * that getData keeps in fields. cancel only sets a volatile flag that getData checks between
 * steps.
 */
package stark.common.basic.glide;

import android.util.Base64;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stark.common.basic.utils.IOUtil;

@Keep
public class Base64UrlDataFetcher implements DataFetcher<ByteBuffer>
{
    /**
     * Connect and read timeouts in milliseconds, as HttpURLConnection expects them.
     */
    private static final int DEF_TIME_OUT = 10000;
    private volatile boolean isCancelled  = false;
    private InputStream      stream;
    private HttpURLConnection urlConnection;
    private final String url;

    public Base64UrlDataFetcher(String url)
    {
        this.url = url;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super ByteBuffer> callback)
    {
        byte[] result = getData();
        // A failed, cancelled or empty download is reported to Glide as a failure.
        boolean hasResult = result != null && result.length != 0;
        if (!hasResult) {
            callback.onLoadFailed(new IOException("No data from " + url));
            return;
        }
        // NO_WRAP decodes the body with no line breaks expected. For example, the body "aGk="
        // becomes the two bytes of "hi". Android's Base64.decode throws IllegalArgumentException
        // on bad padding, and nothing here catches it.
        byte[] ret = Base64.decode(result, Base64.NO_WRAP);
        callback.onDataReady(ByteBuffer.wrap(ret));
    }

    private byte[] getBase64SectionOfModel()
    {
        byte[] response = null;
        try {
            OkHttpClient client = new OkHttpClient.Builder().build();
            Request request = new Request.Builder().url(url).build();
            Call call = client.newCall(request);
            Response rawResponse = call.execute();
            int rawCode = rawResponse.code();
            if (rawCode == 200) {
                response = rawResponse.body().bytes();
                rawResponse.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    private byte[] getData()
    {
        ByteArrayOutputStream bos = null;
        byte[] ret = null;
        try {
            urlConnection = (HttpURLConnection) new URL(url)
                    .openConnection();

            urlConnection.setConnectTimeout(DEF_TIME_OUT);
            urlConnection.setReadTimeout(DEF_TIME_OUT);
            urlConnection.setUseCaches(false);
            urlConnection.setDoInput(true);
            // Redirects are not followed, so a 3xx answer fails the 2xx check below and yields
            // null.
            urlConnection.setInstanceFollowRedirects(false);
            urlConnection.connect();
            // Kept in a field so that cleanup, run from finally, can close it.
            stream = urlConnection.getInputStream();
            // Checked right after connecting, so a cancel during connection setup stops before any
            // body is read.
            if (isCancelled) {
                return null;
            }
            final int statusCode = urlConnection.getResponseCode();
            if (!isHttpOk(statusCode)) {
                return null;
            }

            byte[] data = new byte[4096];
            bos = new ByteArrayOutputStream();
            // Copies until read returns -1. The volatile flag is checked after each chunk, so a
            // cancel takes effect within one 4 KB read.
            for (int len; (len = stream.read(data)) != -1; ) {
                bos.write(data, 0, len);
                if (isCancelled) {
                    return null;
                }
            }
            return isCancelled ? null : bos.toByteArray();
        } catch (Exception e) {
            // URL, connection and read errors are logged here and fall through to return null,
            // which loadData reports as a failure.
            e.printStackTrace();
        } finally {
            IOUtil.close(bos);
            // Runs on every exit, including the early returns.
            cleanup();
        }
        return ret;
    }

    private static boolean isHttpOk(int statusCode)
    {
        // Integer division keeps only the hundreds digit: 204/100 is 2 and passes, while 301/100
        // is 3 and fails.
        return statusCode / 100 == 2;
    }

    /**
     * Called from getData's finally and possibly again by Glide; a second call is harmless because
     * close and disconnect failures are swallowed.
     */
    @Override
    public void cleanup()
    {
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception ignored) {
            }
        }
        if (urlConnection != null) {
            try {
                urlConnection.disconnect();
            } catch (Exception ignored) {
            }
        }
        urlConnection = null;
    }

    @Override
    public void cancel()
    {
        // Does not interrupt a blocked connect or read; getData only sees the flag at its next
        // check.
        isCancelled = true;
    }

    @NonNull
    @Override
    public Class<ByteBuffer> getDataClass()
    {
        return ByteBuffer.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource()
    {
        // REMOTE tells Glide the data came from the network.
        return DataSource.REMOTE;
    }

}
