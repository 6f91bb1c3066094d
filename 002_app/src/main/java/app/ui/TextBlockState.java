/*
 * Mutable holder for a text block's label, subtitle, detail and source update plus four flags,
 * with value equality over all eight fields. The no-argument constructor sets enabled to true and
 * the rest to null or false, while create starts from the raw constructor and leaves enabled,
 * pinned and selected at false.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class TextBlockState {
    public String label;
    public String subtitle;
    public String detail;
    public FeedUpdate source;
    public boolean visible;
    public boolean enabled;
    public boolean pinned;
    public boolean selected;

    public TextBlockState() {
        label = null;
        subtitle = null;
        detail = null;
        source = null;
        visible = false;
        enabled = true;
        pinned = false;
        selected = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves every field at its Java default.
    public TextBlockState(int uninitialized) {}

    public static TextBlockState create(FeedUpdate feedUpdate, String label, String subtitle, String detail, int visibleFlag) {
        // Unlike the no-argument constructor, this path leaves enabled false, so an instance from
        // create never equals a default one even with the same texts.
        TextBlockState textBlockState = new TextBlockState(0);
        textBlockState.label = label;
        textBlockState.subtitle = subtitle;
        textBlockState.detail = detail;
        textBlockState.source = feedUpdate;
        // Any nonzero flag means visible, e.g. 1 or -1; only 0 gives false.
        textBlockState.visible = visibleFlag != 0;
        return textBlockState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextBlockState)) {
            return false;
        }
        TextBlockState textBlockState = (TextBlockState) obj;
        return Preconditions.areEqual(this.label, textBlockState.label) && Preconditions.areEqual(this.subtitle, textBlockState.subtitle) && Preconditions.areEqual(this.detail, textBlockState.detail) && Preconditions.areEqual(this.source, textBlockState.source) && this.visible == textBlockState.visible && this.enabled == textBlockState.enabled && this.pinned == textBlockState.pinned && this.selected == textBlockState.selected;
    }

    public final int hashCode() {
        // Combines the four references in the order equals compares them, each step multiplying by
        // 31, then mixes in the four flags in turn.
        int hash = (((HashUtils3.hashOf(this.label) * 31 + HashUtils3.hashOf(this.subtitle)) * 31 + HashUtils3.hashOf(this.detail)) * 31 + HashUtils3.objectHash(this.source)) * 31;
        hash = HashUtils3.mixBoolean(this.visible, hash);
        hash = HashUtils3.mixBoolean(this.enabled, hash);
        hash = HashUtils3.mixBoolean(this.pinned, hash);
        return CollectionUtils4.mixBoolean(this.selected, hash);
    }
}
