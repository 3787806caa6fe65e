// Stand-in for AndroidAutoSize (not served here): only the members the app calls.
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    /** The screen width, in dp, that the layouts are designed for. */
    private int designWidthInDp = 360;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Always 360 here; AndroidAutoSize reads it from manifest meta-data.
     */
    public int getDesignWidthInDp() {
        return designWidthInDp;
    }
}
