/*
 * Carries one Category value, one of the six list kinds declared below.
 */
package event;

/**
 * 总列表
 */
public class CategoryEvent {

    public final Category category;

    public CategoryEvent(Category category) {
        this.category = category;
    }

    public enum Category {

        MOVIE,
        MUSIC,
        BOOKS,
        ANSWER,
        TAGS,
        USERS,
    }
}
