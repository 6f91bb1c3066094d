/*
 * Runs one of ten bodies, chosen by caseIndex, against a fixed set of captured values, and returns
 * Unit.INSTANCE whenever it completes. Most cases treat the first argument as a Compose Composer
 * and the second as the changed-flags word, and they share one shape: check whether the group can
 * be skipped, start an optional trace, lay out content, remember derived callbacks, then end the
 * trace. Case 2 instead launches a coroutine job in a captured scope, and case 6 treats both
 * arguments as strings for a reaction long-press. The captured objects have a different runtime
 * type in each case, so every case casts them to what its own body expects.
 */
package app.ui;

import android.content.Context;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.api.schemas.Muse;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.reactions.viewmodel.ReactionListViewModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.search.common.analytics.SearchContext;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.maps.cache.HatchMapAgenticSceneFlowCache;
import com.meta.hatch.maps.model.HatchMapScene;
import com.meta.maps.display.SDKInsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two-argument lambda shared by several screens; {@code caseIndex} selects which
 * body runs with the captured values.
 */
public final class ScreenContentLambda2 extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the body run by invoke: 0 through 9 each have their own case, and any other value,
     * negatives included, falls into the default map-scene body.
     */
    public final int caseIndex;
    /**
     * Captured values are stored untyped and cast at the point of use, so which field holds which
     * type depends on caseIndex; a value passed for one case is only valid when read by that same
     * case.
     */
    public final Object capture04;
    public final Object capture05;
    public final Object capture03;
    public final Object capture01;
    public final Object capture02;
    public final String captureText;
    public final Object capture00;

    /**
     * Arguments are not stored under matching field names: capture00 goes to field capture03,
     * capture01 to capture04, capture02 to capture00, capture03 to capture02, capture04 to
     * capture05 and capture05 to capture01. Only captureText and caseIndex keep their names, so
     * callers must supply positions by this mapping, not by field name.
     */
    public ScreenContentLambda2(Object capture00, Object capture01, Object capture02, Object capture03, Object capture04, Object capture05, String captureText, int caseIndex) {
        // The value 2 matches the two arguments that invoke receives.
        super(2);
        this.caseIndex = caseIndex;
        this.capture04 = capture01;
        this.capture05 = capture04;
        this.capture03 = capture00;
        this.capture01 = capture05;
        this.capture02 = capture03;
        this.captureText = captureText;
        this.capture00 = capture02;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        Composer composer;
        int key;
        // Every case ends in break, so control always reaches the shared return after the switch;
        // no case falls through into the next.
        switch (caseIndex) {
            case 0:
                {
                    composer = (Composer) value;
                    // The body runs only when isSkippable returns true; when it returns false,
                    // control goes to composer.skipToGroupEnd() below and nothing inside is
                    // composed. Case 0 derives the mask from the low two bits of the flags
                    // (changed & 3) with packFlags.
                    int changed = CollectionUtils4.readChangedFlags(flags);
                    if (CollectionUtils4.isSkippable(composer, changed, CollectionUtils4.packFlags(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            // Tracing is started only when tracing is active; the matching end
                            // call further down is behind a separate check.
                            ComposerTracing.startTrace(352798063);
                        }
                        // Captures are copied into locals before layout starts, so the nested
                        // lambdas built below receive these exact references.
                        Function0 function = (Function0) capture02;
                        Object arg01 = capture01;
                        Object arg05 = capture05;
                        Object arg03 = capture03;
                        Object arg04 = capture04;
                        Object arg00 = capture00;
                        String text = captureText;
                        ModifierCompanion companion = Modifier3.Companion;
                        AnimationSpec2 arrangement = AlignmentHelper.defaultArrangement;
                        VerticalAlignment verticalAlignment = AlignmentConstants.centerVertical;
                        // The first row uses the default arrangement with vertical centering; the
                        // same arrangement and alignment are used again for the second row.
                        MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(arrangement, composer, verticalAlignment, 0);
                        int contentDensity = ImageUrlFactory.intOf(CompositionLocals2.localDensity(composer));
                        ComposerImpl impl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.A04(impl);
                        Modifier3 baseModifier = ModifierChain.chainWith(composer, companion);
                        Function0 emptyFunction = ComposeLambdas.noopBlock0;
                        // If impl.A09 is null, reportError runs and the exception from
                        // createAndThrow is thrown, so nothing below is reached in that case.
                        if (impl.A09 == null) {
                            CompositionLocals2.reportError();
                            throw ExceptionFactory2.createAndThrow();
                        }
                        // The calls from here to animateChildren must keep this order, since the
                        // composer pairs each call with its slot by position: factory, measure
                        // block, local-map mapping with density, then the modifier block.
                        ComposerSetter.setFactory(composer, impl, emptyFunction);
                        SuspendFunction2 emptySuspend = ComposeLambdas.noopSuspend;
                        SuspendFunction2 measureBlock = ImageUrlFactory.createMeasureBlock(composer, measurePolicy, emptySuspend);
                        SuspendFunction2 nodeUpdate = ComposeChangeBits.rememberNullableMapping(composer, localMap, measureBlock, contentDensity);
                        Function1 emptyFunction1 = ComposeLambdas.noopBlock1;
                        SuspendFunction2 updateBlock = ChangeTracker2.rememberModifierBlock(composer, baseModifier, emptyFunction1);
                        // Row content is a team card built from captures 03, 05 and 01; the two
                        // trailing integers are passed through to animateChildren unchanged.
                        Animator3.animateChildren(composer, null, IntConstants.defaultInt, function, TeamsHeaderContent.content,
                                ComposableLambdaFactory.createLambda(composer, new SportTeamCardLambda(3, arg03, arg05, arg01), 1684228441), 1597488, 8105);
                        // A divider separates the first row from the second.
                        Divider3.renderDivider(composer);
                        // The second row gets a background taken from the current theme before its
                        // own row policy is built.
                        Modifier3 modifier1 = ImageUrlFactory.withBackground(SizeModifiers.scaleSmall, ThemeProvider2.current(composer).background);
                        MeasurePolicy measurePolicy1 = RowLayout.rowMeasurePolicy(arrangement, composer, verticalAlignment, 0);
                        int changedCount = ChangeTracker2.changedCount(composer);
                        CompositionLocalMap localMap1 = ComposerImpl.A04(impl);
                        Modifier3 baseModifier1 = ModifierChain.chainWith(composer, modifier1);
                        // The second row's node setup reuses measureBlock, nodeUpdate and
                        // updateBlock created for the first row, with the new policy, local map
                        // and modifier passed alongside them.
                        ComposerSetter.setFactory(composer, impl, emptyFunction);
                        NodeUpdater.set(composer, measurePolicy1, emptySuspend);
                        NodeUpdater.set(composer, localMap1, measureBlock);
                        ChangeTracker2.updateNode(composer, emptyFunction1, nodeUpdate, changedCount);
                        NodeUpdater.set(composer, baseModifier1, updateBlock);
                        Modifier3 modifier3 = ComposeUtils2.addSpace4(companion);
                        long longValue = ImageUrlFactory.longValue(composer);
                        // The surface wraps padded content with an outline of width 0.5 in a large
                        // shape, coloured with the long value read from the composer.
                        Modifier3 modifier4 = SurfaceModifiers.surface(composer, Background.withOutline(modifier3, new TextColorValue(longValue), TdsShape.large, 0.5F));
                        // Nested checks fold arg03, then arg04, arg00 and text, then arg05 into
                        // one boolean, so any one of them changing rebuilds the remembered
                        // callback below.
                        boolean changed1 = CollectionUtils4.changedAny(composer, arg05, RememberChecks.changedWithString(composer, arg04, arg00, text, composer.changed(arg03)));
                        Object rememberedValue = composer.rememberedValue();
                        // The callback is rebuilt when an input changed or when the slot still
                        // holds the EMPTY marker, as on first composition; otherwise the stored
                        // instance is reused across recompositions.
                        if (changed1 || rememberedValue == EmptyMarker19.EMPTY) {
                            rememberedValue = new MultiCaseLambda(arg00, arg03, arg04, arg05, text, 8);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The remembered callback is cast to Function1 and handed to the
                        // navigation renderer with its tag string.
                        ComposeNavigationHelper.renderNavigation(composer, modifier4, "basketball_set_theme_teams", (Function1) rememberedValue);
                        // Case 0 ends its trace only when rememberSkipFrame returns true for impl.
                        if (ComposeChangeBits.rememberSkipFrame(impl)) {
                            key = -1009977011;
                            ComposerTracing.endTrace(key);
                        }
                        break;
                    }
                    // Reached when isSkippable returns false; the composer skips the whole group
                    // and leaves the earlier content in place.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                {
                    composer = (Composer) value;
                    int changed = CollectionUtils4.readChangedFlags(flags);
                    if (CollectionUtils4.isSkippable(composer, changed, CollectionUtils4.packFlags(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(-670260109);
                        }
                        // Thread timings, the cached function and both link listeners are created
                        // before any change checks, so the checks below compare the current
                        // instances.
                        TimingBundle timings = ThreadStateBuilder.buildThreadState(composer);
                        Function1 function = ScopedFunctionCache.getCachedFunction(composer);
                        CitationLinksListener listener = ScreenContentLambda2Helpers.rememberCallbackState(composer, null, function, 0, 2);
                        ThreadLinkListener linkListener = LinkListeners.rememberListener(composer, function);
                        // The captured response must be non-null, since its responseId is read a
                        // few lines below without a null check.
                        ChatResponse response = (ChatResponse) capture01;
                        boolean changedResponse = composer.changed(response);
                        String text = captureText;
                        // The listener group is rebuilt when the text, either listener or the
                        // response changed; the response check is made first and passed in as
                        // changedResponse.
                        boolean changed1 = ChangeTracker.changedAny(composer, text, listener, linkListener, changedResponse);
                        ThreadViewModel model = (ThreadViewModel) capture05;
                        CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) capture02;
                        ModalBottomSheetState state = (ModalBottomSheetState) capture03;
                        Object rememberedValue = composer.rememberedValue();
                        // When rebuilt, the group holds three listeners in this order: the sheet
                        // listener built from the view model, sheet state, text and scope, then
                        // the citation listener, then the link listener.
                        if (changed1 || rememberedValue == EmptyMarker19.EMPTY) {
                            ClassKeyFactory classKey = ObjectHelpers.newClassHolder(ThreadEventListener.class);
                            ListenerGroup listenerGroup = new ListenerGroup(classKey);
                            rememberedValue = listenerGroup;
                            listenerGroup.add(new ThreadSheetListener(model, state, text, scopeHolder));
                            listenerGroup.add(listener);
                            listenerGroup.add(linkListener);
                            ((ComposerImpl) composer).A0a(rememberedValue);
                        }
                        // The log payload is remembered separately and keyed only on responseId,
                        // so a new response with the same id keeps the old payload.
                        String responseId = response.responseId;
                        boolean changed2 = composer.changed(responseId);
                        Object rememberedValue1 = composer.rememberedValue();
                        if (changed2 || rememberedValue1 == EmptyMarker19.EMPTY) {
                            LogExtras payload = new LogExtras(0);
                            rememberedValue1 = payload;
                            // A null or empty responseId leaves the payload without a ResponseId
                            // entry; for example, "" gives an empty LogExtras, while a non-empty
                            // id stores exactly one entry.
                            if (responseId != null && responseId.length() != 0) {
                                payload.put(LogExtraKey.ResponseId, responseId);
                            }
                            ((ComposerImpl) composer).A0a(rememberedValue1);
                        }
                        // The payload is provided through LogExtrasLocal, so content composed
                        // inside the block below reads it as the current log extras.
                        ProvidedValue providedValue = LogExtrasLocal.local.provides(rememberedValue1);
                        Object arg04 = capture04;
                        Object arg00 = capture00;
                        // The thread screen content receives timings, arg00, the response, arg04
                        // and the remembered listener group; the trace ends only when provideLocal
                        // returns true.
                        if (ListUtils4.provideLocal(composer, providedValue, new ThreadScreenLambda(2, timings, arg00, response, arg04, rememberedValue), 1604535364)) {
                            key = 383493592;
                            ComposerTracing.endTrace(key);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                {
                    // Here the arguments are not a composer and flags; both must be non-null, and
                    // the precondition calls run before anything is launched.
                    Preconditions.requireNonNull(value);
                    Preconditions.requireNonNullValue(flags);
                    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) capture01;
                    Object arg05 = capture05;
                    Object arg00 = capture00;
                    Object arg02 = capture02;
                    Object arg03 = capture03;
                    String text = captureText;
                    Object arg04 = capture04;
                    // The job receives flags first and value fourth, alongside five captures and
                    // the text, and is launched in the captured scope; invoke returns without
                    // waiting for it.
                    CollectionUtils4.launchIn(new ScreenContentJob(flags, arg00, arg05, value, arg03, arg02, arg04, text, null, 0), scopeHolder);
                    break;
                }
            case 3:
                {
                    composer = (Composer) value;
                    int changed = CollectionUtils4.readChangedFlags(flags);
                    // Cases 3, 5 and 7 build the skip mask with changedMask over the whole flags
                    // word rather than from its low two bits.
                    if (CollectionUtils4.isSkippable(composer, changed, ChangeTracker.changedMask(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(501703921);
                        }
                        ModalBottomSheetState state = (ModalBottomSheetState) capture00;
                        Modifier3 modifier = (Modifier3) capture01;
                        Function0 function = (Function0) capture04;
                        String text = captureText;
                        Object arg05 = capture05;
                        Object arg03 = capture03;
                        Object arg02 = capture02;
                        // The bottom sheet takes the captured modifier, sheet state and dismiss
                        // callback; its body is a login-flow lambda over captures 02, 03, 05 and
                        // the text.
                        BottomSheets.BottomSheetDefault(composer, modifier, state, "bcn_slide_live_chat_cohost_invite_nux", function,
                                ComposableLambdaFactory.createLambda(composer, new LoginFlowLambda(arg02, arg03, arg05, text, 10), 217935958));
                        if (ComposerTracing.isTracingActive()) {
                            key = 974935139;
                            ComposerTracing.endTrace(key);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 4:
                {
                    composer = (Composer) value;
                    int changed = CollectionUtils4.readChangedFlags(flags);
                    // The skip mask here comes from packFlagsShifted applied to the low two bits
                    // of the flags.
                    if (CollectionUtils4.isSkippable(composer, changed, ListUtils4.packFlagsShifted(changed & 3))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(585097347);
                        }
                        // The elevation value is reused as horizontal padding for the header, the
                        // empty state, the error box and the result list.
                        float spacing = ComposeDensity.currentElevation(composer);
                        VerticalAlignment verticalAlignment = AlignmentConstants.topVertical;
                        ModifierCompanion companion = Modifier3.Companion;
                        Modifier3 modifier = PaddingModifiers.withVerticalPadding(companion, 0.0F, TdsSpacing.space5);
                        Function0 function = (Function0) capture01;
                        LazyListState lazyState = (LazyListState) capture00;
                        StateHolder31 stateHolder = (StateHolder31) capture03;
                        Object arg04 = capture04;
                        Object arg02 = capture02;
                        Object arg05 = capture05;
                        String text = captureText;
                        MeasurePolicy measurePolicy = UiHelpers.rememberAlignmentModifier(composer, verticalAlignment);
                        int contentDensity = ImageUrlFactory.intOf(CompositionLocals2.localDensity(composer));
                        ComposerImpl impl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.A04(impl);
                        Modifier3 baseModifier = ModifierChain.chainWith(composer, modifier);
                        Function0 emptyFunction = ComposeLambdas.noopBlock0;
                        if (impl.A09 == null) {
                            CompositionLocals2.reportError();
                            throw ExceptionFactory2.createAndThrow();
                        }
                        ComposerSetter.setFactory(composer, impl, emptyFunction);
                        SuspendFunction2 emptySuspend = ComposeLambdas.noopSuspend;
                        SuspendFunction2 measureBlock = ImageUrlFactory.createMeasureBlock(composer, measurePolicy, emptySuspend);
                        SuspendFunction2 nodeUpdate = ComposeChangeBits.rememberNullableMapping(composer, localMap, measureBlock, contentDensity);
                        Function1 emptyFunction1 = ComposeLambdas.noopBlock1;
                        SuspendFunction2 updateBlock = ChangeTracker2.rememberModifierBlock(composer, baseModifier, emptyFunction1);
                        Integer integer = IntConstants.defaultInt;
                        // The header icon comes first and always composes, whatever the search
                        // state is.
                        Animator3.renderIcon(composer, PaddingModifiers.withVerticalPadding(companion, spacing, 0.0F), integer, function, SearchHeaderContent.content);
                        // Only the first search item is inspected; a null item or a null id skips
                        // the remembered wrapper and calls EtM instead.
                        SearchResultItem firstResult = (SearchResultItem) ListUtils5.unwrapFirst(((ChatSearchState) stateHolder.getValue()).items);
                        String id;
                        // The wrapper is remembered against lazyState and rebuilt only when that
                        // list state changes; the id itself is passed to setStringValue on every
                        // pass.
                        if (firstResult != null && (id = firstResult.getId()) != null) {
                            boolean changedId = ComposeUtils.changedWithKey(composer, lazyState, -419417724);
                            Object rememberedValue = composer.rememberedValue();
                            if (changedId || rememberedValue == EmptyMarker19.EMPTY) {
                                rememberedValue = new SuspendWrapper(lazyState, null, 61);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            ImageUrlFactory.setStringValue(composer, rememberedValue, id);
                        } else {
                            // This branch calls EtM with a key one below the one used in the id
                            // branch.
                            composer.EtM(-419417725);
                        }
                        // The branches are tested in order and the first match wins. Example: no
                        // items while loading takes the first branch even if search is inactive;
                        // an active, non-blank query that is not loading shows the empty view,
                        // whatever the item count; an active search in error shows the error box;
                        // anything else shows the result list.
                        if (((ChatSearchState) UiHelpers.getStateHolderValue(impl, stateHolder, false)).items.isEmpty() && ChatSearchState.stateOf(stateHolder).loadState == LoadState6.Loading) {
                            ListUtils4.changedEnumOrdinal(composer, companion, -419199143);
                        } else if (ChatSearchState.isActive(stateHolder) && !StringUtils2.isBlank(ChatSearchState.queryOf(stateHolder))
                                && ChatSearchState.stateOf(stateHolder).loadState == LoadState6.NotLoading) {
                            // The empty state view is padded horizontally by the elevation value.
                            EmptyStateView2.render(composer, UiHelpers.paddedWithKey(composer, companion, spacing, 0.0F, -418949159), 0, 0);
                        } else if (ChatSearchState.isActive(stateHolder) && ChatSearchState.stateOf(stateHolder).loadState == LoadState6.Error) {
                            // The error box fills the available size and is padded horizontally
                            // before its node is set up with the shared measure and update blocks.
                            Modifier3 modifier2 = PaddingModifiers.withVerticalPadding(ButtonColorHelper.fillSize(ComposeUtils2.getConfirmAction(composer, -418694432)), spacing, 0.0F);
                            MeasurePolicy measurePolicy1 = ImageUrlFactory.boxBool(false);
                            int changedCount = ChangeTracker2.changedCount(composer);
                            CompositionLocalMap localMap1 = ComposerImpl.A04(impl);
                            Modifier3 baseModifier1 = ModifierChain.chainWith(composer, modifier2);
                            ComposerSetter.setFactory(composer, impl, emptyFunction);
                            NodeUpdater.set(composer, measurePolicy1, emptySuspend);
                            NodeUpdater.set(composer, localMap1, measureBlock);
                            ChangeTracker2.updateNode(composer, emptyFunction1, nodeUpdate, changedCount);
                            ArrangementHolder arrangementHolder = ComposeUtils2.runWithScope(composer, baseModifier1, updateBlock);
                            boolean changedArg = CollectionUtils4.changedObjects(composer, arg05, text);
                            Object rememberedValue = composer.rememberedValue();
                            // The embedded content lambda is rebuilt when arg05 or the text
                            // changed, or when the slot is still EMPTY.
                            Embedded.render(arrangementHolder, composer, companion, changedArg || rememberedValue == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(composer, arg05, text, 127) : rememberedValue);
                            // The error branch passes true here, while the list branch below
                            // passes false.
                            ComposerImpl.A0O(impl, true);
                        } else {
                            // Fallback branch: the search result list, scrolled by lazyState.
                            composer.EtM(-418201346);
                            Bounds bounds = ComposeUtils2.newSizeBounds(spacing, 0.0F);
                            Alignment4 alignment = SizeModifiers.scaleLarge;
                            boolean changedState = RememberChecks.changedTriple(composer, stateHolder, arg04, arg02);
                            Object rememberedValue = composer.rememberedValue();
                            // The section builder is remembered against the state holder, arg04
                            // and arg02; the integer 54 is passed straight through.
                            ComposeNavigationHelper.renderNavigationAt(bounds, lazyState, composer, alignment, "slide_message_request_search_message_results",
                                    (Function1) (changedState || rememberedValue == EmptyMarker19.EMPTY ? SectionBuilderLambda.create(composer, arg02, arg04, stateHolder, 10) : rememberedValue), 54);
                            // A scroll callback is attached only while the state reports more
                            // results, and it is remembered against arg05.
                            if (((ChatSearchState) stateHolder.getValue()).hasMore) {
                                boolean changedId = ComposeUtils.changedWithKey(composer, arg05, -415605034);
                                Object rememberedValue2 = composer.rememberedValue();
                                ComposeUtils2.scrollToItem(lazyState, composer, changedId || rememberedValue2 == EmptyMarker19.EMPTY ? ScreenContentCallbacks.create(composer, arg05, 6) : rememberedValue2);
                            } else {
                                composer.EtM(-415514700);
                            }
                            ComposerImpl.A0O(impl, false);
                        }
                        // The trace ends only when rememberSkipFrameCached returns true.
                        if (ComposeChangeBits.rememberSkipFrameCached(impl, false)) {
                            key = 1679955918;
                            ComposerTracing.endTrace(key);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 5:
                {
                    composer = (Composer) value;
                    int changed = CollectionUtils4.readChangedFlags(flags);
                    if (CollectionUtils4.isSkippable(composer, changed, ChangeTracker.changedMask(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(141269963);
                        }
                        ListItem9 item = (ListItem9) capture01;
                        String text = captureText;
                        ProfileActionsGuard guard = (ProfileActionsGuard) capture02;
                        GuardedBridge bridge = (GuardedBridge) capture04;
                        // The row modifier is capture03 chained with capture05; the browser state
                        // is read through current() each time this case composes, and the trailing
                        // integers and flags are passed through unchanged.
                        FeedPostRowKt.FeedPostRow(composer, ((Modifier3) capture03).then((Modifier3) capture05), null, guard, item, PostRowDefaults.style, null, bridge, null, text,
                                ((BrowserState) capture00).current(), null, 1572864, 0, 61344, false, false, false, false, false);
                        if (ComposerTracing.isTracingActive()) {
                            key = -568302896;
                            ComposerTracing.endTrace(key);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 6:
                {
                    // Here both arguments are strings, and no composer is involved.
                    String first = (String) value;
                    String second = (String) flags;
                    // The state is set to whether the two strings are the same before the
                    // long-press handler runs, so the handler sees the updated value.
                    boolean same = CollectionUtils4.isSameString(first, second);
                    MutableState state = (MutableState) capture04;
                    float gap = ReactionComposables.gapMedium;
                    CollectionUtils4.setStateValue(state, same);
                    ReactionListViewModel model = (ReactionListViewModel) capture05;
                    Context context = (Context) capture03;
                    Function0 function = (Function0) capture01;
                    ReactionTarget target = (ReactionTarget) capture02;
                    String text = captureText;
                    // The handler gets the context, the MutableState from capture00, the target,
                    // the view model, the text, both strings and the callback.
                    ReactionComposables.onReactionLongPress(context, (MutableState) capture00, null, target, model, text, "", first, second, function);
                    break;
                }
            case 7:
                {
                    composer = (Composer) value;
                    int changed = CollectionUtils4.readChangedFlags(flags);
                    if (CollectionUtils4.isSkippable(composer, changed, ChangeTracker.changedMask(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(33527578);
                        }
                        // The event is cast from capture00; arg05 is checked first and its result
                        // is folded into the enum check on the error source.
                        AnalyticsEvent6 event = (AnalyticsEvent6) capture00;
                        Object arg05 = capture05;
                        boolean changedArg = composer.changed(arg05);
                        ErrorSource source = (ErrorSource) capture03;
                        boolean changedSource = ComposerFlags.changedEnumOr(composer, source, changedArg);
                        Object rememberedValue = composer.rememberedValue();
                        // The merged callback is rebuilt when the source or arg05 changed, or when
                        // the slot is still EMPTY.
                        Function1 function = (Function1) (changedSource || rememberedValue == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberMergedPair(composer, source, arg05, 41) : rememberedValue);
                        // Visibility comes from the captured card state; results are unwrapped
                        // from capture04 and the session id comes from the search context in
                        // capture02.
                        boolean visible = ((CardVisibility) capture01).visible;
                        CardItemContent.render(composer, null, event, captureText, ((SerpUiState) CollectionUtils4.unwrapState(capture04)).results, ((SearchContext) capture02).sessionId, null,
                                function, 0, 352, visible, false);
                        if (ComposerTracing.isTracingActive()) {
                            key = 300880814;
                            ComposerTracing.endTrace(key);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 8:
                {
                    composer = (Composer) value;
                    int changed = CollectionUtils4.readChangedFlags(flags);
                    if (CollectionUtils4.isSkippable(composer, changed, ListUtils4.packFlagsShifted(changed & 3))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(-2048358544);
                        }
                        // The elevation value becomes horizontal padding around the small-scale
                        // column.
                        float spacing = ComposeDensity.currentElevation(composer);
                        Modifier3 modifier = PaddingModifiers.withHorizontalPadding(SizeModifiers.scaleSmall, spacing);
                        Function0 function = (Function0) capture01;
                        String text = captureText;
                        StateHolder31 stateHolder = (StateHolder31) capture04;
                        Object arg03 = capture03;
                        Object arg05 = capture05;
                        Function0 function1 = (Function0) capture02;
                        Object arg00 = capture00;
                        // Unlike cases 0 and 4, this case reads an int key with currentKey and
                        // sets the measure policy, local map, modifier and key in one setAll call.
                        MeasurePolicy measurePolicy = ComposeUtils.rememberLayout(composer, 0);
                        int contentDensity = CompositionLocals2.currentKey(composer);
                        ComposerImpl impl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.A04(impl);
                        Modifier3 baseModifier = ModifierChain.chainWith(composer, modifier);
                        Function0 emptyFunction = ComposeLambdas.noopBlock0;
                        if (impl.A09 == null) {
                            CompositionLocals2.reportError();
                            throw ExceptionFactory2.createAndThrow();
                        }
                        ComposerSetter.setFactory(composer, impl, emptyFunction);
                        NodeUpdater.setAll(composer, measurePolicy, localMap, baseModifier, contentDensity);
                        Integer integer = IntConstants.defaultInt;
                        Alignment4 alignment = SizeModifiers.scaleLarge;
                        // The header item always renders, before any state-dependent rows.
                        Animator3.animateItem(composer, alignment, integer, function, SettingsHeaderContent.content);
                        // The toggle row appears only while the state's visible flag is false;
                        // otherwise EtM is called and the row is left out.
                        if (!((TextBlockState) stateHolder.getValue()).visible) {
                            composer.EtM(-529297956);
                            String title = StringResources3.getString(composer, 2131955367);
                            String subtitle;
                            // A non-null text is formatted into one string resource; a null text
                            // uses a different, unformatted resource.
                            if (text != null) {
                                composer.EtM(1784049853);
                                subtitle = ComposeUtils.formatString(composer, text, 2131955366);
                            } else {
                                composer.EtM(1784058707);
                                subtitle = StringResources3.getString(composer, 2131955365);
                            }
                            boolean toggleEnabled;
                            // The toggle is enabled only when source is non-null, enabled is false
                            // and pinned is false. Example: source set, enabled false, pinned true
                            // gives false.
                            if (((TextBlockState) UiHelpers.getStateHolderValue(impl, stateHolder, false)).source != null && !((TextBlockState) stateHolder.getValue()).enabled) {
                                boolean pinned = ((TextBlockState) stateHolder.getValue()).pinned;
                                toggleEnabled = true;
                                if (pinned) {
                                    toggleEnabled = false;
                                }
                            } else {
                                toggleEnabled = false;
                            }
                            // Selected is read from the state, and the toggle callback is
                            // remembered against the state holder, arg03 and arg05.
                            boolean selected = ((TextBlockState) stateHolder.getValue()).selected;
                            boolean changedState = RememberChecks.anyOfThreeChanged(composer, stateHolder, arg03, arg05);
                            Object rememberedValue = composer.rememberedValue();
                            ChevronRowComposables.renderToggleRow(composer, alignment, title, subtitle,
                                    (Function1) (changedState || rememberedValue == EmptyMarker19.EMPTY ? ToggleChangeLambda.create(composer, stateHolder, arg03, arg05, 4) : rememberedValue),
                                    196608, 0, toggleEnabled, selected);
                        } else {
                            composer.EtM(-527708214);
                        }
                        ComposerImpl.A0O(impl, false);
                        // The first chevron row is always shown and calls the captured function1
                        // when tapped.
                        ChevronRowComposables.renderChevronRow(composer, alignment, StringResources3.getString(composer, 2131955370), null, function1, 3120, 16, true);
                        String actionLabel = StringResources3.getString(composer, 2131955369);
                        boolean actionEnabled;
                        // The action row is enabled only when enabled and visible are both false
                        // and source is non-null. Example: enabled false, visible false, source
                        // null gives false.
                        if (!((TextBlockState) stateHolder.getValue()).enabled && !((TextBlockState) stateHolder.getValue()).visible) {
                            FeedUpdate source = ((TextBlockState) stateHolder.getValue()).source;
                            actionEnabled = true;
                            if (source == null) {
                                actionEnabled = false;
                            }
                        } else {
                            actionEnabled = false;
                        }
                        // The action callback is remembered against the state holder, arg00 and
                        // arg03, and the text is shown as the row's secondary line.
                        boolean changedState = ComposeChangeBits.anyChangedObjects(composer, stateHolder, arg00, arg03);
                        Object rememberedValue = composer.rememberedValue();
                        ChevronRowComposables.renderChevronRow(composer, alignment, actionLabel, text, (Function0) (changedState || rememberedValue == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberTripleBox(composer, stateHolder, arg00, arg03, 51) : rememberedValue),
                                3072, 0, actionEnabled);
                        // This case ends its trace only when isTracingFor returns true for impl.
                        if (ComposerTracing.isTracingFor(impl)) {
                            key = 27336667;
                            ComposerTracing.endTrace(key);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 9:
                {
                    composer = (Composer) value;
                    int changed = CollectionUtils4.readChangedFlags(flags);
                    if (CollectionUtils4.isSkippable(composer, changed, ListUtils4.packFlagsShifted(changed & 3))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(519001416);
                        }
                        // The gravity change runs only when the parent view is a ParentView that
                        // exposes a non-null dialog window.
                        ViewParent parent = ListUtils4.getParentView(composer);
                        if (parent instanceof ParentView) {
                            ParentView dialogParent = (ParentView) parent;
                            if (dialogParent != null) {
                                Window window = dialogParent.getDialogWindow();
                                if (window != null) {
                                    // 80 is Gravity.BOTTOM: anchor the dialog to the bottom edge
                                    window.setGravity(80);
                                }
                            }
                        }
                        ModifierCompanion companion = Modifier3.Companion;
                        Object arg01 = capture01;
                        boolean changedArg = composer.changed(arg01);
                        Object arg03 = capture03;
                        boolean changedArg3 = CollectionUtils4.changedObjectOrBool(composer, arg03, changedArg);
                        Object rememberedValue = composer.rememberedValue();
                        // The click callback is remembered against arg01 and arg03; padding is
                        // applied in layers: vertical 24 and 24, then applyPadding with 40 and the
                        // density value, then vertical 32 and 28.
                        Modifier3 modifier = PaddingModifiers.withVerticalPadding(SessionProvider2.applyPadding(PaddingModifiers.withVerticalPadding(ButtonColorHelper.wrapSize(ClickableModifier.clickable(companion,
                                (Function1) (changedArg3 || rememberedValue == EmptyMarker19.EMPTY ? ChangeTracker2.rememberFunctionWithKey(composer, arg03, arg01, 54) : rememberedValue))), 24.0F, 24.0F),
                                40.0F, ImageUrlFactory.getDensityValue(composer)), 32.0F, 28.0F);
                        VerticalAlignment verticalAlignment = AlignmentConstants.topVertical;
                        Modifier3 modifier1 = (Modifier3) capture00;
                        Muse muse = (Muse) capture04;
                        String text = captureText;
                        Object arg02 = capture02;
                        StateHolder31 stateHolder = (StateHolder31) capture05;
                        MeasurePolicy measurePolicy = ComposeLambdaFactory.createLayout(composer, verticalAlignment);
                        int contentDensity = CompositionLocals2.currentKey(composer);
                        ComposerImpl impl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.A04(impl);
                        Modifier3 baseModifier = ModifierChain.chainWith(composer, modifier);
                        Function0 function = ComposeLambdas.noopBlock0;
                        if (impl.A09 == null) {
                            CompositionLocals2.reportError();
                            throw ExceptionFactory2.createAndThrow();
                        }
                        ComposerSetter.setFactory(composer, impl, function);
                        NodeUpdater.setAll(composer, measurePolicy, localMap, baseModifier, contentDensity);
                        long zero = MuseBannerKt.zeroSize;
                        // The media reference is used only when it, its ref URI and the URI's
                        // string form are all non-null; otherwise the image comes from the muse.
                        TimedMediaRef mediaRef = (TimedMediaRef) stateHolder.getValue();
                        android.net.Uri uri;
                        String url;
                        if (mediaRef != null && (uri = mediaRef.ref.uri) != null && (url = uri.toString()) != null) {
                            boolean changedUrl = ComposeUtils.changedWithKey(composer, url, 1014237252);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changedUrl || rememberedValue2 == EmptyMarker19.EMPTY) {
                                // The GIF source is built from the URL and remembered, and it is
                                // rebuilt only when the URL string changes.
                                rememberedValue2 = GifSourceFactory.fromUrl(url, null);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            BoardImage image = (BoardImage) rememberedValue2;
                            ImageView2.render(composer, modifier1, ImageContentScaleDefault.DEFAULT, image, "IgHatchChannelWelcomeDialog");
                            ComposerImpl.A0O(impl, false);
                        } else {
                            composer.EtM(1014497683);
                            // A null muse gives a null image URL, which is passed to renderImage
                            // as it is.
                            ImageUrl imageUrl = muse != null ? muse.getImageUrl() : null;
                            PainterBuilder.renderImage(composer, modifier1, ImageContentScaleDefault.DEFAULT, imageUrl);
                            ComposerImpl.A0O(impl, false);
                        }
                        // The title is formatted with the captured text, then the body text
                        // follows; each gets its own bottom inset, 8 for the title and 24 for the
                        // body.
                        String title = ComposeUtils.formatString(composer, text, 2131963236);
                        Modifier3 modifier3 = PaddingModifiers.withInsets(companion, 0.0F, 0.0F, 0.0F, 8.0F);
                        long titleSize = ImageUrlFactory.getLongValue(composer);
                        TextComposable2.render(composer, modifier3, ComposeUtils2.getSecondaryInset(composer), title, titleSize);
                        String body = StringResources3.getString(composer, 2131963234);
                        Modifier3 modifier4 = PaddingModifiers.withInsets(companion, 0.0F, 0.0F, 0.0F, 24.0F);
                        long bodySize = ImageUrlFactory.getLongValue(composer);
                        TextComposable2.render(composer, modifier4, ImageUrlFactory.getColor(composer), body, bodySize);
                        // The button action is remembered against arg03 and arg02 and rebuilt only
                        // when one of them changes or the slot is still EMPTY.
                        boolean changedPair = ComposerFlags.changedPair(composer, arg03, arg02);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changedPair || rememberedValue3 == EmptyMarker19.EMPTY) {
                            rememberedValue3 = new DispatchTask8(30, arg02, arg03);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function0 function1 = (Function0) rememberedValue3;
                        String buttonLabel = StringResources3.getString(composer, 2131963235);
                        PrimaryButtons.renderPrimaryButton(composer, SizeModifiers.scaleLarge, PrismColorProvider.INSTANCE.getDefaultButtonColors(composer), IntConstants.defaultInt, buttonLabel, function1);
                        // The trace ends only when isTracingWithFlag returns true for impl with
                        // the flag true.
                        if (ComposerTracing.isTracingWithFlag(impl, true)) {
                            key = -210297475;
                            ComposerTracing.endTrace(key);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                {
                    composer = (Composer) value;
                    int changed = CollectionUtils4.readChangedFlags(flags);
                    if (CollectionUtils4.isSkippable(composer, changed, CollectionUtils4.packFlags(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(1172153135);
                        }
                        // Default case: map scene content shown fullscreen at small scale, using
                        // the scene cache, scene, insets and text from the captures.
                        HatchMapScene scene = (HatchMapScene) capture04;
                        String text = captureText;
                        HatchMapAgenticSceneFlowCache cache = (HatchMapAgenticSceneFlowCache) capture00;
                        DisplayMode displayMode = DisplayMode.FULLSCREEN;
                        Alignment4 alignment = SizeModifiers.scaleSmall;
                        SDKInsets insets = (SDKInsets) capture01;
                        MutableState state = (MutableState) capture05;
                        // The state's text is read on every pass, while the callback derived from
                        // the state is rebuilt only when the state object itself changes.
                        String stateText = UiHelpers.getStringState(state);
                        boolean changedState = composer.changed(state);
                        Object rememberedValue = composer.rememberedValue();
                        Function1 function = (Function1) (changedState || rememberedValue == EmptyMarker19.EMPTY ? ComposeUtils.rememberFunction(composer, state, 300) : rememberedValue);
                        Function1 function1 = (Function1) capture03;
                        Object arg02 = capture02;
                        // The navigation callback is keyed on arg02 and the scene, so switching
                        // scenes rebuilds it.
                        boolean changedScene = ComposerFlags.changedPair(composer, arg02, scene);
                        Object rememberedValue1 = composer.rememberedValue();
                        // The captured function1 is passed as given; the integers and trailing
                        // booleans are passed through unchanged.
                        MapSceneSheetKt.MapSceneContent(composer, alignment, displayMode, cache, scene, insets, text, stateText, function, null, function1,
                                (Function1) (changedScene || rememberedValue1 == EmptyMarker19.EMPTY ? NavigationLambda2.create(composer, arg02, scene, 2) : rememberedValue1), 27648, 0, 6400,
                                false, false);
                        if (ComposerTracing.isTracingActive()) {
                            key = 484971193;
                            ComposerTracing.endTrace(key);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
        }
        // Every case reaches this line after its break, so invoke returns Unit.INSTANCE whenever
        // it completes.
        return Unit.INSTANCE;
    }
}
