/*
 * Serializable desktop image made of a URL, a pixel width and height, and a MIME type;
 * buildContextResult copies the url, width and height into a preview.
 */
package com.meta.hatch.ui.status.browser.data;

import kotlinx.serialization.Serializable;

@Serializable
public final class DesktopImageJson {
    public static final DesktopImageJson$Companion Companion = new DesktopImageJson$Companion(0);
    public String url;
    public int width;
    public int height;
    public String mimeType;

    /**
     * With the default empty url, buildContextResult builds no preview for this image.
     */
    public DesktopImageJson() {
        this.url = "";
        this.width = 0;
        this.height = 0;
        this.mimeType = "";
    }

    // Leaves every field unset.
    public DesktopImageJson(int marker) {
    }

}
