/*
 * Replacement for MagicIndicator (net.lucode.hackware.magicindicator), not served by the registry: the
 * navigator a MagicIndicator hosts and forwards the pager events to.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
