/*
 * Carries one dynamic comment model, stored in a final field at construction.
 */
package event;

import com.belvinex.shejiao.model.DynamicCommentModel;

/**
 * 用于动态评论
 *
 */
public class DynamicCommentEvent {

    public final DynamicCommentModel model;

    public DynamicCommentEvent(DynamicCommentModel model) {
        this.model = model;
    }
}
