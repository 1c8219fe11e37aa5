// Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA (SDK not served here): the
// platforms a share goes to, each with the package of the app that receives it.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    SINA("com.sina.weibo");

    private final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }

    /** The package of the platform's app. */
    public String getPackageName() {
        return packageName;
    }
}
