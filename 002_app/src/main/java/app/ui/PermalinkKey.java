/*
 * Wraps a permalink string as a graph model key. The permalink is exposed through one numeric
 * field id and as a single-entry immutable map, and equals and hashCode depend only on the
 * permalink.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Map;

public final class PermalinkKey extends GraphModelBase implements PermalinkFields {
    public String permalink;

    @Override
    public final Object getField(int i) {
        // Only this one field id is recognised; any other id throws an illegal-argument exception.
        if (i == 668433131) {
            return getPermalink();
        }
        throw ExceptionFactory.newIllegalArgument(i);
    }

    @Override
    public final String getPermalink() {
        return this.permalink;
    }

    @Override
    public final Map getFieldValues() {
        AbstractMap fields = ComposerUtils.newHashMap();
        // The map key "permalink" is the external name of the single stored field.
        fields.put("permalink", this.permalink);
        return ImmutableMaps.of(fields);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PermalinkKey) {
                if (Checks.areEqual(this.permalink, ((PermalinkKey) obj).permalink)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.permalink.hashCode();
    }

    /**
     * The constructor passes the string to the base class only; the permalink field is not
     * assigned here.
     */
    public PermalinkKey(String str) {
        super(str, 0);
    }
}
