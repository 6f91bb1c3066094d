/*
 * Immutable description of a clickable component: click listener, modifier, button style, size,
 * label and enabled flag, plus one shared default style token.
 */
package app.ui;

import android.view.View;

public final class ClickableComponent extends BaseComponent {
    public static final TextColorToken DEFAULT_STYLE;
    public final ButtonStyle3 model;
    /**
     * Holds the ButtonSize argument despite its field name, just as model holds the ButtonStyle3
     * argument.
     */
    public final ButtonSize accessibility;
    public final String label;
    public final boolean enabled;

    public final View.OnClickListener listener;

    public final Modifier2 style;

    static {
        ClickableStyle clickableStyle = ClickableStyle.INSTANCE;
        // Built once in the static initializer from ClickableStyle, with the flag set to true.
        DEFAULT_STYLE = StyleTokens.createWithFlag(clickableStyle, true);
    }

    public ClickableComponent(View.OnClickListener onClickListener, Modifier2 modifier2, ButtonStyle3 buttonStyle3, ButtonSize buttonSize, String str, boolean z) {
        super(0);
        this.model = buttonStyle3;
        this.accessibility = buttonSize;
        this.label = str;
        this.enabled = z;
        this.listener = onClickListener;
        this.style = modifier2;
    }
}
