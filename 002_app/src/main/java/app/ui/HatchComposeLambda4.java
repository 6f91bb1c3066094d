/*
 * Runs one of many two-argument bodies, picked by an integer fixed at construction, using two
 * captured objects whose types depend on that integer. Most bodies read the first argument as a
 * composer and the second as change flags. They call Erx and stop when shouldExecute returns
 * false; otherwise they do their work, wrapped in trace events while tracing is active. Several
 * bodies build a new instance of this class with a lower id and the same captures, so one id can
 * run a nested chain; for example 32 wraps 31, which wraps 30, which wraps 29. The other bodies
 * handle plain callbacks: link clicks, cart errors, website loads and reel load failures.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.hatch.BcnMusePlacementActivity;
import com.dalnera.barcelona.hatch.BcnMuseSetupActivity;
import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.simplewebview.SimpleWebViewActivity;
import com.dalnera.simplewebview.SimpleWebViewConfig;
import com.meta.hatch.ui.activation.HatchActivationViewModel;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;
import com.meta.hatch.ui.chat.theme.FailSafeClipboardKt;
import com.meta.hatch.ui.settings.connectors.HatchConnectorConnectSheetKey;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import X._0VN;
import X._0WY;
import X._6lZ;

/**
 * Two-argument lambda whose body is chosen by {@link #switchId}; most branches render composable content.
 */
