// Stand-in for the Baidu place search service: searchNearby answers from the place list in
// stubs/sdk/res/raw/baidu_poi.json (read through the Resources of the context given to
// SDKInitializer.initialize). A place matches when its name, address or tags contain the keyword,
// its tags contain the tag (if any) and it lies within the radius; matches come nearest first,
// one page of pageCapacity at pageNum, and reach the listener on the main thread.
package com.baidu.mapapi.search.poi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        List<PoiInfo> page = search(option);
        handler.post(() -> {
            if (listener != null) listener.onGetPoiResult(new PoiResult(page));
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static List<PoiInfo> search(PoiNearbySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        List<Double> distances = new ArrayList<>();
        JSONArray places = places();
        for (int i = 0; i < places.length(); i++) {
            JSONObject p = places.optJSONObject(i);
            String tags = p.optString("tags");
            String text = p.optString("name") + " " + p.optString("address") + " " + tags;
            if (!text.contains(option.keyword) || !tags.contains(option.tag)) continue;
            PoiInfo info = new PoiInfo();
            info.name = p.optString("name");
            info.address = p.optString("address");
            info.phoneNum = p.optString("phoneNum");
            info.city = p.optString("city");
            info.location = new LatLng(p.optDouble("lat"), p.optDouble("lng"));
            double d = DistanceUtil.getDistance(option.location, info.location);
            if (option.location == null || d > option.radius) continue;
            int at = 0;
            while (at < distances.size() && distances.get(at) <= d) at++;
            distances.add(at, d);
            found.add(at, info);
        }
        int from = Math.min(found.size(), option.pageNum * option.pageCapacity);
        return new ArrayList<>(found.subList(from, Math.min(found.size(), from + option.pageCapacity)));
    }

    private static JSONArray places() {
        Context context = SDKInitializer.getContext();
        if (context == null) throw new IllegalStateException("SDKInitializer.initialize was not called");
        int id = context.getResources().getIdentifier("baidu_poi", "raw", context.getPackageName());
        try (InputStream in = context.getResources().openRawResource(id)) {
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("baidu_poi.json unreadable", e);
        }
    }
}
