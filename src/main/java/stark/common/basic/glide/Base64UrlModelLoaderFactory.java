/*
 * Glide factory that builds a Base64UrlModelLoader with the checker set at that moment. The
 * checker is null by default, which makes the loader use its own URL rule.
 */
package stark.common.basic.glide;

import androidx.annotation.Keep;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.nio.ByteBuffer;

@Keep
public class Base64UrlModelLoaderFactory implements ModelLoaderFactory<String, ByteBuffer>
{
    private IBase64UrlModelChecker checker;

    @Override
    public ModelLoader<String, ByteBuffer> build(MultiModelLoaderFactory multiFactory)
    {
        return new Base64UrlModelLoader(checker);
    }

    /**
     * Only loaders built after this call get the new checker.
     */
    public void setChecker(IBase64UrlModelChecker checker)
    {
        this.checker = checker;
    }

    @Override
    public void teardown()
    {
    }
}
