package app.adapter.item;

import com.chad.library.adapter.base.entity.SectionEntity;

public abstract class TypedItemBase implements SectionEntity {
    // Header items report type -99, all other items -100.
    @Override
    public int getItemType() {
        // Callers tell headers from ordinary items only by these two negative constants.
        return isHeader() ? -99 : -100;
    }
}
