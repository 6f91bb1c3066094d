/*
 * Immutable text component carrying required text, a text variant, minimum and maximum line
 * counts, an ellipsize mode, a movement method and a modifier, with a shared default style token
 * from TextStyle.
 */
package app.ui;

import android.text.TextUtils;
import android.text.method.MovementMethod;

public final class TextComponent extends BaseComponent {
    public static final TextColorToken DEFAULT_STYLE = StyleTokens.create(TextStyle.INSTANCE);
    public final CharSequence text;
    public final TextVariant textStyle;
    public final int minLines;
    public final int maxLines;

    public final TextUtils.TruncateAt ellipsize;

    public final MovementMethod movementMethod;

    public final Modifier2 style;

    public TextComponent(TextUtils.TruncateAt truncateAt, MovementMethod movementMethod, Modifier2 modifier2, TextVariant textVariant, CharSequence charSequence, int i, int i2) {
        super(0);
        // Null text fails before any field is assigned.
        Preconditions.requireNonNull(charSequence);
        this.text = charSequence;
        this.textStyle = textVariant;
        this.minLines = i;
        this.maxLines = i2;
        this.ellipsize = truncateAt;
        this.movementMethod = movementMethod;
        this.style = modifier2;
        // Runs after every field is set. Any variant other than Body1, Body1Emphasized or Body2,
        // including null, fails construction.
        if (textVariant != TextVariant.Body1 && textVariant != TextVariant.Body1Emphasized && textVariant != TextVariant.Body2) {
            throw CollectionUtils4.requirementError("Failed requirement.");
        }
    }
}
