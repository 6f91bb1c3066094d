/*
 * Dispatches a four-argument callback by kind. Kind 0 decides how a realtime signal is handled for
 * the user session and returns a RouteResult. Kind 1 shows a reaction list and kind 2 a credential
 * badge. Every other kind shows a reaction sheet; these UI kinds take the composer from the third
 * argument and return Unit. They cache decoded keys and callbacks in remembered slots and rebuild
 * them only when a value they depend on changes or the slot is still empty.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.ReactionListKey;
import com.dalnera.barcelona.feed.post.navigation.key.ReactionNuxKey;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReactionRouteHandler extends LambdaBase implements QuadFunction {
    public final int kind;
    /**
     * Kind 0 casts this to UserSession; the UI kinds only compare it for changes and pass it to
     * the callback builders.
     */
    public final Object session;

    @NeverInline
    public ReactionRouteHandler(Object target, int lambdaKind) {
        super(4);
        kind = lambdaKind;
        session = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int routeKind = kind;
        if (routeKind != 0) {
            int traceKey;
            if (routeKind != 1) {
                if (routeKind == 2) {
                    ComposeScopeKey scopeKey = (ComposeScopeKey) second;
                    UiComposer ui = (UiComposer) third;
                    if (LambdaBase.shouldTrace(fourth, scopeKey)) {
                        ComposerTracing.traceStart(881592045);
                    }
                    boolean keyChanged = ui.changedInstance(scopeKey);
                    Object remembered = ui.rememberedValue();
                    if (keyChanged || remembered == EmptyMarker19.EMPTY) {
                        // The ReactionNuxKey is decoded from scopeKey and reused until
                        // changedInstance reports a different instance.
                        remembered = (ReactionNuxKey) BundleDeserializer.deserializeAs(scopeKey, ReactionNuxKey.class);
                        ui.updateRememberedValue(remembered);
                    }
                    ReactionNuxKey key = (ReactionNuxKey) remembered;
                    Object currentSession = session;
                    boolean sessionChanged = ui.changed(currentSession);
                    Object rememberedCallback = ui.rememberedValue();
                    // The dismiss callback depends only on session.
                    Function0 onDismiss = (Function0) (sessionChanged || rememberedCallback == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberCallback(ui, currentSession, 27) : rememberedCallback);
                    // first credential type whose name matches the key, or null
                    Iterator iterator = CredentialType.ENTRIES.iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!((CredentialType) match).name().equals(key.postId));
                    // When no entry matches postId, the badge receives null.
                    CredentialBadge.show(ui, null, (CredentialType) match, onDismiss, 0, 2);
                    if (ComposerTracing.isTracing()) {
                        traceKey = 1960033097;
                        ComposerTracing.traceEnd(traceKey);
                    }
                } else {
                    UiComposer ui = (UiComposer) third;
                    if (LambdaBase.shouldTrace(fourth, second)) {
                        ComposerTracing.traceStart(765006441);
                    }
                    Object currentSession = session;
                    // Here second is an opaque key: the sheet callback is rebuilt when it or
                    // session changes.
                    boolean dirty = ComposeHelpers.changedBoth(ui, currentSession, second);
                    Object remembered = ui.rememberedValue();
                    ReactionSheetLauncher.show(ui, null, (Function0) (dirty || remembered == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberPairCallback(ui, second, currentSession, 76) : remembered), 0, 2);
                    if (ComposerTracing.isTracing()) {
                        traceKey = -1621986;
                        ComposerTracing.traceEnd(traceKey);
                    }
                }
            } else {
                ComposeScopeKey scopeKey = (ComposeScopeKey) second;
                UiComposer ui = (UiComposer) third;
                if (LambdaBase.shouldTrace(fourth, scopeKey)) {
                    ComposerTracing.traceStart(-1452871185);
                }
                boolean keyChanged = ui.changedInstance(scopeKey);
                Object remembered = ui.rememberedValue();
                if (keyChanged || remembered == EmptyMarker19.EMPTY) {
                    // Same caching as kind 2, but a ReactionListKey is decoded instead.
                    remembered = (ReactionListKey) BundleDeserializer.deserializeAs(scopeKey, ReactionListKey.class);
                    ui.updateRememberedValue(remembered);
                }
                ReactionListKey key = (ReactionListKey) remembered;
                String postId = key.postId;
                String listType = key.listType;
                Object rememberedScope = ComposeUtils2.rememberScope(ui);
                Object currentSession = session;
                // The selection mapper depends on session, scopeKey and the remembered scope. The
                // dismiss callback below depends only on session and scopeKey.
                boolean dirty = UiHelpers.changedAnyOf(ui, currentSession, scopeKey, rememberedScope);
                Object rememberedMapper = ui.rememberedValue();
                if (dirty || rememberedMapper == EmptyMarker19.EMPTY) {
                    rememberedMapper = new CachedMapper(10, currentSession, rememberedScope, scopeKey);
                    ui.updateRememberedValue(rememberedMapper);
                }
                Function1 onSelect = (Function1) rememberedMapper;
                boolean dirtyDismiss = ComposeHelpers.changedBoth(ui, currentSession, scopeKey);
                Object rememberedDismiss = ui.rememberedValue();
                ReactionComposables.reactionList(ui, null, postId, listType, (Function0) (dirtyDismiss || rememberedDismiss == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberPairCallback(ui, scopeKey, currentSession, 39) : rememberedDismiss), onSelect, 0,
                        16);
                if (ComposerTracing.isTracing()) {
                    traceKey = 1881859434;
                    ComposerTracing.traceEnd(traceKey);
                }
            }
            return Unit.INSTANCE;
        }
        // Argument layout for kind 0: signal type, sponsored flag, an unused third value and the
        // ad request context; the type and the context must be non-null.
        SignalType signalType = (SignalType) first;
        boolean isSponsored = CollectionUtils4.toBoolean(second);
        Config4 adRequestContext = (Config4) fourth;
        Preconditions.checkNotNull(signalType);
        Preconditions.checkNotNullArgument(adRequestContext);
        SignalTimestampSource timestampSource = SignalTimestampSource.INSTANCE;
        // Signals that are disabled for the session or listed in excludedTypes go straight to
        // route resolution, with no dispatch and no log.
        if (QuantumSignalsHelper.isEnabled((UserSession) session, signalType) && !SignalTimestampSource.excludedTypes.contains(signalType)) {
            if (!BarcelonaRealtimeSignalProvider.GATED_SIGNAL_TYPES.contains(signalType)) {
                // Types that are not gated are dispatched at once.
                BarcelonaRealtimeSignalProvider.dispatch(signalType);
            } else {
                ConfigManager logger;
                StringBuilder builder;
                // A gated, sponsored-only type on an unsponsored item logs a marker naming item
                // type ORGANIC. Nothing is dispatched, and control falls through to routing.
                if (SignalTimestampSource.sponsoredOnlyTypes.contains(signalType) && !isSponsored) {
                    logger = ConfigManager.INSTANCE;
                    ContentType4 contentType = ContentType4.ORGANIC;
                    builder = CollectionUtils4.newLogBuilder(signalType, "BarcelonaRealtimeSignalProviderFeedImpl: ");
                    builder.append(" dispatched for non-sponsored/non-netego item, itemType=");
                    builder.append(contentType);
                } else {
                    // For other gated types, a null route returns null at once, not the
                    // CONTROL_ROUTED_NO_TAKE result used below.
                    if (HiddenMessageTypes.resolveRoute(adRequestContext, signalType) == null) {
                        return null;
                    }
                    logger = ConfigManager.INSTANCE;
                    builder = CollectionUtils4.newLogBuilder(signalType, StringTable3.lookupString(398));
                }
                logger.logMarker(817894654, builder.toString());
            }
        }
        // Every path that reaches here resolves the route again, and a null result becomes
        // CONTROL_ROUTED_NO_TAKE. For example, an enabled type that is not gated is dispatched and
        // then routed, while a disabled one is only routed.
        RouteResult routeResult = HiddenMessageTypes.resolveRoute(adRequestContext, signalType);
        if (routeResult == null) {
            return RouteResult.CONTROL_ROUTED_NO_TAKE;
        }
        return routeResult;
    }
}
