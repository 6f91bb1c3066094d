/*
 * Composable lambda that renders the sheet button at full width with padding when the label is
 * non-null, and renders nothing when the label is null; renderLabeledAction supplies it as the
 * VisibilityContainer content.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ProfileLabelContent extends LambdaBase implements Function3 {
    public final String label;
    public final boolean checked;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final boolean compact;

    public ProfileLabelContent(String label, Function0 onPrimaryClick, Function0 onSecondaryClick, boolean checked,
            boolean compact) {
        this.label = label;
        this.checked = checked;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.compact = compact;
        super(3);
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A skip is considered only when bits 0 and 4 of changed together equal 16, that is, bit 4
        // set and bit 0 clear.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            if (ComposeTrace.isTracing()) {
                ComposeTrace.begin(1701358104);
            }
            String label = this.label;
            if (label != null) {
                composer.openReplaceGroup(1892159673);
                boolean checked = this.checked;
                Function0 onPrimaryClick = this.onPrimaryClick;
                Function0 onSecondaryClick = this.onSecondaryClick;
                FillModifier fillWidth = SheetModifiers.fillWidth;
                boolean compact = this.compact;
                // compact moves space from the bottom to the top: compact gives top 20 and bottom
                // 8, otherwise top 12 and bottom 16, both totalling 28; each side gets space4.
                float top = compact ? 20 : 12;
                float bottom = compact ? 8.0F : 16.0F;
                float space4 = TdsSpacing.space4;
                // changed and defaults are both 0, so renderSheetButton checks every argument
                // itself and uses this padded modifier rather than the default.
                ProfileButtons.renderSheetButton(composer, PaddingModifiers.paddingSides(fillWidth, space4, top, space4, bottom),
                        label, onPrimaryClick, onSecondaryClick, 0, 0, checked);
            } else {
                composer.openReplaceGroup(1892661315);
            }
            UiComposerImpl.endReplaceGroup((UiComposerImpl) composer);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.end(457426599);
            }
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
