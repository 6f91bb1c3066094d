/*
 * Runs one of sixteen two-argument callbacks, chosen by the integer code given to the constructor,
 * over three captured objects that every branch reads through the same three fields. Code 0 is a
 * measure pass. It rebuilds item specs from a source and sets a timeline scroller's zoom and
 * viewport from the layout width and the largest extent. It then measures each slot's children and
 * passes parallel result lists to a SlotPlacement. Codes 1–4, 10 and 11 handle conversation
 * clicks, tab logging, a finished socket open and idea-card selection. The other codes are
 * composable bodies that remember click callbacks keyed on the captured objects, and codes 9 and
 * 14 build nested instances with codes 8 and 13.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Constraints;

import com.dalnera.barcelona.R;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.ideas.HatchIdeaCardDetailSheetKey;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

import X.C4S;
import X._0JM;
import X._0MC;
import X._0MI;
import X._0OJ;
import X._0VN;
import X._0WE;
import X._0WH;
import X._0WT;
import X._0kI;
import X._1xq;
import X._6jZ;
import X._6lZ;
import X.kpk;

/**
 * The type held in each captured field depends on $arity. For example, code 4 reads a
 * RealtimeClient from $wrapLoopWithOverscroll, while code 10 reads an IdeaSelectionViewModel from
 * the same field.
 */
public final class HatchComposeLambda3 extends _6jZ implements kpk {
    /**
     * Picks the branch in invoke. A value outside 0–15 makes invoke return null without touching
     * the captured objects.
     */
    public final int $arity;
    public final Object $collectDictationChunk$1;
    public final Object $usableScrollableState;
    public final Object $wrapLoopWithOverscroll;

