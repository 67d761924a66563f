/*
 * Answers the parent screen's getters with this screen's layout id, goods adapter and views.
 * onCreate sets up the status bar and returns the layout id. Every other view getter reads from
 * mDataBinding, so none of them may run before the binding is set. getGoodsAdapter builds a new
 * GoodsAdapter on each call rather than reusing one.
 */
package com.valtaza.usersysui.lib.vip;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.usersysui.lib.databinding.FragmentUsuVipCenterBinding;

import stark.common.basic.utils.StatusBarUtils;

import yzmy.hhyb.aogbq.R;

/**
 * VIP centre screen: the base class's views from the vip-center layout; back, title and update
 * come from the back bar.
 */
public class VipCenterFragment extends BaseVipCenterFragment<FragmentUsuVipCenterBinding> {
    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(getActivity());
        // The true argument asks for dark status-bar text to go with the translucent bar set on
        // the line above.
        StatusBarUtils.setSystemStatusTextColor(true, getActivity());
        return R.layout.fragment_usu_vip_center;
    }

    @Override
    public BaseGoodsAdapter getGoodsAdapter() {
        return new GoodsAdapter();
    }

    @Override
    public View getBackView() {
        // The back, top-right and title views come from the back bar's own binding rather than
        // from fields of this layout's binding.
        return mDataBinding.backBar.backButton;
    }

    @Override
    public TextView getTopRightView() {
        return mDataBinding.backBar.rightText;
    }

    @Override
    public TextView getTitleView() {
        return mDataBinding.backBar.titleText;
    }

    @Override
    public RecyclerView getGoodsRecycleView() {
        // Each call installs a fresh vertical LinearLayoutManager before returning the list, so
        // the list always has a layout manager once it has been fetched.
        mDataBinding.goodsList.setLayoutManager(new LinearLayoutManager(getContext()));
        return mDataBinding.goodsList;
    }

    @Override
    public ImageView getHeadView() {
        return mDataBinding.headImage;
    }

    @Override
    public TextView getPhoneView() {
        return mDataBinding.phoneText;
    }

    @Override
    public TextView getValidEndDateView() {
        return mDataBinding.validEndDateText;
    }

    @Override
    public CheckBox getWechatCheckBox() {
        return mDataBinding.wechatCheckBox;
    }

    @Override
    public View getWechatCheckBoxContainer() {
        return mDataBinding.wechatContainer;
    }

    @Override
    public CheckBox getAlipayCheckBox() {
        return mDataBinding.alipayCheckBox;
    }

    @Override
    public View getAlipayCheckBoxContainer() {
        return mDataBinding.alipayContainer;
    }

    @Override
    public View getBuyKnownView() {
        return mDataBinding.buyKnownButton;
    }

    @Override
    public TextView getBuyAttentionView() {
        return mDataBinding.buyAttentionText;
    }

    @Override
    public TextView getPayView() {
        return mDataBinding.payButton;
    }
}
