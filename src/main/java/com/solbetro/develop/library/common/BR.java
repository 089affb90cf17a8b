package com.solbetro.develop.library.common;

/**
 * Data-binding variable ids of the base library's layouts; the numbers are those of the app's BR.
 */
public class BR {
  public static final int _all = 0;
  public static final int data = 1;
  public static final int isLoading = 2;
  public static final int message = 4;
  public static final int viewModel = 5;
}
