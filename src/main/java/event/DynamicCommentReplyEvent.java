/*
 * Carries one reply model for a dynamic comment, stored in a final field when created.
 */
package event;

import com.belvinex.shejiao.model.DynamicCommentReplyModel;

/**
 * 用于动态评论回复
 *
 */
public class DynamicCommentReplyEvent {

    public final DynamicCommentReplyModel model;

    public DynamicCommentReplyEvent(DynamicCommentReplyModel model) {
        this.model = model;
    }
}
