/*
 * Holds resource ids as int constants in nested holders, one per resource kind, each with a
 * private constructor so it is only used statically. Four fields get their values in static blocks
 * instead of at declaration.
 */
package app.common;

/**
 * 资源id常量类
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class ColorRes {
        private ColorRes() {
        }

        public static final int colorResA = 2131099690;
        public static final int colorResB = 2131100494;
        public static final int colorResC = 2131100495;
        public static final int colorResD = 2131100496;
        public static final int colorResE = 2131100515;
        public static final int colorResF = 2131100516;
        public static final int colorResG;
        public static final int colorResH = 2131100622;

        static {
            colorResG = 2131100574;
        }
    }

    public static final class DrawableRes {
        private DrawableRes() {
        }

        public static final int drawableResA = 2131231052;
        public static final int drawableResB = 2131231053;
    }

    public static final class ViewRes {
        private ViewRes() {
        }

        public static final int viewResA = 2131362638;
        public static final int viewResB;

        static {
            viewResB = 2131363167;
        }
    }

    public static final class RawRes {
        private RawRes() {
        }

        public static final int rawResA;

        static {
            rawResA = 2131558525;
        }
    }

    public static final class PluralRes {
        private PluralRes() {
        }

        public static final int pluralResA = 2131689495;
        public static final int pluralResB = 2131689496;
    }

    public static final class StyleRes {
        private StyleRes() {
        }

        public static final int styleResA = 2131886131;
    }

    public static final class StringRes {
        private StringRes() {
        }

        public static final int stringResA;

        static {
            stringResA = 2131951980;
        }
    }
}
