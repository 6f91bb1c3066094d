/*
 * A page item whose key is its mutable text field; source travels with it but plays no part in the
 * key.
 */
package app.ui;

public final class NamedState implements PageItem {
    @Override
    public String getKey() {
        return this.text;
    }

    public String text;
    public Described2 source;
}
