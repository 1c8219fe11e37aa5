/*
 * Holds resource identifiers as int constants grouped by resource type in nested holder classes,
 * plus Styleables arrays whose index constants name each array position. Callers read the static
 * fields directly, for instance passing a Styleables array to obtainStyledAttributes and an index
 * constant to the TypedArray it returns. Several array entries repeat values declared in Attrs, so
 * those places must agree. The int fields are constant expressions, which javac copies into
 * callers at compile time, so changing a value means recompiling the code that reads it.
 */
package app.resource;

public final class ResourceIds {

    /**
     * Private constructor, as in every nested holder, so the classes serve only as namespaces for
     * their static fields.
     */
    private ResourceIds() {
    }

    /**
     * Attribute ids; several recur verbatim inside the Styleables arrays, so changing a value here
     * without the matching array entry would make the array and its index constants refer to a
     * different attribute.
     */
    public static final class Attrs {
        private Attrs() {
        }

        public static final int attrA = 2130968623;
        /**
         * attrB's value does not appear in any Styleables array.
         */
        public static final int attrB = 2130968906;
        /**
         * attrC, attrJ, attrK, attrL and attrU are entries 5 to 9 of styleableArrayZ.
         */
        public static final int attrC = 2130969106;
        /**
         * attrD through attrI are entries 0 to 5 of styleableArrayR, in the same order.
         */
        public static final int attrD = 2130969108;
        public static final int attrE = 2130969109;
        public static final int attrF = 2130969110;
        public static final int attrG = 2130969111;
        public static final int attrH = 2130969112;
        public static final int attrI = 2130969113;
        public static final int attrJ = 2130969115;
        public static final int attrK = 2130969116;
        public static final int attrL = 2130969117;
        /**
         * attrM and attrT together form styleableArrayG, in that order.
         */
        public static final int attrM = 2130969232;
        /**
         * attrN, attrO, attrP, attrQ, attrR and attrS are entries 1 to 6 of styleableArrayJ.
         */
        public static final int attrN = 2130969252;
        public static final int attrO = 2130969253;
        public static final int attrP = 2130969256;
        public static final int attrQ = 2130969305;
        public static final int attrR = 2130969315;
        public static final int attrS = 2130969321;
        public static final int attrT = 2130969741;
        public static final int attrU = 2130969986;

    }

    /**
     * Color ids; as in every group here the values ascend in declaration order, with colorA to
     * colorC and colorE to colorG consecutive.
     */
    public static final class Colors {
        private Colors() {
        }

        public static final int colorA = 2131100437;
        public static final int colorB = 2131100438;
        public static final int colorC = 2131100439;
        public static final int colorD = 2131100447;
        public static final int colorE = 2131100500;
        public static final int colorF = 2131100501;
        public static final int colorG = 2131100502;

    }

