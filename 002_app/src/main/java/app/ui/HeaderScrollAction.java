/*
 * Handles a tap on the header logo of a scroll-away header. When changed is false, it runs
 * publishAndFinish and reports LogoTap to the invoke callback. Otherwise it samples whether the
 * list is scrolling, along with three offsets, and acts only if scrollHandler accepts LogoTap. In
 * that case, when the list is scrolled or offset and the story tray slot is empty, it gets a job
 * and shows an ExpandingAction wrapping that job on the tray. The job is either a launched
 * HeaderScrollContinuation or the result of publishAndFinish. After that, handler runs whenever
 * LogoTap was accepted.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class HeaderScrollAction extends LambdaBase implements Function0 {
    public final boolean changed;
    public final Function0 publishAndFinish;
    public final Function1 invoke;
    public final ListStateHolder sendResults;
    public final StateHolder31 getConfiguration;
    public final Function0 cancel;
    public final ColorScheme6 incrementAndGet;
    public final Function1 scrollHandler;
    public final StoryTray postingHandler;
    public final boolean requested;
    public final CoroutineScopeHolder synchronizePerItem;
    public final Function0 handler;
    public final UserSession viewModel;
    public final FeedListener preSessionId;
    public final ScrollAwayHeaderState rebind;
    public final SpecProvider nextSpecs;
    public final ColorScheme6 onBind;
    public final StateHolder31 nextState;

    public HeaderScrollAction(SpecProvider specProvider, StateHolder31 stateHolder31, StateHolder31 stateHolder312, ScrollAwayHeaderState scrollAwayHeaderState, ColorScheme6 colorScheme6, ColorScheme6 colorScheme62, ListStateHolder listStateHolder, FeedListener feedListener, StoryTray storyTray, UserSession userSession, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, CoroutineScopeHolder coroutineScopeHolder, boolean z, boolean z2) {
        super(0);
        this.changed = z;
        this.publishAndFinish = function0;
        this.invoke = function1;
        this.sendResults = listStateHolder;
        this.getConfiguration = stateHolder31;
        this.cancel = function02;
        this.incrementAndGet = colorScheme6;
        this.scrollHandler = function12;
        this.postingHandler = storyTray;
        this.requested = z2;
        this.synchronizePerItem = coroutineScopeHolder;
        this.handler = function03;
        this.viewModel = userSession;
        this.preSessionId = feedListener;
        this.rebind = scrollAwayHeaderState;
        this.nextSpecs = specProvider;
        this.onBind = colorScheme62;
        this.nextState = stateHolder312;
    }

    @Override
    public final Object invoke() {
        // In the unchanged case, no scroll state is read and scrollHandler is not consulted.
        if (!this.changed) {
            this.publishAndFinish.invoke();
            this.invoke.invoke(ShareScrollMode.LogoTap);
        } else {
            ListStateHolder listStateHolder = this.sendResults;
            LazyListState lazyListState = listStateHolder.listState;
            // The value of Avw() is sampled once and serves, alongside the offsets, as the
            // scrolling test for everything below.
            boolean isScrollInProgress = lazyListState.Avw();
            float readOffset = HashUtils3.readOffset(this.getConfiguration);
            float getShouldDispatch = HashUtils3.readOffsetFrom(this.cancel);
            ColorScheme6 colorScheme6 = this.incrementAndGet;
            float shouldDispatch;
            // Without a color scheme, the third offset counts as zero, so only scrolling or the
            // other two offsets can trigger the tray action.
            if (colorScheme6 != null) {
                shouldDispatch = ColorScheme6.measure(colorScheme6);
            } else {
                shouldDispatch = 0.0f;
            }
            // For example, offsets 0.0 and 0.4 give a max of 0.4, which alone is enough to pass
            // the check below.
            float max = Math.max(getShouldDispatch, readOffset);
            Function1 function1 = this.scrollHandler;
            if (HashUtils3.accepts(ShareScrollMode.LogoTap, function1)) {
                if (isScrollInProgress || max > 0.0f || shouldDispatch > 0.0f) {
                    StoryTray storyTray = this.postingHandler;
                    // An occupied slot means nothing new is shown on the tray, but handler still
                    // runs afterwards.
                    if (storyTray.slot.getValue() == null) {
                        boolean z2 = this.requested;
                        SessionFlagReader flagReader = new SessionFlagReader(this.viewModel, 323);
                        boolean z;
                        Cancellable7 cancellable7;
                        // The coroutine path needs requested, both offsets at 0.999 or more, and
                        // the session flag reader returning true. For example, offsets 1.0 and
                        // 0.98 fall back to publishAndFinish.
                        if (z2 && getShouldDispatch >= 0.999f && readOffset >= 0.999f && CollectionUtils4.isTrue(flagReader.invoke())) {
                            z = true;
                            HeaderScrollContinuation continuation = new HeaderScrollContinuation(this.nextSpecs, this.nextState, this.rebind, this.onBind, colorScheme6, listStateHolder, this.preSessionId, null, readOffset, getShouldDispatch);
                            cancellable7 = CoroutineLauncher.launch(AppDispatchers.dispatcher, continuation, this.synchronizePerItem);
                        } else {
                            z = false;
                            // In this branch, the value from publishAndFinish is used as the job
                            // and must be a Cancellable7 or null.
                            cancellable7 = (Cancellable7) this.publishAndFinish.invoke();
                        }
                        // When the job is null, nothing is shown on the tray.
                        if (cancellable7 != null && (isScrollInProgress || max > 0.0f || shouldDispatch > 0.0f)) {
                            // Both callbacks receive z, which records whether the coroutine path
                            // was taken.
                            HeaderScrollCallback headerScrollCallback = new HeaderScrollCallback(5, this.rebind, this.onBind, this.preSessionId, colorScheme6, z);
                            LambdaDispatcher10 lambdaDispatcher10 = new LambdaDispatcher10(this.nextState, this.preSessionId, 18, z);
                            ExpandingAction expandingAction = new ExpandingAction();
                            expandingAction.job = cancellable7;
                            expandingAction.state = lazyListState;
                            expandingAction.offset = readOffset;
                            expandingAction.text = headerScrollCallback;
                            expandingAction.target = lambdaDispatcher10;
                            // Writes a volatile field after filling expandingAction's plain fields
                            // and before handing the object to the tray, so those earlier writes
                            // are published with it.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            storyTray.show(expandingAction);
                        }
                    }
                }
                // Runs whenever scrollHandler accepted LogoTap, whether or not a tray action was
                // shown.
                this.handler.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
