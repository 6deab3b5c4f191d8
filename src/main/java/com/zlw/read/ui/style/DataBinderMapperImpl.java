/*
 * Maps Android layout resource ids and view tags to data-binding classes for 49 layouts. A layout
 * id first goes through layoutIndexById to a dense index from 1 to 49. getDataBinder then switches
 * on that index, checks the root view's tag string and constructs the matching binding, throwing
 * if the tag is absent or wrong. getLayoutId goes the other way, turning a tag back into a layout
 * id through InnerLayoutIdLookup, and convertBrIdToString turns a small binding-variable id into
 * its name through InnerBrLookup. collectDependencies returns four further mappers from other
 * packages, and for layouts, tags or ids outside its own tables this class answers null or 0.
 */
package com.zlw.read.ui.style;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.databinding.ItemCarouselAds50BindingImpl;
import com.zlw.read.ui.style.databinding.ItemCarouselAds51BindingImpl;
import com.zlw.read.ui.style.databinding.ItemContainerSilde110BindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverBannerBindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverHorizontal13BindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverHorizontalInfo3BindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverHorizontalSmall4BindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverSelectBindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalBigScroll11BindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalBigScroll12BindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalBigWeightBindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalFav21BindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalInfoBindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalMidScrollBindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalMidWeight5BindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalSmallScrollBindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalSmallWeightBindingImpl;
import com.zlw.read.ui.style.databinding.ItemHistory22BindingImpl;
import com.zlw.read.ui.style.databinding.ItemNoData150BindingImpl;
import com.zlw.read.ui.style.databinding.ItemNoDataBindingImpl;
import com.zlw.read.ui.style.databinding.ItemNoMoreDataBindingImpl;
import com.zlw.read.ui.style.databinding.ItemNull120BindingImpl;
import com.zlw.read.ui.style.databinding.ItemNull121BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle1000BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle15BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle201BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle202BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle204BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle205BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle206BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle207BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle208BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle209BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle23BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle24BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle300BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle301BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle302BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle303BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle52BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle71BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle72BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle73BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle7BindingImpl;
import com.zlw.read.ui.style.databinding.ItemTestBindingImpl;
import com.zlw.read.ui.style.databinding.ItemTitle100BindingImpl;
import com.zlw.read.ui.style.databinding.ItemTitle102BindingImpl;
import com.zlw.read.ui.style.databinding.ItemTitleMore101BindingImpl;
import com.zlw.read.ui.style.databinding.LayoutMainLoginTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The three lookup tables are static and filled once in static initialisers, so every instance
 * shares them and none of them changes after class loading; the instance methods only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a 1-based index used by the switch in getDataBinder. Index 0 is
   * kept free because SparseIntArray.get returns 0 for keys it does not hold, and the "> 0" tests
   * rely on that. The initial capacity of 49 matches the 49 entries below, so filling the table
   * does not grow its arrays.
   */
  public static final SparseIntArray layoutIndexById = new SparseIntArray(49);

  static {
    // Indices run from 1 to 49 in the same order as the case labels of getDataBinder. A layout
    // needs both a put here and a case with the same index, plus a tag entry in
    // InnerLayoutIdLookup. Without the put, get returns 0 and the layout yields null. Without the
    // case, the switch matches nothing and also falls through to null.
    layoutIndexById.put(R.layout.item_carousel_ads50, 1);
    layoutIndexById.put(R.layout.item_carousel_ads51, 2);
    layoutIndexById.put(R.layout.item_container_silde110, 3);
    layoutIndexById.put(R.layout.item_cover_banner, 4);
    layoutIndexById.put(R.layout.item_cover_horizontal_13, 5);
    layoutIndexById.put(R.layout.item_cover_horizontal_info3, 6);
    layoutIndexById.put(R.layout.item_cover_horizontal_small4, 7);
    layoutIndexById.put(R.layout.item_cover_select, 8);
    layoutIndexById.put(R.layout.item_cover_vertical_big_scroll11, 9);
    layoutIndexById.put(R.layout.item_cover_vertical_big_scroll12, 10);
    layoutIndexById.put(R.layout.item_cover_vertical_big_weight, 11);
    layoutIndexById.put(R.layout.item_cover_vertical_fav21, 12);
    layoutIndexById.put(R.layout.item_cover_vertical_info, 13);
    layoutIndexById.put(R.layout.item_cover_vertical_mid_scroll, 14);
    layoutIndexById.put(R.layout.item_cover_vertical_mid_weight5, 15);
    layoutIndexById.put(R.layout.item_cover_vertical_small_scroll, 16);
    layoutIndexById.put(R.layout.item_cover_vertical_small_weight, 17);
    // The numbers inside these layout names are part of the names only. Just the index on the
    // right is read by the code, and any two layouts must never share one, or one case would serve
    // both.
    layoutIndexById.put(R.layout.item_history22, 18);
    layoutIndexById.put(R.layout.item_no_data, 19);
    layoutIndexById.put(R.layout.item_no_data_150, 20);
    layoutIndexById.put(R.layout.item_no_more_data, 21);
    layoutIndexById.put(R.layout.item_null_120, 22);
    layoutIndexById.put(R.layout.item_null_121, 23);
    layoutIndexById.put(R.layout.item_style_1000, 24);
    layoutIndexById.put(R.layout.item_style_15, 25);
    layoutIndexById.put(R.layout.item_style_201, 26);
    layoutIndexById.put(R.layout.item_style_202, 27);
    layoutIndexById.put(R.layout.item_style_204, 28);
    layoutIndexById.put(R.layout.item_style_205, 29);
    layoutIndexById.put(R.layout.item_style_206, 30);
    layoutIndexById.put(R.layout.item_style_207, 31);
    layoutIndexById.put(R.layout.item_style_208, 32);
    layoutIndexById.put(R.layout.item_style_209, 33);
    layoutIndexById.put(R.layout.item_style_23, 34);
    layoutIndexById.put(R.layout.item_style_24, 35);
    layoutIndexById.put(R.layout.item_style_300, 36);
    layoutIndexById.put(R.layout.item_style_301, 37);
    layoutIndexById.put(R.layout.item_style_302, 38);
    layoutIndexById.put(R.layout.item_style_303, 39);
    layoutIndexById.put(R.layout.item_style_52, 40);
    // item_style_7 sits at 41, between item_style_52 and item_style_71, because the order follows
    // the names as text rather than the numbers inside them. Only the pairing of each index with
    // its case label matters, not the order of the puts.
    layoutIndexById.put(R.layout.item_style_7, 41);
    layoutIndexById.put(R.layout.item_style_71, 42);
    layoutIndexById.put(R.layout.item_style_72, 43);
    layoutIndexById.put(R.layout.item_style_73, 44);
    layoutIndexById.put(R.layout.item_test, 45);
    layoutIndexById.put(R.layout.item_title100, 46);
    layoutIndexById.put(R.layout.item_title102, 47);
    layoutIndexById.put(R.layout.item_title_more101, 48);
    // layout_main_login_tip takes the highest index, 49, which is also the last case label in
    // getDataBinder.
    layoutIndexById.put(R.layout.layout_main_login_tip, 49);
  }

  /**
   * Resolves a single-root view along the path layoutId, then index, then expected tag, then
   * binding constructor. Example: R.layout.item_cover_banner gives index 4. Case 4 requires the
   * root tag to equal "layout/item_cover_banner_0" and then returns new
   * ItemCoverBannerBindingImpl(component, view). Any other tag on that view throws
   * IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout is not one of this mapper's 49. Every stored value lies
    // between 1 and 49, so the index is never negative.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts may carry any tag, or
      // none, without error in this method.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched against its expected string. The
      // method throws here rather than returning null, so the missing tag surfaces at once instead
      // of as a missing binding.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a literal of the form "layout/<name>_0" and throws
      // IllegalArgumentException naming the layout and the received tag when they differ. A view
      // inflated from one layout therefore never gets another layout's binding class, even when
      // the caller passes the wrong layout id.
      switch (localizedLayoutId) {
        case 1: {
          if ("layout/item_carousel_ads50_0".equals(tag)) {
            return new ItemCarouselAds50BindingImpl(component, view);
          }
          // equals is called on the literal, so a tag of any type is accepted without a cast. A
          // tag that is not a String simply fails the comparison, and its toString() text appears
          // in the message.
          throw new IllegalArgumentException("The tag for item_carousel_ads50 is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/item_carousel_ads51_0".equals(tag)) {
            return new ItemCarouselAds51BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carousel_ads51 is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/item_container_silde110_0".equals(tag)) {
            return new ItemContainerSilde110BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_container_silde110 is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/item_cover_banner_0".equals(tag)) {
            return new ItemCoverBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_banner is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/item_cover_horizontal_13_0".equals(tag)) {
            return new ItemCoverHorizontal13BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_horizontal_13 is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/item_cover_horizontal_info3_0".equals(tag)) {
            return new ItemCoverHorizontalInfo3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_horizontal_info3 is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/item_cover_horizontal_small4_0".equals(tag)) {
            return new ItemCoverHorizontalSmall4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_horizontal_small4 is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/item_cover_select_0".equals(tag)) {
            return new ItemCoverSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_select is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/item_cover_vertical_big_scroll11_0".equals(tag)) {
            return new ItemCoverVerticalBigScroll11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_vertical_big_scroll11 is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/item_cover_vertical_big_scroll12_0".equals(tag)) {
            return new ItemCoverVerticalBigScroll12BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_vertical_big_scroll12 is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/item_cover_vertical_big_weight_0".equals(tag)) {
            return new ItemCoverVerticalBigWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_vertical_big_weight is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/item_cover_vertical_fav21_0".equals(tag)) {
            return new ItemCoverVerticalFav21BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_vertical_fav21 is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/item_cover_vertical_info_0".equals(tag)) {
            return new ItemCoverVerticalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_vertical_info is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/item_cover_vertical_mid_scroll_0".equals(tag)) {
            return new ItemCoverVerticalMidScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_vertical_mid_scroll is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/item_cover_vertical_mid_weight5_0".equals(tag)) {
            return new ItemCoverVerticalMidWeight5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_vertical_mid_weight5 is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/item_cover_vertical_small_scroll_0".equals(tag)) {
            return new ItemCoverVerticalSmallScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_vertical_small_scroll is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/item_cover_vertical_small_weight_0".equals(tag)) {
            return new ItemCoverVerticalSmallWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_vertical_small_weight is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/item_history22_0".equals(tag)) {
            return new ItemHistory22BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history22 is invalid. Received: " + tag);
        }
        // item_no_data (19) and item_no_data_150 (20) differ only by a suffix, and so do their
        // tags, "layout/item_no_data_0" against "layout/item_no_data_150_0". Each index accepts
        // only its own tag and builds only its own class.
        case 19: {
          if ("layout/item_no_data_0".equals(tag)) {
            return new ItemNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_data is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/item_no_data_150_0".equals(tag)) {
            return new ItemNoData150BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_data_150 is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/item_no_more_data_0".equals(tag)) {
            return new ItemNoMoreDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_more_data is invalid. Received: " + tag);
        }
        // item_null_120 and item_null_121 have separate binding classes and separate tags, so
        // views from the two layouts cannot be swapped even if they look alike.
        case 22: {
          if ("layout/item_null_120_0".equals(tag)) {
            return new ItemNull120BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_null_120 is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/item_null_121_0".equals(tag)) {
            return new ItemNull121BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_null_121 is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/item_style_1000_0".equals(tag)) {
            return new ItemStyle1000BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_1000 is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/item_style_15_0".equals(tag)) {
            return new ItemStyle15BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_15 is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/item_style_201_0".equals(tag)) {
            return new ItemStyle201BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_201 is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/item_style_202_0".equals(tag)) {
            return new ItemStyle202BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_202 is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/item_style_204_0".equals(tag)) {
            return new ItemStyle204BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_204 is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/item_style_205_0".equals(tag)) {
            return new ItemStyle205BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_205 is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/item_style_206_0".equals(tag)) {
            return new ItemStyle206BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_206 is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/item_style_207_0".equals(tag)) {
            return new ItemStyle207BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_207 is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/item_style_208_0".equals(tag)) {
            return new ItemStyle208BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_208 is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/item_style_209_0".equals(tag)) {
            return new ItemStyle209BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_209 is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/item_style_23_0".equals(tag)) {
            return new ItemStyle23BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_23 is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/item_style_24_0".equals(tag)) {
            return new ItemStyle24BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_24 is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/item_style_300_0".equals(tag)) {
            return new ItemStyle300BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_300 is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/item_style_301_0".equals(tag)) {
            return new ItemStyle301BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_301 is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/item_style_302_0".equals(tag)) {
            return new ItemStyle302BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_302 is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/item_style_303_0".equals(tag)) {
            return new ItemStyle303BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_303 is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/item_style_52_0".equals(tag)) {
            return new ItemStyle52BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_52 is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/item_style_7_0".equals(tag)) {
            return new ItemStyle7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_7 is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/item_style_71_0".equals(tag)) {
            return new ItemStyle71BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_71 is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/item_style_72_0".equals(tag)) {
            return new ItemStyle72BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_72 is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/item_style_73_0".equals(tag)) {
            return new ItemStyle73BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_73 is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/item_title100_0".equals(tag)) {
            return new ItemTitle100BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title100 is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/item_title102_0".equals(tag)) {
            return new ItemTitle102BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title102 is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/item_title_more101_0".equals(tag)) {
            return new ItemTitleMore101BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_more101 is invalid. Received: " + tag);
        }
        // Index 49 is the highest value stored in layoutIndexById. A layout added with index 50
        // needs a new case after this one, or it falls through to the null return below.
        case 49: {
          if ("layout/layout_main_login_tip_0".equals(tag)) {
            return new LayoutMainLoginTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_login_tip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index is 0, meaning the layout is unknown to this mapper. Every index
    // from 1 to 49 has a case that either returns or throws, so a known layout never gets here.
    // The null tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for a layout whose content is several root views. A null or empty array returns null
   * before any lookup, so views[0] below always exists as an array slot.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method; index 0 again marks a layout this mapper does not
    // know.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout with a missing tag on that view
      // throws the same RuntimeException as the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding, so after the tag check every path ends with null, for known
    // and unknown layouts alike.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, mapping a root-view tag string to its layout resource
   * id. It returns 0 for a null tag or for a tag not in the table. Example: "layout/item_test_0"
   * gives R.layout.item_test, while "layout/item_test_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking null first avoids a lookup with a null key and gives null the same answer, 0, as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The null is turned into 0 before unboxing,
    // because unboxing null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id. Example: 2 gives "viewModel" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids it does not hold, so any id outside 0 to 5, including
    // negative ones, yields null instead of throwing.
    String tmpVal = InnerBrLookup.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of four other packages. A new instance of each is created on every call, and
   * the list itself is not cached, so each call returns a fresh, modifiable ArrayList.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of add calls below, so the list never resizes while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx baseAdapters mapper comes first, followed by three mappers from this program's
    // own packages, in a fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zlw.anime.data.DataBinderMapperImpl());
    result.add(new com.zlw.base.DataBinderMapperImpl());
    result.add(new com.zlw.thttp.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding-variable ids used by convertBrIdToString. It is filled once when
   * the nested class is first used and is read-only afterwards.
   */
  public static class InnerBrLookup {
    /**
     * Six ids, 0 to 5, are stored, so the initial capacity of 7 leaves the array unresized after
     * filling.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(7);

    static {
      // In data binding, id 0 ("_all") stands for all variables at once. Ids 1 to 5 each name a
      // single variable.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "hasNextPage");
      brIdToName.put(2, "viewModel");
      brIdToName.put(3, "nullData");
      brIdToName.put(4, "data");
      brIdToName.put(5, "url");
    }
  }

  /**
   * Keeps the tag-to-layout table in a nested class, so the table is built only when getLayoutId
   * first reads it, not when DataBinderMapperImpl itself is loaded.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Maps a tag string to a layout resource id. Its keys are exactly the literals tested in
     * getDataBinder, which keeps getLayoutId and getDataBinder in agreement on which tag belongs
     * to which layout. The capacity of 49 matches the entry count.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(49);

    static {
      // Each key is "layout/", then the layout name, then "_0". The same string must appear in the
      // matching case of getDataBinder, or a tag accepted by one method is rejected by the other.
      tagToLayoutId.put("layout/item_carousel_ads50_0", R.layout.item_carousel_ads50);
      tagToLayoutId.put("layout/item_carousel_ads51_0", R.layout.item_carousel_ads51);
      tagToLayoutId.put("layout/item_container_silde110_0", R.layout.item_container_silde110);
      tagToLayoutId.put("layout/item_cover_banner_0", R.layout.item_cover_banner);
      tagToLayoutId.put("layout/item_cover_horizontal_13_0", R.layout.item_cover_horizontal_13);
      tagToLayoutId.put("layout/item_cover_horizontal_info3_0", R.layout.item_cover_horizontal_info3);
      tagToLayoutId.put("layout/item_cover_horizontal_small4_0", R.layout.item_cover_horizontal_small4);
      tagToLayoutId.put("layout/item_cover_select_0", R.layout.item_cover_select);
      tagToLayoutId.put("layout/item_cover_vertical_big_scroll11_0", R.layout.item_cover_vertical_big_scroll11);
      tagToLayoutId.put("layout/item_cover_vertical_big_scroll12_0", R.layout.item_cover_vertical_big_scroll12);
      tagToLayoutId.put("layout/item_cover_vertical_big_weight_0", R.layout.item_cover_vertical_big_weight);
      tagToLayoutId.put("layout/item_cover_vertical_fav21_0", R.layout.item_cover_vertical_fav21);
      tagToLayoutId.put("layout/item_cover_vertical_info_0", R.layout.item_cover_vertical_info);
      tagToLayoutId.put("layout/item_cover_vertical_mid_scroll_0", R.layout.item_cover_vertical_mid_scroll);
      tagToLayoutId.put("layout/item_cover_vertical_mid_weight5_0", R.layout.item_cover_vertical_mid_weight5);
      tagToLayoutId.put("layout/item_cover_vertical_small_scroll_0", R.layout.item_cover_vertical_small_scroll);
      tagToLayoutId.put("layout/item_cover_vertical_small_weight_0", R.layout.item_cover_vertical_small_weight);
      tagToLayoutId.put("layout/item_history22_0", R.layout.item_history22);
      tagToLayoutId.put("layout/item_no_data_0", R.layout.item_no_data);
      tagToLayoutId.put("layout/item_no_data_150_0", R.layout.item_no_data_150);
      tagToLayoutId.put("layout/item_no_more_data_0", R.layout.item_no_more_data);
      tagToLayoutId.put("layout/item_null_120_0", R.layout.item_null_120);
      tagToLayoutId.put("layout/item_null_121_0", R.layout.item_null_121);
      tagToLayoutId.put("layout/item_style_1000_0", R.layout.item_style_1000);
      tagToLayoutId.put("layout/item_style_15_0", R.layout.item_style_15);
      tagToLayoutId.put("layout/item_style_201_0", R.layout.item_style_201);
      tagToLayoutId.put("layout/item_style_202_0", R.layout.item_style_202);
      tagToLayoutId.put("layout/item_style_204_0", R.layout.item_style_204);
      tagToLayoutId.put("layout/item_style_205_0", R.layout.item_style_205);
      tagToLayoutId.put("layout/item_style_206_0", R.layout.item_style_206);
      tagToLayoutId.put("layout/item_style_207_0", R.layout.item_style_207);
      tagToLayoutId.put("layout/item_style_208_0", R.layout.item_style_208);
      tagToLayoutId.put("layout/item_style_209_0", R.layout.item_style_209);
      tagToLayoutId.put("layout/item_style_23_0", R.layout.item_style_23);
      tagToLayoutId.put("layout/item_style_24_0", R.layout.item_style_24);
      tagToLayoutId.put("layout/item_style_300_0", R.layout.item_style_300);
      tagToLayoutId.put("layout/item_style_301_0", R.layout.item_style_301);
      tagToLayoutId.put("layout/item_style_302_0", R.layout.item_style_302);
      tagToLayoutId.put("layout/item_style_303_0", R.layout.item_style_303);
      tagToLayoutId.put("layout/item_style_52_0", R.layout.item_style_52);
      tagToLayoutId.put("layout/item_style_7_0", R.layout.item_style_7);
      tagToLayoutId.put("layout/item_style_71_0", R.layout.item_style_71);
      tagToLayoutId.put("layout/item_style_72_0", R.layout.item_style_72);
      tagToLayoutId.put("layout/item_style_73_0", R.layout.item_style_73);
      tagToLayoutId.put("layout/item_test_0", R.layout.item_test);
      tagToLayoutId.put("layout/item_title100_0", R.layout.item_title100);
      tagToLayoutId.put("layout/item_title102_0", R.layout.item_title102);
      tagToLayoutId.put("layout/item_title_more101_0", R.layout.item_title_more101);
      // This entry for layout_main_login_tip pairs with index 49 in layoutIndexById and with the
      // last case of getDataBinder.
      tagToLayoutId.put("layout/layout_main_login_tip_0", R.layout.layout_main_login_tip);
    }
  }
}
