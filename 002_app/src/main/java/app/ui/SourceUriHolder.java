/*
 * Returns the value string of whichever concrete source subclass this object is, testing six types
 * in turn before a final fallback.
 */
package app.ui;

public abstract class SourceUriHolder {
    public int sourceType;
    public Integer uriHolderId;

    public final String getSourceString() {
        if (this instanceof FileSource) {
            return ((FileSource) this).value;
        }
        if (this instanceof UrlSource) {
            return ((UrlSource) this).value;
        }
        if (this instanceof ContentSource) {
            return ((ContentSource) this).value;
        }
        if (this instanceof GallerySource) {
            return ((GallerySource) this).value;
        }
        if (this instanceof CameraSource) {
            return ((CameraSource) this).value;
        }
        if (this instanceof DraftSource) {
            return ((DraftSource) this).value;
        }
        // Anything that matched none of the checks is cast to DefaultSource, so a new subclass
        // must be handled above or this line throws ClassCastException.
        return ((DefaultSource) this).value;
    }
}
