// Stand-in for UMeng share and third-party sign-in (com.umeng.socialize, not served by any registry): UMWeb, written for this app from its call sites.
package com.umeng.socialize.media;

/**
 * Stand-in for UMeng's UMWeb: a web link to share, with title, description and thumbnail.
 */
public class UMWeb {

    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    /**
     * Stored only; unlike UMeng, title, description and thumb never reach a share.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }
}
