/*
 * Holds hard-coded Android resource ids as int constants, sorted by resource type into static
 * nested holders, alongside styleable attribute arrays and the index constants that address them.
 * Each value packs package, type and entry into one int laid out as 0xPPTTEEEE. The scalar fields
 * are compile-time constants, so Java copies their values into calling code, and edits here reach
 * callers only when those callers are recompiled. Nothing here can be instantiated.
 */
package resourceids;

// Resource fields are named after their resource id in hex.
public final class ResourceIds {
    /**
     * The constructor is private, so the outer class is never instantiated; its nested classes
     * hold the data.
     */
    private ResourceIds() {}

    /**
     * Six ids under package byte 0x7f and type byte 0x0d, in three adjacent pairs.
     */
    public static final class Animator {
        /**
         * For example, 0x7f0d0151 is 2130706432 plus 851968 plus 337, which gives 2131558737.
         */
        public static final int res_7f0d0151 = 2131558737;
        public static final int res_7f0d0152 = 2131558738;
        public static final int res_7f0d0159 = 2131558745;
        public static final int res_7f0d015a = 2131558746;
        public static final int res_7f0d015e = 2131558750;
        public static final int res_7f0d015f = 2131558751;

        private Animator() {}
    }

    /**
     * Each id here is an app attribute used in a Styleable array below: 0x7f04002f in
     * attrs_010101a5_5, 0x212, 0x21b to 0x21d and 0x582 in attrs_01010532_10, and 0x214 to 0x219
     * in attrs_7f040214_7.
     */
    public static final class Attr {
        public static final int res_7f04002f = 2130968623;
        public static final int res_7f040212 = 2130969106;
        public static final int res_7f040214 = 2130969108;
        public static final int res_7f040215 = 2130969109;
        public static final int res_7f040216 = 2130969110;
        public static final int res_7f040217 = 2130969111;
        public static final int res_7f040218 = 2130969112;
        public static final int res_7f040219 = 2130969113;
        public static final int res_7f04021b = 2130969115;
        public static final int res_7f04021c = 2130969116;
        public static final int res_7f04021d = 2130969117;
        public static final int res_7f040582 = 2130969986;

        private Attr() {}
    }

    /**
     * Four ids sharing type byte 0x06, ranging from 2131100437 to 2131100502.
     */
    public static final class Color2 {
        public static final int res_7f060315 = 2131100437;
        public static final int res_7f060316 = 2131100438;
        public static final int res_7f060354 = 2131100500;
        public static final int res_7f060356 = 2131100502;

        private Color2() {}
    }

    /**
     * Twelve consecutive entries from 0x7f0801c4 to 0x7f0801cf, with decimal values stepping by
     * one from 2131231172.
     */
    public static final class Drawable2 {
        public static final int res_7f0801c4 = 2131231172;
        public static final int res_7f0801c5 = 2131231173;
        public static final int res_7f0801c6 = 2131231174;
        public static final int res_7f0801c7 = 2131231175;
        public static final int res_7f0801c8 = 2131231176;
        public static final int res_7f0801c9 = 2131231177;
        public static final int res_7f0801ca = 2131231178;
        public static final int res_7f0801cb = 2131231179;
        public static final int res_7f0801cc = 2131231180;
        public static final int res_7f0801cd = 2131231181;
        public static final int res_7f0801ce = 2131231182;
        public static final int res_7f0801cf = 2131231183;

        private Drawable2() {}
    }

    /**
     * Seven entries from 0x57 to 0x5d, then fifteen from 0x27e to 0x28c, all under type byte 0x07.
     */
    public static final class Dimen {
        public static final int res_7f070057 = 2131165271;
        public static final int res_7f070058 = 2131165272;
        public static final int res_7f070059 = 2131165273;
        public static final int res_7f07005a = 2131165274;
        public static final int res_7f07005b = 2131165275;
        public static final int res_7f07005c = 2131165276;
        public static final int res_7f07005d = 2131165277;
        /**
         * 2131165822 is 545 above 2131165277, which matches 0x27e minus 0x5d.
         */
        public static final int res_7f07027e = 2131165822;
        public static final int res_7f07027f = 2131165823;
        public static final int res_7f070280 = 2131165824;
        public static final int res_7f070281 = 2131165825;
        public static final int res_7f070282 = 2131165826;
        public static final int res_7f070283 = 2131165827;
        public static final int res_7f070284 = 2131165828;
        public static final int res_7f070285 = 2131165829;
        public static final int res_7f070286 = 2131165830;
        public static final int res_7f070287 = 2131165831;
        public static final int res_7f070288 = 2131165832;
        public static final int res_7f070289 = 2131165833;
        public static final int res_7f07028a = 2131165834;
        public static final int res_7f07028b = 2131165835;
        public static final int res_7f07028c = 2131165836;

        private Dimen() {}
    }

