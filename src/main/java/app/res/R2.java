/*
 * Holds integer resource ID constants grouped by resource type in nested classes, plus styleable
 * arrays of attribute IDs with index constants into them. The outer class and every nested class
 * have private constructors, so they serve only as namespaces for static fields. The scalar IDs
 * are static final ints set from literals, which makes them compile-time constants that javac
 * copies into the code reading them, so a changed value reaches callers only once those callers
 * are recompiled.
 */
package app.res;

public final class R2 {

	/**
	 * Private so that no instance of this namespace can be created.
	 */
	private R2() {
	}

	/**
	 * Within each type class the IDs share their upper half, here 0x7f04, and the lower half tells
	 * the entries apart.
	 */
	public final static class attr {

			/**
			 * attr1 has the same value as firstArray's entry at firstIndex3, and attr3 through
			 * attr8 match secondArray's first six entries, so these constants and the styleable
			 * indexes hold the same IDs.
			 */
			public static final int attr1 = 0x7f04002f;
			public static final int attr2 = 0x7f040212;
			public static final int attr3 = 0x7f040214;
			public static final int attr4 = 0x7f040215;
			public static final int attr5 = 0x7f040216;
			public static final int attr6 = 0x7f040217;
			public static final int attr7 = 0x7f040218;
			public static final int attr8 = 0x7f040219;
			public static final int attr9 = 0x7f04021b;
			public static final int attr10 = 0x7f04021c;
			public static final int attr11 = 0x7f04021d;
			public static final int attr12 = 0x7f040582;

			private attr() {
			}

	}

	public final static class string {

			public static final int string1 = 0x7f060315;
			public static final int string2 = 0x7f060316;
			public static final int string3 = 0x7f060353;
			public static final int string4 = 0x7f060355;

			private string() {
			}

	}

	public final static class dimen {

			/**
			 * dimen1 to dimen7 run consecutively from 0x7f070057, and dimen8 to dimen22 run
			 * consecutively from 0x7f07027e, with a gap between the two runs.
			 */
			public static final int dimen1 = 0x7f070057;
			public static final int dimen2 = 0x7f070058;
			public static final int dimen3 = 0x7f070059;
			public static final int dimen4 = 0x7f07005a;
			public static final int dimen5 = 0x7f07005b;
			public static final int dimen6 = 0x7f07005c;
			public static final int dimen7 = 0x7f07005d;
			public static final int dimen8 = 0x7f07027e;
			public static final int dimen9 = 0x7f07027f;
			public static final int dimen10 = 0x7f070280;
			public static final int dimen11 = 0x7f070281;
			public static final int dimen12 = 0x7f070282;
			public static final int dimen13 = 0x7f070283;
			public static final int dimen14 = 0x7f070284;
			public static final int dimen15 = 0x7f070285;
			public static final int dimen16 = 0x7f070286;
			public static final int dimen17 = 0x7f070287;
			public static final int dimen18 = 0x7f070288;
			public static final int dimen19 = 0x7f070289;
			public static final int dimen20 = 0x7f07028a;
			public static final int dimen21 = 0x7f07028b;
			public static final int dimen22 = 0x7f07028c;

			private dimen() {
			}

	}

	public final static class drawable {

			public static final int drawable1 = 0x7f0801c4;
			public static final int drawable2 = 0x7f0801c5;
			public static final int drawable3 = 0x7f0801c6;
			public static final int drawable4 = 0x7f0801c7;
			public static final int drawable5 = 0x7f0801c8;
			public static final int drawable6 = 0x7f0801c9;
			public static final int drawable7 = 0x7f0801ca;
			public static final int drawable8 = 0x7f0801cb;
			public static final int drawable9 = 0x7f0801cc;
			public static final int drawable10 = 0x7f0801cd;
			public static final int drawable11 = 0x7f0801ce;
			public static final int drawable12 = 0x7f0801cf;

			private drawable() {
			}

	}

	public final static class id {

			/**
			 * Unlike the other groups, these ID constants are not listed in ascending value order;
			 * textFive comes first yet holds one of the highest values.
			 */
			public static final int textFive = 0x7f0a04cd;
			public static final int spareUpperB = 0x7f0a04ce;
			public static final int spareA = 0x7f0a004c;
			public static final int spareB = 0x7f0a004e;
			public static final int pickerOne = 0x7f0a0050;
			public static final int pickerTwo = 0x7f0a0056;
			public static final int pickerThree = 0x7f0a0057;
			public static final int pickerFour = 0x7f0a006b;
			public static final int pickerFive = 0x7f0a0081;
			public static final int editText = 0x7f0a00e8;
			public static final int clickableEditText = 0x7f0a01de;
			public static final int clickableContainer = 0x7f0a01fc;
			public static final int spareK = 0x7f0a01fd;
			public static final int imageOne = 0x7f0a0225;
			public static final int imageTwo = 0x7f0a023a;
			public static final int imageThree = 0x7f0a02a5;
			public static final int searchContainer = 0x7f0a02a7;
			public static final int spareP = 0x7f0a0364;
			public static final int textOne = 0x7f0a0366;
			public static final int textTwo = 0x7f0a0367;
			public static final int searchLabel = 0x7f0a0368;
			public static final int textThree = 0x7f0a03f9;
			public static final int imageTextImage = 0x7f0a03fb;
			public static final int clickableLabel = 0x7f0a0496;
			public static final int editTextLabel = 0x7f0a0497;
			public static final int textFour = 0x7f0a0498;
			public static final int spareY = 0x7f0a04a1;
			public static final int imageTextText = 0x7f0a04a2;

