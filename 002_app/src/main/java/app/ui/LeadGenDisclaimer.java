/*
 * Emits a column with a title, a custom disclaimer body, a primary button that runs function0 and
 * a secondary button that runs function02. Change bits in i follow three-bit slots, and i2 marks
 * only the modifier as defaulted. The disclaimer is drawn by renderDisclaimer, which receives the
 * suspend function and the analytics object. Each skip decision comes from shouldExecute, and a
 * stored LeadGenDisclaimerUpdate replays the call with the resolved modifier.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.leadads.model.LeadGenCustomDisclaimer;

import kotlin.jvm.functions.Function0;

public abstract class LeadGenDisclaimer {
    public static final void showDisclaimer(Composer composer, Modifier3 modifier3, LeadGenCustomDisclaimer leadGenCustomDisclaimer, Function0 function0, Function0 function02, SuspendFunction2 suspendFunction2, CartAnalytics cartAnalytics, int i, int i2, boolean z) {
        int i3;
        Modifier3 modifier3_5 = modifier3;
        ComposerHelpers.checkNotNulls(1, cartAnalytics, suspendFunction2, function0);
        Preconditions.checkNotNull(function02);
        composer.startRestartGroup(-1162002734);
        // The slots of i are 0 disclaimer, 1 cartAnalytics, 2 z, 3 suspendFunction2, 4 function0,
        // 5 function02 and 6 modifier3. A slot is compared by the composer only when the caller
        // left its bits at 0.
        if ((i & 6) == 0) {
            i3 = ChangedFlags.instanceFlagSlot0(composer, leadGenCustomDisclaimer) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ChangedFlags.changedFlagSlot1(composer, cartAnalytics);
        }
        if ((i & 384) == 0) {
            i3 |= ComposerFlags.boolChangeFlag128(composer, z);
        }
        if ((i & 3072) == 0) {
            i3 |= SlotFlags.instanceFlagSlot3(composer, suspendFunction2);
        }
        if ((i & 24576) == 0) {
            i3 |= ChangedFlags.instanceFlagSlot4(composer, function0);
        }
        if ((196608 & i) == 0) {
            i3 |= SlotFlags.instanceFlagSlot5(composer, function02);
        }
        // Bit 64 of i2 marks the modifier as left at its default.
        int i5 = i2 & 64;
        if (i5 != 0) {
            // 1572864 is 6<<18, filling slot 6's state bits for the defaulted modifier.
            i3 |= 1572864;
        } else if ((1572864 & i) == 0) {
            i3 |= SlotFlags.changedFlagSlot6(composer, modifier3);
        }
        // If shouldExecute declines, the else branch keeps the earlier output via skipToGroupEnd,
        // and no default or layout work runs.
        if (ComposeChecks.shouldExecute(composer, i3, SlotFlags.hasChangedParams(i3))) {
            if (i5 != 0) {
                modifier3_5 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1764420978);
            }
            // The sheet may take at most 80% of the screen height.
            float screenHeightDp = SessionProvider5.getConfiguration(composer).screenHeightDp * 0.8f;
            Modifier3 insetModifier = SessionProvider5.applySheetInsets(composer, modifier3_5);
            Alignment4 alignment4 = SheetModifiers.scaleLarge;
            // screenHeightDp is in dp; for example, an 800 dp screen caps the column at 640 dp.
            Modifier3 sizedModifier = SheetModifiers.maxHeight(insetModifier.align(alignment4), screenHeightDp);
            MeasurePolicy measurePolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
            int currentCompositeKeyHash = ComposeNodeHelper.compositionKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap materializeModifier = ComposerImpl.getLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.resolveModifier(composer, sizedModifier);
            Function0 factory = EmptyLambda.emptyLambda;
            // A node cannot be emitted without an applier, so this path always ends in a throw.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw Utils6.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, composerImpl, factory);
            NodeUpdater3.updateNode(composer, measurePolicy, materializeModifier, materialized, currentCompositeKeyHash);
            ColumnScopeHolder columnScopeHolder = ColumnScopeHolder.instance;
            String string = StringResources3.getString(composer, 2131954563);
            ModifierCompanion companion = Modifier3.Companion;
            TextComposable.titleText(composer, PaddingModifiers.paddingOf(alignment4, TdsSpacing.space4, TdsSpacing.space4), ImageUrlFactory.primaryTextStyle(composer), string, ImageUrlFactory.primaryTextColor(composer));
            Modifier3 modifier = PaddingModifiers.paddingOf(SessionProvider5.alignInScope(composer, columnScopeHolder.align(companion), true), TdsSpacing.space4, 0.0f);
            // i3 & 126 covers slots 0 and 1, the change bits of the disclaimer and cartAnalytics.
            LeadGenCustomDisclaimerComposables.renderDisclaimer(composer, modifier, leadGenCustomDisclaimer, suspendFunction2, cartAnalytics, ComposeUtils2.packRightShift3Mask380(i3, i3 & 126), 0);
            String string2 = StringResources3.getString(composer, 2131954574);
            // The primary button receives z, and (i3 >> 12) & 14 moves function0's slot 4 bits to
            // the button's slot 0.
            ActionButton4.primaryButton(composer, PaddingModifiers.paddingEdges(IconFactory.createLayoutNode(composer, null, companion, 1), TdsSpacing.space4, TdsSpacing.space4, TdsSpacing.space4, 0.0f), ButtonColorFactory.primaryColors(composer), string2, function0, ImageUrlFactory.packButtonFlags(i3 << 6, ((i3 >> 12) & 14) | 1572864), z);
            // Large screens get a Large Secondary action-row button, others a plain secondary
            // button. Both show the same string resource and call function02, whose slot 5 bits
            // pass as (i3 >> 15) & 14.
            if (PlatformCheck.isLargeScreen(composer, (DeviceConfig) ComposeUtils2.currentDeviceConfig(composer))) {
                composer.startReplaceableGroup(-2132195708);
                String string3 = StringResources3.getString(composer, 2131954562);
                Modifier3 paddingOf = PaddingModifiers.paddingOf(IconFactory.createLayoutNode(composer, null, companion, 1), TdsSpacing.space4, TdsSpacing.space2);
                ActionRowComposables.showActionRowButton(composer, paddingOf, ComponentSize.Large, ButtonStyle.Secondary, string3, function02, ((i3 >> 15) & 14) | 221184, 200);
            } else {
                composer.startReplaceableGroup(-2131787190);
                String string4 = StringResources3.getString(composer, 2131954562);
                ActionButton4.secondaryButton(composer, PaddingModifiers.paddingOf(IconFactory.createLayoutNode(composer, null, companion, 1), TdsSpacing.space4, TdsSpacing.space2), ButtonColorFactory.secondaryColors(composer), string4, function02, ((i3 >> 15) & 14) | 1572864);
            }
            if (ComposerHelpers.rememberSkipFrameCached(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(-1273594879);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay block keeps both original flag words with the resolved modifier.
            endRestartGroup.block = new LeadGenDisclaimerUpdate(cartAnalytics, suspendFunction2, function02, function0, modifier3_5, leadGenCustomDisclaimer, i, i2, 18, z);
        }
    }
}
