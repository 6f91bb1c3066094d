/*
 * A marker content state with no fields. Each instance equals every other PostMentionContentType,
 * all hash to one fixed constant and print as "PostMention", so the shared INSTANCE can be used
 * everywhere.
 */
package app.ui;

public final class PostMentionContentType implements MessageContentState {
    public static final PostMentionContentType INSTANCE = new PostMentionContentType(0);

    public PostMentionContentType() {
    }

    // Used for the shared instance; the argument is ignored.
    public PostMentionContentType(int i) {
    }

    @Override
    public String toString() {
        return "PostMention";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PostMentionContentType);
    }

    @Override
    public int hashCode() {
        return -387513703;
    }
}
