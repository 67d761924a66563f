/*
 * Menu entry whose action opens a web page: action starts BaseWebviewActivity with the stored url
 * and title, and passes null as the last argument.
 */
package com.valtaza.more.entity;

import android.content.Context;

import stark.common.basic.base.BaseWebviewActivity;

/**
 * Menu entry that opens a web page, under the given title, in BaseWebviewActivity.
 */
public class UrlMoreItem extends MoreItem {
    private String url;
    private String title;

    public UrlMoreItem(String name, int imgId, int rightImgId, String url, String title) {
        super(name, imgId, rightImgId);
        this.url = url;
        this.title = title;
    }

    @Override
    public void action(Context context) {
        BaseWebviewActivity.start(context, BaseWebviewActivity.class, url, title, null);
    }
}
