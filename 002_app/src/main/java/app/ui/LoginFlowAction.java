/*
 * A no-argument callback whose behavior is picked by kind, with every input held as an untyped
 * field and cast where it is used. A nonzero kind may show a half sheet, then marks the tracker,
 * runs the owner's profiles-loaded hook, annotates and ends a performance marker, posts a prefetch
 * to the main thread and launches the login screen. Kind zero releases the editor's video, sets a
 * flag and enqueues a deferred feed action built from the same fields. Both paths return Unit.
 */
package app.ui;

import android.content.Context;

import com.facebook.quicklog.QuickPerformanceLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginFlowAction extends LambdaBase implements Function0 {
    public final int kind;
    public final boolean mediaId;
    public final Object displayable;
    public final boolean active;
    public final Object currentIndex;
    public final Object trigger;
    public final Object conversationData;
    public final Object installResult;
    public final Object store;
    public final Object blogListAdapter;

    public LoginFlowAction(Object displayable, Object installResult, Object trigger, Object currentIndex,
            Object conversationData, Object store, Object blogListAdapter, int kind, boolean mediaId, boolean active) {
        this.kind = kind;
        this.mediaId = mediaId;
        this.displayable = displayable;
        this.active = active;
        this.currentIndex = currentIndex;
        this.trigger = trigger;
        this.conversationData = conversationData;
        this.installResult = installResult;
        this.store = store;
        this.blogListAdapter = blogListAdapter;
        super(0);
    }

    @Override
    public final Object invoke() {
        // Fields are reused per kind, so names don't match contents: here displayable is a
        // Context, installResult a ComponentHost, and store and blogListAdapter are Function0
        // callbacks.
        if (kind != 0) {
            if (mediaId) {
                // The half sheet appears only when mediaId is true; the tracking and launch steps
                // below run either way.
                SheetPresenter.show((Context) displayable, null, null, SheetStyle.HALF_SHEET_WITH_UNDERLAY, null);
            }
            LoginFlowTracker tracker = (LoginFlowTracker) currentIndex;
            tracker.mark("aymh_profiles_loaded_after_filtering");
            ((ProfilesLoadedEvent) trigger).owner.onProfilesLoaded.run();
            // The string chosen by active is both the landing_page annotation and the value handed
            // to the launcher, so the two always agree.
            String s = StringTable.get(active ? 848 : 825);
            QuickPerformanceLogger logger = PerfLoggers.get();
            logger.markerAnnotate(896612552, "landing_page", s);
            logger.markerPoint(896612552, "launching_native_login_screen_end");
            // The annotation and point are added before markerEnd, so they are recorded while the
            // marker is still open.
            logger.markerEnd(896612552, (short) 2);
            LandingConfig config = (LandingConfig) conversationData;
            Context context = ObjectCasts.toContext(displayable);
            // The prefetch is posted rather than run, so it executes on the main thread after this
            // call returns; the launch below does not wait for it.
            MainThread.getHandler().post(new LandingPrefetch(context, config));
            LoginRegistry registry = LoginComponents.registry;
            LoginLauncher.launch((ComponentHost) installResult, tracker, config, s, (Function0) store,
                    (Function0) blogListAdapter);
        } else {
            Editor editor = (Editor) installResult;
            VideoRepository.get(editor.videoSource).release();
            BooleanHelper.setStateTrue(trigger);
            Object o = conversationData;
            Object o1 = blogListAdapter;
            boolean z = active;
            boolean z1 = mediaId;
            Object o2 = displayable;
            Object o3 = currentIndex;
            Object o4 = store;
            // Argument order differs from field order: the job gets conversationData, displayable,
            // store, the editor, currentIndex, blogListAdapter, then mediaId and active.
            editor.enqueue(new FeedDeferredAction(2, o, o2, o4, editor, o3, o1, z1, z));
        }
        return Unit.INSTANCE;
    }
}
