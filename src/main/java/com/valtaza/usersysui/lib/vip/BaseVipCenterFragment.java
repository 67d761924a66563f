/*
 * Drives a VIP purchase screen: subclasses supply the concrete views and the goods adapter.
 * initView wires them up, picks which payment options (WeChat, Alipay) to show from the event
 * proxy's show type, and preselects one. initData then observes the logged-in user to fill the
 * profile area and loads the goods list, whose selected row sets the pay button's price. Tapping
 * pay can be intercepted by a configured listener before handleClickPay starts a WeChat or Alipay
 * purchase; a successful purchase schedules a user refresh and notifies the registered pay
 * callbacks.
 */
package com.valtaza.usersysui.lib.vip;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.goods.bean.GoodsBean;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersys.lib.user.bean.VipInfo;
import com.valtaza.usersyspay.lib.PayModule;
import com.valtaza.usersyspay.lib.Purchaser;
import com.valtaza.usersysui.lib.event.UserSysEventImpl;

import pay.PayResultCallback;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.IUserSysListener;
import stark.common.basic.event.usersys.UserSysConfig;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.AppHandlers;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.ViewUtil;

import yzmy.hhyb.aogbq.R;

@Keep
public abstract class BaseVipCenterFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    /**
     * Show-type codes compared against the proxy's value. Any other value, such as 0 when the
     * proxy is not a UserSysEventImpl, shows both options and preselects Alipay.
     */
    public static int ONLY_SHOW_WECHAT = 1;
    public static int ONLY_SHOW_ALIPAY = 2;
    public static int SHOW_ALL_USE_WECHAT_FIRST = 3;

    private ImageView mIvHead;
    private TextView  mTvPhone;
    private TextView  mTvValidEndDate;
    private RecyclerView mRvGoods;

    private BaseGoodsAdapter mGoodsAdapter;

    private CheckBox mCbWechat;
    private CheckBox mCbAlipay;
    private TextView mBtnPay;

    @Override
    public void initView() {
        ViewUtil.setViewClickListener(getBackView(), v -> handleBackClick(v));
        TextView topRightView = getTopRightView();
        if (topRightView != null) {
            topRightView.setVisibility(View.VISIBLE);
            topRightView.setText(R.string.usu_update);
            topRightView.setOnClickListener(v -> handleUpdateClick(v));
        }
        ViewUtil.setViewText(getTitleView(), getString(R.string.usu_vip_center));
        mIvHead = getHeadView();
        mTvPhone = getPhoneView();
        mTvValidEndDate = getValidEndDateView();
        mRvGoods = getGoodsRecycleView();
        if (mRvGoods != null) {
            mGoodsAdapter = getGoodsAdapter();
            mGoodsAdapter.setOnItemClickListener((adapter, view, position) -> handleGoodsItemClick(adapter, view, position));
            mRvGoods.setAdapter(mGoodsAdapter);
        }
        IUserSysEvent proxy = UserSysEventProxy.getInstance().getProxy();
        // The show type is captured once here and passed into both checkbox listeners, so later
        // changes on the proxy do not affect this screen.
        int payMethodShowType = proxy instanceof UserSysEventImpl ? ((UserSysEventImpl) proxy).getPayMethodShowType() : 0;
        // Called before the checkboxes are fetched, so a subclass can reorder the payment rows
        // first.
        adjustPayMethodPos(payMethodShowType);
        mCbWechat = getWechatCheckBox();
        if (mCbWechat != null) {
            mCbWechat.setOnCheckedChangeListener((buttonView, isChecked) ->
                    handleWechatCheckChanged(payMethodShowType, buttonView, isChecked));
        }
        View wechatContainerView = getWechatCheckBoxContainer();
        if (wechatContainerView != null) {
            wechatContainerView.setVisibility(payMethodShowType != ONLY_SHOW_ALIPAY ? View.VISIBLE : View.GONE);
            wechatContainerView.setOnClickListener(v -> handleWechatContainerClick(v));
        }
        mCbAlipay = getAlipayCheckBox();
        if (mCbAlipay != null) {
            mCbAlipay.setOnCheckedChangeListener((buttonView, isChecked) ->
                    handleAlipayCheckChanged(payMethodShowType, buttonView, isChecked));
        }
        View alipayContainerView = getAlipayCheckBoxContainer();
        if (alipayContainerView != null) {
            alipayContainerView.setVisibility(payMethodShowType != ONLY_SHOW_WECHAT ? View.VISIBLE : View.GONE);
            alipayContainerView.setOnClickListener(v -> handleAlipayContainerClick(v));
        }
        // Setting the box fires its change listener, which unchecks the other box. Example: show
        // type 3 checks WeChat, and the Alipay listener then receives false.
        setCheckBoxChecked(
                (payMethodShowType == ONLY_SHOW_WECHAT || payMethodShowType == SHOW_ALL_USE_WECHAT_FIRST)
                        ? mCbWechat : mCbAlipay, true);
        mBtnPay = getPayView();
        if (mBtnPay != null) {
            mBtnPay.setOnClickListener(v -> handlePayClick(v));
        }
        ViewUtil.setViewClickListener(getBuyKnownView(), v -> handleBuyKnownClick(v));
        TextView buyAttentionView = getBuyAttentionView();
        if (buyAttentionView != null) {
            UserSysConfig config = UserSysEventProxy.getInstance().getUserSysConfig();
            if (config != null && !TextUtils.isEmpty(config.buyAttention)) {
                buyAttentionView.setVisibility(View.VISIBLE);
                buyAttentionView.setText(config.buyAttention);
            }
        }
    }

    @Override
    public void initData() {
        // Tied to this fragment's lifecycle, so the profile area updates on every login, logout or
        // user refresh while the fragment is active.
        UserModule.userManager().getUserLiveData().observe(this, user -> {
            if (user == null) {
                updateViewsForNotLogin();
            } else {
                updateViewForLogin(user);
            }
        });
        showDialog(getString(R.string.loading));
        UserModule.goodsApi().getGoodsList(this, new INewReqRetCallback<List<GoodsBean>>() {
            @Override
            public void onResult(int code, String msg, @Nullable List<GoodsBean> goodsBeans) {
                dismissDialog(500L);
                // A null or empty list still reaches setNewInstance below; only the message is
                // toasted.
                if (goodsBeans == null || goodsBeans.size() == 0) {
                    ToastUtils.showShort(msg);
                }
                if (mGoodsAdapter != null) {
                    mGoodsAdapter.setNewInstance(goodsBeans);
                    // Refreshes the button with the price of the item at selPos, which is the
                    // first item after a fresh load.
                    updatePayBtnContent();
                }
            }
        });
    }

    public abstract BaseGoodsAdapter getGoodsAdapter();

    public abstract View getBackView();

    public abstract TextView getTopRightView();

    public abstract TextView getTitleView();

    public abstract RecyclerView getGoodsRecycleView();

    public abstract ImageView getHeadView();

    public abstract TextView getPhoneView();

    public abstract TextView getValidEndDateView();

    public abstract CheckBox getWechatCheckBox();

    public abstract View getWechatCheckBoxContainer();

    public abstract CheckBox getAlipayCheckBox();

    public abstract View getAlipayCheckBoxContainer();

    public abstract View getBuyKnownView();

    /**
     * Optional view; the default null leaves the purchase notice hidden.
     */
    public TextView getBuyAttentionView() {
        return null;
    }

    public abstract TextView getPayView();

    /**
     * Hook that does nothing by default.
     */
    public void adjustPayMethodPos(int payMethodShowType) {
    }

    public void updateViewForLogin(User user) {
        if (mIvHead != null) {
            Glide.with(this).load(user.head_url).placeholder(R.drawable.ic_usu_def_head).error(R.drawable.ic_usu_def_head).into(mIvHead);
        }
        if (mTvPhone != null) {
            mTvPhone.setText(user.phone);
        }
        if (mTvValidEndDate != null) {
            if (user.isVip()) {
                // Shows the VipInfo expiry time; a non-VIP user gets the "not opened" text.
                mTvValidEndDate.setText(getString(R.string.usu_vip_valid_date_to_fmt, user.getVipInfo().getExpire_time()));
            } else {
                mTvValidEndDate.setText(R.string.usu_not_opened);
            }
        }
    }

    public void updateViewsForNotLogin() {
        if (mIvHead != null) {
            mIvHead.setImageResource(R.drawable.ic_usu_def_head);
        }
        if (mTvPhone != null) {
            mTvPhone.setText(R.string.usu_not_login);
        }
        if (mTvValidEndDate != null) {
            mTvValidEndDate.setText(R.string.usu_not_login);
        }
    }

    private boolean isCheckBoxChecked(CheckBox cb) {
        if (cb != null) {
            return cb.isChecked();
        }
        return false;
    }

    private void setCheckBoxChecked(CheckBox cb, boolean isChecked) {
        if (cb != null) {
            cb.setChecked(isChecked);
        }
    }

    private void handleUpdateClick(View view) {
        handleClickUpdate();
    }

    private void handleGoodsItemClick(BaseQuickAdapter adapter, View view, int position) {
        mGoodsAdapter.setSelPos(position);
        updatePayBtnContent();
    }

    private void updatePayBtnContent() {
        if (mGoodsAdapter == null) {
            return;
        }
        GoodsBean goodsBean = mGoodsAdapter.getSelectedGoods();
        if (null == mBtnPay || null == goodsBean) {
            return;
        }
        // The price is divided by 100 and shown with two decimals. Example: 1990 becomes "19.90".
        float realFenPrice = 1f * goodsBean.getPrice() / 100;
        mBtnPay.setText(getString(R.string.usu_pay_immediately_fmt, String.format("%.2f", realFenPrice)));
    }

    /**
     * When WeChat becomes checked, Alipay is cleared. When WeChat is unchecked, one box is forced
     * back on. Only-WeChat re-checks WeChat. Only-Alipay checks Alipay. Otherwise WeChat is
     * re-checked unless Alipay is now on, so the pair behaves like radio buttons.
     */
    private void handleWechatCheckChanged(int payMethodShowType, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            setCheckBoxChecked(mCbAlipay, false);
        } else {
            if (payMethodShowType == ONLY_SHOW_WECHAT) {
                setCheckBoxChecked(mCbWechat, true);
            } else if (payMethodShowType == ONLY_SHOW_ALIPAY) {
                setCheckBoxChecked(mCbAlipay, true);
            } else {
                if (!isCheckBoxChecked(mCbAlipay)) {
                    setCheckBoxChecked(mCbWechat, true);
                }
            }
        }
    }

    private void handleWechatContainerClick(View view) {
        if (mCbWechat != null) {
            // performClick toggles the box and fires its change listener, as a tap on the box
            // itself would.
            mCbWechat.performClick();
        }
    }

    /**
     * Mirrors handleWechatCheckChanged with the roles swapped, keeping exactly one applicable box
     * checked.
     */
    private void handleAlipayCheckChanged(int payMethodShowType, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            setCheckBoxChecked(mCbWechat, false);
        } else {
            if (payMethodShowType == ONLY_SHOW_ALIPAY) {
                setCheckBoxChecked(mCbAlipay, true);
            } else if (payMethodShowType == ONLY_SHOW_WECHAT) {
                setCheckBoxChecked(mCbWechat, true);
            } else {
                if (!isCheckBoxChecked(mCbWechat)) {
                    setCheckBoxChecked(mCbAlipay, true);
                }
            }
        }
    }

    private void handleAlipayContainerClick(View view) {
        if (mCbAlipay != null) {
            mCbAlipay.performClick();
        }
    }

    private void handlePayClick(View view) {
        UserSysConfig config = UserSysEventProxy.getInstance().getUserSysConfig();
        IUserSysListener listener = null;
        if (config != null) {
            listener = config.getListener();
        }
        if (listener != null) {
            // An installed listener decides whether payment goes ahead; the purchase runs only if
            // it calls requestPay.
            listener.onClickPay(getActivity(), new IUserSysListener.IClickPayCallback() {
                @Override
                public void requestPay() {
                    handleClickPay();
                }
            });
        } else {
            handleClickPay();
        }
    }

    /**
     * Passes the result and the price to every non-null callback registered on the proxy; it does
     * nothing when none are registered.
     */
    public final void notifyPayCallback(boolean isSuc, int price) {
        List<IUserSysEvent.IPayCallback> payCallbacks = UserSysEventProxy.getInstance().getPayCallbacks();
        if (payCallbacks == null || payCallbacks.size() == 0) {
            return;
        }
        for (IUserSysEvent.IPayCallback payCallback : payCallbacks) {
            if (payCallback != null) {
                payCallback.onPayOk(isSuc, price);
            }
        }
    }

    private void handleBuyKnownClick(View view) {
        BaseWebviewActivity.openBuyKnown(getContext());
    }

    public void handleClickPay() {
        GoodsBean goodsBean = mGoodsAdapter.getSelectedGoods();
        if (null == goodsBean) {
            return;
        }
        // WeChat is used whenever the Alipay box is absent or unchecked.
        boolean isWechatPayMethod = true;
        if (mCbAlipay != null) {
            isWechatPayMethod = !mCbAlipay.isChecked();
        }
        final boolean isWechatPay = isWechatPayMethod;
        final int price = goodsBean.getPrice();

        // On success, the user is re-fetched after 3 seconds. That later fetch compares the
        // previous user with the new one through PayResultCallback. On failure, the failure is
        // reported, the progress dialog closes and the message is toasted.
        IReqRetCallback<Boolean> payCallback = (isSuc, msg, bean) -> {
            if (isSuc) {
                // 延迟后重新获取用户信息，以确认支付结果
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Captured just before the refresh, so it holds the state the purchase is
                        // compared against.
                        User oldUser = UserModule.userApi().getUser();
                        UserModule.userApi().getUserInfo(BaseVipCenterFragment.this, new PayResultCallback(BaseVipCenterFragment.this, isWechatPay, oldUser, price));
                    }
                };
                AppHandlers.handler.postDelayed(runnable, 3000L);

                // Only Alipay success is reported to pay callbacks here; a WeChat success reports
                // nothing at this point.
                if (!isWechatPay) {
                    notifyPayCallback(true, price);
                }
            } else {
                notifyPayCallback(false, price);
                dismissDialog();
                ToastUtils.showShort(msg);
            }
        };

        showDialog(getString(R.string.handling));
        Purchaser purchaser = PayModule.purchaser();
        if (isWechatPay) {
            purchaser.purchaseByWechat(getActivity(), goodsBean, payCallback);
        } else {
            purchaser.purchaseByAlipay(getActivity(), goodsBean, payCallback);
        }
    }

    private void handleBackClick(View view) {
        getActivity().onBackPressed();
    }

    /**
     * 手动刷新用户信息完成后的处理
     */
    private void handleUpdateFinished(int code, String msg, User newUser) {
        dismissDialog();
        showUserBecomeVipOrNotDialog();
    }

    /**
     * Reports whether the current user is a VIP; nothing is shown when no user is logged in.
     */
    public final void showUserBecomeVipOrNotDialog() {
        User newUser = UserModule.userManager().getUser();
        if (newUser == null) {
            return;
        }
        String tip = getString(R.string.usu_become_vip_success_tip);
        String okStr = getString(R.string.i_known);
        if (!newUser.isVip()) {
            tip = getString(R.string.usu_become_vip_fail_tip);
        }
        DialogUtil.asConfirm(getContext(), "", tip, okStr, null);
    }

    private void handleClickUpdate() {
        showDialog(getString(R.string.handling));
        UserModule.userApi().getUserInfo(this, (code, msg, user) -> handleUpdateFinished(code, msg, user));
    }

    /**
     * A purchase counts as successful if a non-VIP became a VIP, or if a VIP's expiry time
     * changed. Example: an expiry that stays the same gives false. If reading either expiry
     * throws, for instance on a missing VipInfo, the result is false.
     */
    public final boolean isPayOkByCompareUser(User oldUser, User newUser) {
        if (oldUser == null || newUser == null) {
            return false;
        }
        if (!oldUser.isVip()) {
            return newUser.isVip();
        } else {
            if (!newUser.isVip()) {
                return false;
            } else {
                VipInfo oldVipInfo = oldUser.getVipInfo();
                VipInfo newVipInfo = newUser.getVipInfo();
                try {
                    return !newVipInfo.getExpire_time().equals(oldVipInfo.getExpire_time());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }
}
