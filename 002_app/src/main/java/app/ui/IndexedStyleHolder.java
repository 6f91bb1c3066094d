/*
 * List item pairing a style with a nullable index and an int position, all stored without checks.
 */
package app.ui;

public final class IndexedStyleHolder extends BaseItem {
    public final Integer index;
    public final int position;
    public final InspectorState style;

    public IndexedStyleHolder(InspectorState style, Integer num, int i) {
        super(0);
        this.style = style;
        this.position = i;
        this.index = num;
    }
}
