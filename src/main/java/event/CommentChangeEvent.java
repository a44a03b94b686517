/*
 * Bundles a comment model with an index, total and page number, plus a Source telling comment from
 * reply.
 */
package event;

import com.belvinex.shejiao.model.DynamicCommentModel;

/**
 * 用于动态创建评论及回复评论
 *
 */
public class CommentChangeEvent {

    public final int index;
    public final int total;
    public final Source kind;
    public final int page;
    public final DynamicCommentModel model;

    /**
     * Argument order differs from field order: page comes before model, and kind comes last.
     */
    public CommentChangeEvent(int index, int total, int page, DynamicCommentModel model, Source kind) {
        this.index = index;
        this.total = total;
        this.kind = kind;
        this.page = page;
        this.model = model;
    }

    public enum Source {

        COMMENT,
        COMMENT_REPLY
    }
}
