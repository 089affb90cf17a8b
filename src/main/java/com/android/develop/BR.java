/*
 * Fixed integer ids, one per bindable name, that data binding code uses to refer to each property.
 */
package com.android.develop;

public class BR {
	public static final    int _all = 0;
	public static final    int data = 1;
	public static final    int isLoading = 2;
	public static final    int item = 3;
	public static final    int message = 4;
	public static final    int viewModel = 5;
}
