package flc.ast;

import android.view.View;


import java.lang.reflect.Field;

import stark.common.basic.utils.FastClickUtil;

/**
 * For the Mine/settings/more tests: lets clicks through FastClickUtil, which drops any click within
 * 500 ms of real time.
 */
public final class MineTestSupport {
    public static void click(View view) throws Exception {
        Field field = FastClickUtil.class.getDeclaredField("sLastClickTime");
        field.setAccessible(true);
        field.setLong(null, 0);
        view.performClick();
    }
}
