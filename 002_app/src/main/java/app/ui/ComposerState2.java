/*
 * Value type for composer state whose equals and hashCode both cover text, state, active, count
 * and meta, so instances compare by content. The no-argument constructor fills empty text and meta
 * strings with default state and count, while the int constructor sets nothing.
 */
package app.ui;

public final class ComposerState2 {
    public ComposerText text;
    public SubListableList state;
    public boolean active;
    public Integer count;
    public ComposerMeta meta;
    public ComposerState2() {
        this.text = new ComposerText("", "");
        this.state = Alignment7.DEFAULT;
        this.active = false;
        this.count = Constants2.DEFAULT;
        ComposerMeta meta = new ComposerMeta();
        meta.secondaryText = "";
        meta.primaryText = "";
        this.meta = meta;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComposerState2)) return false;
        ComposerState2 that = (ComposerState2) other;
        return Preconditions.areEqual(text, that.text) &&
                Preconditions.areEqual(state, that.state) &&
                this.active == that.active &&
                Preconditions.areEqual(count, that.count) &&
                Preconditions.areEqual(meta, that.meta);
    }
    @Override
    public final int hashCode() {
        int h = CollectionUtils4.hashOf(text);
        h = CollectionUtils4.combineHash(state, h);
        // active and count are folded in before the multiply by 31, then meta is mixed in last.
        h = (HashUtils3.hashBoolean(active, h) + LoadStateUtil.toStateCode(count)) * 31;
        return CollectionUtils4.mixHash(meta, h);
    }

    /**
     * Unlike the no-argument constructor, sets nothing, so text, state, count and meta stay null
     * and active false.
     */
    public ComposerState2(int i) {}
}
