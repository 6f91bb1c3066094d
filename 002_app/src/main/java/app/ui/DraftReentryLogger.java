/*
 * Suspending check that looks up a saved draft for a key and logs a reentry event when the draft
 * exists and has not been marked as applied. reapplySessionDrafts is a hand-written coroutine
 * state machine. Its continuation stores fragment, session, key, target, activity and loader
 * across two suspension points: loading the draft id and reading the applied flag.
 * runAfterViewCreated launches a suspend task in the fragment's scope when a config flag is on and
 * the fragment has a view; otherwise it runs the callback at once.
 */
package app.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

import X._2cf;
import X._2et;

public final class DraftReentryLogger {
    public static final DraftReentryLogger instance = new DraftReentryLogger(0);

    public DraftReentryLogger() {}

    /**
     * Suspending check whether a saved draft can be reentered; logs the reentry when it has not
     * been applied yet. Returns the boolean result or the suspension marker.
     */
    public static final Object reapplySessionDrafts(Fragment fragment, AvatarSectionTarget avatarSectionTarget, UserSession userSession, DraftReentryLogger draftReentryLogger, String str, _2cf continuation) {
        Object target = avatarSectionTarget;
        Object fragmentRef = fragment;
        ReapplyDraftsContinuation reapplyDraftsContinuation;
        int label;
        // Reuses the continuation only when it belongs to this method (kind 2) and has the high
        // bit of its label set. Subtracting Integer.MIN_VALUE clears that bit. In every other case
        // a fresh continuation wraps the caller's.
        if (continuation instanceof ReapplyDraftsContinuation
                && (reapplyDraftsContinuation = (ReapplyDraftsContinuation) continuation).kind == 2
                && ((label = reapplyDraftsContinuation.resumeLabel) & 0x80000000) != 0) {
            reapplyDraftsContinuation.resumeLabel = label - Integer.MIN_VALUE;
        } else {
            reapplyDraftsContinuation = new ReapplyDraftsContinuation(draftReentryLogger, continuation);
        }
        Object result = reapplyDraftsContinuation.result;
        _2et coroutineSingletons = _2et.COROUTINE_SUSPENDED;
        int resumeLabel = reapplyDraftsContinuation.resumeLabel;
        boolean applied = true;
        Activity activity;
        resumed:
        {
            VibeAudioPickLoader vibeAudioPickLoader;
            // Label 0 is a fresh start, label 1 resumes after the draft load and label 2 resumes
            // after the flag read. Any other label is an invalid state.
            if (resumeLabel != 0) {
                if (resumeLabel != 1) {
                    if (resumeLabel != 2) {
                        throw CollectionUtils4.newInvalidState();
                    }
                    activity = (Activity) reapplyDraftsContinuation.activity;
                    userSession = (UserSession) reapplyDraftsContinuation.session;
                    // Rethrows if the resumed result carries a failure.
                    ResultUtils.throwOnFailure(result);
                    break resumed;
                }
                vibeAudioPickLoader = (VibeAudioPickLoader) reapplyDraftsContinuation.loader;
                activity = (Activity) reapplyDraftsContinuation.activity;
                target = reapplyDraftsContinuation.target;
                str = (String) reapplyDraftsContinuation.key;
                userSession = (UserSession) reapplyDraftsContinuation.session;
                fragmentRef = reapplyDraftsContinuation.fragment;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                // An empty key returns false without touching the store.
                if (str.length() == 0) {
                    applied = false;
                    return applied;
                }
                activity = fragment.requireActivity();
                vibeAudioPickLoader = ((InstalledMusicProvider) CoreUtils.getService(AppContextProvider2.getInstance(), 357)).forSession(userSession);
                // Saves the locals into the continuation before suspending, so the label-1 branch
                // can restore them.
                reapplyDraftsContinuation.fragment = fragment;
                reapplyDraftsContinuation.session = userSession;
                reapplyDraftsContinuation.key = str;
                reapplyDraftsContinuation.target = avatarSectionTarget;
                reapplyDraftsContinuation.activity = activity;
                reapplyDraftsContinuation.loader = vibeAudioPickLoader;
                reapplyDraftsContinuation.resumeLabel = 1;
                result = CoroutineUtils.awaitResult(reapplyDraftsContinuation, vibeAudioPickLoader.audioStore.loadDraft(str, null));
                // When the load suspends, the marker is returned and the loader later resumes this
                // method with the draft id as the result.
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // The draft id arrives either directly or through the label-1 resume. A null or empty
            // id means there is no draft, so the result is false.
            String draftId = (String) result;
            if (draftId == null || draftId.length() == 0) {
                applied = false;
                return applied;
            }
            reapplyDraftsContinuation.fragment = fragmentRef;
            reapplyDraftsContinuation.session = userSession;
            reapplyDraftsContinuation.key = str;
            reapplyDraftsContinuation.target = target;
            reapplyDraftsContinuation.activity = activity;
            // The loader is cleared because the label-2 resume does not restore it.
            reapplyDraftsContinuation.loader = null;
            reapplyDraftsContinuation.draftId = draftId;
            reapplyDraftsContinuation.resumeLabel = 2;
            // Reads the boolean stored under "applied:" plus the key, defaulting to false.
            result = CoroutineUtils.awaitResult(reapplyDraftsContinuation, vibeAudioPickLoader.audioStore.readBoolean(StringHelpers.concat("applied:", str), false));
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Logging needs a successful read of an unapplied draft, a live activity and the enabled
        // flag. Otherwise the result is false.
        if (!CollectionUtils4.isFailure(result) && !Boolean.TRUE.equals(result) && !activity.isFinishing() && !activity.isDestroyed()
                && CollectionUtils4.isEnabled(CollectionUtils4.sessionOf(userSession), 36324930720845163L)) {
            RandomSource randomSource = RandomSource.instance;
            int instanceKey;
            // Marker instance keys must be non-zero.
            do {
                // Draws random values until one is non-zero.
                instanceKey = randomSource.nextInt();
            } while (instanceKey == 0);
            PerfLogger perfLogger = PerfLoggerProvider.get();
            // Every point and annotation uses the same marker id and instance key, so they all
            // attach to this single marker run.
            perfLogger.markerStart(658049831, instanceKey);
            Integer firstStep = Ordinals.FIRST;
            perfLogger.markerPoint(658049831, instanceKey, MarkerPointNames.of(firstStep));
            perfLogger.markerAnnotate(658049831, instanceKey, MarkerAnnotationKeys.of(firstStep), "drafts");
            Integer secondStep = Ordinals.SECOND;
            perfLogger.markerPoint(658049831, instanceKey, MarkerPointNames.of(secondStep));
            perfLogger.markerAnnotate(658049831, instanceKey, MarkerAnnotationKeys.of(secondStep), "session_map");
            perfLogger.markerAnnotate(658049831, instanceKey, MarkerAnnotationKeys.of(Ordinals.THIRD), 1);
            perfLogger.markerAnnotate(658049831, instanceKey, MarkerAnnotationKeys.of(Ordinals.FOURTH), "connected_unapplied");
            perfLogger.markerAnnotate(658049831, instanceKey, MarkerAnnotationKeys.of(Ordinals.FIFTH), "unapplied");
            CameraEntityLogger entityLogger = CameraLoggers.forSession(userSession).draftsLogger;
            NavigationEventBuilder event = NavigationEventBuilder.fromLogger(((BaseEntityLogger) entityLogger).logger);
            // Fields are only added, and the event only sent, when the event is sampled. The
            // method still returns true when it is not sampled.
            if (ObjectHelpers.isSampled(event)) {
                event.addString("entity", "AI_CUT_REENTRY_FROM_DRAFTS");
                CameraEntityLogger.addCommonFields(event, entityLogger);
                event.setSessionValue(entityLogger.sessionContext.value);
                event.setIntValue(2);
                EventFields.addContext(event, entityLogger.context);
                event.addValue(LogSurface.CURRENT, "surface");
                EventDecorator.decorate(event);
                event.logEvent();
            }
        } else {
            applied = false;
        }
        return applied;
    }

    public final void runAfterViewCreated(final Fragment fragment, final AvatarSectionTarget avatarSectionTarget, final UserSession userSession, final String str, final Function0 function0) {
        ComposeUtils3.checkNotNullArgs(0, fragment, userSession, str, avatarSectionTarget);
        // The task receives function0. The direct call below runs it immediately when the flag is
        // off or the fragment has no view yet.
        if (CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36324930720910700L) && fragment.mView != null) {
            CoroutineScope2 coroutineScopeScopeOf = ViewUtils.scopeOf(fragment);
            CollectionUtils4.launchIn(new HatchSuspendTask2(fragment, avatarSectionTarget, userSession, str, null, function0), coroutineScopeScopeOf);
            return;
        }
        function0.invoke();
    }

    public DraftReentryLogger(int i) {}
}
