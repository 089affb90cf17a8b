// Stand-in for the Baidu search SDK's PoiDetailSearchResult (no search of that kind is made here).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
