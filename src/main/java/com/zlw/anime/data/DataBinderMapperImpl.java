/*
 * Maps layouts and binding property ids for data binding in this module, which registers no
 * layouts of its own. INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are both empty. As a
 * result, getLayoutId returns 0 and both getDataBinder methods return null for every layout id.
 * Binding work falls to the three mappers returned by collectDependencies.
 */
package com.zlw.anime.data;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                         View[] views, int layoutId) {
        // Returns null when there are no views, when the layout id is absent (get yields 0 for
        // missing keys), or when the first view has a tag. It throws only for a known layout whose
        // first view has no tag.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0
                || views[0].getTag() != null)
            return null;
        else throw new RuntimeException("view must have a tag");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zlw.base.DataBinderMapperImpl());
        result.add(new com.zlw.thttp.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for ids with no entry, so ids outside 0 to 3, such as
        // BR.data (4), give null.
        return InnerBrLookup.sKeys.get(id);
    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null){
            return 0;
        }
        // An unknown tag gives a null Integer, which is turned into 0 instead of being unboxed.
        Integer id = com.zlw.anime.data.DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        }
        return null;
    }

    public static class InnerBrLookup {
        /**
         * Holds names for ids 0 to 3; the constructor argument only sets the initial capacity.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "hasNextPage");
            sKeys.put(2, "viewModel");
            sKeys.put(3, "nullData");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
