/*
 * Adds tag to the board's identifier set or removes it, depending on enabled, and keeps slides and
 * layers as they are. merge applies the change to the source board again through resolve. toList
 * yields null, mapEntries returns the entries unchanged, and isReady is always true.
 */
package app.ui;

import java.util.List;

public final class SetItemTagMutation implements Resolver4 {
    public MutationCondition condition;
    public String tag;
    public boolean enabled;

    @Override
    public BoardData resolve(BoardData target) {
        Preconditions.requireNonNull(target);
        boolean enabled = this.enabled;
        java.util.Set identifiers = target.identifiers;
        Identifier key = new Identifier(tag);
        // The tag is wrapped in an Identifier so it matches the element type of the identifiers
        // set.
        java.util.Set updated = enabled ? SetFactory.add(key, identifiers) : SetFactory.remove(key, identifiers);
        // If adding or removing changes nothing, because the tag is already present or already
        // absent, the same board instance comes back instead of a copy.
        if (updated.equals(identifiers)) {
            return target;
        }
        return new BoardData(target.slides, target.layers, updated);
    }

    @Override
    public BoardData merge(BoardData source, BoardData target) {
        Preconditions.requireNonNull(source);
        // A repeated add or remove of the same tag leaves the set as it was, so running resolve on
        // a source that already has the change returns it unchanged.
        return resolve(source);
    }

    @Override
    public List toList(BoardData boardData) {
        return null;
    }

    @Override
    public java.util.Map mapEntries(BoardData sourceData, BoardData targetData, java.util.Map entries) {
        Preconditions.requireNonNullValue(entries);
        return entries;
    }

    @Override
    public MutationCondition getConfig() {
        return this.condition;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SetItemTagMutation) {
                SetItemTagMutation setItemTagMutation = (SetItemTagMutation) other;
                // Equality is the tag together with the enabled flag; condition is not included.
                if (Preconditions.areEqual(this.tag, setItemTagMutation.tag) && this.enabled == setItemTagMutation.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = ComposerUtils.hashString(this.tag);
        return ComposerUtils.combineBool(this.enabled, hash);
    }
}
