/*
 * Draws the action cluster for a post's quotes: an optional quotes icon, then a
 * subscribe/unsubscribe row, then an optional ellipsis menu icon. The composer calls invoke with
 * itself and a change mask, and when nothing needs redrawing the whole body is skipped. Each of
 * the three sections opens one keyed group on every branch and closes it before the next section
 * starts. The compact flag switches each icon between a bare renderer and a padded one. All inputs
 * are captured once in the constructor, so changing any of them takes a new instance.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostQuotesContent extends LambdaBase implements BinaryLambda {
    public final UserSession $session;
    public final Function0 $onEllipsisClick;
    public final Function0 $onQuotesClick;
    public final Function0 $onSubscribeClick;
    public final Function0 $onUnsubscribeClick;
    public final boolean $quotesEnabled;
    public final boolean $quotesFeatureGated;
    public final boolean $showEllipsisMenu;
    public final boolean $compact;
    public final SubscriptionState $subscriptionState;
    public final boolean $isPrivate;
    public final boolean $isBlocked;
    public final boolean $muted;

    /**
     * Arguments are assigned by position, not in declaration order: z through z7 become
     * quotesEnabled, quotesFeatureGated, compact, isPrivate, isBlocked, muted and
     * showEllipsisMenu, and function0 through function04 become onQuotesClick, onSubscribeClick,
     * onUnsubscribeClick and onEllipsisClick; super(2) matches the two arguments invoke takes.
     */
    public PostQuotesContent(SubscriptionState subscriptionState, UserSession userSession, Function0 function0, Function0 function02, Function0 function03, Function0 function04, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7) {
        super(2);
        this.$quotesEnabled = z;
        this.$quotesFeatureGated = z2;
        this.$session = userSession;
        this.$onQuotesClick = function0;
        this.$compact = z3;
        this.$subscriptionState = subscriptionState;
        this.$isPrivate = z4;
        this.$isBlocked = z5;
        this.$muted = z6;
        this.$onSubscribeClick = function02;
        this.$onUnsubscribeClick = function03;
        this.$showEllipsisMenu = z7;
        this.$onEllipsisClick = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int i = ((Number) obj2).intValue();
        boolean z;
        UiModifier modifier;
        // shouldExecute gets bit 0 of the mask and whether its low two bits differ from 2. When it
        // returns false the body does not run, and skipToGroupEnd below moves the composer past it
        // instead.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            // Start and end are each guarded by their own isTracingActive check, so trace markers
            // appear only while tracing is on.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-211752928);
            }
            // The quotes icon needs both quotesEnabled and quotesFeatureGated. Failing either
            // opens the same empty group as a disabled flag, so exactly one outer group is open
            // whichever way this goes.
            if (this.$quotesEnabled && this.$quotesFeatureGated) {
                UserSession session = this.$session;
                NullChecks.checkIndex(session, 0);
                // The quotes button is only shown when this mobile config flag is on
                if (((MobileConfigUnsafeContext) ExperimentGate3.getContext(session, false)).As7(36319463226159453L)) {
                    composer.startReplaceableGroup(207363865);
                    // One clickable modifier built from onQuotesClick serves both layouts, so the
                    // tap target behaves the same in compact and regular mode.
                    UiModifier clickable = ClickableModifier2.clickable(ThemeDefaults.DEFAULT, null, UiModifier.EMPTY, null, null, this.$onQuotesClick, true);
                    if (this.$compact) {
                        composer.startReplaceableGroup(207610842);
                        // Compact mode draws the outline quotes icon straight onto the clickable
                        // modifier with no added spacing.
                        IconRenderer22.render(composer, clickable, IconResources.painter(composer, R.drawable.threads_icons_cotton_post_quotes_outline_24, 0, 2, false), null, 0.0f, 56, 8);
                    } else {
                        composer.startReplaceableGroup(207878651);
                        Painter2 painter = IconResources.painter(composer, R.drawable.threads_icons_cotton_post_quotes_outline_24, 0, 2, false);
                        // Regular mode wraps the clickable area with TdsSpacing tokens, space4
                        // through padHorizontal20 and then space6 through padAllRounded, before
                        // drawing the same icon.
                        IconRenderer3.render(composer, SizeModifiers.padAllRounded(PaddingModifiers.padHorizontal20(clickable, 0.0f, 0.0f, TdsSpacing.space4, 0.0f), TdsSpacing.space6), painter, null, null, 8, 58, 0L, false);
                    }
                    // Closes only the inner compact or regular group; the outer group opened above
                    // is closed after the if-else, together with the empty-group paths.
                    UiComposerImpl.endGroup((UiComposerImpl) composer, false);
                } else {
                    composer.startReplaceableGroup(208171105);
                }
            } else {
                composer.startReplaceableGroup(208171105);
            }
            UiComposerImpl impl = (UiComposerImpl) composer;
            // This one endGroup closes whichever outer group the quotes section opened, so every
            // path through that section must open exactly one.
            UiComposerImpl.endGroup(impl, false);
            // The row appears only when quotes are enabled, a subscription state is available, and
            // the profile is neither private nor blocked. For example, a private profile hides the
            // row even when the state is SUBSCRIBED.
            if (this.$quotesEnabled && this.$subscriptionState != SubscriptionState.UNAVAILABLE && !this.$isPrivate && !this.$isBlocked) {
                composer.startReplaceableGroup(208398583);
                SubscriptionState subscriptionState = this.$subscriptionState;
                // The row gets a boolean instead of the state: SUBSCRIBED maps to true and every
                // other available state to false. The muted and compact flags and both click
                // callbacks go with it.
                SubscriptionRow.render(composer, this.$onSubscribeClick, this.$onUnsubscribeClick, 0, subscriptionState == SubscriptionState.SUBSCRIBED, this.$muted, this.$compact);
            } else {
                composer.startReplaceableGroup(208777217);
            }
            UiComposerImpl.endGroup(impl, false);
            // The ellipsis menu needs both quotesEnabled and showEllipsisMenu; otherwise an empty
            // group is opened here and closed by the endGroup after this block.
            if (!this.$quotesEnabled || !this.$showEllipsisMenu) {
                composer.startReplaceableGroup(210054913);
                z = false;
            } else {
                composer.startReplaceableGroup(208874805);
                Painter2 painter2 = IconResources.painter(composer, R.drawable.threads_icons_cotton_circle_ellipsis_outline_24, 0, 2, false);
                // The content description loaded here is given to both layouts, while the quotes
                // icon above passes null.
                String string = StringResources.getString(composer, 2131955597);
                UiModifier clickable2 = ClickableModifier2.clickable(ThemeDefaults.DEFAULT, null, UiModifier.EMPTY, null, null, this.$onEllipsisClick, true);
                if (this.$compact) {
                    composer.startReplaceableGroup(209347834);
                    IconRenderer22.render(composer, clickable2, painter2, string, 0.0f, 8, 8);
                } else {
                    composer.startReplaceableGroup(209560649);
                    // In regular mode the first padding argument is 16.0 whenever a subscription
                    // state is available and 0.0 when it is UNAVAILABLE, even if the row itself
                    // was hidden for a private or blocked profile.
                    if (this.$subscriptionState != SubscriptionState.UNAVAILABLE) {
                        modifier = PaddingModifiers.padHorizontal20(clickable2, 16.0f, 0.0f, 0.0f, 0.0f);
                    } else {
                        modifier = PaddingModifiers.padHorizontal20(clickable2, 0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    IconRenderer3.render(composer, SizeModifiers.padAllRounded(modifier, TdsSpacing.space6), painter2, null, string, 8, 56, 0L, false);
                }
                z = false;
                // Closes the inner compact or regular group; the endGroup after the if-else then
                // closes the outer ellipsis group.
                UiComposerImpl.endGroup(impl, false);
            }
            UiComposerImpl.endGroup(impl, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-1777899497);
            }
        } else {
            // The skipped body still has to be stepped over so the composer stays positioned for
            // whatever follows.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
