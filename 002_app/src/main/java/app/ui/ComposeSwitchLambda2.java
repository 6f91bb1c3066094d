/*
 * A three-argument callback that runs one of 26 unrelated behaviors, chosen by the integer kind
 * fixed at construction. Each behavior reads three captured objects and the three call arguments
 * with its own casts. Most kinds are composable bodies: the second argument is a SlotComposer and
 * the third a boxed change mask, and they either skip the group or cache callbacks in composer
 * slots before rendering. The other kinds are click, tap or factory handlers that log, dispatch or
 * build objects. invoke returns Unit.INSTANCE for every kind except 0 and 11, which return the
 * object they build.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.metaai.BcnMetaAIConsentGate;
import com.dalnera.common.session.UserSession;
import com.dalnera.friendlysystem.domain.uicontract.RepostThoughtBubbleUiState;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.ui.chat.flights.FlightFaresScreenKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * LambdaBase receives arity 3 through super(3). The three captured fields are final and set once
 * by a constructor, so the same instance can be invoked many times with different arguments but
 * always sees the same captures.
 */
public final class ComposeSwitchLambda2 extends LambdaBase implements Function3 {
    /**
     * Picks the switch branch in invoke. Values 0 through 24 have their own case, and any other
     * value falls to the default branch, which renders the fares screen.
     */
    public final int kind;
    /**
     * What each captured slot holds depends on kind. For example, kind 4 reads arg0 as a Context,
     * arg1 as a SearchHistoryController and arg2 as an AdClickContext, while kind 5 reads arg2 as
     * a MainFeedViewModel and arg1 as the AdClickContext.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg0;

    /**
     * Parameter order differs from field declaration order: obj becomes arg0, obj2 becomes arg1
     * and obj3 becomes arg2. Callers therefore pass the captures in arg0, arg1, arg2 order, and
     * swapping two arguments would make the casts in invoke fail.
     */
    public ComposeSwitchLambda2(int i, Object obj, Object obj2, Object obj3) {
        super(3);
        this.kind = i;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg0 = obj;
    }

