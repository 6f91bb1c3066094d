/*
 * A subtitle source whose subtitle is the downloadBandwidth field. Equality compares reason and
 * then downloadBandwidth. The hash combines the same two fields, so equal objects hash alike.
 * toString prints both fields.
 */
package app.ui;

public final class Unavailable implements SubtitleSource
{
    public String downloadBandwidth;
    public String reason;
    
    @Override
    public final String getSubtitle() {
        return this.downloadBandwidth;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Unavailable) {
                final Unavailable imageuploader = (Unavailable)o;
                if (Preconditions.areEqual(this.reason, imageuploader.reason) && Preconditions.areEqual(this.downloadBandwidth, imageuploader.downloadBandwidth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return CollectionUtils4.stringHashScaled(this.reason) + HashUtils3.hashOf(this.downloadBandwidth);
    }
    
    @Override
    public final String toString() {
        return StringUtils.concat("Unavailable(reason=", this.reason, ", downloadBandwidth=", this.downloadBandwidth, ")");
    }
}
