/*
 * Captures every argument of a meme text field and, when the runtime invokes it with its two
 * arguments, forwards them to MemeTextField.Content. Nothing is computed here beyond obtaining the
 * composer and converting two int values, and each call returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable lambda that forwards its captured arguments to the meme text field.
 */
public final class MemeEditorLambda extends BaseLambda implements TwoArgFunction {
    /**
     * All fields are final and set once in the constructor; each invocation reads them again, so
     * different text or callbacks require a new instance.
     */
    public final EditorTextValue config;
    public final float density;
    public final Modifier3 modifier;
    public final String text;
    public final Function1 onTextChange;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final boolean isEnabled;
    public final String label;
    public final boolean isReadOnly;
    public final ClickHandler5 style;
    public final long frameId;
    public final boolean isSelected;
    public final int alignmentValue;
    public final int directionValue;
    public final int flags;

    public MemeEditorLambda(Modifier3 modifier, ClickHandler5 style, EditorTextValue config, String text, String label,
            Function0 onDismiss, Function0 onConfirm, Function1 onTextChange, Function1 onSelect, float density,
            int alignmentValue, int directionValue, int flags, long frameId, boolean isEnabled, boolean isReadOnly,
            boolean isSelected) {
        // Arity 2 matches the two arguments that invoke receives.
        super(2);
        this.config = config;
        this.density = density;
        this.modifier = modifier;
        this.text = text;
        this.onTextChange = onTextChange;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.isEnabled = isEnabled;
        this.label = label;
        this.isReadOnly = isReadOnly;
        this.style = style;
        this.frameId = frameId;
        this.isSelected = isSelected;
        this.alignmentValue = alignmentValue;
        this.directionValue = directionValue;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both invoke arguments are used only to obtain the composer; everything else in the call
        // comes from the captured fields.
        UiComposer composer = CollectionUtils4.composerOf(obj, obj2);
        EditorTextValue config = this.config;
        float density = this.density;
        Modifier3 modifier = this.modifier;
        String text = this.text;
        Function1 onTextChange = this.onTextChange;
        Function1 onSelect = this.onSelect;
        Function0 onDismiss = this.onDismiss;
        Function0 onConfirm = this.onConfirm;
        boolean isEnabled = this.isEnabled;
        String label = this.label;
        boolean isReadOnly = this.isReadOnly;
        ClickHandler5 style = this.style;
        long frameId = this.frameId;
        boolean isSelected = this.isSelected;
        // alignmentValue goes through ValueBoxes.wrap and directionValue through wrapAlternate
        // before the call, while flags is passed unchanged.
        MemeTextField.Content(composer, modifier, style, config, text, label, onDismiss, onConfirm, onTextChange, onSelect, density,
                ValueBoxes.wrap(alignmentValue), ValueBoxes.wrapAlternate(directionValue), flags,
                frameId, isEnabled, isReadOnly, isSelected);
        return Unit.INSTANCE;
    }
}