    /**
     * The session always lands in arg2, but the other two slots depend on the kind. Kind 9 reads
     * arg1 as a StateHolder5, while kind 11 reads arg1 as an AdClickContext and arg2 as a
     * UserSession, so each layout must match the branch that will run.
     */
    public ComposeSwitchLambda2(StateHolder5 stateHolder5, UserSession userSession, AdClickContext adClickContext, int i) {
        super(3);
        this.kind = i;
        this.arg2 = userSession;
        // For every kind other than 9, the ad context goes to arg1 and the state holder to arg0.
        // Kind 9 gets the reverse so that its (StateHolder5) this.arg1 cast holds.
        if (i != 9) {
            this.arg1 = adClickContext;
            this.arg0 = stateHolder5;
        } else {
            this.arg0 = adClickContext;
            this.arg1 = stateHolder5;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Set just before ComposerTracing.endTrace in the composable branches, so each branch
        // closes its trace with its own id.
        int traceId;
        // Each kind is a separate callback or composable body sharing the three captured values.
        switch (this.kind) {
            case 0:
                // The view must be non-null; obj is also checked non-null even though this branch
                // does not otherwise read it.
                NoDrawView noDrawView = (NoDrawView) obj2;
                long j = ((PackedSize) obj3).packed;
                ArgChecks.requireNonNull(obj);
                ArgChecks.requireNonNullValue(noDrawView);
                CanvasModel canvasModel = null;
                // If the conversion throws, the error is reported against the BinderContext in
                // arg0 and canvasModel stays null, so the view below is given a null model instead
                // of the failure propagating.
                try {
                    GarvoriaConfig garvoriaConfig = (GarvoriaConfig) this.arg2;
                    DrawContext drawContext = (DrawContext) this.arg1;
                    // The packed size is split into its high and low 32-bit halves and repacked
                    // with LongPacker.pack. For example, j = (100L << 32) | 200 yields the ints
                    // 100 and 200.
                    long jPackInts = LongPacker.pack(ComposeUtils.toInt(j >> 32), ComposeUtils.toInt(j));
                    canvasModel = CanvasCommands.convert(drawContext, garvoriaConfig, (BinderContext) this.arg0, jPackInts);
                } catch (Exception e) {
                    BinderContext binderContext2 = (BinderContext) this.arg0;
                    GarvoriaErrorReporter.reportError(binderContext2, "BKGarvoriaComponentsCanvasResolverUtil", "Failed to convert the drawing commands of a canvas", e);
                }
                // The layer type is captured before any change so the returned PageLambda2 carries
                // the value the view had when this call started.
                int layerType = noDrawView.getLayerType();
                // ViewUtils4.applyLayer is called only when a model was produced and the view's
                // layer type is not 0 (View.LAYER_TYPE_NONE). A failed conversion leaves the layer
                // untouched.
                if (canvasModel != null && noDrawView.getLayerType() != 0) {
                    ViewUtils4.applyLayer(null, noDrawView, 0, 1505195195);
                }
                noDrawView.setCanvasModel(canvasModel);
                // Unlike most branches, this one returns a ResultHolder wrapping the view, its
                // earlier layer type and a kind of 8, rather than Unit.
                return new ResultHolder(new PageLambda2(noDrawView, layerType, 8));
            case 1:
                // obj is an optional label. When it is non-null, it is written into the executor
                // target's pendingLabel before execute runs, so the target sees the new label.
                // When it is null, whatever label was already stored is kept.
                String str2 = (String) obj;
                ArgChecks.requireNonNullValue(obj2);
                ArgChecks.checkIndex(obj3, 2);
                InspectorState inspectorState = (InspectorState) this.arg0;
                PaymentGateway paymentGateway = (PaymentGateway) this.arg2;
                Object obj5 = this.arg1;
                // Two log events are sent before execution: an interaction event tagged with the
                // clicked component, then a separate request-type log built with other key values.
                AutofillEvent autofillEvent = Logger4.create(inspectorState, KeyValues.primary, KeyValues.primary, KeyValues.interact);
                autofillEvent.put("clicked_component", ClickTargets.nameFor(KeyValues.clicked));
                inspectorState.logger.dispatch(autofillEvent.build());
                UiHelpers.addRequestTypeToLog(inspectorState, Logger4.create(inspectorState, KeyValues.async_bundle_request_download_unavailable_duplicate, KeyValues.grayscale, KeyValues.grayscale), KeyValues.clicked);
                // Both callbacks are built up front and handed to executor.execute together with
                // the target. The first captures the inspector state and obj2, the second arg1,
                // obj3 and the inspector state.
                MultiActionLambda5 multiActionLambda5 = new MultiActionLambda5(0, inspectorState, obj2);
                DispatchLambda22 dispatchLambda22 = new DispatchLambda22(2, obj5, obj3, inspectorState);
                if (str2 != null) {
                    paymentGateway.holder.target.pendingLabel = str2;
                }
                paymentGateway.executor.execute(paymentGateway.holder.target, multiActionLambda5, dispatchLambda22);
                break;
            case 2:
                // obj is the page index. It keys the tag string, so index 3 gives
                // "greenscreen_page_3", and is also passed to ActionLambda and LambdaWrapper.
                int iIntValue = CollectionUtils4.unboxInt(obj);
                SlotComposer composer2 = (SlotComposer) obj2;
                int iIntValue2 = CollectionUtils4.unboxInt(obj3);
                // When neither of the two low flag bits is set, the caller supplied no change
                // information for the index, so it is derived from the composer and ORed into the
                // mask.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= ComposeHelpers.intChangeFlag2(composer2, iIntValue);
                }
                boolean z = true;
                // The group is skipped when shouldRecompose reports no work for the mask compared
                // through maskedBits with 19 and 18; otherwise the body below renders.
                if (!CollectionUtils4.shouldRecompose(composer2, iIntValue2, CollectionUtils4.maskedBits(iIntValue2 & 19, 18))) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(2058953668);
                    }
                    // On the first composition the slot is empty and a fresh id from
                    // View.generateViewId is boxed with the composer. On later compositions the
                    // value already in the slot is unboxed instead.
                    Object nextSlot = composer2.nextSlot();
                    Object emptyMarker19 = EmptyMarker19.EMPTY;
                    int iIntValue3 = CollectionUtils4.unboxInt(nextSlot == emptyMarker19 ? ModifierChain2.boxIntChecked(composer2, View.generateViewId()) : nextSlot);
                    String strConcat = StringJoins.concat("greenscreen_page_", iIntValue);
                    ComposeAlignment2 composeAlignment2 = SizeModifiers.scaleSmall;
                    // This function depends only on the id, so it is created and stored with
                    // updateValue only when the slot is empty and read back on later passes.
                    Object next6 = composer2.nextSlot();
                    if (next6 == emptyMarker19) {
                        next6 = new DispatchFunction5(iIntValue3, 3);
                        composer2.updateValue(next6);
                    }
                    Function1 function1 = (Function1) next6;
                    FragmentManagerCompat fragmentManagerCompat = (FragmentManagerCompat) this.arg1;
                    // The change checks are chained so the flags accumulate: the fragment manager
                    // with the tag, then the config holder, then the index bits, then the holder
                    // state. Any single change forces a new ActionLambda.
                    boolean objectAndInt = ComposeHelpers.changedObjectAndInt(composer2, fragmentManagerCompat, strConcat);
                    ConfigHolder9 configHolder9 = (ConfigHolder9) this.arg2;
                    boolean zChangedWithFlag = CollectionUtils4.changedWithFlag(composer2, configHolder9, objectAndInt);
                    int i = iIntValue2 & 14;
                    boolean zIsBitSet = CollectionUtils4.isBitSet(i, 4) | zChangedWithFlag;
                    HolderState holderState = (HolderState) this.arg0;
                    boolean zChangedWithFlag2 = CollectionUtils4.changedWithFlag(composer2, holderState, zIsBitSet);
                    Object nextSlot2 = composer2.nextSlot();
                    // The action is rebuilt when an input changed or on first composition, when
                    // the slot holds the empty marker; otherwise the stored instance is reused.
                    if (zChangedWithFlag2 || nextSlot2 == emptyMarker19) {
                        nextSlot2 = new ActionLambda(fragmentManagerCompat, holderState, configHolder9, strConcat, iIntValue, iIntValue3);
                        composer2.updateValue(nextSlot2);
                    }
                    AnimatedVisibility3.render(composer2, composeAlignment2, function1, (Function1) nextSlot2, 54, 0);
                    // Because z is true at this point, (i != 4 ? false : z) reduces to i == 4,
                    // which folds the index's own change bits into the check for LambdaWrapper.
                    boolean zChanged = ComposeHelpers.changedObjectsOr(composer2, fragmentManagerCompat, strConcat, composer2.changedRef(configHolder9) | (i != 4 ? false : z));
                    Object nextSlot3 = composer2.nextSlot();
                    if (zChanged || nextSlot3 == emptyMarker19) {
                        nextSlot3 = new LambdaWrapper(configHolder9, fragmentManagerCompat, strConcat, iIntValue, 0);
                        composer2.updateValue(nextSlot3);
                    }
                    // The remembered LambdaWrapper and the boxed page index are passed to
                    // ComposeLambdaFactory.changedObjectAndValue.
                    if (ComposeLambdaFactory.changedObjectAndValue(composer2, nextSlot3, Integer.valueOf(iIntValue))) {
                        traceId = 2084573519;
                        ComposerTracing.endTrace(traceId);
                    }
                }
                break;
            case 3:
                // All three strings must be non-null. The DispatchAction5 passed along captures
                // arg2 before arg1, the reverse of the field order.
                String str3 = (String) obj;
                String str4 = (String) obj2;
                String str5 = (String) obj3;
                CollectionUtils4.requireNonNullTriple(str3, str4, str5);
                ActionDispatcher4 actionDispatcher4 = (ActionDispatcher4) this.arg0;
                Object obj6 = this.arg1;
                Object obj7 = this.arg2;
                actionDispatcher4.dispatch(str3, str4, str5, new DispatchAction5(3, obj7, obj6));
                break;
            case 4:
                // Kinds 4 and 5 take the same arguments: an entry-point key, an entry point and a
                // post. They differ only in which captured object opens the media viewer and in
                // which slot holds the ad context.
                String str6 = (String) obj;
                EntryPoint5 entryPoint5 = (EntryPoint5) obj2;
                MediaPost mediaPost = (MediaPost) obj3;
                ArgChecks.requireNonNull(str6);
                ArgChecks.requireNonNullValue(entryPoint5);
                SearchHistoryController searchHistoryController = (SearchHistoryController) this.arg1;
                AdClickContext adClickContext = (AdClickContext) this.arg2;
                searchHistoryController.openMediaViewer((Context) this.arg0, mediaPost, entryPoint5, adClickContext, str6);
                break;
            case 5:
                // Same flow as kind 4, but the viewer is opened by the MainFeedViewModel in arg2,
                // with the ad context read from arg1.
                String str7 = (String) obj;
                EntryPoint5 entryPoint52 = (EntryPoint5) obj2;
                MediaPost mediaPost2 = (MediaPost) obj3;
                ArgChecks.requireNonNull(str7);
                ArgChecks.requireNonNullValue(entryPoint52);
                MainFeedViewModel mainFeedViewModel = (MainFeedViewModel) this.arg2;
                AdClickContext adClickContext2 = (AdClickContext) this.arg1;
                mainFeedViewModel.openMediaViewer((Context) this.arg0, mediaPost2, entryPoint52, adClickContext2, str7);
                break;
            case 6:
                // Kinds 6 through 10, 18 and the default ignore obj and use only the composer and
                // the mask from obj3.
                SlotComposer composer3 = (SlotComposer) obj2;
                int iIntValue4 = CollectionUtils4.unboxInt(obj3);
                if (!CollectionUtils4.shouldRecompose(composer3, iIntValue4, LambdaBase.maskFor(iIntValue4))) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(785507717);
                    }
                    // arg0 is cast through ContentModel to ContentItem, and arg2 is unwrapped to a
                    // StateBundle whose listener is handed to the renderer.
                    ContentItem contentItem = (ContentItem) (ContentModel) this.arg0;
                    ContentListener contentListener = ((StateBundle) CollectionUtils4.unwrapStateBundle(this.arg2)).listener;
                    Object obj8 = this.arg1;
                    // The callback built from arg1 is remade only when arg1 changes or the slot is
                    // empty, so an unchanged capture keeps the same function instance across
                    // recompositions.
                    boolean zChanged2 = composer3.changed(obj8);
                    Object next8 = composer3.nextSlot();
                    if (zChanged2 || next8 == EmptyMarker19.EMPTY) {
                        next8 = ComposerHelpers.rememberCapturedFunction(composer3, obj8, 80);
                    }
                    ContentRenderer.render(composer3, null, contentListener, contentItem, (Function0) next8, 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        traceId = 722539986;
                        ComposerTracing.endTrace(traceId);
                    }
                }
                break;
            case 7:
                SlotComposer composer4 = (SlotComposer) obj2;
                int iIntValue5 = CollectionUtils4.unboxInt(obj3);
                if (!CollectionUtils4.shouldRecompose(composer4, iIntValue5, LambdaBase.maskFor(iIntValue5))) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-925665548);
                    }
                    // The list comes from arg0's secondary state, and the filter value is read
                    // from the StateHolder5 in arg2 on each pass through this body.
                    SubListableList subListableList = ((ContentFilterState) this.arg0).secondaryState;
                    StateHolder5 stateHolder52 = (StateHolder5) this.arg2;
                    FilterValue filterValue = ((StateBundle) stateHolder52.getValue()).value;
                    Object obj9 = this.arg1;
                    // The callback depends on both arg1 and the state holder, so a change to
                    // either one rebuilds it.
                    boolean zChangedTwoObjects = CollectionUtils4.changedTwoObjects(composer4, obj9, stateHolder52);
                    Object next9 = composer4.nextSlot();
                    if (zChangedTwoObjects || next9 == EmptyMarker19.EMPTY) {
                        next9 = ComposeLambdaFactory.createStateLambda(composer4, obj9, stateHolder52, 13);
                    }
                    StateRenderer.render(composer4, null, filterValue, (Function0) next9, subListableList, 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        traceId = 1890333564;
                        ComposerTracing.endTrace(traceId);
                    }
                }
                break;
            case 8:
                SlotComposer composer5 = (SlotComposer) obj2;
                int iIntValue6 = CollectionUtils4.unboxInt(obj3);
                if (!CollectionUtils4.shouldRecompose(composer5, iIntValue6, LambdaBase.maskFor(iIntValue6))) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1920545423);
                    }
                    // The picker state is derived from the connector record read from the state
                    // holder in arg1, with the interact key as its initial key.
                    Integer num4 = KeyValues.interact;
                    StateHolder5 stateHolder53 = (StateHolder5) this.arg1;
                    ConnectorRecord connectorRecord = ComposeUtils2.getState(stateHolder53).connector;
                    SubListableList subListableListBuildPickerState = PresetLabels.buildPickerState(composer5, new PresetRange(connectorRecord), num4, 6);
                    // The title comes from a fixed string resource. The subtitle's resource id is
                    // chosen by PresetLabels.getDayLabelResId from the same connector.
                    String string = StringResources3.getString(composer5, 2131954514);
                    String string2 = StringResources3.getString(composer5, PresetLabels.getDayLabelResId(ComposeUtils2.getState(stateHolder53).connector));
                    Object obj10 = this.arg0;
                    // The two callbacks are keyed separately: the click callback on arg0 and the
                    // count callback on arg2, so a change to one capture does not rebuild the
                    // other.
                    boolean zChanged3 = composer5.changed(obj10);
                    Object next10 = composer5.nextSlot();
                    if (zChanged3 || next10 == EmptyMarker19.EMPTY) {
                        next10 = ComposerHelpers.rememberCapturedFunction(composer5, obj10, 84);
                    }
                    Function0 function0 = (Function0) next10;
                    Object obj11 = this.arg2;
                    boolean zChanged4 = composer5.changed(obj11);
                    Object next11 = composer5.nextSlot();
                    if (zChanged4 || next11 == EmptyMarker19.EMPTY) {
                        next11 = ActionStateHelper.rememberCountSlot(composer5, obj11, 13);
                    }
                    ExpandableRowComposables.RenderExpandableRow(composer5, null, string, string2, null, function0, null, (Function1) next11, subListableListBuildPickerState, 262144, 140);
                    if (ComposerTracing.isTracingActive()) {
                        traceId = -1743438205;
                        ComposerTracing.endTrace(traceId);
                    }
                }
                break;
            case 9:
                // This kind is built by the second constructor's swapped layout, so arg1 is the
                // StateHolder5 and arg0 is the ad context.
                SlotComposer composer6 = (SlotComposer) obj2;
                int iIntValue7 = CollectionUtils4.unboxInt(obj3);
                if (!CollectionUtils4.shouldRecompose(composer6, iIntValue7, LambdaBase.maskFor(iIntValue7))) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1189033382);
                    }
                    StateHolder5 stateHolder54 = (StateHolder5) this.arg1;
                    Integer num = ComposeUtils2.getState(stateHolder54).firstPendingAtMs;
                    String str8 = ComposeUtils2.getState(stateHolder54).lastSyncId;
                    Object obj12 = this.arg2;
                    // The callback depends on arg2 by reference and on arg0. The first flag feeds
                    // changedObjectAndFlag, so either change rebuilds it through
                    // ActionTask2.create.
                    boolean zChanged5 = composer6.changedRef(obj12);
                    Object obj13 = this.arg0;
                    boolean zChangedObjectAndFlag = CollectionUtils4.changedObjectAndFlag(composer6, obj13, zChanged5);
                    Object next12 = composer6.nextSlot();
                    if (zChangedObjectAndFlag || next12 == EmptyMarker19.EMPTY) {
                        next12 = ActionTask2.create(composer6, obj13, obj12, 7);
                    }
                    BannerRenderer.render(composer6, null, num, str8, (Function0) next12, 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        traceId = 234087292;
                        ComposerTracing.endTrace(traceId);
                    }
                }
                break;
            case 10:
                SlotComposer composer7 = (SlotComposer) obj2;
                int iIntValue8 = CollectionUtils4.unboxInt(obj3);
                if (!CollectionUtils4.shouldRecompose(composer7, iIntValue8, LambdaBase.maskFor(iIntValue8))) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-738142793);
                    }
                    // A null list in arg1 is replaced by Alignment7.EMPTY_ITEMS, so the stats
                    // renderer never receives null for its items.
                    SubListableList subListableList2 = (SubListableList) this.arg1;
                    if (subListableList2 == null) {
                        subListableList2 = Alignment7.EMPTY_ITEMS;
                    }
                    ReplyKind replyKind = (ReplyKind) this.arg0;
                    Object obj14 = this.arg2;
                    boolean zChanged6 = composer7.changed(obj14);
                    Object next13 = composer7.nextSlot();
                    if (zChanged6 || next13 == EmptyMarker19.EMPTY) {
                        // The item callback is rebuilt only when arg2 changes, and is cast to
                        // ActionCallback4 before being passed as a Function1.
                        next13 = ComposeLambdaFactory.createLambda(composer7, obj14, 7);
                    }
                    StatsRow.renderStatsList(composer7, null, replyKind, (Function1) (ActionCallback4) next13, subListableList2, 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        traceId = 1344243632;
                        ComposerTracing.endTrace(traceId);
                    }
                }
                break;
            case 11:
                // This kind is a factory: it builds and returns a ThreadsViewModel from the
                // session in arg2, the ad context in arg1, the task scope in obj3 and a
                // FetchOptions of 50.
                SerpAnalytics serpAnalytics = (SerpAnalytics) obj2;
                TaskScope taskScope = (TaskScope) obj3;
                // The result of ComposeUtils3.changedObjects over the three arguments is passed as
                // the model's final boolean.
                boolean zChangedObjects = ComposeUtils3.changedObjects(obj, serpAnalytics, taskScope);
                ReferenceDispatcher6 referenceDispatcher6 = new ReferenceDispatcher6(obj, 24);
                Object obj16 = this.arg0;
                DelayedCallback delayedCallback = new DelayedCallback(obj16, 32);
                UserSession userSession4 = (UserSession) this.arg2;
                AdClickContext adClickContext5 = (AdClickContext) this.arg1;
                Integer num3 = KeyValues.threadList;
                FetchOptions fetchOptions = new FetchOptions(50);
                return new ThreadsViewModel(null, null, null, serpAnalytics, userSession4, adClickContext5, num3, null, null, referenceDispatcher6, delayedCallback, fetchOptions, taskScope, false, false, zChangedObjects);
            case 12:
                // obj must be non-null, but the navigation target in obj2 may be null, in which
                // case both route and params are passed as null.
                String str9 = (String) obj;
                NavigationTarget navigationTarget = (NavigationTarget) obj2;
                CredentialType credentialType = (CredentialType) obj3;
                ArgChecks.requireNonNull(str9);
                ActionDispatcher4 actionDispatcher42 = (ActionDispatcher4) this.arg0;
                // The title is taken from arg2's attachments and paired with EmptyMedia; the
                // remaining optional binding fields are passed as null.
                String str10 = ((MessageAttachments) this.arg2).title;
                EmptyMedia emptyMedia = EmptyMedia.INSTANCE;
                String str11 = navigationTarget != null ? navigationTarget.route : null;
                String strParams = navigationTarget != null ? navigationTarget.params : null;
                BindingRequest bindingRequest = (BindingRequest) this.arg1;
                actionDispatcher42.bind(bindingRequest, credentialType, emptyMedia, str10, str9, (String) null, str11, strParams, (BindingResult) null, null);
                break;
            case 13:
                DeepLinkTarget deepLinkTarget = (DeepLinkTarget) obj;
                String moduleName = (String) obj2;
                // obj must be non-null because its url is read directly. The combined change flag
                // from anyChanged is passed to whichever handler runs.
                boolean zAnyChanged = CollectionUtils4.anyChanged(deepLinkTarget, moduleName);
                String str12 = deepLinkTarget.url;
                // A target with a url is logged as a share-button click under the module name and
                // sent through arg1. A target without a url is opened by the community controller
                // in arg0 instead.
                if (str12 != null) {
                    UserSession userSession = (UserSession) this.arg2;
                    InteractionType3 interactionType3 = InteractionType3.SHARE_BUTTON_CLICK;
                    ShareLogger.logShare(userSession, new ThreadModuleName(moduleName), Config4.create(), interactionType3, str12);
                    ((ActionHandler15) this.arg1).send(str12, moduleName, null, null, null, null, deepLinkTarget.extra, null, null, zAnyChanged, zAnyChanged);
                } else {
                    ((CommunityController) this.arg0).handleOpen(deepLinkTarget, null, zAnyChanged);
                }
                break;
            case 14:
                BrowseItem browseItem = (BrowseItem) obj;
                // obj2 is unboxed through consumeInt and its value is not used; obj3 becomes the
                // boolean passed to updateSearchResults.
                ComposeUtils2.consumeInt(obj2);
                boolean zReadBoolFlag = CollectionUtils4.readBoolFlag(obj3);
                ArgChecks.checkIndex(browseItem, 0);
                ContactRecord contactRecord = browseItem.item;
                String strDisplayName = contactRecord.displayName();
                // Nothing happens unless the contact has a display name and the item has video. In
                // that case the search is recorded under the message-requests recent-searches key,
                // the results are updated and arg0 is invoked with a session built from the name.
                if (strDisplayName != null && browseItem.hasVideo) {
                    SessionProvider5.requireSession(this.arg1);
                    InboxSearchViewModel inboxSearchViewModel = (InboxSearchViewModel) this.arg2;
                    inboxSearchViewModel.repository.store.recordRecentSearch(browseItem, "MESSAGE_REQUESTS_RECENT_SEARCHES");
                    String id = contactRecord.getId();
                    // The contact id is parsed to a Long only when present, so a missing id passes
                    // null to updateSearchResults.
                    Long lParseLong = id != null ? ComposeUtils.parseLong(id) : null;
                    Badge2 badge2 = browseItem.status;
                    ChatType chatType = browseItem.sourceInfo;
                    inboxSearchViewModel.updateSearchResults(chatType, badge2, false, lParseLong, null, zReadBoolFlag);
                    ((SuspendFunction2) this.arg0).invoke(null, SessionProvider5.createSession(strDisplayName));
                }
                break;
            case 15:
                BrowseItem browseItem2 = (BrowseItem) obj;
                // obj2 is the tapped position, passed to the result-tap log below as the index.
                int iIntValue9 = CollectionUtils4.unboxInt(obj2);
                ArgChecks.checkIndex(browseItem2, 0);
                ContactRecord contactRecord2 = browseItem2.item;
                String strDisplayName2 = contactRecord2.displayName();
                if (strDisplayName2 != null) {
                    boolean z3 = browseItem2.hasVideo;
                    Object obj19 = this.arg2;
                    // With video, a CartRunnable is built from arg1, the item, arg2 and the name.
                    // For one specific display name it runs only through the consent gate in arg0;
                    // for any other name it runs at once.
                    if (z3) {
                        Object obj20 = this.arg1;
                        CartRunnable cartRunnable = new CartRunnable(obj20, browseItem2, obj19, strDisplayName2, 15);
                        if (strDisplayName2.equals("900861992856424")) {
                            ((BcnMetaAIConsentGate) this.arg0).requestConsent(KeyValues.clicked, "CreateChatSearchScreen.onMetaAIUserSelected", cartRunnable, LayoutInflaterUtils.resolveId(920));
                        } else {
                            cartRunnable.invoke();
                        }
                    } else {
                        StateCell stateCell = ((ChatSearchHolder) obj19).stateFlow;
                        Object value2;
                        ChatSearchState chatSearchState;
                        String handle2;
                        String displayName3;
                        Badge2 badge22;
                        // This is a compare-and-set retry loop. Each pass reads the current state,
                        // builds a copy with a new KeyedStatus and asks accept to swap it in. If
                        // another writer changed the value in between, the loop rebuilds the copy
                        // from the newer value. A missing status falls back to Badge2.DEFAULT.
                        do {
                            value2 = stateCell.getValue();
                            chatSearchState = (ChatSearchState) value2;
                            ContactRecord contactRecord3 = browseItem2.item;
                            handle2 = contactRecord3.getHandle();
                            displayName3 = ComposeLambdaFactory.getDisplayName(contactRecord3);
                            badge22 = browseItem2.status;
                            if (badge22 == null) {
                                badge22 = Badge2.DEFAULT;
                            }
                        } while (!stateCell.accept(value2, ChatSearchState.copy$default(chatSearchState, null, new KeyedStatus(badge22, handle2, displayName3, false), null, null, null, null, null, null, null, null, null, null, 15871, false, false)));
                    }
                }
                // The tap is logged whether or not the contact had a display name. The log uses
                // the current query text, the search id, a suggested/inbox context and the
                // position from obj2.
                ChatSearchHolder chatSearchHolder = (ChatSearchHolder) this.arg2;
                boolean z4 = browseItem2.hasVideo;
                Badge2 badge23 = browseItem2.status;
                SearchLogger searchLogger = chatSearchHolder.searchLogger;
                Long lId = ComposeUtils3.toLongOrNull(contactRecord2.getId());
                String strQuery = ChatSearchState.textOf(chatSearchHolder.searchQuery);
                String strSearchId = chatSearchHolder.searchId;
                Outline4 outline4 = Outline4.SUGGESTED;
                EntryPoint10 entryPoint10 = EntryPoint10.INBOX;
                searchLogger.logResultTap(SearchAction.RESULT_SELECTED, outline4, entryPoint10, badge23, null, null, lId, strQuery, strSearchId, EmptyList2.EMPTY, null, EmptyList2.EMPTY, iIntValue9, z4);
                break;
            case 16:
                // The tap is logged with the community id, name and position from obj2. The
                // continuation in arg0 is then marked clicked before the dispatch, which carries
                // the subtitle, the same id and the string from obj3.
                CommunityRecommendationResult communityRecommendationResult = (CommunityRecommendationResult) obj;
                int iIntValue10 = CollectionUtils4.unboxInt(obj2);
                String str13 = (String) obj3;
                ArgChecks.checkIndex(communityRecommendationResult, 0);
                TopicCommunityViewModel topicCommunityViewModel = (TopicCommunityViewModel) this.arg2;
                UserSession userSession2 = topicCommunityViewModel.userSession;
                AdClickContext adClickContext3 = topicCommunityViewModel.adContext;
                CommunityAction communityAction = CommunityAction.COMMUNITY_TOPIC;
                String str14 = communityRecommendationResult.communityId;
                CommunityTracker.logTap(communityAction, adClickContext3, userSession2, str14, communityRecommendationResult.name, iIntValue10);
                ((ContinuationHolder2) this.arg0).setState(KeyValues.clicked);
                ((ActionHandler15) this.arg1).dispatch(communityRecommendationResult.subtitle, StringLookup3.lookupString(223), str14, null, null, null, null, str13, EmptyList2.EMPTY, false);
                break;
            case 17:
                String str15 = (String) obj;
                // The position is unboxed from obj3 together with the keyword and obj2. It is then
                // used for the image load, the search and the tap log.
                int iUnboxIntWithChecks = ComposeUtils3.unboxIntWithChecks(obj3, str15, obj2);
                ((ContinuationHolder2) this.arg0).setState(KeyValues.clicked);
                ImageUrlFactory.loadImage(str15, obj2, (Function3) this.arg1, iUnboxIntWithChecks);
                TopicCommunityViewModel topicCommunityViewModel2 = (TopicCommunityViewModel) this.arg2;
                // A keyword search is started with the topic's ad context and rank token. The tap
                // is then logged as a for-you topic with community id "0" and the keyword as the
                // name.
                SerpType serpType = SerpType.KEYWORD;
                Integer num2 = KeyValues.interact;
                AdClickContext adClickContext4 = topicCommunityViewModel2.adContext;
                String strLookupString = StringLookup3.lookupString(224);
                SearchEntry searchEntryCreateSimpleSearchEntry = SearchEntryFactory.createSimpleSearchEntry(null, str15, serpType.toString(), strLookupString);
                topicCommunityViewModel2.searchController.search(adClickContext4, serpType, searchEntryCreateSimpleSearchEntry, num2, topicCommunityViewModel2.rankToken, str15, null, null, strLookupString, iUnboxIntWithChecks);
                CommunityTracker.logTap(CommunityAction.FOR_YOU_TOPIC, adClickContext4, topicCommunityViewModel2.userSession, "0", str15, iUnboxIntWithChecks);
                break;
            case 18:
                SlotComposer composer8 = (SlotComposer) obj2;
                int iIntValue11 = CollectionUtils4.unboxInt(obj3);
                if (!CollectionUtils4.shouldRecompose(composer8, iIntValue11, LambdaBase.maskFor(iIntValue11))) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(226867671);
                    }
                    TapState tapState = (TapState) this.arg1;
                    ActionContext2 actionContext2 = (ActionContext2) this.arg2;
                    ModifierCompanion modifierCompanion = Modifier3.Companion;
                    ActionItem actionItem = (ActionItem) this.arg0;
                    // The click callback is rebuilt only when the action context in arg2 changes;
                    // otherwise the stored ActionReference is reused.
                    boolean zChanged7 = composer8.changed(actionContext2);
                    Object next14 = composer8.nextSlot();
                    if (zChanged7 || next14 == EmptyMarker19.EMPTY) {
                        next14 = new ActionReference(actionContext2, 46);
                        composer8.updateValue(next14);
                    }
                    ActionCallback4 actionCallback4 = (ActionCallback4) next14;
                    String strLookupString2 = StringLookup3.lookupString(153);
                    // The ClickHandler receives 1 when the modifier companion or the item in arg0
                    // changed, and 0 otherwise.
                    int iAnyChanged = CollectionUtils4.anyChanged(modifierCompanion, actionItem) ? 1 : 0;
                    ArgChecks.requireNonNullFunction((Function0) actionCallback4);
                    ClickableRenderer.render(composer8, ClickableModifier.apply(modifierCompanion, new ClickHandler(iAnyChanged, strLookupString2, actionItem, (Function0) actionCallback4)), tapState, actionContext2, 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        traceId = -1821730687;
                        ComposerTracing.endTrace(traceId);
                    }
                }
                break;
            case 19:
                BinderContext binderContext4 = (BinderContext) obj2;
                // Nothing happens when obj2 is null. Otherwise the binder is attached, then a
                // callback is registered on the binder in arg0; that callback is null when arg2 is
                // null.
                if (binderContext4 != null) {
                    Dispatcher3 dispatcher3 = (Dispatcher3) this.arg1;
                    GarvoriaCallback2 garvoriaCallback2 = (GarvoriaCallback2) this.arg2;
                    BinderContext binderContext5 = (BinderContext) this.arg0;
                    SessionProvider3.attach(binderContext4);
                    ResultPublishRunnable resultCallback = garvoriaCallback2 == null ? null : new ResultPublishRunnable(binderContext5, ResultCallback.create(dispatcher3, garvoriaCallback2));
                    BottomSheetRegistry.register(binderContext5, resultCallback);
                }
                break;
            case 20:
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) obj;
                SlotComposer composer9 = (SlotComposer) obj2;
                int iIntValue12 = CollectionUtils4.unboxInt(obj3);
                // When neither of the two low flag bits is set, whether the sheet state changed is
                // read from the composer and folded into the mask before the skip check.
                ArgChecks.checkIndex(modalBottomSheetState, 0);
                if ((iIntValue12 & 6) == 0) {
                    iIntValue12 |= ComposerHelpers.changeFlagFromInt(ComposeChangeBits.readChangedObjectFlagged(composer9, modalBottomSheetState, iIntValue12) ? 1 : 0);
                }
                if (!CollectionUtils4.shouldRecompose(composer9, iIntValue12, HashUtils3.maskFor(iIntValue12))) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(707478206);
                    }
                    // The task scope is remembered in the next slot, so both menu items launch
                    // work in the same scope across recompositions.
                    TaskScope taskScope2 = (TaskScope) ComposeHelpers.rememberSessionOr(composer9, composer9.nextSlot(), EmptyMarker19.EMPTY);
                    PendingAction2 pendingAction2 = (PendingAction2) this.arg1;
                    String str16 = pendingAction2.label;
                    EditMenuItemFactory editMenuItemFactory = new EditMenuItemFactory(pendingAction2, modalBottomSheetState, (FlagHolder20) this.arg0, taskScope2, 55);
                    PendingAction2 pendingAction22 = (PendingAction2) this.arg2;
                    // The second menu item is optional: when arg2 is null, both its label and its
                    // factory are passed as null, and only the first item from arg1 has an action.
                    String str17 = pendingAction22 != null ? pendingAction22.label : null;
                    EditMenuItemFactory editMenuItemFactory2 = pendingAction22 != null ? new EditMenuItemFactory(pendingAction22, modalBottomSheetState, (FlagHolder20) this.arg0, taskScope2, 56) : null;
                    MenuRenderer.render(composer9, null, null, KeyValues.grayscale, str16, str17, editMenuItemFactory, editMenuItemFactory2, 0, 805330944, 0, 3652092, false, false, false, false, false, false);
                    if (ComposerTracing.isTracingActive()) {
                        traceId = 14032164;
                        ComposerTracing.endTrace(traceId);
                    }
                }
                break;
            case 21:
                ModalBottomSheetState modalBottomSheetState2 = (ModalBottomSheetState) obj;
                SlotComposer composer10 = (SlotComposer) obj2;
                int i3 = CollectionUtils4.unboxInt(obj3);
                ArgChecks.requireNonNull(modalBottomSheetState2);
                if ((i3 & 6) == 0) {
                    i3 |= ComposerHelpers.changeFlagFromInt(ComposeChangeBits.readChangedObjectFlagged(composer10, modalBottomSheetState2, i3) ? 1 : 0);
                }
                if (!CollectionUtils4.shouldRecompose(composer10, i3, CollectionUtils4.maskedBits(i3 & 19, 18))) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-444501609);
                    }
                    TaskScope taskScope3 = (TaskScope) ComposeHelpers.rememberSessionOr(composer10, composer10.nextSlot(), EmptyMarker19.EMPTY);
                    ResourceUpsellContent resourceUpsellContent = (ResourceUpsellContent) this.arg0;
                    Function0 function02 = (Function0) this.arg1;
                    // Each callback is rebuilt when its function or the task scope changes, when
                    // the sheet-state bits (flags & 14) equal 4, or when bit 8 is set and
                    // changedRef reports a new sheet-state reference.
                    boolean zChangedTwoObjectsB = CollectionUtils4.changedTwoObjectsB(composer10, function02, taskScope3) | ((i3 & 14) == 4 || ((i3 & 8) != 0 && composer10.changedRef(modalBottomSheetState2)));
                    Object next15 = composer10.nextSlot();
                    if (zChangedTwoObjectsB || next15 == EmptyMarker19.EMPTY) {
                        next15 = ActionStateHelper.rememberSheetCallback(composer10, modalBottomSheetState2, function02, taskScope3, 69);
                    }
                    Function0 function03 = (Function0) next15;
                    Function0 function04 = (Function0) this.arg2;
                    // Same rule as the first callback, applied to the second function in arg2, so
                    // the two callbacks are rebuilt independently.
                    boolean zChangedTwoObjectsB2 = CollectionUtils4.changedTwoObjectsB(composer10, function04, taskScope3) | ((i3 & 14) == 4 || ((i3 & 8) != 0 && composer10.changedRef(modalBottomSheetState2)));
                    Object next16 = composer10.nextSlot();
                    if (zChangedTwoObjectsB2 || next16 == EmptyMarker19.EMPTY) {
                        next16 = ActionStateHelper.rememberSheetCallback(composer10, modalBottomSheetState2, function04, taskScope3, 70);
                    }
                    SheetRenderer.render(composer10, resourceUpsellContent, function03, (Function0) next16, 8);
                    if (ComposerTracing.isTracingActive()) {
                        traceId = -1430120431;
                        ComposerTracing.endTrace(traceId);
                    }
                }
                break;
            case 22:
                Object obj21 = obj;
                SlotComposer composer11 = (SlotComposer) obj2;
                int iIntValue14 = CollectionUtils4.unboxInt(obj3);
                ArgChecks.requireNonNull(obj);
                int iChangeFlagFromInt = (iIntValue14 & 6) == 0 ? iIntValue14 | ComposerHelpers.changeFlagFromInt(ComposeChangeBits.readChangedObjectFlagged(composer11, obj, iIntValue14) ? 1 : 0) : iIntValue14;
                if (!CollectionUtils4.shouldRecompose(composer11, iChangeFlagFromInt, HashUtils3.maskFor(iChangeFlagFromInt))) {
                    composer11.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1931703373);
                    }
                    Object obj22 = this.arg1;
                    Object objRememberSessionOr = ComposeHelpers.rememberSessionOr(composer11, composer11.nextSlot(), EmptyMarker19.EMPTY);
                    Object obj23 = this.arg2;
                    // The side effect is keyed on arg2. Its lambda captures arg1, the remembered
                    // scope, the sheet argument and arg2, and the content is rendered after the
                    // effect is registered.
                    ComposerEffect.sideEffect(composer11, obj23, new ComposeLambda19(23, obj22, objRememberSessionOr, obj21, obj23));
                    SheetRenderer.renderContent(composer11, (ResourceUpsellContent) this.arg0, 8);
                    if (ComposerTracing.isTracingActive()) {
                        traceId = 816914514;
                        ComposerTracing.endTrace(traceId);
                    }
                }
                break;
            case 23:
                String str18 = (String) obj;
                RepostThoughtBubbleUiState repostThoughtBubbleUiState = (RepostThoughtBubbleUiState) obj2;
                UserSession userSession3 = (UserSession) obj3;
                // All three arguments must be non-null. StrictModeHelper.enable runs before the
                // token check, so it runs even when the tap is then ignored.
                CollectionUtils4.requireNonNullTriple(str18, repostThoughtBubbleUiState, userSession3);
                Binder3 binder3 = ((MotionState2) this.arg0).binder;
                StrictModeHelper.enable();
                // The tap is handled only when the binder from arg0's motion state holds a token.
                if (binder3.token != null) {
                    RepostThoughtBubbleComponent2.handleBubbleTap((BuildContext) this.arg1, userSession3, repostThoughtBubbleUiState, (RepostThoughtBubbleComponent2) this.arg2, str18);
                }
                break;
            case 24:
                Object obj24 = obj;
                SlotComposer composer12 = (SlotComposer) obj2;
                int i4 = CollectionUtils4.unboxInt(obj3);
                ArgChecks.checkIndex(obj, 0);
                if ((i4 & 6) == 0) {
                    i4 |= ComposerHelpers.changeFlagFromInt(ComposeChangeBits.readChangedObjectFlagged(composer12, obj, i4) ? 1 : 0);
                }
                if (!CollectionUtils4.shouldRecompose(composer12, i4, HashUtils3.maskFor(i4))) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(462770812);
                    }
                    Object nextSlot4 = composer12.nextSlot();
                    Object emptyMarker192 = EmptyMarker19.EMPTY;
                    Object objRememberSessionOr2 = ComposeHelpers.rememberSessionOr(composer12, nextSlot4, emptyMarker192);
                    GestureState gestureState = (GestureState) this.arg0;
                    boolean z5 = gestureState.enabled;
                    Object obj25 = this.arg1;
                    Object obj26 = this.arg2;
                    // Both press handlers share the same captures and differ only in their kind, 7
                    // versus 8. The enabled flag is read from the gesture state in arg0 on this
                    // pass.
                    PressRenderer.render(composer12, null, new BranchedInvoker(7, obj24, gestureState, obj25, objRememberSessionOr2, obj26), new BranchedInvoker(8, obj24, gestureState, obj25, objRememberSessionOr2, obj26), 0, 4, z5);
                    if (ComposerTracing.isTracingActive()) {
                        traceId = 225786258;
                        ComposerTracing.endTrace(traceId);
                    }
                }
                break;
            default:
                SlotComposer composer13 = (SlotComposer) obj2;
                int iIntValue16 = CollectionUtils4.unboxInt(obj3);
                if (!CollectionUtils4.shouldRecompose(composer13, iIntValue16, LambdaBase.maskFor(iIntValue16))) {
                    composer13.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(722973918);
                    }
                    Object obj27 = this.arg1;
                    Object obj28 = this.arg2;
                    // The fares state in arg2 is rendered twice. The first call passes the screen
                    // key from arg0; the second passes a remembered callback keyed on arg1.
                    FaresRenderer.render(composer13, null, (FaresState) obj28, ((FlightFaresScreenKey) this.arg0).key, 0, 4);
                    boolean zChanged8 = composer13.changedRef(obj27);
                    Object obj29 = composer13.nextSlot();
                    if (zChanged8 || obj29 == EmptyMarker19.EMPTY) {
                        // The callback is rebuilt only when arg1's reference changes or the slot
                        // is empty.
                        obj29 = ActionStateHelper.rememberValueRef(composer13, obj27, 27);
                    }
                    FaresRenderer.renderAlt(composer13, null, (FaresState) obj28, (Function1) (ActionCallback4) obj29, 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        traceId = 1357648983;
                        ComposerTracing.endTrace(traceId);
                    }
                }
                break;
        }
        // Every kind that breaks, including skipped composable groups, ends here with Unit. Only
        // kinds 0 and 11 return earlier with the object they build.
        return Unit.INSTANCE;
    }
}
