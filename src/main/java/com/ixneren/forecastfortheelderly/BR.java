package com.ixneren.forecastfortheelderly;

/**
 * Ids of the binding variables (what the data-binding compiler would generate). setVariable and
 * notifyPropertyChanged take them to name a layout variable (vm, page, onclickAdd, viewModel);
 * the list adapters also pass viewModel as the variable that holds a row's item.
 */
public class BR {
  /**
   * These ids must match InnerBrLookup in DataBinderMapperImpl. convertBrIdToString and
   * setVariable compare against these exact numbers.
   */
  public static final int _all = 0;

  public static final int onclickAdd = 28;

  public static final int page = 29;

  public static final int viewModel = 36;

  public static final int vm = 37;
}
