/*
 * Implements a three-argument composable content lambda in which kind, chosen at construction,
 * selects one of three renderers. Kind 0 draws a share card with an optional more-media button,
 * kind 1 delegates to an extra-card renderer, and every other kind draws an ad card. invoke reads
 * the composer from the second argument and the changed-flags int from the third. Each branch
 * renders only when ComposerUtils.shouldRender allows it and otherwise skips the current group.
 * The stored references are cast differently per kind, so a given field plays a different role in
 * each branch.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DispatchFunction32 extends LambdaBase implements Function3 {
    public final int kind;
    /**
     * Holds a ViewModifier for kind 0 and kind 1. For the default branch it holds the Function0
     * passed to the ad card renderer.
     */
    public final Object callback;
    public final Object firstRef;
    public final Object fourthRef;
    /**
     * In kind 0 it feeds the size modifier. In kind 1 it is passed to the renderer. In the default
     * branch it selects the compact gap for the third padding value.
     */
    public final boolean flag;
    public final Object secondRef;
    public final Object thirdRef;

    /**
     * The constructor only stores its arguments. Nothing is cast until invoke runs with the
     * matching kind.
     */
    public DispatchFunction32(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, boolean z) {
        super(3);
        this.kind = i;
        this.callback = obj;
        this.firstRef = obj2;
        this.secondRef = obj3;
        this.flag = z;
        this.thirdRef = obj4;
        this.fourthRef = obj5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeContext composer = (ComposeContext) obj2;
        int i = ComposerUtils.toInt(obj3);
        switch (this.kind) {
            case 0:
                // The skip test combines the changed flags with a check derived from obj. When it
                // fails, the else branch skips the whole group so earlier output is reused.
                if (ComposerUtils.shouldRender(composer, i, MapUtils.isNotFlagSet16Copy(i, obj))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(120071847);
                    }
                    ModifierCompanion companion = Modifier2.Companion;
                    Integer sizeKey = SharedConstants.MIN_HEIGHT_KEY;
                    Integer minHeight = MinHeightResolver.resolve((ViewModifier) this.callback, sizeKey);
                    Modifier2 sizedModifier = OptionModifierFactory.size(composer, companion, ReelGridFactory.minWidth(composer), minHeight, this.flag);
                    float space4 = TdsSpacing.space4;
                    CardModel cardModel = (CardModel) this.firstRef;
                    ShareCardState shareCardState = (ShareCardState) cardModel;
                    boolean isSelected = shareCardState.isSelected;
                    // The end padding drops to zero when the card is selected, which is the same
                    // condition that adds the MoreMediaButton below.
                    float endPadding = isSelected ? TdsSpacing.space0 : space4;
                    Modifier2 paddedModifier = PaddingModifiers.padding(sizedModifier, TdsSpacing.space2, space4, endPadding);
                    UserSession session = (UserSession) this.thirdRef;
                    Object secondValue = this.secondRef;
                    Object fourthValue = this.fourthRef;
                    LayoutPolicy rememberMeasurePolicy = ComposeFactory.createMeasurePolicy(composer, 0);
                    int keyHash = CompositionLocals2.currentKeyHash(composer);
                    ComposerCore composerCore = (ComposerCore) composer;
                    LocalsMap materializedModifier = ComposerCore.currentLocals(composerCore);
                    Modifier2 materialize = ModifierChain.materialize(composer, paddedModifier);
                    Function0 function0 = ComposeLambdas.NODE_FACTORY;
                    // A node can only be started when the composer has an applier. Without one, an
                    // exception is thrown before any node is emitted.
                    if (composerCore.applier == null) {
                        CompositionLocals2.throwIllegalApplier();
                        throw ThrowHelper.createAndThrow();
                    }
                    NodeOps.startNode(composer, composerCore, function0);
                    NodeUpdater.update(composer, rememberMeasurePolicy, materializedModifier, materialize, keyHash);
                    // Renders the shared summary. Its boolean option is read from the session's
                    // config.
                    InsightsMetricShareCardComposer.composeShareCard(composer, null, shareCardState.sharedSummary, null, 0, 250, ComposerUtils.readFlag(ComposerUtils.configFor(session, false), 36329393192461714L), false, false, false, false);
                    if (isSelected) {
                        // The button callback is rebuilt only when the inputs it captures have
                        // changed, or when its remembered slot is still empty.
                        boolean changed = ChangeTracker.changedAll(composer, secondValue, fourthValue, cardModel, ComposeFactory.startGroupChanged(composer, session, 204066675));
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerEmpty.EMPTY) {
                            remembered = new ActionLambda22(3, secondValue, cardModel, fourthValue, session);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 function03 = (Function0) remembered;
                        boolean changed2 = ComposeChanges.changedPair(composer, session, secondValue);
                        Object remembered2 = composer.rememberedValue();
                        // The second callback follows the same remember-or-rebuild rule. It is
                        // keyed on the session and the second reference.
                        MoreMediaButton.render(composer, null, function03, (Function0) (changed2 || remembered2 == ComposerEmpty.EMPTY ? RememberHelpers.rememberAction(composer, secondValue, session, 4) : remembered2), 0, 4);
                    } else {
                        // The unselected path still emits an empty group, so both branches leave
                        // the composer's group structure in the same shape.
                        composer.emptyGroup(205017104);
                    }
                    if (ComposeNodes.endNodeTracing(composerCore, false)) {
                        ComposerTracing.endTracing(-1445625857);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 1:
                if (ComposerUtils.shouldRender(composer, i, ApiParamsBuilder.isNotFlagBit4(i))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(229518754);
                    }
                    ExtraRenderer extraRenderer = (ExtraRenderer) this.firstRef;
                    // In this branch thirdRef is the card state, secondRef is the interaction
                    // handler and fourthRef is the render context. Everything is forwarded
                    // unchanged to the renderer.
                    ExtraCardState extraCardState = (ExtraCardState) (CardModel) this.thirdRef;
                    boolean z = this.flag;
                    ViewModifier modifier = (ViewModifier) this.callback;
                    RenderContext renderContext = (RenderContext) this.fourthRef;
                    extraRenderer.render(composer, modifier, (AdInteractionHandler) this.secondRef, extraCardState, renderContext, 0, z);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(615933423);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                NullChecks.checkIndex(obj, 0);
                boolean z = false;
                // Unlike the other branches, obj is required to be non-null before the
                // changed-flags test.
                if (ComposerUtils.shouldRender(composer, i, ComposerUtils.bitsSet(i & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(334567414);
                    }
                    CardModel cardModel = (CardModel) this.thirdRef;
                    AdCardViewState adCardViewState = (AdCardViewState) cardModel;
                    AdActionSource actionSource = adCardViewState.actionSource;
                    AdPlacement adPlacement = adCardViewState.placement;
                    Integer num = adCardViewState.backgroundColorArgb;
                    boolean z2 = this.flag;
                    boolean z3 = adCardViewState.settings.hideDivider;
                    Float f = adCardViewState.ratio;
                    // z is set only when the card's config mode equals the shared compact
                    // constant. It is passed to the layout alongside the flag.
                    if (adCardViewState.config.mode == SharedConstants.COMPACT_MODE) {
                        z = true;
                    }
                    // The third padding value is the compact gap when flag is set and 12
                    // otherwise. The fourth is 0 when the divider is hidden and 16 otherwise.
                    float f2 = z2 ? AdSpacing.compactGap : 12.0f;
                    float f3 = z3 ? 0.0f : 16.0f;
                    AdCardLayout adCardLayout = new AdCardLayout(new CardPadding(12.0f, 0.0f, f2, f3), f, z2, z);
                    boolean autoPlay = adCardViewState.autoPlay;
                    AdButtonState buttonState = adCardViewState.buttonState;
                    ViewModifier modifier = (ViewModifier) this.firstRef;
                    Integer secondValue = (Integer) this.secondRef;
                    AdInteractionHandler handler = (AdInteractionHandler) this.fourthRef;
                    // Each of the four callbacks is rebuilt only when the handler or card model
                    // changes, or when its slot is still empty. These remember blocks read
                    // successive slots, so their order must stay fixed between compositions.
                    boolean changed = ComposerUtils.changedAny(composer, handler, cardModel);
                    Object t = composer.rememberedValue();
                    if (changed || t == ComposerEmpty.EMPTY) {
                        t = new ReelsLambda(handler, cardModel, 18);
                        composer.updateRememberedValue(t);
                    }
                    Function1 function1 = (Function1) t;
                    boolean changed2 = ComposerUtils.changedAny(composer, cardModel, handler);
                    Object t2 = composer.rememberedValue();
                    if (changed2 || t2 == ComposerEmpty.EMPTY) {
                        t2 = new PresentLambda(8, handler, cardModel);
                        composer.updateRememberedValue(t2);
                    }
                    Function3 function3 = (Function3) t2;
                    Function0 function0 = (Function0) this.callback;
                    boolean changed3 = ComposerUtils.changedAny(composer, handler, cardModel);
                    Object t3 = composer.rememberedValue();
                    if (changed3 || t3 == ComposerEmpty.EMPTY) {
                        t3 = new ReelsLambda(handler, cardModel, 19);
                        composer.updateRememberedValue(t3);
                    }
                    Function1 function12 = (Function1) t3;
                    boolean changed4 = ComposerUtils.changedAny(composer, handler, cardModel);
                    Object t4 = composer.rememberedValue();
                    if (changed4 || t4 == ComposerEmpty.EMPTY) {
                        t4 = new MultiCaseFunction0(1, cardModel, handler);
                        composer.updateRememberedValue(t4);
                    }
                    // All four remembered callbacks, the stored Function0 and the computed layout
                    // are handed to the ad card renderer together with the fields read from the
                    // card state.
                    AdCardRenderer.renderAdCard(composer, null, modifier, actionSource, buttonState, adPlacement, adCardLayout, num, secondValue, function0, (Function0) t4, function1, function12, function3, 0, 0, 32, autoPlay);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1094968753);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
