/*
 * Replacement for MagicIndicator (net.lucode.hackware.magicindicator), not served by the registry: where a
 * title sits in the navigator (whole view and its content between the paddings).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentRight;

    public int horizontalCenter() {
        return (left + right) / 2;
    }
}
