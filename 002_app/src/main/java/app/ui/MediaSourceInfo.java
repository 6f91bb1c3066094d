/*
 * Immutable description of a media source: a title, badge text, an identity, a navigation target
 * and a logo tint flag, all compared and hashed field by field.
 */
package app.ui;

public final class MediaSourceInfo {
    public final String badgeText;
    public final boolean hasLogoTint;
    public final SourceIdentity mediaIdentity;
    public final NavTarget navigationTarget;
    public final String title;

    public MediaSourceInfo() {
        // Every field defaults to null or false, so any reference field may be null and equals and
        // hashCode handle each one null-safely.
        this(null, null, null, null, false);
    }

    /**
     * Constructor arguments come in a different order from the fields: identity, target, title,
     * badge, then the tint flag.
     */
    public MediaSourceInfo(SourceIdentity mediaIdentity, NavTarget navTarget, String str, String str2, boolean z) {
        this.title = str;
        this.badgeText = str2;
        this.mediaIdentity = mediaIdentity;
        this.hasLogoTint = z;
        this.navigationTarget = navTarget;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaSourceInfo) {
                MediaSourceInfo mediaSourceInfo = (MediaSourceInfo) obj;
                if (Checks.areEqual(this.title, mediaSourceInfo.title) && Checks.areEqual(this.badgeText, mediaSourceInfo.badgeText) && Checks.areEqual(this.mediaIdentity, mediaSourceInfo.mediaIdentity) && this.hasLogoTint == mediaSourceInfo.hasLogoTint && Checks.areEqual(this.navigationTarget, mediaSourceInfo.navigationTarget)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = ((HashUtils3.hashString(this.title) * 31 + HashUtils3.hashString(this.badgeText)) * 31 + HashUtils3.hashObj(this.mediaIdentity)) * 31;
        // The flag is mixed into the running value first, then the nullable navigation target is
        // added last with no final multiply.
        return HashUtils3.boolHashCode(this.hasLogoTint, i) + HashUtils3.hashNullable(this.navigationTarget);
    }
}
