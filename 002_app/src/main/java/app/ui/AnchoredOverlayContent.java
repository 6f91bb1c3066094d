/*
 * Composable body that lays out a full-width container and renders a Toolbar for a ChatViewState.
 * It is invoked with a composer and change flags. When the flags allow skipping, it jumps to the
 * group end. Otherwise it builds a modifier chain and caches callbacks in composer slots, keyed on
 * the captured view, interaction source, callbacks and view state. It then hands those callbacks
 * to Toolbar.render together with the state's title and metric count. The captured inputs are
 * final fields set once in the constructor, so only the composer's remembered slots carry state
 * from one invocation to the next.
 */
package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes 2 to the base constructor, which matches the two parameters that invoke takes: the
 * composer and the flags.
 */
public final class AnchoredOverlayContent extends LambdaBase implements SuspendFunction2 {
    public final Modifier3 modifier;
    public final FlowSource3 interactionSource;
    public final View anchorView;
    public final ItemSource listener;
    public final ChatViewState viewState;
    /**
     * Feeds the ColorStyle that is nested into the decorated modifier, so changing it alters the
     * styling, not the layout.
     */
    public final int position;
    public final CaptionHandler callbacks;
    public final Alignment5 dataSource;
    public final ActionHandler15 shape;
    public final CommunityController colors;
    /**
     * Handed straight to Toolbar.render without being remembered, so the toolbar sees whatever
     * instance was captured at construction.
     */
    public final Function0 onClick;

