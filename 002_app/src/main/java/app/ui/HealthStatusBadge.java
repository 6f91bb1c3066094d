/*
 * Composable that draws a badge: a box coloured according to the status string, containing label
 * as 10 sp text laid out with fraction 1.0. The colour is remembered and is recomputed only when
 * bitSetAt(i2, 4) holds or nothing is remembered yet. The whole body is skipped when
 * shouldRecompose declines, and a restart block re-invokes the function with the original
 * arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class HealthStatusBadge {
    public static final void showHealthBadge(ComposerApi composer, String status, String label, int i) {
        composer.startRestartGroup(-178178522);
        int i2;
        // Masks 6 and 48 hold the caller-supplied change bits for status and label. When a mask is
        // clear, the composer is asked instead.
        if ((i & 6) == 0) {
            i2 = i | HashUtils3.changedBitForStringA(composer, status);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= HashUtils3.changedBitForStringB(composer, label);
        }
        if (CollectionUtils4.shouldRecompose(composer, i2, HashUtils3.maskFor(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2063579369);
            }
            boolean zBitSetAt = ComposeHelpers.bitSetAt(i2, 4);
            Object objRememberedValue = composer.rememberedValue();
            // EMPTY means no colour has been remembered yet. HEALTHY and CHECKING_HEALTH each get
            // their own colour and any other string gets the third, while a null status would
            // throw at equals.
            if (zBitSetAt || objRememberedValue == EmptyMarker19.EMPTY) {
                // ARGB colour of the badge for each health status
                objRememberedValue = ComposeModifierHelpers.boxColor(status.equals("HEALTHY") ? 4280078671L : status.equals("CHECKING_HEALTH") ? 4294932992L : 4294914112L);
                composer.updateRememberedValue(objRememberedValue);
            }
            long color = ((ColorValue3) objRememberedValue).value;
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 modifierSizeModifier = ImageUrlFactory.sizeModifier(SheetModifiers.scaleLarge, color);
            LayoutPolicy measurePolicyBoxMeasurePolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int compositeKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
            ComposerApiImpl composerImpl = (ComposerApiImpl) composer;
            PersistentFeedMap localMap = ComposerApiImpl.getCompositionLocalMap(composerImpl);
            Modifier3 jmChainModifier = ModifierChain.chainModifier(composer, modifierSizeModifier);
            Function0 function0 = EmptyLambda.INSTANCE;
            // A badge can only be emitted under a parent node, and outside one this call throws.
            if (composerImpl.parentNode == null) {
                ComposeNodeHelper.checkNodeComposable();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setComposable(composer, composerImpl, function0);
            NodeUpdater3.updateNode(composer, measurePolicyBoxMeasurePolicy, localMap, jmChainModifier, compositeKeyHash);
            Modifier3 textModifier = LayoutModifiers.applyFraction(ComposeUtils2.applyPaddingEnd(ArrangementHolder.DEFAULT, companion), 1.0F);
            TextStyle5 baseStyle = ImageUrlFactory.getTextStyle(composer);
            long fontSize = TextUnits.toSp(10);
            long textColor = ImageUrlFactory.getTextColor(composer);
            TextStyle5 defaultStyle = TextStyle5.DEFAULT;
            long unspecified = TextUnitConstants.UNSPECIFIED;
            long defaultColor = ColorValue3.DEFAULT;
            // (i2 >> 3) & 14 moves label's change bits from the second slot into the first; for
            // example, i2 = 48 gives 6.
            TextComposable.renderText(composer, textModifier, baseStyle.getTextStyle(new TextStyle5(null, null, null, null, null, null, 0, 0, textColor, fontSize, unspecified, defaultColor, unspecified)), label, (i2 >> 3) & 14);
            if (ComposerTracing.isComposerTraced(composerImpl)) {
                ComposerTracing.traceEventEnd(1376270599);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Passes the original flags i rather than i2, together with both strings.
            scopeUpdateEndRestartGroup.updateBlock = new StringArgLambda(i, 0, status, label);
        }
    }
}
