/*
 * Glide model loader for String URLs whose content is Base64 text. handles decides whether a model
 * is claimed. buildLoadData pairs a cache key made from the raw string with a
 * Base64UrlDataFetcher. A supplied checker fully replaces the default URL rule.
 */
package stark.common.basic.glide;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.nio.ByteBuffer;

@Keep
public class Base64UrlModelLoader implements ModelLoader<String,ByteBuffer>
{
    public static final String DEF_SUFFIX = ".txt";
    public IBase64UrlModelChecker checker;

    public Base64UrlModelLoader(@Nullable IBase64UrlModelChecker checker)
    {
        this.checker = checker;
    }

    private boolean defHandles(String model)
    {
        boolean ret = false;
        try {
            // Only the part before the first '?' is tested, so a model ending in "a.txt?v=2" still
            // matches the suffix, and the "http" prefix also accepts https.
            String[] parts = model.split("\\?");
            if (parts.length > 0) {
                String urlModel = parts[0];
                if (urlModel.startsWith("http")
                        && urlModel.endsWith(DEF_SUFFIX)) {
                    ret = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Nullable
    @Override
    public LoadData<ByteBuffer> buildLoadData(String model, int width, int height, Options options)
    {
        // The key is the full model string, so URLs that differ only in their query are cached
        // separately.
        return new LoadData<ByteBuffer>(new ObjectKey(model),
                new Base64UrlDataFetcher(model));
    }

    @Override
    public boolean handles(String model)
    {
        if (checker != null) {
            return checker.handle(model);
        }
        return defHandles(model);
    }
}
