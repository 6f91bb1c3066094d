/*
 * Implements one two-argument callback whose behavior is fixed per instance by an integer chosen
 * at construction, with a single captured object as its only other state. Each call to invoke
 * casts that object to the type its case expects and casts the two arguments. It then renders a
 * composable, logs an event, updates a repository, enqueues a thread request or answers a yes/no
 * question. The composable cases share one shape: ask whether to execute, otherwise skip to the
 * group end, and bracket the render with tracing start and end calls. Most cases return
 * Unit.INSTANCE; cases 4, 27, 28, 31, 33 and 34 return computed values.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.feedbackhub.ui.FeedbackHubTabViewModel;
import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsAudioStore;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsVideoStore;
import com.dalnera.creation.capture.quickcapture.sundial.store.video.MainTrackVideoStore;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.dalnera.model.direct.DirectThreadKey;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Several two-argument lambdas merged into one class; switchId selects the body.
public final class MultiCaseLambda4 extends LambdaBase implements TwoArgFunction {
    /**
     * Set once by a constructor and read on every invoke. It must agree with the runtime type of
     * target, since each case casts target without checking and a mismatch throws
     * ClassCastException.
     */
    public final int switchId;
    /**
     * The single captured object every case acts on. Its expected type depends on the case, e.g.
     * ShareQueue for 7 and 10, FeedbackHubTabViewModel for 8 and 9, ClipsCreationRepository for 32
     * to 36.
     */
    public final Object target;

    /**
     * Stores the case id, then builds the base with arity 2 to match the two parameters of invoke;
     * any target is accepted here, so pairing it with a matching case is the caller's job.
     */
    public MultiCaseLambda4(Object obj, int i) {
        this.switchId = i;
        super(2);
        target = obj;
    }

    /**
     * Same as the Object constructor but typed for ShareQueue targets, which cases 7 and 10 read
     * their event logger from.
     */
    public MultiCaseLambda4(ShareQueue shareQueue, int i) {
        this.switchId = i;
        super(2);
        target = shareQueue;
    }

    /**
     * Dispatches on switchId. Ids without a label, such as 16, 18, 21, 22 or anything out of
     * range, fall to default. The locals declared first are shared scratch variables reused across
     * several cases.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int tracingKey;
        PageEventLogger eventLogger;
        ImpressionHost impressionHost;
        BasicPageImpressionEvent basicPageImpressionEvent;
        String pageName;
        Integer num;
        int changedBits;
        ClipsCreationRepository clipsCreationRepository;
        Function1 function;
        Model2 model2;
        ClipsAdjustmentsController clipsAdjustmentsController;
        ClipsAudioStore clipsAudioStore;
        MutableStateHolder stateHolder;
        switch (this.switchId) {
            case 0:
                // Case 0 stores the key and its checked string value in the cache held by the
                // target, then returns Unit.
                String key = (String) obj;
                String value = StringArgs.castChecked(obj2, key);
                ((ThreadCacheHolder) this.target).cache.put(key, value);
                return Unit.INSTANCE;
            case 1:
                ComposerHandle composer = (ComposerHandle) obj;
                changedBits = ComposerUtils.asInt(obj2);
                // The third argument is true unless the low two bits of changedBits equal 2:
                // changedBits 2 gives 2 & 3 = 2, so false, while 0, 1 or 3 give true. When
                // shouldExecute returns false nothing is rendered and the composer skips to the
                // end of its group.
                if (!ComposerUtils.shouldExecute(composer, changedBits, ComposerUtils.notEqual(changedBits & 3, 2))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Tracing is tested again before end rather than remembered, so start and end each
                // run only if tracing is active at that moment; the start and end keys are
                // different values.
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.start(-1460656186);
                }
                ((LoadingSpinner) this.target).render(composer, 0);
                if (ComposerTracing.isTracingActive()) {
                    tracingKey = -1077378409;
                    ComposerTracing.end(tracingKey);
                }
                return Unit.INSTANCE;
            case 2:
                ComposerHandle composer2 = (ComposerHandle) obj;
                changedBits = ComposerUtils.asInt(obj2);
                // Cases 2, 3, 5 and 12 to 23 decide through ChangeBits.isChanged, instead of the
                // low-bits test used by cases 1, 6 and 11.
                if (!ComposerUtils.shouldExecute(composer2, changedBits, ChangeBits.isChanged(changedBits))) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.start(391647341);
                }
                // Renders the title from the captured TitleState; case 3 below renders the text of
                // that same state type as a count instead.
                TextComposables.renderTitle(composer2, (TitleState) this.target, 2131967515, 0);
                if (ComposerTracing.isTracingActive()) {
                    tracingKey = 783477439;
                    ComposerTracing.end(tracingKey);
                }
                return Unit.INSTANCE;
            case 3:
                ComposerHandle composer3 = (ComposerHandle) obj;
                changedBits = ComposerUtils.asInt(obj2);
                if (!ComposerUtils.shouldExecute(composer3, changedBits, ChangeBits.isChanged(changedBits))) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.start(333193060);
                }
                TextComposables.renderCount(composer3, 0, ((TitleState) this.target).text);
                if (ComposerTracing.isTracingActive()) {
                    tracingKey = 2024737073;
                    ComposerTracing.end(tracingKey);
                }
                return Unit.INSTANCE;
            case 4:
                // Case 4 ignores obj2 and returns a new FlagPair whose first value is the captured
                // Boolean and whose flag is copied from the argument, e.g. target TRUE and
                // argument flag false gives (TRUE, false).
                FlagPair flagPair = (FlagPair) obj;
                NullChecks.requireNonNull(flagPair);
                return new FlagPair((Boolean) this.target, flagPair.flag);
            case 5:
                ComposerHandle composer4 = (ComposerHandle) obj;
                changedBits = ComposerUtils.asInt(obj2);
                if (!ComposerUtils.shouldExecute(composer4, changedBits, ChangeBits.isChanged(changedBits))) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.start(1410463268);
                }
                // Renders the section for the captured MentionSpec.
                CloseThreadsFriendsSectionKt.HiringAwareSection(composer4, (MentionSpec) this.target, 0);
                if (ComposerTracing.isTracingActive()) {
                    tracingKey = -274615366;
                    ComposerTracing.end(tracingKey);
                }
                return Unit.INSTANCE;
            case 6:
                ComposerHandle composer5 = (ComposerHandle) obj;
                changedBits = ComposerUtils.asInt(obj2);
                if (!ComposerUtils.shouldExecute(composer5, changedBits, ComposerUtils.notEqual(changedBits & 3, 2))) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.start(463380002);
                }
                // Renders the trailing label with null as its first argument and the captured
                // Function0 passed in.
                MusicSelectionFooter.RenderTrailingLabel(composer5, null, (Function0) this.target, 0, 2);
                if (ComposerTracing.isTracingActive()) {
                    tracingKey = 1347850445;
                    ComposerTracing.end(tracingKey);
                }
                return Unit.INSTANCE;
            case 7:
                // Case 7 logs an impression for the logger's media item with the integer and page
                // name, and does nothing when mediaItem is null. The steps run in a fixed order:
                // create the event, record the fields, send it, then attach the logger's session
                // id to the host.
                num = (Integer) obj;
                pageName = (String) obj2;
                eventLogger = ((ShareQueue) this.target).eventLogger;
                impressionHost = eventLogger.mediaItem;
                if (impressionHost != null) {
                    basicPageImpressionEvent = ImpressionEvents.create(impressionHost);
                    eventLogger.recorder.record(basicPageImpressionEvent, num, EventCodes.eventCode, pageName);
                    basicPageImpressionEvent.send();
                    impressionHost.attach(eventLogger.sessionId);
                }
                return Unit.INSTANCE;
            case 8:
                num = (Integer) obj;
                pageName = (String) obj2;
                // Case 8 repeats case 7 step for step, but takes the logger from a
                // FeedbackHubTabViewModel target.
                eventLogger = ((FeedbackHubTabViewModel) this.target).eventLogger;
                impressionHost = eventLogger.mediaItem;
                if (impressionHost != null) {
                    basicPageImpressionEvent = ImpressionEvents.create(impressionHost);
                    eventLogger.recorder.record(basicPageImpressionEvent, num, EventCodes.eventCode, pageName);
                    basicPageImpressionEvent.send();
                    impressionHost.attach(eventLogger.sessionId);
                }
                return Unit.INSTANCE;
            case 9:
                Resource resource = (Resource) obj;
                // Case 9 logs the resource's page name with the target's source name and the
                // checked int, and skips the log when the page name is null.
                changedBits = IntArgs.castChecked(obj2, resource);
                String pageName2 = resource.getPageName();
                if (pageName2 != null) {
                    FeedbackHubTabViewModel feedbackHubTabViewModel = (FeedbackHubTabViewModel) this.target;
                    feedbackHubTabViewModel.eventLogger.log(feedbackHubTabViewModel.source.sourceName, pageName2, changedBits);
                }
                return Unit.INSTANCE;
            case 10:
                Resource resource2 = (Resource) obj;
                changedBits = IntArgs.castChecked(obj2, resource2);
                String pageName3 = resource2.getPageName();
                if (pageName3 != null) {
                    ((ShareQueue) this.target).eventLogger.log("post_activity", pageName3, changedBits);
                }
                return Unit.INSTANCE;
            case 11:
                ComposerHandle composer6 = (ComposerHandle) obj;
                changedBits = ComposerUtils.asInt(obj2);
                if (!ComposerUtils.shouldExecute(composer6, changedBits, ComposerUtils.notEqual(changedBits & 3, 2))) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.start(1990161574);
                }
                // Renders the header with the captured Function0 passed in.
                GhostScreen.GhostieHeader(composer6, (Function0) this.target, 0);
                if (ComposerTracing.isTracingActive()) {
                    tracingKey = -1532744414;
                    ComposerTracing.end(tracingKey);
                }
                return Unit.INSTANCE;
            case 12:
                ComposerHandle composer7 = (ComposerHandle) obj;
                changedBits = ComposerUtils.asInt(obj2);
                if (!ComposerUtils.shouldExecute(composer7, changedBits, ChangeBits.isChanged(changedBits))) {
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.start(387112951);
                }
                // Cases 12 and 13 make the same render call with identical arguments and differ
                // only in the ItemState, REPLIES here and BUTTON below.
                ItemState repliesState = ItemState.REPLIES;
                ActionItemComposables.render(composer7, null, (BorderStyle2) this.target, repliesState, 390, 8, true);
                if (ComposerTracing.isTracingActive()) {
                    tracingKey = 1914382272;
                    ComposerTracing.end(tracingKey);
                }
                return Unit.INSTANCE;
            case 13:
                ComposerHandle composer8 = (ComposerHandle) obj;
                changedBits = ComposerUtils.asInt(obj2);
                if (!ComposerUtils.shouldExecute(composer8, changedBits, ChangeBits.isChanged(changedBits))) {
                    composer8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.start(-336047488);
                }
                ItemState buttonState = ItemState.BUTTON;
                ActionItemComposables.render(composer8, null, (BorderStyle2) this.target, buttonState, 390, 8, true);
                if (ComposerTracing.isTracingActive()) {
                    tracingKey = -584308119;
                    ComposerTracing.end(tracingKey);
                }
                return Unit.INSTANCE;
            case 14:
                ComposerHandle composer9 = (ComposerHandle) obj;
                changedBits = ComposerUtils.asInt(obj2);
                if (!ComposerUtils.shouldExecute(composer9, changedBits, ChangeBits.isChanged(changedBits))) {
                    composer9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.start(829805703);
                }
                // Draws the captured state's artwork at 36 by 36 together with the named waveform
                // drawable.
                TdsComposables2.renderArtwork(composer9, null, ((ArtworkState) this.target).artwork, 36.0f, 36.0f, R.drawable.threads_icons_cotton_comment_waveform_filled_24, 0, 16);
                if (ComposerTracing.isTracingActive()) {
                    tracingKey = 1712296885;
                    ComposerTracing.end(tracingKey);
                }
                return Unit.INSTANCE;
            case 15:
                ComposerHandle composer10 = (ComposerHandle) obj;
                changedBits = ComposerUtils.asInt(obj2);
                if (!ComposerUtils.shouldExecute(composer10, changedBits, ChangeBits.isChanged(changedBits))) {
                    composer10.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.start(-1113312065);
                }
                // Renders the captured book icon at 70 by 100, the same size case 17 uses for its
                // waveform.
                TdsComposables2.renderBookIcon(composer10, null, (BookIconState) this.target, 70.0f, 100.0f, 432, 8);
                if (ComposerTracing.isTracingActive()) {
                    tracingKey = -902569357;
                    ComposerTracing.end(tracingKey);
                }
                return Unit.INSTANCE;
            case 17:
                ComposerHandle composer11 = (ComposerHandle) obj;
                changedBits = ComposerUtils.asInt(obj2);
                if (!ComposerUtils.shouldExecute(composer11, changedBits, ChangeBits.isChanged(changedBits))) {
                    composer11.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.start(-372378729);
                }
                WaveformKt.renderWaveform(composer11, null, ((Waveform) this.target).waveform, 70.0f, 100.0f, 432, 8);
                if (ComposerTracing.isTracingActive()) {
                    tracingKey = 1836063825;
                    ComposerTracing.end(tracingKey);
                }
                return Unit.INSTANCE;
            case 19:
                ComposerHandle composer12 = (ComposerHandle) obj;
                changedBits = ComposerUtils.asInt(obj2);
                if (!ComposerUtils.shouldExecute(composer12, changedBits, ChangeBits.isChanged(changedBits))) {
                    composer12.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.start(847307262);
                }
                // Case 19 renders the captured waveform icon state at the smaller size of 25 by
                // 36.
                WaveformKt.renderWaveform(composer12, null, (WaveformIconState) this.target, 25.0f, 36.0f, 0, 8);
                if (ComposerTracing.isTracingActive()) {
                    tracingKey = 2099739861;
                    ComposerTracing.end(tracingKey);
                }
                return Unit.INSTANCE;
            case 20:
                ComposerHandle composer13 = (ComposerHandle) obj;
                changedBits = ComposerUtils.asInt(obj2);
                if (!ComposerUtils.shouldExecute(composer13, changedBits, ChangeBits.isChanged(changedBits))) {
                    composer13.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.start(237082028);
                }
                // Passes the captured SyncRecord as the only non-null object argument.
                MusicRecsKt.renderArtwork(composer13, null, null, (SyncRecord) this.target, null, 100.0f, 48, 28);
                if (ComposerTracing.isTracingActive()) {
                    tracingKey = 943056216;
                    ComposerTracing.end(tracingKey);
                }
                return Unit.INSTANCE;
            case 23:
                ComposerHandle composer14 = (ComposerHandle) obj;
                changedBits = ComposerUtils.asInt(obj2);
                if (!ComposerUtils.shouldExecute(composer14, changedBits, ChangeBits.isChanged(changedBits))) {
                    composer14.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.start(2140673376);
                }
                // Renders the icon held by the captured CommentIconState.
                CommentWaveformKt.CommentWaveformIcon(composer14, null, ((CommentIconState) this.target).icon, 100.0f, 48, 4);
                if (ComposerTracing.isTracingActive()) {
                    tracingKey = 1804686262;
                    ComposerTracing.end(tracingKey);
                }
                return Unit.INSTANCE;
            case 24:
            case 37:
                // Cases 24 and 37 share this body: both arguments are read as floats and handed to
                // the captured handler in argument order.
                float asFloat = ComposerUtils.asFloat(obj);
                ((FloatPairHandler) this.target).handle(asFloat, ComposerUtils.asFloat(obj2));
                return Unit.INSTANCE;
            case 25:
                // Case 25 requires a non-null second argument. It dispatches a thread action built
                // from both arguments, then records the string as the controller's current key and
                // thread id.
                String asString = ComposerUtils.asString(obj);
                NullChecks.requireNonNullValue(obj2);
                ThreadController threadController = ((ThreadViewModel) this.target).threadController;
                threadController.actionDispatcher.invoke(new ThreadActionFunction2(asString, obj2, 10));
                threadController.currentKey = asString;
                ThreadController.setThreadId(threadController, asString);
                // The thread id is read from threadState only after setThreadId has run; when it
                // is null, no request is enqueued.
                String str = ((ThreadState5) threadController.threadState.getValue()).threadId;
                if (str != null) {
                    UserSession userSession = threadController.session;
                    DirectThreadKey directThreadKey = new DirectThreadKey(str, null);
                    NullChecks.requireNonNull(userSession);
                    // The send queue is looked up per user session, so the request lands on the
                    // queue of the controller's own session.
                    SendQueue forSession = SendQueue.instances.forSession(userSession);
                    QueueToken queueToken = ContextProvider2.get();
                    ThreadEventRequest threadEventRequest = new ThreadEventRequest(queueToken, directThreadKey);
                    threadEventRequest.threadId = asString;
                    forSession.enqueue(threadEventRequest);
                }
                return Unit.INSTANCE;
            case 26:
                // Case 26 builds a PollEndAction for the repository's default thread key and
                // enqueues it on the session resolved from chatRepository.sessionSource.
                String threadId = (String) obj;
                ParticipantRef participantRef = (ParticipantRef) obj2;
                NullChecks.requireNonNull(threadId);
                ThreadViewModel threadViewModel2 = (ThreadViewModel) this.target;
                ChatRepository chatRepository = threadViewModel2.chatRepository;
                String str2 = threadViewModel2.threadName;
                SessionResolver resolve = SessionResolver.resolve(chatRepository.sessionSource);
                DirectThreadKey createThreadKey$default = ChatRepository.createThreadKey$default(chatRepository, null);
                QueueToken queueToken2 = ContextProvider2.get();
                // The request token copied into the action is the requestId of the same QueueToken
                // given to its constructor, so the two agree.
                String requestId = queueToken2.requestId;
                PollEndAction pollEndAction = new PollEndAction(queueToken2, createThreadKey$default);
                pollEndAction.threadId = threadId;
                pollEndAction.requestToken = requestId;
                pollEndAction.participant = participantRef;
                pollEndAction.threadName = str2;
                SendQueue.instances.forSession(resolve.session).enqueue(pollEndAction);
                return Unit.INSTANCE;
            case 27:
                // Case 27 returns its first argument unchanged after the null check and ignores
                // the second.
                NullChecks.requireNonNull(obj);
                return obj;
            case 28:
                Snapshot2 snapshot2 = (Snapshot2) obj;
                ProductState2 productState2 = (ProductState2) obj2;
                NullChecks.requireNonNull(snapshot2);
                NullChecks.requireNonNullValue(productState2);
                // Case 28 tells whether any entry in any group of the snapshot has a media or
                // author profile whose id equals the challenge id. It returns TRUE at the first
                // match and FALSE otherwise.
                String id = productState2.challenge.getId();
                CollectionIterable groups = snapshot2.groups();
                PermalinkScreenCoordinator permalinkScreenCoordinator = (PermalinkScreenCoordinator) this.target;
                for (Iterator groupIterator = groups.iterator(); groupIterator.hasNext();) {
                    ItemGroup3 itemGroup3 = (ItemGroup3) groupIterator.next();
                    List entries = itemGroup3.entries;
                    // Groups with an empty entry list are skipped, so a snapshot with no entries
                    // yields FALSE.
                    if (entries instanceof Collection && entries.isEmpty()) {
                        continue;
                    }
                    for (Object entry : entries) {
                        TextAppInfo textAppInfo = ((ItemEntry2) entry).info;
                        UserSession userSession2 = permalinkScreenCoordinator.userSession;
                        UserRef mediaProfile = textAppInfo.getMediaProfile(userSession2);
                        // A missing profile is compared as null against the challenge id; for each
                        // entry the media profile is checked before the author profile.
                        if (NullChecks.areEqual(mediaProfile != null ? mediaProfile.getId() : null, id)) {
                            return Boolean.TRUE;
                        }
                        UserRef authorProfile = textAppInfo.getAuthorProfile(userSession2);
                        if (NullChecks.areEqual(authorProfile != null ? authorProfile.getId() : null, id)) {
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            case 29:
                // Cases 29 and 30 share one body: the key and its checked value are logged against
                // the target's session and thread ids, with null in the third position.
                String key2 = (String) obj;
                String value2 = StringArgs.castChecked(obj2, key2);
                ThreadState2 threadState2 = ((FeedViewModel3) this.target).threadState;
                ThreadEventLogger.instance.logThread(threadState2.sessionId, threadState2.threadId, null, key2, value2);
                return Unit.INSTANCE;
            case 30:
                String key3 = (String) obj;
                String value3 = StringArgs.castChecked(obj2, key3);
                ThreadState2 threadState22 = ((FeedViewModel3) this.target).threadState;
                ThreadEventLogger.instance.logThread(threadState22.sessionId, threadState22.threadId, null, key3, value3);
                return Unit.INSTANCE;
            case 31:
                List list2 = (List) obj;
                ProductState2 productState22 = (ProductState2) obj2;
                NullChecks.requireNonNull(list2);
                NullChecks.requireNonNullValue(productState22);
                ProfileViewModelState profileViewModelState = (ProfileViewModelState) this.target;
                // Case 31 runs the same match as case 28 over a list of ThreadLocation. An empty
                // list returns FALSE at once, the same result the loop would give.
                if (list2 instanceof Collection && list2.isEmpty()) {
                    return Boolean.FALSE;
                }
                for (ThreadLocation threadLocation : (List<ThreadLocation>) list2) {
                    List entries2 = threadLocation.thread.entries;
                    if (entries2 instanceof Collection && entries2.isEmpty()) {
                        continue;
                    }
                    for (Object entry2 : entries2) {
                        TextAppInfo textAppInfo2 = ((ItemEntry2) entry2).info;
                        UserSession userSession3 = profileViewModelState.userSession;
                        UserRef mediaProfile2 = textAppInfo2.getMediaProfile(userSession3);
                        String mediaProfileId = mediaProfile2 != null ? mediaProfile2.getId() : null;
                        UserRef challenge = productState22.challenge;
                        if (NullChecks.areEqual(mediaProfileId, challenge.getId())) {
                            return Boolean.TRUE;
                        }
                        UserRef authorProfile2 = textAppInfo2.getAuthorProfile(userSession3);
                        String authorProfileId = authorProfile2 != null ? authorProfile2.getId() : null;
                        if (NullChecks.areEqual(authorProfileId, challenge.getId())) {
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            case 32:
                BaseRecord baseRecord = (BaseRecord) obj;
                // Cases 32, 35 and 36 share this body: the record and its checked boolean are
                // passed to the repository's failedSyncs.
                boolean flag = BooleanArgs.castChecked(obj2, baseRecord);
                ((ClipsCreationRepository) this.target).failedSyncs.record(baseRecord, flag);
                return Unit.INSTANCE;
            case 33:
                // Case 33 reads both arguments as ints and applies them to the main video track,
                // either through a dispatched function or directly.
                int asInt = ComposerUtils.asInt(obj);
                int asInt2 = ComposerUtils.asInt(obj2);
                clipsCreationRepository = (ClipsCreationRepository) this.target;
                ClipsVideoStore clipsVideoStore2 = clipsCreationRepository.videoStore;
                model2 = clipsCreationRepository.model;
                clipsAdjustmentsController = clipsCreationRepository.adjustments;
                clipsAudioStore = clipsCreationRepository.audioStore;
                NullChecks.requireNonNull(clipsVideoStore2);
                NullChecks.requireNonNullValue(model2);
                // A write to a volatile field: under the Java memory model, earlier reads and
                // writes cannot be reordered after it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The dispatched path runs only when audio has been used and the config flag is
                // enabled; runSafely then runs the function, and its result is returned as is.
                if (ClipsAudioUtils.hasUsedAudio(clipsAudioStore, clipsAdjustmentsController, model2, clipsVideoStore2)
                        && ComposerUtils.isEnabled(ComposerUtils.resolveConfig(clipsCreationRepository.config), 36331652343165032L)) {
                    // DispatchFunction18 receives the two ints in the reverse order from the call
                    // to MainTrackVideoStore.update below.
                    function = new DispatchFunction18(clipsCreationRepository, asInt2, asInt, 16);
                    return ClipsCreationRepository.runSafely(clipsCreationRepository, function);
                }
                // Otherwise the main track state is replaced with the TrackState returned by
                // update, and TRUE is returned.
                MainTrackVideoStore mainTrackVideoStore = clipsCreationRepository.videoStore.mainTrack;
                stateHolder = mainTrackVideoStore.state;
                stateHolder.set(MainTrackVideoStore.update(mainTrackVideoStore, (TrackState) stateHolder.getValue(), asInt, asInt2));
                return Boolean.TRUE;
            case 34:
                List list3 = (List) obj;
                TrackId trackId2 = (TrackId) obj2;
                // Case 34 takes the same two paths as case 33, with a segment list and a track id
                // in place of the two ints.
                NullChecks.requireNonNull(list3);
                clipsCreationRepository = (ClipsCreationRepository) this.target;
                ClipsVideoStore clipsVideoStore3 = clipsCreationRepository.videoStore;
                model2 = clipsCreationRepository.model;
                clipsAdjustmentsController = clipsCreationRepository.adjustments;
                clipsAudioStore = clipsCreationRepository.audioStore;
                NullChecks.requireNonNull(clipsVideoStore3);
                NullChecks.requireNonNullValue(model2);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                if (ClipsAudioUtils.hasUsedAudio(clipsAudioStore, clipsAdjustmentsController, model2, clipsVideoStore3)
                        && ComposerUtils.isEnabled(ComposerUtils.resolveConfig(clipsCreationRepository.config), 36331652343165032L)) {
                    function = new Lambda8(26, trackId2, clipsCreationRepository, list3);
                    return ClipsCreationRepository.runSafely(clipsCreationRepository, function);
                }
                stateHolder = clipsCreationRepository.videoStore.mainTrack.state;
                TrackState trackState = (TrackState) stateHolder.getValue();
                // The direct path requires a current TrackState and sets the state to the copy
                // returned by withSegments.
                NullChecks.requireNonNull(trackState);
                TrackState withSegments = MainTrackVideoStore.withSegments(trackState, trackId2, list3);
                stateHolder.set(withSegments);
                return Boolean.TRUE;
            case 35:
                BaseRecord baseRecord2 = (BaseRecord) obj;
                boolean flag2 = BooleanArgs.castChecked(obj2, baseRecord2);
                ((ClipsCreationRepository) this.target).failedSyncs.record(baseRecord2, flag2);
                return Unit.INSTANCE;
            case 36:
                BaseRecord baseRecord3 = (BaseRecord) obj;
                boolean flag3 = BooleanArgs.castChecked(obj2, baseRecord3);
                ((ClipsCreationRepository) this.target).failedSyncs.record(baseRecord3, flag3);
                return Unit.INSTANCE;
            default:
                ((ActionHandler) this.target).invokeAction();
                return Unit.INSTANCE;
        }
    }
}
