package app.adapter.item;

public abstract class TypedItemBase implements TypedItem {
    // Header items report type -99, all other items -100.
    @Override
    public int getItemType() {
        // Callers tell headers from ordinary items only by these two negative constants.
        return isHeader() ? -99 : -100;
    }
}
