/*
 * Holds one two-argument function object whose work is picked by kind, with captured carrying the
 * single value that kind needs. Most kinds are composable bodies: they take a composer and change
 * flags, then either skip the group or emit a layout node and fill it with buttons, text, icons, a
 * text field, a QR image or a map card. Kind 1 handles a loaded chat thread instead. It schedules
 * polling, rewrites the repository's UI state through compare-and-set retry loops, subscribes, and
 * may start page loads. Kinds 3 and 4 unpin and pin a message through the view model and log
 * sampled analytics. Every call returns Unit.INSTANCE.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectThreadKey;
import com.meta.foa.barcelona.performancelogging.threadviewnavigation.BcnFOAMessagingThreadViewNavigationLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Each instance runs exactly one branch of invoke, chosen by kind. The creator must pair kind with
 * a matching captured type, because each branch casts captured without checking it first and a
 * mismatch fails with ClassCastException only when invoke runs.
 */
public final class ThreadComposeLambda extends LambdaBase implements SuspendFunction2 {

    /**
     * Selects the switch branch in invoke. Values 0 through 10 have their own branches, and any
     * other value falls to the default branch, which expects captured to be a MapWidgetParams.
     */
    public final int kind;
    /**
     * The per-kind dependency, read only inside invoke. Examples: a ChatRepository for kind 1, a
     * state holder for kind 2, a ThreadViewModel for kinds 3 and 4, a click callback for kind 5, a
     * Drawable for kind 8 and MapWidgetParams for the default branch.
     */
    public final Object captured;