			private id() {
			}

	}

	public final static class layout {

			public static final int constraintLayout = 0x7f0b0036;

			private layout() {
			}

	}

	public final static class style {

			public static final int style1 = 0x7f0d0151;
			public static final int style2 = 0x7f0d0152;
			public static final int style3 = 0x7f0d0159;
			public static final int style4 = 0x7f0d015a;
			public static final int style5 = 0x7f0d015e;
			public static final int style6 = 0x7f0d015f;

			private style() {
			}

	}

	public final static class mipmap {

			public static final int mipmap1 = 0x7f120142;

			private mipmap() {
			}

	}

	public final static class raw {

			public static final int raw1 = 0x7f130224;
			public static final int raw2 = 0x7f130225;
			public static final int raw3 = 0x7f130227;
			public static final int raw4 = 0x7f13022a;
			public static final int raw5 = 0x7f13022c;
			public static final int raw6 = 0x7f130391;
			public static final int raw7 = 0x7f130392;

			private raw() {
			}

	}

	/**
	 * Each array lists its IDs in ascending order, and each index constant is a position in the
	 * array named by its prefix, so inserting an entry would shift every index after it.
	 */
	public final static class styleable {

			/**
			 * firstIndex0 to firstIndex4 address these five entries; the last two lie in the
			 * 0x7f04 range and the first three lie outside it.
			 */
			public static final int[] firstArray = {
			0x010101a5, 0x0101031f, 0x01010647, 0x7f04002f, 0x7f040291 };
			public static final int firstIndex0 = 0;
			public static final int firstIndex1 = 1;
			public static final int firstIndex2 = 2;
			public static final int firstIndex3 = 3;
			public static final int firstIndex4 = 4;
			/**
			 * Six of these seven entries equal attr3 through attr8; the last one, 0x7f04021a,
			 * matches no attr constant in this class.
			 */
			public static final int[] secondArray = {
			0x7f040214, 0x7f040215, 0x7f040216, 0x7f040217, 0x7f040218, 0x7f040219, 0x7f04021a };
			public static final int secondIndex0 = 0;
			public static final int secondIndex1 = 1;
			public static final int secondIndex2 = 2;
			public static final int secondIndex3 = 3;
			public static final int secondIndex4 = 4;
			public static final int secondIndex5 = 5;
			public static final int secondIndex6 = 6;
			/**
			 * thirdIndex5 to thirdIndex9 point at the values of attr2, attr9, attr10, attr11 and
			 * attr12, in that order, after five entries outside the 0x7f04 range.
			 */
			public static final int[] thirdArray = {
			0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570,
			0x7f040212, 0x7f04021b, 0x7f04021c, 0x7f04021d,
			0x7f040582 };
			public static final int thirdIndex0 = 0;
			public static final int thirdIndex1 = 1;
			public static final int thirdIndex2 = 2;
			public static final int thirdIndex3 = 3;
			public static final int thirdIndex4 = 4;
			public static final int thirdIndex5 = 5;
			public static final int thirdIndex6 = 6;
			public static final int thirdIndex7 = 7;
			public static final int thirdIndex8 = 8;
			public static final int thirdIndex9 = 9;
			/**
			 * Twelve entries with indexes 0 to 11; none of them matches an attr constant of this
			 * class.
			 */
			public static final int[] fourthArray = {
			0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3,
			0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511,
			0x01010512, 0x01010513 };
			public static final int fourthIndex0 = 0;
			public static final int fourthIndex1 = 1;
			public static final int fourthIndex2 = 2;
			public static final int fourthIndex3 = 3;
			public static final int fourthIndex4 = 4;
			public static final int fourthIndex5 = 5;
			public static final int fourthIndex6 = 6;
			public static final int fourthIndex7 = 7;
			public static final int fourthIndex8 = 8;
			public static final int fourthIndex9 = 9;
			public static final int fourthIndex10 = 10;
			public static final int fourthIndex11 = 11;
			/**
			 * Two entries; the value at fifthIndex0, 0x010101a5, also opens firstArray.
			 */
			public static final int[] fifthArray = {
			0x010101a5, 0x01010514 };
			public static final int fifthIndex0 = 0;
			public static final int fifthIndex1 = 1;

			private styleable() {
			}

	}
}
