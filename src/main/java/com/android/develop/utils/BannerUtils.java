/*
 * Passes any BannerAdapter to any Banner without a type check, so the adapter's data type must
 * match what the banner expects.
 */
package com.android.develop.utils;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

/**
 * Banner 的泛型在 Kotlin 中为星投影，无法直接 setAdapter，这里以原始类型设置
 */
public class BannerUtils {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setBannerAdapter(Banner banner, BannerAdapter adapter) {
        banner.setAdapter(adapter);
    }
}
