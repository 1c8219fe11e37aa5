/*
 * Build flags as compile-time constants; branches that test debugEnabled can be dropped at compile
 * time.
 */
package app.common;

/**
 * 构建信息：是否调试、包名以及构建类型
 */
public final class BuildInfo {
    public static final boolean debugEnabled = false;
    public static final String applicationId = "com.example.common";
    public static final String buildType = "release";
}
