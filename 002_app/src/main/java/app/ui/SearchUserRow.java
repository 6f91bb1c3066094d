/*
 * Renders one user search result as a Compose function. It first compares its arguments with the
 * previous composition to decide whether to rerun. It then builds the social-context line, a
 * highlighted username, the card styling and an optional city badge, and hands them to
 * CardDetailContent.renderCell. A session config flag picks between a pill card and the default
 * card. Values that depend on the query, username or click handler are remembered, so they are
 * rebuilt only when those inputs change.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class SearchUserRow {

    public static final void render(Composer composer, Modifier2 modifier, ThreadSelection item, String query, Function0 onClick, int changed, int defaults, boolean highlighted) {
        // Every path ends at endRestartGroup below, so this start stays paired with it whether the
        // body runs or is skipped.
        composer.startRestartGroup(-1557760241);

        int dirty = changed;
        // Each argument owns a bit field: item 0x6, highlighted 0x30, onClick 0x180, modifier
        // 0xc00 and query 0x6000. When the caller left a field at zero, the composer is asked, and
        // the field gets its different bit (4, 32, 256, 2048, 16384) or its same bit (2, 16, 128,
        // 1024, 8192).
        if ((changed & 0x6) == 0) {
            dirty |= composer.changed(item) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(highlighted) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }

        // Defaults bit 0x8 means the caller omitted modifier, as 0x10 does for query. The field
        // then gets both bits, which the skip test reads as unchanged, and the real default is
        // filled in only if the body runs.
        int modifierDefault = defaults & 0x8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }

        int queryDefault = defaults & 0x10;
        if (queryDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(query) ? 16384 : 8192;
        }

        // The mask keeps bit 0 and each field's same bit. For example, changed 0, defaults 0x18
        // and item, highlighted and onClick unchanged give dirty 0x6c92. Masked, that is 0x2492,
        // so the flag is false and the composer may skip to the group end.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 0x2492)) {
            if (modifierDefault != 0) {
                modifier = Modifier2.Companion;
            }
            if (queryDefault != 0) {
                query = "";
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2119204078);
            }

            ComposerInternals composerInternals = (ComposerInternals) composer;
            UserSession session = (UserSession) CompositionLocalReader.read(UserSessionKey.LOCAL, ComposerInternals.currentLocals(composerInternals));
            // The flag is read from the session config, found through the UserSession composition
            // local. It chooses the card style and sets rawRenderingStyle.
            boolean favoritesTypeaheadFeedUIV2 = ComposerUtils.getBoolean(ComposerUtils.getConfig(session), 36328044570369832L);

            ResultUserInfo resultUserInfo = item.userInfo;

            // A null count becomes zero, which keeps the new-post branch below off.
            int newPostCount = resultUserInfo.newPostCount != null ? resultUserInfo.newPostCount.intValue() : 0;

            // the social context gets a new-post count appended when there are new posts
            String socialContext = resultUserInfo.socialContext;
            Function3 socialFormatter;
            if (socialContext != null && !StringUtils3.isBlank(socialContext) && resultUserInfo.showNewPostCount && newPostCount > 0) {
                // Each branch opens and closes its own replace group with a distinct key, so the
                // composer keeps separate slots for the two shapes even when one emits nothing.
                composer.startReplaceGroup(-113099803);
                // A context S with three new posts becomes S, then " • ", then the plural string
                // for 3.
                socialContext = StringUtils2.concatWith(socialContext, " • ", StringResources.getQuantityString(composer, new Object[]{newPostCount}, R.plurals.search_social_context_x_new_post, newPostCount));
                socialFormatter = NewPostsBadge.CONTENT;
                ComposerInternals.endGroup(composerInternals, false);
            } else {
                composer.startReplaceGroup(-112748077);
                ComposerInternals.endGroup(composerInternals, false);
                socialFormatter = null;
            }

            // highlight the query words inside the username
            String username = resultUserInfo.username;
            // The query field equals 16384 only when it was found different. That, a changed
            // username or an empty slot rebuilds the highlight. A blank query, including the
            // default empty one, stores null, so nothing is highlighted.
            boolean queryChanged = (dirty & 0xe000) == 16384 | composer.changed(username);
            Object remembered = composer.rememberedValue();
            if (queryChanged || remembered == ComposerEmpty.INSTANCE) {
                if (!StringUtils3.isBlank(query)) {
                    remembered = SearchHighlighter.highlightMatches(username, query);
                } else {
                    remembered = null;
                }
                composer.updateRememberedValue(remembered);
            }
            AnnotatedText highlightedText = (AnnotatedText) remembered;

            CardKind cardKind;
            if (favoritesTypeaheadFeedUIV2) {
                PaddingValues pillPadding = new PaddingValues(TdsSpacing.space4, 0.0f, TdsSpacing.space4, 0.0f);
                CardShape pillShape = CardShape.INSTANCE;
                cardKind = new CardKind(pillPadding, pillShape, 50.0f, 16.0f, 2.0f, 0.0f);
            } else {
                cardKind = CardKind.DEFAULT;
            }

            ImageUrl profilePicture = resultUserInfo.profilePicture;

            Modifier2 baseModifier = modifier.then(SizeModifiers.ROW);

            boolean isVerified = resultUserInfo.isVerified;
            boolean isFollowing = resultUserInfo.isFollowing;
            boolean isMuted = resultUserInfo.isMuted;

            CityBadgeModel cityBadge = resultUserInfo.cityBadge;
            ComposableContent leadingBadges;
            // The badge content lambda is created only when a city badge exists; null leaves that
            // slot empty.
            if (cityBadge == null) {
                composer.startReplaceGroup(-111658986);
                ComposerInternals.endGroup(composerInternals, false);
                leadingBadges = null;
            } else {
                composer.startReplaceGroup(-111658985);
                leadingBadges = ComposableLambdaFactory.create(composer, new ScrollLambda(cityBadge, 33), -198371625);
                ComposerInternals.endGroup(composerInternals, false);
            }

            boolean rawRenderingStyle = !favoritesTypeaheadFeedUIV2;

            // The click wrapper is rebuilt only when onClick's field reads 256 or nothing is
            // stored yet, so a stable handler keeps the same instance across recompositions.
            boolean onClickInv = (dirty & 0x380) == 256;
            Object title = composer.rememberedValue();
            if (onClickInv || title == ComposerEmpty.INSTANCE) {
                title = new SerpTrackerFactory2(onClick, 36);
                composer.updateRememberedValue(title);
            }

            CardDetailContent.renderCell(
                    composer,
                    baseModifier,
                    null,
                    highlightedText,
                    null,
                    cardKind,
                    profilePicture,
                    null,
                    username,
                    null,
                    socialContext,
                    null,
                    null,
                    null,
                    (Function0) title,
                    null,
                    null,
                    socialFormatter,
                    null,
                    leadingBadges,
                    null,
                    ComposableLambdaFactory.create(composer, new TrailingContentLambda(2, item, highlighted), 1728543545),
                    null,
                    0,
                    0,
                    0,
                    0,
                    0,
                    6,
                    658370968,
                    0L,
                    isVerified,
                    isFollowing,
                    isMuted,
                    false,
                    rawRenderingStyle,
                    false
            );

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(704199956);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // When a scope comes back, its stored lambda captures the current arguments plus changed
        // and defaults, so a restart repeats this call.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RenderRestartLambda(item, modifier, onClick, query, defaults, changed, 3, highlighted);
        }

    }
}
