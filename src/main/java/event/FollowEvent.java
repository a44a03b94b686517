/*
 * Carries one follow model, stored in a final field at construction.
 */
package event;

import com.belvinex.shejiao.model.FollowModel;

/**
 * 用于动态关注
 *
 */
public class FollowEvent {

    public final FollowModel model;

    public FollowEvent(FollowModel model) {
        this.model = model;
    }
}
