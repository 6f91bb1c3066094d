/*
 * Shows or hides the item named by itemId by handing a MutationDispatcher built around this
 * mutation to BoardCheck.applyItem. merge returns the source board, mapEntries the entries
 * unchanged, toList null, and isReady is always false.
 */
package app.ui;

import java.util.List;

public final class SetItemVisibilityMutation implements Resolver4 {
    public MutationCondition condition;
    public String itemId;
    public boolean visible;

    @Override
    public BoardData resolve(BoardData target) {
        Preconditions.requireNonNull(target);
        String str = this.itemId;
        // applyItem receives only the item id and the dispatcher; the visible flag reaches the
        // item through the mutation instance held by the dispatcher.
        return BoardCheck.applyItem(target, str, new MutationDispatcher(this, 5));
    }

    @Override
    public List toList(BoardData boardData) {
        return null;
    }

    @Override
    public BoardData merge(BoardData source, BoardData target) {
        Preconditions.requireNonNullValue(source);
        return source;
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
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SetItemVisibilityMutation) {
                SetItemVisibilityMutation setItemVisibilityMutation = (SetItemVisibilityMutation) other;
                // Equality is itemId plus visible, and hashCode uses the same pair; condition is
                // left out of both.
                if (Preconditions.areEqual(this.itemId, setItemVisibilityMutation.itemId) && this.visible == setItemVisibilityMutation.visible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashFieldValue = ComposerUtils.hashString(this.itemId);
        return ComposerUtils.combineBool(this.visible, hashFieldValue);
    }
}