    /**
     * The arguments are stored in the order obj into $usableScrollableState, obj2 into
     * $collectDictationChunk$1 and obj3 into $wrapLoopWithOverscroll, which is not the order the
     * fields are declared. Nested instances built in codes 9 and 14 pass the same three values in
     * this order.
     */
    public HatchComposeLambda3(int i, Object obj, Object obj2, Object obj3) {
        super(2);
        this.$arity = i;
        this.$usableScrollableState = obj;
        this.$collectDictationChunk$1 = obj2;
        this.$wrapLoopWithOverscroll = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The whole switch sits in one try, so any Throwable from the called code, checked or not,
        // leaves through sneakyRethrow as the same object.
        try {
            switch (this.$arity) {
                case 0: {
                    _1xq measureScope = (_1xq) obj;
                    // The incoming Constraints is unwrapped to its packed long A00. The layout
                    // width is later read from it with Constraints.A01, and the child height limit
                    // with Constraints.A00.
                    long j = ((Constraints) obj2).A00;
                    C4S.A0c(measureScope, 0);
                    SlotLayoutState layoutState = (SlotLayoutState) this.$collectDictationChunk$1;
                    // measuredItems is reused from one measure pass to the next, so it is emptied
                    // before this pass's specs are added.
                    ArrayList arrayList = layoutState.measuredItems;
                    arrayList.clear();
                    List list = FunctionalHelpers.toList(layoutState.itemSource);
                    int size = list.size();
                    // Trims slotContents from the end until it holds no more entries than there
                    // are providers. For example, 5 cached slots and 3 providers remove index 4
                    // and then index 3. Slots that remain keep the content built in earlier
                    // passes.
                    while (true) {
                        ArrayList arrayList2 = layoutState.slotContents;
                        if (arrayList2.size() <= size) {
                            break;
                        }
                        arrayList2.remove(ListIndexes.lastIndex(arrayList2));
                    }
                    long j2 = 0L;
                    long j3 = 0L;
                    boolean z = false;
                    // Each provider's factory is invoked once per pass to make a fresh ItemSpec.
                    // j3 tracks the largest extent; the first spec always seeds it, so a negative
                    // first extent is still recorded.
                    for (ItemProvider provider : (List<ItemProvider>) list) {
                        ItemSpec spec = (ItemSpec) provider.factory.invoke();
                        arrayList.add(spec);
                        if (!z || spec.extent > j3) {
                            j3 = spec.extent;
                        }
                        z = true;
                    }
                    int layoutWidth = Constraints.A01(j);
                    // With no providers, or when the largest extent is negative, the content
                    // length j2 stays 0.
                    if (z && j3 >= 0L) {
                        j2 = j3;
                    }
                    // A write to a volatile field, placed after the plain stores above in program
                    // order.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ScrollBinding binding = (ScrollBinding) this.$wrapLoopWithOverscroll;
                    TimelineScroller scroller = binding.scroller;
                    // The zoom is set only on the first pass while the scroller is enabled.
                    // initialized is flipped at once, so later passes skip this block even if the
                    // width changes.
                    if (scroller.enabled && !scroller.initialized) {
                        scroller.initialized = true;
                        // The start position, the clock reading plus the current offset, is
                        // computed before the new zoom is written. It is then handed to scrollTo
                        // after the write.
                        long start = scroller.host.clock.read() + TimelineScroller.currentOffset(scroller);
                        LongHolder zoomHolder = scroller.host.zoomHolder;
                        int width = layoutWidth < 0 ? 0 : layoutWidth;
                        long contentLength = j2 < 0L ? 0L : j2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Zoom is the content length per available pixel, after the padding is
                        // removed from both sides, with the divisor floored at 1 and the result
                        // floored at 1. For example, width 1000, padding 50 and content 18000 give
                        // 18000 / 900 = 20, which zoomLimit then clamps. A width of 80 with
                        // padding 50 leaves -20 available, so the divisor becomes 1.
                        long available = width - scroller.padding * 2L;
                        long ratio = contentLength / (available < 1L ? 1L : available);
                        long zoom = ratio < 1L ? 1L : ratio;
                        zoomHolder.write(RangeMath.coerceLongInRange(scroller.zoomLimit, zoom));
                        TimelineScroller.scrollTo(scroller, start);
                    }
                    // A stored pendingPosition takes precedence over the clock-plus-offset
                    // position. It is cleared below, so it applies to one pass only.
                    Number number = scroller.pendingPosition;
                    long position = number != null ? number.longValue() : scroller.host.clock.read() + TimelineScroller.currentOffset(scroller);
                    MutableState state = scroller.viewportState;
                    int width = layoutWidth < 0 ? 0 : layoutWidth;
                    long contentLength = j2 < 0L ? 0L : j2;
                    // A new ViewportSize, with negative width or length clamped to 0, replaces the
                    // value in viewportState on every pass, not only the first.
                    ViewportSize viewportSize = new ViewportSize();
                    viewportSize.width = width;
                    viewportSize.contentLength = contentLength;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    state.setValue(viewportSize);
                    scroller.pendingPosition = null;
                    TimelineScroller.scrollTo(scroller, position);
                    // The viewport's level holder gets the raw layoutWidth, not the clamped width.
                    // The measurer then stores the clock reading in sizeHolder and the current
                    // offsetState value in retainHolder.
                    AudioSource audioSource = binding.viewport;
                    audioSource.levelHolder.writeInt(layoutWidth);
                    ChartScaleTrafficMeasurer chartScaleTrafficMeasurer = audioSource.layoutSource.measurer;
                    chartScaleTrafficMeasurer.sizeHolder.write(chartScaleTrafficMeasurer.clock.read());
                    chartScaleTrafficMeasurer.retainHolder.write(SnapshotReads.currentValue(chartScaleTrafficMeasurer.offsetState));
                    // placedItems, placeables and offsets are rebuilt in parallel, so index k in
                    // each describes the same measured child. offsets is emptied by resetting its
                    // size to 0 rather than allocating a new list.
                    AbstractCollection placedItems = layoutState.placedItems;
                    AbstractCollection placeables = layoutState.placeables;
                    GrowableLongList offsets = layoutState.offsets;
                    placedItems.clear();
                    placeables.clear();
                    offsets.size = 0;
                    int size2 = arrayList.size();
                    int maxHeight = 0;
                    for (int i3 = 0; i3 < size2; i3++) {
                        Object item = arrayList.get(i3);
                        C4S.A0J(item);
                        ItemSpec spec = (ItemSpec) item;
                        // An item's pixel width comes from its origin and extent at the scale of
                        // the layoutSource held by the captured $usableScrollableState.
                        long itemWidth = ExtentMath.toPixels(spec.origin, spec.extent, ((AudioSource) this.$usableScrollableState).layoutSource.scale());
                        int heightLimit = Constraints.A00(j);
                        // Widths above 65535 are not narrowed to int; the child constraints are
                        // then built with 0 in place of the width. Otherwise the width goes in as
                        // the first argument. Integer.MAX_VALUE, 0 and heightLimit fill the other
                        // three places in both cases.
                        long childConstraints = itemWidth > 65535L ? _0OJ.A05(0, Integer.MAX_VALUE, 0, heightLimit)
                                : _0OJ.A05((int) itemWidth, Integer.MAX_VALUE, 0, heightLimit);
                        ArrayList arrayList3;
                        // Slot content is created lazily. The list grows one entry at a time until
                        // index i3 exists, and each new entry wraps a SlotContent bound to its own
                        // index, so an existing slot is never rebuilt here.
                        while (true) {
                            arrayList3 = layoutState.slotContents;
                            if (arrayList3.size() > i3) {
                                break;
                            }
                            int slotIndex = arrayList3.size();
                            arrayList3.add(_0WE.A01(new SlotContent(layoutState, slotIndex, 0), 434353111));
                        }
                        Object content = arrayList3.get(i3);
                        C4S.A0J(content);
                        kpk slot = (kpk) content;
                        // A slot may yield several measurables. Each is measured with the same
                        // constraints and appended with the same spec and width, so the three
                        // parallel lists can be longer than arrayList. maxHeight keeps the largest
                        // A00 seen.
                        for (_0MI measurable : (List<_0MI>) measureScope.EuR(i3, slot)) {
                            _0MC placeable = measurable.DZD(childConstraints);
                            placedItems.add(spec);
                            placeables.add(placeable);
                            offsets.add(itemWidth);
                            if (placeable.A00 > maxHeight) {
                                maxHeight = placeable.A00;
                            }
                        }
                    }
                    // The layout height is the tallest child's value constrained by j. With no
                    // children, maxHeight stays 0 before the constraint is applied.
                    int layoutHeight = LayoutSupport.constrainHeight(j, maxHeight);
                    Object source = this.$usableScrollableState;
                    // The final layout takes the full layoutWidth, whatever the content length,
                    // and the placement receives the same offsets, placedItems and placeables
                    // built above.
                    return ComposeHelpers.layoutWith(measureScope, new SlotPlacement(layoutHeight, 0, source, offsets, placedItems, placeables), layoutWidth, layoutHeight);
                }
                case 1: {
                    // A conversation selection. The second argument becomes a boolean through
                    // _6jZ.A0s, and the interaction is reported on the captured view.
                    ConversationItem conversation = (ConversationItem) obj;
                    boolean booleanValue = _6jZ.A0s(obj2, conversation);
                    ViewHelpers.notifyInteraction(this.$usableScrollableState);
                    ((InboxSearchViewModel) this.$wrapLoopWithOverscroll).onConversationSelected(conversation.threadKey, null, CommonHelpers.defaultArgument(), null, conversation.id, booleanValue);
                    ((kpk) this.$collectDictationChunk$1).invoke(null, conversation.recipients);
                    break;
                }
                case 2: {
                    ConversationItem conversation = (ConversationItem) obj;
                    // The second argument is the clicked position and is passed to onItemClicked
                    // as its third parameter.
                    int intValue = CommonHelpers.toInt(obj2);
                    C4S.A0c(conversation, 0);
                    ((InboxListViewModel) this.$wrapLoopWithOverscroll).onItemClicked(null, null, intValue, true, false, true);
                    ViewHelpers.notifyInteraction(this.$usableScrollableState);
                    Function3 function3 = (Function3) this.$collectDictationChunk$1;
                    String threadTitle = conversation.threadTitle;
                    List recipients = conversation.recipients;
                    // Null recipients are dropped before an immutable copy is made. For example,
                    // [a, null, b] reaches the callback as [a, b], along with the thread title and
                    // the id.
                    AbstractCollection nonNullRecipients = CommonHelpers.newList();
                    for (Object recipient : recipients) {
                        if (recipient != null) {
                            nonNullRecipients.add(recipient);
                        }
                    }
                    function3.invoke(threadTitle, ImmutableLists.copyOf(nonNullRecipients), conversation.id);
                    break;
                }
                case 3: {
                    // Logs a media tap for the selected tab, then delivers the tab to the captured
                    // $usableScrollableState.
                    int intValue2 = CommonHelpers.toInt(obj);
                    InboxTab tab = (InboxTab) obj2;
                    C4S.A0Z(tab);
                    TabLogger tabLogger = (TabLogger) this.$wrapLoopWithOverscroll;
                    Integer level = IntegerValues.MEDIA_LEVEL;
                    InteractionType interactionType = InteractionType.MEDIA_TAP;
                    TabMetrics tabMetrics = (TabMetrics) this.$collectDictationChunk$1;
                    int ordinal = tab.ordinal();
                    String metricId = null;
                    TabConfig tabConfig;
                    // Tab ordinals 0–6 map to seven config slots on TabMetrics. Any other ordinal
                    // throws, so a new InboxTab constant needs a matching branch here.
                    switch (ordinal) {
                        case 0:
                            tabConfig = tabMetrics.tabZero;
                            break;
                        case 1:
                            tabConfig = tabMetrics.tabOne;
                            break;
                        case 2:
                            tabConfig = tabMetrics.tabTwo;
                            break;
                        case 3:
                            tabConfig = tabMetrics.tabThree;
                            break;
                        case 4:
                            tabConfig = tabMetrics.tabFour;
                            break;
                        case 5:
                            tabConfig = tabMetrics.tabFive;
                            break;
                        case 6:
                            tabConfig = tabMetrics.tabSix;
                            break;
                        default:
                            throw CommonHelpers.noWhenBranchMatched();
                    }
                    if (tabConfig != null) {
                        metricId = tabConfig.metricId;
                    }
                    // The JSON payload always carries tab_index. metric_id is added only when the
                    // tab has a config and that config's metricId is non-null.
                    JSONObject jsonObject = CallbackHelpers.newJsonObject().put("tab_index", intValue2);
                    if (metricId != null) {
                        jsonObject.put("metric_id", metricId);
                    }
                    C4S.A0J(jsonObject);
                    tabLogger.logEvent(interactionType, level, jsonObject);
                    CallbackHelpers.deliver(this.$usableScrollableState, tab);
                    break;
                }
                case 4: {
                    SocketOpenResult openResult = (SocketOpenResult) obj;
                    long longValue2 = CommonHelpers.toLong(obj2);
                    C4S.A0Y(openResult);
                    RealtimeClient client = (RealtimeClient) this.$wrapLoopWithOverscroll;
                    ConnectionAttempt attempt = (ConnectionAttempt) this.$collectDictationChunk$1;
                    ChannelController controller = (ChannelController) this.$usableScrollableState;
                    // The current-attempt check and the whole session hand-off run while holding
                    // the client's monitor, so they cannot interleave with other code synchronized
                    // on the same client.
                    synchronized (client) {
                        // When the attempt is no longer current for this controller and client,
                        // the newly opened socket is closed and nothing else changes.
                        if (!RealtimeClient.isCurrent(attempt, controller, client)) {
                            openResult.socket.close();
                        } else {
                            // The socket is stored on the attempt before the session is built, and
                            // the transport wraps the same socket and attempt.
                            RealtimeSocket socket = attempt.socket = openResult.socket;
                            String logTag = RealtimeSession.LOG_TAG;
                            SessionTransport transport = new SessionTransport(socket, attempt);
                            String sessionTag = openResult.sessionTag;
                            String appPackageName = client.appHolder.currentConfig().appPackageName;
                            Integer initialState = IntegerValues.INITIAL_STATE;
                            String endpoint = attempt.endpoint;
                            SessionCallbacks callbacks = new SessionCallbacks(attempt, controller, client);
                            Integer transportMode = attempt.transportMode;
                            C4S.A0Z(sessionTag);
                            C4S.A0Q(appPackageName);
                            C4S.A0S(endpoint);
                            C4S.A0U(transportMode);
                            RealtimeSession session = new RealtimeSession();
                            session.transport = transport;
                            session.appPackageName = appPackageName;
                            session.state = initialState;
                            session.callbacks = callbacks;
                            session.transportMode = transportMode;
                            // Only transport mode 1 gets a FrameBuffer. Modes 0 and 2 leave it
                            // null, and any other value throws before the session is attached to
                            // the attempt.
                            int mode = transportMode.intValue();
                            FrameBuffer frameBuffer;
                            if (mode != 0) {
                                if (mode == 1) {
                                    frameBuffer = new FrameBuffer();
                                } else {
                                    if (mode != 2) {
                                        throw CommonHelpers.noWhenBranchMatched();
                                    }
                                    frameBuffer = null;
                                }
                            } else {
                                frameBuffer = null;
                            }
                            session.frameBuffer = frameBuffer;
                            session.outgoingQueue = new ArrayDeque<>();
                            session.sessionTag = sessionTag;
                            session.endpoint = endpoint;
                            // statusMessage starts as an empty string, and outgoingQueue starts as
                            // a fresh ArrayDeque.
                            session.statusMessage = "";
                            // A volatile write placed after the session's fields are filled in and
                            // before the session is stored on the attempt.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            attempt.session = session;
                            // Messages queued on the attempt before the session existed are sent
                            // in their original order from a snapshot, and the queue is cleared
                            // first. If the attempt is closed, they stay queued and nothing is
                            // sent or flushed.
                            if (!attempt.closed) {
                                AbstractCollection pendingMessages = attempt.pendingMessages;
                                List snapshot = ListCopies.snapshot(pendingMessages);
                                pendingMessages.clear();
                                for (byte[] bytes : (List<byte[]>) snapshot) {
                                    session.send(bytes);
                                }
                                // A flush requested before the session existed is replayed after
                                // the queued messages, not before.
                                if (attempt.pendingFlush) {
                                    session.flush();
                                }
                            }
                            // The controller records the session and notifies its listener, then
                            // posts a ChannelTask carrying the second argument and the code 21.
                            controller.activeSession = session;
                            controller.listener.onSessionStarted(session);
                            ChannelController.post(controller, new ChannelTask(controller, longValue2, 21));
                        }
                    }
                    break;
                }
                case 5: {
                    // A composable body. When shouldCompose returns false, Erx is called and
                    // nothing is emitted.
                    _0VN composer = (_0VN) obj;
                    int changedFlags = CommonHelpers.toInt(obj2);
                    if (CommonHelpers.shouldCompose(composer, changedFlags, ComposeChecks.hasChangedInputs(changedFlags))) {
                        // Each _0WT.A01 call is matched by an _0WT.A00 call at the end of the
                        // body, and both run only when _0WT.A02 returns true.
                        if (_0WT.A02()) {
                            _0WT.A01(-2130330045);
                        }
                        String title = ComposeStrings.resolve(composer, R.string.instagram_managed_system_card_info_title);
                        Object usable = this.$usableScrollableState;
                        // The info-row click callback is rebuilt only when one of the three
                        // captured objects changed, or when the remembered slot equals _0WH.A00.
                        // Otherwise the remembered Function0 is reused.
                        boolean changed = composer.ALk(usable);
                        Object collect = this.$collectDictationChunk$1;
                        boolean changed2 = CommonHelpers.changedOr(composer, collect, changed);
                        Object wrap = this.$wrapLoopWithOverscroll;
                        boolean changed3 = CommonHelpers.changedOr(composer, wrap, changed2);
                        Object rememberedValue = composer.EUR();
                        SettingsRows.infoRow(composer, null, title, (Function0) (changed3 || rememberedValue == _0WH.A00 ? RememberedActions.rememberInfoClick(composer, collect, usable, wrap, 4) : rememberedValue),
                                12779520, 65372, true);
                        if (_0WT.A02()) {
                            _0WT.A00(-1119651113);
                        }
                        break;
                    }
                    composer.Erx();
                    break;
                }
                case 6: {
                    _0VN composer2 = (_0VN) obj;
                    int changedFlags = CommonHelpers.toInt(obj2);
                    if (CommonHelpers.shouldCompose(composer2, changedFlags, ComposeUtils.isNotSkipMask(changedFlags & 3))) {
                        if (_0WT.A02()) {
                            _0WT.A01(825429328);
                        }
                        // Emits one navigation row for each entry in the captured section's rows.
                        List rows = ((SettingsSection) this.$collectDictationChunk$1).rows;
                        Object wrap = this.$wrapLoopWithOverscroll;
                        Object usable = this.$usableScrollableState;
                        int i = 0;
                        for (Object rowObject : rows) {
                            // The index is checked before use, and a negative value, from a
                            // counter that has wrapped past Integer.MAX_VALUE, throws.
                            int i6 = i + 1;
                            if (i < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw ErrorFactory.createAndThrow();
                            }
                            SettingsRowModel row = (SettingsRowModel) rowObject;
                            String icon = null;
                            // Every row except the first gets a top-padded divider inside a group.
                            // The first row opens an empty group instead, so each iteration closes
                            // exactly one group below.
                            if (i > 0) {
                                Dividers.draw(composer2, Paddings.topPadding(ComposeHelpers.startGroupModifier(composer2, 1485352497)), 6, 0);
                            } else {
                                composer2.EtM(-1198659992);
                            }
                            ComposeHelpers.endGroup(composer2, false);
                            String iconName = row.iconName;
                            if (iconName != null) {
                                // The icon stays null when the row has no iconName. Otherwise it
                                // is looked up by that name.
                                icon = IconKeys.lookup(iconName);
                            }
                            String label = TextResolver.resolve(composer2, row.label);
                            // Each row's click callback is keyed on its index as well as on wrap
                            // and usable, so a change in any of them rebuilds only that row's
                            // callback.
                            boolean changedRow = ComposeHelpers.changedIntOr(composer2, i, LayoutSupport.changedBoth(composer2, wrap, usable));
                            Object rememberedValue2 = composer2.EUR();
                            if (changedRow || rememberedValue2 == _0WH.A00) {
                                rememberedValue2 = RowActions.rememberRowClick(composer2, wrap, usable, i, 30);
                            }
                            Function0 onClick = (Function0) rememberedValue2;
                            NavigationRows.row(composer2, icon, label, ComposeStrings.resolve(composer2, 2131962062), onClick, 0, 16248);
                            i = i6;
                        }
                        if (_0WT.A02()) {
                            _0WT.A00(-237602413);
                        }
                        break;
                    }
                    composer2.Erx();
                    break;
                }
                case 7: {
                    _0VN composer3 = (_0VN) obj;
                    int changedFlags = CommonHelpers.toInt(obj2);
                    if (CommonHelpers.shouldCompose(composer3, changedFlags, ComposeChecks.hasChangedInputs(changedFlags))) {
                        if (_0WT.A02()) {
                            _0WT.A01(-1556593799);
                        }
                        // Renders the chat panel with the controller from the captured
                        // HatchChatClient, the microphone mode provider and the modifier from
                        // $wrapLoopWithOverscroll.
                        ChatController chatController = ((HatchChatClient) this.$usableScrollableState).controller;
                        MicrophoneModeProvider microphoneModeProvider = (MicrophoneModeProvider) this.$collectDictationChunk$1;
                        ChatPanel.render(composer3, (_0JM) this.$wrapLoopWithOverscroll, chatController, microphoneModeProvider, 0, 0);
                        if (_0WT.A02()) {
                            _0WT.A00(2107570686);
                        }
                        break;
                    }
                    composer3.Erx();
                    break;
                }
                case 8: {
                    _0VN composer4 = (_0VN) obj;
                    int changedFlags = CommonHelpers.toInt(obj2);
                    if (CommonHelpers.shouldCompose(composer4, changedFlags, CommonHelpers.differs(changedFlags & 3, 2))) {
                        if (_0WT.A02()) {
                            _0WT.A01(890311795);
                        }
                        Object collect = this.$collectDictationChunk$1;
                        // The PairedCallback, built with code 7 and holding wrap and collect, is
                        // rebuilt and stored through EzV only when either object changed or
                        // nothing was remembered. The sheet content is $usableScrollableState.
                        boolean changedInstance2 = composer4.ALi(collect);
                        Object wrap = this.$wrapLoopWithOverscroll;
                        boolean changed = CommonHelpers.changedInstanceOr(composer4, wrap, changedInstance2);
                        Object rememberedValue3 = composer4.EUR();
                        if (changed || rememberedValue3 == _0WH.A00) {
                            rememberedValue3 = new PairedCallback(7, wrap, collect);
                            composer4.EzV(rememberedValue3);
                        }
                        SheetHost.show(composer4, (kpk) rememberedValue3, (kpk) this.$usableScrollableState, 0);
                        if (_0WT.A02()) {
                            _0WT.A00(96243027);
                        }
                        break;
                    }
                    composer4.Erx();
                    break;
                }
                case 9: {
                    _0VN composer5 = (_0VN) obj;
                    int changedFlags = CommonHelpers.toInt(obj2);
                    if (CommonHelpers.shouldCompose(composer5, changedFlags, ComposeChecks.hasChangedInputs(changedFlags))) {
                        if (_0WT.A02()) {
                            _0WT.A01(-1493492882);
                        }
                        Object collect = this.$collectDictationChunk$1;
                        boolean changedInstance3 = composer5.ALi(collect);
                        Object wrap = this.$wrapLoopWithOverscroll;
                        boolean changed = CommonHelpers.changedInstanceOr(composer5, wrap, changedInstance3);
                        Object rememberedValue4 = composer5.EUR();
                        // SheetCallbacks pairs an IndexedAction on collect (code 27) with an
                        // IndexedListener on wrap (code 11). The volatile write comes before the
                        // object is stored through A0a.
                        if (changed || rememberedValue4 == _0WH.A00) {
                            IndexedAction action = new IndexedAction(collect, 27);
                            IndexedListener listener = new IndexedListener(wrap, 11);
                            SheetCallbacks newCallbacks = new SheetCallbacks();
                            rememberedValue4 = newCallbacks;
                            newCallbacks.primary = action;
                            newCallbacks.secondary = listener;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ((_6lZ) composer5).A0a(rememberedValue4);
                        }
                        SheetCallbacks sheetCallbacks = (SheetCallbacks) rememberedValue4;
                        Object usable = this.$usableScrollableState;
                        // The sheet body is a new instance with code 8 over the same three
                        // captured objects, so that nested body remembers its own PairedCallback
                        // from collect and wrap.
                        SheetContainer.render(composer5, sheetCallbacks, _0WE.A00(composer5, new HatchComposeLambda3(8, usable, collect, wrap), -283517416), 56);
                        if (_0WT.A02()) {
                            _0WT.A00(335297942);
                        }
                        break;
                    }
                    composer5.Erx();
                    break;
                }
                case 10: {
                    IdeaCard ideaCard = (IdeaCard) obj;
                    int intValue3 = CommonHelpers.toInt(obj2);
                    // Logs an idea-card entry with the card's position and id, then marks the idea
                    // as selected before opening its detail sheet.
                    C4S.A0c(ideaCard, 0);
                    HatchLogger hatchLogger = (HatchLogger) this.$collectDictationChunk$1;
                    HatchEventSurface surface = HatchEventSurface.IDEA_CARD;
                    HatchEventName eventName = HatchEventName.IDEA_CARD_ENTRY;
                    String ideaId = ideaCard.id;
                    hatchLogger.log(eventName, surface, EventExtras.forCard(intValue3, ideaId));
                    ((IdeaSelectionViewModel) this.$wrapLoopWithOverscroll).selectIdea(ideaId);
                    NavigationController navigationController = (NavigationController) this.$usableScrollableState;
                    // The sheet key carries only the idea id. A volatile write follows the store,
                    // and navigate is called with false as its second argument.
                    HatchIdeaCardDetailSheetKey key = new HatchIdeaCardDetailSheetKey();
                    key.ideaId = ideaId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    navigationController.navigate(key, false);
                    break;
                }
                case 11: {
                    // Forwards both arguments to $wrapLoopWithOverscroll only while the navigation
                    // controller's current key equals the captured key. A null captured key never
                    // forwards.
                    C4S.A0Y(obj);
                    C4S.A0Z(obj2);
                    Object expectedKey = this.$collectDictationChunk$1;
                    if (expectedKey != null && C4S.areEqual(((NavigationController) this.$usableScrollableState).currentKey(), expectedKey)) {
                        FunctionalHelpers.invokeWith(this.$wrapLoopWithOverscroll, obj, obj2);
                    }
                    break;
                }
                case 12: {
                    _0VN composer7 = (_0VN) obj;
                    int changedFlags = CommonHelpers.toInt(obj2);
                    if (CommonHelpers.shouldCompose(composer7, changedFlags, ComposeChecks.hasChangedInputs(changedFlags))) {
                        if (_0WT.A02()) {
                            _0WT.A01(816766659);
                        }
                        CatalogCategoryItem categoryItem = (CatalogCategoryItem) this.$wrapLoopWithOverscroll;
                        // The header title comes from the captured category. Its click callback is
                        // rebuilt when collect, the category item or usable changed.
                        String title = categoryItem.category.title;
                        Object collect = this.$collectDictationChunk$1;
                        boolean changed = LayoutSupport.changedBoth(composer7, collect, categoryItem);
                        Object usable = this.$usableScrollableState;
                        boolean changed2 = CommonHelpers.changedOr(composer7, usable, changed);
                        Object rememberedValue = composer7.EUR();
                        HatchConnectorCatalogUi.CategoryHeader(composer7, title, (Function0) (changed2 || rememberedValue == _0WH.A00 ? CategoryActions.rememberCategoryClick(composer7, collect, usable, categoryItem, 38) : rememberedValue), 0);
                        if (_0WT.A02()) {
                            _0WT.A00(-757814035);
                        }
                        break;
                    }
                    composer7.Erx();
                    break;
                }
                case 13: {
                    _0VN composer8 = (_0VN) obj;
                    int changedFlags = CommonHelpers.toInt(obj2);
                    if (CommonHelpers.shouldCompose(composer8, changedFlags, CommonHelpers.differs(changedFlags & 3, 2))) {
                        if (_0WT.A02()) {
                            _0WT.A01(-1271566563);
                        }
                        // The count text uses the plural resource with the summary's count, so the
                        // wording follows the quantity rules for that number.
                        String header = ComposeStrings.resolve(composer8, R.string.hatch_connector_catalog_custom_header);
                        String countText = ComposeUtils.pluralString(composer8, ((CustomConnectorSummary) this.$collectDictationChunk$1).count, R.plurals.hatch_connector_catalog_custom_count);
                        Function3 icon = ConnectorCatalogSlots.customIcon;
                        Object usable = this.$usableScrollableState;
                        boolean changed3 = composer8.ALk(usable);
                        Object wrap = this.$wrapLoopWithOverscroll;
                        // Only usable and wrap decide whether the custom-entry click callback is
                        // rebuilt. The captured summary's count affects only the text.
                        boolean changed = CommonHelpers.changedOr(composer8, wrap, changed3);
                        Object rememberedValue5 = composer8.EUR();
                        ConnectorCatalogRows.entry(composer8, null, header, countText, (Function0) (changed || rememberedValue5 == _0WH.A00 ? CustomConnectorActions.rememberCustomClick(composer8, wrap, usable, 59) : rememberedValue5),
                                icon, null, 3072, 6, 5106, true);
                        if (_0WT.A02()) {
                            _0WT.A00(-1889791241);
                        }
                        break;
                    }
                    composer8.Erx();
                    break;
                }
                case 14: {
                    _0VN composer9 = (_0VN) obj;
                    int changedFlags = CommonHelpers.toInt(obj2);
                    if (CommonHelpers.shouldCompose(composer9, changedFlags, ComposeChecks.hasChangedInputs(changedFlags))) {
                        if (_0WT.A02()) {
                            _0WT.A01(-1027670843);
                        }
                        Object collect = this.$collectDictationChunk$1;
                        Object usable = this.$usableScrollableState;
                        Object wrap = this.$wrapLoopWithOverscroll;
                        // The section body is a new instance with code 13 over the same captured
                        // objects, wrapped through _0WE.A00 with its own key.
                        CatalogSection.render(composer9, _0WE.A00(composer9, new HatchComposeLambda3(13, usable, collect, wrap), -1371051694), 6);
                        if (_0WT.A02()) {
                            _0WT.A00(-1910617698);
                        }
                        break;
                    }
                    composer9.Erx();
                    break;
                }
                case 15: {
                    _0VN composer10 = (_0VN) obj;
                    int changedFlags = CommonHelpers.toInt(obj2);
                    if (CommonHelpers.shouldCompose(composer10, changedFlags, CommonHelpers.differs(changedFlags & 3, 2))) {
                        if (_0WT.A02()) {
                            _0WT.A01(1905529446);
                        }
                        String label = ComposeStrings.resolve(composer10, R.string.magic_ring_toggle);
                        Integer rowStyle = IntegerValues.ROW_STYLE;
                        // The toggle's checked value is read from the state held in
                        // $wrapLoopWithOverscroll on each composition. The row uses padding of 20
                        // horizontally and 12 vertically.
                        boolean checked = ((RingSettings) CommonHelpers.stateValue(this.$wrapLoopWithOverscroll)).enabled;
                        _0JM modifier = Paddings.symmetricPadding(_0kI.A02, 20.0F, 12.0F);
                        HatchLogger hatchLogger = (HatchLogger) this.$usableScrollableState;
                        boolean changed4 = composer10.ALk(hatchLogger);
                        MutableState state = (MutableState) this.$collectDictationChunk$1;
                        // ToggleAction (code 63) over the MutableState and the logger is rebuilt
                        // and stored through EzV only when either of them changed or nothing was
                        // remembered.
                        boolean changed = CommonHelpers.changedInstanceOr(composer10, state, changed4);
                        Object rememberedValue6 = composer10.EUR();
                        if (changed || rememberedValue6 == _0WH.A00) {
                            rememberedValue6 = new ToggleAction(state, hatchLogger, 63);
                            composer10.EzV(rememberedValue6);
                        }
                        SettingsRows.toggleRow(null, composer10, modifier, rowStyle, label, (Function0) rememberedValue6, null, 24960, 48, 63400, false, true,
                                false, checked, false, false);
                        if (_0WT.A02()) {
                            _0WT.A00(-843834701);
                        }
                        break;
                    }
                    composer10.Erx();
                    break;
                }
                default:
                    // An unknown code returns null rather than Unit, and has no side effects.
                    return null;
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyRethrow throws on its own, so this throw is never reached. It only lets the
            // catch block end without a return value.
            throw sneakyRethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at run time, so the original throwable is
        // thrown unchanged, whatever its type.
        throw (T) thrown;
    }
}
