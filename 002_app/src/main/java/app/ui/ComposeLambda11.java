/*
 * Implements one three-argument function object whose behaviour is chosen by the integer classId.
 * Depending on the id, it acts as a composable content body, a layout measure policy, a gesture or
 * expand handler, a bind handler, or a search tap handler. Each instance holds five untyped
 * captured values, and invoke casts them to the types its case expects, so the id and the
 * constructor arguments must match. Most composable cases share one pattern: merge change flags,
 * ask the composer whether to skip, wrap rendering in optional tracing, remember callbacks keyed
 * on captured values, and otherwise call skipToGroupEnd. Case 0 returns its layout result and case
 * 1 returns an action wrapper; every other case returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Constraints;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda11 extends LambdaBase implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    /**
     * The five Object fields hold whatever the constructor received, and each case casts them to
     * its own types. For example, mode is a QuadHolder in case 0, a SectionModel in case 4 and a
     * SerpSection in the default case. A mismatched id and argument set therefore shows up as a
     * ClassCastException only when invoke runs.
     */
    public final Object mode;
    public final Object zoomScale;
    public final Object prevOffset;
    public final Object backStack;
    public final Object offset;

    /**
     * Arguments are not stored in parameter order: obj goes to mode, obj2 to prevOffset, obj3 to
     * backStack, obj4 to offset and obj5 to zoomScale. Positional callers must follow this
     * mapping. super(3) passes the function's arity of three.
     */
    @NeverInline
    public ComposeLambda11(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        super(3);
        this.classId = i;
        this.mode = obj;
        this.prevOffset = obj2;
        this.backStack = obj3;
        this.offset = obj4;
        this.zoomScale = obj5;
    }

    /**
     * Typed constructor used by case 5 to build the id-4 body. Both branches of the id test assign
     * the same fields from the same arguments, so the id has no effect on assignment. The suspend
     * function goes to prevOffset and the logger to offset, the same slots case 5 read them from,
     * so case 4 sees exactly its parent's captured values.
     */
    public ComposeLambda11(StateHolder31 stateHolder31, SectionModel sectionModel, ContentHolder contentHolder, AnalyticsLogger10 analyticsLogger10, SuspendFunction2 suspendFunction2, int i) {
        super(3);
        this.classId = i;
        if (i != 4) {
            this.backStack = stateHolder31;
            this.zoomScale = contentHolder;
            this.mode = sectionModel;
        } else {
            this.zoomScale = contentHolder;
            this.mode = sectionModel;
            this.backStack = stateHolder31;
        }
        this.prevOffset = suspendFunction2;
        this.offset = analyticsLogger10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These locals are shared by the whole switch. j2 is used only in case 21, and
        // mutableState and expandMode only in cases 17 and 18.
        MutableState mutableState;
        long j2;
        ExpandMode expandMode;
        // An id without a matching case, such as 8 or 11, runs the default search-tap branch
        // rather than failing.
        switch (this.classId) {
            // Measure policy: measures the same string with two text layouts, sizes the child to
            // hold both stacked, and returns the layout result directly instead of Unit.
            case 0: {
                LayoutMeasureScope measureScope = (LayoutMeasureScope) obj;
                LayoutMeasurable measurable = (LayoutMeasurable) obj2;
                long jA00 = ((Constraints) obj3).A00;
                Preconditions.requireNonNull(measureScope);
                Preconditions.requireNonNullValue(measurable);
                QuadHolder quadHolder = (QuadHolder) this.mode;
                // zoomScale is invoked as a zero-argument function to get the long that the text
                // provider turns into the measured string, so the size follows whatever that
                // function returns at measure time.
                long j = ModelHelpers.invokeForLong((Function0) this.zoomScale);
                MediaSourceBuilder2 mediaSourceBuilder2 = (MediaSourceBuilder2) this.prevOffset;
                TextStyle5 textStyle5 = (TextStyle5) this.backStack;
                TextStyle5 textStyle52 = (TextStyle5) this.offset;
                Preconditions.requireNonNullValue(mediaSourceBuilder2);
                String strMeasure = quadHolder.textProvider.measure(j);
                MeasuredText startText = quadHolder.startLayout.measure(mediaSourceBuilder2, textStyle5, strMeasure);
                MeasuredText endText = quadHolder.endLayout.measure(mediaSourceBuilder2, textStyle52, strMeasure);
                long startSize = startText.packedSize;
                long endSize = endText.packedSize;
                // Packed size: width of the wider text in the high bits, sum of both heights in the low bits.
                long combinedSize = (int) (startSize & 0xffffffffL) + (int) (endSize & 0xffffffffL) & 0xffffffffL
                        | (long) Math.max((int) (startSize >> 32), (int) (endSize >> 32)) << 32;
                // Worked example: combining width 100, height 20 with width 80, height 30 gives
                // width 100 and height 50. The width is then clamped between two bounds read from
                // the incoming constraints, and the height goes through constraintsSize against
                // the same constraints.
                int width = CoerceKt.coerceInInt((int) (combinedSize >> 32), Constraints.A03(jA00), Constraints.A01(jA00));
                int height = ComposeHelpers.constraintsSize(jA00, (int) (combinedSize & 0xffffffffL));
                // The child is measured with constraints built from the final width and height,
                // then laid out at that size with 0 as the extra argument.
                return ComposeUtils3.layoutWithSize(measureScope, measurable.measure(Constraints.A06(width, height)), 0, width, height);
            }
            // Bind handler: rebinds the context binder from the captured params, notifies a
            // listener if the bound key changed, and returns a wrapper holding a new dispatcher
            // for later actions.
            case 1: {
                CollectionUtils4.requireAll(obj, obj2, obj3);
                ContextBinder2 contextBinder2 = (ContextBinder2) this.offset;
                // The key is read before bind, so the comparison below uses the value from before
                // this rebinding.
                String str = contextBinder2.currentKey;
                BindParams bindParams = (BindParams) this.mode;
                // The literal arguments 0, -1, -1 and false are the same on every call; only the
                // BindParams fields vary between invocations.
                contextBinder2.bind(bindParams.uri, bindParams.source, bindParams.target, bindParams.extra, bindParams.title, bindParams.subtitle, bindParams.description, bindParams.label, 0, -1, -1, bindParams.flagA, false, bindParams.flagB);
                CollectionUtils4.releaseSlot(this.backStack);
                String str2 = bindParams.title;
                // The callback in prevOffset fires only when the earlier key and the new title
                // differ, and receives them as (old, new).
                if (!Preconditions.areEqual(str, str2)) {
                    IteratorUtils.invokeCallback(this.prevOffset, str, str2);
                }
                Object obj4 = this.zoomScale;
                // The dispatcher is built with id 0 and captures both the binder and zoomScale.
                ActionDispatcher12 actionDispatcher12 = new ActionDispatcher12(0, contextBinder2, obj4);
                return new ActionWrapper(actionDispatcher12);
            }
            // Composable body taking an int and a composer. The bits masked by 6 carry the
            // caller's change state for the int. When they are zero, that state is computed from
            // the composer so the skip test can tell whether the int changed.
            case 2: {
                int intValue = CollectionUtils4.unboxInt(obj);
                UiComposer composer = (UiComposer) obj2;
                int i = CollectionUtils4.unboxInt(obj3);
                if ((i & 6) == 0) {
                    i |= ComposeHelpers.intChangeFlag2(composer, intValue);
                }
                // When the composer reports work to do, the body renders. Otherwise skipToGroupEnd
                // reuses the previous output. Trace start and end are each guarded by
                // isTracingActive, so nothing is traced while tracing is off.
                if (CollectionUtils4.shouldSkipRecompose(composer, i, HashUtils3.skipMask(i))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1543484942);
                    }
                    // Only the bits masked by 14 of the flags are forwarded, ORed with 512, so the
                    // callee gets the int's change state plus a fixed flag.
                    ChatRunner.run(composer, (FragmentManagerCompat) this.mode, (ScrollHolder) this.offset, (Function1) this.prevOffset, (SuspendFunction2) this.backStack, intValue, ((FlowSource3) this.zoomScale).getValue(), (i & 14) | 512);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(477238858);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Same skip pattern, but with a feed item as the first argument. The item aligns a
            // fresh modifier to top-start, that modifier is padded by the space1 token, and it is
            // passed to ChipLayout together with the captured style, state and callbacks.
            case 3: {
                FeedItemModel2 feedItemModel2 = (FeedItemModel2) obj;
                UiComposer composer = (UiComposer) obj2;
                int i2 = CollectionUtils4.unboxInt(obj3);
                Preconditions.checkIndex(feedItemModel2, 0);
                if ((i2 & 6) == 0) {
                    i2 |= HashUtils3.changedBitsOf(composer, feedItemModel2);
                }
                if (CollectionUtils4.shouldSkipRecompose(composer, i2, HashUtils3.skipMask(i2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(56123724);
                    }
                    Modifier3 modifier3 = feedItemModel2.align(AlignmentConstants.topStart, Modifier3.Companion);
                    ChipLayout.render(composer, ImageUrlFactory.withPadding(modifier3, TdsSpacing.space1), (TextStyle5) this.backStack, (AttributionState) this.zoomScale, (Function1) this.prevOffset, (Function1) this.mode, ((FlowSource3) this.offset).getValue(), 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(265729537);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Section body created by case 5 through the typed constructor. It builds the title,
            // subtitle, visibility flags and remembered callbacks, then renders one ActionRow.
            case 4: {
                UiComposer composer = (UiComposer) obj2;
                int i3 = CollectionUtils4.unboxInt(obj3);
                if (CollectionUtils4.shouldSkipRecompose(composer, i3, ChangeChecks.skipMaskFor(i3, obj))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1178125797);
                    }
                    Object obj5 = this.zoomScale;
                    // Both strings start as "onboarded_only", and each switches to
                    // "onboarded_crc_and_hfp_only" when its variant value is 5. The first title
                    // resource is chosen when the two strings agree. For example, variants 5 and 3
                    // give different strings and select 2131954207, while 5 and 5, or 2 and 3,
                    // select 2131954208.
                    int iIntValue = Constants2.onboardingVariantA.intValue();
                    String str3 = "onboarded_only";
                    String str4 = iIntValue == 5 ? "onboarded_crc_and_hfp_only" : "onboarded_only";
                    if (Constants2.onboardingVariantB.intValue() == 5) {
                        str3 = "onboarded_crc_and_hfp_only";
                    }
                    int titleRes;
                    if (str4.equals(str3)) {
                        titleRes = 2131954208;
                    } else {
                        titleRes = 2131954207;
                    }
                    StateHolder31 stateHolder31 = (StateHolder31) this.backStack;
                    boolean hidden = ((ScreenState) stateHolder31.getValue()).hidden;
                    SectionModel sectionModel = (SectionModel) this.mode;
                    SubListableList subListableList = sectionModel.items;
                    String str5 = sectionModel.title;
                    // A null or blank section title falls back to the resource string. Each branch
                    // opens a replace group with its own key, so the composer keeps separate slots
                    // for the fallback and given-title paths.
                    if (str5 == null || StringUtils2.isBlank(str5)) {
                        composer.startReplaceGroup(-598011344);
                        str5 = StringResources3.getString(composer, titleRes);
                    } else {
                        composer.startReplaceGroup(-598013638);
                    }
                    UiComposerImpl scopedComposer = ImageUrlFactory.rememberScoped(composer, false);
                    String string = sectionModel.subtitle;
                    // Same handling for the subtitle, whose fallback is always resource
                    // 2131954206.
                    if (string == null || StringUtils2.isBlank(string)) {
                        composer.startReplaceGroup(-598006059);
                        string = StringResources3.getString(composer, 2131954206);
                    } else {
                        composer.startReplaceGroup(-598008446);
                    }
                    // visible is read through the scoped composer with readStateValueFlagged,
                    // while hidden above came from a plain getValue on the same holder. Both are
                    // passed to ActionRow.
                    boolean visible = !((ScreenState) ModifierChain2.readStateValueFlagged(scopedComposer, stateHolder31, false)).hidden;
                    Modifier3 modifier3PaddingEdges = PaddingModifiers.paddingEdges(SizeModifiers.scaleLarge, 0.0f, 0.0f, 0.0f, 13.0f);
                    // The two callbacks below are rebuilt only when zoomScale changed or nothing
                    // is remembered yet, so ActionRow gets stable instances across recompositions.
                    boolean zALk = composer.changed(obj5);
                    Object objEUR = composer.rememberedValue();
                    if (zALk || objEUR == EmptyMarker19.EMPTY) {
                        objEUR = new SectionCallback(obj5, 3);
                        composer.updateRememberedValue(objEUR);
                    }
                    Function0 function0 = (Function0) objEUR;
                    boolean zALk2 = composer.changed(obj5);
                    Object objEUR2 = composer.rememberedValue();
                    if (zALk2 || objEUR2 == EmptyMarker19.EMPTY) {
                        objEUR2 = new SectionValueCallback(obj5, 1);
                        composer.updateRememberedValue(objEUR2);
                    }
                    Function1 function1 = (Function1) objEUR2;
                    Object objEUR3 = composer.rememberedValue();
                    Object empty = EmptyMarker19.EMPTY;
                    // This callback has no key: it is created once through createRemembered and
                    // then reused on every later composition.
                    Function1 function12 = (Function1) (objEUR3 == empty ? ComposeUtils.createRemembered(composer, 351) : objEUR3);
                    // The change checks are chained, each taking the previous result. The state
                    // callback is therefore rebuilt if the holder, zoomScale, prevOffset or offset
                    // changed.
                    boolean changed = CollectionUtils4.changedEither(composer, stateHolder31, obj5);
                    Object obj6 = this.prevOffset;
                    boolean changed2 = CollectionUtils4.changedOrPrevious(composer, obj6, changed);
                    Object obj7 = this.offset;
                    boolean changed3 = CollectionUtils4.instanceChangedOrPrevious(composer, obj7, changed2);
                    Object objEUR4 = composer.rememberedValue();
                    if (changed3 || objEUR4 == empty) {
                        objEUR4 = new SectionStateCallback(4, obj7, stateHolder31, obj5, obj6);
                        composer.updateRememberedValue(objEUR4);
                    }
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) objEUR4;
                    // The glyph resource, titles, callbacks and list are forwarded with fixed flag
                    // values 12779520, 0 and 1024 and the two visibility flags.
                    ActionRow.render(composer, modifier3PaddingEdges, R.drawable.barcelona_assets_glyph_instagram, str5, null, string, function0, function1, function12, suspendFunction2, subListableList, 12779520, 0, 1024, hidden, visible);
                    AnimationHelper2.endAnimation(composer);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-842775679);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Wraps the section in a visibility animation. Visibility is the negation of the
            // holder's hidden flag, entry uses a fade spec, and exit uses a spec timed by
            // durationOf(5000, 0).
            case 5: {
                UiComposer composer = (UiComposer) obj2;
                int i4 = CollectionUtils4.unboxInt(obj3);
                if (CollectionUtils4.shouldSkipRecompose(composer, i4, CollectionUtils4.maskedBit(i4 & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(145916541);
                    }
                    StateHolder31 stateHolder31 = (StateHolder31) this.backStack;
                    boolean visible = !((ScreenState) stateHolder31.getValue()).hidden;
                    // The content is a new ComposeLambda11 with id 4 built from this instance's
                    // own fields. Case 4 therefore runs with the same holder, section, content
                    // holder, logger and suspend function.
                    VisibilityAnimations.show(PagingBuilder.fadeSpec().resolve(PagingBuilder.enterSpec(null, 15)), PagingBuilder.timed(ComposeUtils.durationOf(5000, 0)).resolve(PagingBuilder.exitSpec(null, 15)), composer, ComposableLambdaFactory.composableLambda(composer, new ComposeLambda11(stateHolder31, (SectionModel) this.mode, (ContentHolder) this.zoomScale, (AnalyticsLogger10) this.offset, (SuspendFunction2) this.prevOffset, 4), -724643854), visible);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1627140073);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Renders the community card's text through the captured function. When the text is
            // null nothing is rendered. The two replace-group keys differ by one, so the null and
            // non-null branches keep separate slots.
            case 6: {
                UiComposer composer = (UiComposer) obj2;
                int i5 = CollectionUtils4.unboxInt(obj3);
                Preconditions.checkIndex(obj, 0);
                if ((i5 & 6) == 0) {
                    i5 |= HashUtils3.changedBitsOf(composer, obj);
                }
                if (CollectionUtils4.shouldSkipRecompose(composer, i5, HashUtils3.skipMask(i5))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1811240785);
                    }
                    CommunityCard communityCard = (CommunityCard) this.mode;
                    String text = communityCard.text;
                    if (text == null) {
                        composer.startReplaceGroup(-727222562);
                    } else {
                        composer.startReplaceGroup(-727222561);
                        InvokeFunction15 invokeFunction15 = (InvokeFunction15) this.backStack;
                        Object obj8 = this.offset;
                        Object obj9 = this.zoomScale;
                        FlowSource3 flowSource3 = (FlowSource3) this.prevOffset;
                        Boolean flag = communityCard.flag;
                        Boolean falseValue = false;
                        DisplayVariant displayVariant = DisplayVariant.COMMUNITY_CARDS_VIEWER;
                        Integer integer = ComposeUtils.toInteger(flowSource3);
                        Boolean trueValue = true;
                        Object objEUR = composer.rememberedValue();
                        Object empty = EmptyMarker19.EMPTY;
                        // The first remembered value is created once and then reused. The second
                        // is rebuilt when the card, its text or zoomScale changes.
                        Object remembered = objEUR == empty ? ComposerHelpers.rememberKeyed(composer, 644) : objEUR;
                        boolean changed = ChangeChecks.anyChangedKeyed(composer, communityCard, text, obj9);
                        Object objEUR2 = composer.rememberedValue();
                        // i5 & 0xe keeps the first argument's change bits; the rest of the flag
                        // word and the trailing 6 are fixed.
                        invokeFunction15.invoke(obj, text, flag, falseValue, falseValue, null, displayVariant, obj8, integer, trueValue, remembered,
                                changed || objEUR2 == empty ? ActionStateHelper.rememberNamedPair(composer, communityCard, obj9, text, 25) : objEUR2, composer, i5 & 0xe | 0x301b6c00,
                                6);
                    }
                    if (ComposerHelpers.endTracedWith(composer, false)) {
                        ComposerTracing.endTrace(-123488522);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Emits one layout node with center alignment and composes a child for each item in
            // the captured group.
            case 7: {
                UiComposer composer = (UiComposer) obj2;
                int i6 = CollectionUtils4.unboxInt(obj3);
                if (CollectionUtils4.shouldSkipRecompose(composer, i6, CollectionUtils4.maskedBit(i6 & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-207978274);
                    }
                    Alignment4 alignment4 = SizeModifiers.scaleLarge;
                    ItemGroup itemGroup = (ItemGroup) this.backStack;
                    Function3 function3 = (Function3) this.prevOffset;
                    Function0 function0 = (Function0) this.mode;
                    Function0 function02 = (Function0) this.offset;
                    Function3 function32 = (Function3) this.zoomScale;
                    LayoutPolicy layoutPolicy = ModifierChain2.layoutPolicyFor(composer, AlignmentConstants.center);
                    int compositeKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    PersistentFeedMap persistentFeedMapCurrentCompositionLocals = UiComposerImpl.currentCompositionLocals(composerImpl);
                    Modifier3 modifier3Materialize = ModifierChain.materialize(composer, alignment4);
                    Function0 function04 = EmptyLambda.INSTANCE;
                    // Without an applier no node can be created, so this path reports the problem
                    // and throws before createNode is reached.
                    if (composerImpl.applier == null) {
                        ComposeNodeHelper.checkNodeApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.createNode(composer, composerImpl, function04);
                    NodeUpdater3.update(composer, layoutPolicy, persistentFeedMapCurrentCompositionLocals, modifier3Materialize, compositeKeyHash);
                    composer.startReplaceGroup(1217471832);
                    // Each item must be an ItemKind or a RowItem; any other subtype throws. Every
                    // iteration, whichever branch ran, ends with endNodeScope, so each opened item
                    // group is closed.
                    for (ItemBase itemBase : (Iterable<ItemBase>) itemGroup.items) {
                        if (itemBase instanceof ItemKind) {
                            composer.startReplaceGroup(-2056863160);
                            ItemRenderer.render(composer, null, ((ItemKind) itemBase).item, function0, function02, function3, 0, 16);
                        } else {
                            if (!(itemBase instanceof RowItem)) {
                                throw IllegalStateError.create(composer, composerImpl, -2056865820, false);
                            }
                            composer.startReplaceGroup(-2056852812);
                            ImageUrlFactory.renderRow(((RowItem) itemBase).row, composer, function32, 0);
                        }
                        UiComposerImpl.endNodeScope(composerImpl, false);
                    }
                    if (ComposerGroups.endNodeGroup(composerImpl, false)) {
                        ComposerTracing.endTrace(255975141);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // ToggleSection receives the header model only when both zoomScale and offset are
            // null. If either is set, null is passed instead.
            case 9: {
                UiComposer composer = (UiComposer) obj2;
                int i7 = CollectionUtils4.unboxInt(obj3);
                if (CollectionUtils4.shouldSkipRecompose(composer, i7, LambdaBase.lambdaChanged(i7))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1879701283);
                    }
                    HeaderModel2 headerModel2 = (HeaderModel2) this.backStack;
                    Object obj7 = this.zoomScale;
                    Object obj8 = this.offset;
                    ToggleSection.render(composer, null, (obj7 != null || obj8 != null) ? null : headerModel2, (Function1) this.prevOffset, (Function1) this.mode, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1576942718);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Shows a header inside a default visibility animation.
            case 10: {
                UiComposer composer = (UiComposer) obj2;
                int i8 = CollectionUtils4.unboxInt(obj3);
                if (CollectionUtils4.shouldSkipRecompose(composer, i8, LambdaBase.lambdaChanged(i8))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1078314704);
                    }
                    HeaderRef headerRef = (HeaderRef) this.prevOffset;
                    Label label;
                    boolean hasLabel;
                    // hasLabel is true only when a header ref exists and its label is non-null. It
                    // becomes the visibility flag, and the label, possibly null, is captured by
                    // the HeaderLambda content.
                    if (headerRef != null) {
                        label = headerRef.label;
                        hasLabel = true;
                        if (label == null) {
                            hasLabel = false;
                        }
                    } else {
                        label = null;
                        hasLabel = false;
                    }
                    Object obj9 = this.mode;
                    Object obj10 = this.offset;
                    Object obj11 = this.backStack;
                    Object obj12 = this.zoomScale;
                    VisibilityAnimations.showDefault(null, null, composer, null, null,
                            ComposableLambdaFactory.composableLambda(composer, new HeaderLambda(14, obj9, headerRef, obj10, label, obj12, obj11), 1908883676), 196608, 30, hasLabel);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1273757544);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Renders an image card for the captured ad, with a label built from the default
            // experiment group, the ad and the session.
            case 12: {
                Modifier3 modifier32 = (Modifier3) obj;
                UiComposer composer = (UiComposer) obj2;
                int i8 = CollectionUtils4.unboxInt(obj3);
                Preconditions.checkIndex(modifier32, 0);
                if ((i8 & 6) == 0) {
                    i8 |= HashUtils3.changedBitsOf(composer, modifier32);
                }
                if (CollectionUtils4.shouldSkipRecompose(composer, i8, HashUtils3.skipMask(i8))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(774600524);
                    }
                    AvatarSpec avatarSpec = (AvatarSpec) this.mode;
                    LabelBuilder labelBuilder = LabelBuilder.INSTANCE;
                    UserSession userSession = (UserSession) this.zoomScale;
                    AdModel2 adModel2 = (AdModel2) this.offset;
                    ExperimentGroup experimentGroup = ExperimentGroup.DEFAULT;
                    Preconditions.checkNotNull(experimentGroup);
                    String strBuildLabel = labelBuilder.buildLabel(experimentGroup, adModel2, userSession);
                    Number number = ((ScoreHolder) this.backStack).score;
                    float floatValue;
                    // A score outside (0, 1] is replaced by 1. For example, 0.4 stays 0.4, while
                    // null, 0, -2, 1.5 and NaN all become 1.0; NaN fails both comparisons.
                    if (number == null || !((floatValue = number.floatValue()) > 0.0f)
                            || !(floatValue <= 1.0f)) {
                        floatValue = 1.0f;
                    }
                    // i8 << 9 & 0x1c00 moves the modifier's change bits from bits 1–3 into bits
                    // 10–12 of the flags passed on.
                    ImageCardComposables.renderImageCard(composer, modifier32, avatarSpec, adModel2, strBuildLabel, (Function1) this.prevOffset, floatValue, i8 << 9 & 0x1c00, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(47144641);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Forwards prevOffset, mode, zoomScale and backStack, in that order, to the captured
            // host with flag 0.
            case 13: {
                UiComposer composer = (UiComposer) obj2;
                int i9 = CollectionUtils4.unboxInt(obj3);
                if (CollectionUtils4.shouldSkipRecompose(composer, i9, CollectionUtils4.maskedBit(i9 & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-316179404);
                    }
                    ((GarvoriaHost) this.offset).invoke(this.prevOffset, this.mode, this.zoomScale, this.backStack, composer, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-674389109);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Identical to case 13 except for its trace ids.
            case 14: {
                UiComposer composer = (UiComposer) obj2;
                int i10 = CollectionUtils4.unboxInt(obj3);
                if (CollectionUtils4.shouldSkipRecompose(composer, i10, CollectionUtils4.maskedBit(i10 & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1975991987);
                    }
                    ((GarvoriaHost) this.offset).invoke(this.prevOffset, this.mode, this.zoomScale, this.backStack, composer, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(530696066);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Renders a list, or its empty state when the mode list has no elements. Both paths
            // receive the same modifier.
            case 15: {
                Modifier3 modifier33 = (Modifier3) obj;
                UiComposer composer = (UiComposer) obj2;
                int i11 = CollectionUtils4.unboxInt(obj3);
                Preconditions.checkIndex(modifier33, 0);
                if ((i11 & 6) == 0) {
                    i11 |= HashUtils3.changedBitsOf(composer, modifier33);
                }
                int i12 = i11;
                if (CollectionUtils4.shouldSkipRecompose(composer, i12, HashUtils3.skipMask(i12))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-2077774068);
                    }
                    SubListableList subListableList2 = (SubListableList) this.mode;
                    if (subListableList2.isEmpty()) {
                        composer.startReplaceGroup(1102672285);
                        // Only the modifier's change bits (mask 14) are passed to the empty
                        // renderer.
                        ListContent.renderEmpty(composer, modifier33, i12 & 14, 0);
                    } else {
                        composer.startReplaceGroup(1102805430);
                        SubListableList subListableList3 = (SubListableList) this.zoomScale;
                        Long l = (Long) this.offset;
                        Object obj12 = this.backStack;
                        // ListCallback is rebuilt when backStack changes, and ListItemCallback
                        // when prevOffset or backStack changes. Otherwise the remembered instances
                        // are reused.
                        boolean changed = composer.changed(obj12);
                        Object objEUR = composer.rememberedValue();
                        if (changed || objEUR == EmptyMarker19.EMPTY) {
                            objEUR = new ListCallback(obj12, 9);
                            composer.updateRememberedValue(objEUR);
                        }
                        Function0 function0 = (Function0) objEUR;
                        Object obj13 = this.prevOffset;
                        boolean changed2 = CollectionUtils4.changedEither(composer, obj13, obj12);
                        Object objEUR2 = composer.rememberedValue();
                        if (changed2 || objEUR2 == EmptyMarker19.EMPTY) {
                            objEUR2 = new ListItemCallback(20, obj13, obj12);
                            composer.updateRememberedValue(objEUR2);
                        }
                        // i12 << 6 & 0x380 moves the modifier's change bits from bits 1–3 into
                        // bits 7–9.
                        ListContent.renderItems(composer, modifier33, l, function0, (Function1) objEUR2, subListableList2, subListableList3, i12 << 6 & 0x380, 0);
                    }
                    if (ComposerHelpers.endTracedWith(composer, false)) {
                        ComposerTracing.endTrace(-1566579578);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Renders the badge for a settings row when a descriptor is present.
            case 16: {
                UiComposer composer = (UiComposer) obj2;
                int i14 = CollectionUtils4.unboxInt(obj3);
                if (CollectionUtils4.shouldSkipRecompose(composer, i14, LambdaBase.lambdaChanged(i14))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1341564277);
                    }
                    SettingsItem settingsItem = (SettingsItem) this.mode;
                    // mode is cast to SettingsItem and then to SettingsRow, so an item that is not
                    // a row throws ClassCastException here.
                    SettingsRow settingsRow = (SettingsRow) settingsItem;
                    // The icon holder is the row's titleModel when the row has an icon. Otherwise
                    // it comes from zoomScale, which must then be a LinkSettingModel.
                    SettingsIconHolder iconHolder = (SettingsIconHolder) (settingsRow.icon != null ? settingsRow.titleModel : ((LinkSettingModel) this.zoomScale).iconHolder);
                    SettingsDescriptor descriptor = (SettingsDescriptor) this.offset;
                    // With no descriptor the group still opens, but no badge or callback is
                    // created.
                    if (descriptor == null) {
                        composer.startReplaceGroup(1168616774);
                    } else {
                        composer.startReplaceGroup(1168616775);
                        SettingsScreenViewModel settingsScreenViewModel = (SettingsScreenViewModel) this.prevOffset;
                        Object obj14 = this.backStack;
                        Object obj15 = this.zoomScale;
                        boolean changed = ChangeChecks.anyChanged(composer, settingsItem, obj14, obj15);
                        Object objEUR = composer.rememberedValue();
                        // The click callback is rebuilt when the item, backStack or zoomScale
                        // changes.
                        if (changed || objEUR == EmptyMarker19.EMPTY) {
                            objEUR = new SettingsCallback(22, settingsItem, obj14, obj15);
                            composer.updateRememberedValue(objEUR);
                        }
                        SettingsBadgeRenderer.render(composer, iconHolder, descriptor, settingsScreenViewModel, (Function0) objEUR, 0, 0);
                    }
                    if (ComposerHelpers.endTracedNode(composer)) {
                        ComposerTracing.endTrace(2019864900);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Expand handler: stores the first argument in the zoomScale state and the offset in
            // prevOffset, and resets the offset state to 0. It then sets SeeMore and stores the
            // third argument's packed value, newly wrapped, in backStack.
            case 17: {
                long j3 = ((OffsetValue) obj2).packed;
                long j4 = ((LongPair6) obj3).packed;
                Preconditions.requireNonNull(obj);
                IteratorUtils.setMutableState(this.zoomScale, obj);
                SessionProvider5.setStateLong((MutableState) this.prevOffset, j3);
                SessionProvider5.setStateLong((MutableState) this.offset, 0L);
                mutableState = (MutableState) this.mode;
                expandMode = ExpandMode.SeeMore;
                mutableState.setValue(expandMode);
                ((MutableState) this.backStack).setValue(new LongPair6(j4));
                break;
            }
            // Identical to case 17 except that the mode is set to SeeLess.
            case 18: {
                long j5 = ((OffsetValue) obj2).packed;
                long j6 = ((LongPair6) obj3).packed;
                Preconditions.requireNonNull(obj);
                IteratorUtils.setMutableState(this.zoomScale, obj);
                SessionProvider5.setStateLong((MutableState) this.prevOffset, j5);
                SessionProvider5.setStateLong((MutableState) this.offset, 0L);
                mutableState = (MutableState) this.mode;
                expandMode = ExpandMode.SeeLess;
                mutableState.setValue(expandMode);
                ((MutableState) this.backStack).setValue(new LongPair6(j6));
                break;
            }
            // Chat body that shows permission content for the captured client, with a nested
            // lambda for the chat itself.
            case 19: {
                UiComposer composer = (UiComposer) obj2;
                int i15 = CollectionUtils4.unboxInt(obj3);
                Preconditions.checkIndex(obj, 0);
                if ((i15 & 6) == 0) {
                    // When the caller gave no change state for obj, one is derived from
                    // changedFlag and ORed into the flags.
                    i15 = ComposerHelpers.keyHash(ComposerGroups.changedFlag(composer, obj, i15) ? 1 : 0) | i15;
                }
                int i16 = i15;
                if (CollectionUtils4.shouldSkipRecompose(composer, i16, CollectionUtils4.maskedBit(i16 & 19, 18))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(235676828);
                    }
                    HatchChatClient hatchChatClient = (HatchChatClient) this.mode;
                    // The URL is taken from a state holder created over the client's URL flow, so
                    // it updates when the flow emits.
                    StateHolder31 stateHolderCreateStateHolder = ActionStateHelper.createStateHolder(composer, hatchChatClient.urlFlow, 0);
                    HatchAgentPermissionsRepository hatchAgentPermissionsRepository = (HatchAgentPermissionsRepository) hatchChatClient.permissionsRepository.getValue();
                    // The action is rebuilt when the caller marked obj changed (bits masked by 14
                    // equal 4), when bit 8 is set and the composer sees obj changed, or when
                    // nothing is remembered yet.
                    boolean zALk = (i16 & 14) == 4 || ((i16 & 8) != 0 && composer.changed(obj));
                    Object objEUR = composer.rememberedValue();
                    if (zALk || objEUR == EmptyMarker19.EMPTY) {
                        objEUR = new ViewActionFunction(obj, 23);
                        composer.updateRememberedValue(objEUR);
                    }
                    Function1 function1 = (Function1) objEUR;
                    String url = AuthConfig.getUrl(stateHolderCreateStateHolder);
                    Object obj4 = this.offset;
                    Object obj5 = this.backStack;
                    Object obj6 = this.prevOffset;
                    Object obj7 = this.zoomScale;
                    // The nested HatchChatLambda captures prevOffset, zoomScale, obj, the client,
                    // offset and backStack; 3072 is passed as the flag word.
                    PermissionsComposables.PermissionsContent(composer, hatchAgentPermissionsRepository, url, function1,
                            ComposableLambdaFactory.composableLambda(composer, new HatchChatLambda(16, obj6, obj7, obj, hatchChatClient, obj4, obj5), 2021117075), 3072, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-885869908);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Lays out chips for the theme items in one node, each with a detail panel at a
            // reduced scale.
            case 20: {
                LibraryScope libraryScope = (LibraryScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int i17 = CollectionUtils4.unboxInt(obj3);
                Preconditions.checkIndex(libraryScope, 0);
                if ((i17 & 6) == 0) {
                    i17 |= HashUtils3.changedBitsOf(composer, libraryScope);
                }
                int i18 = i17;
                if (CollectionUtils4.shouldSkipRecompose(composer, i18, CollectionUtils4.maskedBit(i18 & 19, 18))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1078619765);
                    }
                    float baseScale = libraryScope.getScale();
                    SideBySideStyle sideBySideStyle = (SideBySideStyle) this.zoomScale;
                    // Panels use three quarters of the scope's scale; for example, 2.0 becomes
                    // 1.5.
                    float scale = baseScale * 0.75f;
                    CornerSpec cornerSpecCreate = AlignmentHelper.create();
                    Modifier3 modifier3AdjustForInsets = PaddingModifiers.applyPadding(BackgroundModifiers.applyBackground(BackgroundModifiers.rememberBackground(composer, 0, 1), null, Modifier3.Companion, true));
                    ThemeState themeState = (ThemeState) this.mode;
                    Object obj3a = this.prevOffset;
                    ChipConfig chipConfig = (ChipConfig) this.offset;
                    Object obj4a = this.backStack;
                    LayoutPolicy layoutPolicy = ModifierChain2.rememberLayoutPolicy(cornerSpecCreate, composer, 0);
                    int compositeKeyHash2 = ComposeNodeHelper.getCompositeKeyHash(composer);
                    UiComposerImpl composerImpl3 = (UiComposerImpl) composer;
                    PersistentFeedMap persistentFeedMapCurrentCompositionLocals2 = UiComposerImpl.currentCompositionLocals(composerImpl3);
                    Modifier3 modifier3Materialize2 = ModifierChain.materialize(composer, modifier3AdjustForInsets);
                    Function0 function05 = EmptyLambda.INSTANCE;
                    if (composerImpl3.applier == null) {
                        ComposeNodeHelper.checkNodeApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.createNode(composer, composerImpl3, function05);
                    NodeUpdater3.update(composer, layoutPolicy, persistentFeedMapCurrentCompositionLocals2, modifier3Materialize2, compositeKeyHash2);
                    composer.startReplaceGroup(437328827);
                    int i19 = 0;
                    // i19 is the item index passed to each chip's content. The negative check
                    // catches the index wrapping past Integer.MAX_VALUE.
                    for (Object objMoveNext : themeState.items) {
                        int i20 = i19 + 1;
                        if (i19 < 0) {
                            ThrowHelper.throwOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ChipItem chipItem = (ChipItem) objMoveNext;
                        String str7 = themeState.label;
                        // The label is shown only when the config is enabled and the label is
                        // non-empty. For example, enabled with "" gives null, and disabled with
                        // "Top" also gives null.
                        if (!chipConfig.enabled || str7.length() <= 0) {
                            str7 = null;
                        }
                        // The click lambda is rebuilt when prevOffset or the chip changed, or when
                        // nothing is remembered yet.
                        boolean changed = CollectionUtils4.changedEitherInstance(composer, obj3a, chipItem);
                        Object objEUR = composer.rememberedValue();
                        if (changed || objEUR == EmptyMarker19.EMPTY) {
                            objEUR = ComposeLambdaFactory.rememberLambda(composer, obj3a, chipItem, 99);
                        }
                        TextBadgeKt.DetailPanel(composer, chipItem, sideBySideStyle, str7, (Function0) objEUR,
                                ComposableLambdaFactory.composableLambda(composer, new ContentBlock3(obj4a, i19, 147), 1117250708), scale, 196608);
                        i19 = i20;
                    }
                    if (ComposerHelpers.endTracedGroup(composerImpl3, false, true)) {
                        ComposerTracing.endTrace(904280938);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Gesture handler: the first float multiplies the stored value in zoomScale, the
            // packed offset is a pan delta, and the last float is added to the value in
            // prevOffset. The resulting pan is bounded so the frame cannot move past its edges.
            case 21: {
                float fUnboxFloat = CollectionUtils4.unboxFloat(obj);
                long j7 = ((OffsetValue) obj2).packed;
                float fUnboxFloat2 = CollectionUtils4.unboxFloat(obj3);
                MutableDurationScale mutableDurationScale = (MutableDurationScale) this.prevOffset;
                // The accumulated value is the stored one plus the increment; for example, 0.5 +
                // 0.25 gives 0.75.
                float durationScale = mutableDurationScale.getDurationScale() + fUnboxFloat2;
                float max = ((MediaEntry2) this.backStack).getMax();
                MutableState mutableState2 = (MutableState) this.mode;
                // f is the lower bound for the new value, derived from the maximum, the
                // accumulated value and the long state in mode.
                float f = PositionMath.clampToRange(max, durationScale, ComposeRenderHelpers.getLongValue(mutableState2));
                MutableDurationScale mutableDurationScale2 = (MutableDurationScale) this.zoomScale;
                // The product is clamped to [f, max(4, f)]. For example, stored 1.5 times factor 2
                // with f = 1 gives 3.0, and factor 4 would give 6, clamped to 4.
                float fCoerceInFloat = CoerceKt.coerceInFloat(mutableDurationScale2.getDurationScale() * fUnboxFloat, f, Math.max(4.0f, f));
                MutableState mutableState3 = (MutableState) this.offset;
                // The candidate offset is the current offset state plus this gesture's pan delta.
                long jPlus = OffsetValue.plus(SessionProvider5.getLongState(mutableState3), j7);
                long longValue = ComposeRenderHelpers.getLongValue(mutableState2);
                long jCropLongToFrame = PositionMath.toLong(max, longValue);
                // When the frame value is invalid, the offset is reset to 0 and no bounding is
                // done.
                if (FloatBitUtils.isInvalid(jCropLongToFrame)) {
                    j2 = 0;
                } else {
                    float fClampToRange = PositionMath.clampToRange(max, durationScale, longValue);
                    // The larger of the two values is used for bounding, or the clamped product if
                    // the comparison fails, as with NaN.
                    if (!(fCoerceInFloat < fClampToRange)) {
                        fClampToRange = fCoerceInFloat;
                    }
                    FloatPair floatPair = PairMath.splitPacked((int) (longValue >> 32), (int) (longValue & 4294967295L), durationScale);
                    float first = CollectionUtils4.unboxFloat(floatPair.first);
                    float second = CollectionUtils4.unboxFloat(floatPair.second);
                    // Half of the overflow beyond the frame bounds the pan on each axis.
                    float overflowX = CollectionUtils4.packedX(jCropLongToFrame) * fClampToRange - first;
                    // Example: frame width 400 times 1.5 minus 500 gives 100, so the pan is
                    // limited to ±50. A negative overflow becomes 0, which pins that axis.
                    float fPackedX = (overflowX < 0.0f ? 0.0f : overflowX) / 2.0f;
                    float overflowY = CollectionUtils4.unpackAt(jCropLongToFrame, 4294967295L) * fClampToRange - second;
                    float unpackAt = (overflowY < 0.0f ? 0.0f : overflowY) / 2.0f;
                    // The offset is transformed with the negated accumulated value, clamped per
                    // axis, and then transformed back with the positive value.
                    long jOffsetPacked = PositionMath.offsetPacked(-durationScale, jPlus);
                    j2 = PositionMath.offsetPacked(durationScale,
                            HashUtils3.packXY(CoerceKt.coerceInFloat(CollectionUtils4.packedX(jOffsetPacked), -fPackedX, fPackedX),
                            CoerceKt.coerceInFloat(CollectionUtils4.unpackAt(jOffsetPacked, 4294967295L), -unpackAt, unpackAt)));
                }
                // All three writes come after every read, so the calculation above uses only the
                // values from before this gesture.
                SessionProvider5.setStateLong(mutableState3, j2);
                mutableDurationScale2.setDurationScale(fCoerceInFloat);
                mutableDurationScale.setDurationScale(durationScale);
                break;
            }
            // Search result tap: derives the position from the arguments, logs the tap and
            // highlight for the section, sends two session-level timing signals, and then renders
            // or dispatches through the captured four-argument function.
            default: {
                SearchPayload searchPayload = (SearchPayload) obj;
                int position = ComposeUtils3.unboxIntWithChecks(obj3, searchPayload, obj2);
                UserSession userSession = (UserSession) this.zoomScale;
                AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) this.offset;
                String str8 = searchPayload.query;
                SerpSection serpSection = (SerpSection) this.mode;
                String str9 = serpSection.sectionId;
                // The query and section id identify the tap in the thumbnail log, and the position
                // is logged with the highlight entity.
                HighlightsLogger.logThumbnailTap(analyticsLogger10, userSession, (SearchContext) this.backStack, str8, str9);
                HighlightsLogger.logMediaHighlightEntity(analyticsLogger10, userSession, str9, position);
                // Both signals are sent after logging and before the section is handled, with null
                // for the other arguments.
                BrowserLogger.dispatchSessionLevelSignal(userSession, null, InteractionType3.TIME_SINCE_LAST_ORGANIC_THUMBNAIL_CLICK, null);
                BrowserLogger.dispatchSessionLevelSignal(userSession, null, InteractionType3.TIME_SINCE_LAST_ORGANIC_ENGAGEMENT_EVENT, null);
                ComposeUtils.renderSerpSection(serpSection, searchPayload, obj2, (QuadFunction) this.prevOffset, position);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
