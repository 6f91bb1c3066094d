/*
 * Value key whose equals and hashCode both cover all seven fields. The booleans and qualityLevel
 * are compared with ==, and the rest go through Preconditions.areEqual.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class CacheKey4 {
    public String label;
    public ConfigReference configRef;
    public AdDestinationType qualityLevel;
    public EventPayload2 mediaSource;
    public UserSession session;
    public boolean enabled;
    public boolean verified;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey4)) {
            return false;
        }
        CacheKey4 otherKey = (CacheKey4) other;
        // qualityLevel is compared by identity, so two keys match only when they hold the very
        // same instance or both are null.
        return enabled == otherKey.enabled
                && Preconditions.areEqual(mediaSource, otherKey.mediaSource)
                && Preconditions.areEqual(label, otherKey.label)
                && Preconditions.areEqual(configRef, otherKey.configRef)
                && qualityLevel == otherKey.qualityLevel
                && Preconditions.areEqual(session, otherKey.session)
                && verified == otherKey.verified;
    }

    @Override
    public final int hashCode() {
        int hash = MapUtils.hashBoolean(this.enabled);
        hash = CollectionUtils4.hashWith(this.mediaSource, hash);
        hash = HashUtils3.hashStringWith(this.label, hash);
        // Fields are folded in the same order as equals checks them. qualityLevel's hash is added
        // and the sum multiplied by 31 before session is folded in.
        hash = (CollectionUtils4.hashWith(this.configRef, hash) + HashUtils3.hashOrZero(this.qualityLevel)) * 31;
        hash = CollectionUtils4.hashWith(this.session, hash);
        return CollectionUtils4.hashBooleanWith(this.verified, hash);
    }
}
