/*
 * Key for a composer draft made of a kind, a text, a source and a target. Kind is compared by
 * identity and the other three through Preconditions.areEqual.
 */
package app.ui;

public final class ComposerDraftKey {

    public DraftKind kind;

    public String text;

    public ChannelRepository source;

    public ReorderError target;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ComposerDraftKey
                && this.kind == ((ComposerDraftKey) obj).kind
                    && Preconditions.areEqual(this.text, ((ComposerDraftKey) obj).text)
                && Preconditions.areEqual(this.source, ((ComposerDraftKey) obj).source)
                    && Preconditions.areEqual(this.target, ((ComposerDraftKey) obj).target);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Kind and text are summed and multiplied by 31, then combined with source, and target's
        // hash is added last.
        return CollectionUtils4.combineHash(this.source, (CollectionUtils4.identityHash(this.kind) + HashUtils3.hashString(this.text)) * 31) + HashUtils3.hashObject(this.target);
    }
}
