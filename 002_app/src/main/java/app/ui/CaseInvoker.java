/*
 * Runs one of many small UI actions, chosen by an integer case index, through a single
 * zero-argument function object that holds seven captured values. invoke() switches on that index,
 * casts the seven captures to the types its branch needs, and then queues feed render callbacks,
 * logs analytics events, submits login accounts, builds layout components, or updates credential
 * forms. The captures are the only state the object itself holds. Some branches also change the
 * objects they capture, such as the player's request queue, the preview controller's flags and the
 * clock's start time. Most branches return Unit; two return the object they build, and the
 * fallback returns a nested tuple of state readings.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.SpannableString;
import android.view.autofill.AutofillManager;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.login.viewmodel.LoginUseCase;
import com.dalnera.barcelona.login.viewmodel.LoginViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.bugreporter.source.BugReportSource;
import com.dalnera.bugreporter.viewmodel.BugReportComposerViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDetailsKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Each instance is fixed to one branch at construction and can be invoked repeatedly; every
 * invocation re-reads the current values behind the captured objects rather than values cached at
 * construction.
 */
public final class CaseInvoker extends LambdaBase implements Function0 {
    /**
     * Picks the branch run by invoke(): indexes 0 through 23 have their own branches (19 does
     * nothing), and any other value falls through to the default branch, which builds a tuple.
     */
    public final int caseIndex;
    public final Object captureFour;
    public final Object captureOne;
    public final Object captureSix;
    public final Object captureZero;
    public final Object captureTwo;
    public final Object captureThree;
    public final Object captureFive;

    /**
     * Arguments do not land in same-numbered fields. zeroArg goes to captureZero, oneArg to
     * captureFive, twoArg to captureOne, threeArg to captureSix, fourArg to captureThree, fiveArg
     * to captureTwo and sixArg to captureFour. Callers must pass values in argument order, keeping
     * this mapping in mind, because every cast in invoke() relies on it.
     */
    public CaseInvoker(int caseIndex, Object zeroArg, Object oneArg, Object twoArg, Object threeArg, Object fourArg, Object fiveArg, Object sixArg) {
        super(0);
        this.caseIndex = caseIndex;
        this.captureFour = sixArg;
        this.captureOne = twoArg;
        this.captureSix = threeArg;
        this.captureZero = zeroArg;
        this.captureTwo = fiveArg;
        this.captureThree = fourArg;
        this.captureFive = oneArg;
    }

