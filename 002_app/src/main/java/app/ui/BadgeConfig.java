/*
 * Builds the badge setup for one user in a community. It keeps the passed session, viewer,
 * eligibility holder and ids, then looks up the user's badge model in the session's AdsCache. The
 * constructor sets enabled from that model. With no model it is false. With no viewer it is read
 * straight from the model's flag. Otherwise a required predicate child must exist and be resolved.
 * A missing predicate throws. Badge info, the click item and the CTA button are then built from
 * the same model and viewer.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class BadgeConfig {
    public final String communityId;
    public final String userId;
    public final String cacheKey;
    public final ResponseHolder3 badgeState;
    public final UserSession session;
    public final ActionBarConfigurable viewer;
    public final MediaModel4 config;
    public final boolean enabled;
    public final CtaButtonModel ctaButton;
    public final BadgeInfo badgeInfo;
    public final MediaItem10 onClick;

    public BadgeConfig(UserSession session, ActionBarConfigurable viewer, ResponseHolder3 eligibility, String communityId, String userId, String cacheKey) {
        Preconditions.checkIndex(cacheKey, 2);
        Preconditions.checkIndex(eligibility, 3);
        Preconditions.checkIndex(session, 4);
        this.communityId = communityId;
        this.userId = userId;
        this.cacheKey = cacheKey;
        this.badgeState = eligibility;
        this.session = session;
        this.viewer = viewer;
        // The badge model comes from the cache of this session only, looked up by userId, and may
        // be null.
        AdsCache cache = AdsCache.forSession(session);
        this.config = cache.getBadgeModel(userId);
        // Stays false unless a model exists, so a cache miss always gives a disabled badge.
        boolean show = false;
        if (this.config != null) {
            TreeNode4 itas = this.config.getNodeByKey(-787565460, "itas-android");
            // Without a viewer there is no clickability to check, so the flag is read from the
            // node alone.
            if (viewer == null) {
                show = (Boolean) NullSentinel.readValue(itas, new FlagReader(23), 1898781796);
            } else {
                ServiceLocator4.obtainServiceLocator(577);
                TreeNode4 tds = itas.withFieldAt(-743466083);
                Preconditions.checkIndex(tds, 0);
                EmptyList2 empty = EmptyList2.INSTANCE;
                new ComponentContext3(empty, -743466083, "itas-android");
                // This child is required: when it is absent the else branch throws instead of
                // leaving the badge disabled.
                TreeNode4 predicate = tds.getRequiredChild(-831591587);
                if (predicate != null) {
                    new ComponentContext3(empty, -831591587, "itas-android");
                    // The badge is only shown to viewers that are clickable and pass the predicate
                    if (viewer.isClickable()) {
                        boolean wantsBadge = (Boolean) predicate.resolveValue(predicate, new PredicateReader(57), 1898781796);
                        show = wantsBadge;
                    }
                } else {
                    Preconditions.checkNotNull(predicate);
                    throw RuntimeUtil.createAndThrow();
                }
            }
        }
        this.enabled = show;
        // False is passed as the last argument, so any forced-enabled path in the factory is not
        // used here.
        this.badgeInfo = CommunityBadgeStateFactory.create(this.config, viewer, false);
        this.onClick = new GenericCtaButton();
        // Assigned last, so every other field is already set when this object is handed to
        // StubMediaItem.
        this.ctaButton = new StubMediaItem(this);
    }
}
