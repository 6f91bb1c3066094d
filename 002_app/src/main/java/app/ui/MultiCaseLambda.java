/*
 * Implements a one-argument function whose behaviour is picked by a case index fixed at
 * construction. Four object slots and a string tag hold each case's inputs, and each case casts
 * the slots to the types it needs. The cases build lazy-list sections, launch coroutine blocks,
 * route UI events to callbacks, dispatch actions and assemble search-feed states. Callers must
 * pair each index with slot values of the matching types, because any mismatch fails as a
 * ClassCastException inside invoke. Most cases return Unit, but a few return a built state or a
 * wrapped result value.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feed.post.data.PodcastLinkSettingCoordinator;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorViewModel;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MultiCaseLambda extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke; every index without its own case runs the default branch.
     */
    public final int caseIndex;
    /**
     * Untyped slots: their meaning and type change with caseIndex, so the same field can be a view
     * model in one case and a list in another.
     */
    public final Object fourth;
    /**
     * Key, query or label passed to the case; cases 5 and 12 call methods on it and so need it
     * non-null, while cases 6 and 13 null-check it first.
     */
    public final String tag;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * General constructor: stores every argument in the slot of the same name, with no reordering;
     * the super argument 1 gives the function's arity.
     */
    public MultiCaseLambda(Object first, Object second, Object third, Object fourth, String tag, int i) {
        super(1);
        this.caseIndex = i;
        this.fourth = fourth;
        this.second = second;
        this.first = first;
        this.third = third;
        this.tag = tag;
    }

    /**
     * Typed constructor for the bottom-sheet cases. When i is 2 it swaps the scope holder and the
     * mutable state between second and third, so that case 2 finds the state in second and the
     * scope in third, while other indices (such as 0 and 3) find the scope in second and the state
     * in third.
     */
    public MultiCaseLambda(MutableState mutableState, NewThreadViewModel newThreadViewModel, ModalBottomSheetState modalBottomSheetState, String str, CoroutineScopeHolder coroutineScopeHolder, int i) {
        super(1);
        this.caseIndex = i;
        this.fourth = newThreadViewModel;
        this.tag = str;
        if (i != 2) {
            this.second = coroutineScopeHolder;
            this.first = modalBottomSheetState;
            this.third = mutableState;
        } else {
            this.third = coroutineScopeHolder;
            this.first = modalBottomSheetState;
            this.second = mutableState;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The argument arrives as a boxed boolean and is forwarded into the suspend task,
                // which is launched in the scope held in second.
                boolean zAsBoolean = CollectionUtils4.asBoolean(obj);
                CollectionUtils4.launchBlock(new SuspendTask(this.third, this.first, this.fourth, this.tag, null, 0, zAsBoolean), (CoroutineScopeHolder) this.second);
                return Unit.INSTANCE;
            case 1:
                // Builds up to three sections (happening now, upcoming, past), each emitted only
                // when its list is non-empty and each tagged 0, 1 or 2 for HappeningSectionLambda.
                // Example: happening empty, upcoming with 2 items, past with 3 gives
                // header_upcoming, the upcoming group, divider_past, header_past and the past
                // group, with no divider before upcoming.
                Frame2 framed = IteratorUtils.asCheckedValue(obj);
                SubListableList subListableList = (SubListableList) this.first;
                if (!subListableList.isEmpty()) {
                    framed.addHeader("header_happening_now", "header_happening_now", "header_happening_now", SectionHeaderStyles.HAPPENING_NOW);
                    Constant constant = new Constant(37);
                    String str = this.tag;
                    Function1 function1 = (Function1) this.second;
                    Function3 functionComposableLambda = ComposableLambdaFactory.composableLambda(new HappeningSectionLambda(str, function1, subListableList, 0), 1736198692);
                    ComposeUtils3.addGroup(framed, "happening_now", constant, functionComposableLambda, subListableList);
                }
                SubListableList subListableList2 = (SubListableList) this.fourth;
                if (!subListableList2.isEmpty()) {
                    // A divider goes above upcoming only when a happening-now section was emitted
                    // before it.
                    if (!subListableList.isEmpty()) {
                        framed.addHeader("divider_upcoming", "divider_upcoming", "divider_upcoming", SectionHeaderStyles.DIVIDER_UPCOMING);
                    }
                    framed.addHeader("header_upcoming", "header_upcoming", "header_upcoming", SectionHeaderStyles.HEADER_UPCOMING);
                    Constant constant2 = new Constant(38);
                    String str2 = this.tag;
                    Function1 function12 = (Function1) this.second;
                    Function3 functionComposableLambda2 = ComposableLambdaFactory.composableLambda(new HappeningSectionLambda(str2, function12, subListableList2, 1), -815042149);
                    ComposeUtils3.addGroup(framed, "upcoming", constant2, functionComposableLambda2, subListableList2);
                }
                SubListableList subListableList3 = (SubListableList) this.third;
                if (!subListableList3.isEmpty()) {
                    // The past divider is needed if either earlier section was emitted.
                    if (!subListableList.isEmpty() || !subListableList2.isEmpty()) {
                        framed.addHeader("divider_past", "divider_past", "divider_past", SectionHeaderStyles.DIVIDER_PAST);
                    }
                    framed.addHeader("header_past", "header_past", "header_past", SectionHeaderStyles.HEADER_PAST);
                    Constant constant3 = new Constant(39);
                    String str3 = this.tag;
                    Function1 function13 = (Function1) this.second;
                    Function3 functionComposableLambda3 = ComposableLambdaFactory.composableLambda(new HappeningSectionLambda(str3, function13, subListableList3, 2), -796615396);
                    ComposeUtils3.addGroup(framed, "past", constant3, functionComposableLambda3, subListableList3);
                }
                return Unit.INSTANCE;
            case 2:
                CommunityUiItem item = (CommunityUiItem) obj;
                // Registers the selection with the view model first, then launches a block that
                // receives the sheet state and mutable state.
                Checks.requireNonNull(item);
                ((NewThreadViewModel) this.fourth).onItemSelected(item, this.tag);
                BarcelonaSuspendLambda barcelonaSuspendLambda = new BarcelonaSuspendLambda((MutableState) this.second, (ModalBottomSheetState) this.first, null, 41);
                CollectionUtils4.launchBlock(barcelonaSuspendLambda, (CoroutineScopeHolder) this.third);
                return Unit.INSTANCE;
            case 3:
                String str4 = this.tag;
                Checks.requireNonNull(obj);
                // Runs a listener task built from the view model and tag with the picked value,
                // then launches a block in the scope held in second.
                ListenerTask.runTask(ViewMathUtils.newThreadSource((NewThreadViewModel) this.fourth, str4), obj, 17);
                BarcelonaSuspendLambda barcelonaSuspendLambda2 = new BarcelonaSuspendLambda((MutableState) this.third, (ModalBottomSheetState) this.first, null, 42);
                CollectionUtils4.launchBlock(barcelonaSuspendLambda2, (CoroutineScopeHolder) this.second);
                return Unit.INSTANCE;
            case 4:
                String str5 = this.tag;
                Cancellable7 cancellable7 = (Cancellable7) this.second;
                // The background action runs only for a non-null argument, on the coordinator's
                // own dispatcher and scope.
                if (obj != null) {
                    PodcastLinkSettingCoordinator podcastLinkSettingCoordinator = (PodcastLinkSettingCoordinator) this.fourth;
                    CoroutineLauncher.launch(podcastLinkSettingCoordinator.dispatcher, new BackgroundActionRunner(this.third, podcastLinkSettingCoordinator, str5, null, 5), ((BaseFeedJob) podcastLinkSettingCoordinator).scope);
                }
                FeedMultiTaskThunk thunk = new FeedMultiTaskThunk(this.first, this.fourth, str5, 8);
                // Without a cancellable in second the thunk runs right away; otherwise it is
                // wrapped and handed to onCancel.
                if (cancellable7 == null) {
                    thunk.invoke();
                } else {
                    cancellable7.onCancel(SwitchLambda22.create(thunk, 82));
                }
                return Unit.INSTANCE;
            case 5:
                SubListableList userList = (SubListableList) this.first;
                Frame2 lazyListBuilder = IteratorUtils.asCheckedValue(obj);
                SwitchLambda16 switchLambda16 = new SwitchLambda16(3);
                DispatchFunction17 renderSwitch = ImageUrlFactory.createPaginationSpec(62);
                Object obj2 = this.second;
                Object obj3 = this.fourth;
                Object obj4 = this.third;
                Function3 functionComposableLambda4 = ComposableLambdaFactory.composableLambda(new RenderSwitchLambda(3, userList, obj2, obj3, obj4), -250010286);
                lazyListBuilder.addList("mentioned_users_list", renderSwitch, switchLambda16, functionComposableLambda4, userList);
                String str6 = this.tag;
                // The transparency message is added only for a non-empty tag, after the user list.
                if (str6.length() > 0) {
                    lazyListBuilder.addHeader("mentioned_users_transparency_message", "mentioned_users_transparency_message", "mentioned_users_transparency_message", ComposableLambdaFactory.composableLambda(new MessageLambda(str6, 7), 620767195));
                }
                return Unit.INSTANCE;
            case 6:
                ActionEvent4 event = (ActionEvent4) obj;
                Checks.requireNonNull(event);
                // Kind 0 passes both first and second to consume; kinds 1, 2 and 3 pass only
                // first; kinds 2 and 3 also call third or fourth with the tag when it is non-null;
                // any other kind does nothing.
                int opcode = event.kind;
                if (opcode != 0) {
                    if (opcode == 1) {
                        CollectionUtils4.consume(this.first);
                    } else if (opcode != 2) {
                        if (opcode == 3) {
                            CollectionUtils4.consume(this.first);
                            if (this.tag != null) {
                                ObjectHelpers.invokeFunction1(this.fourth, this.tag);
                            }
                        }
                    } else {
                        CollectionUtils4.consume(this.first);
                        if (this.tag != null) {
                            ObjectHelpers.invokeFunction1(this.third, this.tag);
                        }
                    }
                } else {
                    CollectionUtils4.consume(this.first);
                    CollectionUtils4.consume(this.second);
                }
                return Unit.INSTANCE;
            case 7:
                // A true argument marks the dismissible state as dismissed and passes first to
                // consume; false launches the tagged block in the scope held in second.
                if (CollectionUtils4.asBoolean(obj)) {
                    PerfMarkers.mark(StringTable.getString(2169));
                    ((DismissibleState) this.fourth).isDismissed = true;
                    CollectionUtils4.consume(this.first);
                } else {
                    SuspendLaunchers.launchWithTag(this.third, this.tag, (CoroutineScopeHolder) this.second, 13);
                }
                return Unit.INSTANCE;
            case 8:
                Frame2 lazyListBuilder2 = IteratorUtils.asCheckedValue(obj);
                lazyListBuilder2.addHeader("default_theme", "default_theme", "default_theme", ComposableLambdaFactory.composableLambda(new ContentLambda(this.first, (StateHolder31) this.second, this.third, this.fourth, this.tag, 4), 1034961603));
                // The team list is read from the state holder when this runs, so the teams emitted
                // reflect its value at that moment.
                SubListableList subListableList4 = ((ThemeState) ((StateHolder31) this.second).getValue()).items;
                MultiDispatchFunction teamKeyFactory = new MultiDispatchFunction(36);
                lazyListBuilder2.addList("teams", IteratorUtils.newQ3(33), teamKeyFactory, ComposableLambdaFactory.composableLambda(new SelectableItemContent((StateHolder31) this.second, this.fourth, this.first, this.third, this.tag, 1), -2067683234), subListableList4);
                return Unit.INSTANCE;
            case 9:
                // Registers a new start/stop observer on the lifecycle owner and returns a result
                // holding the first state holder, the observer and the owner.
                StartStopObserver startStopObserver = new StartStopObserver((StateHolder31) this.second, (StateHolder31) this.first, (SessionHolder) this.third, this.tag);
                ((LifecycleOwner2) this.fourth).addObserver(startStopObserver);
                return new ObserverResult(2, (StateHolder31) this.first, startStopObserver, (LifecycleOwner2) this.fourth);
            case 10:
                // A fresh Editable is made from the tag on each call, so binding mentions never
                // alters the tag string itself.
                Editable activeEditable = Editable.Factory.getInstance().newEditable(this.tag);
                MentionTextBinder binder = (MentionTextBinder) this.third;
                Context context = (Context) this.first;
                UserSession userSession = (UserSession) this.fourth;
                Identifiable2 identifiable = (Identifiable2) this.second;
                Checks.requireNonNullEditable(activeEditable);
                binder.bind(context, activeEditable, identifiable, userSession, 3000, true, true, true);
                return ResultWrapperB.wrap(6);
            case 11:
                // An empty list calls the optional callback in second with the current filter
                // value; a non-empty list goes to the gallery selection handler.
                if (ViewMathUtils.asList(obj).isEmpty()) {
                    Function1 function12 = (Function1) this.second;
                    if (function12 != null) {
                        function12.invoke(((UiStateCopier) CollectionUtils4.unwrapState(this.third)).filterState.value);
                    }
                } else {
                    ((GalleryViewModel) this.fourth).handleSelection((Context) this.first, this.tag);
                }
                return Unit.INSTANCE;
            case 12:
                Frame2 lazyListBuilder3 = IteratorUtils.asCheckedValue(obj);
                TrackItem trackItem = (TrackItem) this.first;
                int size = trackItem.items.size();
                ActionHandler8 actionHandler8 = new ActionHandler8(trackItem, 15);
                Object obj5 = this.second;
                String str7 = this.tag;
                // The video group's item count comes from the track item's list size at call time.
                ComposeUtils3.addCountedGroup(lazyListBuilder3, "video", actionHandler8, ComposableLambdaFactory.composableLambda(new ComposeSceneLambda(this.fourth, trackItem, obj5, this.third, str7, 1), 345576130), size);
                if (trackItem.isLoading) {
                    // The shimmer key is the tag plus a suffix, so tag "feed" gives
                    // "feed-loading-shimmer", with "loading" as the content type.
                    String strConcat = str7.concat("-loading-shimmer");
                    lazyListBuilder3.addHeader(strConcat, strConcat, "loading", ShimmerStyles.DEFAULT);
                }
                return Unit.INSTANCE;
            case 13:
                SerpFeedState initialSerpFeedState = (SerpFeedState) obj;
                Checks.checkIndex(initialSerpFeedState, 0);
                String query = this.tag;
                // A null or empty query leaves the incoming state unchanged; otherwise an
                // optimistic state for that query replaces it before the feed is built.
                if (query != null && query.length() != 0) {
                    initialSerpFeedState = SerpFeedState.withOptimisticPlaylistIdAndResults(initialSerpFeedState, query, null, -1);
                }
                SerpConfig config = (SerpConfig) this.fourth;
                SearchSectionConfig searchSectionConfig = (SearchSectionConfig) this.third;
                SerpFeedState sourceSerpFeedState = SerpFeedBuilder.build(config, initialSerpFeedState, (MetaAiResponseState) this.first, searchSectionConfig.sectionName, searchSectionConfig.sectionTitle, searchSectionConfig.isEnabled);
                // A non-null second slot is appended as the last result of the built state; this
                // case returns the state itself rather than Unit.
                if (this.second != null) {
                    List mutableResults = ListUtils4.concatLists(sourceSerpFeedState.results, Collections.singletonList(this.second));
                    return SerpFeedState.withResults(sourceSerpFeedState, mutableResults);
                }
                return sourceSerpFeedState;
            case 15:
                ActionDispatcher7 action2 = (ActionDispatcher7) this.third;
                // Dispatches the action for the context and tag, then passes the second slot and
                // null to the view model state's accept method.
                action2.dispatch((Context) this.first, this.tag);
                HatchPermissionMessageEditorViewModel viewModel2 = (HatchPermissionMessageEditorViewModel) this.fourth;
                Object obj7 = this.second;
                viewModel2.stateFlow.accept(obj7, null);
                return ResultWrapperA.wrap(12);
            case 16:
                MediaKind type = (MediaKind) obj;
                Checks.requireNonNull(type);
                Number maxSelection = ((HatchChatViewModel) this.fourth).getMaxSelectionCount();
                // A null maximum means no picker is launched at all.
                if (maxSelection != null) {
                    ActivityResultSink inAppLauncher = (ActivityResultSink) this.second;
                    Context context2 = (Context) this.first;
                    ActivityResultSink systemLauncher = (ActivityResultSink) this.third;
                    String pickerTitle = this.tag;
                    int iIntValue = maxSelection.intValue();
                    int iNextRequestCode = MultiPickerLauncher.nextRequestCode();
                    RequestSpec requestSpecCreateEvent = EventFactory4.createEvent(PickerSource.DEFAULT, type, iNextRequestCode);
                    try {
                        // More than one allowed item selects the multi picker, so a maximum of 3
                        // builds a multi-picker intent and 1 builds a single-picker intent.
                        inAppLauncher.launch(null, iIntValue > 1 ? new MultiPickerLauncher(iIntValue).buildIntent(context2, requestSpecCreateEvent) : SinglePickerLauncher.buildIntent(context2, requestSpecCreateEvent));
                    } catch (RuntimeException unused) {
                        // Fall back to the system document picker
                        Intent intentNewIntentWithAction = ObjectHelpers.newIntentWithAction(StringTable.getString(470));
                        // The fallback asks for openable documents, video or image MIME types by
                        // media kind, and sets the boolean extra only when more than one item is
                        // allowed.
                        intentNewIntentWithAction.addCategory("android.intent.category.OPENABLE");
                        intentNewIntentWithAction.setType(type.equals(MediaTypeConstants.VIDEO) ? "video/*" : "image/*");
                        intentNewIntentWithAction.putExtra(StringTable.getString(89), iIntValue > 1);
                        Intent intentCreateChooser = Intent.createChooser(intentNewIntentWithAction, pickerTitle);
                        Checks.requireNonNullChooser(intentCreateChooser);
                        systemLauncher.launch(null, intentCreateChooser);
                    }
                }
                return Unit.INSTANCE;
            case 17:
                // The action is dispatched and second passed to consume only while enabled; the
                // wrapped result is returned either way.
                if (((ActionState) this.third).isEnabled) {
                    ((ActionDispatcher7) this.fourth).dispatch((Context) this.first, this.tag);
                    CollectionUtils4.consume(this.second);
                }
                return ResultWrapperA.wrap(26);
            case 18:
                // The active flag is read through the unwrapped third slot, while the update below
                // goes to the download view model's own state holder.
                if (((ActionState) CollectionUtils4.unwrapState(this.third)).isActive) {
                    ((ActionDispatcher7) this.fourth).dispatch((Context) this.first, this.tag);
                    AtomicStateHolder uiState = ((AttachmentDownloadViewModel) this.second).uiState;
                    Object value;
                    // Retry until the updated state is stored
                    do {
                        value = uiState.getValue();
                    } while (!uiState.accept(value, ActionState.copyMasked((ActionState) value, 63)));
                }
                return ResultWrapperA.wrap(33);
            case 19:
                SearchEvent event2 = (SearchEvent) obj;
                Checks.requireNonNull(event2);
                AnalyticsLogger6 logger = (AnalyticsLogger6) this.third;
                String query2 = event2.query;
                // Logs the submitted query with the tag and product key before handing the query
                // to the callback in fourth.
                SearchLoggingUtils.logSearchSubmitted(logger, query2, this.tag, ((ProductSearchKey) this.first).searchKey, (CartAnalytics) this.second);
                ObjectHelpers.invokeFunction1(this.fourth, query2);
                return Unit.INSTANCE;
            case 20:
                SerpSectionBuilderSink lazyListBuilder4 = (SerpSectionBuilderSink) obj;
                Checks.requireNonNull(lazyListBuilder4);
                List list = (List) this.second;
                // An empty diff list yields a single placeholder item; otherwise a file header
                // precedes one indexed item per list entry.
                if (list.isEmpty()) {
                    lazyListBuilder4.addItem("diff_empty", "diff_empty", ComposableLambdaFactory.composableLambda(new PlaceholderLambda(this.first, 23), -94720755));
                } else {
                    lazyListBuilder4.addItem("file_header", "file_header", ComposableLambdaFactory.composableLambda(new SelectionCallback(this.first, this.fourth, this.third, this.tag, 19), -290735082));
                    RenderSwitch diffItemIntsProvider = new RenderSwitch(67);
                    int listSize = list.size();
                    IndexedInvoker2 itemFactory = new IndexedInvoker2(14, list, diffItemIntsProvider);
                    ListProvider diffItemTypeProvider = new ListProvider(list, 27);
                    LazyItemsHelpers.addIndexedItems(lazyListBuilder4, new ListAdapterLambda(2, list, list), itemFactory, diffItemTypeProvider, listSize);
                }
                return Unit.INSTANCE;
            case 21:
                ListenerRegistry5 listenerRegistry = (ListenerRegistry5) obj;
                Checks.requireNonNull(listenerRegistry);
                ModifierChain2.emitIndexedValue(listenerRegistry, new ContentLambda(this.first, this.second, this.third, this.fourth, this.tag, 9), 1894154100);
                return Unit.INSTANCE;
            case 22:
                SerpSectionBuilderSink sink = (SerpSectionBuilderSink) obj;
                Checks.checkIndex(sink, 0);
                Object obj8 = this.fourth;
                // The fourth slot is a UI state marker: loading, error and empty each add one
                // item, content adds the section items, idle adds nothing, and any other value
                // throws an illegal-state error.
                if (Checks.areEqual(obj8, LoadingMarker.INSTANCE)) {
                    sink.addItem("loading", "loading", LoadingLambda.INSTANCE);
                } else if (Checks.areEqual(obj8, ErrorMarker.INSTANCE)) {
                    sink.addItem("error", "error", ComposableLambdaFactory.composableLambda(new GarvoriaScreenAction(this.tag, (Function0) this.third, 35), -1323576460));
                } else if (Checks.areEqual(obj8, EmptyMarker.INSTANCE)) {
                    sink.addItem("empty", "empty", ComposableLambdaFactory.composableLambda(new MessageLambda(this.tag, 34), -152367789));
                } else if (obj8 instanceof ContentState) {
                    SectionBuilderLambda sectionContent = new SectionBuilderLambda(31, this.first, this.fourth, this.second);
                    HatchSectionLayouts.addSimpleSectionItems(sink, Modifier3.Companion, null, sectionContent, null, false);
                } else if (!Checks.areEqual(obj8, IdleMarker.INSTANCE)) {
                    throw CollectionUtils4.createIllegalState();
                }
                return Unit.INSTANCE;
            default:
                // Fallback branch: dispatches the action, then passes second and null to the state
                // owner's accept method.
                ActionDispatcher7 action = (ActionDispatcher7) this.third;
                action.dispatch((Context) this.first, this.tag);
                PendingStateOwner stateOwner = (PendingStateOwner) this.fourth;
                Object obj6 = this.second;
                stateOwner.state.accept(obj6, null);
                return ResultWrapperA.wrap(70);
        }
    }
}
