/*
 * Bundles many small no-argument actions into one Function0: the constructor fixes a task id and
 * an argument, and invoke switches on the id to run one action. Most branches cast the argument to
 * AdsLaunchState. They then either follow the pending MessageItem into its media metadata and
 * launch coroutine work with the state's context scope, or rewrite the shared StateCell holding a
 * ThreadInfoState through a read, transform and compare-and-set retry loop. Branch 16 works on a
 * PermissionConfig instead, and the default branch launches named suspend tasks in an application
 * scope. submit builds a task and registers it with a ValueStore.
 */
package app.ui;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.wellbeing.textapp.pinnedthreads.PinnedThreadsPluginImpl;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Each instance is bound to one branch by its final fields, so invoke can run repeatedly and
 * re-reads live state on every call.
 */
public final class ActionTask4 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 16 have their own case and any other value runs the
     * default branch.
     */
    public final int taskId;
    /**
     * Cast inside each branch: branches 0 to 15 expect an AdsLaunchState and branch 16 a
     * PermissionConfig, so a wrong type fails with ClassCastException when invoke runs, not when
     * the task is built.
     */
    public final Object arg;

    public ActionTask4(Object arg, int taskId) {
        super(0);
        this.taskId = taskId;
        this.arg = arg;
    }

    /**
     * Builds the task and passes it to store.register before returning it, so the caller gets the
     * same instance the store received; nothing runs here.
     */
    public static ActionTask4 submit(ValueStore store, Object arg, int taskId) {
        ActionTask4 task = new ActionTask4(arg, taskId);
        store.register(task);
        return task;
    }

    @Override
    public final Object invoke() {
        // Every numbered case returns Unit.INSTANCE; only the default branch returns the result of
        // its launch call.
        switch (taskId) {
            case 0: {
                // Follows pending, mediaModel, metadata, the barcelonaItem and its media item to a
                // URL; a pending value that is not a MessageItem, or any null link that is
                // checked, leaves urlValue null and nothing is launched.
                AdsLaunchState state = (AdsLaunchState) arg;
                String urlValue = null;
                UserSessionProvider2 provider = state.pending;
                if (provider instanceof MessageItem) {
                    MessageItem messageItem = (MessageItem) provider;
                    if (messageItem != null) {
                        MediaModel4 media = messageItem.mediaModel;
                        if (media != null) {
                            // Only the item inside metadata is null-checked, so this path expects
                            // a media model to carry non-null metadata.
                            ItemSectionRecord metadata = media.metadata;
                            BarcelonaItem item = metadata.barcelonaItem;
                            if (item != null) {
                                MediaItem13 mediaItem = item.getMediaItem();
                                if (mediaItem != null) {
                                    urlValue = mediaItem.getUrl();
                                }
                            }
                        }
                    }
                }
                ThreadContext context = state.context;
                if (urlValue != null) {
                    PinnedThreadsPluginImpl plugin = new PinnedThreadsPluginImpl(0);
                    // Mode 17 here and mode 18 in case 8 are the only difference between those two
                    // branches.
                    int mode = 17;
                    CoroutineScopeHolder scopeHolder = context.scope;
                    // The action built from the plugin, context, URL and mode is passed to
                    // CollectionUtils4.launch together with the context's scope holder.
                    CollectionUtils4.launch(ActionFactory2.createAction(plugin, context, urlValue, null, mode), scopeHolder);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Cases 1 to 6 and 12 share one shape: read the cell, derive a new ThreadInfoState
                // from that snapshot, and keep it only if accept still sees the snapshot; a false
                // result means another write got in first, so the loop re-reads and recomputes.
                StateCell flow = ((AdsLaunchState) arg).state;
                // Retry until the compare-and-set of the new state succeeds.
                while (true) {
                    Object current = flow.getValue();
                    ThreadInfoState cur = (ThreadInfoState) current;
                    // The mask constant goes straight to withMaskCleared; case 12 calls the same
                    // helper with a different constant.
                    ThreadInfoState updated = ThreadInfoState.withMaskCleared(cur, 4194047);
                    // accept receives the exact object read above, so the comparison is against
                    // that snapshot and not against a value read again.
                    boolean applied = flow.accept(current, updated);
                    if (applied) break;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                StateCell flow2 = ((AdsLaunchState) arg).state;
                while (true) {
                    Object current2 = flow2.getValue();
                    ThreadInfoState cur2 = (ThreadInfoState) current2;
                    // Same retry shape, with withPriority applied using Constants2.IDLE.
                    ThreadInfoState updated2 = ThreadInfoState.withPriority(cur2, Constants2.IDLE);
                    boolean applied2 = flow2.accept(current2, updated2);
                    if (applied2) break;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                StateCell flow3 = ((AdsLaunchState) arg).state;
                while (true) {
                    Object current3 = flow3.getValue();
                    ThreadInfoState cur3 = (ThreadInfoState) current3;
                    // Same retry shape, with withMaskSet applied using Constants2.IDLE.
                    ThreadInfoState updated3 = ThreadInfoState.withMaskSet(cur3, Constants2.IDLE);
                    boolean applied3 = flow3.accept(current3, updated3);
                    if (applied3) break;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                StateCell flow4 = ((AdsLaunchState) arg).state;
                while (true) {
                    Object current4 = flow4.getValue();
                    ThreadInfoState cur4 = (ThreadInfoState) current4;
                    // Only an ENABLED state is reset to IDLE; any other state is written back
                    // unchanged, which still goes through accept and retries if the cell changed
                    // meanwhile.
                    boolean isEnabled = cur4.state == Constants2.ENABLED;
                    if (isEnabled) {
                        cur4 = ThreadInfoState.withStateReset(cur4, Constants2.IDLE);
                    }
                    boolean applied4 = flow4.accept(current4, cur4);
                    if (applied4) break;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                StateCell flow5 = ((AdsLaunchState) arg).state;
                while (true) {
                    Object current5 = flow5.getValue();
                    ThreadInfoState cur5 = (ThreadInfoState) current5;
                    // Same retry shape, with withFlagCleared applied using Constants2.IDLE.
                    ThreadInfoState updated5 = ThreadInfoState.withFlagCleared(cur5, Constants2.IDLE);
                    boolean applied5 = flow5.accept(current5, updated5);
                    if (applied5) break;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                StateCell flow6 = ((AdsLaunchState) arg).state;
                while (true) {
                    Object current6 = flow6.getValue();
                    ThreadInfoState cur6 = (ThreadInfoState) current6;
                    // Same retry shape, with withFlagOff applied using Constants2.IDLE.
                    ThreadInfoState updated6 = ThreadInfoState.withFlagOff(cur6, Constants2.IDLE);
                    boolean applied6 = flow6.accept(current6, updated6);
                    if (applied6) break;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // The state changes only when the pending item is a MessageItem whose media
                // metadata holds a challenge with a non-null id; any missing link skips the update
                // completely.
                AdsLaunchState state2 = (AdsLaunchState) arg;
                UserSessionProvider2 provider2 = state2.pending;
                if (provider2 instanceof MessageItem) {
                    MessageItem messageItem2 = (MessageItem) provider2;
                    if (messageItem2 != null) {
                        MediaModel4 media2 = messageItem2.mediaModel;
                        if (media2 != null) {
                            ItemSectionRecord metadata2 = media2.metadata;
                            LinkedAccount challenge = metadata2.challenge;
                            if (challenge != null) {
                                String challengeId = challenge.getChallengeId();
                                if (challengeId != null) {
                                    StateCell flow7 = state2.state;
                                    while (true) {
                                        Object current7 = flow7.getValue();
                                        ThreadInfoState cur7 = (ThreadInfoState) current7;
                                        // Metadata is read again on each retry, so detail and
                                        // title follow the latest record while challengeId stays
                                        // the value checked before the loop.
                                        ItemSectionRecord record = media2.metadata;
                                        LinkedAccount challenge2 = record.challenge;
                                        String detailValue = null;
                                        if (challenge2 != null) {
                                            // Only challenge2 is null-checked here; its detail is
                                            // expected to be present.
                                            detailValue = challenge2.detail.value;
                                        }
                                        String title2 = record.title;
                                        // A fresh TripleString is built on every attempt, holding
                                        // the id, detail and title in header, body and trailer.
                                        TripleString staged = new TripleString();
                                        staged.header = challengeId;
                                        staged.body = detailValue;
                                        staged.trailer = title2;
                                        // Per the Java memory model, this volatile write orders
                                        // the three field stores before the staged object is
                                        // passed to the new state.
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        // withTriple receives the current state, the staged triple
                                        // and a mask constant; all other slots are null.
                                        ThreadInfoState updated7 = ThreadInfoState.withTriple(null, null, staged, null, cur7, null, null, null, 2097151);
                                        boolean applied7 = flow7.accept(current7, updated7);
                                        if (applied7) break;
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                AdsLaunchState state3 = (AdsLaunchState) arg;
                String urlValue2 = null;
                UserSessionProvider2 provider3 = state3.pending;
                if (provider3 instanceof MessageItem) {
                    MessageItem messageItem3 = (MessageItem) provider3;
                    if (messageItem3 != null) {
                        MediaModel4 media3 = messageItem3.mediaModel;
                        if (media3 != null) {
                            ItemSectionRecord metadata3 = media3.metadata;
                            BarcelonaItem item2 = metadata3.barcelonaItem;
                            if (item2 != null) {
                                MediaItem13 mediaItem2 = item2.getMediaItem();
                                if (mediaItem2 != null) {
                                    urlValue2 = mediaItem2.getUrl();
                                }
                            }
                        }
                    }
                }
                ThreadContext context2 = state3.context;
                if (urlValue2 != null) {
                    PinnedThreadsPluginImpl plugin2 = new PinnedThreadsPluginImpl(0);
                    // Mode 18 is the only difference from case 0.
                    int mode2 = 18;
                    CoroutineScopeHolder scopeHolder2 = context2.scope;
                    CollectionUtils4.launch(ActionFactory2.createAction(plugin2, context2, urlValue2, null, mode2), scopeHolder2);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Reads only the title from the pending item's metadata. Both LambdaTask callbacks
                // are built whether or not a title exists, but they are launched only when it
                // does.
                AdsLaunchState state4 = (AdsLaunchState) arg;
                String title3 = null;
                UserSessionProvider2 provider4 = state4.pending;
                if (provider4 instanceof MessageItem) {
                    MessageItem messageItem4 = (MessageItem) provider4;
                    if (messageItem4 != null) {
                        MediaModel4 media4 = messageItem4.mediaModel;
                        if (media4 != null) {
                            ItemSectionRecord metadata4 = media4.metadata;
                            title3 = metadata4.title;
                        }
                    }
                }
                ThreadContext context3 = state4.context;
                int mode3 = 17;
                LambdaTask primaryAction = new LambdaTask(state4, mode3);
                int mode4 = 18;
                LambdaTask secondaryAction = new LambdaTask(state4, mode4);
                if (title3 != null) {
                    CoroutineScopeHolder scopeHolder3 = context3.scope;
                    // ImportAction takes the secondary callback first and the primary second, plus
                    // the context, the title and id 8; case 10 repeats this with callback modes 15
                    // and 16 and id 7.
                    ImportAction chained = new ImportAction(secondaryAction, context3, primaryAction, title3, null, 8);
                    CollectionUtils4.launch(chained, scopeHolder3);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                AdsLaunchState state5 = (AdsLaunchState) arg;
                String title4 = null;
                UserSessionProvider2 provider5 = state5.pending;
                if (provider5 instanceof MessageItem) {
                    MessageItem messageItem5 = (MessageItem) provider5;
                    if (messageItem5 != null) {
                        MediaModel4 media5 = messageItem5.mediaModel;
                        if (media5 != null) {
                            ItemSectionRecord metadata5 = media5.metadata;
                            title4 = metadata5.title;
                        }
                    }
                }
                ThreadContext context4 = state5.context;
                int mode5 = 15;
                LambdaTask primaryAction2 = new LambdaTask(state5, mode5);
                int mode6 = 16;
                LambdaTask secondaryAction2 = new LambdaTask(state5, mode6);
                if (title4 != null) {
                    CoroutineScopeHolder scopeHolder4 = context4.scope;
                    ImportAction chained2 = new ImportAction(secondaryAction2, context4, primaryAction2, title4, null, 7);
                    CollectionUtils4.launch(chained2, scopeHolder4);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                AdsLaunchState state6 = (AdsLaunchState) arg;
                // The preference flag is written and applied once, before the state loop, so
                // retries in the loop never write it again.
                PrefsEditor3 editor = ViewMathUtils.getPrimaryEntry(state6.prefsHolder);
                editor.putBoolean("has_seen_fediverse_disclaimer_after_archive", true);
                editor.apply();
                StateCell flow8 = state6.state;
                while (true) {
                    Object current8 = flow8.getValue();
                    ThreadInfoState cur8 = (ThreadInfoState) current8;
                    // withFieldsUpdated gets null for two slots, a mask constant and true, applied
                    // with the same retry loop as the cases above.
                    ThreadInfoState updated8 = ThreadInfoState.withFieldsUpdated(cur8, null, null, 4193275, true);
                    boolean applied8 = flow8.accept(current8, updated8);
                    if (applied8) break;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                StateCell flow9 = ((AdsLaunchState) arg).state;
                while (true) {
                    Object current9 = flow9.getValue();
                    ThreadInfoState cur9 = (ThreadInfoState) current9;
                    // Same shape as case 1 with a different mask constant.
                    ThreadInfoState updated9 = ThreadInfoState.withMaskCleared(cur9, 4194271);
                    boolean applied9 = flow9.accept(current9, updated9);
                    if (applied9) break;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                AdsLaunchState state7 = (AdsLaunchState) arg;
                // Cases 13 to 15 differ only in the action name passed to dispatchAction: block,
                // mute or report.
                AdsLaunchState.dispatchAction(state7, "block");
                return Unit.INSTANCE;
            }
            case 14: {
                AdsLaunchState state8 = (AdsLaunchState) arg;
                AdsLaunchState.dispatchAction(state8, "mute");
                return Unit.INSTANCE;
            }
            case 15: {
                AdsLaunchState state9 = (AdsLaunchState) arg;
                AdsLaunchState.dispatchAction(state9, "report");
                return Unit.INSTANCE;
            }
            case 16: {
                PermissionConfig config = (PermissionConfig) arg;
                // The push event is logged before the request is built, so it is recorded even if
                // a later step throws.
                config.analytics.log("push");
                PushRequest request = PermissionConfig.createRequest(config);
                Object stateValue = request.stateFlow.getValue();
                // The request's current UiState is sampled once: mode ENABLED selects ObserverOn
                // and any other mode selects ObserverOff.
                boolean modeEnabled = ((UiState) stateValue).mode == Constants2.ENABLED;
                ObserverBase obs;
                if (modeEnabled) {
                    obs = ObserverOn.INSTANCE;
                } else {
                    obs = ObserverOff.INSTANCE;
                }
                CoroutineScope3 scope2 = ScopeProvider2.scopeFor(request);
                // The SyncAction runs with the request's own scope as the first argument and the
                // scope from ScopeProvider2 as the third.
                CoroutineLauncher.launch(request.scope, new SyncAction(request, obs, null, 15), scope2);
                return Unit.INSTANCE;
            }
            default: {
                // Builds three TaskLambda jobs over the same host with ids 10, 8 and 9, named
                // user_bootstrap, recent_search and popular_keywords. It collects them in a list
                // and launches a suspend lambda over that list in an application scope, returning
                // the launch result instead of Unit.
                Object host = arg;
                TaskLambda taskB = new TaskLambda(host, null, 8);
                NamedEntry p0 = CollectionUtils4.newPair("recent_search", taskB);
                TaskLambda taskC = new TaskLambda(host, null, 9);
                NamedEntry p1 = CollectionUtils4.newPair("popular_keywords", taskC);
                TaskLambda taskA = new TaskLambda(host, null, 10);
                // user_bootstrap and its task are passed as separate arguments, while the other
                // two arrive already paired by newPair.
                List mapping = Arrays.asList(StringResolver2.newArray("user_bootstrap", taskA, p0, p1));
                int cancelCode = -18;
                int flags = 3;
                // The scope obtained here with -18 and 3 hosts the launch; the AdsLaunchState
                // context used by other branches plays no part in this one.
                ScopeHandle appScope = IgApplicationScope.obtain(cancelCode, flags);
                SuspendLambdaImpl2 launcher2 = new SuspendLambdaImpl2(mapping, null, 35);
                return CoroutineLauncher.launchIn(LaunchOptions.DEFAULT, launcher2, appScope);
            }
        }
    }
}
