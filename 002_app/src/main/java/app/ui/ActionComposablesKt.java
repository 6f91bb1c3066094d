/*
 * Two composables live here. renderToggleRow puts a button container and an expandable container
 * into the given ToggleScope. renderActionButton draws a fixed-size clickable box with a label and
 * a trailing icon. Each folds the caller's change mask with the composer's own checks, skips when
 * allowed, and on exit stores a block that can repeat the call with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class ActionComposablesKt {
    public static final void renderToggleRow(ToggleScope scope, UiComposer composer, Function0 function0, Function0 function02, int i) {
        // callbacksMatch is 1 only when sameCallbacks accepts both callbacks. It feeds the
        // container flag and both flags of ExpandableOptions.
        int callbacksMatch = EqualityHelpers.sameCallbacks(function0, function02) ? 1 : 0;
        composer.startRestartGroup(-169203354);
        int i2;
        if ((i & 6) == 0) {
            // Slots are scope at 0x6, function0 at 0x30 and function02 at 0x180. A zero slot means
            // the composer is asked.
            i2 = ComposerHelpers.toChangedBits(FlagHelpers.changedScope(composer, scope, i) ? 1 : 0) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= FlagHelpers.changedBits32(composer, function0);
        }
        if ((i & 0x180) == 0) {
            i2 |= ChangeHelpers.changedBits256(composer, function02);
        }
        if (GroupHelpers.shouldCompose(composer, i2, FlagHelpers.shouldRecompose(i2))) {
            if (TraceHelpers.isTraceInProgress()) {
                TraceHelpers.traceEventStart(1122795804);
            }
            boolean callbackChanged = ViewHelpers.changedCallback(i2);
            Object remembered = composer.rememberedValue();
            // The container's callback wraps function02 and is rebuilt only when changedCallback
            // reports a change or nothing is remembered yet.
            ButtonContainer.renderContainer(composer,
                    (Function0) (callbackChanged || remembered == EmptyMarker.Empty ? ComposerHelpers.rememberCallback(composer, function02, 553) : remembered),
                    0, callbacksMatch, false);
            // The content lambda captures scope and both callbacks. i2 >> 3 & 0x70 moves
            // function02's slot from 0x180 to 0x30 (0x180 >> 3 = 0x30) before 0xd86 is ORed in.
            ExpandableContainer.render(composer, ExpandableDefaults.DefaultContainer,
                    new ExpandableOptions(262144, callbacksMatch != 0, callbacksMatch != 0), function02,
                    ComposableLambdaFactory.create(composer, new ToggleRowLambda(15, scope, function02, function0), 130983944),
                    i2 >> 3 & 0x70 | 0xd86, 0);
            if (TraceHelpers.isTraceInProgress()) {
                TraceHelpers.traceEventEnd(-1203938631);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DispatchLambda(i, 27, function0, scope, function02);
        }
    }

    /**
     * Slots are i at 0x6 (the label's string resource), i2 at 0x30 (passed to painterFor for the
     * icon), modifier at 0x180 and function0 at 0xc00. Bit 4 of i4 means modifier was left out.
     */
    public static final void renderActionButton(UiComposer composer, UiModifier modifier, Function0 function0, int i, int i2, int i3, int i4) {
        UiModifier modifier2 = modifier;
        composer.startRestartGroup(21256884);
        int i5;
        if ((i3 & 6) == 0) {
            i5 = ParamHelpers.changedInt4(composer, i) | i3;
        } else {
            i5 = i3;
        }
        if ((i3 & 0x30) == 0) {
            i5 |= ParamHelpers.changedInt32(composer, i2);
        }
        int defaultModifier = i4 & 4;
        if (defaultModifier != 0) {
            i5 |= 0x180;
        } else if ((i3 & 0x180) == 0) {
            i5 |= FlagHelpers.changedBits256(composer, modifier);
        }
        if ((i3 & 0xc00) == 0) {
            i5 |= FlagHelpers.changedBits2048(composer, function0);
        }
        int one = 1;
        // (i5 & 0x493) equals 1170 only when bits 0x2, 0x10, 0x80 and 0x400 are set and bit 0 is
        // clear; otherwise the body runs.
        if (GroupHelpers.shouldCompose(composer, i5, GroupHelpers.differs(i5 & 0x493, 1170))) {
            if (defaultModifier != 0) {
                modifier2 = UiModifier.Companion;
            }
            if (TraceHelpers.isTraceInProgress()) {
                TraceHelpers.traceEventStart(1761460975);
            }
            BoxAlignment alignment = Alignments.CENTER;
            // The box is fixed at 236 by 47 before the clickable is added, so the whole sized box
            // takes the click.
            UiModifier sized = SizeModifiers.sized(modifier2, 236.0F, 47.0F);
            CornerShape shape = ThemeHelpers.roundedShape(0);
            // Only a value of 0x800 for function0's bits within 0x1c00 rebuilds the click handler.
            // For example, 0xc00 keeps the remembered handler.
            int clickChanged = (i5 & 0x1c00) != 2048 ? 0 : one;
            Object remembered = composer.rememberedValue();
            UiModifier clickable = ClickableModifier.clickableHelper(sized, shape, null,
                    (Function0) (clickChanged != 0 || remembered == EmptyMarker.Empty ? ComposeUtils.rememberClick(composer, function0, 554) : remembered),
                    true);
            float space4 = TdsSpacing.space4;
            // Padding is applied after the clickable, so the padding lies inside the touch area.
            UiModifier padded = PaddingModifiers.paddingSymmetricBy(clickable, space4, TdsSpacing.space1_5);
            LayoutPolicy policy = ThemeHelpers.boxPolicy(composer, alignment);
            int keyHash = CompositionKeys.keyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierChain.materialize(composer, padded);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositionKeys.reportInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelper.createOrReuse(composer, composerImpl, constructor);
            NodeUpdater.update(composer, policy, localMap, materialized, keyHash);
            RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
            String label = StringResources.stringResource(composer, i);
            // The label takes the row's remaining width through rowWeight, with space4 padding at
            // its end before the icon.
            UiModifier textModifier = ThemeHelpers.paddingEnd(LayoutHelpers.rowWeight(rowScope), space4);
            TextStyleSpec baseStyle = ThemeHelpers.bodyStyle(composer);
            long color = ThemeHelpers.primaryColor(composer);
            TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
            long unspecifiedUnit = TextUnits.UNSPECIFIED;
            long unspecifiedColor = ColorValues.UNSPECIFIED;
            // The overriding style sets only the colour, to the primary colour; its other fields
            // are null or UNSPECIFIED.
            TextViews.styledText(composer, textModifier,
                    baseStyle.merge(new TextStyleSpec(null, null, null, null, null, null, 0, 0, color, unspecifiedUnit, unspecifiedUnit, unspecifiedColor, unspecifiedUnit)),
                    label);
            // i5 >> 3 moves i2's slot from 0x30 to 0x6, the first slot of painterFor's mask.
            IconViews.icon(composer, UiHelpers.painterFor(composer, i5 >> 3, i2), ThemeHelpers.primaryColor(composer));
            if (TraceHelpers.endNodeAndCheckTrace(composerImpl, true)) {
                TraceHelpers.traceEventEnd(-1892235965);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // This stores a block with the original arguments and masks on the scope.
            scopeUpdate.block = new ActionButtonBlock(modifier2, function0, i, i2, i3, i4, 2);
        }
    }
}
