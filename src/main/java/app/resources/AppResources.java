/*
 * Mirrors resource ids as int constants, one nested holder class per resource kind, and adds
 * attribute arrays with positional indices for reading styled attributes. Each holder has only a
 * private constructor, so none is instantiated and members are reached statically. Every int field
 * is a compile-time constant, so Java copies its value into each class that reads it; after
 * changing one, recompile those readers or they keep the old number. The values must equal the ids
 * the packaged resources really carry, or lookups land on the wrong resource or on none.
 */
package app.resources;

/*
 * 资源id常量类
 */
public final class AppResources {
    private AppResources() {

    }

    /**
     * colorA and colorB are adjacent values while colorC and colorD sit two apart, so the letters
     * only order the fields and do not predict the spacing of ids.
     */
    public static final class ColorIds {
        private ColorIds() {

        }

        public static final int colorA = 2131100437;
        public static final int colorB = 2131100438;
        public static final int colorC = 2131100500;
        public static final int colorD = 2131100502;
    }

    /**
     * Two consecutive runs, dimenA to dimenG at 2131165271 to 2131165277 and dimenH to dimenV at
     * 2131165822 to 2131165836, with a gap between them; a new constant cannot be worked out from
     * its neighbours.
     */
    public static final class DimenIds {
        private DimenIds() {

        }

        public static final int dimenA = 2131165271;
        public static final int dimenB = 2131165272;
        public static final int dimenC = 2131165273;
        public static final int dimenD = 2131165274;
        public static final int dimenE = 2131165275;
        public static final int dimenF = 2131165276;
        public static final int dimenG = 2131165277;
        public static final int dimenH = 2131165822;
        public static final int dimenI = 2131165823;
        public static final int dimenJ = 2131165824;
        public static final int dimenK = 2131165825;
        public static final int dimenL = 2131165826;
        public static final int dimenM = 2131165827;
        public static final int dimenN = 2131165828;
        public static final int dimenO = 2131165829;
        public static final int dimenP = 2131165830;
        public static final int dimenQ = 2131165831;
        public static final int dimenR = 2131165832;
        public static final int dimenS = 2131165833;
        public static final int dimenT = 2131165834;
        public static final int dimenU = 2131165835;
        public static final int dimenV = 2131165836;
    }

    /**
     * One unbroken run: twelve fields, drawableA at 2131231172 up to drawableL at 2131231183.
     */
    public static final class DrawableIds {
        private DrawableIds() {

        }

        public static final int drawableA = 2131231172;
        public static final int drawableB = 2131231173;
        public static final int drawableC = 2131231174;
        public static final int drawableD = 2131231175;
        public static final int drawableE = 2131231176;
        public static final int drawableF = 2131231177;
        public static final int drawableG = 2131231178;
        public static final int drawableH = 2131231179;
        public static final int drawableI = 2131231180;
        public static final int drawableJ = 2131231181;
        public static final int drawableK = 2131231182;
        public static final int drawableL = 2131231183;
    }

    public static final class LayoutIds {
        private LayoutIds() {

        }

        public static final int layoutA = 2131427382;
    }

    /**
     * The values ascend but are not consecutive; menuA sits well below the other six.
     */
    public static final class MenuIds {
        private MenuIds() {

        }

        public static final int menuA = 2131558495;
        public static final int menuB = 2131558737;
        public static final int menuC = 2131558738;
        public static final int menuD = 2131558745;
        public static final int menuE = 2131558746;
        public static final int menuF = 2131558750;
        public static final int menuG = 2131558751;
    }

    public static final class StyleIds {
        private StyleIds() {

        }

        public static final int styleA = 2131886402;
    }

    /**
     * stringA to stringE lie close together, while stringF and stringG form a separate adjacent
     * pair.
     */
    public static final class StringIds {
        private StringIds() {

        }

        public static final int stringA = 2131952164;
        public static final int stringB = 2131952165;
        public static final int stringC = 2131952167;
        public static final int stringD = 2131952170;
        public static final int stringE = 2131952172;
        public static final int stringF = 2131952529;
        public static final int stringG = 2131952530;
    }

    /**
     * These values reappear in the StyleableIds arrays below: attrA is styleablePrimaryAttrs[3],
     * attrC to attrH are styleableGroupAttrs[0] to [5], and attrB, attrI, attrJ, attrK and attrL
     * are styleableOtherAttrs[5] to [9]. Keep each pair equal, since a mismatch means a constant
     * no longer names the attribute its array slot reads.
     */
    public static final class AttrIds {
        private AttrIds() {

        }