    /**
     * Returns Unit for every branch that ends in break. Case 18 returns a FlexRowContainer, or
     * null when its inputs are missing, case 20 returns the LoginFormHost it builds, and the
     * default branch returns a nested triple. A capture of the wrong type fails with
     * ClassCastException at the cast inside its branch.
     */
    @Override
    public final Object invoke() {
        // Only case 18 assigns this, and only when the connection manager reports it is animating.
        // In every other path it stays null.
        BooleanWrapper wrapper = null;
        AnimatedContent2 palette;
        Object first;
        Object second;
        Object third;
        Object fourth;
        Object fifth;
        switch (this.caseIndex) {
            case 0:
                {
                    // Two paths follow. Without a player, the callbacks are invoked directly and
                    // at once. With a player, the render notification is wrapped in a
                    // QueuedRequest and either queued or delivered, depending on the player's
                    // detached flag and the state of its active source.
                    VideoQueuePlayer player = (VideoQueuePlayer) this.captureTwo;
                    if (player == null) {
                        ItemCounter counter = (ItemCounter) this.captureFour;
                        int lastIndex = counter.getLastIndex();
                        int prefetchCount = counter.getPrefetchCount();
                        boolean hasItems = ModifierChain2.isNotEmptyList(((ListHolder) this.captureOne).state.items);
                        Function0 function = (Function0) this.captureFive;
                        palette = (AnimatedContent2) this.captureSix;
                        // The optional Function0 runs only when the list has items, so an empty
                        // list never triggers it.
                        if (hasItems && function != null) {
                            function.invoke();
                        }
                        if (palette != null) {
                            first = Boolean.valueOf(hasItems);
                            second = CollectionUtils4.nullBoolean();
                            third = ListFactory3.uptimeMillisBoxed();
                            fourth = Integer.valueOf(lastIndex);
                            fifth = Integer.valueOf(prefetchCount);
                            // Argument order is: hasItems, a null Boolean, the current uptime
                            // boxed as a value, the last index and the prefetch count. All five
                            // values are read before the optional function runs.
                            palette.invoke(first, second, third, fourth, fifth);
                        }
                        break;
                    }
                    // In the player path, a non-empty list releases captureFive right away, before
                    // any request is queued or delivered.
                    boolean hasItems = ModifierChain2.isNotEmptyList(((ListHolder) this.captureOne).state.items);
                    if (hasItems) {
                        ComposeUtils.releaseValue(this.captureFive);
                    }
                    AnimatedContent2 palette2 = (AnimatedContent2) this.captureSix;
                    if (palette2 != null) {
                        // A SessionAction is only built when the palette also implements
                        // ProgressListener. Otherwise both the action and the listener stay null,
                        // and the request carries only the ListScreenState.
                        boolean isProgress = palette2 instanceof ProgressListener;
                        SessionAction action = null;
                        ProgressListener listener;
                        if (isProgress) {
                             listener = (ProgressListener) palette2;
                            Object threeValue = this.captureThree;
                            Object zeroValue = this.captureZero;
                            action = new SessionAction(6, zeroValue, listener, threeValue);
                        } else {
                             listener = null;
                        }
                         TrackState trackState = (TrackState) this.captureThree;
                         List list = (List) this.captureZero;
                         ListScreenState state = new ListScreenState(trackState, listener, list, palette2, hasItems);
                         player.currentRequest = null;
                         // The compound assignment yields the incremented counter, so a player
                         // whose counter was 4 gives this request id 5. Ids rise by one per
                         // request, and the current request is cleared first.
                         long requestId = player.requestCounter += 1L;
                         QueuedRequest request = new QueuedRequest();
                        request.id = requestId;
                         request.flagged = hasItems;
                         request.action = action;
                         request.state = state;
                         request.ready = true;
                         $StoreFenceHelper.DUMMY_VOLATILE = 0;
                         ActiveSource source = player.activeSource;
                        // When isDetached is false, the request is always appended to the queue
                        // and nothing is delivered here. The else-if chain below runs only when
                        // isDetached is true.
                        if (!player.isDetached) {
                             EventChannel queue = player.queue;
                             queue.addLast(request);
                            // The cap applies only when dropOldest is set. The warning is reported
                            // once per player, because droppedWarned stays true after the first
                            // overflow.
                            if (player.dropOldest && queue.size() > 20) {
                                if (!player.droppedWarned) {
                                    player.droppedWarned = true;
                                    WarningReporter.report("Collection:DataRenderedDroppedBeforeMount", -1, new DelayedCallback(player, 16));
                                }
                                // Walks backward from the tail to find the newest request whose
                                // flagged field is true. If no request is flagged, found ends as
                                // null, and the trim below then treats every entry as removable.
                                ListIterator iterator = queue.listIterator(queue.size());
                                Object found;
                                do {
                                    if (!iterator.hasPrevious()) {
                                         found = null;
                                        break;
                                    }
                                     found = iterator.previous();
                                } while (!((QueuedRequest) found).flagged);
                                 // Trim the queue back to 20 entries, keeping the latest flagged request.
                                 int excess = queue.size() - 20;
                                 Iterator iterator1 = queue.iterator();
                                 // Removes the oldest entries that are not found until excess
                                 // reaches zero. For example, with 23 entries and only index 1
                                 // flagged, excess is 3 and indexes 0, 2 and 3 are removed, which
                                 // keeps the flagged request. The inner loop stops once the
                                 // iterator is exhausted.
                                 trim: while (excess > 0) {
                                     while (iterator1.hasNext()) {
                                         if (iterator1.next() != found) {
                                             iterator1.remove();
                                             excess--;
                                             continue trim;
                                         }
                                     }
                                     break;
                                 }
                            }
                        } else if (source == null) {
                            // With no active source, the request is delivered at once, with both
                            // flags false.
                            VideoQueuePlayer.deliver(request, player, false, false);
                        } else if (!VideoQueuePlayer.isSourceReady(source, player)) {
                            // When the source is not ready, everything already queued is flushed
                            // first, so that older requests are delivered ahead of this one.
                            VideoQueuePlayer.flushQueue(player, true, false);
                            VideoQueuePlayer.deliver(request, player, true, false);
                        } else if (!hasItems && player.queue.isEmpty() && !source.isVisible()) {
                            // An empty result with nothing queued and an invisible source is
                            // delivered at once with both flags true, instead of waiting for a
                            // frame that may never be drawn.
                            VideoQueuePlayer.deliver(request, player, true, true);
                        } else {
                             EventChannel queue = player.queue;
                            // A redraw is posted on the next animation frame only when the queue
                            // was empty. Later requests join the queue behind a redraw that is
                            // already pending.
                            if (queue.isEmpty()) {
                                source.postInvalidateOnAnimation();
                            }
                            queue.addLast(request);
                            // Past 20 entries, the whole queue is discarded, not trimmed. For
                            // example, 21 pending requests are all dropped, and the size 21 goes
                            // into the logged message along with the source's visibility, its
                            // window visibility and the attached check.
                            if (queue.size() > 20) {
                                 int size = queue.size();
                                queue.clear();
                                 Integer level = Constants2.defaultLevel;
                                 boolean visible = source.isVisible();
                                 int windowVisibility = source.getWindowVisibility();
                                 boolean attached = ViewUtils.isChanged(((RecyclerView) source).A07);
                                StringBuilder builder = CollectionUtils4.newBuilder(size, "onDataRendered callbacks aren't triggered as expected: dropped ").append(StringLookup4.lookupString(261)).append(visible).append(", windowVisibility: ").append(windowVisibility);
                                DebugLogger.log(level, "Collection:DataRenderedNotTriggered", HashUtils3.formatMessage(StringLookup4.lookupString(265), builder, attached));
                            }
                        }
                    }
                    break;
                }
            case 1:
                {
                    Context context = (Context) this.captureZero;
                     UserSession session = (UserSession) this.captureSix;
                     AvatarQuestModel model = (AvatarQuestModel) this.captureThree;
                     // The quest is launched before the Function3 callback runs. The callback gets
                     // the same model, the holder's collection and captureOne.
                     QuestLauncher.launch(context, model, (AvatarQuestListener) this.captureFour, session, null);
                    ((Function3) this.captureTwo).invoke(model, ((QuestCollectionHolder) this.captureFive).collection, this.captureOne);
                    break;
                }
            case 2:
                {
                     UserSession session = (UserSession) this.captureSix;
                     ComposerLogger composerLogger = (ComposerLogger) this.captureThree;
                     ComposerEvent composerEvent = (ComposerEvent) this.captureZero;
                     MusicTrackModel model = (MusicTrackModel) this.captureFour;
                     String trackTitle = model.title;
                     String artistName = model.artist;
                     String genre = model.album;
                     String name = model.genre;
                     String dataSource = model.source;
                     String audioId = model.id;
                    CardEventListener cardListener = (CardEventListener) this.captureTwo;
                    PersonaSurfaceParams surfaceParams = (PersonaSurfaceParams) this.captureOne;
                     // The dismiss event is created for every call, but its fields are only filled
                     // in and logged when the sampling check passes.
                     NavigationEventBuilder event = ObjectHelpers.createEntry(ComposeHelpers2.createSessionAccess(composerLogger, session).createLogger("barcelona_composer_music_clip_attachment_dismiss"), 61);
                    // Album, genre and source go to logBrowseSong under the local names shown. The
                    // session fields, module name and audio details are filled in before the
                    // optional card and carousel fields.
                    if (ObjectHelpers.isSampled(event)) {
                        event.putString("module_name", composerLogger.moduleName);
                        CollectionUtils.setSessionFields(composerEvent, event, "attm_format", trackTitle);
                        ApiParamsBuilder.logBrowseSong(event, artistName, genre, name, dataSource);
                        // A missing audio id is logged as an empty string rather than null.
                        AudioLoggingHelper.logAudioDetails(event, session, audioId == null ? "" : audioId);
                        if (cardListener != null) {
                            ApiParamsBuilder.logComposerSession(event, cardListener);
                            ApiParamsBuilder.logComposerPostIndex(event, cardListener);
                        }
                        if (surfaceParams != null) {
                            ApiParamsBuilder.logCarouselItem(event, surfaceParams);
                            event.putString("carousel_item_local_id", surfaceParams.localId);
                        }
                        event.logEvent();
                    }
                    // captureFive is consumed whether or not the event was sampled.
                    CollectionUtils4.consumeValue(this.captureFive);
                    break;
                }
            case 3:
                {
                     SheetState3 sheetState = (SheetState3) this.captureZero;
                    // When the sheet is ready, the ready flag is cleared and the pending value
                    // dropped before the task launches, so the task starts with the sheet no
                    // longer marked ready. Otherwise the sheet is left as it is, and only the flag
                    // held by captureOne is turned off.
                    if (HashUtils3.isSet(sheetState.ready)) {
                         CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.captureFour;
                         Object threeValue = this.captureThree;
                         Object sixValue = this.captureSix;
                         Object twoValue = this.captureTwo;
                         Object fiveValue = this.captureFive;
                        if (HashUtils3.isSet(sheetState.ready)) {
                            CollectionUtils4.setBoolean(sheetState.ready, false);
                            sheetState.pending = null;
                        }
                         CollectionUtils4.launch(new SuspendTaskLambda(sheetState, scopeHolder, twoValue, threeValue, fiveValue, sixValue, null, 2), scopeHolder);
                        break;
                    } else {
                        ListFactory3.disableFlag(this.captureOne);
                        break;
                    }
                }
            case 4:
                {
                    ((Refreshable) this.captureFive).refresh();
                    ((ChatSession2) this.captureOne).setState(0);
                     // The optional onD callback runs only when the content's state holds a value
                     // and that value has a callback set. The refresh and the setState(0) call
                     // happen first in every case.
                     CallbackHolder8 value = (CallbackHolder8) ((LyricsContent) this.captureFour).state.getValue();
                    if (value != null) {
                         Function0 function = value.onD;
                        if (function != null) {
                            function.invoke();
                        }
                    }
                    // The preview key is read at the index reported by the progress holder. When
                    // no key is found there, the border style is left unchanged.
                    ThreadPreviewKey previewKey = (ThreadPreviewKey) ListUtils4.getOrNull((List) this.captureZero, ((ProgressHolder) this.captureSix).getIndex());
                    if (previewKey != null) {
                        BorderStyle borderStyle = (BorderStyle) this.captureThree;
                         PaletteHolder paletteHolder = (PaletteHolder) this.captureTwo;
                         String s = previewKey.name;
                        // The style is looked up by the key's name. A name with no entry in the
                        // map falls back to the palette's default style, and the elevation is then
                        // derived from whichever style was chosen.
                        Preconditions.checkIndex(s, 0);
                         Animator4 style = (Animator4) paletteHolder.styles.get(s);
                        if (style == null) {
                            style = paletteHolder.defaultStyle;
                        }
                        borderStyle.colors = style;
                        borderStyle.elevation = Animator4.resolveTarget(style);
                    }
                    break;
                }
            case 5:
                {
                     SuspendFunction2 suspendFunction = (SuspendFunction2) this.captureSix;
                     ClipMode mode = ClipMode.TRIM;
                     Object zeroValue = this.captureZero;
                     Object threeValue = this.captureThree;
                     Object oneValue = this.captureOne;
                     Object fiveValue = this.captureFive;
                     Object fourValue = this.captureFour;
                     Object twoValue = this.captureTwo;
                    // ChipArgs gets the captures in the order two, three, four, zero, one, five,
                    // and the suspend function is called with the TRIM mode.
                    suspendFunction.invoke(mode, new ChipArgs(5, twoValue, threeValue, fourValue, zeroValue, oneValue, fiveValue));
                    break;
                }
            case 6:
                {
                    // The enabled flag on the shared thread state picks between two paths: passing
                    // the raw login fields to a callback, or building an AccountInfo and
                    // submitting it.
                    if (BooleanUtils.isTrue(((ShareState) CollectionUtils4.getHolderValue(this.captureFive)).thread.enabled)) {
                        palette = (AnimatedContent2) this.captureFour;
                         LoginErrorGeneric loginError = (LoginErrorGeneric) ((Account2) this.captureOne);
                        first = loginError.email;
                        second = loginError.firstName;
                        third = loginError.password;
                        fourth = loginError.phone;
                        fifth = loginError.lastName;
                        // The callback gets the fields in this order: email, first name, password,
                        // phone, last name.
                        palette.invoke(first, second, third, fourth, fifth);
                        break;
                    } else {
                         LoginErrorGeneric loginError = (LoginErrorGeneric) ((Account2) this.captureOne);
                         String s = loginError.email;
                         String s1 = loginError.password;
                         String s2 = loginError.phone;
                         String s3 = loginError.firstName;
                         String s4 = loginError.fullName;
                        // A null full name or last name is replaced by an empty string before it
                        // goes into AccountInfo. Email, password, phone, first name and token are
                        // passed as they are.
                        String s5 = s4 == null ? "" : s4;
                         String s6 = loginError.lastName;
                        String s7 = s6 == null ? "" : s6;
                         LoginFlow flowType = loginError.flowType;
                         String s8 = loginError.token;
                         AccountInfo accountInfo = new AccountInfo(flowType, null, null, null, null, null, s7, s5, "", s, s1, s2, null, s8, s3, null, false, false, false, false);
                         LoginViewModel model = (LoginViewModel) this.captureSix;
                         Activity activity = (Activity) this.captureZero;
                         SuspendFunction2 suspendFunction = (SuspendFunction2) this.captureTwo;
                        model.submitAccount(activity, accountInfo, (Function1) this.captureThree, suspendFunction, false, false);
                        break;
                    }
                }
            case 7:
                {
                     List list = ((ShareState) CollectionUtils4.getHolderValue(this.captureFive)).items;
                     Object chosen;
                    // Branches on how many accounts are in the share state. With more than one,
                    // captureFour is consumed. With exactly one, that account is submitted
                    // straight away and the case ends without consuming anything. With none,
                    // captureTwo is consumed.
                    if (list.size() > 1) {
                        chosen = this.captureFour;
                    } else if (!list.isEmpty()) {
                        AccountInfo accountInfo = (AccountInfo) ListUtils4.firstOrNull(list);
                        LoginViewModel model = (LoginViewModel) this.captureSix;
                        Activity activity = (Activity) this.captureZero;
                        SuspendFunction2 suspendFunction = (SuspendFunction2) this.captureOne;
                        model.submitAccount(activity, accountInfo, (Function1) this.captureThree, suspendFunction, false, false);
                        break;
                    } else {
                        chosen = this.captureTwo;
                    }
                    CollectionUtils4.consumeValue(chosen);
                    break;
                }
            case 8:
                {
                     LoginUseCase luc = (LoginUseCase) this.captureSix;
                    // The marker is ended before either onboarding step is logged. Both logging
                    // calls get the same flow type, logger and device config.
                    luc.markers.markerEnd(358220909, (short) 2);
                     OnboardingUtils onboarding = OnboardingUtils.INSTANCE;
                     AnalyticsLogger10 logger = (AnalyticsLogger10) this.captureZero;
                     AnalyticsLogger9 analytics = luc.deviceConfig;
                     LoginFlow flowType = (LoginFlow) this.captureFour;
                    Boolean b = (Boolean) this.captureTwo;
                    Boolean b1 = (Boolean) this.captureThree;
                     Boolean b2 = CollectionUtils4.nullBoolean();
                    // The first step gets captureTwo as its first Boolean. The detailed step below
                    // gets a null Boolean in that position instead, plus the Long from captureOne.
                    onboarding.logStep(flowType, logger, analytics, b, b1, StringTable4.lookupString(405));
                    onboarding.logStepWithDetails(flowType, logger, analytics, b2, b1, null, (Long) this.captureOne);
                    CollectionUtils4.consumeValue(this.captureFive);
                    break;
                }
            case 9:
                {
                    // When a feed is present, the state is set to true and a coroutine is
                    // launched. Otherwise the post actions are flushed. The tab-change step below
                    // runs in both cases.
                    if (((FeedState4) CollectionUtils4.getHolderValue(this.captureTwo)).hasFeed) {
                        ComposeUtils3.setStateTrue(this.captureThree);
                         CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.captureFive;
                        BooleanUtils.launchWith(this.captureFour, scopeHolder, 15);
                    } else {
                        ((PostActionsForwarder) this.captureZero).flush();
                    }
                     // A null tab value skips the tab-change notification.
                     TabType tab = (TabType) CollectionUtils4.getHolderValue(this.captureOne);
                    if (tab != null) {
                        ((BottomNavViewModel) this.captureSix).onTabChanged(BottomTab.HOME, tab);
                    }
                    break;
                }
            case 10:
                // The reaction is sent only when all four conditions hold: the thread UI is
                // enabled, the item's status is UPLOADED, its auth info is a TokenAuthInfo, and
                // that auth info is not in the excluded set. Otherwise nothing is logged or sent.
                if (((ThreadState3) this.captureThree).uiState.enabled) {
                     Authenticated authenticated;
                     Authenticated authenticatedItem = authenticated = (Authenticated) this.captureTwo;
                     ListItemModel2 listItem = (ListItemModel2) authenticated;
                     StatusInfo status = listItem.getStatus();
                    if (status.state == UploadState5.UPLOADED) {
                         AuthInfo authInfo = authenticatedItem.getAuthInfo();
                         java.util.Set set = BlockedTypes.excludedTypes;
                        if (authInfo instanceof TokenAuthInfo && !set.contains(authInfo)) {
                             MutationFlowLogger flowLogger = SessionFactory11.INSTANCE.createSession(Environment2.current(), (UserSession) this.captureFive);
                             String s = ((ChallengeItem) this.captureFour).getPayload();
                            if (s != null) {
                                 // The payload is parsed as a base-10 long and then turned back
                                 // into a string. "123" becomes 123 and is annotated as "123". A
                                 // null payload, or one that does not parse, skips the annotation
                                 // and the rest of the flow still runs.
                                 Long parsed = NumberParser.parseLongRadix(s, 10);
                                if (parsed != null) {
                                    flowLogger.annotateSourceType(NumberStrings.toStringValue(parsed));
                                }
                            }
                            // The flow is logged, its send status is marked, and the thread view
                            // key and large style are set, all before the reaction is sent. Its
                            // instance key becomes the cache key passed to sendReaction.
                            MutationFlowLogger.logWithKey(flowLogger, ((AbstractFlowLogger) flowLogger).loggerKey, MessageEventNames.getMessageEventName(Constants2.messageKey), null);
                             InitHolder holder = InitHolder.$redex_init_class;
                            flowLogger.markSendStatus(null);
                            ApiParamsBuilder.setThreadViewKey(flowLogger, this.captureZero);
                            ListFactory3.setStyleLarge(this.captureOne);
                            ((ThreadViewModel) this.captureSix).sendReaction("\u2764", listItem.getSubtitle(), ListItemMatcher.matches(status.item, "\u2764"), HashUtils3.asCacheKey(flowLogger.getInstanceKey()));
                        }
                    }
                }
                break;
            case 11:
                {
                     BoundsRect bounds = (BoundsRect) this.captureOne;
                     // The callback runs only when the computed floats, the bounds and the rect
                     // are all non-null. A null result from any of them quietly skips the layout.
                     float[] doodleGesture = FloatStateHelper.computeFloats((MutableState) this.captureThree, (MutableState) this.captureFour, (MutableState) this.captureFive, (MutableState) this.captureZero, bounds);
                    if (doodleGesture != null && bounds != null) {
                         RectF rect = (RectF) this.captureSix;
                        if (rect != null) {
                            ((Function1) this.captureTwo).invoke(DoodleLayout.computeLayout(rect, bounds, doodleGesture));
                        }
                    }
                    break;
                }
            case 12:
                {
                    Activity activity = (Activity) this.captureFour;
                     BugReportBuilder reportBuilder = (BugReportBuilder) this.captureOne;
                     AnalyticsLogger9 analytics = ObjectHelpers.getInteractor(((BottomSheetDismisser) this.captureSix).analyticsLogger);
                    BugReportComposerViewModel model = (BugReportComposerViewModel) this.captureTwo;
                     ReportFormState reportState = (ReportFormState) this.captureThree;
                     String s = reportState.title;
                     LifecycleScope lifecycle = (LifecycleScope) this.captureZero;
                     FlowHolder2 flowHolder = reportState.flowHolder;
                     ReportSource reportSource = reportState.reportSource;
                     boolean isDebug = reportState.isDebug;
                    SetupCallbacks callbacks = reportState.callbacks;
                    String s1 = reportState.subtitle;
                    String s2 = reportState.footer;
                     BugReportSource source = (BugReportSource) this.captureFive;
                    // A missing source is reported as RAGE_SHAKE. The title, subtitle, footer,
                    // callbacks and flags all come from the form state.
                    ReportLauncher.launch(activity, callbacks, flowHolder, reportSource, reportBuilder, source == null ? BugReportSource.RAGE_SHAKE : source, model, analytics, s, s1, s2, lifecycle, isDebug);
                    break;
                }
            case 13:
                {
                     long elapsedRealtime = SystemClock.elapsedRealtime();
                    Clock2 clock = (Clock2) this.captureSix;
                     // Elapsed time is the difference between two elapsedRealtime readings in
                     // milliseconds. For example, a start time of 1000 and a current reading of
                     // 1750 report 750.
                     long l = elapsedRealtime - clock.getStartTime();
                     ChartTouchListener touchListener = (ChartTouchListener) this.captureFive;
                    if (touchListener != null) {
                         TrackInfo trackInfo = (TrackInfo) this.captureFour;
                         boolean z = ComposeUtils3.getBooleanFlow(this.captureZero);
                         boolean z1 = ComposeUtils3.getBooleanFlow(this.captureOne);
                         boolean z2 = ComposeUtils3.getBooleanState(this.captureTwo);
                        ChartTouchListener.notifyChange(trackInfo, touchListener, Constants2.defaultLevel, null, l, null, null, z, z1, z2);
                    } else {
                        ((Analytics2) this.captureThree).trackEvent((TrackInfo) this.captureFour, l, ComposeUtils3.getBooleanFlow(this.captureZero), ComposeUtils3.getBooleanFlow(this.captureOne), ComposeUtils3.getBooleanState(this.captureTwo));
                    }
                    // The start time is reset to 0 after reporting, whichever of the two reporting
                    // paths ran.
                    clock.setStartTime(0L);
                    break;
                }
            case 14:
                {
                     PrefsEditor3 prefsEditor = Config3.get(AppContext2.INSTANCE).prefs.getEditor();
                    // The preference is written and applied before navigation starts, so it is
                    // already set when the next screen reads it.
                    prefsEditor.putBoolean(StringTable.lookupString(560), true);
                    prefsEditor.apply();
                     AnalyticsLogger9 analytics = (AnalyticsLogger9) this.captureThree;
                     String s = ((DataSourceFlags) this.captureSix).name;
                    ScreenNavigator.navigate(analytics, (RegistrationMethod) this.captureOne, null, (Integer) this.captureFive, s, null);
                    ((Fragment) this.captureTwo).getParentFragmentManager().A0c();
                    // The parent fragment manager call runs before the launcher dispatch. The
                    // dismissible is optional and is dismissed last.
                    LauncherHelper.instance.forContext((Context) this.captureZero).dispatch();
                    Dismissible dismissible = (Dismissible) this.captureFour;
                    if (dismissible != null) {
                        dismissible.dismiss();
                    }
                    break;
                }
            case 15:
                {
                     ExpandedPreviewController controller = (ExpandedPreviewController) this.captureTwo;
                    // The expanded photo is shown, and the view logged, only while the controller
                    // is marked as shown.
                    if (controller.isShown) {
                         Registry registry = ReelAssetHolder.defaultRegistry;
                         UserSession session = (UserSession) this.captureSix;
                         Activity activity = (Activity) this.captureZero;
                         Function0 function = (Function0) this.captureFour;
                        ExpandedPhotoCallback photoCallback = new ExpandedPhotoCallback(controller, function);
                        registry.show(activity, (LifecycleOwner) this.captureThree, photoCallback, session, "ig_self_profile", "self_expanded_profile_picture", null, null, false);
                         AnalyticsEventLogger eventLogger = AnalyticsEventLogger.INSTANCE;
                         AnalyticsLogger10 logger = (AnalyticsLogger10) this.captureOne;
                        eventLogger.logEvent(AnalyticsEventType.PHOTO_VIEW, logger, session, null, FieldReader2.readStringValue((ContentItem) this.captureFive), null);
                    }
                    break;
                }
            case 16:
                {
                    ExpandedPreviewController controller = (ExpandedPreviewController) this.captureSix;
                    // A pending refresh skips the whole bind for exactly one invocation, because
                    // the flag is cleared at the end either way. A null value in captureThree or a
                    // null URL skips the bind as well.
                    if (!controller.pendingRefresh) {
                         Object threeValue = this.captureThree;
                        if (threeValue != null) {
                             ImageUrl url = (ImageUrl) this.captureFour;
                            if (url != null) {
                                 PreviewViewHolder viewHolder = (PreviewViewHolder) this.captureOne;
                                 SuspendFunction2 callback = viewHolder.callback;
                                 AnalyticsLogger10 logger = (AnalyticsLogger10) this.captureZero;
                                callback.invoke(threeValue, logger);
                                 IgImageView view = (IgImageView) this.captureTwo;
                                ImageSourceType sourceType = ImageSourceType.UNIDENTIFIED;
                                view.setUrl(new ImageRequestConfig(null, null, logger, null, url, sourceType, null, 1, false, false, false));
                                 Object callback2 = ((ComposerCallback) this.captureFive).getCallback();
                                ExpandedPreviewController.bindPreview(viewHolder, controller, true, true, false, CollectionUtils4.getOrDefaultBool(callback2, true), false);
                            }
                        }
                    }
                    // This line runs on every path through the case, so a refresh that was pending
                    // is consumed even when nothing was bound.
                    controller.pendingRefresh = false;
                    break;
                }
            case 17:
                {
                     IGPresenterService service = (IGPresenterService) this.captureSix;
                    // The mode is stored on the service before present() runs, so present() sees
                    // the new limit type.
                    service.mode = (LimitType) this.captureFive;
                    IGPresenterService.present((Drawable) this.captureOne, (SpannableString) this.captureFour, (SpannableString) this.captureZero, (SpannableString) this.captureThree, service, (Function0) this.captureTwo, true);
                    break;
                }
            case 18:
                {
                     Object zeroValue = this.captureZero;
                    int i = 0;
                    // A null captureZero, or a null result from the supplier in captureThree,
                    // makes this case return null without building anything.
                    if (zeroValue != null) {
                         Object invoked = CollectionUtils.invokeFunction0(this.captureThree);
                        if (invoked != null) {
                            // Only while animating is the wrapper taken from captureFour and i set
                            // to 1. That value later decides whether a color is applied to the row
                            // modifier.
                            if (BooleanUtils.isAnimating((ConnectionManager) this.captureFive)) {
                                wrapper = (BooleanWrapper) this.captureFour;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                i = 1;
                            }
                             Modifier2 modifier = Modifier2.DEFAULT;
                             IndexedSupplier supplier = ObjectHelpers.newIntHolderB(476);
                             Object[] args = {Unit.INSTANCE};
                             AtomicReference reference = (AtomicReference) this.captureTwo;
                             AtomicRefCallback refCallback = new AtomicRefCallback(reference);
                             ViewMountBinder binder = ViewMountBinder.VIEW_MOUNT_BINDER;
                             PendingEvent pendingEvent = PendingEventFactory.createEvent(refCallback, args, supplier);
                            Modifier2 boundModifier = modifier.then(new BinderConfig(binder, pendingEvent));
                             BuildContext buildContext = (BuildContext) this.captureSix;
                             ShapeSpec shape = (ShapeSpec) this.captureOne;
                             ComponentBuilder componentBuilder = new ComponentBuilder();
                             Float f = CollectionUtils.oneFloat();
                             Modifier2 sizedModifier = SizeFactory.withSize(modifier, null, f, null);
                             ChildBuilder childBuilder = ChildBuilderFactory.create(buildContext.componentContext);
                            Preconditions.checkIndex(shape, 1);
                             Drawable drawable;
                            // The drawable depends on the shape type. A RoundedShape gives a
                            // RoundedDrawable with its two radii and two colors. A CircleShape
                            // gives a CircleDrawable with its stroke width, radius and color.
                            if (shape instanceof RoundedShape) {
                                 RoundedShape rounded = (RoundedShape) shape;
                                 float f1 = rounded.radiusX;
                                 float f2 = rounded.radiusY;
                                 int i1 = rounded.colorA;
                                 int i2 = rounded.colorB;
                                drawable = new RoundedDrawable(f1, f2, 0.0f, 0.0f, i1, i2, true, true);
                            } else {
                                // Any other ShapeSpec throws the error from createError(), so only
                                // these two shapes can be rendered.
                                if (!(shape instanceof CircleShape)) {
                                    throw CollectionUtils4.createError();
                                }
                                 CircleShape circle = (CircleShape) shape;
                                 float f1 = circle.strokeWidth;
                                 int i1 = circle.colorInt;
                                 float f2 = circle.radius;
                                drawable = new CircleDrawable(f1, f2, i1, true, true);
                            }
                             Modifier2 paddedModifier = ModifierFactory3.withPadding(modifier, InteropUtils.createIntAsDouble(4));
                             // The color is applied on top of the 4-unit padding only when i was
                             // set to 1 above.
                             Modifier2 rowModifier = i != 0 ? ColorSource.applyColor(wrapper, paddedModifier) : paddedModifier;
                             ArrayList list = CollectionUtils4.newArrayList();
                             Modifier2 drawableModifier = ModifierExt.withDrawable(drawable, SizeFactory.withSize(modifier, null, f, null));
                             ArrayList list1 = CollectionUtils4.newArrayList();
                            list1.add(invoked);
                            // Builds a nested row. The outer row holds an inner row with the
                            // drawable modifier, and that inner row holds the supplied content.
                            // The whole structure becomes the children of a container that carries
                            // the view-mount binder.
                            list.add(new FlexRowContainer(drawableModifier, null, null, null, null, null, list1, false));
                            childBuilder.addChild(new FlexRowContainer(rowModifier, null, null, null, null, null, list, false));
                            ChildBuilderHelper.attach(childBuilder, sizedModifier);
                            componentBuilder.setChildren(childBuilder.build());
                             List list2 = componentBuilder.children;
                            return new FlexRowContainer(boundModifier, null, null, null, null, null, list2, false);
                        }
                    }
                    // Reached when captureZero or the supplied content is null.
                    return null;
                }
            // Index 19 does nothing and returns Unit.
            case 19:
                break;
            case 20:
                {
                     Object fiveValue = this.captureFive;
                     Object threeValue = this.captureThree;
                     Object fourValue = this.captureFour;
                     ActionFunction actionFunction = new ActionFunction(43, threeValue, fiveValue, fourValue);
                     ComponentContext componentContext = ((BuildContext) this.captureSix).componentContext;
                     // The component context must hold both a ScreenId and a CdsContainer. If
                     // either is null, an IllegalStateException with the message "Required value
                     // was null." is thrown before the host is built.
                     Object screenIdObj = componentContext.get(ScreenId.class);
                    if (screenIdObj == null) {
                        throw CollectionUtils4.newIllegalState("Required value was null.");
                    }
                     ScreenId screenId = (ScreenId) screenIdObj;
                     Object cdsObj = componentContext.get(CdsContainer.class);
                    if (cdsObj == null) {
                        throw CollectionUtils4.newIllegalState("Required value was null.");
                    }
                     ClipsCallback clipsCallback = new ClipsCallback(fiveValue, 66);
                     CompositionHook hook = CompositionHook.create(actionFunction, 1145);
                     Object oneValue = this.captureOne;
                     DisclosureActionLambda disclosureAction = new DisclosureActionLambda(14, cdsObj, oneValue, actionFunction, threeValue);
                    ScreenHost screenHost = (ScreenHost) this.captureTwo;
                    Preconditions.checkNotNull(screenHost);
                     LoginFormHost formHost = new LoginFormHost();
                    formHost.screenId = screenId;
                    formHost.callbacks = clipsCallback;
                    formHost.hook = hook;
                    formHost.action = disclosureAction;
                    formHost.host = screenHost;
                    boolean enabled = FeatureFlags.ENABLED;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return formHost;
                }
            case 21:
                {
                     SheetContainer sheet = (SheetContainer) this.captureSix;
                     ActionKey target = ((ActionItem) this.captureZero).target;
                    NavigationController navigation = (NavigationController) this.captureTwo;
                    ComposerPromptSink promptSink = (ComposerPromptSink) this.captureFour;
                     Context context = (Context) this.captureOne;
                     Function0 function = (Function0) this.captureThree;
                     Function1 function1 = (Function1) this.captureFive;
                    // Navigation is bound to the context and the dismiss function before the share
                    // state is built. The result function must be non-null.
                    CollectionUtils4.bindNavigation(navigation, context, function);
                    Preconditions.checkNotNull(function1);
                     ProductShareState shareState = new ProductShareState();
                    shareState.navigation = navigation;
                    shareState.prompt = promptSink;
                    shareState.context = context;
                    shareState.onDismiss = function;
                    shareState.onResult = function1;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     List list = ((SheetState) sheet.state.getValue()).items;
                    // Nothing is dispatched while any item is active.
                    found: {
                        // If any item is active, the plain break leaves the whole switch, so no
                        // handler is called. If none is active, break found exits only this block
                        // and the handler search runs. An empty list goes straight to the search.
                        if (!(list instanceof Collection) || !list.isEmpty()) {
                            Iterator iterator = list.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break found;
                                }
                            } while (!((ActionItem) iterator.next()).isActive);
                            break;
                        }
                    }
                     // Picks the first handler whose target is the same object as the item's
                     // target. When no handler matches, match ends as null and nothing is
                     // dispatched.
                     Iterator iterator = sheet.handlers.iterator();
                     Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                         match = iterator.next();
                    } while (((ActionHandler) match).getTarget() != target);
                     ActionHandler handler = (ActionHandler) match;
                    if (handler != null) {
                        handler.onSelected(shareState);
                    }
                    break;
                }
            case 22:
                {
                    AnalyticsLogger6 logger = (AnalyticsLogger6) this.captureThree;
                     AnalyticsEventName eventName = AnalyticsEventName.FOLDER_RENAME;
                    FolderEvent folderEvent = (FolderEvent) this.captureFive;
                    // The rename event is logged before the new name is checked, so it is recorded
                    // even when nothing gets renamed.
                    FileViewerUtils.logFileTypeEvent(eventName, logger, folderEvent);
                     String newName = ComposeUtils.normalize((String) ObjectHelpers.getStateValue(this.captureSix));
                    // The rename coroutine launches only for a non-empty normalized name that
                    // differs from the folder's current name. For example, if normalizing "Docs"
                    // gives the current name, nothing launches.
                    if (newName.length() > 0) {
                        if (!newName.equals(folderEvent.currentName)) {
                             CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.captureZero;
                            Object twoValue = this.captureTwo;
                            Object fourValue = this.captureFour;
                            CollectionUtils4.launch(new ChatActionContinuation(twoValue, fourValue, folderEvent, newName, null, 39), scopeHolder);
                        }
                    }
                    // The state in captureOne is cleared to null on every path, whether or not a
                    // rename was started.
                    IteratorUtils.setMutableState(this.captureOne, null);
                    break;
                }
            case 23:
                {
                    // The state in captureSix is set to false first, before either branch runs.
                    CollectionUtils4.setBoolean((MutableState) this.captureSix, false);
                    boolean z = ((CredentialDetailsState) CollectionUtils4.getHolderValue(this.captureFive)).isLoading;
                     CustomConnectorDeleteViewModel viewModel = (CustomConnectorDeleteViewModel) this.captureThree;
                     String s = ((HatchCredentialDetailsKey) this.captureTwo).credentialId;
                    // The loading flag on the holder value selects the branch. When it is false, a
                    // FIELD_EMPTY report is sent and the form may be reset from the draft. When it
                    // is true, an INVALID_INPUT report is sent, autofill is cancelled and the
                    // entered values are checked.
                    if (!z) {
                        Preconditions.checkIndex(s, 0);
                        viewModel.report(AnalyticsEventName.FIELD_EMPTY, s);
                         MutableStateFlow stateFlow = ((HatchCredentialsEditor) this.captureFour).formState;
                         CredentialDetailsState value = (CredentialDetailsState) stateFlow.getValue();
                         CredentialsDraft credentials = value.details;
                        // The form is rebuilt from the draft only when a draft exists and the
                        // state is not dismissible. It uses the draft's username (empty when
                        // null), an empty second string and the draft's token. The final two flags
                        // are set to true and false.
                        if (credentials != null && !value.isDismissible) {
                             String s1 = credentials.username;
                            if (s1 == null) {
                                s1 = "";
                            }
                             CredentialsToken token = credentials.token;
                            boolean z1 = value.isVerified;
                            Preconditions.checkStringNotNull(s1);
                            stateFlow.publish(new CredentialDetailsState(token, credentials, null, s1, "", z1, true, false));
                            break;
                        }
                    } else {
                        // Autofill is cancelled only if the context offers an AutofillManager. The
                        // flag in captureOne is then turned off.
                        Preconditions.checkIndex(s, 0);
                        viewModel.report(AnalyticsEventName.INVALID_INPUT, s);
                        AutofillManager systemService = ((Context) this.captureZero).getSystemService(AutofillManager.class);
                        if (systemService != null) {
                            systemService.cancel();
                        }
                        MathUtil.setFlag(this.captureOne, false);
                         HatchCredentialsEditor editor = (HatchCredentialsEditor) this.captureFour;
                         MutableStateFlow stateFlow2 = editor.formState;
                         CredentialDetailsState value = (CredentialDetailsState) stateFlow2.getValue();
                         CredentialsDraft credentials = value.details;
                        // The check below runs only when a draft exists, the current form state is
                        // loading and it is not dismissible. Otherwise the case ends after the
                        // report.
                        if (credentials != null) {
                            boolean z1 = value.isLoading;
                            if (z1) {
                                boolean z2 = value.isDismissible;
                                if (!z2) {
                                     String s1 = value.title;
                                    boolean z3;
                                    // z3 marks an edit. It is true when the title differs from the
                                    // draft's username, or when the subtitle is not empty. For
                                    // example, a title of "ana" with username "ana" and an empty
                                    // subtitle gives false, while a title of "bo" gives true.
                                    if (s1.equals(credentials.username)) {
                                        boolean z4 = StringUtils2.isEmptyString(value.subtitle);
                                        z3 = false;
                                        if (!z4) {
                                            z3 = true;
                                        }
                                    } else {
                                        z3 = true;
                                    }
                                     CredentialsToken token = value.status;
                                    // z4 records whether the form's token matches the draft's
                                    // token. It is passed to the task along with z3.
                                    boolean z4 = ComposeLambdaFactory.equalsToken(token, credentials.token);
                                    if (z3) {
                                        // An edit with an empty title or an empty subtitle reports
                                        // a validation failure and publishes the
                                        // BOTH_FIELDS_REQUIRED error. An edit with both fields
                                        // filled falls through to the launch below.
                                        if (StringUtils2.isEmptyString(s1) || StringUtils2.isEmptyString(value.subtitle)) {
                                            editor.validator.report(editor.surface, "validation");
                                            CredentialType2 z5 = CredentialType2.BOTH_FIELDS_REQUIRED;
                                            boolean z6 = value.isVerified;
                                             String s2 = value.subtitle;
                                            Preconditions.checkStringNotNull(s1);
                                            stateFlow2.publish(new CredentialDetailsState(token, credentials, z5, s1, s2, z6, z1, z2));
                                            break;
                                        }
                                    } else if (!z4) {
                                        // With no edit and a changed token, the state is published
                                        // with an empty second string and the loading flag set to
                                        // false. No task is launched.
                                        boolean z5 = value.isVerified;
                                        Preconditions.checkStringNotNull(s1);
                                        stateFlow2.publish(new CredentialDetailsState(token, credentials, null, s1, "", z5, false, z2));
                                        break;
                                    }
                                     // Reached after an edit with both fields filled, or after no
                                     // edit with an unchanged token. A state with its last flag
                                     // set to true is published through launchFor, and the update
                                     // task is launched in that scope with z3 and z4.
                                     boolean z5 = value.isVerified;
                                     String s2 = value.subtitle;
                                    Preconditions.checkStringNotNull(s1);
                                     CoroutineScope3 scope = SessionProvider5.launchFor(editor, new CredentialDetailsState(token, credentials, null, s1, s2, z5, z1, true), stateFlow2);
                                    CollectionUtils4.launch(new SuspendTaskLambda3(credentials, value, editor, null, 4, z3, z4), scope);
                                }
                            }
                        }
                    }
                    break;
                }
            default:
                // Builds a nested triple. The first element is a triple of the state in
                // captureThree, the int from captureSix and the holder value in captureFive. The
                // second is a triple of the states in captureOne and captureTwo and the long in
                // captureFour. The third is the long in captureZero.
                return MathUtil.newTriple(MathUtil.newTriple(ViewUtils.readState((StateHolder31) this.captureThree), Integer.valueOf(BooleanUtils.unboxInt(this.captureSix)), CollectionUtils4.getHolderValue(this.captureFive)), MathUtil.newTriple(ViewUtils.readState((StateHolder31) this.captureOne), ViewUtils.readState((StateHolder31) this.captureTwo), Long.valueOf(InteropUtils.stateLongValue((StateHolder31) this.captureFour))), Long.valueOf(InteropUtils.stateLongValue((StateHolder31) this.captureZero)));
        }
        // Shared return for every case that ends in break.
        return Unit.INSTANCE;
    }
}
