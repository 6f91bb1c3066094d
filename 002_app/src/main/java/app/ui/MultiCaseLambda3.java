/*
 * Implements one two-argument callback whose behaviour is chosen by the integer variant fixed at
 * construction, running against the single captured receiver. invoke switches on the variant and
 * each case casts first, second and receiver to the types that case needs. Results leave in one of
 * four ways: some cases return a value directly, some build a Function0 that is wrapped in a
 * FunctionWrapper, some pick an index for a FetchAction, and the rest finish with a side effect
 * and return Unit.INSTANCE. The nested labels l1, l2 and l3 route control from each case to the
 * right exit.
 */
package app.ui;

import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Constraints;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.facebook.common.time.RealtimeSinceBootClock;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.profile.edit.username.domain.EditProfileUsernameUseCase;
import com.dalnera.ui.widget.gradientspinner.GradientSpinner;
import com.dalnera.ui.widget.heartemitter.IconEmitterView;
import com.dalnera.ui.widget.mediapicker.Folder;
import com.dalnera.video.live.mvvm.model.datasource.searchlive.SearchLiveChainingPageSource;
import com.meta.hatch.network.HatchNoiseNetworkClient;

import instagram.features.creation.capture.gallery.ui.preview.GalleryPreviewMultiselectPager;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Two-argument lambda whose behaviour is selected by {@code variant}; {@code receiver} is the captured object.
 */