    /**
     * Twenty-eight ids under type byte 0x0a, ascending with irregular gaps between them.
     */
    public static final class Id {
        public static final int res_7f0a004c = 2131361868;
        public static final int res_7f0a004e = 2131361870;
        public static final int res_7f0a0050 = 2131361872;
        public static final int res_7f0a0056 = 2131361878;
        public static final int res_7f0a0057 = 2131361879;
        public static final int res_7f0a006b = 2131361899;
        public static final int res_7f0a0081 = 2131361921;
        public static final int res_7f0a00e8 = 2131362024;
        public static final int res_7f0a01de = 2131362270;
        public static final int res_7f0a01fc = 2131362300;
        public static final int res_7f0a01fd = 2131362301;
        public static final int res_7f0a0225 = 2131362341;
        public static final int res_7f0a023a = 2131362362;
        public static final int res_7f0a02a5 = 2131362469;
        public static final int res_7f0a02a7 = 2131362471;
        public static final int res_7f0a0364 = 2131362660;
        public static final int res_7f0a0366 = 2131362662;
        public static final int res_7f0a0367 = 2131362663;
        public static final int res_7f0a0368 = 2131362664;
        public static final int res_7f0a03f9 = 2131362809;
        public static final int res_7f0a03fb = 2131362811;
        public static final int res_7f0a0496 = 2131362966;
        public static final int res_7f0a0497 = 2131362967;
        public static final int res_7f0a0498 = 2131362968;
        public static final int res_7f0a04a1 = 2131362977;
        public static final int res_7f0a04a2 = 2131362978;
        public static final int res_7f0a04cd = 2131363021;
        public static final int res_7f0a04ce = 2131363022;

        private Id() {}
    }

    public static final class Layout2 {
        public static final int res_7f0b0036 = 2131427382;

        private Layout2() {}
    }

    public static final class Plurals {
        public static final int res_7f120142 = 2131886402;

        private Plurals() {}
    }

    /**
     * Seven ids under type byte 0x13, in two clusters around 0x22x and 0x39x.
     */
    public static final class Style {
        public static final int res_7f130224 = 2131952164;
        public static final int res_7f130225 = 2131952165;
        public static final int res_7f130227 = 2131952167;
        public static final int res_7f13022a = 2131952170;
        public static final int res_7f13022c = 2131952172;
        public static final int res_7f130391 = 2131952529;
        public static final int res_7f130392 = 2131952530;

        private Style() {}
    }

    // Each array is named after its first attribute id and its length; each index constant
    // is named after the array and the attribute id found at that position.
    public static final class Styleable
    {
        private Styleable()
        {
        }

        /**
         * Framework ids with package byte 0x01 come first, then app ids with 0x7f, and all values
         * ascend.
         */
        public static final int[] attrs_010101a5_5
                = new int[] { 16843173, 16843551, 16844359, 2130968623, 2130969233 };
        /**
         * An index must equal its attribute's position in the array, so adding or removing an
         * element shifts every later index.
         */
        public static final int attrs_010101a5_5_010101a5 = 0;
        public static final int attrs_010101a5_5_0101031f = 1;
        public static final int attrs_010101a5_5_01010647 = 2;
        public static final int attrs_010101a5_5_7f04002f = 3;
        /**
         * Index 4 holds 2130969233, which is 0x7f040291; Attr has no field with this id.
         */
        public static final int attrs_010101a5_5_7f040291 = 4;
        /**
         * Seven consecutive app attribute ids, so index i holds 2130969108 + i, ending at
         * 0x7f04021a.
         */
        public static final int[] attrs_7f040214_7
                = new int[] {
                2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113,
                2130969114
        };
        public static final int attrs_7f040214_7_7f040214 = 0;
        public static final int attrs_7f040214_7_7f040215 = 1;
        public static final int attrs_7f040214_7_7f040216 = 2;
        public static final int attrs_7f040214_7_7f040217 = 3;
        public static final int attrs_7f040214_7_7f040218 = 4;
        public static final int attrs_7f040214_7_7f040219 = 5;
        /**
         * Index 6 is 2130969114 (0x7f04021a), which has no matching field in Attr.
         */
        public static final int attrs_7f040214_7_7f04021a = 6;
        /**
         * Five framework ids, then five app ids, so index 5 is the first app entry, 0x7f040212.
         */
        public static final int[] attrs_01010532_10 = new int[] {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130969106, 2130969115,
                2130969116, 2130969117, 2130969986
        };
        public static final int attrs_01010532_10_01010532 = 0;
        public static final int attrs_01010532_10_01010533 = 1;
        public static final int attrs_01010532_10_0101053f = 2;
        public static final int attrs_01010532_10_0101056f = 3;
        public static final int attrs_01010532_10_01010570 = 4;
        public static final int attrs_01010532_10_7f040212 = 5;
        public static final int attrs_01010532_10_7f04021b = 6;
        public static final int attrs_01010532_10_7f04021c = 7;
        public static final int attrs_01010532_10_7f04021d = 8;
        /**
         * Index 9 is 2130969986: 0x040582 is 263554, plus 2130706432.
         */
        public static final int attrs_01010532_10_7f040582 = 9;
        /**
         * Twelve framework ids, all with package byte 0x01, addressed by the indices 0 to 11
         * below.
         */
        public static final int[] attrs_0101019d_12 = new int[] {
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051
        };
        public static final int attrs_0101019d_12_0101019d = 0;
        public static final int attrs_0101019d_12_0101019e = 1;
        public static final int attrs_0101019d_12_010101a1 = 2;
        public static final int attrs_0101019d_12_010101a2 = 3;
        public static final int attrs_0101019d_12_010101a3 = 4;
        public static final int attrs_0101019d_12_010101a4 = 5;
        public static final int attrs_0101019d_12_01010201 = 6;
        public static final int attrs_0101019d_12_0101020b = 7;
        public static final int attrs_0101019d_12_01010510 = 8;
        public static final int attrs_0101019d_12_01010511 = 9;
        public static final int attrs_0101019d_12_01010512 = 10;
        public static final int attrs_0101019d_12_01010513 = 11;
        /**
         * Starts with the same id as attrs_010101a5_5, so the length suffix keeps the two names
         * distinct.
         */
        public static final int[] attrs_010101a5_2 = new int[] { 16843173, 16844052 };
        public static final int attrs_010101a5_2_010101a5 = 0;
        public static final int attrs_010101a5_2_01010514 = 1;
    }
}
