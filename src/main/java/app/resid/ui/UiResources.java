/*
 * Declares integer constants grouped by kind into nested holders, each with a private constructor
 * so none is instantiated. Attr, Color2, Dimen, Drawable2, Layouts and StringRes list their values
 * in ascending order. Id ascends only when read in value order, not source order. Styleable holds
 * seven int arrays, several of whose entries equal Attr constants, and for each array a run of int
 * fields counting its positions from 0.
 */
package app.resid.ui;

public final class UiResources {

  private UiResources() {
  }

  public static final class Attr {
    /**
     * Values ascend with gaps between clusters. The same numbers reappear inside the Styleable
     * arrays, and which array holds which constant is noted at each array below.
     */
    public static final int a = 2130968623;

    public static final int b = 2130968906;

    public static final int c = 2130969106;

    public static final int d = 2130969108;

    public static final int e = 2130969109;

    public static final int f = 2130969110;

    public static final int g = 2130969111;

    public static final int h = 2130969112;

    public static final int i = 2130969113;

    public static final int j = 2130969115;

    public static final int k = 2130969116;

    public static final int l = 2130969117;

    public static final int m = 2130969232;

    public static final int n = 2130969252;

    public static final int o = 2130969253;

    public static final int p = 2130969256;

    public static final int q = 2130969305;

    public static final int r = 2130969315;

    public static final int s = 2130969321;

    public static final int t = 2130969741;

    public static final int u = 2130969986;

    private Attr() {
    }
  }

  public static final class Color2 {
    /**
     * a and b are consecutive, while c and d sit further on with one unused value between them.
     */
    public static final int a = 2131100437;

    public static final int b = 2131100438;

    public static final int c = 2131100500;

    public static final int d = 2131100502;

    private Color2() {
    }
  }

  public static final class Dimen {
    /**
     * Two consecutive runs: a through g step by one, and h through v step by one from a much
     * higher start.
     */
    public static final int a = 2131165271;

    public static final int b = 2131165272;

    public static final int c = 2131165273;

    public static final int d = 2131165274;

    public static final int e = 2131165275;

    public static final int f = 2131165276;

    public static final int g = 2131165277;

    public static final int h = 2131165822;

    public static final int i = 2131165823;

    public static final int j = 2131165824;

    public static final int k = 2131165825;

    public static final int l = 2131165826;

    public static final int m = 2131165827;

    public static final int n = 2131165828;

    public static final int o = 2131165829;

    public static final int p = 2131165830;

    public static final int q = 2131165831;

    public static final int r = 2131165832;

    public static final int s = 2131165833;

    public static final int t = 2131165834;

    public static final int u = 2131165835;

    public static final int v = 2131165836;

    private Dimen() {
    }
  }

  public static final class Drawable2 {
    /**
     * All twelve values are consecutive, with a through l stepping by one.
     */
    public static final int a = 2131231172;

    public static final int b = 2131231173;

    public static final int c = 2131231174;

    public static final int d = 2131231175;

    public static final int e = 2131231176;

    public static final int f = 2131231177;

    public static final int g = 2131231178;

    public static final int h = 2131231179;

    public static final int i = 2131231180;

    public static final int j = 2131231181;

    public static final int k = 2131231182;

    public static final int l = 2131231183;

    private Drawable2() {
    }
  }

  public static final class Id {
    /**
     * Source order interleaves single letters with letter-zero names. By value the order is a to
     * z, then A to Z, then a0 to v0, strictly ascending. a through z and A through G form one
     * unbroken run of consecutive numbers.
     */
    public static final int A = 2131361842;

    public static final int B = 2131361843;

    public static final int C = 2131361844;

    public static final int D = 2131361845;

    public static final int E = 2131361846;

    public static final int F = 2131361847;

    public static final int G = 2131361848;

    public static final int H = 2131361868;

    public static final int I = 2131361870;

    public static final int J = 2131361872;

    public static final int K = 2131361878;

    public static final int L = 2131361879;

    public static final int M = 2131361899;

    public static final int N = 2131361921;

    public static final int O = 2131361923;

    public static final int P = 2131362024;

    public static final int Q = 2131362113;

    public static final int R = 2131362155;

    public static final int S = 2131362270;

    public static final int T = 2131362300;

    public static final int U = 2131362301;

    public static final int V = 2131362341;

    public static final int W = 2131362362;

    public static final int X = 2131362463;

    public static final int Y = 2131362469;

    public static final int Z = 2131362471;

    public static final int a = 2131361816;

    /**
     * a0 through v0 hold the 22 highest values in Id, all above Z.
     */
    public static final int a0 = 2131362659;

    public static final int b = 2131361817;

    public static final int b0 = 2131362660;

    public static final int c = 2131361818;

    public static final int c0 = 2131362662;

    public static final int d = 2131361819;

    public static final int d0 = 2131362663;

    public static final int e = 2131361820;

    public static final int e0 = 2131362664;

    public static final int f = 2131361821;

    public static final int f0 = 2131362805;

    public static final int g = 2131361822;

    public static final int g0 = 2131362809;

    public static final int h = 2131361823;

    public static final int h0 = 2131362811;

    public static final int i = 2131361824;

    public static final int i0 = 2131362911;

