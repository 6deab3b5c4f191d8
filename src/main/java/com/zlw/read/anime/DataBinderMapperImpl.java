/*
 * Turns an inflated view and its layout resource id into the matching binding object for the 49
 * layouts listed here. It also translates tag strings back to layout ids and small integer ids to
 * property names. A layout id first passes through layoutResourceToIndex to get an index from 1 to
 * 49, which picks a switch case that checks the root view's tag before building a binding.
 * getLayoutId reads InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * collectDependencies returns seven further mappers. All tables are static, filled once during
 * class initialization and only read afterwards.
 */
package com.zlw.read.anime;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.databinding.ActivityAboutBindingImpl;
import com.zlw.read.anime.databinding.ActivityAnimeDetailBindingImpl;
import com.zlw.read.anime.databinding.ActivityAppImagesBindingImpl;
import com.zlw.read.anime.databinding.ActivityCallPayBindingImpl;
import com.zlw.read.anime.databinding.ActivityEditUserBindingImpl;
import com.zlw.read.anime.databinding.ActivityFeedbackBindingImpl;
import com.zlw.read.anime.databinding.ActivityFmContainerBindingImpl;
import com.zlw.read.anime.databinding.ActivityGoldLogBindingImpl;
import com.zlw.read.anime.databinding.ActivityMainBindingImpl;
import com.zlw.read.anime.databinding.ActivityNewFeedbackBindingImpl;
import com.zlw.read.anime.databinding.ActivityPayBindingImpl;
import com.zlw.read.anime.databinding.ActivityRankBindingImpl;
import com.zlw.read.anime.databinding.ActivityReadBindingImpl;
import com.zlw.read.anime.databinding.ActivityReadNewBindingImpl;
import com.zlw.read.anime.databinding.ActivitySearchBindingImpl;
import com.zlw.read.anime.databinding.ActivityTabBindingImpl;
import com.zlw.read.anime.databinding.ActivityVipBindingImpl;
import com.zlw.read.anime.databinding.ActivityWebBindingImpl;
import com.zlw.read.anime.databinding.FmChapterDlDetailBindingImpl;
import com.zlw.read.anime.databinding.FmChapterSelectBindingImpl;
import com.zlw.read.anime.databinding.FmDownloadBindingImpl;
import com.zlw.read.anime.databinding.FmIndexV3BindingImpl;
import com.zlw.read.anime.databinding.FragmentDetailBindingImpl;
import com.zlw.read.anime.databinding.FragmentEmailForgotPwdBindingImpl;
import com.zlw.read.anime.databinding.FragmentEmailForgotSetpwdBindingImpl;
import com.zlw.read.anime.databinding.FragmentEmailForgotVerificationBindingImpl;
import com.zlw.read.anime.databinding.FragmentEmailLoginBindingImpl;
import com.zlw.read.anime.databinding.FragmentEmailRegisterBindingImpl;
import com.zlw.read.anime.databinding.FragmentEmailRegisterVerificationBindingImpl;
import com.zlw.read.anime.databinding.FragmentLoginBindingImpl;
import com.zlw.read.anime.databinding.FragmentTabBindingImpl;
import com.zlw.read.anime.databinding.FragmentUserBindingImpl;
import com.zlw.read.anime.databinding.ItemCategoryBindingImpl;
import com.zlw.read.anime.databinding.ItemCategoryTopBindingImpl;
import com.zlw.read.anime.databinding.ItemChapterDlDetailBindingImpl;
import com.zlw.read.anime.databinding.ItemChapterImageBindingImpl;
import com.zlw.read.anime.databinding.ItemChapterSelectBindingImpl;
import com.zlw.read.anime.databinding.ItemCoverLoadBindingImpl;
import com.zlw.read.anime.databinding.ItemDetailChapterBindingImpl;
import com.zlw.read.anime.databinding.ItemHighlightImageBindingImpl;
import com.zlw.read.anime.databinding.ItemMenuChapterBindingImpl;
import com.zlw.read.anime.databinding.ItemPayCoinsBindingImpl;
import com.zlw.read.anime.databinding.ItemPayVipBindingImpl;
import com.zlw.read.anime.databinding.ItemPaymentBindingImpl;
import com.zlw.read.anime.databinding.ItemSearchWordsBindingImpl;
import com.zlw.read.anime.databinding.LayoutImagesHighlightItemBindingImpl;
import com.zlw.read.anime.databinding.LayoutImagesItemBindingImpl;
import com.zlw.read.anime.databinding.LayoutReadNavBindingImpl;
import com.zlw.read.anime.databinding.LayoutReadTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class maps the layouts of this module to their binding classes, and maps between tag
 * strings and layout ids. Its three lookup tables are parallel and must list the same 49 layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids, and values are the case numbers used by getDataBinder. Numbering
   * starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only mean the
   * layout is not listed here. A layout's index must equal the case label that builds its binding.
   * If the two differ, a view goes to the wrong case, whose tag check then throws.
   */
  public static final SparseIntArray layoutResourceToIndex;
  static {
    // The capacity of 49 equals the number of entries below, so the array is filled without
    // growing. Adding a layout means updating this table, the switch cases and InnerLayoutIdLookup
    // together.
    layoutResourceToIndex = new SparseIntArray(49);
    // Each trailing comment is the exact tag string that the matching switch case demands from the
    // root view. The same string is also a key in InnerLayoutIdLookup.
    layoutResourceToIndex.put(R.layout.activity_about, 1); // layout/activity_about_0
    layoutResourceToIndex.put(R.layout.activity_anime_detail, 2); // layout/activity_anime_detail_0
    layoutResourceToIndex.put(R.layout.activity_app_images, 3); // layout/activity_app_images_0
    layoutResourceToIndex.put(R.layout.activity_edit_user, 4); // layout/activity_edit_user_0
    layoutResourceToIndex.put(R.layout.activity_feedback, 5); // layout/activity_feedback_0
    layoutResourceToIndex.put(R.layout.activity_fm_container, 6); // layout/activity_fm_container_0
    layoutResourceToIndex.put(R.layout.activity_gold_log, 7); // layout/activity_gold_log_0
    layoutResourceToIndex.put(R.layout.activity_main, 8); // layout/activity_main_0
    layoutResourceToIndex.put(R.layout.activity_new_feedback, 9); // layout/activity_new_feedback_0
    layoutResourceToIndex.put(R.layout.activity_pay, 10); // layout/activity_pay_0
    layoutResourceToIndex.put(R.layout.activity_rank, 11); // layout/activity_rank_0
    layoutResourceToIndex.put(R.layout.activity_read, 12); // layout/activity_read_0
    layoutResourceToIndex.put(R.layout.activity_read_new, 13); // layout/activity_read_new_0
    layoutResourceToIndex.put(R.layout.activity_search, 14); // layout/activity_search_0
    layoutResourceToIndex.put(R.layout.activity_tab, 15); // layout/activity_tab_0
    layoutResourceToIndex.put(R.layout.activity_vip, 16); // layout/activity_vip_0
    layoutResourceToIndex.put(R.layout.activity_web, 17); // layout/activity_web_0
    layoutResourceToIndex.put(R.layout.fm_chapter_dl_detail, 18); // layout/fm_chapter_dl_detail_0
    layoutResourceToIndex.put(R.layout.fm_chapter_select, 19); // layout/fm_chapter_select_0
    layoutResourceToIndex.put(R.layout.fm_download, 20); // layout/fm_download_0
    layoutResourceToIndex.put(R.layout.fm_index_v3, 21); // layout/fm_index_v3_0
    layoutResourceToIndex.put(R.layout.fragment_detail, 22); // layout/fragment_detail_0
    layoutResourceToIndex.put(R.layout.fragment_email_forgot_pwd, 23); // layout/fragment_email_forgot_pwd_0
    layoutResourceToIndex.put(R.layout.fragment_email_forgot_setpwd, 24); // layout/fragment_email_forgot_setpwd_0
    layoutResourceToIndex.put(R.layout.fragment_email_forgot_verification, 25); // layout/fragment_email_forgot_verification_0
    layoutResourceToIndex.put(R.layout.fragment_email_login, 26); // layout/fragment_email_login_0
    layoutResourceToIndex.put(R.layout.fragment_email_register, 27); // layout/fragment_email_register_0
    layoutResourceToIndex.put(R.layout.fragment_email_register_verification, 28); // layout/fragment_email_register_verification_0
    layoutResourceToIndex.put(R.layout.fragment_login, 29); // layout/fragment_login_0
    layoutResourceToIndex.put(R.layout.fragment_tab, 30); // layout/fragment_tab_0
    layoutResourceToIndex.put(R.layout.fragment_user, 31); // layout/fragment_user_0
    // Indices 32 to 48 cover the item_ and layout_ entries. Together with 1 to 31 and 49, that
    // gives 49 distinct values with no gaps, so every nonzero lookup lands on an existing case.
    layoutResourceToIndex.put(R.layout.item_category, 32); // layout/item_category_0
    layoutResourceToIndex.put(R.layout.item_category_top, 33); // layout/item_category_top_0
    layoutResourceToIndex.put(R.layout.item_chapter_dl_detail, 34); // layout/item_chapter_dl_detail_0
    layoutResourceToIndex.put(R.layout.item_chapter_image, 35); // layout/item_chapter_image_0
    layoutResourceToIndex.put(R.layout.item_chapter_select, 36); // layout/item_chapter_select_0
    layoutResourceToIndex.put(R.layout.item_cover_load, 37); // layout/item_cover_load_0
    layoutResourceToIndex.put(R.layout.item_detail_chapter, 38); // layout/item_detail_chapter_0
    layoutResourceToIndex.put(R.layout.item_highlight_image, 39); // layout/item_highlight_image_0
    layoutResourceToIndex.put(R.layout.item_menu_chapter, 40); // layout/item_menu_chapter_0
    layoutResourceToIndex.put(R.layout.item_pay_coins, 41); // layout/item_pay_coins_0
    layoutResourceToIndex.put(R.layout.item_pay_vip, 42); // layout/item_pay_vip_0
    layoutResourceToIndex.put(R.layout.item_payment, 43); // layout/item_payment_0
    layoutResourceToIndex.put(R.layout.item_search_words, 44); // layout/item_search_words_0
    layoutResourceToIndex.put(R.layout.layout_images_highlight_item, 45); // layout/layout_images_highlight_item_0
    layoutResourceToIndex.put(R.layout.layout_images_item, 46); // layout/layout_images_item_0
    layoutResourceToIndex.put(R.layout.layout_read_nav, 47); // layout/layout_read_nav_0
    layoutResourceToIndex.put(R.layout.layout_read_top, 48); // layout/layout_read_top_0
    // activity_call_pay takes the last index, 49, although alphabetically it sits among the
    // activities. Only the match with case 49 matters, so a new layout can be appended as 50
    // without renumbering the others.
    layoutResourceToIndex.put(R.layout.activity_call_pay, 49); // layout/activity_call_pay_0
  }

  /**
   * Resolution runs in three steps: layout id to index, index to case, then an exact tag
   * comparison before construction. The component argument is passed unchanged to the binding
   * constructor. The result is null for a layout not listed here and a new binding when the tag
   * matches. An exception is thrown when the layout is listed but the view's tag is null or
   * different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table, the lookup yields 0 and the method skips straight to returning
    // null.
    int localizedLayoutId = layoutResourceToIndex.get(layoutId);
    // Any positive value is a valid case, because the table only ever holds 1 to 49.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed, so unlisted layouts with
      // untagged views still get null rather than an exception.
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag cannot be checked. It fails with a
      // RuntimeException instead of returning null, which a caller would read as an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Each index from 1 to 49 has its own case, and each case either
      // returns or throws, so control reaches the final return only when the index was 0. Each
      // case is a closed block, so none falls through to the next.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the string literal, not on tag, so a tag of any type can be
          // compared. A non-String tag fails the match and reaches the throw.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the expected layout and prints the received tag. For example, layout
          // id activity_about with a root tagged "layout/activity_main_0" gives "The tag for
          // activity_about is invalid. Received: layout/activity_main_0".
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_anime_detail_0".equals(tag)) {
            return new ActivityAnimeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anime_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_app_images_0".equals(tag)) {
            return new ActivityAppImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_images is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_edit_user_0".equals(tag)) {
            return new ActivityEditUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_fm_container_0".equals(tag)) {
            return new ActivityFmContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fm_container is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_gold_log_0".equals(tag)) {
            return new ActivityGoldLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_log is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_new_feedback_0".equals(tag)) {
            return new ActivityNewFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_feedback is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new ActivityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_read_0".equals(tag)) {
            return new ActivityReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_read_new_0".equals(tag)) {
            return new ActivityReadNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_new is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_tab_0".equals(tag)) {
            return new ActivityTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        // Worked path: layoutId R.layout.activity_web maps to 17, and this case compares the tag
        // with "layout/activity_web_0". On a match it returns a new ActivityWebBindingImpl
        // wrapping that view. Every call builds a fresh binding, and nothing is cached here.
        case  17: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fm_chapter_dl_detail_0".equals(tag)) {
            return new FmChapterDlDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_chapter_dl_detail is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fm_chapter_select_0".equals(tag)) {
            return new FmChapterSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_chapter_select is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fm_download_0".equals(tag)) {
            return new FmDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_download is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fm_index_v3_0".equals(tag)) {
            return new FmIndexV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_index_v3 is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_email_forgot_pwd_0".equals(tag)) {
            return new FragmentEmailForgotPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_forgot_pwd is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_email_forgot_setpwd_0".equals(tag)) {
            return new FragmentEmailForgotSetpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_forgot_setpwd is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_email_forgot_verification_0".equals(tag)) {
            return new FragmentEmailForgotVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_forgot_verification is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_email_login_0".equals(tag)) {
            return new FragmentEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_login is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_email_register_0".equals(tag)) {
            return new FragmentEmailRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_register is invalid. Received: " + tag);
        }
        case  28: {
          // Matching is whole-string, not by prefix. "layout/fragment_email_register_0", which
          // belongs to case 27, is a different string and would be rejected here.
          if ("layout/fragment_email_register_verification_0".equals(tag)) {
            return new FragmentEmailRegisterVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_register_verification is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_category_top_0".equals(tag)) {
            return new ItemCategoryTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_top is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_chapter_dl_detail_0".equals(tag)) {
            return new ItemChapterDlDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter_dl_detail is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_chapter_image_0".equals(tag)) {
            return new ItemChapterImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter_image is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_chapter_select_0".equals(tag)) {
            return new ItemChapterSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter_select is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_cover_load_0".equals(tag)) {
            return new ItemCoverLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_load is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_detail_chapter_0".equals(tag)) {
            return new ItemDetailChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_chapter is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_highlight_image_0".equals(tag)) {
            return new ItemHighlightImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_highlight_image is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_menu_chapter_0".equals(tag)) {
            return new ItemMenuChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_chapter is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_pay_coins_0".equals(tag)) {
            return new ItemPayCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_coins is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/item_pay_vip_0".equals(tag)) {
            return new ItemPayVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_vip is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_payment_0".equals(tag)) {
            return new ItemPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_search_words_0".equals(tag)) {
            return new ItemSearchWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_words is invalid. Received: " + tag);
        }
        // layout_images_highlight_item and layout_images_item (case 46) share a prefix. Because
        // equals compares whole strings, a view tagged for one is rejected by the other's case.
        case  45: {
          if ("layout/layout_images_highlight_item_0".equals(tag)) {
            return new LayoutImagesHighlightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_images_highlight_item is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/layout_images_item_0".equals(tag)) {
            return new LayoutImagesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_images_item is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/layout_read_nav_0".equals(tag)) {
            return new LayoutReadNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_read_nav is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/layout_read_top_0".equals(tag)) {
            return new LayoutReadTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_read_top is invalid. Received: " + tag);
        }
        // Last case. Adding a layout needs three things that share one tag string: a put in
        // layoutResourceToIndex, a case here with the same number, and an entry in
        // InnerLayoutIdLookup.
        case  49: {
          if ("layout/activity_call_pay_0".equals(tag)) {
            return new ActivityCallPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_pay is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index lookup returned 0.
    return null;
  }

  /**
   * Handles a layout given as several root views. It validates only the first view's tag and has
   * no switch. For a listed layout it throws when that tag is null and returns null otherwise; for
   * an unlisted layout it always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, so a null or empty array returns null instead of throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view overload, used here only to decide whether the tag must
    // be checked.
    int localizedLayoutId = layoutResourceToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This is also the result for a listed layout whose first view is tagged, since no case here
    // builds a binding.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a full tag string back to its layout resource
   * id. It returns 0 for null or for any string not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so a null tag never reaches the map, and the result is the same as for an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here initializes it. Java runs a nested class's static block on
    // first use, so the 49 tags are loaded on the first getLayoutId call, not when the outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.layoutTagToResourceId.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the explicit fallback to 0.
    // For example, "layout/fm_download_0" gives R.layout.fm_download, while "layout/fm_download"
    // without the suffix is not a key and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered for a numeric id, or null when InnerBrLookup lacks the
   * id, such as 9 or any negative number.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an absent key. The value is returned as is, so callers must
    // handle null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new instances of the seven mappers; nothing is kept
   * between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The order of the adds is the order of the returned list. This class does not search these
    // mappers itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.sharesdk.onekeyshare.DataBinderMapperImpl());
    result.add(new com.zlw.anime.data.DataBinderMapperImpl());
    result.add(new com.zlw.base.DataBinderMapperImpl());
    result.add(new com.zlw.dl.DataBinderMapperImpl());
    result.add(new com.zlw.read.ui.style.DataBinderMapperImpl());
    result.add(new com.zlw.thttp.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps property ids to names for convertBrIdToString. Ids 0 to 8 are filled, leaving one slot of
   * the initial capacity of 10 unused.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is the entry named "_all", separate from the property names at ids 1 through 8.
      sKeys.put(0, "_all");
      sKeys.put(1, "hasNextPage");
      // "viewModel" here and "viewmodel" at id 7 differ only in letter case. They are separate
      // names with separate ids, and looking up one never returns the other.
      sKeys.put(2, "viewModel");
      sKeys.put(3, "nullData");
      sKeys.put(4, "data");
      sKeys.put(5, "url");
      sKeys.put(6, "image");
      sKeys.put(7, "viewmodel");
      // The highest id is 8. One more id, 9, still fits the initial capacity of 10; beyond that
      // the SparseArray grows on its own.
      sKeys.put(8, "user");
    }
  }

  /**
   * Maps tag strings to layout resource ids, the reverse direction of layoutResourceToIndex. Only
   * getLayoutId reads it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 49, HashMap rounds the table up to 64 buckets, and 64 × 0.75
     * gives a resize threshold of 48. The 49th tag triggers one rehash.
     */
    public static final HashMap<String, Integer> layoutTagToResourceId = new HashMap<String, Integer>(49);

    static {
      // Keys must match, character for character, the strings the switch cases in getDataBinder
      // compare against. If one differs, getLayoutId and getDataBinder disagree about the same
      // tag.
      layoutTagToResourceId.put("layout/activity_about_0", R.layout.activity_about);
      layoutTagToResourceId.put("layout/activity_anime_detail_0", R.layout.activity_anime_detail);
      layoutTagToResourceId.put("layout/activity_app_images_0", R.layout.activity_app_images);
      layoutTagToResourceId.put("layout/activity_edit_user_0", R.layout.activity_edit_user);
      layoutTagToResourceId.put("layout/activity_feedback_0", R.layout.activity_feedback);
      layoutTagToResourceId.put("layout/activity_fm_container_0", R.layout.activity_fm_container);
      layoutTagToResourceId.put("layout/activity_gold_log_0", R.layout.activity_gold_log);
      layoutTagToResourceId.put("layout/activity_main_0", R.layout.activity_main);
      layoutTagToResourceId.put("layout/activity_new_feedback_0", R.layout.activity_new_feedback);
      layoutTagToResourceId.put("layout/activity_pay_0", R.layout.activity_pay);
      layoutTagToResourceId.put("layout/activity_rank_0", R.layout.activity_rank);
      layoutTagToResourceId.put("layout/activity_read_0", R.layout.activity_read);
      layoutTagToResourceId.put("layout/activity_read_new_0", R.layout.activity_read_new);
      layoutTagToResourceId.put("layout/activity_search_0", R.layout.activity_search);
      layoutTagToResourceId.put("layout/activity_tab_0", R.layout.activity_tab);
      layoutTagToResourceId.put("layout/activity_vip_0", R.layout.activity_vip);
      layoutTagToResourceId.put("layout/activity_web_0", R.layout.activity_web);
      layoutTagToResourceId.put("layout/fm_chapter_dl_detail_0", R.layout.fm_chapter_dl_detail);
      layoutTagToResourceId.put("layout/fm_chapter_select_0", R.layout.fm_chapter_select);
      layoutTagToResourceId.put("layout/fm_download_0", R.layout.fm_download);
      layoutTagToResourceId.put("layout/fm_index_v3_0", R.layout.fm_index_v3);
      layoutTagToResourceId.put("layout/fragment_detail_0", R.layout.fragment_detail);
      layoutTagToResourceId.put("layout/fragment_email_forgot_pwd_0", R.layout.fragment_email_forgot_pwd);
      layoutTagToResourceId.put("layout/fragment_email_forgot_setpwd_0", R.layout.fragment_email_forgot_setpwd);
      layoutTagToResourceId.put("layout/fragment_email_forgot_verification_0", R.layout.fragment_email_forgot_verification);
      layoutTagToResourceId.put("layout/fragment_email_login_0", R.layout.fragment_email_login);
      layoutTagToResourceId.put("layout/fragment_email_register_0", R.layout.fragment_email_register);
      layoutTagToResourceId.put("layout/fragment_email_register_verification_0", R.layout.fragment_email_register_verification);
      layoutTagToResourceId.put("layout/fragment_login_0", R.layout.fragment_login);
      layoutTagToResourceId.put("layout/fragment_tab_0", R.layout.fragment_tab);
      layoutTagToResourceId.put("layout/fragment_user_0", R.layout.fragment_user);
      layoutTagToResourceId.put("layout/item_category_0", R.layout.item_category);
      layoutTagToResourceId.put("layout/item_category_top_0", R.layout.item_category_top);
      layoutTagToResourceId.put("layout/item_chapter_dl_detail_0", R.layout.item_chapter_dl_detail);
      layoutTagToResourceId.put("layout/item_chapter_image_0", R.layout.item_chapter_image);
      layoutTagToResourceId.put("layout/item_chapter_select_0", R.layout.item_chapter_select);
      layoutTagToResourceId.put("layout/item_cover_load_0", R.layout.item_cover_load);
      layoutTagToResourceId.put("layout/item_detail_chapter_0", R.layout.item_detail_chapter);
      layoutTagToResourceId.put("layout/item_highlight_image_0", R.layout.item_highlight_image);
      layoutTagToResourceId.put("layout/item_menu_chapter_0", R.layout.item_menu_chapter);
      layoutTagToResourceId.put("layout/item_pay_coins_0", R.layout.item_pay_coins);
      layoutTagToResourceId.put("layout/item_pay_vip_0", R.layout.item_pay_vip);
      layoutTagToResourceId.put("layout/item_payment_0", R.layout.item_payment);
      layoutTagToResourceId.put("layout/item_search_words_0", R.layout.item_search_words);
      layoutTagToResourceId.put("layout/layout_images_highlight_item_0", R.layout.layout_images_highlight_item);
      layoutTagToResourceId.put("layout/layout_images_item_0", R.layout.layout_images_item);
      layoutTagToResourceId.put("layout/layout_read_nav_0", R.layout.layout_read_nav);
      layoutTagToResourceId.put("layout/layout_read_top_0", R.layout.layout_read_top);
      // Last of the 49 entries. Insertion order does not affect lookups, since HashMap finds
      // entries by key.
      layoutTagToResourceId.put("layout/activity_call_pay_0", R.layout.activity_call_pay);
    }
  }
}
