/*
 * Carries the result model of a finished dynamic publish, stored once at construction.
 */
package event;

import com.belvinex.shejiao.model.DynamicPublicResultModel;

/**
 * 用于动态发布完成后的结果通知
 *
 */
public class DynamicResultEvent {

    public final DynamicPublicResultModel result;

    public DynamicResultEvent(DynamicPublicResultModel result) {
        this.result = result;
    }
}