public final class MultiCaseLambda3 extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the case that invoke runs. It is fixed for the object's lifetime, and any value
     * without its own case label, including negatives and values of 25 or more, falls to the
     * default page-source branch.
     */
    public final int variant;
    /**
     * The single captured object that every case casts to its own expected type. A mismatch
     * between variant and receiver type only shows up when invoke runs, as a ClassCastException.
     */
    public final Object receiver;

    /**
     * The pairing of receiver and variant is the caller's responsibility, because nothing here
     * checks that the receiver fits the chosen case. super(2) passes the arity, matching the two
     * parameters of invoke.
     */
    public MultiCaseLambda3(Object receiver, int variant) {
        super(2);
        this.variant = variant;
        this.receiver = receiver;
    }

    /**
     * A switch whose cases leave by different routes. A case that breaks l1 returns Unit.INSTANCE.
     * A case that breaks l2 wraps the Function0 it built. A case that breaks l3 becomes a
     * FetchAction with its chosen index. A plain break out of the switch builds a SwitchFunction3.
     * Cases 0, 8, 15 and the default case return their own results directly.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        l1: {
            Function0 function;
            l2: {
                ItemModel itemModel;
                int index;
                l3: {
                    ActiveSource source;
                    int kind;
                    MutableState state;
                    Object newValue;
                    switch (variant) {
                        case 0:
                            {
                                // first carries the time value and second the layout constraints.
                                // Constraints.A00 derives the float width that is handed to the
                                // animation action below.
                                long time = ((LongPair6) first).value;
                                float maxWidth = Constraints.A00(((Constraints) second).A00);
                                CMx sheet = (CMx) receiver;
                                // The action fills the TransitionBuilder when invoked. Its
                                // collected entries map becomes the set of states the selector can
                                // target, so the map must be complete before the lookups below.
                                SwitchedAnimationAction animation = new SwitchedAnimationAction(sheet, maxWidth, 0, time);
                                TransitionBuilder builder = new TransitionBuilder();
                                animation.invoke(builder);
                                java.util.Map map = builder.entries;
                                StateSelector selector = new StateSelector();
                                selector.states = map;
                                // Writing a volatile field after the selector's states are set
                                // keeps that store ordered before later reads on other threads.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // Picks the target from the sheet's current value by ordinal.
                                // Ordinal 0 always maps to Hidden. Ordinals 1 and 2 try
                                // PartiallyExpanded, then Expanded, then Hidden, keeping the first
                                // one present as a key. Any other ordinal throws.
                                int ordinal = ((CRn) sheet.A00.A0B.getValue()).ordinal();
                                CRn target;
                                if (ordinal != 0) {
                                    if (ordinal != 2 && ordinal != 1) {
                                        throw CollectionUtils4.illegalState();
                                    }
                                    target = CRn.PartiallyExpanded;
                                    // Worked example: if the entries hold only Expanded and
                                    // Hidden, the PartiallyExpanded lookup fails and the Expanded
                                    // lookup succeeds, so Expanded is paired with the selector.
                                    if (!selector.states.containsKey(target)) {
                                        target = CRn.Expanded;
                                        if (!selector.states.containsKey(target)) {
                                            target = CRn.Hidden;
                                        }
                                    }
                                } else {
                                    target = CRn.Hidden;
                                }
                                return CollectionUtils4.pairOf(selector, target);
                            }
                        case 1:
                            {
                                // first is the time as a long. When the web view has no host, the
                                // whole case does nothing except return Unit.
                                long time = CollectionUtils4.asLong(first);
                                WebViewRef webView = (WebViewRef) receiver;
                                BrowserHost host = webView.host;
                                if (host != null) {
                                    BrowserLiteFragment fragment = host.fragment;
                                    String title;
                                    // When the browser state is collapsed the title is left null,
                                    // so the optional title item below is never built in that
                                    // state.
                                    if (fragment.browserState.collapsed) {
                                        title = null;
                                    } else {
                                        title = webView.getTitle();
                                    }
                                    String url = webView.getUrl();
                                    boolean showTitle = CollectionUtils4.flagOf(fragment.titleEnabled);
                                    BrowserState browserState = fragment.browserState;
                                    // The browser state is checked before use; the list below
                                    // always starts with one TimedItem for the given time.
                                    Preconditions.checkIndex(browserState, 1);
                                    ArrayList list = CollectionUtils4.newArrayList();
                                    Integer integer = Constants2.ITEM_TYPE;
                                    list.add(new TimedItem(time, integer));
                                    // Only an expanded state gets the copied state and the extra
                                    // items, in this order: optional title, time, text, label. A
                                    // collapsed state renders a list holding just the TimedItem.
                                    if (!browserState.collapsed) {
                                        browserState = BrowserState.copyWith(browserState, null, null, null, 0, 262127, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                                false, false, false, true, false, false);
                                        // The title item is added only when the fragment's title
                                        // flag is on. The time, text and label items are added
                                        // regardless of that flag.
                                        if (showTitle) {
                                            TitleItem titleItem = new TitleItem();
                                            titleItem.text = title;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            list.add(titleItem);
                                        }
                                        TimeItem timeItem = new TimeItem();
                                        timeItem.time = time;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        list.add(timeItem);
                                        TextItem textItem = new TextItem();
                                        textItem.text = title;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        list.add(textItem);
                                        LabelItem labelItem = new LabelItem();
                                        labelItem.text = title;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        list.add(labelItem);
                                    }
                                    // browserState here is the possibly copied local value, so the
                                    // fragment always receives it. The URL is stored in that copy
                                    // only when no pending URL is already set, so an existing
                                    // pending URL is kept.
                                    fragment.browserState = browserState.pendingUrl == null
                                            ? BrowserState.copyWith(browserState, null, url, null, 0, 261887, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                            false, false, false, false, false, false) : browserState;
                                    // Renders the assembled list only after the fragment's state
                                    // has been replaced, so the render sees the updated state.
                                    BrowserHost.renderItems(host, webView, list);
                                }
                                break l1;
                            }
                        case 2:
                            // Cases 2, 4 and 7 share one shape: validate both arguments, give the
                            // item model an animator, then choose the FetchAction index. They
                            // differ only in where the animator comes from and in the index used:
                            // 21, 22 or 23.
                            itemModel = (ItemModel) second;
                            Preconditions.requireNonNull(first);
                            Preconditions.requireNonNullValue(itemModel);
                            itemModel.setItemAnimator(((ItemRegistry) receiver).animator);
                            index = 21;
                            break l3;
                        case 3:
                            // Cases 3 and 5 turn the two arguments into an ActiveSource and leave
                            // the switch with a plain break. Only these two cases reach the
                            // SwitchFunction3 construction, with kind 12 or 14.
                            source = BooleanUtils.asActiveSource(second, first);
                            kind = 12;
                            break;
                        case 4:
                            itemModel = (ItemModel) second;
                            Preconditions.requireNonNull(first);
                            Preconditions.requireNonNullValue(itemModel);
                            itemModel.setItemAnimator(((ItemRegistry) receiver).animator);
                            index = 22;
                            break l3;
                        case 5:
                            source = BooleanUtils.asActiveSource(second, first);
                            kind = 14;
                            break;
                        case 6:
                            {
                                // Registers the source with the receiver's registry and attaches
                                // card actions before building the runnable. The returned function
                                // therefore wraps a source that is already registered.
                                ActiveSource source1 = BooleanUtils.asActiveSource(second, first);
                                ItemRegistry env = (ItemRegistry) receiver;
                                env.registry.register(source1);
                                CardActions.attach(source1);
                                function = new ActionRunnable5(2, source1, env);
                                break l2;
                            }
                        case 7:
                            itemModel = (ItemModel) second;
                            Preconditions.requireNonNull(first);
                            Preconditions.requireNonNullValue(itemModel);
                            // Unlike cases 2 and 4, the receiver itself is the animator here
                            // rather than an ItemRegistry holding one.
                            itemModel.setItemAnimator((AnimatorCompat) receiver);
                            index = 23;
                            break l3;
                        case 8:
                            {
                                // first and second are read as the start and end of a range. The
                                // cache is keyed by start, and when that lookup yields null the
                                // first value in the cache is used instead.
                                int start = CollectionUtils4.asInt(first);
                                int end = CollectionUtils4.asInt(second);
                                LossResumeRecorder recorder = (LossResumeRecorder) receiver;
                                java.util.Map map = recorder.cache;
                                Object result = CoreUtils.mapGet(map, start);
                                if (result == null) {
                                    result = ListUtils4.firstValue(map.values());
                                    // Only when both the keyed lookup and the first-value fallback
                                    // give null is the range computed. So an entry for any other
                                    // start is returned in place of computing start to end.
                                    if (result == null) {
                                        return recorder.computeRange(start, end);
                                    }
                                }
                                return result;
                            }
                        case 9:
                            {
                                String query = (String) first;
                                SubListableList items = (SubListableList) second;
                                // The query is checked for the state copy. The loop below reads
                                // the flow's current value and then tries to swap in a copy that
                                // carries the query and items.
                                Preconditions.checkIndex(query, 0);
                                ARP flow = ((FontSession) receiver).stateFlow;
                                Object expected;
                                SuggestedUsersState current;
                                boolean hasItems;
                                // Retry until the state is replaced without a concurrent change.
                                do {
                                    Object value;
                                    expected = value = flow.getValue();
                                    current = (SuggestedUsersState) value;
                                    boolean isEmpty;
                                    // hasItems is false both for a null items list and for an
                                    // empty one, and true only for a non-null, non-empty list. For
                                    // example, null gives isEmpty true and so hasItems false.
                                    if (items != null) {
                                        boolean empty = items.isEmpty();
                                        isEmpty = false;
                                        if (empty) {
                                            isEmpty = true;
                                        }
                                    } else {
                                        isEmpty = true;
                                    }
                                    hasItems = !isEmpty;
                                } while (!flow.ANV(expected,
                                        SuggestedUsersState.copyWith(current, Constants2.SOURCE_TYPE, null, null, query, null, null, null, null, null, null, null,
                                        null, items, 262083, false, hasItems, false, false, false)));
                                break l1;
                            }
                        case 10:
                            // Compares by reference (!=), so an equal but distinct value object
                            // still replaces the entry. A new map is built with the entry and set
                            // on the state, rather than changing the old map in place.
                            Preconditions.requireNonNull(first);
                            Preconditions.requireNonNullValue(second);
                            state = (MutableState) receiver;
                            if (ViewMathUtils.getMapValue(state).get(first) != second) {
                                newValue = ComposeHelpers2.putMapEntry(first, second, ViewMathUtils.getMapValue(state));
                                state.setValue(newValue);
                            }
                            break l1;
                        case 11:
                            // The value test uses areEqual instead of a reference test, so an
                            // equal value is not written again. second has no null check here, so
                            // a null value can be stored.
                            Preconditions.requireNonNull(first);
                            state = (MutableState) receiver;
                            if (!Preconditions.areEqual(ViewMathUtils.getMapValue(state).get(first), second)) {
                                newValue = ComposeHelpers2.putMapEntry(first, second, ViewMathUtils.getMapValue(state));
                                state.setValue(newValue);
                            }
                            break l1;
                        case 12:
                            {
                                // Nothing is removed unless the items list is non-null, the layout
                                // owner is non-null and the list is non-empty. In every case the
                                // function built below is returned wrapped.
                                Preconditions.requireNonNull(first);
                                ComponentParams params = (ComponentParams) receiver;
                                List list = params.items;
                                if (list != null) {
                                    ListOwner owner = params.layout;
                                    if (owner != null && !list.isEmpty()) {
                                        Container container;
                                        Container container1 = container = owner.container;
                                        // The removal runs while holding the container's monitor,
                                        // so any other code that locks the same container sees the
                                        // removal as one step.
                                        synchronized (container) {
                                            container1.elements.removeAll(list);
                                        }
                                    }
                                }
                                function = LayoutInflaterUtils.createFunction(1361);
                                break l2;
                            }
                        case 13:
                            {
                                List list = (List) first;
                                ConnectionController controller = (ConnectionController) receiver;
                                // A null or empty result list skips all updates and shows the
                                // empty state instead.
                                if (list != null && !list.isEmpty()) {
                                    RecyclerView view = controller.listView;
                                    // The list view is required once there are results. Without
                                    // it, the failure message names the missing view and an
                                    // exception is thrown before any state changes.
                                    if (view == null) {
                                        Preconditions.failWithMessage("recyclerView");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    // A0m is called with 0 before the new state is applied.
                                    view.A0m(0);
                                    ListState listState = controller.listState;
                                    List currentItems = listState.items;
                                    List currentHeaders = listState.headers;
                                    List currentFooters = listState.footers;
                                    // Keeps at most the controller's limit of new items, adds them
                                    // after the existing sections, then filters with the
                                    // controller's sort. The items, headers and footers are
                                    // carried over unchanged into the copied state.
                                    List newItems = ListUtils4.takeFirst(list, controller.limit);
                                    List merged = ListUtils4.filtered(ListUtils4.concat(controller.listState.sections, newItems), controller.sort);
                                    ConnectionController.applyState(controller, ListState.copyWith(listState, Constants2.DEFAULT_MODE, currentItems, currentHeaders, currentFooters, merged, null, 4194080), true);
                                    // Refreshing is switched off only after the new state has been
                                    // applied, and only on this non-empty path.
                                    ConnectionController.setRefreshing(controller, false);
                                    break l1;
                                }
                                ConnectionController.showEmpty(controller);
                                break l1;
                            }
                        case 14:
                            {
                                StatusType status = (StatusType) first;
                                // second is read as the status text. The fragment comes from a
                                // reference, so if it has already been cleared the case does
                                // nothing.
                                String text = InteropHelpers.castToStringChecked(second, status);
                                BrowserLiteFragment fragment = (BrowserLiteFragment) ((Reference) receiver).get();
                                if (fragment != null) {
                                    AccountCheck accountCheck = AccountCheckRegistry.DEFAULT;
                                    Intent intent = fragment.intent;
                                    // Status is reported only when an account is found in the
                                    // intent extras. A null intent passes null extras to the
                                    // lookup.
                                    if (accountCheck.lookupAccount(intent != null ? intent.getExtras() : null) != null) {
                                        // Maps the status ordinal: 0 gives ACTIVE, 1 gives
                                        // PENDING, 2 gives COMPLETED, and any other ordinal throws
                                        // before anything is reported.
                                        int ordinal = status.ordinal();
                                        NuxStatus nuxStatus;
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                if (ordinal != 2) {
                                                    throw CollectionUtils4.illegalState();
                                                }
                                                nuxStatus = NuxStatus.COMPLETED;
                                            } else {
                                                nuxStatus = NuxStatus.PENDING;
                                            }
                                        } else {
                                            nuxStatus = NuxStatus.ACTIVE;
                                        }
                                        Integer integer = Constants2.DEFAULT_MODE;
                                        fragment.reportStatus(fragment.eventContext, nuxStatus, integer, text, null);
                                    }
                                }
                                break l1;
                            }
                        case 15:
                            {
                                String id = (String) first;
                                InsightsKind kind1 = (InsightsKind) second;
                                Preconditions.requireNonNull(id);
                                Preconditions.requireNonNullValue(kind1);
                                // Chooses the request by the kind's ordinal: 0 builds a
                                // post-insights request, 1 a media-insights request, 2 a general
                                // request with the default limit and origin. Any other ordinal
                                // throws.
                                int ordinal = kind1.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw CollectionUtils4.illegalState();
                                        }
                                        InsightsArgs args = (InsightsArgs) receiver;
                                        UserSession session = args.session;
                                        String entityId = args.entityId;
                                        String sourceId = args.sourceId;
                                        // Only this branch checks that the session is non-null and
                                        // that the entity id is a non-null string before building
                                        // its request.
                                        Preconditions.requireNonNull(session);
                                        Preconditions.requireNonNullString(entityId);
                                        Integer integer = Constants2.DEFAULT_LIMIT;
                                        return InsightsRequestFactory.createRequest(session, InsightsOrigin.DEFAULT, integer, id, entityId, sourceId);
                                    }
                                    InsightsRequestFactory factory = InsightsRequestFactory.instance;
                                    InsightsArgs args = (InsightsArgs) receiver;
                                    return factory.createMediaInsightsRequest(args.session, id, args.entityId, args.sourceId);
                                }
                                InsightsRequestFactory factory = InsightsRequestFactory.instance;
                                InsightsArgs args = (InsightsArgs) receiver;
                                return factory.createPostInsightsRequest(args.session, id, args.entityId, args.sourceId);
                            }
                        case 16:
                            {
                                // Only the key is checked. second goes into the answers map as
                                // given, and a later call with the same key replaces the earlier
                                // answer.
                                Preconditions.requireNonNull(first);
                                ((LeadGenForm) receiver).answers.put(first, second);
                                break l1;
                            }
                        case 17:
                            {
                                GradientSpinner spinner = (GradientSpinner) second;
                                Preconditions.requireNonNull(first);
                                Preconditions.requireNonNullValue(spinner);
                                // The spinner's look follows the receiver's mode ordinal: 0 sets
                                // inactive, 1 active, 2 loading, and any other ordinal throws. The
                                // wrapped ViewLookup built next is returned for the spinner.
                                int ordinal = ((SpinnerState) receiver).mode.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw CollectionUtils4.illegalState();
                                        }
                                        spinner.setLoading();
                                    } else {
                                        spinner.setActive();
                                    }
                                } else {
                                    spinner.setInactive();
                                }
                                function = new ViewLookup(spinner, 21);
                                break l2;
                            }
                        case 18:
                            // Resumes the receiver with both arguments as a pair. Only first is
                            // checked, so second may be null.
                            Preconditions.requireNonNull(first);
                            ((_2cf) receiver).resumeWith(CollectionUtils4.pairOf(first, second));
                            break l1;
                        case 19:
                            {
                                String title = (String) first;
                                String subtitle = (String) second;
                                Preconditions.requireNonNull(title);
                                EditProfileUsernameUseCase useCase = (EditProfileUsernameUseCase) receiver;
                                // The update is queued with subtitle before title. The editable
                                // state is then rebuilt and published through the flow.
                                useCase.updateQueue.enqueue(new UsernameUpdate(subtitle, title, 4));
                                ARP flow = useCase.stateFlow;
                                UsernameEditState value = (UsernameEditState) flow.getValue();
                                String currentUsername = value.getUsername();
                                String currentName = value.getName();
                                String currentBio = value.getBio();
                                int limit = value.getLimit();
                                CcConfig config = value.getConfig();
                                EditFieldsData fields = value.getFields();
                                boolean isSelected = value.isSelected();
                                boolean isEnabled = value.isEnabled();
                                // The current username, name and config are checked before the
                                // draft is built from the state read just above.
                                ComposeHelpers2.checkFieldsTripleB(currentUsername, currentName, config);
                                MediaDraftState draft = new MediaDraftState();
                                // populate runs first. The field assignments after it set those
                                // fields again, so the values from the current state and the new
                                // title and subtitle are what the draft holds when it is
                                // published.
                                UsernameEditState.populate(config, fields, draft);
                                draft.name = currentUsername;
                                draft.label = currentName;
                                draft.hint = currentBio;
                                draft.position = limit;
                                draft.owner = config;
                                draft.target = fields;
                                draft.isSelected = isSelected;
                                draft.isEnabled = isEnabled;
                                draft.title = title;
                                draft.subtitle = subtitle;
                                // The volatile write orders the draft's field stores before the
                                // draft is handed to the flow.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                flow.Ep7(draft);
                                break l1;
                            }
                        case 20:
                            {
                                String kindName = (String) first;
                                // second is read as the impression target. The kind string is
                                // parsed with the unrecognised value as fallback, so an unknown
                                // name does not throw here.
                                String target = InteropHelpers.castToStringChecked(second, kindName);
                                UserSession session = (UserSession) receiver;
                                int ordinal = ((SocialContextType) LayoutInflaterUtils.parseEnum(kindName, SocialContextType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).ordinal();
                                String eventName;
                                // Ordinals 1, 3 and 4 map to the highlight, post and
                                // profile-picture impression events. Every other ordinal,
                                // including the fallback value, ends the case without logging
                                // anything.
                                if (ordinal != 1) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            break l1;
                                        }
                                        eventName = "catchup_pfp_impression";
                                    } else {
                                        eventName = "catchup_post_impression";
                                    }
                                } else {
                                    eventName = "catchup_highlight_impression";
                                }
                                ImpressionLogger.log(eventName, target, null, session);
                                break l1;
                            }
                        case 21:
                            {
                                IconEmitterView view = (IconEmitterView) second;
                                Preconditions.requireNonNull(first);
                                Preconditions.requireNonNullValue(view);
                                EmitterState emitter = (EmitterState) receiver;
                                List list = emitter.customDrawables;
                                // A non-null custom drawable list takes precedence. The user
                                // session is set on the view only when that list is null.
                                if (list != null) {
                                    view.setCustomDrawables(list);
                                } else {
                                    view.setUserSession(emitter.userSession);
                                }
                                EmitterListener listener = new EmitterListener(emitter, view);
                                // The listener is added to the emitter's registry before the
                                // returned function is built. The function holds the view, the
                                // listener and the emitter.
                                emitter.registry.listeners.add(listener);
                                function = new DispatchLambda11(25, view, listener, emitter);
                                break l2;
                            }
                        case 22:
                            {
                                StateCause cause = (StateCause) first;
                                // Flags are derived from second and the cause, and travel with the
                                // emitted state update. All client state below is read and written
                                // while holding client.lock.
                                int flags = ComposerHelpers.computeFlags(second, cause);
                                HatchNoiseNetworkClient client = (HatchNoiseNetworkClient) receiver;
                                synchronized (client.lock) {
                                    boolean isScope = cause instanceof ScopeKey2;
                                    Long timestamp;
                                    // The scope start time is kept across consecutive scope causes
                                    // and cleared by any other cause. For example, a first
                                    // ScopeKey2 stores the current clock time, a second ScopeKey2
                                    // keeps that same time, and any other cause resets it to null.
                                    if (isScope) {
                                        Number number = client.scopeStartTime;
                                        timestamp = number != null ? number.longValue() : RealtimeSinceBootClock.A00.now();
                                    } else {
                                        timestamp = null;
                                    }
                                    client.scopeStartTime = timestamp;
                                    // The start time above is updated even for a closed client,
                                    // but a closed client gets no idle flag change and emits no
                                    // events.
                                    if (!client.closed) {
                                        ARP flow = client.idleState;
                                        IdleState idle = IdleState.INSTANCE;
                                        // The idle flag becomes true only when the cause equals
                                        // the idle state, and false for every other cause.
                                        ViewUtils.updateFlag(flow, cause.equals(idle));
                                        ComputerEventException exception = client.eventSource;
                                        Preconditions.checkIndex(exception, 1);
                                        Object event;
                                        NoiseEvent noiseEvent;
                                        // Picks the event from the cause. Connected, idle and
                                        // stopped give the empty marker. Active and paused give
                                        // the loading marker. A scope cause gives an error marker
                                        // carrying its scope code. The initial state gives the
                                        // empty value, and the ready state an error marker with
                                        // code 1.
                                        if (!cause.equals(ConnectedState.INSTANCE) && !cause.equals(idle) && !cause.equals(StoppedState.INSTANCE)) {
                                            if (!cause.equals(ActiveState.INSTANCE) && !cause.equals(PausedState.INSTANCE)) {
                                                if (isScope) {
                                                    int errorCode = ((ScopeKey2) cause).scope;
                                                    ErrorMarker marker = new ErrorMarker();
                                                    noiseEvent = marker;
                                                    marker.code = errorCode;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                } else {
                                                    if (cause.equals(InitialState.INSTANCE)) {
                                                        event = EmptyValue.INSTANCE;
                                                    } else {
                                                        if (cause.equals(ReadyState.INSTANCE)) {
                                                            ErrorMarker marker = new ErrorMarker();
                                                            event = marker;
                                                            marker.code = 1;
                                                        } else {
                                                            // The only cause left is StateKey3, which becomes a
                                                            // message built from the event source's name and
                                                            // detail. Any other cause throws while the lock is
                                                            // still held, and nothing is emitted.
                                                            if (!(cause instanceof StateKey3)) {
                                                                throw CollectionUtils4.illegalState();
                                                            }
                                                            String eventName = exception.eventName;
                                                            String eventDetail = exception.eventDetail;
                                                            Preconditions.requireNonNull(eventName);
                                                            ChatMessage2 chatMessage = new ChatMessage2();
                                                            event = chatMessage;
                                                            chatMessage.message = eventName;
                                                            chatMessage.sender = eventDetail;
                                                        }
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    }
                                                    noiseEvent = (NoiseEvent) event;
                                                }
                                            } else {
                                                event = LoadingMarker.INSTANCE;
                                                noiseEvent = (NoiseEvent) event;
                                            }
                                        } else {
                                            event = EmptyMarker6.INSTANCE;
                                            noiseEvent = (NoiseEvent) event;
                                        }
                                        // The state update carrying the flags is emitted before
                                        // the bare event, so anything that watches both flows can
                                        // rely on that order.
                                        client.stateUpdates.Ep7(new StateUpdate(noiseEvent, flags));
                                        client.events.Ep7(noiseEvent);
                                    }
                                    break l1;
                                }
                            }
                        case 23:
                            // Only second is checked. The state is always set to a new pair, even
                            // when it equals the current value, and first may be null.
                            Preconditions.requireNonNullValue(second);
                            state = (MutableState) receiver;
                            newValue = CollectionUtils4.pairOf(first, second);
                            state.setValue(newValue);
                            break l1;
                        case 24:
                            {
                                List list = (List) first;
                                Folder folder = (Folder) second;
                                // The flag is 1 when the list contains the folder and 0 otherwise.
                                // It drives both the selection below and the pager's selected
                                // index.
                                int selectedFlag = CollectionUtils4.containsFolder(list, folder) ? 1 : 0;
                                CarouselFragment2 carousel = (CarouselFragment2) receiver;
                                // Refresh runs before any selection change, even when the list is
                                // empty.
                                CarouselFragment2.refresh(carousel);
                                GalleryItem item = (GalleryItem) ListUtils4.firstItem(list);
                                if (item != null) {
                                    // Placeholder items are never selected. The multi-item pager
                                    // and the selection update below still run for them when the
                                    // list holds two or more items.
                                    if (!item.isPlaceholder()) {
                                        carousel.selection.select(item, selectedFlag != 0, false);
                                    }
                                    // The pager, the selection and the item updates apply only to
                                    // lists of at least two items. A single-item list only updates
                                    // the selection of its first item.
                                    if (list.size() >= 2) {
                                        GalleryPreviewMultiselectPager pager = carousel.pager;
                                        if (pager != null) {
                                            pager.setGalleryItems(list, null, carousel.folderConfig, null);
                                            pager.setSelectedIndex(ComposeModifierHelpers.listSizeMinus(list, selectedFlag));
                                        }
                                        CarouselFragment2.updateSelection(carousel, selectedFlag != 0);
                                        CarouselFragment2.updateItems(carousel, list);
                                    }
                                }
                                // The folder listener is notified whenever it is set, even when
                                // the list is empty.
                                SelectionListener listener = carousel.listener;
                                if (listener != null) {
                                    listener.onFolderSelected(folder);
                                }
                                break l1;
                            }
                        default:
                            {
                                // Reached for every variant without its own case label. Both
                                // arguments are checked, and the query, page token and source id
                                // are recorded against the session before the page source is
                                // built.
                                ChainingArgs args = (ChainingArgs) first;
                                java.util.Map map = (java.util.Map) second;
                                Preconditions.requireNonNull(args);
                                Preconditions.requireNonNullValue(map);
                                UserSession session = (UserSession) receiver;
                                String query = args.query;
                                String pageToken = args.pageToken;
                                String sourceId = args.sourceId;
                                HashUtils3.record(session, query, pageToken, sourceId);
                                ChainingPageParams params = new ChainingPageParams(session, query, pageToken, sourceId, null);
                                SearchLiveChainingPageSource source1 = new SearchLiveChainingPageSource();
                                source1.pageParams = params;
                                // The entries are copied into a new ConcurrentHashMap, so later
                                // changes to the caller's map do not reach the source. A null key
                                // or value in the map makes this constructor throw
                                // NullPointerException.
                                source1.entries = new ConcurrentHashMap<>(map);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                return source1;
                            }
                    }
                    // Reached only by cases 3 and 5, which leave the switch with a plain break.
                    // source and kind are always assigned on those paths.
                    function = new SwitchFunction3(source, kind);
                    break l2;
                }
                // Reached only by cases 2, 4 and 7, through break l3. itemModel and index are
                // always set on those paths.
                function = new FetchAction(itemModel, index);
            }
            // Every l2 exit, and the two paths above, return the built Function0 wrapped here.
            return new FunctionWrapper(function);
        }
        // Every case that ends with break l1 returns Unit, including case 1 with no host, case 14
        // with no fragment and case 20 with an unmapped kind.
        return Unit.INSTANCE;
    }
}
