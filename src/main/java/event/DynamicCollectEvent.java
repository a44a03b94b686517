/*
 * Carries one collect model for a dynamic, fixed at construction.
 */
package event;

import com.belvinex.shejiao.model.DynamicCollectModel;

public class DynamicCollectEvent {

    public final DynamicCollectModel model;

    public DynamicCollectEvent(DynamicCollectModel model) {
        this.model = model;
    }
}
