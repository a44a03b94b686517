/*
 * Carries a dynamic's id, an int type and its model, all final and set at construction.
 */
package event;

import com.belvinex.shejiao.model.DynamicModel;

public class DynamicEvent {

    public final long id;
    public final int type;
    public final DynamicModel model;

    public DynamicEvent(long id, int type, DynamicModel model) {
        this.id = id;
        this.type = type;
        this.model = model;
    }

    /**
     * Holds only the int constants 0, 1 and 2; no instances are needed.
     */
    public class ViewType {

        public static final int VIEW_TYPE_HEADER = 0;
        public static final int VIEW_TYPE_ITEM = 1;
        public static final int VIEW_TYPE_FOOTER = 2;
    }
}
