/*
 * Composes a test screen as a row padded 16 on all sides, with its children spread by spaceBetween
 * and centred vertically. The row holds a spacer, a "Back" button that runs onBack, another
 * spacer, and a box. The box contains a "Test Tooltip" button and a quick-promotion tooltip bound
 * to the TEST_TOOLTIP slot and trigger. Lambdas created once on first composition are reused
 * afterwards. A restart scope is bound with the same onBack and changed values.
 */
package app.ui;

import com.dalnera.quickpromotion.intf.QuickPromotionSlot;
import com.dalnera.quickpromotion.intf.Trigger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TooltipTestScreen {
    /**
     * onBack is the only parameter, in bits 1–3 of changed. A caller-filled slot is kept;
     * otherwise the composer compares the function.
     */
    public static final void showTooltipTest(Composer composer, Function0 onBack, int changed) {
        composer.startGroup(-1650522882);
        int iBitFlag;
        if ((changed & 6) == 0) {
            iBitFlag = changed | HashUtils3.changedFunction(composer, onBack);
        } else {
            iBitFlag = changed;
        }
        // The recompose test looks only at changed's low two bits, comparing them with 2. When
        // needsRecompose returns false the body is skipped to the group end.
        if (CollectionUtils4.needsRecompose(composer, iBitFlag, CollectionUtils4.bitsEqual(iBitFlag & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-660155611);
            }
            EmptyModifier companion = Modifier3.Companion;
            Modifier3 paddedModifier = PaddingModifiers.paddedAll(companion, 16.0f);
            VerticalAlignment centerVertically = AlignmentConstants.CENTER_VERTICALLY;
            MeasurePolicy measurePolicyRowPolicy = RowPolicies.rowPolicyOf(Arrangements.spaceBetween, composer, centerVertically);
            int iCurrentCompositeKeyHash = ImageUrlFactory.keyHashOf(ComposeNodeHelper.compositeKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialize = ModifierChain.materialize(composer, paddedModifier);
            Function0 noopBlock = EmptyLambda.noopBlock;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setContent(composer, composerImpl, noopBlock);
            SuspendFunction2 noopSetter = EmptyLambda.noopSetter;
            SuspendFunction2 updaterVoid = ImageUrlFactory.updaterVoid(composer, measurePolicyRowPolicy, noopSetter);
            SuspendFunction2 updaterVoid2 = ComposeChangeBits.updaterVoid(composer, compositionLocalMap, updaterVoid, iCurrentCompositeKeyHash);
            Function1 noopUpdate = EmptyLambda.noopUpdate;
            SuspendFunction2 updaterVoid3 = ComposerHelpers.updaterVoid(composer, materialize, noopUpdate);
            ColumnScopeHolder columnScopeHolder = ColumnScopeHolder.INSTANCE;
            ImageUrlFactory.sizeSpacer(composer, companion, 16.0f);
            PrismColorProvider prismColorProvider = PrismColorProvider.INSTANCE;
            // (iBitFlag & 14) passes onBack's slot through to the button, so the button sees the
            // same change state for the callback.
            ButtonRenderer.renderUnpositionedButton(composer, prismColorProvider.getButtonColors(composer), Constants2.DEFAULT, "Back", onBack, (iBitFlag & 14) | 0xc00030);
            ImageUrlFactory.sizeSpacer(composer, companion, 16.0f);
            QuickPromotionSlot quickPromotionSlot = QuickPromotionSlot.TEST_TOOLTIP;
            // The box is aligned to the row's vertical centre, so the test button and tooltip sit
            // level with the back button.
            Modifier3 modifierAlignByVertical = columnScopeHolder.alignByVertical(centerVertically, companion);
            MeasurePolicy measurePolicyBox = ImageUrlFactory.boxPolicy(false);
            int iCurrentCompositeKeyHash2 = ComposerHelpers.currentKeyHash(composer);
            PersistentFeedMap compositionLocalMap2 = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialize2 = ModifierChain.materialize(composer, modifierAlignByVertical);
            ComposerSetter.setContent(composer, composerImpl, noopBlock);
            NodeUpdater.update(composer, measurePolicyBox, noopSetter);
            NodeUpdater.update(composer, compositionLocalMap2, updaterVoid);
            ComposerHelpers.applyKeyHash(composer, noopUpdate, updaterVoid2, iCurrentCompositeKeyHash2);
            NodeUpdater.update(composer, materialize2, updaterVoid3);
            // Remembered slots are matched by call order. The button lambda and the three tooltip
            // lambdas below are read in this fixed sequence, and reordering them would swap the
            // stored objects.
            Object objRememberedValue = composer.rememberedValue();
            Object empty = EmptyMarker19.INSTANCE;
            // Created only when the slot is empty, so the same click lambda is reused on every
            // later composition.
            if (objRememberedValue == empty) {
                objRememberedValue = new ComposeLambdaEight(7);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 onTestTooltip = (Function0) objRememberedValue;
            ButtonRenderer.renderUnpositionedButton(composer, prismColorProvider.getButtonColors(composer), Constants2.DEFAULT_TITLE, "Test Tooltip", onTestTooltip, 12582966);
            Trigger trigger = Trigger.TEST_TOOLTIP;
            Object objRememberedValue2 = composer.rememberedValue();
            // Each of the three tooltip callbacks comes from ComposeLambdaFactory only on first
            // composition and from the stored slot afterwards.
            Function1 function13 = (Function1) (objRememberedValue2 == empty ? ComposeLambdaFactory.rememberLambda(composer, 59) : objRememberedValue2);
            Object objRememberedValue3 = composer.rememberedValue();
            Function1 function14 = (Function1) (objRememberedValue3 == empty ? ComposeLambdaFactory.rememberLambda(composer, 60) : objRememberedValue3);
            Object objRememberedValue4 = composer.rememberedValue();
            QuickPromotionTooltip.render(composer, null, quickPromotionSlot, trigger, function13, function14, (Function1) (objRememberedValue4 == empty ? ComposeLambdaFactory.rememberLambda(composer, 61) : objRememberedValue4),
                    1797126, 6, false);
            if (ComposerHelpers.anyChangedBool(composerImpl, true)) {
                ComposerTracing.traceEnd(-739176471);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Binding happens only when endRestartGroup returns a scope, and it passes the
            // original onBack and changed.
            ScopeBinder.bind(scopeUpdateEndRestartGroup, onBack, changed, 33);
        }
    }
}
