/*
 * Draws a tappable card that runs function0 when clicked. The card is a centered box holding an
 * icon and a column with a title and a label from string resources, followed by a spacer and the
 * chevron from ChevronIconComposables2.renderChevronIcon. The method follows the restart-group
 * pattern of the Compose runtime. It opens a group, then either emits its nodes or skips them when
 * the change checks allow. It then closes the group and stores a block with its arguments so the
 * card can be drawn again later. Emitting nodes needs the composer's applier, and without one the
 * method throws.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ActionCardComposables {
    /**
     * function0 must not be null, and it serves as both the click action and the only tracked
     * argument. i carries the caller's change flags, and the bits under mask 6 describe function0.
     */
    public static final void renderActionCard(Composer composer, Function0 function0, int i) {
        int i2;
        Preconditions.checkNotNullParameter(function0, 0);
        composer.startRestartGroup(-1603943563);
        // When the caller left function0's bits under mask 6 at zero, its state is unknown. It is
        // then compared with the previous composition and the result is ORed into i2. Otherwise
        // the caller's flags are used unchanged.
        if ((i & 6) == 0) {
            i2 = i | ChangedSlots.changedInstanceSlot0(composer, function0);
        } else {
            i2 = i;
        }
        // The body runs only when shouldExecute allows it. Otherwise the whole group is skipped
        // and its earlier output is kept.
        if (SkipChecks.shouldExecute(composer, i2, ComposerFlags.shouldRecompose(i2))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(330270410);
            }
            BackgroundColor backgroundColor = TdsShape.large;
            // The holder obtained here is handed to clickableWithDefaults below, together with the
            // finished card modifier.
            ShapeHolder shapeHolder = (ShapeHolder) ComposeChangeBits.rememberNewHolder(composer);
            long colorResource = ColorResourcesKt.colorResource(composer, R.color.bds_black_15_transparent);
            AlignmentKey alignmentKey = AlignmentConstants.center;
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            Modifier3 paddedCard = PaddingModifiers.padHorizontalPlain(SizeModifiers.scaleSmall, TdsSpacing.space3);
            long rippleColor = ImageUrlFactory.getRippleColor(composer);
            // The modifier is built from the inside out. The padded base gets a border, then a
            // background in the resource color with the large shape, and then the shape itself.
            // The click handling and a further padHorizontalPlain of 16.0f wrap all of this in the
            // next step.
            Modifier3 shapedCard = ComposerFlags.modifierWithShape(composer, Background.backgroundWithColor(BorderModifiers.borderWithColor(paddedCard, backgroundColor, 20.0f, ShapeDefaults.defaultBrush, rippleColor, true), ComposeModifiers.colorFromLong(colorResource), backgroundColor, 0.5f), backgroundColor);
            // function0 is passed twice, along with true, so the whole padded card responds to a
            // click by running it.
            Modifier3 padHorizontalPlain = PaddingModifiers.padHorizontalPlain(ClickableModifier2.clickableWithDefaults(ThemeDefaults.defaultShape, shapeHolder, shapedCard, ImageUrlFactory.getRippleAlpha(0), null, null, null, function0, function0, true), 16.0f);
            MeasurePolicy rememberBoxMeasurePolicy = BoxLayout2.boxMeasurePolicy(PaddingFactory.defaultAlignment, composer, alignmentKey, 48);
            int currentCompositeKeyHash = ImageUrlFactory.toKeyHash(CompositionLocals2.getCompositeKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 resolveModifier = ModifierChain.resolveModifier(composer, padHorizontalPlain);
            Function0 nodeFactory = EmptyLambda.EMPTY;
            // Nodes can only be emitted when the composer has an applier. The else branch throws
            // an exception instead.
            if (composerImpl.applier != null) {
                RecomposeScopeImpl.setNodeFactory(composer, composerImpl, nodeFactory);
                ComposeNodeSetter set = EmptyLambda.SET_POLICY;
                // The setters obtained here (set, set2, update and set4) are used again for the
                // inner column, so both nodes are configured through the same objects.
                ComposeNodeSetter set2 = ImageUrlFactory.createLayoutNode(composer, rememberBoxMeasurePolicy, set);
                ComposeNodeSetter update = ComposeChangeBits.rememberObjectOrCompute(composer, compositionLocalMap, set2, currentCompositeKeyHash);
                Function1 set3 = EmptyLambda.UPDATE;
                ComposeNodeSetter set4 = ComposerHelpers.rememberNodeFactory(composer, resolveModifier, set3);
                WeightScope column = WeightScope.INSTANCE;
                IconRenderer3.renderIcon(composer, null, PainterResources.painterResource(composer, R.drawable.instagram_sparkles_outline_24, 0, 2, false), 8, 62, 0L);
                // The inner column's modifier, measure policy, composition locals and key hash are
                // gathered before its node is created, in the same order as for the outer box.
                Modifier3 padTop = PaddingModifiers.emptyPadding(SizeModifiers.padTop(modifierCompanion, 300.0f));
                MeasurePolicy rememberMeasurePolicy = ComposeFactory.rememberColumnPolicy(composer, 0);
                int m = ComposerHelpers.currentCompositeKeyHash(composer);
                PersistentFeedMap rl = ComposerImpl.getCompositionLocalMap(composerImpl);
                Modifier3 resolveModifier2 = ModifierChain.resolveModifier(composer, padTop);
                RecomposeScopeImpl.setNodeFactory(composer, composerImpl, nodeFactory);
                NodeUpdater3.setImpl(composer, rememberMeasurePolicy, set);
                NodeUpdater3.setImpl(composer, rl, set2);
                ComposerHelpers.setNodeUpdate(composer, set3, update, m);
                NodeUpdater3.setImpl(composer, resolveModifier2, set4);
                // Both texts are read from string resources. They use different text styles, and
                // only the label also gets the letter spacing read from the composer.
                String r1 = StringResources3.getString(composer, 2131956544);
                TextComposable.renderStyledText(composer, null, ImageUrlFactory.getTitleStyle(composer), r1, 2, 0, 54, 46078, 0L, ColorUtils2.getSp21());
                String r12 = StringResources3.getString(composer, 2131956543);
                TextComposable.renderStyledText(composer, null, ImageUrlFactory.getLabelStyle(composer), r12, 0, 0, 48, 47098, ImageUrlFactory.getLetterSpacing(composer), ColorUtils2.getSp18());
                // The inner column is closed before the spacer and chevron are emitted, so those
                // two are not part of it.
                ComposerImpl.endNode(composerImpl, true);
                ComposeModifierHelpers.renderSpacer(column, composer, modifierCompanion);
                ChevronIconComposables2.renderChevronIcon(composer, 0);
                // This closes the outer box. The trace end event is written only when
                // endNodeAndCheckTrace reports true.
                if (ComposerKt.endNodeAndCheckTrace(composerImpl, true)) {
                    ComposerKt.traceEventEnd(-1552457520);
                }
            } else {
                CompositionLocals2.checkNodeApplier();
                throw ExceptionFactory2.createAndThrow();
            }
        } else {
            composer.skipCurrentGroup();
        }
        // endRestartGroup returns null when there is nothing to rerun. Otherwise the scope gets a
        // block holding function0 and the original flags i.
        ScopeUpdateScope r0 = composer.endRestartGroup();
        if (r0 != null) {
            r0.updateBlock = new ContentBlock3(function0, i, 79);
        }
    }
}
