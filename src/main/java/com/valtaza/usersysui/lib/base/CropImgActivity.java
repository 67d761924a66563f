/*
 * Shows the image at the static sImgUri in a clip view and, on confirm, clips it and publishes the
 * bitmap through the static sRetBmp before finishing with RESULT_OK. Callers set sImgUri before
 * starting the activity and read sRetBmp once the OK result arrives. Both fields are static, so
 * their values outlive any one instance until they are overwritten.
 */
package com.valtaza.usersysui.lib.base;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.valtaza.usersysui.lib.databinding.ActivityUsuCropImgBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

import yzmy.hhyb.aogbq.R;

public class CropImgActivity extends BaseNoModelActivity<ActivityUsuCropImgBinding> {

    /**
     * Assigned only when confirm completes. After a back press the previous value is still there,
     * so callers should read it only on RESULT_OK.
     */
    public static Bitmap sRetBmp;
    public static Uri sImgUri;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusTransparent(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_usu_crop_img;
    }

    @Override
    public void initView() {
        mDataBinding.closeButton.setOnClickListener(this::handleBackClick);
        mDataBinding.confirmButton.setOnClickListener(this::handleConfirmClick);

        // With no URI set, nothing is loaded and the clip view stays empty.
        if (sImgUri != null) {
            RequestOptions options = new RequestOptions();
            // Memory and disk caching are both off, so each load reads the URI afresh instead of
            // reusing a cached copy.
            options.skipMemoryCache(true);
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(this).applyDefaultRequestOptions(options).load(sImgUri).into(mDataBinding.clipImage);
        }
    }

    @Override
    public void initData() {

    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    private void handleConfirmClick(View view) {
        handleClickConfirm();
    }

    private void handleClickConfirm() {
        // The dialog stays up until accept receives the clipped bitmap.
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The clipping is done in doBackground. Its bitmap is emitted to accept, which
                // stores it, sets the result and closes the screen.
                emitter.onNext(mDataBinding.clipImage.clip());
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                sRetBmp = bitmap;
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
