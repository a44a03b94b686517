/*
 * Snapshot of one tab's filter state: which Tab, an index, enabled and visible flags, and count,
 * offset and limit numbers.
 */
package event;

public class FilterStateEvent {

    public final Tab state;
    public final int index;
    public final boolean enabled;
    public final int count;
    public final int offset;
    public final int limit;
    public final boolean visible;

    /**
     * Arguments follow field order; count, offset and limit are all int, so swapping them still
     * compiles.
     */
    public FilterStateEvent(Tab state, int index, boolean enabled,
                            int count, int offset, int limit, boolean visible) {
        this.state = state;
        this.index = index;
        this.enabled = enabled;
        this.count = count;
        this.offset = offset;
        this.limit = limit;
        this.visible = visible;
    }

    public enum Tab {

        DYNAMIC,
        DYNAMIC_COMMENT,
        DYNAMIC_COMMENT_REPLY,
    }
}
