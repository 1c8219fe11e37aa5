/*
 * Holds two id constants and two layout constants in holders with private constructors. Each pair
 * ascends, and the layout pair is consecutive.
 */
package app.resid.dialog;

public final class DialogResources {

  private DialogResources() {
  }

  public static final class Ids {
    public static final int a = 2131362494;

    public static final int b = 2131363048;

    private Ids() {
    }
  }

  public static final class Layouts {
    public static final int a = 2131558755;

    public static final int b = 2131558756;

    private Layouts() {
    }
  }
}
