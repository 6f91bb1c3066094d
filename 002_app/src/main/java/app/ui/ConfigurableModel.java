/*
 * Holds a toggle-state model for a text item: the text, an optional count, two flags reported as
 * enabled and visible, a payload used as its key, and an offset and limit. The mask constructor
 * swaps chosen arguments for defaults. The no-arg constructor leaves every field at its Java
 * default for later assignment.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ConfigurableModel implements KeyedToggleState {
    public String text;
    public Integer count;
    public Integer defaultCount;
    public boolean selectable;
    public boolean dismissible;
    public Object payload;
    public AnnotatedText state;
    public java.util.Map extras;
    public int offset;
    public int limit;

    // Bits of mask select defaults: 2 count, 8 and 16 the flags, 32 payload, 512 offset, 1024 limit.
    public ConfigurableModel(Integer defaultCount, Object payload, String text, int offset, int limit, int mask,
            boolean selectable, boolean dismissible) {
        // defaultCount always ends up as Constants2.DEFAULT. The defaultCount argument feeds the
        // count field instead.
        Integer defCount = Constants2.DEFAULT;
        boolean sel = ImageUrlFactory.flagUnlessMasked(mask & 8, selectable);
        boolean dis = ImageUrlFactory.flagOrMasked(mask & 16, dismissible);
        EmptyMap2 extras = EmptyMap2.INSTANCE;
        // text is checked before any field is written, so a failed check leaves no half-built
        // state visible through these fields.
        Checks.requireNonNull(text);
        // Example: mask 1538 (2 + 512 + 1024) gives count null, offset 1 and limit 2, while
        // payload keeps its argument because bit 32 is clear.
        Integer def = (mask & 2) != 0 ? null : defaultCount;
        Object pl = (mask & 32) != 0 ? null : payload;
        int off = (mask & 512) != 0 ? 1 : offset;
        int lim = (mask & 1024) != 0 ? 2 : limit;
        this.text = text;
        this.count = def;
        this.defaultCount = defCount;
        this.selectable = sel;
        this.dismissible = dis;
        this.payload = pl;
        this.state = null;
        this.extras = extras;
        this.offset = off;
        this.limit = lim;
        // The volatile write comes after every field store, which orders those stores before any
        // later read of that same volatile field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean isEnabled() { return selectable; }

    @Override
    public boolean isVisible() { return dismissible; }

    @Override
    public boolean isSelected() { return false; }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConfigurableModel)) return false;
        ConfigurableModel other = (ConfigurableModel) obj;
        return Checks.areEqual(text, other.text) &&
                Checks.areEqual(count, other.count) &&
                defaultCount == other.defaultCount &&
                selectable == other.selectable &&
                dismissible == other.dismissible &&
                Checks.areEqual(payload, other.payload) &&
                Checks.areEqual(state, other.state) &&
                Checks.areEqual(extras, other.extras) &&
                offset == other.offset &&
                limit == other.limit;
    }

    /**
     * The key is the payload alone, so two models with different text but the same payload share a
     * key.
     */
    @Override
    public Object getKey() {
        return payload;
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals in declaration order, with a HashSeed.get() term added
        // between extras and offset.
        int hash = ((CollectionUtils4.hashFirst(text) + HashUtils3.hashOrZero(count)) * 31
                + ConstantHash.of(defaultCount)) * 31;
        hash = HashUtils3.hashBooleanInto(selectable, hash);
        hash = ((HashUtils3.hashBooleanInto(dismissible, hash) + HashUtils3.hashOrZero(payload)) * 31
                + HashUtils3.hashObject(state)) * 31;
        return ((CollectionUtils4.hashMapInto(extras, hash) + HashSeed.get()) * 31 + offset) * 31 + limit;
    }

    /**
     * This constructor leaves text and extras null, unlike the mask constructor, which always sets
     * extras to the empty map.
     */
    public ConfigurableModel() {}
}
