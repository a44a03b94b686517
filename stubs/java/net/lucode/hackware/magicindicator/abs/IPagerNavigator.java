// Stand-in for net.lucode.hackware.magicindicator.abs.IPagerNavigator (MagicIndicator is not
// served): what a MagicIndicator shows; it receives the pager's scroll events.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the navigator is put into a MagicIndicator. */
    void onAttachToMagicIndicator();

    /** Called when the navigator is taken out of its MagicIndicator. */
    void onDetachFromMagicIndicator();

    /** The number of pages or their titles changed. */
    void notifyDataSetChanged();
}
