package app.location;

import com.belvinex.shejiao.model.PoiModel;

import java.util.List;

/**
 * Receives the outcome of a POI search.
 */
public interface PoiCallback {
    /**
     * 成功搜索
     *
     * @param models
     */
    void onResult(List<PoiModel> models);

    /**
     * 搜索失败
     *
     * @param error
     */
    void onError(String error);
}
