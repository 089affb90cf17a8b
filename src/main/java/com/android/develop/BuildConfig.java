package com.android.develop;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String APPLICATION_ID = "com.android.sitech";
	public static final String BUILD_TYPE = "release";
	public static final String FLAVOR = "sitech";
	public static final int VERSION_CODE = 16;
	public static final String VERSION_NAME = "1.0.16";

	public static final String H5_HOST = "https://apph5.sample.example/";
	public static final boolean IS_DEBUG = false;
	public static final String channel = "sitech";
}
