/*
 * A TextBase that keeps its type and rejects an empty one.
 */
package app.ui;

public final class NonEmptyTypeText extends TextBase {
    public final String type;

    public NonEmptyTypeText(String type, CharSequence description) {
        super(type, description);
        this.type = type;
        // Runs after super, so TextBase still receives an empty type before the throw.
        if (type.length() <= 0) {
            throw CommonUtils.newIllegalArgument("type must not be empty");
        }
    }
}
