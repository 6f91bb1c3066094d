/*
 * Bundles many small callbacks into one class. The caseId chosen at construction selects which
 * branch of invoke runs, and three untyped slots hold the values that branch captured, each cast
 * to a different type per case. Most branches are composable bodies: they take a Composer and an
 * int of change bits, render one component when shouldRecompose says the group must run, and
 * otherwise skip the group. Cases 1 and 2 return a matched feed entry, cases 9 and 10 react to a
 * list item becoming visible, and the default branch logs a thumbnail impression. Every branch
 * other than 1 and 2 returns Unit.
 */
package app.ui;

import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.FlightRowData;
import com.meta.hatch.model.FlightRowSlice;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Invoked with two arguments, matching the arity 2 passed to the base constructor. What the two
 * arguments mean depends entirely on caseId.
 */
public final class ComposeLambda6 extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the branch in invoke. A value with no case of its own, such as 7 or 8, runs the
     * default thumbnail-logging branch.
     */
    public final int caseId;
    /**
     * Captured values are typed only by the cast each case applies. slot0 holds a header style in
     * case 0 but a list in case 9, so a slot's content must match what the chosen case expects, or
     * the cast fails at run time.
     */
    public final Object slot0;
    public final Object slot1;
    public final Object slot2;

    /**
     * Used by the follower-list cases 9 and 10, which read LoadInfo and the list from opposite
     * slots. For id2 9, the load info goes to slot1 and the list to slot0; for any other id it is
     * the reverse, so each case finds the types it casts to. The view model always lands in slot2.
     */
    public ComposeLambda6(LoadInfo loadInfo, UserFollowViewModel followersViewModel, SubListableList list, int id2) {
        super(2);
        this.caseId = id2;
        this.slot2 = followersViewModel;
        if (id2 != 9) {
            this.slot0 = loadInfo;
            this.slot1 = list;
            return;
        }
        this.slot1 = loadInfo;
        this.slot0 = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int bits;
        int bits2;
        String identity;
        String identity2;
        FeedTabType tabType;
        String sections;
        StateFlow entryState;
        ToggleAudienceAction fallbackCache;
        switch (this.caseId) {
            case 0:
                composer = (Composer) obj;
                bits2 = CollectionUtils4.toInt(obj2);
                // The body runs only when shouldRecompose reports that the group needs it.
                // Otherwise the path below calls skipToGroupEnd so the composer keeps the previous
                // output. Every composable branch follows this shape.
                if (CollectionUtils4.shouldRecompose(composer, bits2, HashUtils3.hashKey(bits2))) {
                    // Trace markers are emitted only while tracing is enabled, and each start is
                    // paired with an end on the same path.
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceStart(-2099914672);
                    }
                    HeaderStyle headerStyle = (HeaderStyle) CollectionUtils4.unwrap(this.slot0);
                    Function1 headerImageClickListenerFn = (Function1) this.slot1;
                    AnimatedOffsetHolder animatedOffsetHolder = (AnimatedOffsetHolder) this.slot2;
                    TextInfo partialLoadedTextInfo = animatedOffsetHolder.textInfo;
                    boolean changed = composer.changed(animatedOffsetHolder);
                    Object remembered = composer.rememberedValue();
                    // A new click action is built only when the holder changed or nothing has been
                    // remembered yet (the EMPTY marker). An unchanged holder therefore keeps the
                    // same action instance across recompositions.
                    if (changed || remembered == EmptyMarker19.EMPTY) {
                        remembered = ComposerHelpers.rememberAction(composer, animatedOffsetHolder, 11);
                    }
                    // Reads the holder's data value at the moment this group runs, so the header
                    // shows whatever the holder holds then.
                    HeaderComponents.renderHeader(composer, null, headerStyle, partialLoadedTextInfo, animatedOffsetHolder.data.value, (Function0) remembered, headerImageClickListenerFn, 0, 32);
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceEnd(-2034668103);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 1:
                String fromSection = (String) obj;
                String currentSerpId = (String) obj2;
                // Both lookup keys are checked before use. Here slot0 carries the item callbacks,
                // slot1 the tab type and slot2 the session.
                Preconditions.checkFirstParam(fromSection);
                Preconditions.checkSecondParam(currentSerpId);
                UserSession session = (UserSession) this.slot2;
                tabType = (FeedTabType) this.slot1;
                sections = tabType.getKey();
                FeedItemCallbacks state = (FeedItemCallbacks) this.slot0;
                // The entry state and the fallback action come from the same callbacks and tab, so
                // the lookup and its fallback refer to one feed tab. The tab's key is passed as
                // the lookup's section argument.
                entryState = state.getItemState(tabType);
                fallbackCache = new ToggleAudienceAction(12, state, tabType);
                // Unlike the composable branches, this returns the lookup result instead of Unit.
                return FeedEntryLookup.findMatchingEntry(session, sections, fromSection, currentSerpId, fallbackCache, entryState);
            case 2:
                String fromSection2 = (String) obj;
                String currentSerpId2 = (String) obj2;
                Preconditions.checkFirstParam(fromSection2);
                Preconditions.checkSecondParam(currentSerpId2);
                // Same lookup as case 1, but the tab is read from the unwrapped holder's state on
                // each call. In this case slot1 is the session and slot2 the main feed view model.
                HolderState stateHolder = (HolderState) CollectionUtils4.unwrap(this.slot0);
                tabType = stateHolder.state;
                UserSession userSession = (UserSession) this.slot1;
                sections = tabType.getKey();
                MainFeedViewModel mainFeedViewModel = (MainFeedViewModel) this.slot2;
                entryState = mainFeedViewModel.getItemState(tabType);
                fallbackCache = new ToggleAudienceAction(14, tabType, mainFeedViewModel);
                return FeedEntryLookup.findMatchingEntry(userSession, sections, fromSection2, currentSerpId2, fallbackCache, entryState);
            case 3:
                composer = (Composer) obj;
                bits = CollectionUtils4.toInt(obj2);
                if (CollectionUtils4.shouldRecompose(composer, bits, CollectionUtils4.packInt(bits & 3, 2))) {
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceStart(-164352049);
                    }
                    Object obj3 = this.slot2;
                    // changedWith chains the change checks of slot2, slot0 and slot1, so a change
                    // in any one of the three rebuilds the thunk; otherwise the remembered thunk
                    // is reused.
                    boolean changed2 = CollectionUtils4.changedWith(composer, this.slot0, composer.changed(obj3));
                    Object stickerData = this.slot1;
                    boolean changedWith = CollectionUtils4.changedWith(composer, stickerData, changed2);
                    Object obj4 = composer.rememberedValue();
                    if (changedWith || obj4 == EmptyMarker19.EMPTY) {
                        obj4 = new ComposeActionThunk(5, this.slot0, stickerData, obj3);
                        // Stores the new thunk so the next recomposition finds it instead of the
                        // EMPTY marker.
                        composer.updateRememberedValue(obj4);
                    }
                    ActionRunner.run(composer, (Function0) obj4, 48, true);
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceEnd(-1268649212);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 4:
                composer = (Composer) obj;
                bits = CollectionUtils4.toInt(obj2);
                if (CollectionUtils4.shouldRecompose(composer, bits, CollectionUtils4.packInt(bits & 3, 2))) {
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceStart(1070190654);
                    }
                    Object obj5 = this.slot2;
                    // Same pattern as case 3. The only difference in the thunk is its first
                    // argument, 9 instead of 5.
                    boolean changed3 = CollectionUtils4.changedWith(composer, this.slot0, composer.changed(obj5));
                    Object stickerData2 = this.slot1;
                    boolean changedWith2 = CollectionUtils4.changedWith(composer, stickerData2, changed3);
                    Object obj6 = composer.rememberedValue();
                    if (changedWith2 || obj6 == EmptyMarker19.EMPTY) {
                        obj6 = new ComposeActionThunk(9, this.slot0, stickerData2, obj5);
                        composer.updateRememberedValue(obj6);
                    }
                    ActionRunner.run(composer, (Function0) obj6, 48, true);
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceEnd(295562351);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 5:
                composer = (Composer) obj;
                bits2 = CollectionUtils4.toInt(obj2);
                if (CollectionUtils4.shouldRecompose(composer, bits2, HashUtils3.hashKey(bits2))) {
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceStart(1097533727);
                    }
                    // slot2 must be a BaseFragment, whose user session is passed together with the
                    // fixed sheet key. slot0 and slot1 are the two callbacks, in that order.
                    SessionActionSheet.show(composer, ((BaseFragment) this.slot2).getUserSession2(), "install_google_play_update", (Function0) this.slot0, (Function0) this.slot1, 0);
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceEnd(604133553);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 6:
                composer = (Composer) obj;
                bits = CollectionUtils4.toInt(obj2);
                if (CollectionUtils4.shouldRecompose(composer, bits, CollectionUtils4.packInt(bits & 3, 2))) {
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceStart(168399571);
                    }
                    EducationSheetState state2 = (EducationSheetState) this.slot2;
                    // Here slot1 is compared by instance while slot0 goes through changedWith. A
                    // change in either one recreates the lambda handed to the education sheet.
                    boolean changedWith3 = CollectionUtils4.changedWith(composer, this.slot0, composer.changedInstance(this.slot1));
                    Object remembered2 = composer.rememberedValue();
                    if (changedWith3 || remembered2 == EmptyMarker19.EMPTY) {
                        remembered2 = ComposableLambdaFactory.createLambda(composer, this.slot0, this.slot1, 28);
                    }
                    RecsEducationSheet.render(composer, state2, (Function0) remembered2, 0);
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceEnd(-420556509);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 9:
                ContentScope scope = (ContentScope) obj;
                // Maps obj2 to the visible item's position within the scope. This index drives
                // both the visibility report and the load-more check.
                int indexOf = ComposerHelpers.lookupIndex(obj2, scope);
                UserFollowViewModel viewModel = (UserFollowViewModel) this.slot2;
                viewModel.onItemVisible(scope.id, indexOf, Constants2.FIRST);
                // Starts loading the next page when more data may exist and the visible index is
                // within three of the list end. With 20 items the threshold is 17, so index 17
                // triggers a load and index 16 does not. With 2 items the threshold is negative,
                // so every index triggers.
                if (!((LoadInfo) this.slot1).exhausted && indexOf >= ComposerHelpers.sizeOf((List) this.slot0) - 3) {
                    ViewModelSuspendLambda.startWithDefaultScope(viewModel, ScopeProvider2.scopeOf(viewModel), 52);
                }
                break;
            case 10:
                ContentScope scope2 = (ContentScope) obj;
                int index = ComposerHelpers.lookupIndex(obj2, scope2);
                UserFollowViewModel viewModel2 = (UserFollowViewModel) this.slot2;
                viewModel2.onItemVisible(scope2.id, index, Constants2.SECOND);
                // Mirror of case 9, with LoadInfo in slot0 and the list in slot1 (see the first
                // constructor). It reports SECOND instead of FIRST and starts the job with 51
                // instead of 52.
                if (!((LoadInfo) this.slot0).exhausted && index >= ComposerHelpers.sizeOf((List) this.slot1) - 3) {
                    ViewModelSuspendLambda.startWithDefaultScope(viewModel2, ScopeProvider2.scopeOf(viewModel2), 51);
                }
                break;
            case 11:
                composer = (Composer) obj;
                bits2 = CollectionUtils4.toInt(obj2);
                if (CollectionUtils4.shouldRecompose(composer, bits2, HashUtils3.hashKey(bits2))) {
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceStart(-1902923819);
                    }
                    StateHolder31 currentFollowers = (StateHolder31) this.slot2;
                    // Reads the state holder's current value and casts it to InsightsUiState.
                    // slot1 is passed before slot0 as the two callbacks.
                    ProductDetailsSheetComponent.render(composer, null, (InsightsUiState) currentFollowers.getValue(), (Function0) this.slot1, (Function0) this.slot0, 432, 8);
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceEnd(-718953942);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 12:
                composer = (Composer) obj;
                bits2 = CollectionUtils4.toInt(obj2);
                if (CollectionUtils4.shouldRecompose(composer, bits2, HashUtils3.hashKey(bits2))) {
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceStart(1830020011);
                    }
                    HatchContent content = (HatchContent) this.slot2;
                    // slot1 supplies the modifier and slot0 the one-shot callback for the content
                    // held in slot2.
                    HatchComposables2.RenderContent(composer, (Modifier3) this.slot1, content, (OneShotCallback1) this.slot0, 0, 0);
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceEnd(843937854);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 13:
                composer = (Composer) obj;
                bits2 = CollectionUtils4.toInt(obj2);
                if (CollectionUtils4.shouldRecompose(composer, bits2, HashUtils3.hashKey(bits2))) {
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceStart(2094402153);
                    }
                    // slot0 is the row data, slot2 the slice and slot1 the callback, so the
                    // argument order differs from the slot order.
                    FlightRowSections.renderFlightRow(composer, null, (FlightRowData) this.slot0, (FlightRowSlice) this.slot2, (Function0) this.slot1, 0, 8);
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceEnd(1809385308);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 14:
                composer = (Composer) obj;
                bits2 = CollectionUtils4.toInt(obj2);
                if (CollectionUtils4.shouldRecompose(composer, bits2, HashUtils3.hashKey(bits2))) {
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceStart(873329131);
                    }
                    NativeAuthUiState state4 = (NativeAuthUiState) this.slot2;
                    // Pulls the two texts out of the auth state so the section receives plain
                    // strings. slot1 is the OAuth origin and slot0 the callback.
                    identity = state4.primaryText;
                    identity2 = state4.secondaryText;
                    Function1 callback = (Function1) this.slot0;
                    SkillAuthSection.render(composer, null, (HatchSkillOAuthOrigin) this.slot1, identity, identity2, callback, 0, 16);
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceEnd(1566850349);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 15:
                composer = (Composer) obj;
                bits2 = CollectionUtils4.toInt(obj2);
                if (CollectionUtils4.shouldRecompose(composer, bits2, HashUtils3.hashKey(bits2))) {
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceStart(1339549498);
                    }
                    PreviewData state5 = (PreviewData) this.slot2;
                    PreviewOptions options = (PreviewOptions) this.slot1;
                    // slot0 is the preview source, slot1 the options and slot2 the preview data,
                    // passed to the renderer in that order.
                    LinkPreviewRenderer.render(composer, null, (PreviewSource) this.slot0, options, state5, 0, 8);
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceEnd(1653854432);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 16:
                composer = (Composer) obj;
                bits2 = CollectionUtils4.toInt(obj2);
                if (CollectionUtils4.shouldRecompose(composer, bits2, HashUtils3.hashKey(bits2))) {
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceStart(1120765922);
                    }
                    HostState state6 = (HostState) this.slot2;
                    Object canSendMessage = this.slot1;
                    Object setHostHasError = this.slot0;
                    // The host content is wrapped in a remembered composable lambda built around
                    // an ActionHandler3 that captures slot1 and slot0. Those values reach the
                    // content through that handler rather than as direct arguments.
                    ComposeHost.show(composer, state6, ComposableLambdas.rememberLambda(composer, new ActionHandler3(32, canSendMessage, setHostHasError), 56999330), 48);
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceEnd(1324321978);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            default:
                ThumbnailEvent thumbnailEvent = (ThumbnailEvent) obj;
                IteratorUtils.consumeInt(obj2);
                Preconditions.checkFirstParam(thumbnailEvent);
                // Logs one impression per event, using the event's media id and the label of the
                // section in slot1. slot0 is the logger and slot2 the session.
                HighlightsLogger.logThumbnailImpression((AnalyticsLogger10) this.slot0, (UserSession) this.slot2, thumbnailEvent.mediaId, ((SerpSection) this.slot1).label);
                break;
        }
        // Every branch that breaks ends here, so only cases 1 and 2 return anything other than
        // Unit.
        return Unit.INSTANCE;
    }

    /**
     * General constructor for every other case. It stores the slot1 argument in field slot2 and
     * the slot2 argument in field slot1, so callers must order their captures to match the chosen
     * case's casts after this swap.
     */
    public ComposeLambda6(int id2, Object slot0, Object slot1, Object slot2) {
        super(2);
        this.caseId = id2;
        this.slot1 = slot2;
        this.slot2 = slot1;
        this.slot0 = slot0;
    }
}
