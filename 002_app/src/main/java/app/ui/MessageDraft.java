/*
 * Mutable draft holder that the create factory fills. create checks name and count, copies ten
 * values into public fields and writes a volatile helper field before it returns. The fields stay
 * writable after creation, so equals and hashCode reflect whatever the fields hold at call time;
 * changing a draft while it sits in a hash-based collection breaks lookups.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

/**
 * Mutable draft state with value-based equality.
 */
public final class MessageDraft {

    public String name;
    public Integer count;
    public boolean hidden;
    public boolean muted;
    public boolean quiet;
    public boolean pinned;
    public boolean locked;
    public String label;
    public boolean visible;
    public boolean enabled;

    /**
     * Parameter names differ from the fields they fill: limit goes to hidden, published to muted,
     * duplicate to quiet, error to pinned, created to locked and audioUrl to label.
     */
    @NeverInline
    public static MessageDraft create(final Integer count, final String name,
                                      final String audioUrl,
                                      final boolean limit, final boolean published,
                                      final boolean duplicate, final boolean error,
                                      final boolean created, final boolean visible,
                                      final boolean enabled) {
        Checks.checkNotNull(name);
        // count is a boxed Integer, and a null count is rejected here even though equals compares
        // it with a null-tolerant helper.
        Checks.checkNotNullArgument(count);
        final MessageDraft d = new MessageDraft();
        d.name = name;
        d.count = count;
        d.hidden = limit;
        d.muted = published;
        d.quiet = duplicate;
        d.pinned = error;
        d.locked = created;
        d.label = audioUrl;
        d.visible = visible;
        d.enabled = enabled;
        // This write to the helper's volatile field comes after every field store, so those stores
        // are ordered before the draft reference is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return d;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageDraft)) return false;
        final MessageDraft o = (MessageDraft) other;
        return Checks.areEqual(this.name, o.name)
                && Checks.areEqual(this.count, o.count)
                && this.hidden == o.hidden
                && this.muted == o.muted
                && this.quiet == o.quiet
                && this.pinned == o.pinned
                && this.locked == o.locked
                && Checks.areEqual(this.label, o.label)
                && this.visible == o.visible
                && this.enabled == o.enabled;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals. count goes through BoxedHashes.hashBoxed because it
        // is an Integer, not a primitive.
        int h = (ComposerUtils.hashString(this.name) + BoxedHashes.hashBoxed(this.count)) * 31;
        h = ChangeTracker.combineBoolean(this.hidden, h);
        h = ChangeTracker.combineBoolean(this.muted, h);
        h = ChangeTracker.combineBoolean(this.quiet, h);
        h = ChangeTracker.combineBoolean(this.pinned, h);
        h = (ChangeTracker.combineBoolean(this.locked, h) + ChangeTracker.hashNullableString(this.label)) * 31;
        h = ChangeTracker.combineBoolean(this.visible, h);
        return ComposerUtils.combineFlag(this.enabled, h);
    }
}
