/*
 * An abstract text type that adds a public label to TextBase; the constructor leaves the label
 * unset.
 */
package app.ui;

public abstract class LabelledText extends TextBase {
    public String label;

    public LabelledText(String name, CharSequence text) {
        super(name, text);
    }
}