        public static final int attrA = 2130968623;
        public static final int attrB = 2130969106;
        public static final int attrC = 2130969108;
        public static final int attrD = 2130969109;
        public static final int attrE = 2130969110;
        public static final int attrF = 2130969111;
        public static final int attrG = 2130969112;
        public static final int attrH = 2130969113;
        public static final int attrI = 2130969115;
        public static final int attrJ = 2130969116;
        public static final int attrK = 2130969117;
        public static final int attrL = 2130969986;
    }

    /**
     * viewIdA to viewIdG at 2131361842 to 2131361848 continue straight on from viewIdLowerA to
     * viewIdLowerZ at 2131361816 to 2131361841, giving thirty-three consecutive values; the
     * remaining upper-case fields are ascending but irregularly spaced.
     */
    public static final class ViewIds {
        private ViewIds() {

        }

        public static final int viewIdA = 2131361842;
        public static final int viewIdB = 2131361843;
        public static final int viewIdC = 2131361844;
        public static final int viewIdD = 2131361845;
        public static final int viewIdE = 2131361846;
        public static final int viewIdF = 2131361847;
        public static final int viewIdG = 2131361848;
        public static final int viewIdH = 2131361868;
        public static final int viewIdI = 2131361870;
        public static final int viewIdJ = 2131361872;
        public static final int viewIdK = 2131361878;
        public static final int viewIdL = 2131361879;
        public static final int viewIdM = 2131361899;
        public static final int viewIdN = 2131361921;
        public static final int viewIdO = 2131362024;
        public static final int viewIdP = 2131362113;
        public static final int viewIdQ = 2131362270;
        public static final int viewIdR = 2131362300;
        public static final int viewIdS = 2131362301;
        public static final int viewIdT = 2131362341;
        public static final int viewIdU = 2131362362;
        public static final int viewIdV = 2131362469;
        public static final int viewIdW = 2131362471;
        public static final int viewIdX = 2131362660;
        public static final int viewIdY = 2131362662;
        public static final int viewIdZ = 2131362663;

        /**
         * Declared after the upper-case series although their values are lower, so field order
         * here is not numeric order.
         */
        public static final int viewIdLowerA = 2131361816;
        public static final int viewIdLowerB = 2131361817;
        public static final int viewIdLowerC = 2131361818;
        public static final int viewIdLowerD = 2131361819;
        public static final int viewIdLowerE = 2131361820;
        public static final int viewIdLowerF = 2131361821;
        public static final int viewIdLowerG = 2131361822;
        public static final int viewIdLowerH = 2131361823;
        public static final int viewIdLowerI = 2131361824;
        public static final int viewIdLowerJ = 2131361825;
        public static final int viewIdLowerK = 2131361826;
        public static final int viewIdLowerL = 2131361827;
        public static final int viewIdLowerM = 2131361828;
        public static final int viewIdLowerN = 2131361829;
        public static final int viewIdLowerO = 2131361830;
        public static final int viewIdLowerP = 2131361831;
        public static final int viewIdLowerQ = 2131361832;
        public static final int viewIdLowerR = 2131361833;
        public static final int viewIdLowerS = 2131361834;
        public static final int viewIdLowerT = 2131361835;
        public static final int viewIdLowerU = 2131361836;
        public static final int viewIdLowerV = 2131361837;
        public static final int viewIdLowerW = 2131361838;
        public static final int viewIdLowerX = 2131361839;
        public static final int viewIdLowerY = 2131361840;
        public static final int viewIdLowerZ = 2131361841;

        /**
         * Ascends from 2131362664, one above viewIdZ, so this series picks up where the upper-case
         * series ends.
         */
        public static final int viewIdLowerA0 = 2131362664;
        public static final int viewIdLowerB0 = 2131362809;
        public static final int viewIdLowerC0 = 2131362811;
        public static final int viewIdLowerD0 = 2131362950;
        public static final int viewIdLowerE0 = 2131362951;
        public static final int viewIdLowerF0 = 2131362952;
        public static final int viewIdLowerG0 = 2131362953;
        public static final int viewIdLowerH0 = 2131362964;
        public static final int viewIdLowerI0 = 2131362966;
        public static final int viewIdLowerJ0 = 2131362967;
        public static final int viewIdLowerK0 = 2131362968;
        public static final int viewIdLowerL0 = 2131362977;
        public static final int viewIdLowerM0 = 2131362978;
        public static final int viewIdLowerN0 = 2131363021;
        public static final int viewIdLowerO0 = 2131363022;

    }

    /***
     * 属性数组及其中各属性的索引
     *
     */
    public static final class StyleableIds {
        private StyleableIds() {

        }

