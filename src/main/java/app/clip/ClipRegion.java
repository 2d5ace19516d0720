/*
 * Hit-test contract: one method answering whether the pixel point x, y lies in the area.
 */
package app.clip;

/**
 * An area that can tell whether a point lies in it.
 */
public interface ClipRegion {
    boolean contains(int x, int y);
}
