/*
 * Configured with start, run with startSearch and cleared with reset; start comes first.
 */
package app.location;

/**
 * @description: 位置搜索
 */

public interface PoiSearchService {
    void start(PoiCallback callback, PoiSearcher.PoiOptions options);
    void startSearch();
    void reset();
}
