package stark.common.basic.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Stark API request util.
 */
@Keep
public class StkApiReqUtil
{
    /**
     * bitmap to base64 string.
     *
     * @param owner               The lifecycle owner, can be null.
     * @param bitmap              The bitmap.
     * @param maxWidthOrHeight    The max width or height of bitmap, if null or <= 0, the bitmap is not scaled.
     * @param maxImgSize          The image size limit(unit: byte), if null or <= 0, the quality is not reduced.
     * @param callback            The callback when transform fails.
     * @param bmp2Base64StrCallback call back when transform success
     * @param <T>                 The type of retrofit request result.
     */
    public static <T> void bmp2Base64Str(LifecycleOwner owner,
                                         @NonNull Bitmap bitmap,
                                         Integer maxWidthOrHeight,
                                         Long maxImgSize,
                                         IReqRetCallback<T> callback,
                                         @NonNull Bmp2Base64StrCallback bmp2Base64StrCallback)
    {
        // Work runs in doBackground and the result is delivered to accept; a null owner is
        // allowed. An empty result string is treated as failure.
        RxUtil.create(owner, new RxUtil.Callback<String>()
        {

            @Override
            public void doBackground(ObservableEmitter<String> emitter)
            {
                byte[] bytes = null;

                Bitmap tmp = bitmap;
                if (maxWidthOrHeight != null && maxWidthOrHeight > 0)
                {
                    // Scaling only happens for a positive limit; otherwise the original bitmap
                    // goes on unchanged.
                    int maxLen = maxWidthOrHeight;
                    if (!isEmptyBitmap(tmp))
                    {
                        // The bitmap is encoded to JPEG once and decoded twice: first for bounds
                        // only, then with a sample size.
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inJustDecodeBounds = true;
                        // Get bytes of bitmap and get bitmap size.
                        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                        tmp.compress(Bitmap.CompressFormat.JPEG, 100, byteStream);
                        byte[] byteArr = byteStream.toByteArray();
                        int len = byteArr.length;
                        BitmapFactory.decodeByteArray(byteArr, 0, len, opts);
                        int bmpHeight = opts.outHeight;
                        int bmpWidth = opts.outWidth;
                        int sampleSize = 1;
                        // The sample size doubles until both halved sides fit. For 4000x3000 with
                        // maxLen 1000: 2000x1500, then 1000x750, giving 4. This always ends
                        // because maxLen is positive and halving reaches 0.
                        while (bmpHeight > maxLen || bmpWidth > maxLen)
                        {
                            bmpHeight >>= 1;
                            bmpWidth >>= 1;
                            sampleSize <<= 1;
                        }
                        opts.inSampleSize = sampleSize;
                        opts.inJustDecodeBounds = false;
                        tmp = BitmapFactory.decodeByteArray(byteArr, 0, len, opts);
                    }
                    else
                    {
                        // With no bitmap here, the size step yields empty bytes and the caller
                        // gets the failure callback.
                        tmp = null;
                    }
                }

                // A positive size limit re-encodes as JPEG. Without one, the lossless PNG path
                // below is used instead.
                if (maxImgSize != null && maxImgSize > 0)
                {
                    long imgSizeLimit = maxImgSize;
                    if (!isEmptyBitmap(tmp) && imgSizeLimit > 0)
                    {
                        // Get bytes of bitmap and get bitmap size.
                        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                        tmp.compress(Bitmap.CompressFormat.JPEG, 100, byteStream);
                        // Output at quality 100 that already fits the limit is kept as is.
                        if (byteStream.size() > imgSizeLimit)
                        {
                            byteStream.reset();
                            // first set it to lowest quality.
                            tmp.compress(Bitmap.CompressFormat.JPEG, 0, byteStream);
                            // If even quality 0 is larger than the limit, the quality 0 bytes are
                            // kept and no search is done.
                            if (byteStream.size() < imgSizeLimit)
                            {
                                int start = 0;
                                int end = 100;
                                int mid = 0;
                                // using dichotomy to find a better quality.
                                while (start < end)
                                {
                                    mid = (start + end) / 2;
                                    byteStream.reset();
                                    tmp.compress(Bitmap.CompressFormat.JPEG, mid, byteStream);
                                    long len = byteStream.size();
                                    if (len == imgSizeLimit)
                                    {
                                        break;
                                    }
                                    else if (len > imgSizeLimit)
                                    {
                                        end = mid - 1;
                                    }
                                    else
                                    {
                                        start = mid + 1;
                                    }
                                }
                                // When the last probe was too large, the stream is re-encoded at
                                // the last quality that fit (start - 1, or 0 when none of the
                                // probes did), so it no longer holds the oversized output.
                                if (end == mid - 1)
                                {
                                    byteStream.reset();
                                    tmp.compress(Bitmap.CompressFormat.JPEG, Math.max(start - 1, 0), byteStream);
                                }
                            }
                        }
                        bytes = byteStream.toByteArray();
                    }
                    else
                    {
                        // An empty array, not null, skips the PNG fallback and maps to the failure
                        // callback.
                        bytes = new byte[0];
                    }
                }

                if (bytes == null)
                {
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                    if (tmp != null)
                    {
                        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                        tmp.compress(format, 100, byteStream);
                        bytes = byteStream.toByteArray();
                    }
                }

                // NO_WRAP keeps the Base64 text on one line with no line breaks.
                String ret = bytes == null || bytes.length == 0 ? "" : Base64.encodeToString(bytes, Base64.NO_WRAP);

                emitter.onNext(ret);
            }

            @Override
            public void accept(String base64Str)
            {
                // Only the failure callback is optional; the success callback is always required.
                if (TextUtils.isEmpty(base64Str))
                {
                    if (callback != null)
                    {
                        callback.onResult(false, "Bitmap to base64 string fail", null);
                    }
                    return;
                }
                bmp2Base64StrCallback.onResult(base64Str);
            }

        });
    }

