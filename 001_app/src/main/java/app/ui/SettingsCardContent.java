/*
 * Two composable bodies in one class, chosen by kind. Kind 0 draws a clickable card with spring
 * press handling, background, shadow, border and padding. The card holds a row whose weighted
 * column shows an "App Version" line with a tinted icon above a title, both read from the state
 * holder. Kind 1 places a row item in a drag host whose two callbacks are cached per change, and
 * renders the row through a ListRowContent lambda. Any other kind returns null instead of Unit.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SettingsCardContent extends LambdaBase implements Function3 {
    public final Object state;

    public final int kind;
    public final Object controller;
    public final Object onDismiss;
    public final Object item;

    /**
     * The arguments arrive as kind, item, state, onDismiss, controller; each body casts the Object
     * fields to its own types.
     */
    public SettingsCardContent(int kind, Object item, Object state, Object onDismiss, Object controller) {
        super(3);
        this.kind = kind;
        this.state = state;
        this.controller = controller;
        this.onDismiss = onDismiss;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
    switch (kind)
    {
        case 0:
            Composer composer1 = (Composer)p2;
            int flags1 = ComposerUtils.changedBits(p3);

            // For kind 0 the skip mask is derived from the flags together with the first argument;
            // kind 1 masks the flags with 0x11 only.
            if (!ComposerUtils.shouldRecompose(composer1, flags1, MapUtils.isNotFlagSet16Copy(flags1, p1)))
            {
                composer1.skipToGroupEnd();

            }
            else
            {

                if (ComposerTracing.isTracingActive())
                {
                    ComposerTracing.traceEventStart(-1345277998);
                }

                final long shadowColor = ColorResourcesKt.colorResource(composer1, 2131099692);
                Modifier2 paddedModifier = PaddingModifiers.paddingAllOf(SizeModifiers.scaleLarge, TdsSpacing.space4);
                SpringSpec springSpec = new SpringSpec(0.98F, 400.0F, 400.0F);
                StateHolder5 stateHolder = (StateHolder5)state;
                // The click action captures item, state holder, controller and onDismiss, and it
                // is rebuilt when any of the four changes. The 1 passed to DispatchAction7 selects
                // its card behaviour, where the haptics demo passes 0.
                boolean clickChanged = composer1.changed(stateHolder);
                clickChanged = ComposerUtils.changedWithFlag(composer1, controller, clickChanged);
                clickChanged = ComposerUtils.changedWithFlag(composer1, onDismiss, clickChanged);
                clickChanged = ComposerUtils.changedWithFlag(composer1, item, clickChanged);
                Object clickAction = composer1.rememberedValue();
                if (clickChanged || clickAction == ComposerEmpty.Empty)
                {
                    clickAction = new DispatchAction7(1, item, stateHolder, controller, onDismiss);
                    composer1.updateRememberedValue(clickAction);
                }
                // The chain is built in the order outer padding, spring clickable, background,
                // shadow, border, inner padding, so the click layer sits inside the outer padding
                // and beneath the card's drawing layers.
                Modifier2 clickableModifier = ClickableModifier2.clickableSpring(springSpec, paddedModifier, (Function0)clickAction);

                long surfaceColor = ThemeColors5.getColorScheme(composer1).surfaceColor;
                // Card look: background, shadow and border in the large shape, then inner padding.
                Modifier2 modifier2 = PaddingModifiers.paddingAllOf(
                    BorderModifiers.border(
                        ShadowModifiers.shadow(BackgroundModifiers.background(clickableModifier, TdsShape.large, surfaceColor), TdsShape.large, 4.0F, ShadowDefaults.Default, shadowColor, true),
                        TdsShape.large,
                        ThemeColors5.getColorScheme(composer1).borderColor),
                    TdsSpacing.space4);

                MeasurePolicy boxPolicy = ImageUrlFactory.boxPolicy(false);

                int hashCode = ImageUrlFactory.hashKey(CompositionLocals2.currentLocal(composer1));

                ComposerImpl composer1impl = (ComposerImpl)composer1;
                CompositionLocalMap map = ComposerImpl.currentCompositionLocals(composer1impl);

                Modifier2 modifier2composed =  ModifierChain.composed(composer1, modifier2);

                Function0 function0 = ComposeLambdas.emptyBlock;

                // Creating nodes needs an applier; without one the code throws before the first
                // node.
                if (composer1impl.applier == null)
                {
                    CompositionLocals2.missingNodeFactory();
                    throw ExceptionFactory2.createAndThrow();
                }

                // The outer box node is created first, and the setter lambdas derived after it are
                // reused for the three nested nodes.
                ComposeNodeSetter.createNode( composer1, composer1impl, function0);
                Lambda2 function2 = ComposeLambdas.policySetter;

                Lambda2 function2a =  ImageUrlFactory.rememberMeasureFn(composer1, boxPolicy, function2);

                Lambda2 function2b = ComposerHelpers.rememberNullableMapping(composer1, map, function2a, hashCode);

                Function1 function1 = ComposeLambdas.densitySetter;
                 NodeUpdater.updateDensity(composer1, function1);

                Lambda2 modifierSetter = ComposeLambdas.modifierSetter;

                 NodeUpdater.updateNode(composer1, modifier2composed, modifierSetter);

                // The row node inside the box is start-centred and sized by scaleLarge.
                MeasurePolicy rowPolicy =  BoxLayout2.rememberBoxPolicy(PaddingFactory.Default, composer1, Alignment4.startCenter);

                int hashCode2 = ChangeTracker2.currentCompositeKeyHash(composer1);

                CompositionLocalMap map2 =  ComposerImpl.currentCompositionLocals(composer1impl);

                Modifier2 sizeModifier = SizeModifiers.scaleLarge;

                Modifier2 modifier3 =  ModifierChain.composed(composer1, sizeModifier);

                ComposeNodeSetter.createNode(composer1, composer1impl, function0);
                NodeUpdater.updateNode( composer1, rowPolicy, function2);
                NodeUpdater.updateNode( composer1, map2, function2a);
                 ChangeTracker2.updateNodeBlock(composer1, function1, function2b, hashCode2);
                NodeUpdater.updateNode(composer1, modifier3, modifierSetter);

                // The column inside the row takes weight and spaces its children by space4.
                Modifier2 modifier2columnWeight = ColumnScope.INSTANCE.columnWeight(Modifier2.Companion);

                MeasurePolicy spacedByPolicy =  ChangeTracker2.spacedByPolicy(composer1, TdsSpacing.space4, 0);

                int hashCode3 = ChangeTracker2.currentCompositeKeyHash(composer1);

                CompositionLocalMap map3 =  ComposerImpl.currentCompositionLocals(composer1impl);

                Modifier2 modifier2composed3 =  ModifierChain.composed(composer1, modifier2columnWeight);

                ComposeNodeSetter.createNode(composer1, composer1impl, function0);
                NodeUpdater.updateNode(composer1, spacedByPolicy, function2);
                NodeUpdater.updateNode(composer1, map3, function2a);
                 ChangeTracker2.updateNodeBlock( composer1, function1, function2b, hashCode3);
                NodeUpdater.updateNode(composer1, modifier2composed3, modifierSetter);

                // The inner row centres the label and icon vertically, with space1_5 between them.
                MeasurePolicy spacedRowPolicy =  ComposeFactory.spacedRowPolicy(composer1, Alignment4.verticalCenter, TdsSpacing.space1_5);
                int hashCode4 = ChangeTracker2.currentCompositeKeyHash(composer1);

                CompositionLocalMap map4 =  ComposerImpl.currentCompositionLocals(composer1impl);

                ModifierCompanion companion = Modifier2.Companion;

                Modifier2 modifier2composed4 =  ModifierChain.composed(composer1, companion);

                ComposeNodeSetter.createNode(composer1, composer1impl, function0);

                NodeUpdater.updateNode( composer1, spacedRowPolicy, function2);
                 NodeUpdater.updateNode(composer1, map4, function2a);

                 ChangeTracker2.updateNodeBlock(composer1, function1, function2b, hashCode4);
                 NodeUpdater.updateNode(composer1, modifier2composed4, modifierSetter);

                 TextComposable2.textLabel(composer1, ThemeColors5.getTextTheme(composer1).primaryText, "App Version", ImageUrlFactory.defaultModifier(composer1));

                // Icon choice: iconIndex 0 gives the first drawable. A non-zero iconIndex gives
                // the second drawable when highlighted is true and the third when it is false.
                final Painter2 iconPainter = IconResources.getIconPainter(
                    composer1,
                    ((ViewState13)stateHolder.getValue()).data.iconIndex == 0 ? 2131233148
                    : (((ViewState13)stateHolder.getValue()).data.highlighted ? 2131232840 : 2131232838)
                );

                // The same iconIndex picks the tint: 0 the default colour, 1 the muted colour, 2
                // the selected colour. Any other value throws the error built by ErrorThrower, so
                // the icon is drawn only for 0 to 2.
                Number toneSelector = ((ViewState13)stateHolder.getValue()).data.iconIndex;

                // A nested trace section wraps the colour lookup and is closed after the switch.
                if (ComposerTracing.isTracingActive())
                {
                    ComposerTracing.traceEventStart(-1822015286);
                }
                long color;

                switch (toneSelector.intValue())
                {
                    case 0:
                        color = ImageUrlFactory.resolveColorSet(composer1, 2119346828).defaultColor;
                        break;
                    case 1:
                        color = ImageUrlFactory.resolveColorSet(composer1, 2119349203).mutedColor;
                        break;
                    case 2:
                        color = ImageUrlFactory.resolveColorSet(composer1, 2119351735).selectedColor;
                        break;
                    default:
                        throw ErrorThrower.createError(composer1, composer1impl, 2119344456, false);
                }

                if (ComposerTracing.shouldTrace(composer1impl, false))
                {
                    ComposerTracing.traceEventEnd(-684489021);
                }

                IconRenderer3.render(composer1, SizeModifiers.padAllRounded(companion, TdsSpacing.space4), iconPainter, color);

                // This closes the label row, so the title text below becomes the column's next
                // child under it.
                ComposerImpl.endGroupWithFlag(composer1impl, true);

                String title = ((ViewState13)stateHolder.getValue()).data.title;
                TextComposable2.textLabelStyled(composer1, ImageUrlFactory.textStyleFor(composer1), title, ImageUrlFactory.defaultModifier(composer1));

                // This closes the column; the row and box still open above are left to
                // endGroupsIfNeeded.
                ComposerImpl.endGroupWithFlag(composer1impl, true);

                if (ChangeTracker2.endGroupsIfNeeded(composer1impl, true))
                {
                    ComposerTracing.traceEventEnd(-2045441502);
                }
            }


            return Unit.INSTANCE;

        case 1:
            final Composer composer2 = (Composer)p2;
            int flags2 = ComposerUtils.changedBits(p3);

            if (!ComposerUtils.shouldRecompose(composer2, flags2, ComposerUtils.maskBits(flags2 & 0x11, 16)))
            {
                composer2.skipToGroupEnd();
            }
            else
            {

                if (ComposerTracing.isTracingActive())
                {
                    ComposerTracing.traceEventStart(1348456201);
                }

                RowItem rowItem = (RowItem)item;
                // hasAction decides the modifier and is also passed to ListRowContent as
                // isCompact, so rows with an action label get the five-line title limit and column
                // weight.
                boolean hasAction = rowItem.actionLabel != null;
                Modifier2 companion = Modifier2.Companion;
                Modifier2 modifier2 = hasAction ? SizeModifiers.padTop(companion, 500.0F).then(SizeModifiers.scaleLarge) : companion;

                // state serves both as the row's onClick and, wrapped by ItemFactory with selector
                // 0, as the drag host's first callback; onDismiss is wrapped with selector 1 for
                // the second.
                Function1 stateCallback = (Function1)state;
                boolean stateChanged = composer2.changed(stateCallback);
                Object rememberedState = composer2.rememberedValue();
                if (stateChanged || rememberedState == ComposerEmpty.Empty)
                {
                    rememberedState = ItemFactory.create(stateCallback, 0);
                    composer2.updateRememberedValue(rememberedState);
                }
                Function0 function0 = (Function0)rememberedState;

                boolean dismissChanged = composer2.changed(onDismiss);
                Object rememberedDismiss = composer2.rememberedValue();
                if (dismissChanged || rememberedDismiss == ComposerEmpty.Empty)
                {
                    rememberedDismiss = ItemFactory.create(onDismiss, 1);
                    composer2.updateRememberedValue(rememberedDismiss);
                }
                Function0 function0a = (Function0)rememberedDismiss;

                // A new ListRowContent is built on each pass and wrapped by
                // ComposableLambdaFactory under a fixed key, with controller cast to
                // ListRowController.
                ToastDragHost.renderToastDrag(composer2, modifier2, null,null, function0, function0a, ComposableLambdaFactory.create(composer2, new ListRowContent((ListRowController)controller, rowItem, stateCallback, hasAction), 827598611), 196608, 0);

                if (ComposerTracing.isTracingActive())
                {
                    ComposerTracing.traceEventEnd(687144397);
                }
            }

            return Unit.INSTANCE;
    }
        // Reached for any kind other than 0 or 1, and it returns null where the two bodies return
        // Unit.
        return null;
    }
}
