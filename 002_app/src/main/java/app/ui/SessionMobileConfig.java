/*
 * Derives text length limits for a user session from its mobile config and applies them to
 * composer drafts. maxLength is computed once when the object is built, so later config changes do
 * not reach remainingChars. fitsLimit, by contrast, checks a fixed bound and a lazily created
 * value.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public final class SessionMobileConfig {
    public final ConfigSource3 mobileConfig;
    public final LazyValue2 lazyAllowLong;
    public final int maxLength;

    public SessionMobileConfig(final UserSession userSession) {
        Preconditions.checkIndex(userSession, 0);
        this.mobileConfig = ExperimentGate3.forSession(userSession, false);
        this.lazyAllowLong = LazyFactory.create(new NavigateAction(this, 18));
        // Must run after mobileConfig is assigned, since it reads from that field.
        this.maxLength = readMaxLength(this.mobileConfig);
    }

    // Configured limit, 500 when unset; when the long limit is enabled its value wins, 6000 when unset.
    public static final int readMaxLength(final ConfigSource3 config) {
        Preconditions.requireNonNull(config);
        final MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext)config;
        int limit = (int)mobileConfigUnsafeContext.getLong(36595066982172705L);
        if (limit <= 0) {
            limit = 500;
        }
        if (mobileConfigUnsafeContext.getBoolean(36316559828786306L)) {
            final int longLimit = (int)mobileConfigUnsafeContext.getLong(36598034805558632L);
            if (longLimit > 0) {
                return longLimit;
            }
            return 6000;
        }
        return limit;
    }

    public final boolean fitsLimit(final String text) {
        // The bound here is the literal 500, not maxLength. Longer text fits only when
        // ComposerUtils.isPresent reports false for lazyAllowLong.
        return CollectionUtils.lengthChecked(text, 0) <= 500 || !ComposerUtils.isPresent(this.lazyAllowLong);
    }

    // Remaining characters once 50 or fewer are left, otherwise null.
    public final Integer remainingChars(final String text) {
        Preconditions.requireNonNull(text);
        // Example with maxLength 500: 470 characters gives 30, 400 characters gives 100 and so
        // null, and 510 characters gives -10.
        final int remaining = this.maxLength - text.length();
        final Integer value = remaining;
        return (remaining > 50) ? null : value;
    }

    public final ComposerDraft2 applyLimit(final ComposerDraft2 draft) {
        Preconditions.checkIndex(draft, 0);
        // A draft with no entries is returned unchanged without measuring its text. An over-limit
        // draft is copied with ChartDataEmptyState.DEFAULT.
        if (!draft.entries.isEmpty() && !this.fitsLimit(CollectionUtils.getNestedName(draft))) {
            return ComposerDraft2.copyWithState(draft, ChartDataEmptyState.DEFAULT);
        }
        return draft;
    }
}
