// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig (library not served here).
// Written from the app's callers: this stand-in does not adapt screen densities, so it only
// reports the device's own density, the one the real library would have started from.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeConfig {
    private static volatile AutoSizeConfig instance;

    private final float initDensity;

    private AutoSizeConfig() {
        initDensity = Resources.getSystem().getDisplayMetrics().density;
    }

    public static AutoSizeConfig getInstance() {
        if (instance == null) {
            synchronized (AutoSizeConfig.class) {
                if (instance == null) {
                    instance = new AutoSizeConfig();
                }
            }
        }
        return instance;
    }

    /** The device density before any adaptation. */
    public float getInitDensity() {
        return initDensity;
    }
}