    public AnchoredOverlayContent(View anchorView, ItemSource listener, FlowSource3 interactionSource, Modifier3 modifier, Alignment5 dataSource, ActionHandler15 shape, CommunityController colors, ChatViewState viewState, CaptionHandler callbacks, Function0 onClick, int position) {
        super(2);
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.anchorView = anchorView;
        this.listener = listener;
        this.viewState = viewState;
        this.position = position;
        this.callbacks = callbacks;
        this.dataSource = dataSource;
        this.shape = shape;
        this.colors = colors;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object v, Object flags) {
        Composer composer = (Composer) v;
        // Decodes the change bits from the boxed flags. Only their low two bits, masked with 2,
        // decide whether this pass may be skipped.
        int intValue = CollectionUtils4.readFlags(flags);
        if (!CollectionUtils4.shouldRecompose(composer, intValue, CollectionUtils4.maskFlags(intValue & 3, 2))) {
            composer.skipToGroupEnd();
        } else {
            // Tracing starts only when it is active, and the end call below is guarded by a
            // separate check on the same composer.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1520386055);
            }
            Modifier3 modifier = ComposeModifierHelpers.fillMaxWidthModifier(this.modifier);
            FlowSource3 interactionSource = this.interactionSource;
            boolean sourceChanged = composer.changed(interactionSource);
            View anchorView = this.anchorView;
            // True when the anchor view changed or the interaction source changed. The listener is
            // captured by the callback but is not part of its key, so a new listener alone does
            // not rebuild it.
            boolean anchorChanged = CollectionUtils4.changedOrFlag(composer, anchorView, sourceChanged);
            ItemSource listener = this.listener;
            Object anchorCallback = composer.rememberedValue();
            // Standard remember pattern: reuse the slot's value unless a key changed or the slot
            // still holds the EMPTY marker, as it does on the first composition.
            if (anchorChanged || anchorCallback == EmptyMarker19.EMPTY) {
                anchorCallback = new Lambda8(12, listener, anchorView, interactionSource);
                composer.updateRememberedValue(anchorCallback);
            }
            modifier = ModifierMapper.mapModifier(modifier, (Function1) anchorCallback);
            MeasurePolicy modifier2 = ImageUrlFactory.createPolicy(false);
            int compositionHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl impl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.getCompositionLocals(impl);
            Modifier3 modifier2_ = ModifierChain.resolveModifier(composer, modifier);
            Function0 copy = EmptyLambda.NOOP;
            // Without an applier there is nowhere to emit a node, so the call ends with an
            // exception before setBlock or updateNode run.
            if (impl.applier == null) {
                ComposeNodeHelper.throwIfNoNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.setBlock(composer, impl, copy);
            // Node update takes the measure policy, the composition locals, the resolved modifier
            // and the key hash, all of which are read above. Reordering these steps would feed it
            // unresolved values.
            NodeUpdater3.updateNode(composer, modifier2, locals, modifier2_, compositionHash);
            ArrangementHolder copy2 = ArrangementHolder.DEFAULT;
            String str = this.viewState.title;
            ModifierCompanion elapsed = Modifier3.Companion;
            DensityValue component1 = ComposeThemeHelper.getDensity(composer);
            DensityValue component2 = ComposeThemeHelper.getDensityAlt(composer);
            CustomStyle component3 = new CustomStyle(component1, component2);
            ColorStyle component4 = new ColorStyle(this.position);
            // Nests the two density values and the position-based ColorStyle into one CustomStyle,
            // which decorate then wraps around the listener-derived modifier.
            CustomStyle component5 = new CustomStyle(component3, component4);
            long component6 = ImageUrlFactory.elapsedMillis(composer);
            Preconditions.checkIndex(listener, 1);
            Modifier3 copy4 = ImageUrlFactory.applyDuration(ModifierDecorator.wrapModifier(listener, elapsed), component6);
            Modifier3 decorated = ModifierDecorator.decorate(component5, copy4);
            // One key for the three inputs together: a change in any of the callbacks, the view
            // state or the interaction source rebuilds this mapper.
            boolean zChanged = UiHelpers.changedAll(composer, this.callbacks, this.viewState, interactionSource);
            CaptionHandler closeCallback = this.callbacks;
            ChatViewState viewState = this.viewState;
            Object value = composer.rememberedValue();
            if (zChanged || value == EmptyMarker19.EMPTY) {
                value = new Lambda8(13, viewState, closeCallback, interactionSource);
                composer.updateRememberedValue(value);
            }
            modifier = ModifierMapper.mapModifier(decorated, (Function1) value);
            // Passed to Toolbar.render as the count argument, read fresh from the view state's
            // metrics on each non-skipped pass.
            int onQueryChanged = viewState.metrics.getCount();
            Function0 selectionAction;
            // With no selected item there is no selection action and the toolbar gets null. The
            // two branches open different replaceable groups so the composer keeps their slots
            // apart.
            if (viewState.selectedItem.getValue() == null) {
                composer.startReplaceableGroup(559941723);
                ComposerImpl.endGroup(impl, false);
                selectionAction = null;
            } else {
                composer.startReplaceableGroup(559941724);
                boolean retryAction = CollectionUtils4.changedPairC(composer, closeCallback, viewState);
                Object value2 = composer.rememberedValue();
                selectionAction = ComposeLambdaFactory.wrapFunction(impl, retryAction || value2 == EmptyMarker19.EMPTY ? ComposerHelpers.createCallback(composer, closeCallback, viewState, 53) : value2, false);
            }
            Object value3 = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // Keyed on nothing: the text listener is created once, when the slot is EMPTY, and
            // reused on every later pass.
            Function1 textListener = (Function1) (value3 == empty ? ComposeUtils.createFunction(composer, 234) : value3);
            // The primary, secondary and tertiary callbacks share the same key (the callbacks and
            // the view state) and differ only in the selector given to createCallback. A change to
            // either key therefore rebuilds all three.
            boolean primaryChanged = CollectionUtils4.changedPairC(composer, closeCallback, viewState);
            Object primaryValue = composer.rememberedValue();
            Function0 primaryCallback = (Function0) (primaryChanged || primaryValue == empty ? ComposerHelpers.createCallback(composer, closeCallback, viewState, 54) : primaryValue);
            boolean secondaryChanged = CollectionUtils4.changedPairC(composer, closeCallback, viewState);
            Object secondaryValue = composer.rememberedValue();
            Function0 secondaryCallback = (Function0) (secondaryChanged || secondaryValue == empty ? ComposerHelpers.createCallback(composer, closeCallback, viewState, 55) : secondaryValue);
            boolean tertiaryChanged = CollectionUtils4.changedPairC(composer, closeCallback, viewState);
            Object tertiaryValue = composer.rememberedValue();
            Function0 tertiaryCallback = (Function0) (tertiaryChanged || tertiaryValue == empty ? ComposerHelpers.createCallback(composer, closeCallback, viewState, 56) : tertiaryValue);
            // The last function argument is rebuilt only when the view state instance changes, not
            // when the callbacks change.
            boolean animate = composer.changedInstance(viewState);
            Object modifier6 = composer.rememberedValue();
            // The trailing integers and booleans are fixed arguments passed as they stand. The
            // callbacks and title vary with the captured state.
            Toolbar.render(copy2, composer, modifier, null, null, this.dataSource, this.shape, this.colors, null, null, str, this.onClick, selectionAction, primaryCallback, secondaryCallback, tertiaryCallback, textListener, null, (Function1) (animate || modifier6 == empty ? ActionParams8.createLambdaD(composer, viewState, 28) : modifier6), onQueryChanged, 12583302, 0, 1769472, 0, 136314624, false, false, false, false, false, false, false, false, false, true, false, false);
            if (ComposerTracing.shouldTraceEnd(impl, true)) {
                ComposerTracing.traceEnd(-1383922390);
            }
        }
        // Every path, skipped or not, returns Unit.
        return Unit.INSTANCE;
    }
}
