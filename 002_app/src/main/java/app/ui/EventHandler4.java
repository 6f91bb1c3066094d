/*
 * Bundles eight unrelated callbacks behind one Function1, and invoke picks one by kind. Each
 * branch casts the four captured objects to its own types. Kind 0 handles share-menu markers: it
 * opens, closes or refreshes a sheet, logs actions and throttles repeated taps with shared
 * timestamps. Kind 1 computes a signed distance to the nearest snap offset. Kinds 2 and 5 log and
 * apply a selection, and kind 3 merges thread rows into a selection. Kind 4 builds a percentage
 * line chart view, and kind 6 and the default advance an animation frame and report whether it has
 * finished.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.util.TypedValue;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.lite.BrowserLiteFragment;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import X.ARP;
import X.C4S;
import X.C7B;
import X._140;
import X._196;
import X._232;
import X._2Nh;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One instance serves one behaviour for its lifetime, because kind is final and chosen at
 * construction.
 */
public final class EventHandler4 extends LambdaBase implements Function1 {
    /**
     * Values 0 to 6 select a dedicated case; any other value falls to the default animation
     * branch.
     */
    public final int kind;
    /**
     * These four captured objects have no fixed type; each case casts them differently, so a
     * caller must pass the types that its kind expects.
     */
    public final Object holder;
    public final Object target;
    public final Object state;
    public final Object extra;

