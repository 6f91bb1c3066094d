/*
 * Compose helpers that build and decorate a PanelModel for a threads panel. rememberState reads
 * the UserSession from composition locals and remembers a RecentStringCache and an activation
 * state per user, feed kind and panel key. It then checks a per-feed config flag, reads two capped
 * limits and two more flags, and memoizes the PanelModel that createState builds; any failed check
 * yields PanelModel.NONE. application attaches remembered effect, property and callback lambdas
 * when the model has a prefetch hint, and applyCacheHint appends a cache-hint element. Each
 * remembered slot is rebuilt when a compared input changed or the slot still holds EMPTY.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ThreadsStateHelper {
    /**
     * Returns the modifier unchanged unless enabled is true and panelModel has a prefetch hint.
     * When disabled, panelModel is never read. The replaceable group started here is closed on
     * both return paths. Remembered values are read in sequence, so adding, removing or reordering
     * a read shifts every later slot.
     */
    public static final UiModifier application(UiComposer composer, UiModifier modifier, PanelModel panelModel, String panelKey, boolean enabled) {
        ArgChecks.checkIndex(modifier, 0);
        ArgChecks.checkIndex(panelKey, 2);
        composer.startReplaceableGroup(-1910762135);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(323738716);
        }
        if (!enabled) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(2049925483);
            }
        } else {
            PanelHint prefetchHint = panelModel.prefetchSpec;
            if (prefetchHint != null) {
                // Each changed() result is turned into 0 or 1 and OR-ed, so a change to either the
                // model or the key, or a still-empty slot, rebuilds the effect lambda.
                int changed = (!composer.changed(panelModel) ? 0 : 1) | (!composer.changed(panelKey) ? 0 : 1);
                Object effect = composer.rememberedValue();
                Object empty = EmptyMarker.EMPTY;
                if (changed != 0 || effect == empty) {
                    effect = new StateLambda(panelKey, panelModel, 3);
                    composer.updateRememberedValue(effect);
                }
                // Model and key are passed as the effect's keys, matching the inputs that rebuild
                // its lambda.
                ComposeEffect.disposableEffect(composer, panelModel, panelKey, (Function1) effect);
                int changed2 = (!composer.changed(panelModel) ? 0 : 1) | (!composer.changed(panelKey) ? 0 : 1);
                Object properties = composer.rememberedValue();
                if (changed2 != 0 || properties == empty) {
                    properties = new StateLambda(panelKey, panelModel, 4);
                    composer.updateRememberedValue(properties);
                }
                UiModifier withProperties = ClickableModifier.withProperties(modifier, (Function1) properties);
                // The callback also depends on the prefetch hint, so the hint is a third compared
                // input. The non-short-circuit | makes every changed() call run on each pass.
                boolean changed3 = composer.changed(panelModel) | composer.changed(panelKey) | composer.changed(prefetchHint);
                Object callback = composer.rememberedValue();
                if (changed3 || callback == empty) {
                    callback = new ProfileBadgeLambda(prefetchHint, panelModel, panelKey, 1);
                    composer.updateRememberedValue(callback);
                }
                UiModifier result = ModifierChainHelper.attachCallback(withProperties, (Function1) callback);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1322824637);
                }
                UiComposerImpl.endGroup((UiComposerImpl) composer, false);
                return result;
            }
            // Enabled but with no prefetch hint: the trace ends here and the original modifier is
            // returned below.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(229052244);
            }
        }
        UiComposerImpl.endGroup((UiComposerImpl) composer, false);
        return modifier;
    }

    /**
     * Needs no composer. It appends a CacheHintElement after the existing chain only when the
     * model has a cache hint, and otherwise returns the same modifier.
     */
    public static final UiModifier applyCacheHint(UiModifier modifier, PanelModel panelModel) {
        PanelHint cacheHint = panelModel.cacheHintSpec;
        return cacheHint == null ? modifier : modifier.then(new CacheHintElement(null, null, cacheHint));
    }

    /**
     * Returns PanelModel.NONE when no UserSession is in composition locals, when the activation
     * check below fails, when the per-feed flag is off, or when createState rejects both limits.
     * Otherwise it returns the remembered PanelModel. The outer replaceable group is closed once,
     * at the end, on every path.
     */
    public static final PanelModel rememberState(UiComposer composer, FeedSourceKind feedSourceKind, String panelKey, Function0 initialItems, boolean withInitialItems, boolean active) {
        ArgChecks.checkIndex(panelKey, 1);
        composer.startReplaceableGroup(823643480);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-105832226);
        }
        LocalKey localKey = CompositionLocalKeys.SESSION_KEY;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        Object consume = CompositionLocalReader.read(localKey, UiComposerImpl.currentLocals(composerImpl));
        UserSession userSession;
        PanelModel panelModel;
        if (consume instanceof UserSession && (userSession = (UserSession) consume) != null) {
            // The cache is keyed by user id, feed kind and panel key, so a different user, feed or
            // panel gets its own RecentStringCache.
            Object[] cacheKeys = {userSession.userId, feedSourceKind, panelKey};
            LazyListStateKey lazyListStateKey = RecentStringCache.CACHE_KEY;
            Object cacheFactory = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // The factory lambda has no inputs, so it is created only while its slot is still
            // empty.
            if (cacheFactory == empty) {
                cacheFactory = new LocalFactory(26);
                composer.updateRememberedValue(cacheFactory);
            }
            RecentStringCache recentStringCache = (RecentStringCache) ComposeRemember.remember(composer, lazyListStateKey, (Function0) cacheFactory, cacheKeys, 384);
            Object[] stateKeys = {userSession.userId, feedSourceKind, panelKey};
            // The state lambda captures active, so a change to active rebuilds the factory.
            int changed = !composer.changed(active) ? 0 : 1;
            Object stateFactory = composer.rememberedValue();
            if (changed != 0 || stateFactory == empty) {
                stateFactory = new LoadingLambda(active, 1);
                composer.updateRememberedValue(stateFactory);
            }
            MutableState mutableState = (MutableState) ComposeRemember.rememberState(composer, (Function0) stateFactory, stateKeys, 0);
            // Only when active is true and the state is still false is a side effect scheduled
            // with the state. The two distinct group ids keep the slot layouts of both branches
            // apart.
            if (active && !((Boolean) mutableState.getValue()).booleanValue()) {
                composer.startReplaceableGroup(15473368);
                boolean stateChanged = composer.changed(mutableState);
                Object sideEffect = composer.rememberedValue();
                if (stateChanged || sideEffect == empty) {
                    sideEffect = new ThunkFactory(mutableState, 17);
                    composer.updateRememberedValue(sideEffect);
                }
                ComposeEffect.sideEffect(composer, (Function0) sideEffect);
            } else {
                composer.startReplaceableGroup(15521418);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // When the state is false, NONE results exactly when active is false. When it is true,
            // NONE results only if active and withInitialItems are both false. For example, state
            // true, active false and withInitialItems true still builds a model.
            if (!((Boolean) mutableState.getValue()).booleanValue() ? !active : !active && !withInitialItems) {
                panelModel = PanelModel.NONE;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1744347973);
                }
            } else {
                // The feature flag is remembered per session. Its config key is chosen by feed
                // kind ordinal: ordinals 0 and 1 each have their own key, and every other ordinal
                // shares a third.
                boolean sessionChanged = composer.changed(userSession);
                Object featureEnabled = composer.rememberedValue();
                if (sessionChanged || featureEnabled == empty) {
                    ConfigReader configReader = MobileConfigProvider.get(userSession, false);
                    int ordinal = feedSourceKind.ordinal();
                    long configKey = 36321907063405982L;
                    if (ordinal != 0) {
                        configKey = 36321907063537056L;
                        if (ordinal != 1) {
                            configKey = 36321907063471519L;
                        }
                    }
                    featureEnabled = Boolean.valueOf(((MobileConfigUnsafeContext) configReader).As7(configKey));
                    composer.updateRememberedValue(featureEnabled);
                }
                if (!((Boolean) featureEnabled).booleanValue()) {
                    panelModel = PanelModel.NONE;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1625074911);
                    }
                } else {
                    boolean primaryChanged = composer.changed(userSession);
                    Object primaryValue = composer.rememberedValue();
                    if (primaryChanged || primaryValue == empty) {
                        // Each limit is capped at 1000 before the narrowing cast to int; for
                        // example, a configured 5000 becomes 1000. It is recomputed only when the
                        // session changes.
                        primaryValue = Integer.valueOf((int) MathUtils.coerceAtMostLong(((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).BqH(36603382039778933L), 1000L));
                        composer.updateRememberedValue(primaryValue);
                    }
                    int primaryLimit = ((Number) primaryValue).intValue();
                    boolean secondaryChanged = composer.changed(userSession);
                    Object secondaryValue = composer.rememberedValue();
                    if (secondaryChanged || secondaryValue == empty) {
                        secondaryValue = Integer.valueOf((int) MathUtils.coerceAtMostLong(((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).BqH(36603382039844470L), 1000L));
                        composer.updateRememberedValue(secondaryValue);
                    }
                    int secondaryLimit = ((Number) secondaryValue).intValue();
                    boolean flagChanged = composer.changed(userSession);
                    Object flagValue = composer.rememberedValue();
                    if (flagChanged || flagValue == empty) {
                        flagValue = Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(36321907063733666L));
                        composer.updateRememberedValue(flagValue);
                    }
                    boolean configFlag = ((Boolean) flagValue).booleanValue();
                    boolean extraFlagChanged = composer.changed(userSession);
                    Object extraFlagValue = composer.rememberedValue();
                    if (extraFlagChanged || extraFlagValue == empty) {
                        extraFlagValue = Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(36321907063799203L));
                        composer.updateRememberedValue(extraFlagValue);
                    }
                    boolean extraConfigFlag = ((Boolean) extraFlagValue).booleanValue();
                    // The coroutine scope has no compared inputs, so it is created once and reused
                    // while its slot exists.
                    Object scopeValue = composer.rememberedValue();
                    if (scopeValue == empty) {
                        scopeValue = ComposeEffect.rememberCoroutineScope(composer, BaseCoroutineContext.INSTANCE);
                        composer.updateRememberedValue(scopeValue);
                    }
                    CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) scopeValue;
                    // The model is rebuilt when any of these eight inputs change. withInitialItems
                    // and initialItems are not compared, so a change to them alone keeps the
                    // existing model.
                    boolean inputsChanged = composer.changed(userSession.userId) | composer.changed(panelKey) | composer.changed(primaryLimit) | composer.changed(secondaryLimit) | composer.changed(configFlag) | composer.changed(extraConfigFlag) | composer.changed(coroutineScopeHolder) | composer.changed(recentStringCache);
                    Object rememberedModel = composer.rememberedValue();
                    if (inputsChanged || rememberedModel == empty) {
                        // initialItems is invoked only on a rebuild, and only when
                        // withInitialItems is set; otherwise an empty collection is passed.
                        rememberedModel = createState(recentStringCache, (Collection) (withInitialItems ? initialItems.invoke() : EmptyItems.INSTANCE), coroutineScopeHolder, primaryLimit, secondaryLimit, configFlag, extraConfigFlag);
                        composer.updateRememberedValue(rememberedModel);
                    }
                    panelModel = (PanelModel) rememberedModel;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1439230129);
                    }
                }
            }
        } else {
            panelModel = PanelModel.NONE;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(498337631);
            }
        }
        UiComposerImpl.endGroup(composerImpl, false);
        return panelModel;
    }

    /**
     * Returns NONE when both limits are zero or negative (for example 0 and -1), before touching
     * the cache; one positive limit is enough to go on. Otherwise it adds every item to the shared
     * cache, where duplicates are skipped and entries past 256 evict the oldest. It then wraps the
     * cache, scope, limits and flags, plus a fixed true, in a new PanelModel.
     */
    public static final PanelModel createState(RecentStringCache recentStringCache, Collection collection, CoroutineScopeHolder coroutineScopeHolder, int primaryLimit, int secondaryLimit, boolean configFlag, boolean extraConfigFlag) {
        if (primaryLimit <= 0 && secondaryLimit <= 0) {
            return PanelModel.NONE;
        }
        ArgChecks.checkNotNull(collection);
        // Elements are cast to String while iterating, so a non-String element raises
        // ClassCastException.
        for (String item : (Collection<String>) collection) {
            recentStringCache.addRecent(item);
        }
        return new PanelModel(recentStringCache, coroutineScopeHolder, primaryLimit, secondaryLimit, true, configFlag, extraConfigFlag);
    }
}
