/*
 * Draws a full-width row. In order, it emits a tinted icon on a full-shape background, a column
 * weighted by 1.0f, the title str, the label str2, a weighted spacer, a divider, and a clickable
 * text from a string resource. The click lambda for that text is built from two context objects
 * read from the composer. Like the other composables here, the method works inside a restart
 * group: it collects change flags for the modifier, str and str2, skips the body when allowed, and
 * leaves a block that captures all arguments. The value i3, derived from both strings, is shared
 * by the icon painter, the title text and the click lambda.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class IconTextRowComposables {
    /**
     * i holds per-argument change flags under mask 6 for the modifier, 48 for str and 384 for
     * str2. A set i2 & 1 marks the modifier as defaulted.
     */
    public static final void renderIconTextRow(Composer composer, Modifier3 modifier3, String str, String str2, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        int i3 = ComposerHelpers.requireBoth(str, str2, 1);
        composer.startRestartGroup(962847300);
        int i4 = i2 & 1;
        int i5;
        // A defaulted modifier counts as settled (i | 6) and is replaced by Modifier3.Companion
        // once the body runs. For example, i2 = 1 gives i5 = i | 6 no matter what modifier3 is.
        if (i4 != 0) {
            i5 = i | 6;
        } else if ((i & 6) == 0) {
            i5 = ChangedSlots.changedSlot0(composer, modifier3) | i;
        } else {
            i5 = i;
        }
        // Each string's state is computed only when the caller left its flag bits at zero, and the
        // result is ORed into i5.
        if ((i & 48) == 0) {
            i5 |= ChangedSlots.changedSlot1(composer, str);
        }
        if ((i & 384) == 0) {
            i5 |= ComposeChangeBits.changedSlot2(composer, str2);
        }
        // The third argument is computed from i5 & 147 compared against 146, so it reflects all
        // three argument slots gathered above.
        if (SkipChecks.shouldExecute(composer, i5, SkipChecks.differs(i5 & 147, 146))) {
            if (i4 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-425967572);
            }
            // Both context objects are read here, before any node is emitted. Later they serve as
            // the change keys for the remembered click lambda and are captured inside it.
            Object obj = ComposeModifierHelpers.getViewContext(composer);
            Object obj2 = ComposeUtils2.getSecondaryContext(composer);
            AlignmentKey alignmentKey = AlignmentConstants.centerStart;
            FillModifier fillModifier = SizeModifiers.scaleLarge;
            Modifier3 alignedWith = modifier32.alignedWith(fillModifier);
            float r8 = TdsSpacing.space1;
            Modifier3 padInsets = PaddingModifiers.padInsets(alignedWith, r8, r8, 0.0f, 0.0f);
            MeasurePolicy rememberBoxMeasurePolicy = BoxLayout2.boxMeasurePolicy(PaddingFactory.defaultAlignment, composer, alignmentKey, 48);
            int currentCompositeKeyHash = ImageUrlFactory.toKeyHash(CompositionLocals2.getCompositeKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 resolveModifier = ModifierChain.resolveModifier(composer, padInsets);
            Function0 nodeFactory = EmptyLambda.EMPTY;
            if (composerImpl.applier != null) {
                RecomposeScopeImpl.setNodeFactory(composer, composerImpl, nodeFactory);
                ComposeNodeSetter set = EmptyLambda.SET_POLICY;
                ComposeNodeSetter set2 = ImageUrlFactory.createLayoutNode(composer, rememberBoxMeasurePolicy, set);
                ComposeNodeSetter update = ComposeChangeBits.rememberObjectOrCompute(composer, compositionLocalMap, set2, currentCompositeKeyHash);
                Function1 set3 = EmptyLambda.UPDATE;
                ComposeNodeSetter set4 = ComposerHelpers.rememberNodeFactory(composer, resolveModifier, set3);
                WeightScope column = WeightScope.INSTANCE;
                Painter3 painter = PainterResources.painterResource(composer, R.drawable.instagram_bulb_outline_24, 0, i3, false);
                long iconColor = ImageUrlFactory.getIconColor(composer);
                ModifierCompanion modifierCompanion = Modifier3.Companion;
                // The icon modifier is built from the inside out: a full-shape background in the
                // default color, then 9.0f of padding, then wrapSize.
                IconRenderer3.renderTintedIcon(composer, SizeModifiers.wrapSize(PaddingModifiers.padHorizontalPlain(BackgroundFill.withShape(modifierCompanion, TdsShape.full, ImageUrlFactory.getDefaultColor(composer)), 9.0f)), painter, iconColor);
                Modifier3 weight = column.weight(modifierCompanion, 1.0f, true);
                MeasurePolicy rememberMeasurePolicy = ComposeFactory.rememberColumnPolicy(composer, 0);
                int m = ComposerHelpers.currentCompositeKeyHash(composer);
                PersistentFeedMap rl = ComposerImpl.getCompositionLocalMap(composerImpl);
                Modifier3 resolveModifier2 = ModifierChain.resolveModifier(composer, weight);
                RecomposeScopeImpl.setNodeFactory(composer, composerImpl, nodeFactory);
                NodeUpdater3.setImpl(composer, rememberMeasurePolicy, set);
                NodeUpdater3.setImpl(composer, rl, set2);
                ComposerHelpers.setNodeUpdate(composer, set3, update, m);
                ColumnWeightScope columnScope = ComposeUtils2.bindNode(composer, resolveModifier2, set4);
                TextStyle5 r20 = ImageUrlFactory.getTitleStyle(composer);
                long sp = ColorUtils2.getSp21();
                // i5 >> 3 & 14 moves str's flag bits into the first-slot position expected by the
                // text call. For example, i5 = 48 gives (48 >> 3) & 14 = 6. The label call below
                // does the same for str2 with a shift of 6.
                TextComposable.renderStyledText(composer, PaddingModifiers.emptyPadding(modifierCompanion), r20, str, i3, i5 >> 3 & 14, 54, 46076, 0L, sp);
                TextStyle5 r21 = ImageUrlFactory.getLabelStyle(composer);
                long j = ImageUrlFactory.getLetterSpacing(composer);
                long sp2 = ColorUtils2.getSp21();
                // The label's start padding reuses space1, the same value used for the row's
                // insets.
                TextComposable.renderStyledText(composer, PaddingModifiers.padStart(modifierCompanion, r8), r21, str2, 0, i5 >> 6 & 14, 48, 47096, j, sp2);
                SpacerComposable.spacer(composer, columnScope.weight(modifierCompanion, 1.0f, true));
                long surfaceColor = ThemeColors5.getColors(composer).surfaceColor;
                float space4 = TdsSpacing.space4;
                float space2 = TdsSpacing.space2;
                // The divider gets insets of space4, space2, 0 and space2, fills the width, and is
                // drawn in the theme's surface color.
                AnimationHelper2.renderDivider(composer, PaddingModifiers.padInsets(modifierCompanion, space4, space2, 0.0f, space2).alignedWith(fillModifier), surfaceColor);
                String r10 = StringResources3.getString(composer, 2131956128);
                TextStyle5 r22 = ImageUrlFactory.getTitleStyle(composer);
                long j2 = ComposeModifierHelpers.getEndPaddingValue(composer);
                long sp3 = ColorUtils2.getSp21();
                Modifier3 emptyPadding = PaddingModifiers.emptyPadding(modifierCompanion);
                // The click lambda is rebuilt only when either context object has changed or
                // nothing has been remembered yet. It is then stored so that later recompositions
                // reuse the same instance.
                boolean changed = ComposerFlags.changedTwoObjects(composer, obj, obj2);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == EmptyMarker.VALUE) {
                    rememberedValue = new IconTextRowClickLambda(i3, obj, obj2);
                    composer.updateRememberedValue(rememberedValue);
                }
                TextComposable.renderStyledText(composer, ClickableModifier2.clickableWith(emptyPadding, null, null, (Function0) rememberedValue, true), r22, r10, 0, 0, 48, 47096, j2, sp3);
                if (ComposerHelpers.endRestartIfChangedV(composerImpl, true)) {
                    ComposerKt.traceEventEnd(1311157076);
                }
            } else {
                CompositionLocals2.checkNodeApplier();
                throw ExceptionFactory2.createAndThrow();
            }
        } else {
            composer.skipCurrentGroup();
        }
        // The captured modifier32 is Modifier3.Companion when the body ran with a defaulted
        // modifier, and the passed modifier otherwise. i and i2 are kept exactly as received.
        ScopeUpdateScope r22 = composer.endRestartGroup();
        if (r22 != null) {
            ChampionInfoLambda z2 = new ChampionInfoLambda(modifier32, str, str2, i, i2, 10);
            r22.updateBlock = z2;
        }
    }
}
