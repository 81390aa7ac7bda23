package com.ixneren.forecastfortheelderly;

/**
 * Ids of the binding variables (what the data-binding compiler would generate). The values are the
 * ones the binding classes of this app use as literals: vm 37, page 29, onclickAdd 28 and the row
 * item variable viewModel 36.
 */
public class BR {
  public static final int _all = 0;

  public static final int onclickAdd = 28;

  public static final int page = 29;

  public static final int viewModel = 36;

  public static final int vm = 37;
}
