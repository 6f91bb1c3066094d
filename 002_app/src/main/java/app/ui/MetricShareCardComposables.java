/*
 * Draws an insights share card. A background-painted container that fills the width holds the card
 * drawn by InsightsMetricShareCardComposer, a label from a string resource, the value text str and
 * the footnote str2. Two things depend on ChartPointValidator.hasEnoughChartPoints for the model's
 * items: whether the card gets the action, and whether the label uses alphaFor(1) or alphaFor(0).
 * The float arguments size a spacer and the text padding, and the three booleans feed the nested
 * card's flags. Change flags for ten arguments, plus the modifier, decide whether the body runs
 * inside the restart group.
 */
package app.ui;

import com.dalnera.barcelona.profile.publicviews.model.InsightsMetricShareCardModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class MetricShareCardComposables {
    /**
     * i carries change flags for ten arguments in groups running from mask 6 (the model) up to
     * 805306368 (function0). i2 carries the modifier's flags, and a set i3 & 1024 marks the
     * modifier as defaulted.
     */
    public static final void renderMetricShareCard(Composer composer, Modifier3 modifier3, InsightsMetricShareCardModel insightsMetricShareCardModel, String str, String str2, Function0 function0, float f, float f2, float f3, int i, int i2, int i3, boolean z, boolean z2, boolean z3) {
        int i4;
        Modifier3 modifier32 = modifier3;
        Function0 function02 = function0;
        Preconditions.checkNotNull(function0);
        composer.startRestartGroup(770335467);
        ScopeUpdateScope scopeUpdateScope = null;
        // Each group is computed only when the caller left it at zero. The results are ORed into
        // i4 in this order: model, str, str2, f, f2, f3, z, z2, z3, function0.
        if ((i & 6) == 0) {
            i4 = ChangedSlots.changedSlot0(composer, insightsMetricShareCardModel) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= ChangedSlots.changedSlot1(composer, str);
        }
        if ((i & 384) == 0) {
            i4 |= ComposeChangeBits.changedSlot2(composer, str2);
        }
        if ((i & 3072) == 0) {
            i4 |= ComposerFlags.changedSlot3(composer, f);
        }
        if ((i & 24576) == 0) {
            i4 |= ComposerFlags.changedSlot4(composer, f2);
        }
        if ((i & 196608) == 0) {
            i4 |= ComposerFlags.changedSlot5(composer, f3);
        }
        if ((i & 1572864) == 0) {
            i4 |= ComposerFlags.changedSlot6(composer, z);
        }
        if ((i & 12582912) == 0) {
            i4 |= ComposerFlags.changedSlot7(composer, z2);
        }
        if ((i & 100663296) == 0) {
            i4 |= ComposerFlags.changedSlot8(composer, z3);
        }
        if ((i & 805306368) == 0) {
            i4 |= ComposeChangeBits.changedInstanceSlot9(composer, function0);
        }
        int i5 = i3 & 1024;
        // When the default bit is set, the modifier counts as settled (i2 | 6). Otherwise its
        // state is computed only when the bits of i2 under mask 6 are zero.
        int i6 = i5 != 0 ? i2 | 6 : (i2 & 6) == 0 ? i2 | ChangedSlots.changedSlot0(composer, modifier3) : i2;
        boolean z4;
        // z4 is false only when i4 masked with 306783379 equals 306783378 and the low two bits of
        // i6 equal 2; any other combination makes the body run. For example, i6 = 3 makes z4 true
        // whatever i4 holds.
        if ((i4 & 306783379) == 306783378) {
            z4 = false;
            if ((i6 & 3) != 2) {
                z4 = true;
            }
        } else {
            z4 = true;
        }
        if (SkipChecks.shouldExecute(composer, i4, z4)) {
            if (i5 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-334558255);
            }
            FillModifier fillModifier = SizeModifiers.scaleLarge;
            Modifier3 alignedWith = modifier32.alignedWith(fillModifier);
            Modifier3 padInsets = PaddingModifiers.padHorizontalVertical(BackgroundModifiers.rememberBackgroundState(BackgroundModifiers.applyBackground(composer, 0, 1), alignedWith, true), TdsSpacing.space8, 0.0f);
            MeasurePolicy rememberMeasurePolicy = ComposeFactory.rememberMeasurePolicy(composer);
            int currentCompositeKeyHash = CompositionLocals2.getCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 resolveModifier = ModifierChain.resolveModifier(composer, padInsets);
            Function0 nodeFactory = EmptyLambda.EMPTY;
            if (composerImpl.applier != null) {
                RecomposeScopeImpl.setNodeFactory(composer, composerImpl, nodeFactory);
                NodeUpdater3.update(composer, rememberMeasurePolicy, compositionLocalMap, resolveModifier, currentCompositeKeyHash);
                ModifierCompanion modifierCompanion = Modifier3.Companion;
                ImageUrlFactory.spacer(composer, modifierCompanion, TdsSpacing.space7);
                // The card is clickable only when both z and z3 are true.
                boolean clickableWith = z && z3;
                SubListableList items = insightsMetricShareCardModel.items;
                // The action is passed on only when the items have enough chart points; otherwise
                // the nested card receives null.
                Function0 str3 = ChartPointValidator.hasEnoughChartPoints(items) ? function02 : null;
                // i7 and i8 reshape i4 for the nested call. i7 combines i4 shifted right by 9 with
                // the model bits plus 3072. Because & binds tighter than |, 3670016 & i8 is
                // applied before being ORed onto i7.
                int i7 = ImageUrlFactory.combineFlags(i4 >> 9, i4 & 14 | 3072);
                int i8 = i4 >> 3;
                InsightsMetricShareCardComposer.composeShareCard(composer, null, insightsMetricShareCardModel, str3, i7 | 3670016 & i8, 6, false, true, z2, clickableWith, z2);
                String r1 = StringResources3.getString(composer, 2131954437);
                TextStyle5 r11 = BannerTokens.getBannerStyle(composer).labelStyle;
                long j5 = ImageUrlFactory.getTextColor(composer);
                // The same chart-point check chooses the label's alpha, passing 1 to alphaFor when
                // there are enough points and 0 otherwise.
                Modifier3 withAlpha = AlphaModifiers.withAlpha(PaddingModifiers.padInsets(modifierCompanion, 0.0f, TdsSpacing.space4, 0.0f, 0.0f), ComposerHelpers.alphaFor(ChartPointValidator.hasEnoughChartPoints(items) ? 1 : 0));
                Object rememberedValue = composer.rememberedValue();
                Object empty = EmptyMarker.VALUE;
                // The remembered value is created only while the slot still holds
                // EmptyMarker.VALUE, and it is reused after that.
                TextComposable.renderText(composer, ImageUrlFactory.withKeyedModifier(withAlpha, rememberedValue == empty ? ComposeFactory.rememberValue(composer, 400) : rememberedValue), r11, r1, j5);
                // f3 is the spacer size here, just as space7 is for the first spacer.
                ImageUrlFactory.spacer(composer, modifierCompanion, f3);
                TextStyle5 textStyle = BannerTokens.getBannerStyle(composer).valueStyle;
                Modifier3 padVertical = SizeModifiers.padVerticalRounded(SizeModifiers.padTopRounded(modifierCompanion, Float.NaN, 329.0f).alignedWith(fillModifier), f, Float.NaN);
                Object rememberedValue2 = composer.rememberedValue();
                // f goes to padVerticalRounded for the value text, and f2 does the same for the
                // footnote below. i8 & 14 and (i4 >> 6) & 14 move str's and str2's flag bits down
                // to the first slot for each text call.
                TextComposable.renderTextWithFlags(composer, ImageUrlFactory.withFocus(padVertical, rememberedValue2 == empty ? ComposeFactory.rememberFunction(composer, 99) : rememberedValue2, false), textStyle, str, i8 & 14);
                TextStyle5 footnoteStyle = BannerTokens.getBannerStyle(composer).footnoteStyle;
                TextComposable.renderTextWithFlags(composer, SizeModifiers.padVerticalRounded(SizeModifiers.padTopRounded(PaddingModifiers.padInsets(modifierCompanion, 0.0f, TdsSpacing.space3, 0.0f, 0.0f), Float.NaN, 307.0f).alignedWith(fillModifier), f2, Float.NaN), footnoteStyle, str2, (i4 >> 6) & 14);
                if (ComposerKt.endNodeAndCheckTrace(composerImpl, true)) {
                    ComposerKt.traceEventEnd(-1175803980);
                }
            } else {
                CompositionLocals2.checkNodeApplier();
                throw ExceptionFactory2.createAndThrow();
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            scopeUpdateScope = endRestartGroup;
        }
        if (scopeUpdateScope != null) {
            // The rerun lambda captures every argument. When the body ran with the default bit
            // set, it holds the resolved modifier32 in place of modifier3.
            scopeUpdateScope.updateBlock = new ShareCardRestartLambda(modifier32, insightsMetricShareCardModel, str, str2, function0, f, f2, f3, i, i2, i3, z, z2, z3);
        }
    }
}
