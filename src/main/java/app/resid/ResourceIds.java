/*
 * Declares integer constants grouped by kind into nested holder classes, each with a private
 * constructor, so neither the outer class nor any holder can be instantiated. Within Attr, Color2,
 * Dimen and StringRes the values ascend in declaration order. Styleable ties several of them
 * together through one array and a run of index fields.
 */
package app.resid;

public final class ResourceIds {

  private ResourceIds() {
  }

  public static final class Attr {
    public static final int a = 2130968748;

    public static final int b = 2130968749;

    public static final int c = 2130968750;

    public static final int d = 2130968752;

    public static final int e = 2130968753;

    public static final int f = 2130968754;

    public static final int g = 2130968755;

    public static final int h = 2130968895;

    public static final int i = 2130968896;

    public static final int j = 2130968898;

    public static final int k = 2130968899;

    public static final int l = 2130968901;

    private Attr() {
    }
  }

  public static final class Color2 {
    public static final int a = 2131099716;

    public static final int b = 2131099717;

    public static final int c = 2131099718;

    public static final int d = 2131099719;

    private Color2() {
    }
  }

  public static final class Dimen {
    public static final int a = 2131165267;

    public static final int b = 2131165268;

    public static final int c = 2131165269;

    private Dimen() {
    }
  }

  public static final class StringRes {
    public static final int a = 2131951639;

    public static final int b = 2131951923;

    public static final int c = 2131951924;

    public static final int d = 2131951925;

    private StringRes() {
    }
  }

  public static final class Styleable {
    /**
     * Holds 13 entries: two values not declared in this file, then eleven that equal Attr a
     * through f and h through l. Attr.g is not among them.
     */
    public static final int[] a = new int[] { 16843071, 16843072, 2130968748, 2130968749, 2130968750, 2130968752, 2130968753, 2130968754, 2130968895, 2130968896, 2130968898, 2130968899, 2130968901 };

    /**
     * b through n hold 0 to 12, one for each position of a, so inserting or reordering entries of
     * a shifts which field points at which entry.
     */
    public static final int b = 0;

    public static final int c = 1;

    public static final int d = 2;

    public static final int e = 3;

    public static final int f = 4;

    public static final int g = 5;

    public static final int h = 6;

    public static final int i = 7;

    public static final int j = 8;

    public static final int k = 9;

    public static final int l = 10;

    public static final int m = 11;

    public static final int n = 12;

    private Styleable() {
    }
  }
}