    /**
     * Stores both arguments without validation, so a wrong pairing only shows up on the first
     * invoke.
     */
    public ThreadComposeLambda(Object captured, int kind) {
        // The 2 passed to the base matches the two parameters that invoke receives.
        super(2);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Resolves a color token for the current theme and places the int result in the upper 32 bits
     * of a long. The cast binds tighter than the shift, so the value is widened before shifting.
     * For example, resolve returning 7 gives 7L << 32 = 30064771072. Shifting the int itself by 32
     * would leave it unchanged, since int shift distances are taken modulo 32.
     */
    public static long updateComposer(ColorResolver resolver, Object colorToken, boolean invert) {
        return (long) resolver.resolve(colorToken, invert) << 32;
    }

    /**
     * p1 and p2 mean different things per kind. Composable kinds get the composer and boxed change
     * flags. Kind 1 gets the loaded thread and a value reduced to a boolean. Kind 3 gets a message
     * id and a value used to find its pinned position. Kind 4 gets a message id and an
     * EventSource.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer;
        int changed;
        switch (kind) {
            // Emits a padded column of three sheet buttons separated by two dividers. Each
            // button's click callback is remembered against the same threadData.
            case 0: {
                composer = (UiComposer) p1;
                // Unboxes the change bitmask that the caller passed for this composable group.
                changed = CollectionUtils4.changedFlags(p2);
                // The third argument says whether the low two bits of the flags equal 2. For
                // example, changed = 6 gives 6 & 3 = 2, so true; changed = 5 gives 1, so false.
                // When shouldRun returns false, the else branch calls skipToGroupEnd and the
                // previously emitted content is kept.
                if (CollectionUtils4.shouldRun(composer, changed,
                        CollectionUtils4.bitsEqual(changed & 3, 2))) {
                    // Tracing starts only when it is active. The matching end call is guarded
                    // separately, by whether the applier has a pending trace.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-748628920);
                    }
                    EmptyModifier companion = Modifier3.Companion;
                    Alignment4 align = SizeModifiers.scaleLarge;
                    // The same spacing is used for the column padding and for each divider's start
                    // inset, so the dividers line up with the padded button content.
                    float spacing = TdsSpacing.space4;
                    Modifier3 fillMod = ColumnModifiers.column(composer,
                            PaddingModifiers.padWithAlignment(align, spacing, spacing));
                    Object threadData = this.captured;
                    ModifierCompanion mcs = ComposeUtils.createMeasurePolicy(composer, 0);
                    // The composite key hash is captured before the node is created and later
                    // written into it by updateNode.
                    int key = CompositionHelper.currentCompositeKeyHash(composer);
                    NodeApplier applier = (NodeApplier) composer;
                    PersistentFeedMap map = NodeApplier.currentCompositionLocals(applier);
                    Modifier3 combined = ComposerHelpers.materializeModifier(composer, fillMod);
                    Function0 block = NodeCallbacks.createNode;
                    // A node can only be emitted while the composer has an applier. When it is
                    // null, checkStarted runs and an exception is thrown before any node is
                    // created.
                    if (applier.applier == null) {
                        CompositionHelper.checkStarted();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The node factory is installed first. updateNode then writes the measure
                    // policy, composition locals, modifier and key hash into the node just
                    // created, so these two calls must stay in this order.
                    ComposerSetter.setFunction(composer, applier, block);
                    NodeUpdater3.updateNode(composer, mcs, map, combined, key);
                    String titleStr = StringResources2.stringResource(composer, 2131956418);
                    // A new callback is built when threadData changed or when the slot still holds
                    // EmptySlot, as on first composition; otherwise the remembered callback is
                    // reused. The three buttons each read their own slot in turn, so their order
                    // must not change.
                    boolean liked = composer.changed(threadData);
                    Object layoutCfg = composer.rememberedValue();
                    // Each of the three buttons passes a different selector to rememberCallback
                    // over the same threadData, so each one gets its own action.
                    ThreadsProofComponents.ProofSheetButton(composer, titleStr,
                            (Function0) (liked || layoutCfg == EmptySlot.INSTANCE
                                    ? ComposerSupport.rememberCallback(composer, threadData, 19) : layoutCfg),
                            R.drawable.threads_icons_cotton_image_outline_24, 0);
                    // The divider color is read from the theme on every run, so it follows theme
                    // changes without being remembered.
                    long color = ThemeTokens.colors(composer).divider;
                    AnimationHelper2.drawDivider(composer,
                            PaddingModifiers.paddingInsets(companion, spacing, 0.0f, 0.0f, 0.0f), color);
                    String titleStr2 = StringResources2.stringResource(composer, 2131956419);
                    boolean imageV = composer.changed(threadData);
                    Object layoutCfg2 = composer.rememberedValue();
                    ThreadsProofComponents.ProofSheetButton(composer, titleStr2,
                            (Function0) (imageV || layoutCfg2 == EmptySlot.INSTANCE
                                    ? ComposerSupport.rememberCallback(composer, threadData, 20) : layoutCfg2),
                            R.drawable.threads_icons_cotton_gif_outline_24, 0);
                    long color2 = ThemeTokens.colors(composer).divider;
                    AnimationHelper2.drawDivider(composer,
                            PaddingModifiers.paddingInsets(companion, spacing, 0.0f, 0.0f, 0.0f), color2);
                    String titleStr3 = StringResources2.stringResource(composer, 2131956421);
                    boolean stickerKey = composer.changed(threadData);
                    Object layoutCfg3 = composer.rememberedValue();
                    ThreadsProofComponents.ProofSheetButton(composer, titleStr3,
                            (Function0) (stickerKey || layoutCfg3 == EmptySlot.INSTANCE
                                    ? ComposerSupport.rememberCallback(composer, threadData, 21) : layoutCfg3),
                            R.drawable.threads_icons_cotton_sticker_outline_24, 0);
                    // Closes the trace only if one is pending on the applier, which keeps the
                    // start and end calls balanced when tracing was off at the start.
                    if (ComposerTracing.hasPendingTrace(applier)) {
                        ComposerTracing.endTrace(542225423);
                    }
                } else {
                    // Reached when shouldRun declined, so nothing is re-emitted and the group's
                    // slots are kept as they are.
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Handles a freshly loaded thread. It may restart polling, folds the thread into the
            // repository's state, subscribes for updates, binds the thread once per repository,
            // and may start snapshot, refresh or name-fetch page loads.
            case 1: {
                InboxThread loadedThread = (InboxThread) p1;
                // Reduces p2 to a boolean, which is later passed into withThreadState.
                boolean isLast = CollectionUtils4.forceUpdate(p2);
                // Throws at once if the thread is null, before any repository state is touched.
                NullChecks.checkNotNullParameter(loadedThread, 0);
                ItemList2 items = loadedThread.items;
                ChatRepository repo = (ChatRepository) this.captured;
                // True when the thread's items contain the viewer's id. This value later also
                // decides whether loading and refreshing flags are cleared.
                boolean isPublic = ListUtils4.listContains(items, repo.chatHost.viewer.getViewerId(-670399538));
                boolean isActive = loadedThread.isActive();
                // Polling is restarted only for an active thread whose status is not ENDED, and
                // only when the viewer is in the items or the session config check passes.
                if (isActive && loadedThread.getStatus() != SessionStatus.ENDED
                        && (isPublic || CollectionUtils4.isMobileConfigEnabled(
                                CollectionUtils4.getSessionConfig(repo.session, false), 2342167918459309328L))) {
                    ThreadPollState pollState = repo.pollState;
                    String threadId = loadedThread.threadId;
                    Object monitorObj = pollState.lock;
                    boolean sameThread;
                    // Compares the incoming id with the last polled id under the lock. Delivering
                    // the same thread twice therefore does not repost the poll; for example, two
                    // deliveries of thread A post one runnable.
                    synchronized (monitorObj) {
                        sameThread = threadId.equals(pollState.lastThreadId);
                    }
                    if (!sameThread) {
                        monitorObj = pollState.lock;
                        synchronized (monitorObj) {
                            // Any earlier runnable is removed from the handler before the new one
                            // is posted. Inside this block, pendingRunnable therefore names at
                            // most one runnable posted by this path.
                            Runnable prevRunner = pollState.pendingRunnable;
                            if (prevRunner != null) {
                                pollState.handler.removeCallbacks(prevRunner);
                            }
                            pollState.lastThreadId = threadId;
                            UserSession userSess = pollState.session;
                            // The thread event is enqueued immediately on the session's send
                            // queue, and the delayed runnable follows after delayMillis.
                            DirectThreadKey threadKey = MiscHelpers.threadKeyFor(threadId);
                            SendQueue queue = MiscHelpers.sendQueueFor(userSess);
                            QueueToken token = QueueTokens.newQueueToken();
                            queue.enqueue(new ThreadEvent2(token, threadKey));
                            Runnable newRunner = new ThreadKeyPollRunnable(pollState, threadId);
                            pollState.pendingRunnable = newRunner;
                            pollState.handler.postDelayed(newRunner, pollState.delayMillis);
                        }
                    }
                }
                // The logger can be null, so every logger call below is guarded.
                BcnFOAMessagingThreadViewNavigationLogger logger = FlowTracker.currentLogger();
                if (logger != null) {
                    logger.onChatDataSubscriptionCallbackStart();
                }
                // The repository takes the thread before its UI state is rewritten below.
                ChatRepository.updateThread(repo, loadedThread);
                StateCell stateFlow = repo.threadState;
                // Compare-and-set loop. It reads the current state, clears the flags selected by
                // mask 64511, and retries with a fresh read whenever accept fails because another
                // writer replaced the value in between.
                while (true) {
                    Object prev = stateFlow.getValue();
                    ChatUiState clearedState = ChatUiState.clearFlags((ChatUiState) prev, 64511);
                    if (stateFlow.accept(prev, clearedState)) break;
                }
                List messages = loadedThread.messages;
                // Messages are deduplicated by collapsible id and copied into a new thread object.
                // loadedThread keeps the original list, which is what bindThread receives later.
                InboxThread updatedThread = InboxThread.withMessages(loadedThread,
                        CopyOfFactory.copyOf(CollapsibleMessageUtils.dedupeByCollapsibleId(messages)));
                // The thread key is taken before the state update. A second key is read after the
                // update, and subscribe gets both.
                DirectThreadKey repoThreadKey = ChatRepository.currentThreadKey(repo, null);
                // Each retry rebuilds the update from the fresh snapshot, so the conditional flag
                // clears below are always judged against the state that accept will replace.
                while (true) {
                    Object snapshot = stateFlow.getValue();
                    ChatUiState updated = ChatUiState.withThreadState(
                            (ChatUiState) snapshot, updatedThread, null, 65406, isLast);

                    // When the viewer is in the items and the new state is loading or refreshing,
                    // those flags are cleared with mask 59391.
                    if (isPublic && (updated.isLoading || updated.isRefreshing)) {
                        updated = ChatUiState.clearFlags(updated, 59391);
                    }

                    // Looks up the viewer's role, which may be null and then counts as not host.
                    // Mask 57343 is cleared when the thread ended, when the viewer is creator or
                    // host, or when no participant holds the host role.
                    if (updated.hasThread) {
                        InboxThread t = updated.thread;
                        Object role = t.participantRoles.get(repo.chatHost.viewer.getViewerId(-670399538));
                        boolean host = role == ParticipantRole.THREAD_CREATOR
                                || role == ParticipantRole.CHAT_HOST;
                        if (t.getStatus() == SessionStatus.ENDED || host
                                || !t.roleSet.contains(ParticipantRole.CHAT_HOST)) {
                            updated = ChatUiState.clearFlags(updated, 57343);
                        }
                    }

                    // A null flag leaves the state alone. Otherwise mask 49151 is cleared when the
                    // flag equals whether the thread roles include PUBLIC_SPEAKER; for example,
                    // flag true with the role present clears it.
                    Boolean speakerFlag = updated.publicSpeakerFlag;
                    if (speakerFlag != null && CollectionUtils4.booleanEquals(speakerFlag,
                            CollectionUtils4.hasRole(updated.thread.roles, ParticipantRole.PUBLIC_SPEAKER))) {
                        updated = ChatUiState.clearFlags(updated, 49151);
                    }

                    // A failed accept means the state moved on, so the loop reads again and
                    // recomputes everything above.
                    if (stateFlow.accept(snapshot, updated)) break;
                }
                UserSession session = repo.session;
                // The session must be non-null here, or an exception is thrown before subscribing.
                NullChecks.checkNotNull(session);
                ChatSubscriber subscriber = (ChatSubscriber) CollectionUtils4.getOrCreateService(
                        session, ChatSubscriber.class, new DispatchFunction13(session, 38));
                // Subscribes using the key read before the state update and the key read now.
                subscriber.subscribe(repoThreadKey, ChatRepository.currentThreadKey(repo, null));
                // compareAndSet from false to true succeeds for only one caller, so bindThread
                // runs on the first delivery only, even when deliveries race.
                if (repo.subscribed.compareAndSet(false, true)) {
                    ChatRepository.bindThread(repo, loadedThread, messages);
                }
                if (logger != null) {
                    logger.onChatDataSubscriptionCallbackEnd();
                }
                String logThreadId = loadedThread.threadId;
                // Logs access with the same logger, which may be null, and the thread id that
                // later checks reuse.
                ChatRepository.logThreadAccess(loadedThread, logger, logThreadId);

                // The snapshot, refresh and name-fetch loads below apply only to active threads.
                // Ended threads still reach the name fetch, but never the snapshot or refresh.
                if (isActive) {
                    if (loadedThread.getStatus() != SessionStatus.ENDED) {
                        boolean hasDest = CollectionUtils4.isShareable(loadedThread.destination);
                        ConcurrentHashMap.KeySetView markedThreads = repo.pendingThreads;
                        // A snapshot load needs a shareable destination, a thread not already in
                        // pendingThreads, and the session config check. The id is added before
                        // loadPage, so a later delivery sees it and takes neither branch again.
                        if (!markedThreads.contains(logThreadId) && hasDest
                                && CollectionUtils4.isMobileConfigEnabled(
                                        CollectionUtils4.getSessionConfig(repo.session, false),
                                        2342167918458129676L)) {
                            markedThreads.add(logThreadId);
                            if (logger != null) {
                                logger.onSnapshotStart();
                            }
                            AtomicReference ref = repo.snapshotRef;
                            // The callback wraps the logger so the snapshot load can report back
                            // to it; the logger may be null here.
                            DispatchFunction13 fn = new DispatchFunction13(logger, 37);
                            ChatRepository.loadPage(repo, loadedThread, ref, fn, false);
                        } else if (repo.pendingRefresh.get()
                                && messages.size() >= CommonUtils.getIntValue(repo.maxSize)
                                && System.currentTimeMillis() - repo.lastRefreshTime.get()
                                        >= CollectionUtils4.toLongValue(repo.refreshInterval.getValue())
                                && CollectionUtils4.isMobileConfigEnabled(
                                        CollectionUtils4.getSessionConfig(repo.session, false),
                                        36324909247122720L)) {
                            AtomicReference refreshRef = repo.refreshRef;
                            ChatRepository.loadPage(repo, loadedThread, refreshRef, null, false);
                        }
                    }

                    UserSession chatSession = repo.session;
                    NullChecks.checkNotNullParameter(chatSession, 0);
                    ThreadFetchTracker cacheKey = (ThreadFetchTracker) CollectionUtils4.getOrCreateService(
                            chatSession, ThreadFetchTracker.class, new HatchCleanupTask(chatSession, 7));
                    // Read after the possible add above, so a thread just marked for a snapshot
                    // does not also start a name fetch.
                    boolean isLoadingNow = repo.pendingThreads.contains(logThreadId);

                    // A name fetch is attempted only for a non-local thread with a non-empty id
                    // whose name is null or blank.
                    if (!loadedThread.isLocal && logThreadId.length() != 0) {
                        String threadName = loadedThread.name;
                        if ((threadName == null || StringUtils2.isBlankString(threadName)) && !isLoadingNow) {
                            ConcurrentHashMap.KeySetView inMemCache = cacheKey.keys;
                            // The id must not yet be in the tracker's key set, the factory must
                            // allow fetching, and add must return true. A given id therefore
                            // fetches once for each tracker.
                            if (!inMemCache.contains(logThreadId) && HashUtils3.allowsFetch(cacheKey.factory)
                                    && inMemCache.add(logThreadId)) {
                                AtomicReference bindRef = repo.snapshotRef;
                                // Skips the cache read when the repository forces a refresh;
                                // otherwise it skips it only when the thread has no destination.
                                boolean noCacheRead = repo.forceRefresh;
                                if (!noCacheRead) {
                                    noCacheRead = loadedThread.destination == null;
                                }
                                ChatRepository.loadPage(repo, loadedThread, bindRef, null, noCacheRead);
                            }
                        }
                    }
                }
                break;
            }
            // Emits a vertically centred row with a subtitle. For a slide group it is a plural
            // string based on the revision; otherwise it is a fixed string followed by the
            // formatted qualifier.
            case 2: {
                composer = (UiComposer) p1;
                changed = CollectionUtils4.changedFlags(p2);
                if (CollectionUtils4.shouldRun(composer, changed,
                        CollectionUtils4.bitsEqual(changed & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(119726912);
                    }
                    AlignmentConstants centerVertical = Alignments.centerVertical;
                    Alignment4 align = SizeModifiers.scaleLarge;
                    StateHolder31 threadState = (StateHolder31) this.captured;
                    ModifierCompanion mcs = ModifierChain2.rememberAlignmentModifier(composer, centerVertical);
                    int key = CompositionHelper.currentCompositeKeyHash(composer);
                    NodeApplier applier = (NodeApplier) composer;
                    PersistentFeedMap map = NodeApplier.currentCompositionLocals(applier);
                    Modifier3 combined = ComposerHelpers.materializeModifier(composer, align);
                    Function0 block = NodeCallbacks.createNode;
                    if (applier.applier == null) {
                        CompositionHelper.checkStarted();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.setFunction(composer, applier, block);
                    NodeUpdater3.updateNode(composer, mcs, map, combined, key);
                    String subtitleStr;
                    if (((LayoutParams2) threadState.getValue()).isSlideGroup) {
                        // Each alternative opens a replace group with its own key. Flipping
                        // isSlideGroup then swaps the group's slots instead of mixing the two
                        // layouts.
                        composer.startReplaceGroup(1857070202);
                        // Resources come from a composition local. getQuantityString picks the
                        // plural form from the revision and formats the boxed revision into it, so
                        // revision 1 and revision 3 can read differently.
                        subtitleStr = ((Resources) ComposerHelpers2Read.readLocal(
                                AndroidCompositionLocals_androidKt.A04, applier))
                                .getQuantityString(R.plurals.slide_group_thread_subtitle,
                                        ((LayoutParams2) threadState.getValue()).revision,
                                        ComposeUtils.boxValue(((LayoutParams2) threadState.getValue()).revision));
                    } else {
                        composer.startReplaceGroup(1857431197);
                        subtitleStr = StringResources2.stringResource(composer, 2131970171);
                    }
                    NodeApplier.setSkipping(applier, false);
                    // The subtitle must be non-null before it is drawn, or an exception is thrown.
                    NullChecks.checkNotNullString(subtitleStr);
                    TextComposable2.textSubtitle(composer, subtitleStr);
                    // The qualifier line is shown only outside slide groups. The else branch opens
                    // an empty group, so both paths keep the same group structure.
                    if (!((LayoutParams2) threadState.getValue()).isSlideGroup) {
                        composer.startReplaceGroup(1857717761);
                        String display = QualifierFormatter.format(ComposeFactory.getSession(composer),
                                ((LayoutParams2) threadState.getValue()).qualifier).toString();
                        long color = ImageUrlFactory.getDefaultColor(composer);
                        TextComposable2.textWithColor(composer, ImageUrlFactory.getTextStyleDefault(composer),
                                display, color);
                    } else {
                        composer.startReplaceGroup(1857966660);
                    }
                    if (ComposerSupport.shouldTraceChanged(applier, false, true)) {
                        ComposerTracing.endTrace(-2140170299);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Unpins a message. It finds the message by id among the current state's pinned
            // messages to log a sampled analytics event, then hands the id to the view model.
            case 3: {
                String item = (String) p1;
                // The pinned position is computed from p2 and the id. It is only logged as the
                // pinned_message_position extra.
                int index = ComposerSupport.pinnedPosition(p2, item);
                ThreadViewModel vm = (ThreadViewModel) this.captured;
                ThreadState3 state = ThreadViewModel.currentState(vm);
                Iterator it = state.messages.iterator();
                PinnedMessage pinnedMsg = null;
                // Linear search that stops at the first pinned message with an equal id; when none
                // matches, pinnedMsg stays null and nothing is logged.
                while (it.hasNext()) {
                    PinnedMessage pinned = (PinnedMessage) it.next();
                    if (item.equals(pinned.messageId)) {
                        pinnedMsg = pinned;
                        break;
                    }
                }
                if (pinnedMsg != null) {
                    UserSession session = vm.userSession;
                    ModuleInfo moduleInfo = vm.moduleInfo;
                    String threadId = state.threadId;
                    EventSource source = pinnedMsg.source;
                    AnalyticsEvent8 event = AnalyticsEvent8.forBarcelonaSlideMessageUserAction(
                            ComposeHelpers2.getDoj(moduleInfo, session));
                    // Fields are filled and the event logged only when the event is sampled.
                    if (ObjectHelpers.isSampled(event)) {
                        event.setNavChain(UiHelpers.setModuleNameAndGetSession(event, moduleInfo));
                        UiHelpers.setActionAndThreadMessage(EventType3.UNPIN, source, event, threadId, item);
                        event.setLongExtra("pinned_message_position", (long) index);
                        event.logEvent();
                    }
                }
                // Runs whether or not a match was found, so unpinning continues even when
                // analytics is skipped.
                vm.handlePinned(item);
                break;
            }
            // Pins a message. With three or more messages already pinned, a new pin is staged as a
            // draft in state. Otherwise a pin event is sent and sampled analytics is logged.
            case 4: {
                String item2 = (String) p1;
                EventSource source = (EventSource) p2;
                NullChecks.checkNotNullParameter(item2, 0);
                ThreadViewModel vm = (ThreadViewModel) this.captured;
                StateCell stateFlow = vm.threadStateFlow;
                ThreadState3 snapshot = ModifierChain2.readThreadState(stateFlow);
                String threadId = snapshot.threadId;
                // Without a thread id, nothing is sent, staged or logged.
                if (threadId != null) {
                    ItemList2 pinnedList = snapshot.messages;
                    // For example, with pinned ids a, b and c, pinning d stages a draft and stops
                    // here, while pinning b falls through and sends. With two pinned ids, any pin
                    // is sent.
                    if (pinnedList.size() >= 3) {
                        boolean found = false;
                        // An empty list skips the search and leaves found false.
                        if (!(pinnedList instanceof Collection) || !pinnedList.isEmpty()) {
                            Iterator it = pinnedList.iterator();
                            while (it.hasNext()) {
                                if (item2.equals(((PinnedMessage) it.next()).messageId)) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if (!found) {
                            // Pin limit reached: stage a draft instead of sending the pin.
                            while (true) {
                                Object prev = stateFlow.getValue();
                                PinDraft draft = new PinDraft();
                                draft.messageId = item2;
                                draft.source = source;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                ThreadState3 updated = ThreadState3.withPinned(
                                        (ThreadState3) prev, draft, null, -1, -1025);
                                if (stateFlow.accept(prev, updated)) break;
                            }
                            // Leaves the switch, so the send and the analytics below are skipped
                            // for a staged draft.
                            break;
                        }
                    }
                    UserSession session = vm.userSession;
                    DirectThreadKey dtKey = MiscHelpers.threadKeyFor(threadId);
                    SendQueue dispatcher = ComposeUtils3.dispatcherFor(session, item2);
                    QueueToken qToken = QueueTokens.newQueueToken();
                    // The event carries the thread key, the message id and isRemoval set to false,
                    // marking it as a pin.
                    PinEvent pinEvent = new PinEvent(qToken, dtKey);
                    pinEvent.messageId = item2;
                    pinEvent.isRemoval = false;
                    dispatcher.enqueue(pinEvent);
                    ModuleInfo moduleInfo = vm.moduleInfo;
                    // moduleInfo must be non-null after the event is already enqueued, or an
                    // exception is thrown before analytics.
                    NullChecks.checkNotNullValue(moduleInfo);
                    AnalyticsEvent8 analyticsEvent = ComposeFactory.createAnalyticsEvent(moduleInfo, session);
                    if (ObjectHelpers.isSampled(analyticsEvent)) {
                        analyticsEvent.setNavChain(UiHelpers.setModuleNameAndGetSession(analyticsEvent, moduleInfo));
                        UiHelpers.setActionAndThreadMessage(EventType3.PIN, source, analyticsEvent, threadId, item2);
                        analyticsEvent.logEvent();
                    }
                }
                break;
            }
            // Emits a 48-high clickable row with an icon and a label. The captured function is the
            // click action.
            case 5: {
                composer = (UiComposer) p1;
                changed = CollectionUtils4.changedFlags(p2);
                if (CollectionUtils4.shouldRun(composer, changed,
                        CollectionUtils4.bitsEqual(changed & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1762252743);
                    }
                    EmptyModifier companion = Modifier3.Companion;
                    // The clickable is applied to the sized modifier and the padding wraps it from
                    // outside, so the padding lies outside the clickable area.
                    Modifier3 padded = PaddingModifiers.withPadding(
                            ClickableModifier2.clickable(SizeModifiers.sizeHeight48(companion),
                                    ImageUrlFactory.createIndicationSource(0), null, (Function0) this.captured, true),
                            ReactionPopupComponents.defaultSpacing);
                    ModifierCompanion mcs = ComposeHelpers2.rowMeasurePolicy(composer,
                            ReactionPopupComponents.compactSpacing);
                    int key = CompositionHelper.currentCompositeKeyHash(composer);
                    NodeApplier applier = (NodeApplier) composer;
                    PersistentFeedMap map = NodeApplier.currentCompositionLocals(applier);
                    Modifier3 combined = ComposerHelpers.materializeModifier(composer, padded);
                    Function0 block = NodeCallbacks.createNode;
                    if (applier.applier == null) {
                        CompositionHelper.checkStarted();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.setFunction(composer, applier, block);
                    NodeUpdater3.updateNode(composer, mcs, map, combined, key);
                    Painter3 icon = PainterResources.painterResource(composer,
                            R.drawable.threads_icons_cotton_thumbs_down_outline_24, 0, 2, false);
                    IconRenderer3.iconButton(composer, SizeModifiers.padHorizontal18(companion), icon,
                            ImageUrlFactory.getDefaultTint(composer));
                    String labelStr = StringResources2.stringResource(composer, 2131954288);
                    long color = ImageUrlFactory.getDefaultTint(composer);
                    TextComposable2.textWithBackground(composer, ThemeTokens.typography(composer).body, labelStr, color);
                    if (ComposerTracing.hasPendingTraceFlag(applier, true)) {
                        ComposerTracing.endTrace(1849423222);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Emits a full-width clickable row for the captured sheet item, using the item's icon
            // resource and text label.
            case 6: {
                composer = (UiComposer) p1;
                changed = CollectionUtils4.changedFlags(p2);
                if (CollectionUtils4.shouldRun(composer, changed,
                        CollectionUtils4.bitsEqual(changed & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(724746529);
                    }
                    EmptyModifier companion = Modifier3.Companion;
                    Modifier3 withPadding = PaddingModifiers.fillWidth(companion);
                    DeviceNameBottomSheetState actionItem = (DeviceNameBottomSheetState) this.captured;
                    // The click action is rebuilt only when the item changed or the slot is empty;
                    // otherwise the remembered action is reused.
                    boolean changed2 = composer.changed(actionItem);
                    Object layoutCfg = composer.rememberedValue();
                    Modifier3 modifier = ImageUrlFactory.modifierWithClick(withPadding,
                            changed2 || layoutCfg == EmptySlot.INSTANCE
                                    ? MiscHelpers.rememberAction(composer, actionItem, 34) : layoutCfg,
                            false);
                    AlignmentConstants centerVertical = Alignments.centerVertical;
                    ModifierCompanion rowPolicy = RowLayout.rowLayout(Arrangements.defaultSizing(), composer,
                            centerVertical);
                    int key = CompositionHelper.currentCompositeKeyHash(composer);
                    NodeApplier applier = (NodeApplier) composer;
                    PersistentFeedMap map = NodeApplier.currentCompositionLocals(applier);
                    Modifier3 combined = ComposerHelpers.materializeModifier(composer, modifier);
                    Function0 block = NodeCallbacks.createNode;
                    if (applier.applier == null) {
                        CompositionHelper.checkStarted();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.setFunction(composer, applier, block);
                    NodeUpdater3.updateNode(composer, rowPolicy, map, combined, key);
                    Painter3 icon = PainterResources.painterResource(composer, actionItem.icon.resId, 0, 2, false);
                    long tint = ImageUrlFactory.getDefaultTint2(composer);
                    IconRenderer3.iconButton(composer, SizeModifiers.iconModifier(companion), icon, tint);
                    String label = actionItem.text;
                    long titleColor = ImageUrlFactory.getDefaultColor(composer);
                    TextStyle3 style2 = ImageUrlFactory.getTextStyle(composer);
                    long sp11 = TextUnits.sp(11);
                    // This remembered modifier value has no dependency check. It is built on the
                    // first composition and reused afterwards.
                    Object withSize = composer.rememberedValue();
                    Modifier3 cached = ImageUrlFactory.withCachedValue(companion,
                            withSize == EmptySlot.INSTANCE ? ComposeUtils.rememberCached(composer, 391) : withSize);
                    // The label is drawn at 11 sp with the default color and text style.
                    TextComposable2.textWithSpan(composer, cached, style2, label, titleColor, sp11);
                    if (ComposerTracing.hasPendingTrace(applier)) {
                        ComposerTracing.endTrace(-1546331698);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Emits a full-width feedback text field bound to the captured string state, with
            // focus config and an effect remembered across compositions.
            case 7: {
                composer = (UiComposer) p1;
                changed = CollectionUtils4.changedFlags(p2);
                // Unlike most kinds, the run check here passes whether the low two bits of the
                // flags are not 2.
                if (CollectionUtils4.shouldRun(composer, changed,
                        ComposeUtils3.isNotTwo(changed & 3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-363387419);
                    }
                    Object focusState = composer.rememberedValue();
                    Object empty = EmptySlot.INSTANCE;
                    // The focus config comes from the remembered slot, and EmptySlot is handed
                    // over as the marker for a slot not yet filled.
                    ClickHandler5 focusCfg = (ClickHandler5) ComposeHelpers.rememberNewOr(composer, focusState, empty);
                    Object autoFill = composer.rememberedValue();
                    // The coroutine state machine is created once, on the empty slot, stored, and
                    // passed with the focus config to rememberEffect.
                    if (autoFill == empty) {
                        autoFill = new CoroutineStateMachine(focusCfg, null, 62);
                        composer.updateRememberedValue(autoFill);
                    }
                    ImageUrlFactory.rememberEffect(composer, autoFill, focusCfg);

                    Alignment4 align = SizeModifiers.scaleLarge;
                    Modifier3 filledModifier = PaddingModifiers.padWithAlign(align);
                    MutableState stateHolder = (MutableState) this.captured;
                    ModifierCompanion mcs = ComposeUtils.createMeasurePolicy(composer, 0);
                    int key = CompositionHelper.currentCompositeKeyHash(composer);
                    NodeApplier applier = (NodeApplier) composer;
                    PersistentFeedMap map = NodeApplier.currentCompositionLocals(applier);
                    Modifier3 combined = ComposerHelpers.materializeModifier(composer, filledModifier);
                    Function0 block = NodeCallbacks.createNode;
                    if (applier.applier == null) {
                        CompositionHelper.checkStarted();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.setFunction(composer, applier, block);
                    NodeUpdater3.updateNode(composer, mcs, map, combined, key);

                    // Reads the current text from the captured state on each run, so the field
                    // shows the latest value.
                    String inputText = ModifierChain2.getStringState(stateHolder);

                    Object callback = composer.rememberedValue();
                    // The text-change callback wraps the same state holder and is created only on
                    // the empty slot, so later compositions reuse the same function.
                    if (callback == empty) {
                        callback = new SwitchCallback2(stateHolder, 24);
                        composer.updateRememberedValue(callback);
                    }
                    Function1 onTextChange = (Function1) callback;
                    String placeholder = StringResources2.stringResource(composer, 2131963558);
                    // The modifier carries a fixed test tag so tests can find the field.
                    Modifier3 fullWidth = TestTags.withTag(align, "account_insights_ai_guidance_feedback_field");
                    int searchBarFlags = 500;
                    ComposeSearchBar.searchBar(
                            null, null, null, composer, fullWidth,
                            focusCfg, null, null, searchBarFlags, null,
                            inputText, placeholder, null, null, onTextChange,
                            0, 0, 199728, 12583296, 0, 1961936,
                            true, false, false, false, false);
                    if (ComposerTracing.hasPendingTraceFlag(applier, true)) {
                        ComposerTracing.endTrace(1053761871);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Emits a padded, centred column with a login instruction and the captured drawable
            // shown as a 132 by 132 image.
            case 8: {
                composer = (UiComposer) p1;
                changed = CollectionUtils4.changedFlags(p2);
                if (CollectionUtils4.shouldRun(composer, changed,
                        HashUtils3.hasChanged(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(671205168);
                    }
                    EmptyModifier companion = Modifier3.Companion;
                    Modifier3 paddedModifier = ModifierChain2.withDefaultPadding24(SizeModifiers.scaleLarge);
                    AlignmentConstants centerVertical = Alignments.centerVertical;
                    Drawable qrBitmap = (Drawable) this.captured;
                    ModifierCompanion mcs = ModifierChain2.rememberAlignmentModifier(composer, centerVertical);
                    int key = CompositionHelper.currentCompositeKeyHash(composer);
                    NodeApplier applier = (NodeApplier) composer;
                    PersistentFeedMap map = NodeApplier.currentCompositionLocals(applier);
                    Modifier3 combined = ComposerHelpers.materializeModifier(composer, paddedModifier);
                    Function0 block = NodeCallbacks.createNode;
                    if (applier.applier == null) {
                        CompositionHelper.checkStarted();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.setFunction(composer, applier, block);
                    NodeUpdater3.updateNode(composer, mcs, map, combined, key);
                    TextComposable2.textLabel(composer, "Scan this QR code to login");
                    // The drawable is converted into a painter within composition before drawing.
                    Painter3 qrImage = DrawableToPainter.toPainter(qrBitmap, composer);
                    ImageBinder2.drawImage(composer, SizeModifiers.padSymmetricRounded(companion, 132.0f, 132.0f),
                            qrImage);
                    if (ComposerTracing.hasPendingTrace(applier)) {
                        ComposerTracing.endTrace(555540138);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Emits a row holding an icon button and a nested column with a title and a subtitle.
            // Both nodes are populated through explicit setNode calls.
            case 9: {
                composer = (UiComposer) p1;
                changed = CollectionUtils4.changedFlags(p2);
                if (CollectionUtils4.shouldRun(composer, changed,
                        CollectionUtils4.bitsEqual(changed & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(568023423);
                    }
                    EmptyModifier companion = Modifier3.Companion;
                    Modifier3 withPadding = PaddingModifiers.paddingOf(SizeModifiers.scaleSmall);
                    AlignmentConstants bottom = Alignments.bottom;
                    ColorScheme7 compactSizing = Arrangements.compactSizing;
                    ButtonLabels buttonCfg = (ButtonLabels) this.captured;
                    ModifierCompanion mcs = RowLayout.rowLayoutSized(compactSizing, composer, bottom);
                    // The composite key hash is converted to an int with asInt, and the later
                    // nodes read theirs with compositeKeyOf.
                    int key = ImageUrlFactory.asInt(CompositionHelper.compositeKeyHashOf(composer));
                    NodeApplier applier = (NodeApplier) composer;
                    PersistentFeedMap map = NodeApplier.currentCompositionLocals(applier);
                    Modifier3 combined = ComposerHelpers.materializeModifier(composer, withPadding);
                    Function0 block = NodeCallbacks.createNode;
                    if (applier.applier == null) {
                        CompositionHelper.checkStarted();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.setFunction(composer, applier, block);
                    SuspendFunction2 setPolicy = NodeCallbacks.setMeasurePolicy;
                    // The measure-policy setter, context, key-hash update and modifier setter
                    // obtained here are reused for the nested nodes below.
                    SuspendFunction2 rememberCtx = ImageUrlFactory.rememberNode(composer, mcs, setPolicy);
                    SuspendFunction2 mapKey = ComposeExtras.setCompositionLocals(composer, map, rememberCtx, key);
                    Function1 updateNodeFn = NodeCallbacks.updateKeyHash;
                    NodeUpdater3.setUpdate(composer, updateNodeFn);
                    SuspendFunction2 createNodeFn = NodeCallbacks.setModifier;
                    Modifier3 rowScoped = ComposeModifierHelpers.runWithScopeUnit(composer, combined, createNodeFn)
                            .withSize(SizeModifiers.scaleLarge);
                    ModifierCompanion columnMcs = ImageUrlFactory.createMeasurePolicy(false);
                    int columnKey = ComposerSupport.compositeKeyOf(composer);
                    PersistentFeedMap columnMap = NodeApplier.currentCompositionLocals(applier);
                    Modifier3 columnCombined = ComposerHelpers.materializeModifier(composer, rowScoped);
                    // Each nested node repeats the same order: factory, then measure policy,
                    // composition locals, key hash and modifier.
                    ComposerSetter.setFunction(composer, applier, block);
                    NodeUpdater3.setNode(composer, columnMcs, setPolicy);
                    NodeUpdater3.setNode(composer, columnMap, rememberCtx);
                    ComposerSupport.rememberCallbackFor(composer, updateNodeFn, mapKey, columnKey);
                    NodeUpdater3.setNode(composer, columnCombined, createNodeFn);
                    Painter3 icon = PainterResources.painterResource(composer, R.drawable.instagram_add_outline_24,
                            0, 2, false);
                    // The content description and the two texts come from resource ids held by the
                    // captured labels object.
                    String contentDesc = StringResources2.stringResource(composer, buttonCfg.primaryResId);
                    long text = ImageUrlFactory.getDefaultColor(composer);
                    IconRenderer3.buttonWithIcon(composer, SizeModifiers.iconModifier(companion), icon, contentDesc,
                            text);
                    NodeApplier.setSkipping(applier, true);
                    ModifierCompanion columnMcs2 = RowLayout.rowLayoutWithIndex(Arrangements.defaultSizing(),
                            composer, bottom, 0);
                    int key2 = ComposerSupport.compositeKeyOf(composer);
                    PersistentFeedMap map2 = NodeApplier.currentCompositionLocals(applier);
                    Modifier3 columnMod = ComposerHelpers.materializeModifier(composer, companion);
                    ComposerSetter.setFunction(composer, applier, block);
                    NodeUpdater3.setNode(composer, columnMcs2, setPolicy);
                    NodeUpdater3.setNode(composer, map2, rememberCtx);
                    ComposerSupport.rememberCallbackFor(composer, updateNodeFn, mapKey, key2);
                    NodeUpdater3.setNode(composer, columnMod, createNodeFn);
                    String titleText = StringResources2.stringResource(composer, buttonCfg.titleResId);
                    MiscHelpers.titleText(composer, ComposeModifierHelpers.getPrimaryInset(composer), titleText);
                    String subtitleText = StringResources2.stringResource(composer, buttonCfg.subtitleResId);
                    TextComposable2.textWithColor(composer, ImageUrlFactory.getSecondaryStyle(composer), subtitleText,
                            ImageUrlFactory.getDefaultColor(composer));
                    if (ComposerSupport.traceEnabled(applier, true)) {
                        ComposerTracing.endTrace(198009599);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Emits a row with body text, a width spacer and a share button whose action is
            // remembered against the captured plan.
            case 10: {
                composer = (UiComposer) p1;
                changed = CollectionUtils4.changedFlags(p2);
                if (CollectionUtils4.shouldRun(composer, changed,
                        HashUtils3.hasChanged(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-2086564495);
                    }
                    EmptyModifier companion = Modifier3.Companion;
                    Alignment4 align = SizeModifiers.scaleSmall;
                    AlignmentConstants centerVertical = Alignments.centerVertical;
                    ColorScheme7 defaultSizing = Arrangements.defaultArrangement;
                    Object plan = this.captured;
                    ModifierCompanion mcs = RowLayout.rowLayoutSized(defaultSizing, composer, centerVertical);
                    int key = CompositionHelper.currentCompositeKeyHash(composer);
                    NodeApplier applier = (NodeApplier) composer;
                    PersistentFeedMap map = NodeApplier.currentCompositionLocals(applier);
                    Modifier3 filledModifier = ComposerHelpers.materializeModifier(composer, align);
                    Function0 block = NodeCallbacks.createNode;
                    if (applier.applier == null) {
                        CompositionHelper.checkStarted();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.setFunction(composer, applier, block);
                    NodeUpdater3.updateNode(composer, mcs, map, filledModifier, key);
                    ComposeExtras.setBodyText(composer, StringResources2.stringResource(composer, 2131969539));
                    ModifierChain2.applyWidthModifier(composer, companion);
                    String shareLabel = StringResources2.stringResource(composer, 2131969542);
                    // A new action wrapping the plan is built when the plan instance changed or
                    // the slot is empty, and stored for reuse.
                    boolean planChanged = composer.changedInstance(plan);
                    Object rememberedValue = composer.rememberedValue();
                    if (planChanged || rememberedValue == EmptySlot.INSTANCE) {
                        rememberedValue = new DeferredAction14(plan, 46);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ActionButtonComposable.show(composer, shareLabel, (Function0) rememberedValue);
                    if (ComposerTracing.hasPendingTrace(applier)) {
                        ComposerTracing.endTrace(1825488287);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Emits a map card. Its style is derived from the theme and remembered on context and
            // dark mode, its place data is mapped from the captured params and remembered on them,
            // and a tap handler is remembered. The result is provided under the card style.
            default: {
                composer = (UiComposer) p1;
                changed = CollectionUtils4.changedFlags(p2);
                if (CollectionUtils4.shouldRun(composer, changed,
                        CollectionUtils4.bitsEqual(changed & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1795628369);
                    }
                    Object context = ModifierChain2.getLocalAndroidContext(composer);
                    boolean isDark = ChatDefaultThemeFlag.isDarkTheme(composer);
                    // The style block reruns only when the context or the dark flag changed, or on
                    // first composition.
                    boolean changed2 = ComposeHelpers2.changedBoth(composer, context, isDark);
                    Object mapStyle2 = composer.rememberedValue();
                    if (changed2 || mapStyle2 == EmptySlot.INSTANCE) {
                        ColorResolver resolver = new ColorResolver();
                        PillBackgroundColor primaryPill = PillBackgroundColor.PRIMARY;
                        // Computes the same shifted value that updateComposer returns for this
                        // token, in place.
                        long backgroundColor = (long) resolver.resolve(primaryPill, isDark) << 32;
                        long transparent = ColorValue3.transparent;
                        // Text and icon colors both resolve the primary token, so they are equal
                        // for a given theme.
                        long textColor = updateComposer(resolver, primaryPill, isDark);
                        PillBackgroundColor iconColorToken = PillBackgroundColor.SECONDARY;
                        long labelColor = updateComposer(resolver, iconColorToken, isDark);
                        long iconColor = updateComposer(resolver, primaryPill, isDark);
                        PillBackgroundColor borderColorToken = PillBackgroundColor.TERTIARY;
                        long borderColor = updateComposer(resolver, borderColorToken, isDark);
                        PillBackgroundColor shadowColorToken = PillBackgroundColor.QUATERNARY;
                        long shadowColor = updateComposer(resolver, shadowColorToken, isDark);
                        // The map style mixes the resolved colors, the dark flag and fixed numeric
                        // values.
                        MapStyle mapStyle = new MapStyle(0);
                        mapStyle.backgroundColor = backgroundColor;
                        mapStyle.markerColor = isDark;
                        mapStyle.secondaryColor = textColor;
                        mapStyle.accentColor = labelColor;
                        mapStyle.cardTitleColor = iconColor;
                        mapStyle.borderRadius = 1.0f;
                        mapStyle.version = 0.5f;
                        mapStyle.chatHost = 0.1f;
                        mapStyle.mapStyleState = borderColor;
                        mapStyle.permissions = shadowColor;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        long accentColor = updateComposer(resolver, PillBackgroundColor.ACCENT, isDark);
                        long titleSize = TextUnits.titleSize();
                        FontWeights titleWeight = FontWeights.WEIGHT_TITLE;
                        long titleColor = updateComposer(resolver, iconColorToken, isDark);
                        TextStyle3 defaultStyle = TextStyle3.DEFAULT;
                        long unspecifiedUnit = TextUnitValues.UNSPECIFIED;
                        long unspecifiedColor = ColorValue3.unspecified;
                        // The title style sets only weight, color and size; the other values are
                        // left unspecified.
                        TextStyle3 titleStyle = new TextStyle3(null, null, null, titleWeight, null, null, 0, 0,
                                titleColor, titleSize, unspecifiedUnit, unspecifiedColor, unspecifiedUnit);
                        long bodySize = TextUnits.bodySize();
                        FontWeights bodyWeight = FontWeights.WEIGHT_BODY;
                        long bodyColor = updateComposer(resolver, shadowColorToken, isDark);
                        TextStyle3 bodyStyle = new TextStyle3(null, null, null, bodyWeight, null, null, 0, 0,
                                bodyColor, bodySize, unspecifiedUnit, unspecifiedColor, unspecifiedUnit);
                        long carouselPrimary = updateComposer(resolver, borderColorToken, isDark);
                        long carouselSecondary = updateComposer(resolver, shadowColorToken, isDark);
                        long carouselOutline = updateComposer(resolver, PillBackgroundColor.OUTLINE, isDark);
                        // The carousel style combines the two text styles with an accent color and
                        // three resolved colors.
                        MapCarouselStyle carouselStyle = new MapCarouselStyle(titleStyle, bodyStyle, 1179199,
                                accentColor, carouselPrimary, carouselSecondary, carouselOutline);
                        long buttonPrimary = updateComposer(resolver, primaryPill, isDark);
                        long buttonSecondary = updateComposer(resolver, iconColorToken, isDark);
                        ExpandButtonStyle expandButton = new ExpandButtonStyle(0);
                        expandButton.tint = buttonPrimary;
                        expandButton.labelColor = buttonSecondary;
                        expandButton.vibrateOnHover = 32.0f;
                        expandButton.height = 16.0f;
                        expandButton.borderRadius = 12.0f;
                        expandButton.targetSdk = 12.0f;
                        expandButton.style = 4.0f;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        // The card style bundles the map, carousel and expand-button styles. It is
                        // stored in the remembered slot, and the code below reads it back from
                        // there.
                        MapCardStyle cardStyle = new MapCardStyle(0);
                        mapStyle2 = cardStyle;
                        cardStyle.cornerRadius = 24.0f;
                        cardStyle.elevation = 1.0f;
                        cardStyle.borderColor = mapStyle;
                        cardStyle.zIndex = carouselStyle;
                        cardStyle.opacity = expandButton;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ((NodeApplier) composer).recordValue(mapStyle2);
                    }

                    MapCardStyle cardStyle = (MapCardStyle) mapStyle2;
                    MapWidgetParams params = (MapWidgetParams) this.captured;
                    // Place data is remapped only when the params changed or on first composition.
                    boolean changed3 = composer.changed(params);
                    Object mapCardData = composer.rememberedValue();
                    if (changed3 || mapCardData == EmptySlot.INSTANCE) {
                        List mapPlaces = params.sharedTranslations;
                        ArrayList mappedItems = ListFactory2.copyToArrayList(mapPlaces);
                        for (MapPlace place : (List<MapPlace>) mapPlaces) {
                            String itemId = place.itemId;
                            // A missing item id falls back to the numeric id as text; for example,
                            // numericId 42 gives "42".
                            if (itemId == null) {
                                itemId = String.valueOf(place.numericId);
                            }
                            String title = place.title;
                            if (title == null) title = "";
                            String subtitle = place.subtitle;
                            if (subtitle == null) subtitle = "";
                            Number latNum = place.latitude;
                            double lng = 0.0;
                            // A missing latitude or longitude becomes 0.0, while a missing rating
                            // stays null.
                            double lat = latNum != null ? latNum.floatValue() : 0.0;
                            Number lngNum = place.longitude;
                            if (lngNum != null) {
                                lng = lngNum.floatValue();
                            }
                            String category = place.category;
                            if (category == null) category = "";
                            Number ratingNum = place.rating;
                            Float rating = null;
                            if (ratingNum != null) {
                                rating = (float) ratingNum.doubleValue();
                            }
                            String imageUrl = place.imageUrl;
                            LocalizedName localizedName = place.localizedName;
                            // The name falls back from primary to secondary to tertiary and then
                            // to an empty string. localizedName itself is dereferenced, so it must
                            // be non-null.
                            String locName = localizedName.primary;
                            if (locName == null && (locName = localizedName.secondary) == null
                                    && (locName = localizedName.tertiary) == null) {
                                locName = "";
                            }
                            MotionEventInfo item = new MotionEventInfo();
                            item.id = itemId;
                            item.title = title;
                            item.subtitle = subtitle;
                            item.latitude = lat;
                            item.longitude = lng;
                            item.category = category;
                            item.rating = rating;
                            item.imageUrl = imageUrl;
                            item.name = locName;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            mappedItems.add(item);
                        }
                        MapCardData mapCardDataObj = new MapCardData();
                        mapCardData = mapCardDataObj;
                        mapCardDataObj.places = mappedItems;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ((NodeApplier) composer).recordValue(mapCardData);
                    }

                    NodeApplier applier = (NodeApplier) composer;
                    ComposerHelpers2Read.readLocal(MapLocals.LOCAL_MAP, applier);
                    HatchLocalRegistry registry = (HatchLocalRegistry) ComposerHelpers2Read.readLocal(
                            MapLocals.LOCAL_REGISTRY, applier);
                    // Records a holder for GetOperation under "get" in the local registry.
                    registry.record("get", ObjectHelpers.newClassHolder(GetOperation.class));
                    Iterator entryIter = CollectionUtils4.entriesIterator(registry.entries);
                    // Advances the entries iterator until an entry for GetOperation is found or
                    // the entries run out.
                    while (entryIter.hasNext() && !UiHelpers.isAssignableEntry(GetOperation.class, entryIter)) {
                    }

                    // The dependency checked here is null, so the handler is built on first
                    // composition unless changedOrNull reports a change.
                    boolean changedEntry = CollectionUtils4.changedOrNull(composer, null, composer.changed(null));
                    Object clickHandler = composer.rememberedValue();
                    if (changedEntry || clickHandler == EmptySlot.INSTANCE) {
                        // The location context is filled with both tap handlers before it is
                        // stored as the remembered value.
                        TapHandler onTap = new TapHandler(126);
                        DefaultTapHandler defaultOnTap = new DefaultTapHandler(645);
                        TdsLocationContext location = new TdsLocationContext(0);
                        clickHandler = location;
                        location.onTap = onTap;
                        location.defaultOnTap = defaultOnTap;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        applier.recordValue(clickHandler);
                    }

                    // A style supplied through the composition local takes precedence over the one
                    // built here.
                    MapCardStyle overrideStyle = (MapCardStyle) ComposerHelpers2Read.readLocal(
                            SimpleStateComposable.LOCAL_STYLE, applier);
                    // The content lambda captures the mapped card data and the tap handler. It is
                    // provided under the chosen style with flags 48.
                    SimpleStateComposable.provide(composer, overrideStyle != null ? overrideStyle : cardStyle,
                            ComposableLambdaFactory.create(composer, new ActionHandler3(29, mapCardData, clickHandler),
                                    -906670891),
                            48);
                    // The end trace here is guarded by whether tracing is active, not by a
                    // pending-trace check.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(228999775);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Every branch, including the skip paths and the early break for a staged pin draft,
        // reaches this return.
        return Unit.INSTANCE;
    }
}
