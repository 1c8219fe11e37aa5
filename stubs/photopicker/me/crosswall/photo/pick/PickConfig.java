// Stand-in for the crosswall photo picker's me.crosswall.photo.pick.PickConfig (library not
// served here). Written from the app's callers: only the multi-pick mode constant is used.
package me.crosswall.photo.pick;

public final class PickConfig {
    /** Pick mode: several photos, up to the max pick size. */
    public static final int MODE_MULTIP_PICK = 2;

    private PickConfig() {
    }
}
