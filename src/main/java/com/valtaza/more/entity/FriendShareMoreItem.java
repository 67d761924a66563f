/*
 * A menu entry whose action opens a text share that carries a fixed message with the app's name,
 * read from the context, embedded in quotes.
 */
package com.valtaza.more.entity;

import android.content.Context;

import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.IntentUtil;

public class FriendShareMoreItem extends MoreItem {
    public FriendShareMoreItem(String name, int imgId, int rightImgId) {
        super(name, imgId, rightImgId);
    }

    @Override
    public void action(Context context) {
        // The app name is read on each tap, not stored when the item is built.
        IntentUtil.shareText(context, "\u8fd9\u4e48\u5b9e\u7528\u6709\u8da3\u7684APP\uff0c\u8d76\u5feb\u641c\u7d22\"" + AppUtil.getName(context) + "\"\u6765\u4e0b\u8f7d\u4f53\u9a8c\u4e0b\u5427\uff01");
    }
}
