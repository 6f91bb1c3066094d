/*
 * Builds a SessionQuery that carries a session, key, value and enabled flag, together with its
 * provider and a ProgressiveFactory. It returns null when the query check fails for the session's
 * device context.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public abstract class SessionQueryFactory {
    public static final SessionQuery create(final UserSession userSession, final String key, final String value, final boolean enabled) {
        Preconditions.requireNonNull(userSession);
        Preconditions.requireNonNullValue(key);
        if (DeviceUtils.isQueryEnabled(SessionContext6.from(userSession))) {
            final SessionQuery query = new SessionQuery();
            query.session = userSession;
            query.key = key;
            query.value = value;
            query.enabled = enabled;
            query.provider = ProviderSupplier.create(query, 12);
            query.factory = new ProgressiveFactory(0);
            // The volatile write acts as a store fence, so the filled fields are published before
            // the query is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return query;
        }
        return null;
    }
}
