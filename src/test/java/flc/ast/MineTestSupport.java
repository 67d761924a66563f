package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

import flc.ast.databinding.ActivitySettingBindingImpl;
import flc.ast.databinding.FragmentMineBindingImpl;
import stark.common.basic.utils.FastClickUtil;
import yzmy.hhyb.aogbq.R;

/**
 * For the Mine/settings/more tests: adds the bindings they inflate to DataBindingUtil's mapper (the
 * app-level mapper lists only the framework's while flc.ast's mapper is out of the build), and lets
 * clicks through FastClickUtil, which drops any click within 500 ms of real time.
 */
public final class MineTestSupport {
    public static void registerBindings() throws Exception {
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        MergedDataBinderMapper mapper = (MergedDataBinderMapper) field.get(null);
        mapper.addMapper(new com.valtaza.more.DataBinderMapperImpl());
        mapper.addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
                if (layoutId == R.layout.fragment_mine) return new FragmentMineBindingImpl(component, view);
                if (layoutId == R.layout.activity_setting) return new ActivitySettingBindingImpl(component, view);
                return null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                return 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }
        });
    }

    public static void click(View view) throws Exception {
        Field field = FastClickUtil.class.getDeclaredField("sLastClickTime");
        field.setAccessible(true);
        field.setLong(null, 0);
        view.performClick();
    }
}
