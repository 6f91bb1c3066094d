/*
 * Supplies its mutable tag field as the title, and carries a Sourced reference beside it.
 */
package app.ui;

public final class ImageTagged implements NamedStringSupplier {
    public Sourced source;

    @Override
    public final String getTitle() {
        return tag;
    }

    public String tag;
}
