/*
 * Bundles many small no-argument actions into one Function0 class: the constructor stores a kind
 * code and a target object, and invoke() switches on that code, casts the target to the type the
 * branch expects and runs one action on it. Most kinds are teardown steps, such as emptying lists,
 * cancelling jobs or connections, detaching views and resetting fields, and they end by returning
 * Unit. The other kinds return a value read from the target, built around it, or the target
 * itself. The kind must match the target's runtime type, or the cast throws ClassCastException.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.galvetro.modelloaders.nativemodelloader.ig.IgVoltronModelLoader;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.impl.instagram.IgTextureLoader;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.textureloader.SimpleTextureLoader;
import com.facebook.compose.view.WrappedComposition;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.dalnera.common.session.UserSession;

import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class CleanupFunction extends LambdaBase implements Function0 {
    /**
     * Selects which branch of invoke() runs; set once in the constructor and never changed.
     */
    public final int kind;
    /**
     * Receiver of the selected action; its required type depends on kind, and only kinds 28 and 31
     * check it for null before use.
     */
    public final Object target;

    @Override
    public final Object invoke() {
        // Branches either return their own result at once or break to the shared Unit return at
        // the end of the method.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 11 read a value through different holder types; kinds 1 and 2 share
                // one branch, so both yield the same Boolean.
                return ((ValueSource) this.target).getValue();
            case 1:
            case 2:
                return ((ConsentState) this.target).isEnabled();
            case 3:
                // A new loader is built on every call, so each call gets a distinct instance bound
                // to the given session.
                return new IgVoltronModelLoader((UserSession) this.target);
            case 4:
                // Kinds 4, 5, 17, 26 and 27 hand back the target unchanged, acting as suppliers of
                // a fixed object.
                return this.target;
            case 5:
                return this.target;
            case 6:
                // Kinds 6 and 7 are identical: each remaining item is released against its pager,
                // then the list is emptied.
                ContentPager contentPager = ((PagerHost) this.target).getContentPager();
                List items = contentPager.items;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    ContentPager.releaseItem(PaintFactory.nextItem(iterator), contentPager);
                }
                // Clearing only after the loop keeps the list unchanged while its iterator is
                // still walking it.
                items.clear();
                return Unit.INSTANCE;
            case 7:
                ContentPager contentPager2 = ((PagerHost) this.target).getContentPager();
                List items2 = contentPager2.items;
                Iterator iterator2 = items2.iterator();
                while (iterator2.hasNext()) {
                    ContentPager.releaseItem(PaintFactory.nextItem(iterator2), contentPager2);
                }
                items2.clear();
                return Unit.INSTANCE;
            // Kinds 8 and 9 are identical: prepare and clear pending work, then mark processing.
            case 8:
                ((PasskeyState) this.target).prepare();
                ((PasskeyState) this.target).clearPending();
                PasskeyState passkeyState = (PasskeyState) this.target;
                // The check and the set happen under the state's monitor, so two threads cannot
                // both see processing as false and both log. Example: finished=false,
                // processing=false sets processing=true and logs once; a second call sees
                // processing=true and does nothing.
                synchronized (passkeyState) {
                    if (!passkeyState.finished && !passkeyState.processing) {
                        passkeyState.processing = true;
                        PasskeyState.logEvent("passkey_assertion_processing_start", passkeyState);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                ((PasskeyState) this.target).prepare();
                ((PasskeyState) this.target).clearPending();
                PasskeyState passkeyState2 = (PasskeyState) this.target;
                synchronized (passkeyState2) {
                    if (!passkeyState2.finished && !passkeyState2.processing) {
                        passkeyState2.processing = true;
                        PasskeyState.logEvent("passkey_assertion_processing_start", passkeyState2);
                    }
                }
                return Unit.INSTANCE;
            // Kind 10 returns the slot state to empty: empty list, zero-length args, count 0, then
            // drops the interaction, the queued runnable and the buffered entries.
            case 10:
                InteractionView interactionView = (InteractionView) this.target;
                SlotState slotState = interactionView.state;
                slotState.reset();
                slotState.items = EmptyList2.INSTANCE;
                slotState.args = new Object[0];
                slotState.count = 0;
                interactionView.setInteraction(null, null);
                // View.removeCallbacks drops any pending post of this runnable, so it cannot run
                // against the state just reset.
                interactionView.removeCallbacks(interactionView.pendingRunnable);
                EntryBuffer entryBuffer = interactionView.buffer;
                entryBuffer.entries.clear();
                // The entry list and the current pointer are both cleared, so no stale current
                // entry remains once the list is empty.
                entryBuffer.current = null;
                return Unit.INSTANCE;
            case 11:
                return ((ValueHolder) this.target).getValue();
            // Kinds 12, 13, 14, 16 and 19 each cancel, release, disconnect or remove the target
            // and then return Unit.
            case 12:
                ((Cancelable2) this.target).cancel();
                break;
            case 13:
                ((ResourceHolder) this.target).release();
                break;
            case 14:
                ((Job) this.target).cancel();
                break;
            case 15:
                WebViewLoadState webViewLoadState = (WebViewLoadState) this.target;
                // The first argument is the negation of loaded: with loaded=false the navigator
                // gets true, and with loaded=true it gets false.
                webViewLoadState.navigator.load(!webViewLoadState.loaded, null, null, null, null);
                break;
            case 16:
                ((HttpURLConnection) this.target).disconnect();
                break;
            case 17:
                return this.target;
            case 18:
                ContextHolder.clear((ContextHolder) this.target);
                break;
            case 19:
                ((Registration) this.target).remove();
                break;
            case 20:
                return ((PaymentAutofillInjector) this.target).handler;
            case 21:
                ((ScanResult) this.target).valid = false;
                ((ScanResult) this.target).payload = null;
                break;
            case 22:
                ((ScanResult) this.target).valid = false;
                ((ScanResult) this.target).payload = null;
                break;
            case 23:
                return ((PendingHolder) this.target).pendingValue;
            case 24:
                // Kinds 24 and 25 differ only in calling onStart or onStop before onDetach.
                ViewHolderBinding viewHolderBinding = (ViewHolderBinding) this.target;
                ViewCallback callback = viewHolderBinding.callback;
                if (callback != null) {
                    callback.onStart();
                }
                // The callback field is read again here, so a callback that was replaced or
                // cleared during onStart is the one that gets detached.
                ViewCallback detachCallback = viewHolderBinding.callback;
                if (detachCallback != null) {
                    detachCallback.onDetach();
                }
                View view = viewHolderBinding.view;
                ViewParent parent;
                if (view != null) {
                    parent = view.getParent();
                } else {
                    parent = null;
                }
                // instanceof is false for null, so a missing view, or one with no parent, skips
                // removeView.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(viewHolderBinding.view);
                }
                // The view reference is dropped and disposed is set before dispose() runs.
                viewHolderBinding.view = null;
                viewHolderBinding.disposed = true;
                viewHolderBinding.dispose();
                break;
            case 25:
                ViewHolderBinding viewHolderBinding2 = (ViewHolderBinding) this.target;
                ViewCallback callback2 = viewHolderBinding2.callback;
                if (callback2 != null) {
                    callback2.onStop();
                }
                ViewCallback detachCallback2 = viewHolderBinding2.callback;
                if (detachCallback2 != null) {
                    detachCallback2.onDetach();
                }
                View view2 = viewHolderBinding2.view;
                ViewParent parent2;
                if (view2 != null) {
                    parent2 = view2.getParent();
                } else {
                    parent2 = null;
                }
                if (parent2 instanceof ViewGroup) {
                    ((ViewGroup) parent2).removeView(viewHolderBinding2.view);
                }
                viewHolderBinding2.view = null;
                viewHolderBinding2.disposed = true;
                viewHolderBinding2.dispose();
                break;
            case 26:
                return this.target;
            case 27:
                return this.target;
            case 28:
                MarkerSession markerSession = (MarkerSession) this.target;
                if (markerSession != null) {
                    markerSession.complete();
                    break;
                }
                break;
            case 29:
                ((DeferredLoadExtension) this.target).reporter.register(PaintFactory.createFunction(70));
                break;
            case 30:
                ((CallbackHolder) this.target).setCallback(null);
                break;
            case 31:
                ContextHolder contextHolder = (ContextHolder) this.target;
                if (contextHolder != null) {
                    // Kind 31 re-enables the holder only when it is non-null; a null target just
                    // returns Unit.
                    ContextHolder.setEnabled(contextHolder, true);
                }
                break;
            case 32:
                // Kinds 32 and 33 create a native texture loader on each call, for two different
                // loader types.
                return ((IgTextureLoader) this.target).createTextureLoaderNative();
            case 33:
                return ((SimpleTextureLoader) this.target).createTextureLoaderNative();
            case 34:
                return ((WrappedComposition) this.target).A04;
            case 35:
                // Kinds 35 and 36 ignore the target entirely.
                return ComposeUtils.empty();
            case 36:
                return ComposeUtils.empty();
            case 37:
                return new ArgFunction3(this.target, 1);
            case 38:
                return ItemMapper.map((RawItem) this.target);
            case 39:
                // Kind 39 asks for a copy builder and kind 40 for an update builder, both over the
                // same tree.
                return TreeBuilderFactory.getInstance().newCopyBuilder(TreeBuilderJNI.class, 0, (TreeJNI) this.target);
            case 40:
                return TreeBuilderFactory.getInstance().newUpdateBuilder(TreeBuilderJNI.class, 0, (TreeJNI) this.target);
            case 41:
                // Kind 41 assembles a feed job builder for the session: it gathers per-session
                // helpers, fills the builder field by field, attaches a middleware chain, then
                // builds its flow.
                UserSession userSession = (UserSession) this.target;
                RecentEntryChecker recentEntryChecker = (RecentEntryChecker) CollectionUtils4.getOrCreate(userSession, RecentEntryChecker.class, new HatchCleanupTask(userSession, 26));
                FlagResolver forSession = FlagResolver.forSession(userSession);
                SessionService sessionService = (SessionService) CollectionUtils4.getOrCreate(userSession, SessionService.class, new HandlerTaskFunction(userSession, 15));
                ContextScope scope = BaseFeedJob.getScope(1964888775);
                FeedJobBuilder feedJobBuilder = new FeedJobBuilder(scope, StringPool.get(36));
                feedJobBuilder.recentChecker = recentEntryChecker;
                feedJobBuilder.resolver = forSession;
                feedJobBuilder.service = sessionService;
                feedJobBuilder.userSession = userSession;
                feedJobBuilder.flowHolder = OverlayState2.create();
                CoroutineFlowChain feedFlowChain = ActionResult.create(new MultiEntryCoroutine(feedJobBuilder, null, 44));
                // The chain pairs a refresh action with the coroutine flow chain, and it is stored
                // on the builder before the flow is built from it.
                MiddlewareChain middleware = new MiddlewareChain(new RefreshAction(51, null), feedFlowChain, 7);
                feedJobBuilder.chain = middleware;
                // The flow's scope combines the main dispatcher with the builder's own coroutine
                // context.
                ContextScope mainScope = ScopeFactory.create(AppCoroutineDispatchers.INSTANCE.mainDispatcher, feedJobBuilder.coroutineContext);
                feedJobBuilder.flow = FactoryBuilder.build(EmptyArgs.INSTANCE, mainScope, middleware, DispatcherHolder2.INSTANCE);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return feedJobBuilder;
            case 42:
                CallbackDispatch callbackDispatch = (CallbackDispatch) this.target;
                // Kinds 42 and 43 fire onStart or onStop on the callback, then flush the dispatch.
                callbackDispatch.callback.onStart();
                CallbackDispatch.flush(callbackDispatch);
                return Unit.INSTANCE;
            case 43:
                CallbackDispatch callbackDispatch2 = (CallbackDispatch) this.target;
                callbackDispatch2.callback.onStop();
                CallbackDispatch.flush(callbackDispatch2);
                return Unit.INSTANCE;
            case 44:
                ((ReporterHandle) this.target).register(ObjectHelpers.newIntHolderB(54));
                break;
            default:
                // Any code not listed above, including negative ones or codes above 44, lands here
                // and treats the target as a fragment.
                ResumableFragment.findController((ResumableFragment) this.target).attach(NoopListener.INSTANCE);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * super receives 0, matching invoke() taking no arguments.
     */
    public CleanupFunction(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }
}