    /**
     * The parameter order (kind, target, extra, state, holder) differs from the field order, so
     * callers must follow this signature and not the field list. super(1) declares an arity of
     * one.
     */
    public EventHandler4(int kind, Object target, Object extra, Object state, Object holder) {
        super(1);
        this.kind = kind;
        this.holder = holder;
        this.target = target;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object input) {
        boolean done;
        long now;
        long elapsed;
        switch (this.kind) {
            case 0: {
                AbstractMarker marker = (AbstractMarker) input;
                C4S.A0c(marker, 0);
                // Singleton markers are matched with equals; ShareUrlTarget is the only marker
                // matched by type, and any marker left unmatched throws at the end.
                if (marker.equals(ShareNoopTarget.INSTANCE)) {
                    ((ShareBinding) this.target).host.showMessage(1, null);
                    return Unit.INSTANCE;
                }
                if (marker.equals(ShareOpenTarget.INSTANCE)) {
                    // The holder wraps a sink that may be null, and then the tap is dropped
                    // without side effects.
                    ShareResultSink sink = (ShareResultSink) ((ValueHolder30) this.holder).value;
                    if (sink == null) {
                        return Unit.INSTANCE;
                    }
                    CounterHolder10 holder = (CounterHolder10) this.extra;
                    ShareBinding binding = (ShareBinding) this.target;
                    // A sheet that is already showing gets closed instead
                    if (((ShareState) sink.stateFlow.getValue()).activeSheet != null) {
                        // This timestamp is what the 300 ms guard below compares against, so
                        // closing a sheet also starts the debounce window.
                        holder.lastTime = SystemClock.elapsedRealtime();
                        ARP stateFlow = sink.stateFlow;
                        // The loop reads the current state, builds a copy with the same fixed
                        // ShareState.copy argument as the done branch, and repeats until ANV
                        // accepts that read/copy pair.
                        while (true) {
                            Object value = stateFlow.getValue();
                            Object coreState = value;
                            Object paramObject = ShareState.copy(null, (ShareState) value, 57343);
                            if (stateFlow.ANV(coreState, paramObject)) {
                                break;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Reopening within 300 ms of the last close is ignored
                    if (SystemClock.elapsedRealtime() - holder.lastTime < 300) {
                        return Unit.INSTANCE;
                    }
                    ShareMenuPresenter presenter = binding.presenter;
                    // The session is cleared and onHidden fires before the menu items are built,
                    // so both happen even when the list turns out empty.
                    presenter.host.clearSession();
                    presenter.onHidden.invoke();
                    List items = ShareMenuPresenter.buildMenuItems(presenter);
                    // The result is seeded by copyToArrayList(items), then one entry converted
                    // with toMenuItem(..., false) is appended per item.
                    ArrayList result = ListFactory2.copyToArrayList(items);
                    Iterator itemIterator = items.iterator();
                    while (itemIterator.hasNext()) {
                        ShareMenuItem menuItem = (ShareMenuItem) itemIterator.next();
                        result.add(ShareMenuPresenter.toMenuItem(presenter, menuItem, false));
                    }
                    // onChanged fires only for a non-empty result, and an empty one returns
                    // without submitting anything to the sink.
                    if (!result.isEmpty()) {
                        presenter.onChanged.invoke();
                    }
                    if (result.isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    sink.submit(Constants2.PRIMARY, result);
                    return Unit.INSTANCE;
                }
                if (marker.equals(ShareTrueTarget.INSTANCE)) {
                    ((ShareBinding) this.target).presenter.onShown.invoke();
                    return Unit.INSTANCE;
                }
                if (marker.equals(ShareCloseTarget.INSTANCE)) {
                    ShareBinding binding2 = (ShareBinding) this.target;
                    ShareMenuPresenter presenter2 = binding2.presenter;
                    BrowserSessionSource session = presenter2.session;
                    // The default list is _232.A00; it is replaced only when the session gate, the
                    // ads-context check and the non-empty pair below all pass.
                    List items2 = _232.A00;
                    // Requires a session, plus a passing gate check on that session's flag;
                    // without a session the default list is used.
                    if (session != null && CollectionUtils4.isGateOpen(CollectionUtils4.getSessionFlag(((BrowserSessionSourceImpl) session).sessionState, false), 36323715243329363L)) {
                        IABAdsContext adsContext = AdsContextReader.readAdsContext(presenter2.host.getIntent());
                        // A missing ads context counts as allowed; otherwise its A0L set must
                        // contain SHARE_MENU.
                        if (adsContext == null || adsContext.A0L.contains(AdsContextType.SHARE_MENU)) {
                            List menuItems = ShareMenuPresenter.buildMenuItems(presenter2);
                            Object item;
                            // Takes the first item whose id is COPY_LINK, or null when none
                            // matches.
                            Iterator copyLinkIterator = menuItems.iterator();
                            while (true) {
                                if (!copyLinkIterator.hasNext()) {
                                    item = null;
                                    break;
                                }
                                item = copyLinkIterator.next();
                                if ("COPY_LINK".equals(((ShareMenuItem) item).id)) {
                                    break;
                                }
                            }
                            ShareMenuItem copyLink = (ShareMenuItem) item;
                            Object admStandaloneMenuItem;
                            // Same search for ACTION_OPEN_WITH, again null when absent.
                            Iterator openWithIterator = menuItems.iterator();
                            while (true) {
                                if (!openWithIterator.hasNext()) {
                                    admStandaloneMenuItem = null;
                                    break;
                                }
                                admStandaloneMenuItem = openWithIterator.next();
                                if ("ACTION_OPEN_WITH".equals(((ShareMenuItem) admStandaloneMenuItem).id)) {
                                    break;
                                }
                            }
                            ShareMenuItem[] pair = {copyLink, (ShareMenuItem) admStandaloneMenuItem};
                            List shareAdsList = new ArrayList();
                            // C7B.A0W fills shareAdsList from the two-slot pair, and the emptiness
                            // test below decides whether the ad items replace the default.
                            C7B.A0W(shareAdsList, pair);
                            if (!shareAdsList.isEmpty()) {
                                HostCallbacks host = presenter2.host;
                                NuxStatus nuxStatus = NuxStatus.SHARE_SHEET;
                                Integer num = Constants2.PRIMARY;
                                String url = ((BrowserLiteFragment) presenter2.browserFragment).A0w;
                                // The NUX event is logged with the fragment's current URL before
                                // the items are converted.
                                host.logNuxEvent(((BrowserLiteFragment) host).A09, nuxStatus, num, null, url);
                                ArrayList adItems = ListFactory2.copyToArrayList(shareAdsList);
                                Iterator adIterator = shareAdsList.iterator();
                                while (adIterator.hasNext()) {
                                    ShareMenuItem adItem = (ShareMenuItem) adIterator.next();
                                    // The true flag marks these as ad-context entries, unlike the
                                    // false used when the menu is opened normally.
                                    adItems.add(ShareMenuPresenter.toMenuItem(presenter2, adItem, true));
                                }
                                items2 = adItems;
                            }
                        }
                    }
                    List items3 = items2;
                    // A non-empty list goes to the sink under SECONDARY, if a sink exists; an
                    // empty list closes the binding instead.
                    if (!items3.isEmpty()) {
                        ShareResultSink sink2 = (ShareResultSink) ((ValueHolder30) this.holder).value;
                        if (sink2 != null) {
                            sink2.submit(Constants2.SECONDARY, items3);
                        }
                    } else {
                        binding2.close();
                    }
                    return Unit.INSTANCE;
                }
                if (marker.equals(ShareRefreshTarget.INSTANCE)) {
                    ShareBinding binding3 = (ShareBinding) this.target;
                    binding3.close();
                    return Unit.INSTANCE;
                }
                if (marker.equals(ShareTouchTarget.INSTANCE)) {
                    // The touch view and its handler may each be null, and then the marker does
                    // nothing.
                    ShareTouchView touchView = (ShareTouchView) ((ValueHolder30) this.state).value;
                    if (touchView != null) {
                        TouchHandler touchHandler = touchView.touchHandler;
                        if (touchHandler != null) {
                            touchHandler.onDown();
                        }
                    }
                    return Unit.INSTANCE;
                }
                if (marker.equals(ShareTrackTarget.INSTANCE)) {
                    ShareBinding binding4 = (ShareBinding) this.target;
                    long clickTime = SystemClock.elapsedRealtime();
                    // Throttles logging to one event per second, and lastClickMs moves only when
                    // an event is logged. Example: last at 5,000 ms, click at 5,800 ms is skipped,
                    // click at 6,001 ms logs and stores 6,001.
                    if (clickTime - binding4.lastClickMs > 1000) {
                        binding4.lastClickMs = clickTime;
                        EventSession eventSession = EventSession.getInstance();
                        java.util.Map params = MapFactory2.mapOf("action", StringTable.getString(2688));
                        eventSession.logEvent(((BrowserLiteFragment) binding4.host).A09, params);
                    }
                    return Unit.INSTANCE;
                }
                if (marker.equals(ShareDoneUnit.INSTANCE)) {
                    ((CounterHolder10) this.extra).lastTime = SystemClock.elapsedRealtime();
                    ShareResultSink sink3 = (ShareResultSink) ((ValueHolder30) this.holder).value;
                    if (sink3 == null) {
                        return Unit.INSTANCE;
                    }
                    ARP stateFlow2 = sink3.stateFlow;
                    // Same retry loop as in the open branch, but it returns directly once ANV
                    // succeeds.
                    while (true) {
                        Object value2 = stateFlow2.getValue();
                        Object coreState2 = value2;
                        Object paramObject2 = ShareState.copy(null, (ShareState) value2, 57343);
                        if (stateFlow2.ANV(coreState2, paramObject2)) {
                            return Unit.INSTANCE;
                        }
                    }
                } else {
                    if (marker.equals(ShareUnitTarget.INSTANCE)) {
                        ShareBinding binding5 = (ShareBinding) this.target;
                        EventSession eventSession2 = EventSession.getInstance();
                        java.util.Map params2 = MapFactory2.mapOf("action", StringTable.getString(2686));
                        HostCallbacks host2 = binding5.host;
                        eventSession2.logEvent(((BrowserLiteFragment) host2).A09, params2);
                        // The event is logged before handleBack(false) runs.
                        host2.handleBack(false);
                        return Unit.INSTANCE;
                    }
                    if (marker.equals(ShareFalseTarget.INSTANCE)) {
                        ShareBinding binding6 = (ShareBinding) this.target;
                        EventSession eventSession3 = EventSession.getInstance();
                        java.util.Map params3 = MapFactory2.mapOf("action", StringTable.getString(2687));
                        eventSession3.logEvent(((BrowserLiteFragment) binding6.host).A09, params3);
                        // Logging happens first, then the controller is dismissed.
                        binding6.controller.dismiss();
                        return Unit.INSTANCE;
                    }
                    // The only marker that carries data; its URL goes to onLinkSelected unchanged.
                    if (marker instanceof ShareUrlTarget) {
                        ShareBinding binding7 = (ShareBinding) this.target;
                        String url2 = ((ShareUrlTarget) marker).url;
                        C4S.A0c(url2, 0);
                        binding7.presenter.onLinkSelected.invoke(url2);
                        return Unit.INSTANCE;
                    }
                    // Any marker not matched above ends here with an exception.
                    throw CollectionUtils4.newIllegalState();
                }
            }
            case 1: {
                // The input is reduced to a float whose sign gives the direction of movement. The
                // result is 0.0f when already resting on an offset, null when there is no
                // direction or no candidate, or else the signed distance to the nearest offset
                // ahead.
                float scale = CollectionUtils4.toFloat(input);
                PopupOffsetParams parmas = (PopupOffsetParams) this.extra;
                PopupOffsetState offsets = parmas.offsets;
                boolean inverted = parmas.inverted;
                float offset = parmas.offset;
                float referenceY = _196.A08(this.holder);
                // Only pending updates that carry a payload contribute keys.
                ArrayList pendingWithBody = CollectionUtils4.newArrayList();
                Iterator updateIterator = ((List) this.target).iterator();
                while (updateIterator.hasNext()) {
                    Object nextToken = updateIterator.next();
                    if (((PendingUpdate) nextToken).payload != null) {
                        pendingWithBody.add(nextToken);
                    }
                }
                // A set collapses duplicate source keys, so each layout is measured once.
                HashSet pendingKeys = ObjectHelpers.newHashSet();
                Iterator pendingIterator = pendingWithBody.iterator();
                while (pendingIterator.hasNext()) {
                    PendingUpdate pendingUpdate = (PendingUpdate) pendingIterator.next();
                    pendingKeys.add(pendingUpdate.source.getKey());
                }
                // blockedShift may be null; when positive, it switches the search below to
                // wrap-around mode.
                Number blockedShift = (Number) _140.A0n(this.state);
                List reverseParentY = CollectionUtils4.newArrayList();
                for (Object singleLayoutKey : pendingKeys) {
                    C4S.A0Y(singleLayoutKey);
                    // Keys without a layout entry, and layouts whose calculateOffset is null, add
                    // no offset.
                    MountItem mountItem = (MountItem) offsets.layoutHolder.get(singleLayoutKey);
                    if (mountItem != null) {
                        Float calculateOffset = PopupOffsetState.calculateOffset(mountItem, offsets, offset, inverted);
                        if (calculateOffset != null) {
                            reverseParentY.add(calculateOffset);
                        }
                    }
                }
                MountItem anchor = (MountItem) offsets.anchor.getValue();
                // The anchor's offset, if any, comes first, followed by the per-key offsets.
                List offsetsToRaise = ListUtils4.concat(ThrowHelper.orEmpty(anchor != null ? PopupOffsetState.calculateOffset(anchor, offsets, offset, inverted) : null), reverseParentY);
                ArrayList deviations = ListFactory2.copyToArrayList(offsetsToRaise);
                Iterator offsetIterator = offsetsToRaise.iterator();
                while (offsetIterator.hasNext()) {
                    // Each deviation is offset minus referenceY, so a positive value lies beyond
                    // the current position.
                    ComposeRenderHelpers.addFloat(deviations, _196.A0C(offsetIterator) - referenceY);
                }
                // Already resting on one of the offsets
                Iterator deviationIterator = deviations.iterator();
                while (deviationIterator.hasNext()) {
                    // Example: referenceY 100 and an offset at 100.3 gives 0.3 < 0.5, so 0.0f is
                    // returned before the direction is considered.
                    if (Math.abs(_196.A0C(deviationIterator)) < 0.5f) {
                        return 0.0f;
                    }
                }
                // The sign of the input gives ±1; a zero input cannot pick a target.
                float direction = Math.signum(scale);
                if (direction == 0.0f) {
                    return null;
                }
                // Nearest offset ahead in the direction of movement
                ArrayList shiftedMagnitudes = CollectionUtils4.newArrayList();
                Iterator shiftIterator = deviations.iterator();
                while (shiftIterator.hasNext()) {
                    float raw = _196.A0C(shiftIterator);
                    // Projecting onto the direction makes an offset ahead positive, whichever way
                    // the movement goes.
                    float d2 = raw * direction;
                    float shiftValue;
                    // With a positive blockedShift, d2 is wrapped into [0, shift), so an offset
                    // behind counts as one period ahead. Example: shift 50, raw -20, direction 1
                    // gives -20 % 50 = -20, then +50 = 30. Without a shift, only strictly positive
                    // values are kept.
                    if (blockedShift != null && (shiftValue = blockedShift.floatValue()) > 0.0f) {
                        d2 %= shiftValue;
                        if (d2 < 0.0f) {
                            d2 += shiftValue;
                        }
                        shiftedMagnitudes.add(Float.valueOf(d2));
                    } else if (d2 > 0.0f) {
                        shiftedMagnitudes.add(Float.valueOf(d2));
                    }
                }
                // Picks the smallest distance, then restores the sign. Example: deviations [30,
                // -40] with direction -1 give d2 [-30, 40]; only 40 is kept, so -40 is returned.
                Number nearestWhole = ListUtils4.minOrNull(shiftedMagnitudes);
                if (nearestWhole == null) {
                    return null;
                }
                return Float.valueOf(nearestWhole.floatValue() * direction);
            }
            case 2: {
                AudienceOption option = (AudienceOption) input;
                C4S.A0Y(option);
                AudienceController controller = (AudienceController) this.extra;
                // Re-choosing the option already shown in state does nothing, not even logging.
                if (option != ((AudienceSnapshot) CollectionUtils4.getStateValue(this.state)).selected) {
                    String action;
                    // Only ordinals 0 and 1 map to actions; any further enum constant throws here.
                    switch (option.ordinal()) {
                        case 0:
                            action = "AUDIENCE_DROPDOWN_VIEWERS";
                            break;
                        case 1:
                            action = "AUDIENCE_DROPDOWN_FOLLOWERS";
                            break;
                        default:
                            throw CollectionUtils4.newIllegalState();
                    }
                    // The event is logged before the controller state changes.
                    ReplaceSelector.logEvent((AnalyticsLogger10) this.target, (UserSession) this.holder, action, null);
                    ARP stateFlow3 = controller.stateFlow;
                    AudienceSnapshot audienceSnapshot = (AudienceSnapshot) stateFlow3.getValue();
                    // Rechecked against the controller's own flow, which can differ from the state
                    // snapshot tested above.
                    if (audienceSnapshot.selected != option) {
                        while (true) {
                            Object value3 = stateFlow3.getValue();
                            Object coreState3 = value3;
                            AudienceSnapshot audienceSnapshot2 = (AudienceSnapshot) value3;
                            // Copies the snapshot with only the selected option changed, retrying
                            // until ANV accepts the pair.
                            Object paramObject3 = AudienceSnapshot.copyWith(option, audienceSnapshot2.audiences, audienceSnapshot2.searchQuery, audienceSnapshot2.source, audienceSnapshot2.current, audienceSnapshot2.previous);
                            if (stateFlow3.ANV(coreState3, paramObject3)) {
                                break;
                            }
                        }
                        // Runs after the flow update, so applySelection sees the new selection.
                        AudienceController.applySelection(option, controller);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Selection3 base = InteropHelpers.castToSpan(input);
                // Collects content items whose location is the PRIMARY constant; == compares by
                // reference.
                ArrayList tials = CollectionUtils4.newArrayList();
                Iterator contentIterator = ((Snapshot2) this.target).content.items.iterator();
                while (contentIterator.hasNext()) {
                    Object nextThread = contentIterator.next();
                    if (((ThreadLocation) nextThread).location == Constants2.PRIMARY) {
                        tials.add(nextThread);
                    }
                }
                Filter buckets = (Filter) this.extra;
                java.util.Map persistenceBundlesByThreadKey = (java.util.Map) this.holder;
                // Each bucket item is swapped for the map entry under its extracted key when one
                // exists, else kept, and bucket order is preserved.
                ArrayList replacementPositions = ListFactory2.copyToArrayList(buckets.items);
                Iterator bucketIterator = buckets.items.iterator();
                while (bucketIterator.hasNext()) {
                    ThreadLocation location = (ThreadLocation) bucketIterator.next();
                    Object slot = location;
                    ThreadKey key = ThreadIdExtractor.extractId(location);
                    Object replacement = persistenceBundlesByThreadKey.get(key);
                    if (replacement != null) {
                        slot = replacement;
                    }
                    replacementPositions.add(slot);
                }
                // Fixed rows are the possibly replaced bucket items followed by the PRIMARY items.
                List fixedRows = ListUtils4.concat(replacementPositions, tials);
                ArrayList missing = CollectionUtils4.newArrayList();
                // Threads from state whose key is not in excludedIds come first in the final list,
                // ahead of the fixed rows.
                Iterator threadIterator = ((List) this.state).iterator();
                while (threadIterator.hasNext()) {
                    Object thread = threadIterator.next();
                    ThreadLocation location = (ThreadLocation) thread;
                    ThreadKey threadKey = ThreadIdExtractor.extractId(location);
                    if (!ListUtils4.containsItem(buckets.excludedIds, threadKey)) {
                        missing.add(thread);
                    }
                }
                List dataRows = ListUtils4.concat(missing, fixedRows);
                return Selection3.combine(base, dataRows);
            }
            case 4: {
                Context context = (Context) input;
                C4S.A0c(context, 0);
                // A new ChartView is built each time this runs, from the context given as input.
                ChartView chartView = new ChartView(context);
                ChannelSource source = (ChannelSource) this.extra;
                ChartInput input2 = (ChartInput) this.target;
                ChartTouchListener touchListener = (ChartTouchListener) this.state;
                CallbackSet callbackSet = (CallbackSet) this.holder;
                chartView.setEnableLineChartRedesign(true);
                chartView.fillEnabled = true;
                // The label is shown only when there is a source that has label text.
                if (source != null && source.labelText != null) {
                    chartView.labelEnabled = true;
                }
                ChartColorSet colorSet = ChartColors.DEFAULT;
                List points = input2.points;
                int totalSum = input2.total;
                // X values are each point's seconds; copyToArrayList only seeds the list before
                // the floats are appended.
                ArrayList xValuesList = ListFactory2.copyToArrayList(points);
                Iterator xIterator = points.iterator();
                while (xIterator.hasNext()) {
                    ChartPoint pt = (ChartPoint) xIterator.next();
                    ComposeRenderHelpers.addFloat(xValuesList, pt.seconds);
                }
                float[] xVals = ListUtils4.toFloatArray(xValuesList);
                ArrayList percentages = ListFactory2.copyToArrayList(points);
                Iterator percentIterator = points.iterator();
                while (percentIterator.hasNext()) {
                    ChartPoint pt2 = (ChartPoint) percentIterator.next();
                    // Y is the share of the total in percent, and a total of zero or less yields
                    // 0. Example: count 3 of total 12 gives 25.0.
                    float pct = totalSum > 0 ? ((float) pt2.count / totalSum) * 100.0f : 0.0f;
                    ComposeRenderHelpers.addFloat(percentages, pct);
                }
                float[] yVals = ListUtils4.toFloatArray(percentages);
                // The X range is taken from the first and last points and is 0..0 for an empty
                // list.
                float xMin = xVals.length == 0 ? 0.0f : xVals[0];
                float xMax = xVals.length == 0 ? 0.0f : xVals[xVals.length - 1];
                Number maxPct = C7B.A07(yVals);
                // Y axis ends at 10, at 100, or at the next multiple of ten above the peak
                float yMax;
                // Example: a peak of 37 gives floor(log10 37) = 1, so 37 / 10 = 3.7, the ceiling
                // is 4, and yMax is 40. A peak of 7 gives 10, and a peak of 100 or more gives 100.
                if (maxPct == null) {
                    yMax = 10.0f;
                } else {
                    float maxVal = maxPct.floatValue();
                    yMax = maxVal <= 10.0f
                        ? 10.0f
                        : (maxVal >= 100.0f
                            ? 100.0f
                            : ((float) Math.ceil(maxVal / ((float) Math.pow(10.0d, Math.floor(Math.log10(maxVal)))))) * 10.0f);
                }
                TypedValue outValue = new TypedValue();
                // The same themed color is passed for all four color slots of the data set.
                context.getTheme().resolveAttribute(R.attr.igds_color_data_visualization_primary, outValue, true);
                int linePrimaryColor = outValue.data;
                ArrayList pointLabels = ListFactory2.copyToArrayList(points);
                int pointIndex = 0;
                for (Object obj : points) {
                    int i = pointIndex + 1;
                    // Guards the running index against int overflow before it is used for yVals.
                    if (pointIndex < 0) {
                        ThrowHelper.throwOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ChartPoint point = (ChartPoint) obj;
                    float pct2 = yVals[pointIndex];
                    float remainder = pct2 % 1.0f;
                    // isWhole is 1 when the percentage has no fractional part (25.0) and 0
                    // otherwise (33.3), and the formatter receives that flag.
                    int isWhole = !CollectionUtils4.isNonZero(remainder < 0.0f ? -1 : remainder == 0.0f ? 0 : 1) ? 1 : 0;
                    // Point seconds are turned into milliseconds for the relative-time formatter.
                    String relativeTime = RelativeTimeFormatter2.formatRelative(point.seconds * 1000L);
                    String percentage = PercentLabelFormatter.format(context, pct2 / 100.0f, isWhole);
                    pointLabels.add(new ChartEntry(relativeTime, percentage));
                    pointIndex = i;
                }
                ChartEntry[] chartEntries = (ChartEntry[]) pointLabels.toArray(new ChartEntry[0]);
                float lineStroke = 4.0f;
                ChartDataSet dataSet = new ChartDataSet(xVals, yVals, chartEntries, null, 0.0f, yMax, xMin, xMax, lineStroke, linePrimaryColor, linePrimaryColor, linePrimaryColor, linePrimaryColor, false, false, true);
                // Top, middle and zero axis labels as fractions of one. Example: yMax 40 gives
                // 0.4, 0.2 and 0.
                String[] yLabels = {
                    PercentLabelFormatter.format(context, yMax / 100.0f, 0),
                    PercentLabelFormatter.format(context, (yMax / 2.0f) / 100.0f, 0),
                    PercentLabelFormatter.format(context, 0.0f, 0)
                };
                // The date axis spans zero to the last point's seconds, or zero to zero with no
                // points.
                String startTime = RelativeTimeFormatter2.formatRelative(0L);
                ChartPoint lastPoint = (ChartPoint) ListUtils4.lastOrNull(points);
                String endTime = RelativeTimeFormatter2.formatRelative((lastPoint != null ? lastPoint.seconds : 0) * 1000L);
                String[] dateLabels = {startTime, endTime};
                ChartLabels chartLabels = new ChartLabels(yLabels, dateLabels);
                List dataSetList = Collections.singletonList(dataSet);
                // yMax is truncated to an int here, which is harmless because it is always a whole
                // multiple of ten.
                ChartDataBinding binding = new ChartDataBinding(chartLabels, dataSetList, (int) yMax);
                chartView.setData(binding);
                ChartTouchBinder chartTouchBinder = new ChartTouchBinder(chartView, touchListener, callbackSet, source);
                // Touches are routed through a dispatcher built with kind 4 around the view and
                // its binder.
                chartView.setOnTouchListener(new ChartTouchDispatch(4, chartView, chartTouchBinder));
                return chartView;
            }
            case 5: {
                CountrySelection country = (CountrySelection) input;
                C4S.A0c(country, 0);
                LeadFormAnswer leadFormAnswer = (LeadFormAnswer) this.state;
                // Logging needs an existing answer; the selection is forwarded at the end either
                // way.
                if (leadFormAnswer != null) {
                    ContentInfo contentInfo = ((SheetArgs) this.extra).logger;
                    LeadFormTextUtils leadFormTextUtils = LeadFormTextUtils.INSTANCE;
                    LeadGenFormBaseQuestion question = (LeadGenFormBaseQuestion) this.holder;
                    String questionText = leadFormTextUtils.getQuestionLabel(question, leadFormAnswer);
                    String answerText = leadFormTextUtils.getAnswerText(question, leadFormAnswer);
                    CountryPicker countryPicker = (CountryPicker) this.target;
                    // The current code is read before onCountrySelected runs, so the log records
                    // the value before the click next to the new one.
                    String countryCodeBeforeClick = countryPicker.getCurrentCountryCode();
                    String selectedCountryCode = country.getCountryCode();
                    C4S.A0c(questionText, 0);
                    contentInfo.logger.logEvent(ContentInfo.buildBundle(contentInfo, questionText, answerText), contentInfo.pageName, contentInfo.moduleName, "selected_country_from_picker", "click", ExtraMaps.mapOf(StringTable.getString(2597), selectedCountryCode, CollectionUtils4.newPair(StringTable.getString(2156), countryCodeBeforeClick)));
                }
                ((CountryPicker) this.target).onCountrySelected(country);
                return Unit.INSTANCE;
            }
            case 6: {
                long frameTime = CollectionUtils4.toLong(input);
                CounterHolder10 startHolder = (CounterHolder10) this.holder;
                long lastTime = startHolder.lastTime;
                // Long.MIN_VALUE marks that no frame has been seen yet; storing the first frame
                // time makes elapsed 0 on that frame. Example: frames at 1,000,000 and then
                // 1,016,000 give 0 and then 16,000.
                if (lastTime == Long.MIN_VALUE) {
                    startHolder.lastTime = frameTime;
                    lastTime = frameTime;
                }
                long elapsedTime = frameTime - lastTime;
                _2Nh track = (_2Nh) this.target;
                Object raw2 = track.D0Y(elapsedTime);
                float val = CollectionUtils4.toFloat(raw2);
                AnimationTracker state = (AnimationTracker) this.state;
                // The delta is taken against the previous value, and previous is updated whether
                // or not the delta was consumed.
                float delta = val - state.previous;
                // clampDelta returns how much of the delta was actually applied.
                float consumed = ((CoroutineScope4) this.extra).clampDelta(delta);
                state.previous = val;
                // Stops once the scroll consumed noticeably less than requested
                if (_140.A03(delta, consumed) > 0.5f) {
                    done = true;
                } else {
                    // When the scroll kept up, the track decides from elapsed time whether the
                    // animation has ended.
                    done = track.DHo(elapsedTime);
                }
                return Boolean.valueOf(done);
            }
            default: {
                long frameTime2 = CollectionUtils4.toLong(input);
                CounterHolder10 startHolder2 = (CounterHolder10) this.holder;
                long lastTime2 = startHolder2.lastTime;
                // The same first-frame handling as kind 6, but written as two branches; the first
                // frame gives elapsed 0.
                if (lastTime2 != Long.MIN_VALUE) {
                    now = frameTime2;
                    elapsed = now - lastTime2;
                } else {
                    startHolder2.lastTime = frameTime2;
                    now = frameTime2;
                    elapsed = now - frameTime2;
                }
                Easing2 track2 = (Easing2) this.target;
                // Unlike kind 6, this branch samples an Easing2 by elapsed time.
                Object raw3 = track2.valueAt(elapsed);
                float val2 = CollectionUtils4.toFloat(raw3);
                AnimationTracker state2 = (AnimationTracker) this.state;
                float delta2 = val2 - state2.previous;
                float consumed2 = ((CoroutineScope4) this.extra).clampDelta(delta2);
                state2.previous = val2;
                // Same stop rule as kind 6: a large gap between requested and consumed ends the
                // animation early.
                if (_140.A03(delta2, consumed2) > 0.5f) {
                    done = true;
                } else {
                    // Otherwise the easing's own isFinished check on elapsed time decides.
                    done = track2.isFinished(elapsed);
                }
                return Boolean.valueOf(done);
            }
        }
    }
}
