/*
 * Release build constants for the dialog module, with an empty flavor, version code 130 paired
 * with name 1.3.0, and debug off.
 */
package app.resid.dialog;

public final class DialogBuildInfo {

  public static final String APPLICATION_ID = "com.flyco.dialog";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 130;

  public static final String VERSION_NAME = "1.3.0";

  public static final boolean DEBUG = false;
}
