// Stand-in for Umeng share's com.umeng.socialize.media.UMMin (SDK not served here): a WeChat mini
// program to share; the web page address is what older clients open.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private String path;
    private String userName;

    public UMMin(String webpageUrl) {
        super(webpageUrl);
    }

    /** The page path inside the mini program. */
    public void setPath(String path) {
        this.path = path;
    }

    /** The mini program's original id (gh_...). */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
