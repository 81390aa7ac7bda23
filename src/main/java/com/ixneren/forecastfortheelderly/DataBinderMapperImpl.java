/*
 * Maps each of the app's binding layouts to the binding class that serves it and answers the
 * library's reverse lookups. getDataBinder turns a layout resource id into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against "layout/<name>_0" and
 * constructs the matching Impl. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString turns a BR id into its variable name. The LAYOUT_ constants, the lookup
 * array, the switch and InnerLayoutIdLookup must list the same layouts, and InnerBrLookup must
 * match BR.
 */
package com.ixneren.forecastfortheelderly;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixneren.forecastfortheelderly.databinding.ActivityMainBindingImpl;
import com.ixneren.forecastfortheelderly.databinding.FragmentAllCityBindingImpl;
import com.ixneren.forecastfortheelderly.databinding.FragmentAuditHomeBindingImpl;
import com.ixneren.forecastfortheelderly.databinding.FragmentAuditWeatherBindingImpl;
import com.ixneren.forecastfortheelderly.databinding.FragmentDay40BindingImpl;
import com.ixneren.forecastfortheelderly.databinding.FragmentGlasssBindingImpl;
import com.ixneren.forecastfortheelderly.databinding.FragmentHomeBindingImpl;
import com.ixneren.forecastfortheelderly.databinding.FragmentPrepoCityBindingImpl;
import com.ixneren.forecastfortheelderly.databinding.FragmentSearchCityBindingImpl;
import com.ixneren.forecastfortheelderly.databinding.FragmentSetBindingImpl;
import com.ixneren.forecastfortheelderly.databinding.FragmentTedayBindingImpl;
import com.ixneren.forecastfortheelderly.databinding.ItemDay15BindingImpl;
import com.ixneren.forecastfortheelderly.databinding.ItemHourBindingImpl;
import com.ixneren.forecastfortheelderly.databinding.ItemPrePoCityTvBindingImpl;
import com.ixneren.forecastfortheelderly.databinding.ItemSearchCityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's binding mapper (what the data-binding compiler would generate): it maps each binding
 * layout to its Impl class, checking the root tag layout/<name>_0 that mapBindings relies on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run 1 to 20 with none at 0, because SparseIntArray.get returns 0 for a key it
   * does not hold; 0 therefore means "not a binding layout". Values only need to be distinct and
   * to match their switch case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  private static final int LAYOUT_FRAGMENTALLCITY = 2;
  private static final int LAYOUT_FRAGMENTAUDITHOME = 3;
  private static final int LAYOUT_FRAGMENTAUDITWEATHER = 4;
  private static final int LAYOUT_FRAGMENTDAY40 = 5;
  private static final int LAYOUT_FRAGMENTGLASSS = 6;
  private static final int LAYOUT_FRAGMENTHOME = 7;
  private static final int LAYOUT_FRAGMENTPREPOCITY = 8;
  private static final int LAYOUT_FRAGMENTSEARCHCITY = 9;
  private static final int LAYOUT_FRAGMENTSET = 10;
  private static final int LAYOUT_FRAGMENTTEDAY = 11;
  private static final int LAYOUT_ITEMDAY40 = 12;
  private static final int LAYOUT_ITEMDAY15 = 13;
  private static final int LAYOUT_ITEMDAY15LIST = 14;
  private static final int LAYOUT_ITEMHOUR = 15;
  private static final int LAYOUT_ITEMHOURLIST = 16;
  private static final int LAYOUT_ITEMPREPOCITYTV = 17;
  private static final int LAYOUT_ITEMSEARCHCITY = 18;
  private static final int LAYOUT_MJTQITEMTOKU15DFORECAST = 19;
  private static final int LAYOUT_MJTQITEMTOKU24HFORECAST = 20;

  /**
   * Capacity 20 matches the twenty layouts put below; the array still grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // One entry per binding layout. A layout left out here makes getDataBinder return null for it,
    // even if its case and tag exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_city, LAYOUT_FRAGMENTALLCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audit_home, LAYOUT_FRAGMENTAUDITHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audit_weather, LAYOUT_FRAGMENTAUDITWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day40, LAYOUT_FRAGMENTDAY40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_glasss, LAYOUT_FRAGMENTGLASSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prepo_city, LAYOUT_FRAGMENTPREPOCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_city, LAYOUT_FRAGMENTSEARCHCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set, LAYOUT_FRAGMENTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teday, LAYOUT_FRAGMENTTEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day40, LAYOUT_ITEMDAY40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_15, LAYOUT_ITEMDAY15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_15_list, LAYOUT_ITEMDAY15LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hour, LAYOUT_ITEMHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hour_list, LAYOUT_ITEMHOURLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_po_city_tv, LAYOUT_ITEMPREPOCITYTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_city, LAYOUT_ITEMSEARCHCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mjtq_item_toku_15d_forecast, LAYOUT_MJTQITEMTOKU15DFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mjtq_item_toku_24h_forecast, LAYOUT_MJTQITEMTOKU24HFORECAST);
  }

  /**
   * Returns a new binding over view for a known layout whose root tag matches. Returns null for a
   * layout id it does not know, and throws for a known layout whose root tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home gives 7; the id of a layout not listed above gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number is a known layout; anything else skips to the final return null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a root tag is reported as an error rather than treated as unknown.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals, so a root carrying any
      // other tag throws IllegalArgumentException quoting the tag it received.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYMAIN:
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTALLCITY:
          if ("layout/fragment_all_city_0".equals(tag)) {
            return new FragmentAllCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_city is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTAUDITHOME:
          if ("layout/fragment_audit_home_0".equals(tag)) {
            return new FragmentAuditHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audit_home is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTAUDITWEATHER:
          if ("layout/fragment_audit_weather_0".equals(tag)) {
            return new FragmentAuditWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audit_weather is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTDAY40:
          if ("layout/fragment_day40_0".equals(tag)) {
            return new FragmentDay40BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_day40 is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTGLASSS:
          if ("layout/fragment_glasss_0".equals(tag)) {
            return new FragmentGlasssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_glasss is invalid. Received: " + tag);
        // Traced: R.layout.fragment_home gives 7, the root tag "layout/fragment_home_0" matches,
        // and a FragmentHomeBindingImpl is built over that root.
        case LAYOUT_FRAGMENTHOME:
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTPREPOCITY:
          if ("layout/fragment_prepo_city_0".equals(tag)) {
            return new FragmentPrepoCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prepo_city is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTSEARCHCITY:
          if ("layout/fragment_search_city_0".equals(tag)) {
            return new FragmentSearchCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_city is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTSET:
          if ("layout/fragment_set_0".equals(tag)) {
            return new FragmentSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTTEDAY:
          if ("layout/fragment_teday_0".equals(tag)) {
            return new FragmentTedayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teday is invalid. Received: " + tag);
        // Four layouts yield an ItemDay15BindingImpl: item_day40, item_day_15, item_day_15_list
        // and mjtq_item_toku_15d_forecast. Each still has to match its own tag string.
        case LAYOUT_ITEMDAY40:
          if ("layout/item_day40_0".equals(tag)) {
            return new ItemDay15BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day40 is invalid. Received: " + tag);
        case LAYOUT_ITEMDAY15:
          if ("layout/item_day_15_0".equals(tag)) {
            return new ItemDay15BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_15 is invalid. Received: " + tag);
        case LAYOUT_ITEMDAY15LIST:
          if ("layout/item_day_15_list_0".equals(tag)) {
            return new ItemDay15BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_15_list is invalid. Received: " + tag);
        case LAYOUT_ITEMHOUR:
          if ("layout/item_hour_0".equals(tag)) {
            return new ItemHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hour is invalid. Received: " + tag);
        // item_hour, item_hour_list and mjtq_item_toku_24h_forecast likewise all yield an
        // ItemHourBindingImpl, each after its own tag check.
        case LAYOUT_ITEMHOURLIST:
          if ("layout/item_hour_list_0".equals(tag)) {
            return new ItemHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hour_list is invalid. Received: " + tag);
        case LAYOUT_ITEMPREPOCITYTV:
          if ("layout/item_pre_po_city_tv_0".equals(tag)) {
            return new ItemPrePoCityTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_po_city_tv is invalid. Received: " + tag);
        case LAYOUT_ITEMSEARCHCITY:
          if ("layout/item_search_city_0".equals(tag)) {
            return new ItemSearchCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_city is invalid. Received: " + tag);
        case LAYOUT_MJTQITEMTOKU15DFORECAST:
          if ("layout/mjtq_item_toku_15d_forecast_0".equals(tag)) {
            return new ItemDay15BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mjtq_item_toku_15d_forecast is invalid. Received: " + tag);
        case LAYOUT_MJTQITEMTOKU24HFORECAST:
          if ("layout/mjtq_item_toku_24h_forecast_0".equals(tag)) {
            return new ItemHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mjtq_item_toku_24h_forecast is invalid. Received: " + tag);
      }
    }
    // Reached for any layout id absent from INTERNAL_LAYOUT_ID_LOOKUP. The null tells the merged
    // mapper that this mapper does not handle the layout.
    return null;
  }

  /**
   * The array form receives several root views for one layout; both branches return null, whether
   * views is empty or not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // No binding layout of this app has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // Exact string lookup: "layout/fragment_home_0" gives R.layout.fragment_home. Any other
    // string, including one without the _0 suffix, gives null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so an unknown BR id gives null
    // instead of throwing. Example: 37 gives "vm".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds one mapper, for the library's base adapters; it is returned so the merged
    // mapper can consult it as well as this one.
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested class, so the table is built only when convertBrIdToString first runs. Its keys and
   * names must stay in step with BR's constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(28, "onclickAdd");
      sKeys.put(29, "page");
      sKeys.put(36, "viewModel");
      sKeys.put(37, "vm");
    }
  }

  /**
   * Also built lazily, on the first getLayoutId call. Its keys are the same tag strings the switch
   * in getDataBinder compares, so a tag renamed in one place must be renamed in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(20);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_all_city_0", R.layout.fragment_all_city);
      sKeys.put("layout/fragment_audit_home_0", R.layout.fragment_audit_home);
      sKeys.put("layout/fragment_audit_weather_0", R.layout.fragment_audit_weather);
      sKeys.put("layout/fragment_day40_0", R.layout.fragment_day40);
      sKeys.put("layout/fragment_glasss_0", R.layout.fragment_glasss);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_prepo_city_0", R.layout.fragment_prepo_city);
      sKeys.put("layout/fragment_search_city_0", R.layout.fragment_search_city);
      sKeys.put("layout/fragment_set_0", R.layout.fragment_set);
      sKeys.put("layout/fragment_teday_0", R.layout.fragment_teday);
      sKeys.put("layout/item_day40_0", R.layout.item_day40);
      sKeys.put("layout/item_day_15_0", R.layout.item_day_15);
      sKeys.put("layout/item_day_15_list_0", R.layout.item_day_15_list);
      sKeys.put("layout/item_hour_0", R.layout.item_hour);
      sKeys.put("layout/item_hour_list_0", R.layout.item_hour_list);
      sKeys.put("layout/item_pre_po_city_tv_0", R.layout.item_pre_po_city_tv);
      sKeys.put("layout/item_search_city_0", R.layout.item_search_city);
      sKeys.put("layout/mjtq_item_toku_15d_forecast_0", R.layout.mjtq_item_toku_15d_forecast);
      sKeys.put("layout/mjtq_item_toku_24h_forecast_0", R.layout.mjtq_item_toku_24h_forecast);
    }
  }
}
