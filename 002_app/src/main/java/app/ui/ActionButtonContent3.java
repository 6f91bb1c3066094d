/*
 * Holds the arguments captured by ActionButton3 and, when invoked with a composer and a flag int,
 * draws the button's banner. It passes the modifier through ModifierPadding.padAllRounded with 18
 * and remembers a click action built from onClick and highlighted. The remaining captured values
 * go to BannerButtons.banner.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * super(2) declares two invoke arguments; the fields are set once in the constructor and only read
 * by invoke.
 */
public final class ActionButtonContent3 extends LambdaBase implements SuspendFunction2 {
    public final Modifier3 modifier;
    public final Function1 onClick;
    public final boolean highlighted;
    public final Function0 onAction;
    public final boolean enabled;
    public final String label;
    public final BannerState2 style;
    public final boolean selected;
    public final long textColor;

    public ActionButtonContent3(Modifier3 modifier3, BannerState2 style, String label, Function0 onAction,
            Function1 onClick, long textColor, boolean highlighted, boolean enabled, boolean selected) {
        super(2);
        this.modifier = modifier3;
        this.onClick = onClick;
        this.highlighted = highlighted;
        this.onAction = onAction;
        this.enabled = enabled;
        this.label = label;
        this.style = style;
        this.selected = selected;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Bit 0 of the flag int is forwarded. The second argument is false only when the two low
        // bits equal 2, and the body runs only when shouldSkip returns true.
        if (composer.shouldSkip(iIntValue & 1, (iIntValue & 3) != 2)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(896650654);
            }
            Modifier3 modifier3PadAllRounded = ModifierPadding.padAllRounded(this.modifier, 18.0f);
            Function1 clickHandler = this.onClick;
            // The click action is rebuilt only when onClick or highlighted changed, or on first
            // run when the slot holds EMPTY; otherwise the same ToggleAction instance is reused.
            boolean clickChanged = composer.changed(clickHandler);
            boolean isHighlighted = this.highlighted;
            boolean changedInstance = clickChanged | composer.changed(isHighlighted);
            Object objRememberedValue = composer.rememberedValue();
            if (changedInstance || objRememberedValue == EmptyMarker19.EMPTY) {
                objRememberedValue = new ToggleAction(0, clickHandler, isHighlighted);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The banner parts this lambda does not use get null or false; 6 and 260224 are flag
            // words passed as given.
            BannerButtons.banner(composer, modifier3PadAllRounded, null, this.style, null, this.label, null,
                    (Function0) objRememberedValue, this.onAction, 0, 0, 6, 260224, this.textColor, isHighlighted,
                    this.enabled, false, this.selected, false, false, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(711277340);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit whether the banner was drawn or skipped.
        return Unit.INSTANCE;
    }
}
