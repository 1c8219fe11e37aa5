package com.cyravan.suncarshop.utils;

/**
 * Its one method neither stores nor calls the given listener.
 */
public final class NoOpDialogHelper {

    /**
     * Accepts a listener and does nothing with it.
     */
    public static void ignoreItemSelect(DialogUtils.OnItemSelectListener callback) {
    }
}
