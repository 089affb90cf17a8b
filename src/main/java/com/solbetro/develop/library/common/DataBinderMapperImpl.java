/*
 * Resolves data-binding classes for four library layouts in two steps. First, the layout resource
 * id is mapped to a small local constant. Then the root view's tag must match that layout's
 * "layout/<name>_0" string before the matching binding class is built. getLayoutId runs the
 * reverse lookup from tag to resource id, and convertBrIdToString maps variable ids to names.
 * collectDependencies adds the base-adapters mapper, which the binding framework consults as well.
 */
package com.solbetro.develop.library.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbetro.develop.library.common.databinding.ActivityDisplayMultiBindingImpl;
import com.solbetro.develop.library.common.databinding.ActivityDisplaySingleBindingImpl;
import com.solbetro.develop.library.common.databinding.DisplayItemDelegateBindingImpl;
import com.solbetro.develop.library.common.databinding.WidgetCommonLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the base library's data-binding layouts to their binding classes, as the data-binding
 * compiler would generate it for the library module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * then means "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYDISPLAYMULTI = 1;

  private static final int LAYOUT_ACTIVITYDISPLAYSINGLE = 2;

  private static final int LAYOUT_DISPLAYITEMDELEGATE = 3;

  private static final int LAYOUT_WIDGETCOMMONLOADING = 4;

  /**
   * Capacity 4 only sizes the initial storage.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_multi, LAYOUT_ACTIVITYDISPLAYMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_single, LAYOUT_ACTIVITYDISPLAYSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.display_item_delegate, LAYOUT_DISPLAYITEMDELEGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_common_loading, LAYOUT_WIDGETCOMMONLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 and falls through to null, leaving that layout to another
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root without a tag is an error rather than a case to skip.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYDISPLAYMULTI: {
          // The tag must match exactly; any other string throws instead of building a binding for
          // the wrong layout.
          if ("layout/activity_display_multi_0".equals(tag)) {
            return new ActivityDisplayMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_display_multi is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDISPLAYSINGLE: {
          if ("layout/activity_display_single_0".equals(tag)) {
            return new ActivityDisplaySingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_display_single is invalid. Received: " + tag);
        }
        case LAYOUT_DISPLAYITEMDELEGATE: {
          if ("layout/display_item_delegate_0".equals(tag)) {
            return new DisplayItemDelegateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for display_item_delegate is invalid. Received: " + tag);
        }
        case LAYOUT_WIDGETCOMMONLOADING: {
          if ("layout/widget_common_loading_0".equals(tag)) {
            return new WidgetCommonLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_common_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids without an entry return null; for example, 3 is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns exactly one dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The keys and names are the same as the constants in this library's BR class.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "isLoading");
      sKeys.put(4, "message");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The same tag strings that getDataBinder checks, so getLayoutId returns the layout that
     * getDataBinder accepts for each tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_display_multi_0", R.layout.activity_display_multi);
      sKeys.put("layout/activity_display_single_0", R.layout.activity_display_single);
      sKeys.put("layout/display_item_delegate_0", R.layout.display_item_delegate);
      sKeys.put("layout/widget_common_loading_0", R.layout.widget_common_loading);
    }
  }
}