        /**
         * Positions 0 to 11, twelve values, the same length as styleableSizeAttrs; if that array
         * is passed to obtainStyledAttributes, styleableIndexC reads the attribute at slot 2,
         * 16843169.
         */
        public static final int styleableIndexA = 0;
        public static final int styleableIndexB = 1;
        public static final int styleableIndexC = 2;
        public static final int styleableIndexD = 3;
        public static final int styleableIndexE = 4;
        public static final int styleableIndexF = 5;
        public static final int styleableIndexG = 6;
        public static final int styleableIndexH = 7;
        public static final int styleableIndexI = 8;
        public static final int styleableIndexJ = 9;
        public static final int styleableIndexK = 10;
        public static final int styleableIndexL = 11;

        /**
         * Numbering restarts at 0 because each run indexes a separate array; these two positions
         * match the two entries of styleableMiscAttrs.
         */
        public static final int styleableIndexN = 0;
        public static final int styleableIndexO = 1;

        /**
         * Five positions, 0 to 4, the length of styleablePrimaryAttrs; styleableIndexLowerE at 3
         * lines up with the slot that holds attrA's value.
         */
        public static final int styleableIndexLowerB = 0;
        public static final int styleableIndexLowerC = 1;
        public static final int styleableIndexLowerD = 2;
        public static final int styleableIndexLowerE = 3;
        public static final int styleableIndexLowerF = 4;

        /**
         * Seven positions, 0 to 6, matching styleableGroupAttrs; styleableIndexLowerN at 6 points
         * to the one slot whose value has no AttrIds constant.
         */
        public static final int styleableIndexLowerH = 0;
        public static final int styleableIndexLowerI = 1;
        public static final int styleableIndexLowerJ = 2;
        public static final int styleableIndexLowerK = 3;
        public static final int styleableIndexLowerL = 4;
        public static final int styleableIndexLowerM = 5;
        public static final int styleableIndexLowerN = 6;

        /**
         * Ten positions, 0 to 9, matching styleableOtherAttrs; styleableIndexLowerU to
         * styleableIndexLowerY cover the five slots shared with AttrIds.
         */
        public static final int styleableIndexLowerP = 0;
        public static final int styleableIndexLowerQ = 1;
        public static final int styleableIndexLowerR = 2;
        public static final int styleableIndexLowerS = 3;
        public static final int styleableIndexLowerT = 4;
        public static final int styleableIndexLowerU = 5;
        public static final int styleableIndexLowerV = 6;
        public static final int styleableIndexLowerW = 7;
        public static final int styleableIndexLowerX = 8;
        public static final int styleableIndexLowerY = 9;

        /**
         * The index constants above refer to positions in these arrays, so reordering, inserting
         * or removing an entry shifts every later index and makes it read a different attribute.
         * Each array is in ascending order.
         */
        public static final int[] styleablePrimaryAttrs = {
                16843173,          //索引为0
                16843551,          //索引为1
                16844359,          //索引为2
                2130968623,        //索引为3
                2130969233,        //索引为4
        };

        /**
         * Twelve entries addressed by styleableIndexA to styleableIndexL; for example
         * styleableIndexL, at 11, reads 16844051.
         */
        public static final int[] styleableSizeAttrs = {
                16843165,          //索引为0
                16843166,          //索引为1
                16843169,          //索引为2
                16843170,          //索引为3
                16843171,          //索引为4
                16843172,          //索引为5
                16843265,          //索引为6
                16843275,          //索引为7
                16844048,          //索引为8
                16844049,          //索引为9
                16844050,          //索引为10
                16844051           //索引为11
        };

        /**
         * Its first entry, 16843173, also opens styleablePrimaryAttrs, so the same attribute is
         * read through styleableIndexN here and styleableIndexLowerB there.
         */
        public static final int[] styleableMiscAttrs = {
                16843173,          //索引为0
                16844052,          //索引为1
        };

        /**
         * Slots 0 to 5 equal attrC to attrH; slot 6, 2130969114, fills the gap between attrH and
         * attrI and has no constant of its own.
         */
        public static final int[] styleableGroupAttrs = {
                2130969108,        //索引为0
                2130969109,        //索引为1
                2130969110,        //索引为2
                2130969111,        //索引为3
                2130969112,        //索引为4
                2130969113,        //索引为5
                2130969114,        //索引为6
        };

        /**
         * The first five entries have no AttrIds constant; slots 5 to 9 hold attrB, attrI, attrJ,
         * attrK and attrL in that order.
         */
        public static final int[] styleableOtherAttrs = {
                16844082,          //索引为0
                16844083,          //索引为1
                16844095,          //索引为2
                16844143,          //索引为3
                16844144,          //索引为4
                2130969106,        //索引为5
                2130969115,        //索引为6
                2130969116,        //索引为7
                2130969117,        //索引为8
                2130969986         //索引为9
        };

    }
}
