/*
 * Build constants for the release variant of this module, with debug turned off.
 */
package app.buildinfo;

public final class UnpeekBuildInfo {

  public static final String APPLICATION_ID = "com.kunminx.unpeeklivedata";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;
}