public final class HatchComposeLambda4 extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects which branch of invoke runs and is set once in the constructor. Ids 17 and 18 have
     * no case of their own, so they reach the default branch, as does any value outside 0 to 48.
     */
    public final int switchId;
    /**
     * First captured object, cast inside invoke to a type that depends on switchId. It is a
     * UserSession for ids 1 and 4, a Context for 13 and a HatchShoppingCartViewModel for 26.
     * Pairing an id with an object of another type fails with a ClassCastException when that
     * branch runs.
     */
    public final Object primary;
    /**
     * Second captured object, cast per branch like primary. Ids 2, 5, 11, 30 to 32 and 36 to 37
     * build nested instances and pass it on unchanged, so for those ids it must also fit the
     * innermost branch of the chain.
     */
    public final Object secondary;

    /**
     * Stores the branch id and both captures without checking them, so a wrong id or capture type
     * only shows up on the first invoke.
     */
    @NeverInline
    public HatchComposeLambda4(int i, Object obj, Object obj2) {
        switchId = i;
        primary = obj;
        secondary = obj2;
        super(2);
    }

    /**
     * Runs the branch picked by switchId. What the two arguments mean depends on the branch: a
     * composer and change flags for most ids, a link and its title for 13, a request and result
     * for 41, a listener and message for 47. No branch returns a value of its own.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (switchId) {
            case 0:
                _0VN composer = (_0VN) obj;
                // Turns the second argument into change flags through CollectionUtils4. Nearly
                // every composable branch below opens with this same step.
                int changed = CollectionUtils4.changedFlags(obj2);
                // When shouldExecute returns false, given the composer, the flags and a mask from
                // HashUtils3, the branch skips all its work and only calls Erx, so no content and
                // no trace events come from that run.
                if (CollectionUtils4.shouldExecute(composer, changed, HashUtils3.changedMask(changed))) {
                    // Trace start and end use different numeric keys. Both are emitted only while
                    // ComposerTracing reports that tracing is active.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1994324765);
                    }
                    // showLabel picks one of two group shapes, each under its own key: a keyed
                    // group holding the label row and closed with ImageUrlFactory.endBlock, or an
                    // empty group.
                    if (((HatchViewState) secondary).showLabel) {
                        composer.startKeyedGroup(-762362326);
                        // primary must be the ContentSlot that the label row renders. The literal
                        // ints and booleans are passed through unchanged.
                        LabelRow2.showLabelRow(composer, null, (ContentSlot) primary, 6, 12, true, false);
                        ImageUrlFactory.endBlock(composer, false);
                    } else {
                        ComposerHelpers.startEmptyGroup(composer, -762227786);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1125266543);
                        break;
                    }
                } else {
                    // This is the skipped path taken when shouldExecute is false.
                    composer.Erx();
                    break;
                }
                break;
            case 1:
                _0VN composer2 = (_0VN) obj;
                int changed2 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer2, changed2, HashUtils3.changedMask(changed2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-183573948);
                    }
                    // Runs the helper with primary as the UserSession, the fixed tag "bcn_hatch"
                    // and a ClickHandlerThunk over secondary with selector 10. Here the trace end
                    // depends only on the helper returning true, not on isTracingActive.
                    if (MapUtils.runSessionAndReturnTrue(composer2, (UserSession) primary, new ClickHandlerThunk(secondary, 10), "bcn_hatch", 1873021084)) {
                        ComposerTracing.traceEventEnd(1492386453);
                        break;
                    }
                } else {
                    composer2.Erx();
                    break;
                }
                break;
            case 2:
                _0VN composer3 = (_0VN) obj;
                int changed3 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer3, changed3, HashUtils3.changedMask(changed3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(334395552);
                    }
                    // Wraps branch 1 in a fresh instance with the same captures and hands it to
                    // changedWithInvalidation, together with the value read through
                    // ComposeStateLocator for this composer. Id 2 therefore needs the same capture
                    // types as id 1.
                    if (ComposeUtils3.changedWithInvalidation(composer3, ComposeStateLocator.stateLocal.A02(ComposeStateLocator.currentState(composer3)), new HatchComposeLambda4(1, primary, secondary), -1438750624)) {
                        ComposerTracing.traceEventEnd(-730719211);
                        break;
                    }
                } else {
                    composer3.Erx();
                    break;
                }
                break;
            case 3:
                _0VN composer4 = (_0VN) obj;
                int changed4 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer4, changed4, HashUtils3.changedMask(changed4))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1542916740);
                    }
                    BcnMusePlacementActivity bcnMusePlacementActivity = (BcnMusePlacementActivity) secondary;
                    // Reads the activity's stateHolder value each time this branch runs.
                    Object placementState = bcnMusePlacementActivity.stateHolder.getValue();
                    // ScreenContentLambda5 with selector 3 receives that value, the activity and
                    // primary, so the content sees the value read during this run.
                    if (ComposeUtils3.changedWithInvalidation(composer4, ComposeStateLocator.stateLocal.A02(ComposeStateLocator.currentState(composer4)), new ScreenContentLambda5(3, primary, bcnMusePlacementActivity, placementState), 2022258106)) {
                        ComposerTracing.traceEventEnd(-639572779);
                        break;
                    }
                } else {
                    composer4.Erx();
                    break;
                }
                break;
            case 4:
                _0VN composer5 = (_0VN) obj;
                int changed5 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer5, changed5, HashUtils3.changedMask(changed5))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1194632794);
                    }
                    BcnMuseSetupActivity bcnMuseSetupActivity = (BcnMuseSetupActivity) secondary;
                    // Works like branch 1, except that the tag is the activity's moduleName
                    // instead of a fixed string and the click thunk uses selector 11.
                    if (MapUtils.runSessionAndReturnTrue(composer5, (UserSession) primary, new ClickHandlerThunk(bcnMuseSetupActivity, 11), bcnMuseSetupActivity.moduleName, -1344666298)) {
                        ComposerTracing.traceEventEnd(1512690923);
                        break;
                    }
                } else {
                    composer5.Erx();
                    break;
                }
                break;
            case 5:
                _0VN composer6 = (_0VN) obj;
                int changed6 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer6, changed6, HashUtils3.changedMask(changed6))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(108800075);
                    }
                    // Same shape as branch 2 but nests branch 4. So secondary must be a
                    // BcnMuseSetupActivity and primary a UserSession.
                    if (ComposeUtils3.changedWithInvalidation(composer6, ComposeStateLocator.stateLocal.A02(ComposeStateLocator.currentState(composer6)), new HatchComposeLambda4(4, primary, secondary), -361470710)) {
                        ComposerTracing.traceEventEnd(1406742873);
                        break;
                    }
                } else {
                    composer6.Erx();
                    break;
                }
                break;
            case 6:
                _0VN composer7 = (_0VN) obj;
                int changed7 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer7, changed7, HashUtils3.changedMask(changed7))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1997297618);
                    }
                    // Provides secondary under ComposerLocalProvider.localInstance to the content
                    // in primary, which must be a SuspendFunction2.
                    ComposeContentHost.providesSingle(composer7, ComposerLocalProvider.localInstance.A02(secondary), (SuspendFunction2) primary, 8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-818226248);
                        break;
                    }
                } else {
                    composer7.Erx();
                    break;
                }
                break;
            case 7:
                _0VN composer8 = (_0VN) obj;
                int changed8 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer8, changed8, HashUtils3.changedMask(changed8))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1117079143);
                    }
                    // Provides the same value as branch 6, but the content is a ListItemThunk over
                    // primary and runs through applyWithKey. The true result of applyWithKey gates
                    // the trace end.
                    if (ComposerFlags.applyWithKey(composer8, ComposerLocalProvider.localInstance.A02(secondary), new ListItemThunk(primary, 10), 795822172)) {
                        ComposerTracing.traceEventEnd(1183467205);
                        break;
                    }
                } else {
                    composer8.Erx();
                    break;
                }
                break;
            case 8:
                // This branch has no composer. The first argument is passed through untouched, and
                // the second must be a HatchRenderState.
                HatchRenderState hatchRenderState = (HatchRenderState) obj2;
                // Builds a new state that copies every field read below and puts the changedPair
                // result in the seventh constructor slot. It then calls primary as a Function3
                // with the original first argument, the new state and the subtitle taken from
                // secondary.
                boolean changedPair = CollectionUtils4.changedPair(obj, hatchRenderState);
                ((Function3) primary).invoke(obj, new HatchRenderState(hatchRenderState.title, hatchRenderState.subtitle, hatchRenderState.label, hatchRenderState.environment, hatchRenderState.scale, hatchRenderState.level, changedPair, hatchRenderState.isCompact, hatchRenderState.showBadge, hatchRenderState.isHighlighted, hatchRenderState.isEnabled, hatchRenderState.isSelected, hatchRenderState.isLoading, hatchRenderState.isError, hatchRenderState.isExpanded, hatchRenderState.isFocused, hatchRenderState.isDismissed, hatchRenderState.isInteractive, hatchRenderState.isRtl), ((SubtitleSource) secondary).getSubtitle());
                break;
            case 9:
                _0VN composer9 = (_0VN) obj;
                int changed9 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer9, changed9, HashUtils3.changedMask(changed9))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-11490761);
                    }
                    // primary must be a ServiceContext2. NullPointer.requireNonNull runs on it
                    // before ServiceLocator3.getService fetches the service that the content uses.
                    ServiceContext2 serviceContext = (ServiceContext2) primary;
                    NullPointer.requireNonNull(serviceContext);
                    Object service = ServiceLocator3.getService(serviceContext, 98311);
                    // Reads the current HatchRenderState from HatchLocalKey.localKey through the
                    // composer cast to _6lZ.
                    HatchRenderState hatchRenderState2 = (HatchRenderState) CompositionLocalConsumer.read(HatchLocalKey.localKey, (_6lZ) composer9);
                    // If isFilled is true, HatchColorRole.FILLED is provided through
                    // HatchColorStateProvider; otherwise OUTLINED is.
                    _0WY provides = HatchColorStateProvider.provider.A02(hatchRenderState2.isFilled ? HatchColorRole.FILLED : HatchColorRole.OUTLINED);
                    Object obj3 = secondary;
                    // ScreenContentLambda5 with selector 6 gets the service, secondary and the
                    // state read above. A new value in that state therefore reaches the content
                    // the next time this branch runs.
                    ScreenContentLambda5 content = new ScreenContentLambda5(6, service, obj3, hatchRenderState2);
                    if (ComposerFlags.applyWithKey(composer9, provides, content, 1884068250)) {
                        ComposerTracing.traceEventEnd(-1551877954);
                        break;
                    }
                } else {
                    composer9.Erx();
                    break;
                }
                break;
            case 10:
                _0VN composer10 = (_0VN) obj;
                int changed10 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer10, changed10, HashUtils3.changedMask(changed10))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1135122200);
                    }
                    HatchSheetContent sheetContent = (HatchSheetContent) secondary;
                    // The SheetActionThunk is rebuilt only when hasChanged reports a different
                    // primary or the slot read through EUR holds EmptyMarker19.EMPTY. Otherwise
                    // the instance stored earlier through EzV is reused. For example, two runs
                    // with the same primary hand the same Function0 object to renderDelayed.
                    boolean hasChanged = composer10.hasChanged(primary);
                    Object rememberedValue = composer10.EUR();
                    if (hasChanged || rememberedValue == EmptyMarker19.EMPTY) {
                        rememberedValue = new SheetActionThunk(primary, 9);
                        composer10.EzV(rememberedValue);
                    }
                    // secondary must be the HatchSheetContent shown; the trailing 0 and 4 are
                    // passed through unchanged.
                    UploadComposables.renderDelayed(composer10, null, sheetContent, (Function0) rememberedValue, 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(823430488);
                        break;
                    }
                } else {
                    composer10.Erx();
                    break;
                }
                break;
            case 11:
                _0VN composer11 = (_0VN) obj;
                int changed11 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer11, changed11, HashUtils3.changedMask(changed11))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-635836443);
                    }
                    // Nests branch 10 through changedWithState, so here too secondary must be a
                    // HatchSheetContent.
                    if (ComposeUtils3.changedWithState(composer11, new HatchComposeLambda4(10, primary, secondary), 95597390)) {
                        ComposerTracing.traceEventEnd(-273874986);
                        break;
                    }
                } else {
                    composer11.Erx();
                    break;
                }
                break;
            case 12:
                _0VN composer12 = (_0VN) obj;
                int changed12 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer12, changed12, HashUtils3.changedMask(changed12))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1556278322);
                    }
                    // Runs the capture under the tag "post_sticker_bitmap_capture" with secondary
                    // as the UserSession. The content lambda wraps primary in a VoicePreviewBinder
                    // with selector 27.
                    PostStickerCapture.capture(composer12, null, (UserSession) secondary, "post_sticker_bitmap_capture", ComposableLambdaFactory.create(composer12, new VoicePreviewBinder(primary, 27), 417612704), 24582, 12, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-2052188513);
                        break;
                    }
                } else {
                    composer12.Erx();
                    break;
                }
                break;
            case 13:
                // Click callback: the first argument is the link and the second its title.
                String str = (String) obj;
                String str2 = (String) obj2;
                NullPointer.requireNonNull(str);
                if (str.startsWith("https://")) {
                    Context context = (Context) primary;
                    AnalyticsLogger9 analyticsLogger9 = (AnalyticsLogger9) secondary;
                    HelpLink helpLink = new HelpLink(str);
                    // The title is set on the HelpLink after it is built and before it is wrapped
                    // in the SimpleWebViewConfig. launch then gets primary as the Context and
                    // secondary as the logger.
                    helpLink.title = str2;
                    SimpleWebViewActivity.launch(context, analyticsLogger9, new SimpleWebViewConfig(helpLink));
                }
                break;
            case 14:
                _0VN composer13 = (_0VN) obj;
                int changed13 = CollectionUtils4.changedFlags(obj2);
                // In this branch only the low two bits of the flags feed the mask, through
                // ComposeUtils3.maskOfBits instead of HashUtils3.
                if (CollectionUtils4.shouldExecute(composer13, changed13, ComposeUtils3.maskOfBits(changed13 & 3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(2094237607);
                    }
                    LocalKey localKey = HatchTextColors.textColors;
                    TextComposerFragment textComposerFragment = (TextComposerFragment) secondary;
                    HatchBottomSheetColors hatchBottomSheetColors = textComposerFragment.bottomSheetColors;
                    // bottomSheetColors must be set on the fragment before this branch runs. If it
                    // is null, throwNotInitialized is called with the field name and an exception
                    // from ExceptionFactory is thrown. Nothing is provided and no trace end is
                    // emitted.
                    if (hatchBottomSheetColors == null) {
                        NullPointer.throwNotInitialized("bottomSheetColors");
                        throw ExceptionFactory.createAndThrow();
                    }
                    _0WY provides2 = localKey.A02(hatchBottomSheetColors);
                    // Provides three values at once to the content in primary:
                    // StateKeyHelper.defaultKey, the bottom sheet colors under
                    // HatchTextColors.textColors, and the fragment itself.
                    ComposeContentHost.providesAll(composer13, (SuspendFunction2) primary, SessionProvider5.arrayOf(StateKeyHelper.defaultKey, provides2, textComposerFragment), 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-775014231);
                        break;
                    }
                } else {
                    composer13.Erx();
                    break;
                }
                break;
            case 15:
                _0VN composer14 = (_0VN) obj;
                int changed14 = CollectionUtils4.changedFlags(obj2);
                // The mask comes from the low two bits through CollectionUtils4.maskOfBits with 2.
                // Branches 21, 22, 33, 35, 38, 40 and 44 use the same form.
                if (CollectionUtils4.shouldExecute(composer14, changed14, CollectionUtils4.maskOfBits(changed14 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(561945400);
                    }
                    // Calls changedFunction with secondary first, primary as the Function3 and 0.
                    // Branch 29 swaps these roles and passes 8, so the order of the captures
                    // matters when choosing between these ids.
                    if (ComposeUtils3.changedFunction(secondary, composer14, (Function3) primary, 0)) {
                        ComposerTracing.traceEventEnd(99520611);
                        break;
                    }
                } else {
                    composer14.Erx();
                    break;
                }
                break;
            case 16:
                _0VN composer15 = (_0VN) obj;
                int changed15 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer15, changed15, HashUtils3.changedMask(changed15))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(6743561);
                    }
                    // Renders through renderOnlyDefaults with primary as an AnalyticsLogger9 and
                    // the tag "xpost_debug_overlay". The content wraps secondary in a
                    // ClickHandlerThunk with selector 17.
                    ComposeListRenderer.renderOnlyDefaults(composer15, (AnalyticsLogger9) primary, "xpost_debug_overlay", ComposableLambdaFactory.create(composer15, new ClickHandlerThunk(secondary, 17), -633164209));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(295500753);
                        break;
                    }
                } else {
                    composer15.Erx();
                    break;
                }
                break;
            default:
                // Reached by ids 17 and 18 and by any other unlisted id. The first argument goes
                // through NullPointer.requireNonNull. primary is read as a HatchPayloadHolder, and
                // its payload is passed first, followed by both arguments, to secondary as a
                // Function3.
                NullPointer.requireNonNull(obj);
                ((Function3) secondary).invoke(((HatchPayloadHolder) primary).payload, obj, obj2);
                break;
            case 19:
                _0VN composer16 = (_0VN) obj;
                int changed16 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer16, changed16, HashUtils3.changedMask(changed16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(69260290);
                    }
                    // Same shape as branch 16, with the tag "lead_gen_photo_multiple_choice" and a
                    // PhotoChoiceThunk over secondary with selector 6.
                    ComposeListRenderer.renderOnlyDefaults(composer16, (AnalyticsLogger9) primary, "lead_gen_photo_multiple_choice", ComposableLambdaFactory.create(composer16, new PhotoChoiceThunk(secondary, 6), 1435201592));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-111340272);
                        break;
                    }
                } else {
                    composer16.Erx();
                    break;
                }
                break;
            case 20:
                _0VN composer17 = (_0VN) obj;
                int changed17 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer17, changed17, HashUtils3.changedMask(changed17))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1254320052);
                    }
                    // Unlike branches 16 and 19, the session comes from secondary, a
                    // LeadGenFormViewHolder. primary feeds the ActionDispatcher18 content with
                    // selector 34.
                    ComposeListRenderer.renderOnlyDefaults(composer17, ((LeadGenFormViewHolder) secondary).userSession, "lead_gen_business_signal", ComposableLambdaFactory.create(composer17, new ActionDispatcher18(primary, 34), 649483416));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(188894756);
                        break;
                    }
                } else {
                    composer17.Erx();
                    break;
                }
                break;
            case 21:
                _0VN composer18 = (_0VN) obj;
                int changed18 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer18, changed18, CollectionUtils4.maskOfBits(changed18 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-508753831);
                    }
                    // Renders a ComposableLambda6 with selector 9 over both captures. The literal
                    // ints and booleans pass through unchanged.
                    ComposableHolder2.render(composer18, ComposableLambdaFactory.create(composer18, new ComposableLambda6(9, primary, secondary), -1615821919), 390, 2, true, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-2110854643);
                        break;
                    }
                } else {
                    composer18.Erx();
                    break;
                }
                break;
            case 22:
                _0VN composer19 = (_0VN) obj;
                int changed19 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer19, changed19, CollectionUtils4.maskOfBits(changed19 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1505877628);
                    }
                    // Provides the component of secondary, an IgFragment, under
                    // ChampionViewModelFactory.key to the content in primary.
                    ComposeContentHost.providesSingle(composer19, ChampionViewModelFactory.key.A02(((IgFragment) secondary).getComponent()), (SuspendFunction2) primary, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1564490046);
                        break;
                    }
                } else {
                    composer19.Erx();
                    break;
                }
                break;
            case 23:
                _0VN composer20 = (_0VN) obj;
                int changed20 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer20, changed20, ComposeUtils3.maskOfBits(changed20 & 3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1010014556);
                    }
                    LocalKey localKey2 = ProjectsCacheKeys.cacheKey;
                    ChatClientHandle chatClientHandle = (ChatClientHandle) secondary;
                    // Provides the session key of the ChatClientHandle in secondary under
                    // ProjectsCacheKeys.cacheKey.
                    _0WY provides3 = localKey2.A02(chatClientHandle.getSessionKey());
                    LocalKey localKey3 = HatchStateCache.loggerCache;
                    // An AnalyticsLogger6 over the handle's remote source is rebuilt only when
                    // hasChangedInstance reports another handle or the slot holds
                    // EmptyMarker19.EMPTY. The new logger is then stored through storeValue on the
                    // composer cast to _6lZ.
                    boolean hasChanged2 = composer20.hasChangedInstance(chatClientHandle);
                    Object rememberedValue2 = composer20.EUR();
                    if (hasChanged2 || rememberedValue2 == EmptyMarker19.EMPTY) {
                        rememberedValue2 = new AnalyticsLogger6(chatClientHandle.getRemoteSource());
                        ((_6lZ) composer20).storeValue(rememberedValue2);
                    }
                    _0WY provides4 = localKey3.A02(rememberedValue2);
                    LocalKey localKey4 = HatchStateCache.analyticsCache;
                    // The HatchAnalyticsLogger follows the same rule and is checked against the
                    // same handle, so both loggers are replaced together when the handle changes.
                    boolean hasChanged3 = composer20.hasChangedInstance(chatClientHandle);
                    Object rememberedValue3 = composer20.EUR();
                    if (hasChanged3 || rememberedValue3 == EmptyMarker19.EMPTY) {
                        rememberedValue3 = new HatchAnalyticsLogger(chatClientHandle.getRemoteSource());
                        ((_6lZ) composer20).storeValue(rememberedValue3);
                    }
                    // Builds four provided values in this order: the session key, the logger, the
                    // analytics logger, and the handle's trace id under
                    // ProjectsTraceKeys.traceKey. providesAll hands all four to the content in
                    // primary.
                    _0WY[] providedValueArr = {provides3, provides4, localKey4.A02(rememberedValue3), ProjectsTraceKeys.traceKey.A02(chatClientHandle.getTraceId())};
                    ComposeContentHost.providesAll(composer20, (SuspendFunction2) primary, providedValueArr, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-2014945023);
                        break;
                    }
                } else {
                    composer20.Erx();
                    break;
                }
                break;
            case 24:
                _0VN composer21 = (_0VN) obj;
                int changed21 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer21, changed21, HashUtils3.changedMask(changed21))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1513269931);
                    }
                    // primary must be the ChatClientHandle and secondary the
                    // HatchActivationViewModel. The 64 is passed as it stands.
                    ActivationUi.ActivationEffects(composer21, (ChatClientHandle) primary, (HatchActivationViewModel) secondary, 64);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1286399436);
                        break;
                    }
                } else {
                    composer21.Erx();
                    break;
                }
                break;
            case 25:
                _0VN composer22 = (_0VN) obj;
                int changed22 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer22, changed22, HashUtils3.changedMask(changed22))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1483158195);
                    }
                    // Reads the Android context and a local value from the composer. Both feed the
                    // invalidation check below and the rebuilt callback.
                    Object localContext = ComposeContextLocals.getLocalAndroidContext(composer22);
                    Object localValue = ComposeModifierHelpers.readLocalValue(composer22);
                    boolean localChanged = composer22.hasChanged(localValue);
                    Object obj3 = primary;
                    // The callback is invalid when changedTwoAndFlag reports that primary or the
                    // context changed, or when the flag from hasChanged says the local value
                    // changed.
                    boolean invalid = ComposeUtils3.changedTwoAndFlag(composer22, obj3, localContext, localChanged);
                    Object rememberedValue4 = composer22.EUR();
                    if (invalid || rememberedValue4 == EmptyMarker19.EMPTY) {
                        // When invalid, or when the slot holds EmptyMarker19.EMPTY, a
                        // ComposeActionThunk with selector 27 over the context, primary and the
                        // local value is built. It is stored through EzV so that later runs can
                        // reuse it.
                        rememberedValue4 = new ComposeActionThunk(27, localContext, obj3, localValue);
                        composer22.EzV(rememberedValue4);
                    }
                    // secondary is the Modifier3 for the retry prompt, which gets the fixed label
                    // "Muse" and the remembered callback.
                    OnboardingComposables.RetryPrompt(composer22, (Modifier3) secondary, "Muse", (Function0) rememberedValue4, 6, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(116390462);
                        break;
                    }
                } else {
                    composer22.Erx();
                    break;
                }
                break;
            case 26:
                CartErrorState cartErrorState = (CartErrorState) obj;
                // changedBoth is computed from the error state and the second argument. It is then
                // used for all three trailing flags of the sheet key and as the second argument of
                // openSheet.
                boolean changedBoth = CollectionUtils4.changedBoth(cartErrorState, obj2);
                HatchShoppingCartViewModel hatchShoppingCartViewModel = (HatchShoppingCartViewModel) primary;
                AnalyticsLogger6 analyticsLogger6 = hatchShoppingCartViewModel.analyticsLogger;
                ChatScreenName chatScreenName = ChatScreenName.SHOPPING;
                ChatActionSource chatActionSource = ChatActionSource.SHOPPING_SOURCE;
                // The action source is SHOPPING_SOURCE only when the second argument is
                // HatchMenuAction.MENU. For any other value, including null, the logged event gets
                // null.
                if (obj2 != HatchMenuAction.MENU) {
                    chatActionSource = null;
                }
                ChatEntryPoint chatEntryPoint = ChatEntryPoint.SHOPPING_CART;
                AnalyticsEventName analyticsEventName = AnalyticsEventName.CART_VIEW;
                // Cart parameters are built from the view model's current cartState value. The
                // cart id and cart type passed to CartAnalyticsFactory come from them.
                CartParams cartParams = hatchShoppingCartViewModel.buildCartParams((CartState) hatchShoppingCartViewModel.cartState.getValue());
                // The CART_VIEW event is logged before the sheet opens. secondary, a
                // NavigationController, then opens a connector sheet keyed by the error's
                // connectorId, with the fixed source "CHAT".
                analyticsLogger6.logEvent(analyticsEventName, chatEntryPoint, chatActionSource, chatScreenName, CartAnalyticsFactory.create(cartParams, null, null, null, null, cartParams.cartId, cartParams.cartType));
                ((NavigationController) secondary).openSheet(new HatchConnectorConnectSheetKey(null, cartErrorState.connectorId, null, null, "CHAT", changedBoth, changedBoth, changedBoth), changedBoth);
                break;
            case 27:
                _0VN composer23 = (_0VN) obj;
                int changed23 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer23, changed23, HashUtils3.changedMask(changed23))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1259427278);
                    }
                    Object localValue2 = ComposeModifierHelpers.readLocalValue(composer23);
                    TaskSnapshot taskSnapshot = (TaskSnapshot) primary;
                    // changedTwoObjects compares the local value and the snapshot. changedObjectOr
                    // then folds in whether secondary changed.
                    boolean snapshotChanged = ComposerFlags.changedTwoObjects(composer23, localValue2, taskSnapshot);
                    Object obj4 = secondary;
                    boolean invalid2 = CollectionUtils4.changedObjectOr(composer23, obj4, snapshotChanged);
                    Object rememberedValue5 = composer23.EUR();
                    // When anything changed or the slot holds EmptyMarker19.EMPTY,
                    // PermissionActionTask.create with selector 3 makes the scaffold's Function0.
                    // Otherwise the value already in the slot is reused.
                    HatchSheetScaffold.renderScaffold(composer23, null, taskSnapshot, (Function0) (invalid2 || rememberedValue5 == EmptyMarker19.EMPTY ? PermissionActionTask.create(composer23, taskSnapshot, localValue2, obj4, 3) : rememberedValue5), 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(456492206);
                        break;
                    }
                } else {
                    composer23.Erx();
                    break;
                }
                break;
            case 28:
                _0VN composer24 = (_0VN) obj;
                int changed24 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer24, changed24, HashUtils3.changedMask(changed24))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1257474142);
                    }
                    // secondary is the TaskSnapshot and primary the HatchSheetStyle, the opposite
                    // of branch 27, where primary holds the snapshot.
                    HatchSheetLayout.renderLayout(composer24, null, (TaskSnapshot) secondary, (HatchSheetStyle) primary, 64, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1517856211);
                        break;
                    }
                } else {
                    composer24.Erx();
                    break;
                }
                break;
            case 29:
                _0VN composer25 = (_0VN) obj;
                int changed25 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer25, changed25, HashUtils3.changedMask(changed25))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(636428483);
                    }
                    // Innermost step of the chain that ids 30 to 32 start. primary is passed
                    // first, secondary must be the Function3, and 8 is passed instead of 0.
                    if (ComposeUtils3.changedFunction(primary, composer25, (Function3) secondary, 8)) {
                        ComposerTracing.traceEventEnd(-1962101840);
                        break;
                    }
                } else {
                    composer25.Erx();
                    break;
                }
                break;
            case 30:
                _0VN composer26 = (_0VN) obj;
                int changed26 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer26, changed26, HashUtils3.changedMask(changed26))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(231716961);
                    }
                    // Wraps branch 29 in FilePreviewCacheProvider, so id 30 renders the branch 29
                    // content inside that provider.
                    FilePreviewComposables.FilePreviewCacheProvider(composer26, ComposableLambdaFactory.create(composer26, new HatchComposeLambda4(29, primary, secondary), 1803726020), 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1168339809);
                        break;
                    }
                } else {
                    composer26.Erx();
                    break;
                }
                break;
            case 31:
                _0VN composer27 = (_0VN) obj;
                int changed27 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer27, changed27, HashUtils3.changedMask(changed27))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-2082761920);
                    }
                    // Adds VoicePreviewEntry around branch 30. Id 31 thus nests VoicePreviewEntry,
                    // FilePreviewCacheProvider and branch 29, in that order.
                    VoicePreviewComposables.VoicePreviewEntry(composer27, ComposableLambdaFactory.create(composer27, new HatchComposeLambda4(30, primary, secondary), 367571750), 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1653542974);
                        break;
                    }
                } else {
                    composer27.Erx();
                    break;
                }
                break;
            case 32:
                _0VN composer28 = (_0VN) obj;
                int changed28 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer28, changed28, HashUtils3.changedMask(changed28))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-329746199);
                    }
                    // Shows a dialog with three strings read through StringResources3 and branch
                    // 31 as its content. Id 32 therefore ends in branch 29 and needs secondary to
                    // be a Function3.
                    HatchDialogHost.show(composer28, StringResources3.getString(composer28, 2131962425), StringResources3.getString(composer28, 2131962280), StringResources3.getString(composer28, 2131962386), ComposableLambdaFactory.create(composer28, new HatchComposeLambda4(31, primary, secondary), 354819088), 3072);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1071610027);
                        break;
                    }
                } else {
                    composer28.Erx();
                    break;
                }
                break;
            case 33:
                _0VN composer40 = (_0VN) obj;
                int changed40 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer40, changed40, CollectionUtils4.maskOfBits(changed40 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1356701245);
                    }
                    // The flag passed to FilePreviewHost is true only when the message's author
                    // type is USER; any other author type gives false.
                    boolean isUserMessage = ((ChatMessage) secondary).authorType == MessageAuthorType.USER;
                    FilePreviewComposables.FilePreviewHost(composer40, (SuspendFunction2) primary, 0, isUserMessage);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1967206181);
                        break;
                    }
                } else {
                    composer40.Erx();
                    break;
                }
                break;
            case 34:
                _0VN composer29 = (_0VN) obj;
                int changed29 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer29, changed29, HashUtils3.changedMask(changed29))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-158065678);
                    }
                    // Same call as branch 15, but with its own trace keys and the HashUtils3 mask.
                    if (ComposeUtils3.changedFunction(secondary, composer29, (Function3) primary, 0)) {
                        ComposerTracing.traceEventEnd(836698302);
                        break;
                    }
                } else {
                    composer29.Erx();
                    break;
                }
                break;
            case 35:
                _0VN composer30 = (_0VN) obj;
                int changed30 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer30, changed30, CollectionUtils4.maskOfBits(changed30 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(870349075);
                    }
                    // Innermost step for ids 36 and 37: secondary goes first and primary is the
                    // Function3.
                    if (ComposeUtils3.changedFunction(secondary, composer30, (Function3) primary, 0)) {
                        ComposerTracing.traceEventEnd(1069531049);
                        break;
                    }
                } else {
                    composer30.Erx();
                    break;
                }
                break;
            case 36:
                _0VN composer31 = (_0VN) obj;
                int changed31 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer31, changed31, HashUtils3.changedMask(changed31))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1948244638);
                    }
                    // Wraps branch 35 in FailSafeClipboard.
                    FailSafeClipboardKt.FailSafeClipboard(composer31, ComposableLambdaFactory.create(composer31, new HatchComposeLambda4(35, primary, secondary), 492700368), 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(2115981);
                        break;
                    }
                } else {
                    composer31.Erx();
                    break;
                }
                break;
            case 37:
                _0VN composer32 = (_0VN) obj;
                int changed32 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer32, changed32, HashUtils3.changedMask(changed32))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(477182967);
                    }
                    // Puts ProvideBottomSheetColors around branch 36, so id 37 nests
                    // ProvideBottomSheetColors, FailSafeClipboard and branch 35.
                    HatchSheetColors.ProvideBottomSheetColors(composer32, ComposableLambdaFactory.create(composer32, new HatchComposeLambda4(36, primary, secondary), -466284377), 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(43135185);
                        break;
                    }
                } else {
                    composer32.Erx();
                    break;
                }
                break;
            case 38:
                _0VN composer33 = (_0VN) obj;
                int changed33 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer33, changed33, CollectionUtils4.maskOfBits(changed33 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-667465653);
                    }
                    // Same call as branch 35, with its own trace keys.
                    if (ComposeUtils3.changedFunction(secondary, composer33, (Function3) primary, 0)) {
                        ComposerTracing.traceEventEnd(-369999868);
                        break;
                    }
                } else {
                    composer33.Erx();
                    break;
                }
                break;
            case 39:
                _0VN composer34 = (_0VN) obj;
                int changed34 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer34, changed34, HashUtils3.changedMask(changed34))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(713439820);
                    }
                    // Provides secondary under HatchSectionLayouts.SECTION_KEY to the content in
                    // primary.
                    ComposeContentHost.providesSingle(composer34, HatchSectionLayouts.SECTION_KEY.A02(secondary), (SuspendFunction2) primary, 8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-472807572);
                        break;
                    }
                } else {
                    composer34.Erx();
                    break;
                }
                break;
            case 40:
                _0VN composer35 = (_0VN) obj;
                int changed35 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer35, changed35, CollectionUtils4.maskOfBits(changed35 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1154559683);
                    }
                    // The header text is read through StringResources3.
                    String string = StringResources3.getString(composer35, 2131962246);
                    Object obj5 = primary;
                    boolean primaryChanged = composer35.hasChanged(obj5);
                    Object obj6 = secondary;
                    boolean invalid3 = CollectionUtils4.changedOrBool(composer35, obj6, primaryChanged);
                    Object rememberedValue6 = composer35.EUR();
                    // The click callback is rebuilt through ActionDispatcher4.create with selector
                    // 58 when primary or secondary changed or the slot holds EmptyMarker19.EMPTY;
                    // otherwise the stored value is reused. create receives secondary before
                    // primary.
                    SectionContent.CategoryHeader(composer35, string, (Function0) (invalid3 || rememberedValue6 == EmptyMarker19.EMPTY ? ActionDispatcher4.create(composer35, obj6, obj5, 58) : rememberedValue6), 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1280445909);
                        break;
                    }
                } else {
                    composer35.Erx();
                    break;
                }
                break;
            case 41:
                HatchWebsiteRequest hatchWebsiteRequest = (HatchWebsiteRequest) obj;
                HatchWebsiteResult hatchWebsiteResult = (HatchWebsiteResult) obj2;
                // Both arguments are checked through NullPointer before use.
                NullPointer.requireNonNull(hatchWebsiteRequest);
                NullPointer.requireNonNullValue(hatchWebsiteResult);
                // The WEBSITE_VIEW event is logged through primary with the "websites" tag and the
                // result's url. Then secondary loads the page with the same request and result.
                HatchLoggerHost.logAction(AnalyticsEventName.WEBSITE_VIEW, (AnalyticsLogger6) primary, "websites", hatchWebsiteResult.url);
                ((ConnectorPageLoader) secondary).loadPage(hatchWebsiteRequest, hatchWebsiteResult);
                break;
            case 42:
                _0VN composer36 = (_0VN) obj;
                int changed36 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer36, changed36, HashUtils3.changedMask(changed36))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1459608776);
                    }
                    FooterActionSectionContent footerActionSectionContent = (FooterActionSectionContent) primary;
                    // primary is the FooterActionSectionContent and secondary the ServiceContext2
                    // that renders it.
                    HatchListLayout.renderSection(composer36, (ServiceContext2) secondary, footerActionSectionContent, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(87946789);
                        break;
                    }
                } else {
                    composer36.Erx();
                    break;
                }
                break;
            case 43:
                _0VN composer37 = (_0VN) obj;
                int changed37 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer37, changed37, HashUtils3.changedMask(changed37))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1705288172);
                    }
                    // Same pairing as branch 42, but primary holds a
                    // P13nTransparencySectionContent.
                    HatchListHost.renderHost(composer37, null, (ServiceContext2) secondary, (P13nTransparencySectionContent) primary, 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(226221068);
                        break;
                    }
                } else {
                    composer37.Erx();
                    break;
                }
                break;
            case 44:
                _0VN composer38 = (_0VN) obj;
                int changed38 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer38, changed38, CollectionUtils4.maskOfBits(changed38 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(948518698);
                    }
                    // The test banner is shown only when the render state read from
                    // HatchLocalKey.localKey reports TEST_ENVIRONMENT. Otherwise a group with a
                    // different key is opened and left empty. shouldRecompose with false then
                    // decides whether the trace end is emitted.
                    if (((HatchRenderState) CompositionLocalConsumer.read(HatchLocalKey.localKey, (_6lZ) composer38)).environment == HatchEnvironment.TEST_ENVIRONMENT) {
                        composer38.startKeyedGroup(956466420);
                        HatchTestBanner.showBanner(composer38, null, (PlannerStepSnippetSectionContent) primary, 0, 2);
                    } else {
                        composer38.startKeyedGroup(956531768);
                    }
                    if (ComposerHelpers.shouldRecompose(composer38, false)) {
                        ComposerTracing.traceEventEnd(235420491);
                        break;
                    }
                } else {
                    composer38.Erx();
                    break;
                }
                break;
            case 45:
                _0VN composer39 = (_0VN) obj;
                int changed39 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer39, changed39, HashUtils3.changedMask(changed39))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1588913744);
                    }
                    // Only an empty group is opened, and no content depends on either capture.
                    ComposerHelpers.startEmptyGroup(composer39, -769194764);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(7230656);
                        break;
                    }
                } else {
                    composer39.Erx();
                    break;
                }
                break;
            case 46:
                // After NullPointer.requireNonNull on the first argument, passes primary and both
                // arguments to the handler of secondary, a HatchFlowHost.
                NullPointer.requireNonNull(obj);
                ((HatchFlowHost) secondary).handler.invoke(primary, obj, obj2);
                break;
            case 47:
                ReelLoadErrorListener errorListener = (ReelLoadErrorListener) obj;
                String errorMessage = (String) obj2;
                NullPointer.requireNonNull(errorListener);
                NullPointer.requireNonNullValue(errorMessage);
                // The listener is told about the failure first. The failure is then logged through
                // the ReelLoadFailureLogger from SingletonRegistry, with a fixed reason tag, the
                // source of the request in primary and the module name of the config in secondary.
                errorListener.onLoadFailed(errorMessage);
                ((ReelLoadFailureLogger) SingletonRegistry.get(651)).logFailure(errorMessage, "reel_media_and_segments_fail_to_load", ((ReelLoadRequest) primary).source, ((ReelViewerConfig) secondary).moduleName);
                break;
            case 48:
                _0VN composer41 = (_0VN) obj;
                int changed41 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldExecute(composer41, changed41, HashUtils3.changedMask(changed41))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(691629580);
                    }
                    // Renders the content of the SectionModel in secondary through
                    // SectionRenderer.INSTANCE, with primary as the ServiceContext2.
                    SectionRenderer.INSTANCE.render(composer41, (ServiceContext2) primary, ((SectionModel) secondary).content, 384);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-212024173);
                        break;
                    }
                } else {
                    composer41.Erx();
                    break;
                }
                break;
        }
        // Reached after every branch that does not throw.
        return Unit.INSTANCE;
    }
}
