/*
 * StringModel subclass with no behaviour of its own; it only forwards its string upward.
 */
package app.ui;

public final class StringBackedModel extends StringModel {
    public StringBackedModel(String str) {
        super(str);
    }
}
