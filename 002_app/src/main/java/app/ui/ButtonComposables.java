/*
 * Builds small Compose pieces for buttons: a large-shape modifier, a remembered flag badge whose
 * content depends on layout direction, and a text button. renderTextButton follows the
 * restart-group pattern used across these files. It collects a change flag for each parameter,
 * then either composes or skips to the group end, and finally registers a restart lambda that
 * holds the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class ButtonComposables {
    /**
     * Holds no state. It applies TdsShape.large to the given modifier, combines that with the
     * composer-derived value from getFirstLineOffset, then wraps the result.
     */
    public static final Modifier3 applyLargeShape(Composer composer, Modifier3 modifier) {
        if (ModifierChain2.checkChangedObject(modifier)) {
            ComposerTracing.traceStart(1355403788);
        }
        Modifier3 modifier2 = ImageUrlFactory.wrapModifier(ImageUrlFactory.combineModifiers(ShapeModifier.withShape(modifier, TdsShape.large), IteratorUtils.getFirstLineOffset(composer)));
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1204055282);
        }
        return modifier2;
    }

    public static final BadgeContentHolder rememberFlagState(Composer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-347571661);
        }
        // The direction is read once and captured when FlagContentLambda is built, so the badge
        // content reflects the direction at this composition.
        boolean isRtlLayout = UiHelpers.isRtlLayout(composer);
        BadgeContent badgeContent = ComposableLambdaFactory.rememberLambda(composer, new FlagContentLambda(isRtlLayout, 7), -1344295630);
        BadgeContentHolder holder = new BadgeContentHolder(badgeContent);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1321531792);
        }
        return holder;
    }

    public static final void renderTextButton(Composer composer, String str, Function0 function0, int i, boolean z) {
        boolean argsChecked = ComposerHelpers.checkArguments(str, function0);
        composer.startRestartGroup(-1967841751);
        int i2;
        // Each parameter owns a 3-bit slot in the flag word: 6 covers slot 0 (str), 48 slot 1 (z)
        // and 384 slot 2 (function0). A slot the caller already filled is kept; an empty one is
        // asked of the composer.
        if ((i & 6) == 0) {
            i2 = HashUtils3.changedFlagSlot0(composer, str) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeHelpers.boolChangeFlag16(composer, z);
        }
        if ((i & 384) == 0) {
            i2 |= HashUtils3.changedInstanceFlagSlot2(composer, function0);
        }
        if (CollectionUtils4.shouldCompose(composer, i2, ComposeChangeBits.shouldExecuteThreeParams(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1272885217);
            }
            BadgeContent badgeContent = ComposableLambdaFactory.rememberLambda(composer, new TextContentLambda(str, 22), 634942934);
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            // CallbackHolder9 bundles the plain modifier companion, the click callback and the
            // flag z. The label lambda and TdsSpacing.space1_5 go alongside it.
            PagerTextFields.renderButton(composer, SheetModifiers.scaleLarge, new CallbackHolder9(modifierCompanion, function0, z), null, badgeContent, TdsSpacing.space1_5, 54, 16316, argsChecked);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(2060585992);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.restartBlock = new TextButtonRestartLambda(str, function0, i, 6, z);
        }
    }
}
