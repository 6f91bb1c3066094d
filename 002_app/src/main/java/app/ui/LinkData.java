/*
 * Link value made of display text and URL. Equality compares both fields and allows null in each;
 * toString prints Link(displayText=…, url=…).
 */
package app.ui;

public final class LinkData extends ValueBase {
    public String displayText;
    public String url;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LinkData) {
                LinkData linkData = (LinkData) obj;
                return Preconditions.areEqual(this.displayText, linkData.displayText) && Preconditions.areEqual(this.url, linkData.url);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds url into the hash of displayText, so both fields affect the result.
        return ComposerUtils.combineHash(this.url, ComposerUtils.hashCodeOf(this.displayText));
    }

    @Override
    public final String toString() {
        return StringUtils.joinFields("Link(displayText=", this.displayText, ", url=", this.url, ")");
    }
}
