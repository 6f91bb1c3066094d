/*
 * Visibility policy with fixed defaults: visible and enabled start true, it is never highlighted,
 * it has no description, and getId returns an empty string while id is unset. The fields are
 * public and mutable, so callers can change the policy after construction.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class DefaultVisibility implements VisibilityPolicy {
    public String id;
    public boolean visible;
    public boolean enabled;

    public DefaultVisibility() {
        id = null;
        visible = true;
        enabled = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final String getDescription(UserSession session) {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final boolean isVisible() {
        return visible;
    }

    @Override
    public final boolean isHighlighted() {
        return false;
    }

    @Override
    public final String getId() {
        String value = id;
        return value == null ? "" : value;
    }

    /**
     * This constructor does not set the defaults, so visible and enabled stay false and id stays
     * null.
     */
    public DefaultVisibility(int ignored) {}
}