    @Keep
    public interface Bmp2Base64StrCallback
    {
        void onResult(@NonNull String base64Str);
    }

    /**
     * Uri to bitmap.
     *
     * @param owner    The lifecycle owner, can be null.
     * @param imgUri   The uri of image.
     * @param callback The callback when transform fails.
     * @param uri2BmpCallback call back when transform success
     * @param <T>      The type of retrofit request result.
     */
    public static <T> void uri2Bmp(LifecycleOwner owner,
                                   @NonNull Uri imgUri,
                                   IReqRetCallback<T> callback,
                                   @NonNull Uri2BmpCallback uri2BmpCallback)
    {
        RxUtil.create(owner, new RxUtil.Callback<Bitmap>()
        {

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter)
            {
                // gets bytes and decodes to bitmap
                Bitmap bitmap = null;
                // Any failure to open or decode leaves bitmap null.
                if (imgUri != null)
                {
                    InputStream is = null;
                    try
                    {
                        is = Utils.getApp().getContentResolver().openInputStream(imgUri);
                        byte[] bytes = com.blankj.utilcode.util.ConvertUtils.inputStream2Bytes(is);
                        // Empty or undecodable content gives a null bitmap rather than an
                        // exception.
                        bitmap = bytes == null || bytes.length == 0 ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    }
                    catch (FileNotFoundException e)
                    {
                        e.printStackTrace();
                        Log.d("UriUtils", "uri to bytes failed.");
                    }
                    finally
                    {
                        // The stream is closed on every path, including when opening it threw.
                        if (is != null)
                        {
                            try
                            {
                                is.close();
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap)
            {
                // Failures are reported only through the optional callback; uri2BmpCallback only
                // ever receives a non-null bitmap.
                if (bitmap == null)
                {
                    if (callback != null)
                    {
                        callback.onResult(false, "Uri to bitmap fail", null);
                    }
                    return;
                }
                uri2BmpCallback.onResult(bitmap);
            }

        });
    }

    @Keep
    public interface Uri2BmpCallback
    {
        void onResult(@NonNull Bitmap bitmap);
    }


    // Same test as utilcode's ImageUtils.isEmptyBitmap, which that library keeps private.
    private static boolean isEmptyBitmap(Bitmap src) {
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }
}
