/*
 * Maps the fragment_item_list layout to its binding class: getDataBinder looks the layout id up in
 * layoutIndexById, checks the root view's tag and builds FragmentItemListBindingImpl, while
 * getLayoutId and convertBrIdToString answer the reverse lookups from the inner tables.
 * collectDependencies adds the base-adapters mapper so its bindings resolve as well.
 */
package com.zlw.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.base.databinding.FragmentItemListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the data-binding class of this package's one layout, fragment_item_list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a local index; SparseIntArray.get returns 0 for unknown ids,
   * which getDataBinder treats as a layout this mapper does not handle.
   */
  public static final SparseIntArray layoutIndexById = new SparseIntArray(1);

  static {
    layoutIndexById.put(R.layout.fragment_item_list, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          // The tag must equal this exact string; any other non-null tag throws, so only an
          // unknown layout id returns null.
          if ("layout/fragment_item_list_0".equals(tag)) {
            return new FragmentItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read; even for a known layout this
    // multi-root form ends by returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexById.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same value the SparseIntArray lookups give for an unknown layout.
    Integer tmpVal = InnerLayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys are the BR ids; SparseArray.get gives null for any id other than 0 to 3.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(4);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "hasNextPage");
      brIdToName.put(2, "viewModel");
      brIdToName.put(3, "nullData");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

    static {
      tagToLayoutId.put("layout/fragment_item_list_0", R.layout.fragment_item_list);
    }
  }
}
