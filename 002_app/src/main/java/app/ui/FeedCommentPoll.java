/*
 * Value holder for a comment poll's options list, question, color and duration, compared and
 * hashed on all four.
 */
package app.ui;

import java.util.List;

public final class FeedCommentPoll {

    public List options;

    public String question;

    public String color;

    public String duration;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedCommentPoll)) return false;
        FeedCommentPoll that = (FeedCommentPoll) o;
        return Preconditions.areEqual(question, that.question)
            && Preconditions.areEqual(options, that.options)
            && Preconditions.areEqual(color, that.color)
            && Preconditions.areEqual(duration, that.duration);
    }

    @Override
    public int hashCode() {
        int result = HashUtils3.hashObject(question) * 31;
        // Computes (hashList(options, hash(question)*31) + hash(color))*31 + hashFinal(duration).
        // The list helper receives the running value, while color's hash is added without its own
        // 31 step.
        return (CollectionUtils4.hashList(options, result) + HashUtils3.hashObject(color)) * 31 + HashUtils3.hashFinal(duration);
    }

    @Override
    public String toString() {
        // The builder carries question, options and color. The duration label and its value are
        // passed to the helper separately.
        return ModelHelpers.buildCallString(
            ", duration=",
            duration,
            CollectionUtils4.append("FeedCommentPoll(question=", question)
                .append(", options=")
                .append(options)
                .append(", color=")
                .append(color)
        );
    }
}
