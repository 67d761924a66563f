/*
 * Maps the app's layout resource ids to generated data-binding classes and back again. A layout id
 * is first turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. The switch in
 * getDataBinder uses that number to pick the binding class, but only after checking the root
 * view's tag against the expected "layout/<name>_0" string. getLayoutId goes the other way through
 * InnerLayoutIdLookup, turning such a tag back into the resource id, and convertBrIdToString
 * resolves binding variable ids through InnerBrLookup. All tables are filled in static
 * initializers when the class loads and are only read afterwards.
 */
package flc.ast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityChangeResultBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityMyCollectBindingImpl;
import flc.ast.databinding.ActivityMyProductBindingImpl;
import flc.ast.databinding.ActivityPackageDetailBindingImpl;
import flc.ast.databinding.ActivityRecordingAudioBindingImpl;
import flc.ast.databinding.ActivityRecordingEndBindingImpl;
import flc.ast.databinding.ActivitySettingBindingImpl;
import flc.ast.databinding.DialogDeleteStyleBindingImpl;
import flc.ast.databinding.DialogEditStyleBindingImpl;
import flc.ast.databinding.DialogRenameStyleBindingImpl;
import flc.ast.databinding.DialogShareStyleBindingImpl;
import flc.ast.databinding.DialogTipsBindingImpl;
import flc.ast.databinding.FloatTopMainBindingImpl;
import flc.ast.databinding.FloatViewRecordBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentMineBindingImpl;
import flc.ast.databinding.FragmentPackageBindingImpl;
import flc.ast.databinding.FragmentVoiceBindingImpl;
import flc.ast.databinding.ItemBgMixBindingImpl;
import flc.ast.databinding.ItemMakeBindingImpl;
import flc.ast.databinding.ItemRecordVocalBindingImpl;
import flc.ast.databinding.ItemRvAudioToneStyleBindingImpl;
import flc.ast.databinding.ItemVoiceGameListBindingImpl;
import flc.ast.databinding.ItemVoiceListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means changing four places together: a LAYOUT_ constant, its put in the static
 * block below, a switch case in getDataBinder, and a tag entry in InnerLayoutIdLookup. If the
 * switch case is left out, getDataBinder falls through to return null even though the lookup
 * succeeded. If the tag entry is left out, getLayoutId returns 0 for that layout's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 to 25 without gaps. They start at 1 because SparseIntArray.get
   * returns 0 for an absent key, so 0 is kept free to mean "not handled here".
   */
  private static final int LAYOUT_ACTIVITYCHANGERESULT = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 3;

  private static final int LAYOUT_ACTIVITYMYPRODUCT = 4;

  private static final int LAYOUT_ACTIVITYPACKAGEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYRECORDINGAUDIO = 6;

  private static final int LAYOUT_ACTIVITYRECORDINGEND = 7;

  private static final int LAYOUT_ACTIVITYSETTING = 8;

  private static final int LAYOUT_DIALOGDELETESTYLE = 9;

  private static final int LAYOUT_DIALOGEDITSTYLE = 10;

  private static final int LAYOUT_DIALOGRENAMESTYLE = 11;

  private static final int LAYOUT_DIALOGSHARESTYLE = 12;

  private static final int LAYOUT_DIALOGTIPS = 13;

  private static final int LAYOUT_FLOATTOPMAIN = 14;

  private static final int LAYOUT_FLOATVIEWRECORD = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTMINE = 17;

  private static final int LAYOUT_FRAGMENTPACKAGE = 18;

  private static final int LAYOUT_FRAGMENTVOICE = 19;

  private static final int LAYOUT_ITEMBGMIX = 20;

  private static final int LAYOUT_ITEMMAKE = 21;

  private static final int LAYOUT_ITEMRECORDVOCAL = 22;

  private static final int LAYOUT_ITEMRVAUDIOTONESTYLE = 23;

  private static final int LAYOUT_ITEMVOICEGAMELIST = 24;

  /**
   * This is the highest internal number, and it equals the entry count of 25 that is used as the
   * initial capacity of both lookup tables.
   */
  private static final int LAYOUT_ITEMVOICELIST = 25;

  /**
   * Keys are resource ids from yzmy.hhyb.aogbq.R.layout and values are the LAYOUT_ constants
   * above. The capacity of 25 matches the 25 puts in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put pairs one layout resource with its internal number. For example, activity_home is
    // paired with 2 on the next line, which later selects the LAYOUT_ACTIVITYHOME case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.activity_change_result, LAYOUT_ACTIVITYCHANGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.activity_my_product, LAYOUT_ACTIVITYMYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.activity_package_detail, LAYOUT_ACTIVITYPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.activity_recording_audio, LAYOUT_ACTIVITYRECORDINGAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.activity_recording_end, LAYOUT_ACTIVITYRECORDINGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.dialog_delete_style, LAYOUT_DIALOGDELETESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.dialog_edit_style, LAYOUT_DIALOGEDITSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.dialog_rename_style, LAYOUT_DIALOGRENAMESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.dialog_share_style, LAYOUT_DIALOGSHARESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.float_top_main, LAYOUT_FLOATTOPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.float_view_record, LAYOUT_FLOATVIEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.fragment_package, LAYOUT_FRAGMENTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.fragment_voice, LAYOUT_FRAGMENTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.item_bg_mix, LAYOUT_ITEMBGMIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.item_make, LAYOUT_ITEMMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.item_record_vocal, LAYOUT_ITEMRECORDVOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.item_rv_audio_tone_style, LAYOUT_ITEMRVAUDIOTONESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.item_voice_game_list, LAYOUT_ITEMVOICEGAMELIST);
    // This is the last put. SparseIntArray keeps one value per key, so if two layouts ever shared
    // a resource id, the later put would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.item_voice_list, LAYOUT_ITEMVOICELIST);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. It works in three steps:
   * resource id to internal number, a check that a tag is present, then a per-layout tag
   * comparison before constructing the matching Impl. For example, R.layout.fragment_home gives
   * 16, which selects case LAYOUT_FRAGMENTHOME, and a view tagged "layout/fragment_home_0" yields
   * new FragmentHomeBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The result is 0 for any resource id that is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are internal numbers. A 0 skips straight to return null, so a layout
    // not in the table never reaches the tag check.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout that is in the table but was inflated without a tag throws a RuntimeException
      // instead of returning null, so the caller cannot mistake it for a layout this mapper does
      // not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, and the "_0" ending is part of it. A tag with
      // the right layout name but any other ending still reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGERESULT: {
          // equals is called on the string literal, so a tag that is not a String simply compares
          // false and leads to the throw below.
          if ("layout/activity_change_result_0".equals(tag)) {
            return new ActivityChangeResultBindingImpl(component, view);
          }
          // The message carries the received tag. When this fires, compare that tag first with the
          // literal in the check above.
          throw new IllegalArgumentException("The tag for activity_change_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECT: {
          if ("layout/activity_my_collect_0".equals(tag)) {
            return new ActivityMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPRODUCT: {
          if ("layout/activity_my_product_0".equals(tag)) {
            return new ActivityMyProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEDETAIL: {
          if ("layout/activity_package_detail_0".equals(tag)) {
            return new ActivityPackageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDINGAUDIO: {
          if ("layout/activity_recording_audio_0".equals(tag)) {
            return new ActivityRecordingAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recording_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDINGEND: {
          if ("layout/activity_recording_end_0".equals(tag)) {
            return new ActivityRecordingEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recording_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETESTYLE: {
          if ("layout/dialog_delete_style_0".equals(tag)) {
            return new DialogDeleteStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_style is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITSTYLE: {
          if ("layout/dialog_edit_style_0".equals(tag)) {
            return new DialogEditStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_style is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAMESTYLE: {
          if ("layout/dialog_rename_style_0".equals(tag)) {
            return new DialogRenameStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename_style is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARESTYLE: {
          if ("layout/dialog_share_style_0".equals(tag)) {
            return new DialogShareStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_style is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPS: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new DialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATTOPMAIN: {
          if ("layout/float_top_main_0".equals(tag)) {
            return new FloatTopMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_top_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATVIEWRECORD: {
          if ("layout/float_view_record_0".equals(tag)) {
            return new FloatViewRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_view_record is invalid. Received: " + tag);
        }
        // Internal number 16 lands here. This is the case traced in the example on the method.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGE: {
          if ("layout/fragment_package_0".equals(tag)) {
            return new FragmentPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICE: {
          if ("layout/fragment_voice_0".equals(tag)) {
            return new FragmentVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBGMIX: {
          if ("layout/item_bg_mix_0".equals(tag)) {
            return new ItemBgMixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bg_mix is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAKE: {
          if ("layout/item_make_0".equals(tag)) {
            return new ItemMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_make is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDVOCAL: {
          if ("layout/item_record_vocal_0".equals(tag)) {
            return new ItemRecordVocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_vocal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVAUDIOTONESTYLE: {
          if ("layout/item_rv_audio_tone_style_0".equals(tag)) {
            return new ItemRvAudioToneStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_audio_tone_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICEGAMELIST: {
          if ("layout/item_voice_game_list_0".equals(tag)) {
            return new ItemVoiceGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_game_list is invalid. Received: " + tag);
        }
        // Internal number 25 is the highest. A larger value from the lookup table would match no
        // case and fall through to return null.
        case  LAYOUT_ITEMVOICELIST: {
          if ("layout/item_voice_list_0".equals(tag)) {
            return new ItemVoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is missing from the table, or when its internal number has no
    // case. Every matched case either returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts bound through several root views given as an array. It only validates: for
   * a layout in the table, the first view must carry a tag. The result is null in every case,
   * including a known layout whose view is tagged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns here before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. It turns a tag such as "layout/item_make_0" into
   * R.layout.item_make and returns 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // get returns null for an unknown tag. Unboxing that null straight into an int would throw
    // NullPointerException, which is why the conditional is needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding variable id to its name. Only id 0 is registered, mapping to "_all", so any
   * other id gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mappers of library modules, each covering its own layouts with its own tables. The capacity of
   * 6 equals the number of mappers added, so the list does not grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new com.valtaza.more.DataBinderMapperImpl());
    result.add(new com.valtaza.usersys.lib.DataBinderMapperImpl());
    result.add(new com.valtaza.usersyspay.lib.DataBinderMapperImpl());
    result.add(new com.valtaza.usersysui.lib.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    result.add(new stark.common.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of binding variable ids to names. Its single entry is the one put in the
   * static block.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id table behind getLayoutId. Its 25 keys are the same strings
   * getDataBinder compares against, so each key here must stay identical to the literal in the
   * matching case.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A capacity of 25 rounds up to a table of 32 with a resize threshold of 24, so the 25th put
     * below grows the map once, to 64 buckets.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // For example, this key maps back to R.layout.activity_change_result, whose internal number
      // in INTERNAL_LAYOUT_ID_LOOKUP is 1.
      sKeys.put("layout/activity_change_result_0", yzmy.hhyb.aogbq.R.layout.activity_change_result);
      sKeys.put("layout/activity_home_0", yzmy.hhyb.aogbq.R.layout.activity_home);
      sKeys.put("layout/activity_my_collect_0", yzmy.hhyb.aogbq.R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_product_0", yzmy.hhyb.aogbq.R.layout.activity_my_product);
      sKeys.put("layout/activity_package_detail_0", yzmy.hhyb.aogbq.R.layout.activity_package_detail);
      sKeys.put("layout/activity_recording_audio_0", yzmy.hhyb.aogbq.R.layout.activity_recording_audio);
      sKeys.put("layout/activity_recording_end_0", yzmy.hhyb.aogbq.R.layout.activity_recording_end);
      sKeys.put("layout/activity_setting_0", yzmy.hhyb.aogbq.R.layout.activity_setting);
      sKeys.put("layout/dialog_delete_style_0", yzmy.hhyb.aogbq.R.layout.dialog_delete_style);
      sKeys.put("layout/dialog_edit_style_0", yzmy.hhyb.aogbq.R.layout.dialog_edit_style);
      sKeys.put("layout/dialog_rename_style_0", yzmy.hhyb.aogbq.R.layout.dialog_rename_style);
      sKeys.put("layout/dialog_share_style_0", yzmy.hhyb.aogbq.R.layout.dialog_share_style);
      sKeys.put("layout/dialog_tips_0", yzmy.hhyb.aogbq.R.layout.dialog_tips);
      sKeys.put("layout/float_top_main_0", yzmy.hhyb.aogbq.R.layout.float_top_main);
      sKeys.put("layout/float_view_record_0", yzmy.hhyb.aogbq.R.layout.float_view_record);
      sKeys.put("layout/fragment_home_0", yzmy.hhyb.aogbq.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", yzmy.hhyb.aogbq.R.layout.fragment_mine);
      sKeys.put("layout/fragment_package_0", yzmy.hhyb.aogbq.R.layout.fragment_package);
      sKeys.put("layout/fragment_voice_0", yzmy.hhyb.aogbq.R.layout.fragment_voice);
      sKeys.put("layout/item_bg_mix_0", yzmy.hhyb.aogbq.R.layout.item_bg_mix);
      sKeys.put("layout/item_make_0", yzmy.hhyb.aogbq.R.layout.item_make);
      sKeys.put("layout/item_record_vocal_0", yzmy.hhyb.aogbq.R.layout.item_record_vocal);
      sKeys.put("layout/item_rv_audio_tone_style_0", yzmy.hhyb.aogbq.R.layout.item_rv_audio_tone_style);
      sKeys.put("layout/item_voice_game_list_0", yzmy.hhyb.aogbq.R.layout.item_voice_game_list);
      // This is the last of the 25 entries. It lists layouts in the same order as the puts into
      // INTERNAL_LAYOUT_ID_LOOKUP, which keeps the two tables easy to compare line by line.
      sKeys.put("layout/item_voice_list_0", yzmy.hhyb.aogbq.R.layout.item_voice_list);
    }
  }
}
