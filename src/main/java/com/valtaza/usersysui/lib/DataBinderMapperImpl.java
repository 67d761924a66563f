/*
 * Maps layout resource ids and view tags to binding classes for thirteen layouts of this module,
 * and lists three further mappers as dependencies. For a single view, the layout id is first
 * turned into a local code through layoutCodes. The root view's tag is then checked against the
 * expected "layout/<name>_0" string before the matching binding is built. getLayoutId runs the
 * other way, from tag to layout id, through InnerLayoutIdLookup. BrIdNameMap names binding
 * variable ids and holds only id 0.
 */
package com.valtaza.usersysui.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.usersysui.lib.databinding.ActivityUsuBaseTypeBindingImpl;
import com.valtaza.usersysui.lib.databinding.ActivityUsuCropImgBindingImpl;
import com.valtaza.usersysui.lib.databinding.DialogUsuModifyNicknameBindingImpl;
import com.valtaza.usersysui.lib.databinding.DialogUsuSelPicBindingImpl;
import com.valtaza.usersysui.lib.databinding.DialogUsuUserCenterMoreBindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuBindPhoneBindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuDelAccountBindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuModifyPhoneBindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuPhoneLoginBindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuThirdLoginBindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuUserCenterBindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuVipCenterBindingImpl;
import com.valtaza.usersysui.lib.databinding.LayoutUsuVipBackBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import yzmy.hhyb.aogbq.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, kept in the listed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each call builds new mapper instances and a new list; nothing is cached between calls.
    result.add(new com.valtaza.usersys.lib.DataBinderMapperImpl());
    result.add(new com.valtaza.usersyspay.lib.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }
  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 ("_all") is registered, so SparseArray.get returns null for any other id.
    return BrIdNameMap.brNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown layout id, and local codes start at 1. A layout
    // not listed here therefore skips the switch and reaches the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its layout, and any other tag throws
      // IllegalArgumentException naming the layout and the tag received. For example,
      // R.layout.activity_usu_base_type gives code 1, so the view's tag must equal
      // "layout/activity_usu_base_type_0".
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYUSUBASETYPE: {
          if("layout/activity_usu_base_type_0".equals(tag)) {
            return new ActivityUsuBaseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usu_base_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSUCROPIMG: {
          if("layout/activity_usu_crop_img_0".equals(tag)) {
            return new ActivityUsuCropImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usu_crop_img is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSUMODIFYNICKNAME: {
          if("layout/dialog_usu_modify_nickname_0".equals(tag)) {
            return new DialogUsuModifyNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_usu_modify_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSUSELPIC: {
          if("layout/dialog_usu_sel_pic_0".equals(tag)) {
            return new DialogUsuSelPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_usu_sel_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSUUSERCENTERMORE: {
          if("layout/dialog_usu_user_center_more_0".equals(tag)) {
            return new DialogUsuUserCenterMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_usu_user_center_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSUBINDPHONE: {
          if("layout/fragment_usu_bind_phone_0".equals(tag)) {
            return new FragmentUsuBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usu_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSUDELACCOUNT: {
          if("layout/fragment_usu_del_account_0".equals(tag)) {
            return new FragmentUsuDelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usu_del_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSUMODIFYPHONE: {
          if("layout/fragment_usu_modify_phone_0".equals(tag)) {
            return new FragmentUsuModifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usu_modify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSUPHONELOGIN: {
          if("layout/fragment_usu_phone_login_0".equals(tag)) {
            return new FragmentUsuPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usu_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSUTHIRDLOGIN: {
          if("layout/fragment_usu_third_login_0".equals(tag)) {
            return new FragmentUsuThirdLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usu_third_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSUUSERCENTER: {
          if("layout/fragment_usu_user_center_0".equals(tag)) {
            return new FragmentUsuUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usu_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSUVIPCENTER: {
          if("layout/fragment_usu_vip_center_0".equals(tag)) {
            return new FragmentUsuVipCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usu_vip_center is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSUVIPBACKBAR: {
          if("layout/layout_usu_vip_back_bar_0".equals(tag)) {
            return new LayoutUsuVipBackBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_usu_vip_back_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the thirteen in layoutCodes.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    // For layouts of this module the first view must carry a tag, but no branch builds a binding
    // from several views, so every path after the check returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers cannot tell the two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    // A missing key yields 0 rather than unboxing null. For example,
    // "layout/fragment_usu_vip_center_0" yields R.layout.fragment_usu_vip_center.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Local codes run from 1 to 13, so 0, the value SparseIntArray returns on a miss, never names a
   * layout.
   */
  private static final int LAYOUT_ACTIVITYUSUBASETYPE = 1;

  private static final int LAYOUT_ACTIVITYUSUCROPIMG = 2;

  private static final int LAYOUT_DIALOGUSUMODIFYNICKNAME = 3;

  private static final int LAYOUT_DIALOGUSUSELPIC = 4;

  private static final int LAYOUT_DIALOGUSUUSERCENTERMORE = 5;

  private static final int LAYOUT_FRAGMENTUSUBINDPHONE = 6;

  private static final int LAYOUT_FRAGMENTUSUDELACCOUNT = 7;

  private static final int LAYOUT_FRAGMENTUSUMODIFYPHONE = 8;

  private static final int LAYOUT_FRAGMENTUSUPHONELOGIN = 9;

  private static final int LAYOUT_FRAGMENTUSUTHIRDLOGIN = 10;

  private static final int LAYOUT_FRAGMENTUSUUSERCENTER = 11;

  private static final int LAYOUT_FRAGMENTUSUVIPCENTER = 12;

  /**
   * The highest code must match the last case in getDataBinder and the 13 entries put into
   * layoutCodes.
   */
  private static final int LAYOUT_LAYOUTUSUVIPBACKBAR = 13;

  /**
   * Keyed by layout resource id with the local code as value; the initial capacity of 13 fits one
   * entry per layout.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(13);

  static {
    // Adding a layout needs three entries: one here, a case in getDataBinder, and a tag in
    // InnerLayoutIdLookup. Without them, lookups for that layout return 0 or null.
    layoutCodes.put(R.layout.activity_usu_base_type, LAYOUT_ACTIVITYUSUBASETYPE);
    layoutCodes.put(R.layout.activity_usu_crop_img, LAYOUT_ACTIVITYUSUCROPIMG);
    layoutCodes.put(R.layout.dialog_usu_modify_nickname, LAYOUT_DIALOGUSUMODIFYNICKNAME);
    layoutCodes.put(R.layout.dialog_usu_sel_pic, LAYOUT_DIALOGUSUSELPIC);
    layoutCodes.put(R.layout.dialog_usu_user_center_more, LAYOUT_DIALOGUSUUSERCENTERMORE);
    layoutCodes.put(R.layout.fragment_usu_bind_phone, LAYOUT_FRAGMENTUSUBINDPHONE);
    layoutCodes.put(R.layout.fragment_usu_del_account, LAYOUT_FRAGMENTUSUDELACCOUNT);
    layoutCodes.put(R.layout.fragment_usu_modify_phone, LAYOUT_FRAGMENTUSUMODIFYPHONE);
    layoutCodes.put(R.layout.fragment_usu_phone_login, LAYOUT_FRAGMENTUSUPHONELOGIN);
    layoutCodes.put(R.layout.fragment_usu_third_login, LAYOUT_FRAGMENTUSUTHIRDLOGIN);
    layoutCodes.put(R.layout.fragment_usu_user_center, LAYOUT_FRAGMENTUSUUSERCENTER);
    layoutCodes.put(R.layout.fragment_usu_vip_center, LAYOUT_FRAGMENTUSUVIPCENTER);
    layoutCodes.put(R.layout.layout_usu_vip_back_bar, LAYOUT_LAYOUTUSUVIPBACKBAR);
  }

  /**
   * Each key is the root tag a layout's view carries, paired with that layout's resource id,
   * giving the reverse of the tag check in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Thirteen keys, one per layout in layoutCodes, each using the _0 suffix that getDataBinder
     * requires.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_usu_base_type_0", R.layout.activity_usu_base_type);
      sKeys.put("layout/activity_usu_crop_img_0", R.layout.activity_usu_crop_img);
      sKeys.put("layout/dialog_usu_modify_nickname_0", R.layout.dialog_usu_modify_nickname);
      sKeys.put("layout/dialog_usu_sel_pic_0", R.layout.dialog_usu_sel_pic);
      sKeys.put("layout/dialog_usu_user_center_more_0", R.layout.dialog_usu_user_center_more);
      sKeys.put("layout/fragment_usu_bind_phone_0", R.layout.fragment_usu_bind_phone);
      sKeys.put("layout/fragment_usu_del_account_0", R.layout.fragment_usu_del_account);
      sKeys.put("layout/fragment_usu_modify_phone_0", R.layout.fragment_usu_modify_phone);
      sKeys.put("layout/fragment_usu_phone_login_0", R.layout.fragment_usu_phone_login);
      sKeys.put("layout/fragment_usu_third_login_0", R.layout.fragment_usu_third_login);
      sKeys.put("layout/fragment_usu_user_center_0", R.layout.fragment_usu_user_center);
      sKeys.put("layout/fragment_usu_vip_center_0", R.layout.fragment_usu_vip_center);
      sKeys.put("layout/layout_usu_vip_back_bar_0", R.layout.layout_usu_vip_back_bar);
    }
  }

  /**
   * Names for variable ids used by convertBrIdToString; id 0 is the catch-all name and the only
   * entry.
   */
  public static class BrIdNameMap {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }
}
