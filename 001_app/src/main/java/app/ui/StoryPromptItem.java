/*
 * A list item for a story prompt, carrying its prompt data, owner and sticker nodes, a version,
 * and viewer and reaction lists. isSameItem decides identity by a nested string field of the
 * prompt data. getKey uses the prompt's id. equals and hashCode compare the full content across
 * all six fields, which lets a diffing list tell a moved item apart from a changed one.
 */
package app.ui;

import com.dalnera.api.schemas.StoryPromptTappableDataIntf;

import java.util.List;

public final class StoryPromptItem implements ItemContentComparable {
    public int version;
    public StoryPromptTappableDataIntf promptData;
    public PlaygroundSectionTreeNodeOne owner;
    public PlaygroundSectionTreeNodeTwo sticker;
    public List reactions;
    public List viewers;

    /**
     * obj must be a non-null StoryPromptItem, and both items need non-null prompt data with the
     * nested field present, or the cast or the null checks fail.
     */
    public final boolean isSameItem(Object obj) {
        StoryPromptItem that = (StoryPromptItem) obj;
        RuntimeChecks.requireNonNull(that);
        GraphQLNode thisNode = (GraphQLNode) this.promptData;
        RuntimeChecks.requireNonNull(thisNode);
        // The nested reader is fetched the same way on both sides, so the identity check compares
        // like with like.
        FieldReader2 storyPromptData = thisNode.getNestedField(688208519, "itas-android");
        RuntimeChecks.requireNonNull(storyPromptData);
        GraphQLNode thatNode = (GraphQLNode) that.promptData;
        RuntimeChecks.requireNonNull(thatNode);
        FieldReader2 thatStoryPromptData = thatNode.getNestedField(688208519, "itas-android");
        RuntimeChecks.requireNonNull(thatStoryPromptData);
        // Two items count as the same when that nested string matches, even if their versions,
        // viewers or reactions differ.
        return RuntimeChecks.areEqual(storyPromptData.getStringField(3355), thatStoryPromptData.getStringField(3355));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StoryPromptItem) {
                StoryPromptItem that = (StoryPromptItem) obj;
                if (RuntimeChecks.areEqual(this.promptData, that.promptData) && RuntimeChecks.areEqual(this.sticker, that.sticker) && RuntimeChecks.areEqual(this.owner, that.owner) && this.version == that.version && RuntimeChecks.areEqual(this.viewers, that.viewers) && RuntimeChecks.areEqual(this.reactions, that.reactions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Object getKey() {
        // promptData must not be null, because getId is called on it directly.
        return this.promptData.getId();
    }

    @Override
    public final int hashCode() {
        // Folds the fields in a fixed order: prompt data and sticker, then owner, version, viewers
        // and reactions. Because equals checks the same six fields, equal items hash alike.
        int i = (CollectionUtils4.hashFirst(this.promptData) + HashUtils3.hashField(this.sticker)) * 31;
        return ((CollectionUtils4.hashNext(this.owner, i) + this.version) * 31 + HashUtils3.hashField(this.viewers)) * 31 + HashUtils3.hashLastField(this.reactions);
    }
}
