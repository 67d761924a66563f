/*
 * An XPopup view whose content is popup_stk_image_viewer. The chained setters store the
 * close-button choice, the image URL and the click callback, and onCreate reads them when the
 * popup is built. They must therefore be set before the popup is shown.
 */
package stark.common.basic.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BasePopupView;

import stark.common.basic.R;

/**
 * Popup showing one image from a URL with a close button; a click on the image calls the
 * callback and closes the popup.
 */
public class StkImageViewerPopup extends BasePopupView {

    public interface ImageClickCb {
        void onClick();
    }

    private boolean mCloseHide;
    private String mImageUrl;
    private ImageClickCb mImageClickCb;

    public StkImageViewerPopup(@NonNull Context context) {
        super(context);
    }

    public StkImageViewerPopup setCloseHide(boolean closeHide) {
        mCloseHide = closeHide;
        return this;
    }

    public StkImageViewerPopup setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
        return this;
    }

    public StkImageViewerPopup setImageClickCb(ImageClickCb imageClickCb) {
        mImageClickCb = imageClickCb;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_stk_image_viewer;
    }

    @Override
    protected void onCreate() {
        ImageView image = findViewById(R.id.ivStkImage);
        View close = findViewById(R.id.ivStkClose);
        // GONE rather than INVISIBLE, so a hidden close button also gives up its space.
        close.setVisibility(mCloseHide ? View.GONE : View.VISIBLE);
        close.setOnClickListener(v -> dismiss());
        // Glide loads the URL asynchronously and ties the request to the popup's context.
        Glide.with(getContext()).load(mImageUrl).into(image);
        image.setOnClickListener(v -> {
            // The callback runs before dismiss. A null callback just closes the popup.
            if (mImageClickCb != null) mImageClickCb.onClick();
            dismiss();
        });
    }
}
