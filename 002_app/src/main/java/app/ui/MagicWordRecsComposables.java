/*
 * Supplies recommendation dependencies and starts a fetch for one place. getRecsState returns a
 * RecsDependencies either taken from the RECS_KEY composition local or built from the current
 * UserSession and remembered until that session changes. RecsPlace obtains those dependencies and
 * launches a FetchContinuation effect keyed on the place string, its index and the dependencies,
 * so a change in any of the three restarts the fetch.
 */
package app.ui;

import com.dalnera.barcelona.location.recommendations.ui.MagicWordRecsDependencies$Companion$forSession$1;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public abstract class MagicWordRecsComposables {
    /**
     * Composition local that lets a caller inject a ready RecsDependencies; while it holds null,
     * getRecsState builds one itself.
     */
    public static final LocalKey RECS_KEY = ComposeHelpers2.makeAnimState(578);

    public static final void RecsPlace(Composer composer, String str, int i, int i2) {
        int i3;
        composer.startRestartGroup(-217642759);
        // Change mask: str owns slot 6 and i slot 48; bits the caller already supplied are kept
        // instead of comparing.
        if ((i2 & 6) == 0) {
            i3 = HashUtils3.changedSlot0(composer, str) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= ComposeHelpers.changedIntSlot1(composer, i);
        }
        // Masking with 19 keeps the force bit and one bit of each slot; 18 is the pattern for both
        // parameters unchanged, which lets the body be skipped.
        if (CollectionUtils4.shouldExecute(composer, i3, CollectionUtils4.differs(i3 & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1117176700);
            }
            RecsDependencies recsState = getRecsState(composer);
            Integer index = i;
            boolean stateChanged = composer.changed(recsState);
            // The effect object is rebuilt when str, i or the dependencies change, so it never
            // holds stale values.
            boolean changed = ComposeHelpers.maskEquals(i3, 4) | stateChanged | ComposeUtils.isSlot1Changed(i3);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == EmptyMarker19.EMPTY) {
                remembered = new FetchContinuation(recsState, str, null, i, 0);
                composer.updateRememberedValue(remembered);
            }
            IteratorUtils.launchWithKeys(composer, remembered, str, index, recsState);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-761269447);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores str, i and the mask so this scope can recompose on its own.
            scopeUpdate.block = new RecsPlaceRestart(str, i, i2, 0);
        }
    }

    // Uses the dependencies provided through RECS_KEY, or builds and remembers them for the current session.
    public static final RecsDependencies getRecsState(Composer composer) {
        RecsDependencies recsDependencies;
        if (ImageUrlFactory.startGroupAndCheckTracing(composer, -283026251)) {
            ComposerTracing.traceStart(784599198);
        }
        LocalKey localKey = RECS_KEY;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        RecsDependencies provided = (RecsDependencies) CompositionLocalConsumer.currentValue(localKey, composerImpl);
        // A provided instance wins; the group is still ended before returning so groups stay
        // balanced.
        if (provided != null) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(2040200027);
            }
            ImageUrlFactory.endGroup(composer);
            return provided;
        }
        UserSession userSession = SessionProvider5.currentUserSession(composer);
        // The remembered instance is rebuilt whenever the UserSession changes.
        boolean changed = composer.changed(userSession);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyMarker19.EMPTY) {
            NullChecks.checkNotNull(userSession);
            // lazy is handed only to the recommendation source, while lazy2 is shared by both
            // loaders.
            SynchronizedLazy lazy = LazyFactory.lazy(new ValueProvider(4));
            SynchronizedLazy lazy2 = LazyFactory.lazy(new ValueProvider(5));
            MagicWordRecsDependencies$Companion$forSession$1 magicWordRecsDependencies$Companion$forSession$1 = new MagicWordRecsDependencies$Companion$forSession$1(userSession, lazy, null);
            AsyncCallbackA asyncCallbackA = new AsyncCallbackA(userSession, 16);
            AsyncCallbackA asyncCallbackA2 = new AsyncCallbackA(userSession, 17);
            ShareCancelAction shareCancelAction = new ShareCancelAction(userSession, 0);
            AsyncCallbackA asyncCallbackA3 = new AsyncCallbackA(userSession, 18);
            SuspendContinuation3 primaryLoader = new SuspendContinuation3(userSession, lazy2, null, 15);
            SuspendContinuation3 secondaryLoader = new SuspendContinuation3(userSession, lazy2, null, 16);
            recsDependencies = new RecsDependencies();
            recsDependencies.recsSource = magicWordRecsDependencies$Companion$forSession$1;
            recsDependencies.cancelAction = shareCancelAction;
            recsDependencies.primaryLoader = primaryLoader;
            recsDependencies.secondaryLoader = secondaryLoader;
            // The three AsyncCallbackA instances, built with 16, 17 and 18, are each wrapped in
            // their own lazy holder.
            recsDependencies.primaryCallback = LazyFactory.lazy(asyncCallbackA);
            recsDependencies.secondaryCallback = LazyFactory.lazy(asyncCallbackA2);
            recsDependencies.tertiaryCallback = LazyFactory.lazy(asyncCallbackA3);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Stores the new instance in the remembered slot so later recompositions with the same
            // session reuse it.
            composerImpl.updateValue(recsDependencies);
        } else {
            recsDependencies = (RecsDependencies) remembered;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1336303422);
        }
        ImageUrlFactory.endGroup(composer);
        return recsDependencies;
    }
}
