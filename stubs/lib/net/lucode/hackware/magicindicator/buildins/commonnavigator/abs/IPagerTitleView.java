/*
 * Replacement for MagicIndicator (net.lucode.hackware.magicindicator), not served by the registry: one tab
 * title; told when it becomes the selected tab or stops being it, and of the scroll fraction between tabs.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
