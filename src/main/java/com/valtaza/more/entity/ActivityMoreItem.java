/*
 * A menu entry whose action starts the activity class given at construction, using an intent that
 * IntentUtil builds from the caller's context.
 */
package com.valtaza.more.entity;

import android.app.Activity;
import android.content.Context;

import stark.common.basic.utils.IntentUtil;

public class ActivityMoreItem extends MoreItem {
    /**
     * This is the target screen. It has no setter, so it stays fixed for the item's lifetime.
     */
    private Class<? extends Activity> activityClass;

    public ActivityMoreItem(String name, int imgId, int rightImgId, Class<? extends Activity> activityClass) {
        super(name, imgId, rightImgId);
        this.activityClass = activityClass;
    }

    @Override
    public void action(Context context) {
        context.startActivity(IntentUtil.getIntent(context, activityClass));
    }
}