    public static final int j = 2131361825;

    public static final int j0 = 2131362950;

    public static final int k = 2131361826;

    public static final int k0 = 2131362951;

    public static final int l = 2131361827;

    public static final int l0 = 2131362952;

    public static final int m = 2131361828;

    public static final int m0 = 2131362953;

    public static final int n = 2131361829;

    public static final int n0 = 2131362964;

    public static final int o = 2131361830;

    public static final int o0 = 2131362966;

    public static final int p = 2131361831;

    public static final int p0 = 2131362967;

    public static final int q = 2131361832;

    public static final int q0 = 2131362968;

    public static final int r = 2131361833;

    public static final int r0 = 2131362977;

    public static final int s = 2131361834;

    public static final int s0 = 2131362978;

    public static final int t = 2131361835;

    public static final int t0 = 2131363021;

    public static final int u = 2131361836;

    public static final int u0 = 2131363022;

    public static final int v = 2131361837;

    public static final int v0 = 2131363032;

    public static final int w = 2131361838;

    public static final int x = 2131361839;

    public static final int y = 2131361840;

    public static final int z = 2131361841;

    private Id() {
    }
  }

  public static final class Layout2 {
    /**
     * A holder separate from Layouts. Its a differs from Layouts.a, so the two names are not
     * interchangeable.
     */
    public static final int a = 2131427382;

    private Layout2() {
    }
  }

  public static final class Layouts {
    /**
     * b and c, d and e, and f and g are consecutive pairs.
     */
    public static final int a = 2131558495;

    public static final int b = 2131558737;

    public static final int c = 2131558738;

    public static final int d = 2131558745;

    public static final int e = 2131558746;

    public static final int f = 2131558750;

    public static final int g = 2131558751;

    private Layouts() {
    }
  }

  public static final class Style {
    public static final int a = 2131886402;

    private Style() {
    }
  }

  public static final class StringRes {
    /**
     * a and b are consecutive, as are f and g, while the rest stand apart.
     */
    public static final int a = 2131952164;

    public static final int b = 2131952165;

    public static final int c = 2131952167;

    public static final int d = 2131952170;

    public static final int e = 2131952172;

    public static final int f = 2131952529;

    public static final int g = 2131952530;

    public static final int h = 2131952803;

    private StringRes() {
    }
  }

  public static final class Styleable {
    /**
     * A through J hold 0 to 9, one for each of the ten entries of z, which is declared at the end
     * of this holder.
     */
    public static final int A = 0;

    public static final int B = 1;

    public static final int C = 2;

    public static final int D = 3;

    public static final int E = 4;

    public static final int F = 5;

    public static final int G = 6;

    public static final int H = 7;

    public static final int I = 8;

    public static final int J = 9;

    /**
     * Twelve entries, none of which equals an Attr constant in this file. L through W hold 0 to 11
     * for its positions.
     */
    public static final int[] K = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

    public static final int L = 0;

    public static final int M = 1;

    public static final int N = 2;

    public static final int O = 3;

    public static final int P = 4;

    public static final int Q = 5;

    public static final int R = 6;

    public static final int S = 7;

    public static final int T = 8;

    public static final int U = 9;

    public static final int V = 10;

    public static final int W = 11;

    /**
     * Two entries, the first equal to the first entry of a. Y and Z hold their positions 0 and 1.
     */
    public static final int[] X = new int[] { 16843173, 16844052 };

    public static final int Y = 0;

    public static final int Z = 1;

    /**
     * Five entries: three not declared in this file, then Attr.a, then a value that matches no
     * Attr constant. b through f hold 0 to 4.
     */
    public static final int[] a = new int[] { 16843173, 16843551, 16844359, 2130968623, 2130969233 };

    public static final int b = 0;

    public static final int c = 1;

    public static final int d = 2;

    public static final int e = 3;

    public static final int f = 4;

    /**
     * The two entries equal Attr.m and Attr.t, and h and i hold their positions 0 and 1.
     */
    public static final int[] g = new int[] { 2130969232, 2130969741 };

    public static final int h = 0;

    public static final int i = 1;

    /**
     * The first entry matches no Attr constant, and the other six equal Attr n through s in order.
     * k through q index them as 0 to 6.
     */
    public static final int[] j = new int[] { 16842931, 2130969252, 2130969253, 2130969256, 2130969305, 2130969315, 2130969321 };

    public static final int k = 0;

    public static final int l = 1;

    public static final int m = 2;

    public static final int n = 3;

    public static final int o = 4;

    public static final int p = 5;

    public static final int q = 6;

    /**
     * The first six entries equal Attr d through i. The seventh falls between Attr.i and Attr.j
     * and matches no constant here. s through y hold 0 to 6.
     */
    public static final int[] r = new int[] { 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114 };

    public static final int s = 0;

    public static final int t = 1;

    public static final int u = 2;

    public static final int v = 3;

    public static final int w = 4;

    public static final int x = 5;

    public static final int y = 6;

    /**
     * Five entries matching no Attr constant, then Attr c, j, k, l and u, indexed by A through J.
     */
    public static final int[] z = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969106, 2130969115, 2130969116, 2130969117, 2130969986 };

    private Styleable() {
    }
  }
}
