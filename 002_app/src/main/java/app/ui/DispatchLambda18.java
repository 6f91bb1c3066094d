/*
 * Implements one single-argument function that runs one of 29 unrelated UI handlers, chosen by the
 * `kind` fixed at construction. The `owner` and `extra` objects captured with it are cast to
 * whatever types the chosen branch expects. Control leaves `invoke` through nested labeled blocks.
 * Most branches exit at `done` and return `Unit`. Kinds 5, 8 and 9 exit at `finish` to call a
 * result callback. Kinds 12, 13 and 17 feed a shared receiver and argument into one function call.
 * Several kinds return their own value instead, and many branches update an `AtomicState` with a
 * read, rebuild and accept retry loop.
 */
package app.ui;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.view.animation.Interpolator;

import androidx.compose.runtime.MutableState;

import com.facebook.browser.lite.chrome.container.DefaultBrowserLiteChrome;
import com.dalnera.barcelona.messaging.createchat.viewmodel.CreateGroupChatViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.gaming.gamehub.ui.GameHubViewModel;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingInboxNavigationLogger;
import com.meta.hatch.shopping.model.PdpActionIntent;
import com.meta.hatch.ui.ccv.HatchCcvViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda18 extends LambdaBase implements Function1 {
    /**
     * Selects the branch in `invoke`: 0 to 27 each have a case, and any other value, negative ones
     * included, runs the default clip-event branch.
     */
    public final int kind;
    /**
     * Second captured object. Its type depends on `kind`: a function, a context, a state flow, a
     * logger, a list or a model, among others.
     */
    public final Object extra;
    /**
     * First captured object. It is usually the component the branch acts on, and its type also
     * depends on `kind`.
     */
    public final Object owner;

    /**
     * Argument order is `kind`, `owner`, `extra`, while the fields are assigned in a different
     * order. Callers must pass `owner` second for the casts in `invoke` to hold.
     */
    public DispatchLambda18(int kind, Object owner, Object extra) {
        super(1);
        this.kind = kind;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * A `kind` paired with `owner` or `extra` of the wrong type fails with a `ClassCastException`
     * at the first cast in that branch. Branches that need a non-null input check it through
     * `Checks` before use.
     */
    @Override
    public final Object invoke(Object input) {
        // Labeled blocks give four exits. `done` skips straight to the `Unit` return. `finish`
        // runs `callback.onResult`. `merge` runs `BundleUtils2.invokeFunction1`. Leaving the
        // switch itself sets `receiver` to `extra` and then falls into the same call.
        done: {
            String text;
            Context context;
            ResultCallback callback;
            finish: {
                Object argument;
                Object receiver;
                merge: {
                    dispatch: switch (kind) {
                        case 0:
                            {
                                // The input is treated as a list of entries. The same list is both
                                // scanned here and handed to the splitter below.
                                List list = MathUtil.asList(input);
                                for (ModuleEntry entry : (List<ModuleEntry>) list) {
                                    // Only entries typed "GARVORIA" reach the listener. The listener
                                    // is re-read for each entry and skipped while it is null.
                                    if ("GARVORIA".equals(entry.type)) {
                                        BlocksCallback callbackRef = ((Pipeline) owner).listener;
                                        if (callbackRef != null) {
                                            callbackRef.onBlocks(entry.payload);
                                        }
                                    }
                                }
                                Pipeline pipeline = (Pipeline) owner;
                                // The splitter processes the whole list, including the "GARVORIA"
                                // entries already forwarded.
                                int count = pipeline.splitter.process(list);
                                // `ready` is set after the splitter has run and before queued
                                // items are drained.
                                pipeline.ready = true;
                                List pending = pipeline.pending;
                                // Each queued item is checked for non-null, and the pipeline scope
                                // is re-checked on every pass. The list is then emptied so a later
                                // call does not see these items again.
                                for (Object item : pending) {
                                    Checks.requireNonNull(pipeline.scope);
                                    Checks.requireNotNull(item);
                                }
                                pending.clear();
                                // The count returned by the splitter is passed on as an int to the
                                // function captured in `extra`.
                                CollectionUtils.invokeInt((Function1) extra, count);
                                break done;
                            }
                        case 1:
                            {
                                // The drawable may be null, which means the icon fetch produced
                                // nothing.
                                Drawable drawable = (Drawable) input;
                                DefaultBrowserLiteChrome chrome = (DefaultBrowserLiteChrome) owner;
                                Interpolator interpolator = DefaultBrowserLiteChrome.ANIMATION_INTERPOLATOR;
                                // The pending fetch handle is cleared on every path through this
                                // branch, before the sheet check and before the null-drawable
                                // check.
                                chrome.pendingIconFetch = null;
                                AgenticSheet sheet = chrome.agenticSheet;
                                AgenticSheet expected = (AgenticSheet) extra;
                                String message = StringTable.get(1666);
                                // Identity comparison: the result is applied only if the chrome
                                // still holds the very sheet captured when the fetch began. If the
                                // sheet has since been replaced, the drawable is dropped silently.
                                if (sheet == expected) {
                                    if (drawable == null) {
                                        Logger7.warn(message, "AgenticSheet icon fetch failed; entrypoint stays hidden");
                                    } else {
                                        Integer defaultInt = IntConstants.defaultInt;
                                        if (!expected.closed) {
                                            // Linear search for the first item whose request code
                                            // matches `defaultInt`. The loop leaves `candidate`
                                            // null when the iterator runs out, so a sheet with no
                                            // matching item changes nothing.
                                            Iterator iterator = expected.items.iterator();
                                            Object candidate;
                                            do {
                                                boolean hasNext = iterator.hasNext();
                                                candidate = null;
                                                if (!hasNext) {
                                                    break;
                                                }
                                                candidate = iterator.next();
                                            } while (((LifecycleController) candidate).getRequestCode() != defaultInt);
                                            LifecycleController lifecycle = (LifecycleController) candidate;
                                            if (lifecycle != null) {
                                                lifecycle.setBackground(drawable);
                                                LifecycleController activeLifecycle = expected.active;
                                                // The sink is refreshed in place only when the
                                                // sheet's active item carries the same request code
                                                // and the matched item reports itself active. In
                                                // every other case, including a null active item,
                                                // the sheet is reset instead.
                                                if (activeLifecycle != null && activeLifecycle.getRequestCode() == defaultInt && lifecycle.isActive()) {
                                                    PresenterSink sink = expected.sink;
                                                    IconSpec iconState = lifecycle.getState();
                                                    sink.update(lifecycle.getPresenter(), iconState);
                                                } else {
                                                    expected.reset();
                                                }
                                            }
                                        }
                                    }
                                }
                                break done;
                            }
                        case 2:
                            {
                                IconSpec spec = (IconSpec) input;
                                Checks.requireNonNull(spec);
                                SessionStateComponent session = (SessionStateComponent) extra;
                                SessionPaymentGateway gateway;
                                Number number;
                                // With no session or no payment gateway, the status falls back to
                                // `defaultInt`, so later branches still have a number to read.
                                if (session != null && (gateway = session.getPaymentGateway()) != null) {
                                    number = gateway.getStatusCode();
                                } else {
                                    number = IntConstants.defaultInt;
                                }
                                ResourceResolver resolver = ResourceResolver.instance;
                                int intValue = number.intValue();
                                Integer iconKey;
                                // Status 1 selects the `altInt` icon key, while 0 or 2 select
                                // `defaultInt`. Any other status throws. For example, status 2
                                // yields `defaultInt`, which is then resolved to a drawable
                                // resource id.
                                if (intValue != 1) {
                                    if (intValue != 0 && intValue != 2) {
                                        throw ComposerUtils.illegalState();
                                    }
                                    iconKey = IntConstants.defaultInt;
                                } else {
                                    iconKey = IntConstants.altInt;
                                }
                                int resId = resolver.resolve(null, iconKey);
                                Drawable icon = ((Context) owner).getDrawable(resId);
                                // `mutate()` gives this icon its own drawable state, so changes
                                // made to it later do not carry over to other drawables loaded
                                // from the same resource. A missing drawable stays null.
                                Drawable mutableIcon = icon != null ? icon.mutate() : null;
                                // The icon is enabled only when the status equals `flagSet`. Label
                                // and badge are copied unchanged from the incoming spec.
                                boolean enabled = LambdaFactory.equalsValue(number, IntConstants.flagSet);
                                String label = spec.label;
                                Integer badge = spec.badgeCount;
                                return new IconSpec(mutableIcon, badge, label, enabled);
                            }
                        case 3:
                            ((ScreenHost) owner).attach((Context) extra);
                            return DelayedResult.create(64);
                        case 4:
                            {
                                String message = ComposerUtils.asString(input);
                                // Search text reaches the view model only while the chat state's
                                // visibility is something other than `flagSet`. Otherwise the
                                // typed text is ignored.
                                if (((ChatState) ComposerUtils.requireValue(extra)).visibility != IntConstants.flagSet) {
                                    ((CreateGroupChatViewModel) owner).onSearchTextChanged(message);
                                }
                                break done;
                            }
                        case 5:
                            {
                                // Kinds 5, 8 and 9 differ only in which owner supplies
                                // `resultCallback`. All three pass the input text and the `extra`
                                // context to it after the switch.
                                text = ComposerUtils.asString(input);
                                CreateGroupChatViewModel model = (CreateGroupChatViewModel) owner;
                                context = MathUtil.asContext(extra);
                                callback = model.resultCallback;
                                break finish;
                            }
                        case 6:
                            {
                                InboxThread thread = (InboxThread) input;
                                // Threads that report empty are ignored entirely: no state change
                                // and no draft rename.
                                Checks.checkIndex(thread, 0);
                                if (!thread.isEmpty()) {
                                    CreateGroupChatViewModel model = (CreateGroupChatViewModel) owner;
                                    AtomicState stateFlow = model.chatState;
                                    Object value;
                                    // Compare-and-set retry: the current value is re-read and a
                                    // copy carrying the thread id is built until `accept`
                                    // succeeds. A concurrent change between read and accept causes
                                    // another attempt rather than being overwritten.
                                    while (!stateFlow.accept(value = stateFlow.getValue(),
                                            ChatState.copyWith((ChatState) value, null, null, thread.threadId, null, 3967, false))) {}
                                    // The title is built from the thread name and the list
                                    // captured in `extra`. The draft is rewritten only when it
                                    // differs from the stored one, which avoids a redundant
                                    // rename.
                                    String title = ThreadTitleBuilder.build(thread.name, (List) extra, new MimeTypeDetector(21));
                                    DraftDatabase draftDatabase = model.draftDatabase;
                                    if (!SearchUtils.stringsEqual(draftDatabase.getDraft(), title)) {
                                        ThreadRenamer.renameThread(draftDatabase, title);
                                    }
                                }
                                break done;
                            }
                        case 7:
                            {
                                ((BcnFOAMessagingInboxNavigationLogger) owner).onFolderRefreshEnd();
                                AtomicState stateFlow = (AtomicState) extra;
                                Object current;
                                PaginationState pagination;
                                do {
                                    Object value;
                                    current = value = stateFlow.getValue();
                                    pagination = (PaginationState) value;
                                } while (!StateUpdates.updateStateWithParams(LoadState6.NotLoading, pagination.loadState, pagination, current, stateFlow));
                                break done;
                            }
                        case 8:
                            {
                                text = ComposerUtils.asString(input);
                                ChatLauncher launcher = (ChatLauncher) owner;
                                context = MathUtil.asContext(extra);
                                callback = launcher.resultCallback;
                                break finish;
                            }
                        case 9:
                            {
                                text = ComposerUtils.asString(input);
                                ChatListController controller = (ChatListController) owner;
                                context = MathUtil.asContext(extra);
                                callback = controller.resultCallback;
                                break finish;
                            }
                        case 10:
                            ((ScreenHost) owner).attach((Context) extra);
                            return CodeTable.lookupCode(29);
                        case 11:
                            {
                                ChannelState channel = (ChannelState) owner;
                                // The notification is shown before the state changes, using
                                // `extra` as the context and the channel's id.
                                NotificationHelper.show((Context) extra, channel.channelId);
                                AtomicState stateFlow = channel.stateFlow;
                                Object current;
                                Integer count;
                                boolean selected;
                                boolean visible;
                                do {
                                    Object value;
                                    current = value = stateFlow.getValue();
                                    SwitchState switchState = (SwitchState) value;
                                    count = switchState.count;
                                    selected = switchState.selected;
                                    visible = switchState.visible;
                                } while (!stateFlow.accept(current, new SwitchState(count, false, selected, visible)));
                                return CodeTable.lookupCode(30);
                            }
                        case 12:
                            {
                                String id = ComposerUtils.asString(input);
                                argument = id;
                                ReportPresenter presenter = (ReportPresenter) owner;
                                ChangeListener2 listener = presenter.listener;
                                if (listener != null) {
                                    // Finds the position of the first item whose id equals the
                                    // input. For items with ids a, b and c, input "c" gives 2 and
                                    // input "z" gives -1.
                                    Iterator iterator = ((ItemsSnapshot) presenter.items.getValue()).items.iterator();
                                    int index = 0;
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            index = -1;
                                            break;
                                        }
                                        if (id.equals(((ReportItem) iterator.next()).id)) {
                                            break;
                                        }
                                        index++;
                                    }
                                    Integer boxedIndex = index;
                                    // A missing id, index -1, becomes null, so navigation receives
                                    // no index rather than a negative one.
                                    Integer selectedIndex = boxedIndex.intValue() < 0 ? null : boxedIndex;
                                    UserSession session = presenter.session;
                                    ComposerLogger logger = presenter.logger;
                                    SerpRouter.navigate(GuidelinesEvent.VOTER_PROFILE_TAP, listener, logger, session, selectedIndex, presenter.extraA, presenter.extraB, id);
                                }
                                // This `break` leaves the switch whether or not a listener
                                // existed, so `extra` is always invoked with the id afterwards.
                                break;
                            }
                        case 13:
                            {
                                Checks.requireNonNull(input);
                                SortOption[] options = SortOption.values();
                                List candidates = (List) owner;
                                for (SortOption option : options) {
                                    argument = option;
                                    // Picks the sort option whose ordinal equals the input's
                                    // position in the `owner` list. For a list of x, y and z with
                                    // input y, position 1 selects the option with ordinal 1.
                                    if (option.ordinal() == candidates.indexOf(input)) {
                                        break dispatch;
                                    }
                                }
                                // Reached when no option matches, for example when the input is
                                // absent from the list and `indexOf` gives -1. In that case
                                // `extra` is not invoked.
                                break done;
                            }
                        case 14:
                            {
                                RenderScope drawScope = MathUtil.asRenderer(input);
                                List points = (List) extra;
                                MutableState state = (MutableState) owner;
                                for (PathPoint pathPoint : (List<PathPoint>) points) {
                                    PointF point = pathPoint.position;
                                    // The weight shrinks as the point moves away from the position
                                    // held in the state. A distance of 0.25 gives 0.75 before
                                    // `coerceToUnitFloat`.
                                    float weight = MathUtils.coerceToUnitFloat(1.0F - PointGeometry.aspectAdjustedDistance(point, (PointF) state.getValue()) / 1.0F);
                                    float startValue = pathPoint.start;
                                    // Linear interpolation from start to end. With start 10, end
                                    // 30 and weight 0.75, the value is 20 × 0.75 + 10 = 25.
                                    float value = (pathPoint.end - startValue) * weight + startValue;
                                    float x = point.x;
                                    long size = drawScope.packedSize();
                                    // The point's coordinates are multiplied by the two values
                                    // unpacked from the draw size. An x of 0.5 with 200 unpacked
                                    // gives 100. The two products are packed back into one long.
                                    long origin = ChangeTracker.packFloats(x * ComposerUtils.unpackX(size), point.y * ComposerUtils.unpackY(size, 4294967295L));
                                    int ordinal = pathPoint.kind.ordinal();
                                    // Ordinal 0 draws the outline below and ordinal 1 draws a
                                    // single arc segment. Ordinal 2 draws nothing, and any other
                                    // ordinal throws.
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            if (ordinal != 2) {
                                                throw ComposerUtils.illegalState();
                                            }
                                            continue;
                                        }
                                        long color = ColorConstants.defaultColor;
                                        drawScope.drawArcSegment(DefaultFill.instance, value, weight, 3, color, origin);
                                        continue;
                                    }
                                    long color = ColorConstants.defaultColor;
                                    BoundsRect bounds = OffsetCalculator.calculate(value, origin);
                                    // Closed outline of straight segments joined by 45-degree arcs around the bounds.
                                    PathBuilder2 path = PathBuilderFactory.create();
                                    float right = bounds.right;
                                    float left = bounds.left;
                                    float span = right - left;
                                    // Outline proportions come from the bounds width. A width of
                                    // 48 gives a step of 6, a third-step of 8, a half-step of 3
                                    // and a double third-step of 16.
                                    float step = span / 8.0F;
                                    float thirdStep = span / 6.0F;
                                    long centerPacked = bounds.packedCenter();
                                    float centerY = ChangeTracker.extractX(centerPacked);
                                    float halfStep = step / 2.0F;
                                    float topY = centerY - halfStep;
                                    float leftPlusStep = left + step;
                                    // Eight arcs of 45 degrees start at 180, 225, 270, 315, 0, 45,
                                    // 90 and 135, so together they sweep a full turn. Top, right
                                    // and bottom each use two arcs over a shared rectangle.
                                    path.addArc(MathUtil.newRect(left, topY, leftPlusStep, topY + step), 180.0F, 45.0F, false);
                                    float twoThird = 2.0F * thirdStep;
                                    float top = bounds.top;
                                    float topPlusThird = top + twoThird;
                                    path.lineTo(left + twoThird, topPlusThird);
                                    float centerX = ChangeTracker.extractY(centerPacked);
                                    float leftX = centerX - halfStep;
                                    path.lineTo(leftX, top + halfStep);
                                    float leftXPlusStep = leftX + step;
                                    float topPlusStep = top + step;
                                    path.addArc(MathUtil.newRect(leftX, top, leftXPlusStep, topPlusStep), 225.0F, 45.0F, false);
                                    path.addArc(MathUtil.newRect(leftX, top, leftXPlusStep, topPlusStep), 270.0F, 45.0F, false);
                                    float rightThird = centerX + thirdStep;
                                    path.lineTo(rightThird, topPlusThird);
                                    // `lowY` sits 6 / 1.8 ≈ 3.33 above the vertical centre for a
                                    // step of 6, slightly more than the half-step. The right and
                                    // closing arcs use it as their top edge.
                                    float lowY = centerY - step / 1.8F;
                                    path.lineTo(right - halfStep, lowY);
                                    float rightInner = right - step;
                                    float rightXPlusStep = rightInner + step;
                                    float lowYPlusStep = lowY + step;
                                    path.addArc(MathUtil.newRect(rightInner, lowY, rightXPlusStep, lowYPlusStep), 315.0F, 45.0F, false);
                                    path.addArc(MathUtil.newRect(rightInner, lowY, rightXPlusStep, lowYPlusStep), 0.0F, 45.0F, false);
                                    float bottom = bounds.bottom;
                                    float bottomMinusThird = bottom - twoThird;
                                    path.lineTo(rightThird, bottomMinusThird);
                                    path.lineTo(centerX + halfStep, bottom - halfStep);
                                    float bottomY = bottom - step;
                                    float bottomYPlusStep = bottomY + step;
                                    path.addArc(MathUtil.newRect(leftX, bottomY, leftXPlusStep, bottomYPlusStep), 45.0F, 45.0F, false);
                                    path.addArc(MathUtil.newRect(leftX, bottomY, leftXPlusStep, bottomYPlusStep), 90.0F, 45.0F, false);
                                    path.lineTo(centerX - thirdStep, bottomMinusThird);
                                    path.lineTo(left + halfStep, centerY + halfStep);
                                    path.addArc(MathUtil.newRect(left, lowY, leftPlusStep, lowYPlusStep), 135.0F, 45.0F, false);
                                    // The path is filled with the same weight used for arc
                                    // segments, so fainter points yield fainter shapes.
                                    drawScope.drawPath(path, DefaultFill.instance, weight, 3, color);
                                }
                                break done;
                            }
                        case 15:
                            {
                                GameHubAction action = (GameHubAction) input;
                                Checks.requireNonNull(action);
                                // The state callback sees every action first, including ones that
                                // end in an exception below.
                                ActionStateHelper.invokeStateCallback((StateHolder5) extra, action);
                                if (action instanceof ShareSelected) {
                                    HubEventSink hub = ((GameHubViewModel) owner).hubEventSink;
                                    ShareSelected selected = (ShareSelected) action;
                                    ShareTargetInfo info = selected.target;
                                    // Mode 0 maps to `flagSet` and mode 1 to `defaultInt`, and any
                                    // other mode throws before anything is dispatched.
                                    int intValue = selected.mode.intValue();
                                    Integer modeValue;
                                    if (intValue != 0) {
                                        if (intValue != 1) {
                                            throw ComposerUtils.illegalState();
                                        }
                                        modeValue = IntConstants.defaultInt;
                                    } else {
                                        modeValue = IntConstants.flagSet;
                                    }
                                    hub.dispatch(info, modeValue);
                                    break done;
                                }
                                if (action.equals(ShareSystemTarget.INSTANCE)) {
                                    ((GameHubViewModel) owner).hubEventSink.clear();
                                    break done;
                                }
                                // The listed actions are accepted with no further work here. Any
                                // action outside them and the two handled above throws.
                                if (!(action instanceof ShareDismissed) && !(action instanceof ShareSent) && !(action instanceof ShareFailed)
                                        && !(action instanceof ShareRetried) && !(action instanceof ShareCancelled) && !(action instanceof ShareOpened)
                                        && !(action instanceof ShareHidden) && !(action instanceof ShareReset) && !(action instanceof ShareStarted)
                                        && !action.equals(ShareAddStoryTarget.INSTANCE) && !action.equals(ShareReelsTarget.INSTANCE)) {
                                    throw ComposerUtils.illegalState();
                                }
                                break done;
                            }
                        case 16:
                            // Identity check: only the exact `ERROR` constant reports an error. In
                            // every case the same fixed `Result3` is returned.
                            if (extra == LoadState2.ERROR) {
                                ((ComposeModel) owner).getState().reportError();
                            }
                            return Result3.of(36);
                        case 17:
                            {
                                MenuAction action = (MenuAction) input;
                                argument = action;
                                Checks.requireNonNull(argument);
                                ((ComposeModel) extra).setError(action.ordinal(), null);
                                receiver = owner;
                                break merge;
                            }
                        case 18:
                            {
                                MenuAction action = (MenuAction) input;
                                Checks.requireNonNull(action);
                                ((ComposeModel) extra).setError(action.ordinal(), null);
                                ((ThumbnailBuilder) owner).primaryLink.publish(action);
                                break done;
                            }
                        case 19:
                            {
                                TabMapper tab = (TabMapper) input;
                                Checks.requireNonNull(tab);
                                ComposeModel composeModel = (ComposeModel) extra;
                                int index = tab.index;
                                String key = tab.name;
                                composeModel.setError(index, key);
                                InsightsViewModel insights = (InsightsViewModel) owner;
                                // The selected tab name is written to the store under
                                // "selected_tab" before the state update.
                                insights.store.put("selected_tab", key);
                                AtomicState stateFlow = insights.stateFlow;
                                Object current;
                                AudioMixingState mixing;
                                Selection selection;
                                FeedState timeline;
                                PlaybackState playback;
                                do {
                                    Object value;
                                    current = value = stateFlow.getValue();
                                    mixing = (AudioMixingState) value;
                                    selection = mixing.selection;
                                    timeline = mixing.timeline;
                                    playback = mixing.playbackState;
                                } while (!stateFlow.accept(current, AudioMixingState.create(tab, selection, mixing.metadataState, playback, timeline)));
                                // Runs after the new state is committed, so it sees the updated
                                // tab.
                                insights.onTabSelected(tab);
                                break done;
                            }
                        case 20:
                            {
                                String key = ListFactory3.castToString(input);
                                EventLogger10 logger = (EventLogger10) extra;
                                // The age-confirmation log fires on every call, including when the
                                // key is already selected.
                                Logger3.logAgeConfirmationShown(ActionType7.AGE_CONFIRMATION, logger);
                                AtomicState stateFlow = ((HatchCcvViewModel) owner).uiState;
                                Object current;
                                CcvState ccv;
                                do {
                                    Object value;
                                    current = value = stateFlow.getValue();
                                    ccv = (CcvState) value;
                                    // Selecting the key that is already current leaves the state
                                    // unchanged, but it still goes through `accept`.
                                    if (!key.equals(ccv.key)) {
                                        Iterator iterator = ccv.items.iterator();
                                        CcvSource source;
                                        Object candidate;
                                        // Looks up the entry whose id equals the key. `source`
                                        // stays null when none matches, and the copy is still made
                                        // with the new key.
                                        do {
                                            boolean hasNext = iterator.hasNext();
                                            source = null;
                                            if (!hasNext) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                        } while (!key.equals(((CcvEntry) candidate).id));
                                        CcvEntry entry = (CcvEntry) candidate;
                                        if (entry != null) {
                                            source = entry.source;
                                        }
                                        // The search runs again on each retry, so the source
                                        // always comes from the state version that `accept`
                                        // compares against.
                                        ccv = HatchCcvViewModel.withDerivedState(CcvState.copyWith(source, null, ccv, null, "", key, 133624823));
                                    }
                                } while (!stateFlow.accept(current, ccv));
                                break done;
                            }
                        case 21:
                            {
                                PdpActionIntent intent = (PdpActionIntent) input;
                                Checks.requireNonNull(intent);
                                if (intent.equals(AddToCartIntent.INSTANCE)) {
                                    ((ProductDetailsViewModel) owner).onAddToCart();
                                    break done;
                                }
                                if (intent.equals(RefreshIntent.INSTANCE)) {
                                    ((ProductDetailsViewModel) owner).onRefresh();
                                    break done;
                                }
                                AppViewModelHolder holder;
                                String query;
                                // Both query intents end in the same `select` call, each with its
                                // own query. Any intent not handled here throws.
                                if (intent instanceof SearchQueryHolder) {
                                    holder = (AppViewModelHolder) extra;
                                    query = ((SearchQueryHolder) intent).query;
                                } else {
                                    if (!(intent instanceof ClearQueryIntent)) {
                                        throw ComposerUtils.illegalState();
                                    }
                                    holder = (AppViewModelHolder) extra;
                                    query = ((ClearQueryIntent) intent).query;
                                }
                                holder.select(query);
                                break done;
                            }
                        case 22:
                            {
                                NestedKeyItem item = (NestedKeyItem) input;
                                Checks.requireNonNull(item);
                                EventLogger10 logger = (EventLogger10) extra;
                                // The revoke is logged before the item is removed from the loader.
                                HatchLoggerHost.logAction(ActionType7.REVOKE, logger, ResourceStrings.lookupString(78), "revoke");
                                ((ConnectorPageLoader) owner).remove(item);
                                break done;
                            }
                        case 23:
                            {
                                String key = ComposerUtils.asString(input);
                                EventLogger10 logger = (EventLogger10) extra;
                                Action4 entry = Action4.DEFAULT_ENTRY;
                                ActionLogger.logEvent(ActionType7.SELECT, logger, entry, key);
                                AtomicState stateFlow = ((HatchAgentDetailsViewModel) owner).state;
                                Object current;
                                AgentDetailsState details;
                                String name;
                                String id;
                                ItemList2 tags;
                                do {
                                    Object value;
                                    current = value = stateFlow.getValue();
                                    details = (AgentDetailsState) value;
                                    name = details.name;
                                    id = details.id;
                                    tags = details.tags;
                                } while (!stateFlow.accept(current, AgentDetailsState.copyOf(name, id, key, details.status, tags, details.avatar, details.updatedAt, details.createdAt)));
                                break done;
                            }
                        case 24:
                            {
                                ReminderResult result = (ReminderResult) input;
                                Checks.requireNonNull(result);
                                Stoppable stoppable = (Stoppable) extra;
                                String key = stoppable.key;
                                OnReachMetricLog metric = null;
                                ReminderStatus status = result.status;
                                String title = result.title;
                                String subtitle = result.subtitle;
                                CallerInfo caller = result.caller;
                                Long timestamp = result.timestamp;
                                String body = result.body;
                                ReminderExtra extraInfo = result.extra;
                                // The key taken from the stoppable must be non-empty. The check
                                // comes after the result's fields are read but before anything is
                                // built or logged.
                                Checks.requireNotEmpty(key);
                                // Copies the incoming result but carries the stoppable's key,
                                // which the incoming result's own key field never supplies.
                                ReminderResult result1 = new ReminderResult(caller, status, extraInfo, timestamp, title, key, subtitle, body);
                                ReminderNotifier notifier = ((StopHolder) owner).notifier;
                                // Without a notifier, nothing is logged, but the callback below
                                // still receives the rebuilt result.
                                if (notifier != null) {
                                    SessionRequest session = stoppable.session;
                                    ReminderStatus status1 = result1.status;
                                    int dropped;
                                    Integer failedCode;
                                    // A `FAILED` status marks the registration as dropped and uses
                                    // `failedCode`. Every other status uses `flagSet` and no drop
                                    // reason.
                                    if (status1 == ReminderStatus.FAILED) {
                                        dropped = 1;
                                        failedCode = IntConstants.failedCode;
                                    } else {
                                        dropped = 0;
                                        failedCode = IntConstants.flagSet;
                                    }
                                    String subtitle1 = result1.subtitle;
                                    String title1 = result1.title;
                                    int ordinal = status1.ordinal();
                                    Long valueLong = null;
                                    String eventName;
                                    // Ordinal 0 logs "reached", 1 logs "fell_below" and 2 logs no
                                    // event name. Any other ordinal throws before logging.
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            if (ordinal != 2) {
                                                throw ComposerUtils.illegalState();
                                            }
                                            eventName = null;
                                        } else {
                                            eventName = "fell_below";
                                        }
                                    } else {
                                        eventName = "reached";
                                    }
                                    String dropReason = dropped != 0 ? "registration_dropped" : null;
                                    CallerInfo caller1 = result1.caller;
                                    // A metric is built only when the result names a caller, and a
                                    // numeric value only when its extra and that extra's value are
                                    // both present. Otherwise null is logged for them.
                                    if (caller1 != null) {
                                        metric = ReminderNotifier.buildMetric(caller1, notifier);
                                    }
                                    ReminderExtra extra1 = result1.extra;
                                    if (extra1 != null) {
                                        Integer extraValue = extra1.value;
                                        if (extraValue != null) {
                                            valueLong = MapFactory.toLong(extraValue);
                                        }
                                    }
                                    ReminderNotifier.logReminder(metric, session, notifier, failedCode, valueLong, subtitle1, title1, eventName, dropReason);
                                }
                                stoppable.callback.invoke(result1);
                                break done;
                            }
                        case 25:
                            ((ClipFragment) owner).surface = (ClipSurface) ((ClipBinding) extra).previewSize.getValue();
                            return new ClipStep(1);
                        case 26:
                            {
                                ClipFragment clip = (ClipFragment) owner;
                                Size value = (Size) ((ClipBinding) extra).sizeFlow.getValue();
                                ClipViewModel viewModel = ClipFragment.viewModelOf(clip);
                                ClipDelegate delegate = ClipFragment.delegateOf(clip);
                                // A null size fails here, before either view-model field is
                                // written. The same size goes to both render and crop state before
                                // `bind` runs.
                                Checks.requireNonNull(value);
                                viewModel.renderSize.size = value;
                                viewModel.cropSize.value = value;
                                ClipViewModel.bind(delegate, viewModel);
                                return new ClipStep(2);
                            }
                        case 27:
                            {
                                ClipViewModel viewModel = ClipFragment.viewModelOf((ClipFragment) owner);
                                int index = ActionStateHelper.readIntState(((ClipBinding) extra).flags);
                                // Frame count is written from the binding's flags only while the
                                // view model is not yet ready. Once ready, later calls leave it
                                // alone.
                                if (!viewModel.ready) {
                                    CollectionUtils.setInt(viewModel.frames, index);
                                }
                                return new ClipStep(4);
                            }
                        default:
                            {
                                ClipEvent clipEvent = (ClipEvent) input;
                                Checks.requireNonNull(clipEvent);
                                FeedRequest request = (FeedRequest) extra;
                                // Analytics are sent only when a request is present and the event
                                // passes sampling. The fragment handles the event in every case.
                                if (request != null) {
                                    ModuleProvider module = request.moduleHolder.module;
                                    FeedRequestBuilder builder = request.builder;
                                    AnalyticsEvent8 event = MathUtil.newEvent(module);
                                    if (BundleUtils2.isEventSampled(event)) {
                                        event.setEntryValue(AnalyticsEvent4.TARGET_DEFAULT);
                                        FeedRequest.applyBuilder(event, builder);
                                        MathUtil.setEventKey(AnalyticsKey.DEFAULT_KEY, event);
                                        event.logEvent();
                                    }
                                }
                                ClipFragment.handleEvent(clipEvent, (ClipFragment) owner);
                                break done;
                            }
                    }
                    // Reached only when the switch is left by a `break`, which happens in kinds 12
                    // and 13. In both, `extra` becomes the function that receives `argument`.
                    receiver = extra;
                }
                // Shared tail for kinds 12, 13 and 17: invokes the receiver with the chosen
                // argument.
                BundleUtils2.invokeFunction1(receiver, argument);
                break done;
            }
            // Shared tail for kinds 5, 8 and 9: hands the captured context and the input text to
            // the owner's callback.
            callback.onResult(context, text);
        }
        // Every branch that does not return its own value ends here with `Unit`.
        return Unit.INSTANCE;
    }
}
