/*
 * Base user-center screen. Subclasses supply the views through abstract getters. initView wires
 * the click handlers and keeps the views that are refreshed later. initData observes the user
 * LiveData, so each change repaints the screen as logged in or logged out. Tapping the head offers
 * picking or taking a photo; either image passes through CropImgActivity, and the bitmap left in
 * its static sRetBmp is uploaded as the new head. The refresh methods skip any kept view field
 * that is null.
 */
package com.valtaza.usersysui.lib.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.oss.ObaCallback;
import com.valtaza.usersys.lib.user.bean.CsContact;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.event.UsuPageJumper;
import com.valtaza.usersysui.lib.usercenter.UserCenterModifyNickDialog;
import com.valtaza.usersysui.lib.usercenter.UserCenterMoreDialog;
import com.valtaza.usersysui.lib.usercenter.UserSelPicDialog;

import java.io.File;
import java.io.IOException;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.StringUtil;
import stark.common.basic.utils.ViewUtil;

import yzmy.hhyb.aogbq.R;

/**
 * 用户中心基类.
 */
public abstract class BaseUserCenterFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    /**
     * Request codes that tell apart the three startActivityForResult flows in onActivityResult:
     * gallery pick, camera capture and crop.
     */
    public static final int REQ_SEL_PIC = 1;
    public static final int REQ_TAKE_PIC = 2;
    public static final int REQ_CROP_PIC = 3;

    /**
     * Output URI handed to the camera in onTakePic. The REQ_TAKE_PIC branch reads the photo from
     * here rather than from the result intent.
     */
    private Uri mTakePicUri;

    /**
     * Prepares an empty head.jpg in a userHead folder under the app's internal files path. It
     * creates the folder if needed and deletes any earlier capture, so each shot starts from an
     * empty file. Returns the file's URI, or null if createNewFile throws.
     */
    private Uri createTakePicFileUri() {
        String path = PathUtils.getInternalAppFilesPath() + File.separator + "userHead" + File.separator + "head.jpg";
        File file = new File(path);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
            return UriUtils.file2Uri(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Passes the image to CropImgActivity through static fields rather than intent extras. The
     * previous crop bitmap is recycled and cleared first, so a null sRetBmp on REQ_CROP_PIC means
     * this crop produced nothing, not that an old result is reused.
     */
    private void cropImageBySelf(Uri imgUri) {
        BitmapUtil.recycle(CropImgActivity.sRetBmp);
        CropImgActivity.sRetBmp = null;
        CropImgActivity.sImgUri = imgUri;
        startActivityForResult(new Intent(getContext(), CropImgActivity.class), REQ_CROP_PIC);

    }

    /**
     * Crops through the system crop intent instead of CropImgActivity. It asks for a square 1:1
     * crop scaled to 300x300 with the bitmap returned in the result, under REQ_CROP_PIC.
     */
    public void cropImage(Uri data) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(data, "image/*");
        intent.putExtra("crop", true);
        intent.putExtra("return-data", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        startActivityForResult(intent, REQ_CROP_PIC);
    }

    /**
     * Views provided by the subclass. initView calls each getter once, and only the views it keeps
     * in fields are refreshed on login changes.
     */
    public abstract View getBackView();

    public abstract TextView getTitleView();

    public abstract ImageView getHeadView();

    public abstract View getVipCenterItemContainer();

    public abstract TextView getVipInfoView();

    public abstract View getNickNameItemContainer();

    public abstract TextView getNickNameView();

    public abstract TextView getUserIdView();

    public abstract View getPhoneItemContainer();

    public abstract TextView getPhoneView();

    public abstract View getContactUsView();

    public abstract View getMoreContainer();

    public abstract View getLoginView();

    public abstract View getLogoutContainer();

    public abstract View getLogoutView();

    /**
     * Fragment that replaces this one in R.id.fragmentContainer when a logged-in user taps the
     * phone row.
     */
    public abstract BaseModifyPhoneFragment getModifyPhoneFragment();

    /**
     * Views kept from initView for updateViewsForLogin and updateViewsForNoLogin. Each may be null
     * and is checked before use.
     */
    private ImageView mIvHead;
    private TextView mTvVipInfo;
    private TextView mTvNickName;
    private TextView mTvUserId;
    private TextView mTvPhone;
    private View mMoreContainer;
    private View mLoginView;
    private View mLogoutContainer;

    public void goLogin() {
        UsuPageJumper.goLogin(this, null);
    }

    /**
     * A logged-out user is sent to login instead of the picker. Otherwise the dialog routes to
     * onSelPic or onTakePic, and both results come back through onActivityResult.
     */
    public void handleClickHead() {
        if (!UserModule.userManager().isLogin()) {
            goLogin();
            return;
        }

        UserSelPicDialog dialog = new UserSelPicDialog(getContext());
        dialog.setListener(new UserSelPicDialog.SelPicListener() {
            @Override
            public void onSelPic() {
                BaseUserCenterFragment.this.onSelPic();
            }

            @Override
            public void onTakePic() {
                BaseUserCenterFragment.this.onTakePic();
            }
        });
        dialog.show();
    }

    /**
     * Uploads the cropped bitmap through the user OSS client behind a progress dialog. Both
     * callbacks dismiss the dialog and only toast the outcome; the head view is not changed here.
     */
    private void updateHead(@NonNull Bitmap bitmap) {
        showDialog(getString(R.string.handling));
        UserModule.userOssClient().asyncUploadUserHead(bitmap, new ObaCallback() {
            @Override
            public void onFail() {
                dismissDialog();
                ToastUtils.showShort(R.string.usu_update_failure);
            }

            @Override
            public void onSuccess(String path) {
                dismissDialog();
                ToastUtils.showShort(R.string.usu_update_success);
            }
        });
    }

    public void onTakePic() {

        // The camera intent is built only after CAMERA permission is granted. Each grant creates a
        // fresh output file and replaces mTakePicUri.
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.usu_req_camera_permission_tip))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Lets the camera app write the photo into the URI passed as EXTRA_OUTPUT.
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        mTakePicUri = createTakePicFileUri();
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, mTakePicUri);
                        startActivityForResult(intent, REQ_TAKE_PIC);
                    }
                })
                .request();

    }

    /**
     * Opens the gallery picker on external images; the chosen content URI comes back as the result
     * intent's data.
     */
    public void onSelPic() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQ_SEL_PIC);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results of all three requests are ignored, so backing out of the
        // crop leaves the current head unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Gallery and camera results both go to cropImageBySelf; a pick that returns no URI is
            // dropped.
            case REQ_SEL_PIC:
                Uri uri = data.getData();
                if (uri == null) {
                    break;
                }
                cropImageBySelf(uri);
                break;
            case REQ_TAKE_PIC:
                if (mTakePicUri != null) {
                    cropImageBySelf(mTakePicUri);
                }
                break;
            case REQ_CROP_PIC:
                // sRetBmp was cleared in cropImageBySelf, so null here means the crop activity
                // returned OK without setting a bitmap.
                if (CropImgActivity.sRetBmp != null) {
                    updateHead(CropImgActivity.sRetBmp);
                } else {
                    ToastUtils.showShort(R.string.usu_crop_img_failure);
                }
                break;
        }
    }

    public void handleClickVipCenterItemContainer() {
        if (!UserModule.userManager().isLogin()) {
            goLogin();
            return;
        }
        UsuPageJumper.goVip(this, null);
    }

    public void handleClickNickNameItemContainer() {
        if (!UserModule.userManager().isLogin()) {
            goLogin();
            return;
        }
        UserCenterModifyNickDialog dialog = new UserCenterModifyNickDialog(getContext());
        dialog.setListener(newNickName -> updateNickName(newNickName));
        dialog.show();
    }

    /**
     * Sends a copy of the current user with only the nickname changed, so the stored user is not
     * edited locally. Only a true result leads to a refetch of user info. A false or null result
     * shows the server message.
     */
    public void updateNickName(String newNickName) {
        showDialog(getString(R.string.handling));
        User user = UserModule.userManager().getUser().copy();
        user.nickname = newNickName;
        UserModule.userApi().updateUserInfo(this, user, new INewReqRetCallback<Boolean>() {
            @Override
            public void onResult(int code, String msg, @Nullable Boolean data) {
                dismissDialog();
                if (data == null || !data) {
                    ToastUtils.showShort(msg);
                    return;
                }
                UserModule.userApi().getUserInfo(BaseUserCenterFragment.this, null);
            }
        });
    }

    public void handleClickPhoneItemContainer() {
        if (!UserModule.userManager().isLogin()) {
            goLogin();
            return;
        }
        goFragment(getModifyPhoneFragment());
    }

    /**
     * Replaces the content of the hosting activity's R.id.fragmentContainer and adds the change to
     * the back stack, so pressing back returns to this screen.
     */
    private void goFragment(Fragment fragment) {
        FragmentUtils.replace(getActivity().getSupportFragmentManager(), fragment, R.id.fragmentContainer, true);
    }

    /**
     * Fetches the customer-service contacts on every tap behind a loading dialog. Null data shows
     * the server message; otherwise a dialog with a single button lists the contacts.
     */
    public void handleClickContactUsContainer() {
        showDialog(getString(R.string.loading));
        UserModule.userApi().getCsContact(this, new INewReqRetCallback<CsContact>() {
            @Override
            public void onResult(int code, String msg, @Nullable CsContact data) {
                dismissDialog();

                if (data == null) {
                    ToastUtils.showShort(msg);
                    return;
                }
                new GeneralEvtDialog.Builder(getActivity())
                        .title(getString(R.string.usu_contact_us))
                        .content(getContactUsContent(data))
                        .noLeftBtn(true)
                        .rightBtnText(getString(R.string.i_known))
                        .build()
                        .show();
            }
        });
    }

    /**
     * Appends each non-empty field followed by a space, trims the final space and fills the format
     * string. The qq value has no label, while wechat and email get their label strings. For
     * example, empty qq, wechat "abc" and empty email give the wechat label followed by "abc". If
     * all three are empty, the format receives an empty string.
     */
    private String getContactUsContent(@NonNull CsContact csContact) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(csContact.qq)) {
            sb.append(new StringBuilder("")
                    .append(csContact.qq)
                    .append(" ")
                    .toString());
        }

        if (!TextUtils.isEmpty(csContact.wechat)) {
            sb.append(getString(R.string.usu_wechat) + "").append(csContact.wechat).append(" ");
        }

        if (!TextUtils.isEmpty(csContact.email)) {
            sb.append(getString(R.string.usu_email) + "").append(csContact.email).append(" ");
        }

        return getString(R.string.usu_contact_us_content_fmt, sb.toString().trim());
    }

    /**
     * Opens regardless of login state, unlike the head, VIP, nickname and phone rows, although
     * updateViewsForNoLogin hides this container.
     */
    public void handleClickMoreContainer() {
        UserCenterMoreDialog dialog = new UserCenterMoreDialog(getContext());
        dialog.show();
    }

    public void handleClickLogin() {
        goLogin();
    }

    /**
     * Logout runs only after the user confirms. No views change here; the screen repaints only
     * when the observed user changes.
     */
    public void handleClickLogout() {
        DialogUtil.asConfirm(getContext(), "", getString(R.string.usu_sure_logout),
                () -> UserModule.userApi().logout()
        );
    }

    @Override
    public void initData() {
        // Observes with this fragment as lifecycle owner. A null user means logged out; any other
        // value repaints the logged-in views.
        UserModule.userManager().getUserLiveData().observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                if (user == null) {
                    // 未登录
                    updateViewsForNoLogin();
                    return;
                }
                // 已登录
                updateViewsForLogin(user);
            }
        });
    }

    public void updateViewsForLogin(User user) {
        if (mIvHead != null) {
            // Glide shows the default head both while loading and when head_url fails to load.
            Glide.with(this).load(user.head_url)
                    .placeholder(R.drawable.ic_usu_def_head)
                    .error(R.drawable.ic_usu_def_head)
                    .into(mIvHead);
        }

        if (mTvVipInfo != null) {
            mTvVipInfo.setText(user.isVip() ? R.string.usu_vip_opened : R.string.usu_not_opened);
        }

        if (mTvNickName != null) {
            mTvNickName.setText(user.getNickname());
        }

        if (mTvUserId != null) {
            mTvUserId.setText(String.valueOf(user.getId()));
        }

        if (mTvPhone != null) {
            // The phone number is shown with its middle digits hidden.
            mTvPhone.setText(StringUtil.hidePhoneMiddleNum(user.phone));
        }

        if (mMoreContainer != null) {
            mMoreContainer.setVisibility(View.VISIBLE);
        }

        // The login view becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
        // The More container is GONE when logged out.
        if (mLoginView != null) {
            mLoginView.setVisibility(View.INVISIBLE);
        }

        if (mLogoutContainer != null) {
            mLogoutContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counterpart of updateViewsForLogin. It shows the default head, puts the not-logged-in text
     * in every info field, hides More and logout, and shows login.
     */
    public void updateViewsForNoLogin() {
        if (mIvHead != null) {
            mIvHead.setImageResource(R.drawable.ic_usu_def_head);
        }
        if (mTvVipInfo != null) {
            mTvVipInfo.setText(R.string.usu_not_login);
        }
        if (mTvNickName != null) {
            mTvNickName.setText(R.string.usu_not_login);
        }
        if (mTvUserId != null) {
            mTvUserId.setText(R.string.usu_not_login);
        }
        if (mTvPhone != null) {
            mTvPhone.setText(R.string.usu_not_login);
        }
        if (mMoreContainer != null) {
            mMoreContainer.setVisibility(View.GONE);
        }
        if (mLoginView != null) {
            mLoginView.setVisibility(View.VISIBLE);
        }
        if (mLogoutContainer != null) {
            mLogoutContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initView() {
        // Back is handed to the hosting activity's back press.
        ViewUtil.setViewClickListener(getBackView(), v -> getActivity().onBackPressed());
        ViewUtil.setViewText(getTitleView(), getString(R.string.usu_user_center));
        // Kept views are assigned inline while their listeners are set, so the fields are filled
        // before any refresh.
        ViewUtil.setViewClickListener(mIvHead = getHeadView(), v -> handleClickHead());
        ViewUtil.setViewClickListener(getVipCenterItemContainer(), v -> handleClickVipCenterItemContainer());
        mTvVipInfo = getVipInfoView();
        ViewUtil.setViewClickListener(getNickNameItemContainer(), v -> handleClickNickNameItemContainer());
        mTvNickName = getNickNameView();
        mTvUserId = getUserIdView();
        ViewUtil.setViewClickListener(getPhoneItemContainer(), v -> handleClickPhoneItemContainer());
        mTvPhone = getPhoneView();

        // Contact-us and More are null-checked here directly before their listeners are set.
        View contactUsView = getContactUsView();
        if (contactUsView != null) {
            contactUsView.setOnClickListener(v -> handleClickContactUsContainer());
        }

        if ((mMoreContainer = getMoreContainer()) != null) {
            mMoreContainer.setOnClickListener(v -> handleClickMoreContainer());
        }

        ViewUtil.setViewClickListener(mLoginView = getLoginView(), v -> handleClickLogin());
        mLogoutContainer = getLogoutContainer();
        ViewUtil.setViewClickListener(getLogoutView(), v -> handleClickLogout());
    }

}