    /**
     * Dimension ids in two consecutive runs, dimenA to dimenG and dimenH to dimenV.
     */
    public static final class Dimens {
        private Dimens() {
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
     * Drawable ids; the twelve values are consecutive from drawableA to drawableL.
     */
    public static final class Drawables {
        private Drawables() {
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

    /**
     * View ids in ascending order; the gaps between values mean a neighbouring id cannot be found
     * by adding one.
     */
    public static final class Ids {
        private Ids() {
        }

        public static final int idA = 2131361849;
        public static final int idB = 2131361868;
        public static final int idC = 2131361870;
        public static final int idD = 2131361872;
        public static final int idE = 2131361878;
        public static final int idF = 2131361879;
        public static final int idG = 2131361899;
        public static final int idH = 2131361921;
        public static final int idI = 2131361923;
        public static final int idJ = 2131361987;
        public static final int idK = 2131362024;
        public static final int idL = 2131362155;
        public static final int idM = 2131362157;
        public static final int idN = 2131362270;
        public static final int idO = 2131362300;
        public static final int idP = 2131362301;
        public static final int idQ = 2131362341;
        public static final int idR = 2131362362;
        public static final int idS = 2131362463;
        public static final int idT = 2131362469;
        public static final int idU = 2131362471;
        public static final int idV = 2131362571;
        public static final int idW = 2131362659;
        public static final int idX = 2131362660;
        public static final int idY = 2131362662;
        public static final int idZ = 2131362663;

        /**
         * idCapA is one above idZ; the Cap names extend the same ascending sequence past Z rather
         * than starting a separate group.
         */
        public static final int idCapA = 2131362664;
        public static final int idCapB = 2131362805;
        public static final int idCapC = 2131362809;
        public static final int idCapD = 2131362811;
        public static final int idCapE = 2131362911;
        public static final int idCapF = 2131362932;
        public static final int idCapG = 2131362966;
        public static final int idCapH = 2131362967;
        public static final int idCapI = 2131362968;
        public static final int idCapJ = 2131362977;
        public static final int idCapK = 2131362978;
        public static final int idCapL = 2131363021;
        public static final int idCapM = 2131363022;
        public static final int idCapN = 2131363032;
    }

    public static final class Integers {
        private Integers() {
        }

        public static final int integerA = 2131427332;
        public static final int integerB = 2131427382;

    }

    /**
     * Fifteen consecutive mipmap ids, mipmapA through mipmapO.
     */
    public static final class Mipmaps {
        private Mipmaps() {
        }

        public static final int mipmapA = 2131558737;
        public static final int mipmapB = 2131558738;
        public static final int mipmapC = 2131558739;
        public static final int mipmapD = 2131558740;
        public static final int mipmapE = 2131558741;
        public static final int mipmapF = 2131558742;
        public static final int mipmapG = 2131558743;
        public static final int mipmapH = 2131558744;
        public static final int mipmapI = 2131558745;
        public static final int mipmapJ = 2131558746;
        public static final int mipmapK = 2131558747;
        public static final int mipmapL = 2131558748;
        public static final int mipmapM = 2131558749;
        public static final int mipmapN = 2131558750;
        public static final int mipmapO = 2131558751;

    }

    public static final class Strings {
        private Strings() {
        }

        public static final int stringA = 2131886402;

    }

    /**
     * Style ids: styleA to styleJ and styleK to styleL are consecutive runs, and styleM stands
     * alone.
     */
    public static final class Styles {
        private Styles() {
        }

        public static final int styleA = 2131952164;
        public static final int styleB = 2131952165;
        public static final int styleC = 2131952166;
        public static final int styleD = 2131952167;
        public static final int styleE = 2131952168;
        public static final int styleF = 2131952169;
        public static final int styleG = 2131952170;
        public static final int styleH = 2131952171;
        public static final int styleI = 2131952172;
        public static final int styleJ = 2131952173;
        public static final int styleK = 2131952529;
        public static final int styleL = 2131952530;
        public static final int styleM = 2131952803;

    }

    /**
     * Attribute arrays of the form obtainStyledAttributes takes, each followed by index constants
     * naming positions in the array just above it; the TypedArray returned for an array uses those
     * same positions, so a getter given indexC reads entry 1. Inserting, removing or reordering an
     * entry shifts every later index, so an array and its indexes must be edited together. Every
     * array is in ascending numeric order.
     */
    public static final class Styleables {
        private Styleables() {
        }

        /**
         * Entry 3 is the same value as Attrs.attrA; entry 4 is not declared in Attrs.
         */
        public static final int[] styleableArrayA = {16843173, 16843551, 16844359, 2130968623, 2130969233};

        /**
         * indexB to indexF are positions 0 to 4 of styleableArrayA; for example indexE, 3, reads
         * the value for attrA.
         */
        public static final int indexB = 0;
        public static final int indexC = 1;
        public static final int indexD = 2;
        public static final int indexE = 3;
        public static final int indexF = 4;

        //-------------------------------------------------------------

        public static final int[] styleableArrayG = {2130969232, 2130969741};

        /**
         * Positions in styleableArrayG, the two-entry array holding attrM then attrT: indexH reads
         * attrM and indexI reads attrT.
         */
        public static final int indexH = 0;
        public static final int indexI = 1;

        //-------------------------------------------------------------

        public static final int[] styleableArrayJ = {16842931, 2130969252, 2130969253, 2130969256, 2130969305,
                2130969315, 2130969321};

        /**
         * Positions 0 to 6 of styleableArrayJ: indexK reads its first entry and indexL to indexQ
         * read attrN to attrS in order.
         */
        public static final int indexK = 0;
        public static final int indexL = 1;
        public static final int indexM = 2;
        public static final int indexN = 3;
        public static final int indexO = 4;
        public static final int indexP = 5;
        public static final int indexQ = 6;

        //-------------------------------------------------------------

        public static final int[] styleableArrayR = {2130969108, 2130969109, 2130969110, 2130969111, 2130969112,
                2130969113, 2130969114};

        /**
         * Positions 0 to 6 of styleableArrayR: indexS to indexX read attrD to attrI, and indexY
         * reads the seventh entry, whose value is not declared in Attrs.
         */
        public static final int indexS = 0;
        public static final int indexT = 1;
        public static final int indexU = 2;
        public static final int indexV = 3;
        public static final int indexW = 4;
        public static final int indexX = 5;
        public static final int indexY = 6;

        //-------------------------------------------------------------

        public static final int[] styleableArrayZ = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969106,
                2130969115, 2130969116, 2130969117, 2130969986};

        /**
         * Positions 0 to 9 of styleableArrayZ: indexCapA to indexCapE read entries not declared in
         * Attrs, and indexCapF to indexCapJ read attrC, attrJ, attrK, attrL and attrU.
         */
        public static final int indexCapA = 0;
        public static final int indexCapB = 1;
        public static final int indexCapC = 2;
        public static final int indexCapD = 3;
        public static final int indexCapE = 4;
        public static final int indexCapF = 5;
        public static final int indexCapG = 6;
        public static final int indexCapH = 7;
        public static final int indexCapI = 8;
        public static final int indexCapJ = 9;

        //-------------------------------------------------------------

        public static final int[] styleableArrayCapK = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        /**
         * Positions 0 to 11 of styleableArrayCapK, whose twelve entries are all absent from Attrs;
         * indexCapW, 11, is the last valid position.
         */
        public static final int indexCapL = 0;
        public static final int indexCapM = 1;
        public static final int indexCapN = 2;
        public static final int indexCapO = 3;
        public static final int indexCapP = 4;
        public static final int indexCapQ = 5;
        public static final int indexCapR = 6;
        public static final int indexCapS = 7;
        public static final int indexCapT = 8;
        public static final int indexCapU = 9;
        public static final int indexCapV = 10;
        public static final int indexCapW = 11;

        //-------------------------------------------------------------

        public static final int[] styleableArrayCapX = {16843173, 16844052};

        /**
         * Positions in styleableArrayCapX; its first value is also entry 0 of styleableArrayA, so
         * that attribute is read at index 0 through either array.
         */
        public static final int indexCapY = 0;
        public static final int indexCapZ = 1;
    }
}
