/*
 * Mutable holder for one media attachment: full and thumbnail URIs, type, caption, tags and
 * metadata map.
 */
package app.ui;

import java.util.List;

public final class MediaAttachment4 {
    public android.net.Uri fullUri;
    public MediaType mediaType;
    public java.util.Map metadata;
    public String caption;
    public List tags;
    public android.net.Uri thumbnailUri;
}
