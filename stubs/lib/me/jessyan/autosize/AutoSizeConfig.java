/*
 * Replacement for me.jessyan.autosize.AutoSizeConfig (AndroidAutoSize), not served by the registry: the
 * app only sets whether the system font scale is ignored; screens keep the platform density here.
 */
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean excludeFontScale;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setExcludeFontScale(boolean exclude) {
        // The flag is only stored and read back; unlike AndroidAutoSize, nothing here applies it
        // to the text density.
        excludeFontScale = exclude;
        return this;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }
}
