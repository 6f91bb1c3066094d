/*
 * Predicate that matches objects against a fixed participant id, with the rule chosen by kind.
 * Kinds 0 to 2 compare an object's id for equality. Any other kind tests a string key that starts
 * with the id plus a colon and does not contain all.
 */
package app.ui;

import java.util.function.Predicate;

public final class TaggedPredicate implements Predicate {
    public final int kind;
    public final String participantId;

    public TaggedPredicate(String str, int i) {
        this.kind = i;
        this.participantId = str;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                ThreadMember param = (ThreadMember) obj;
                Preconditions.requireNonNull(param);
                return Preconditions.areEqual(param.info.id, this.participantId);
            case 1:
                ContactRecord it = (ContactRecord) obj;
                Preconditions.requireNonNull(it);
                return Preconditions.areEqual(it.getId(), this.participantId);
            case 2:
                ContactRecord conversation = (ContactRecord) obj;
                Preconditions.requireNonNull(conversation);
                return Preconditions.areEqual(conversation.getId(), this.participantId);
            default:
                String str = (String) obj;
                Preconditions.checkNotNullValue(str);
                // For example, with id 42: 42:photos passes, 42:all fails, 42:football fails
                // because it contains all, and 420:x fails because the colon must follow the full
                // id.
                return str.startsWith(StringUtils2.concat(this.participantId, ":")) && !StringUtils3.contains(str, "all", false);
        }
    }
}
