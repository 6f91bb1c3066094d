/*
 * Builds a SessionFlagsQuery for a session and key with four boolean flags. It returns null when
 * the flags-query check fails for the session's device context.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public abstract class SessionFlagsQueryFactory {
    public static final SessionFlagsQuery create(final UserSession userSession, final String key, final boolean primaryFlag, final boolean secondaryFlag, final boolean tertiaryFlag, final boolean quaternaryFlag) {
        Preconditions.requireNonNull(userSession);
        Preconditions.requireNonNullValue(key);
        if (DeviceUtils.isFlagsQueryEnabled(SessionContext6.from(userSession))) {
            final SessionFlagsQuery query = new SessionFlagsQuery();
            query.session = userSession;
            query.key = key;
            query.primaryFlag = primaryFlag;
            query.secondaryFlag = secondaryFlag;
            query.tertiaryFlag = tertiaryFlag;
            query.quaternaryFlag = quaternaryFlag;
            // The provider receives the query only after all of its fields are set.
            query.provider = FlagsProviderSupplier.create(query, 9);
            // The volatile write acts as a store fence, so the field writes above are published
            // before the query is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return query;
        }
        return null;
    }
}
