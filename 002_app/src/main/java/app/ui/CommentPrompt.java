/*
 * Immutable comment-prompt model with text, count and social context, compared and hashed by value
 * across those three fields and exposed to generic code through ModelFieldAccess.
 */
package app.ui;

import com.dalnera.api.schemas.SocialContextInfoIntf;

import java.util.Map;

public final class CommentPrompt extends DictBase implements CommentPromptInfo {
    public final String text;
    public final Integer count;
    public final SocialContextInfoIntf socialContext;

    @Override
    public final Object getFieldValue(int i) {
        return ModelFieldAccess.getField(this, i);
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final Integer getCount() {
        return this.count;
    }

    @Override
    public final SocialContextInfoIntf getSocialContext() {
        return this.socialContext;
    }

    @Override
    public final Map toPropertyMap(TraversalOptions traversalOptions) {
        return ModelFieldAccess.toMap(traversalOptions, this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommentPrompt) {
                CommentPrompt commentPrompt = (CommentPrompt) obj;
                // All three fields must match via Preconditions.areEqual; identity short-circuits
                // to true above, and any other type gives false.
                if (Preconditions.areEqual(this.text, commentPrompt.text) && Preconditions.areEqual(this.count, commentPrompt.count) && Preconditions.areEqual(this.socialContext, commentPrompt.socialContext)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination in field order: with field hashes 1, 2 and 3 it gives
        // (1*31 + 2)*31 + 3 = 1026. Keep it in step with equals.
        return (((HashUtils3.stringHash(this.text) * 31) + HashUtils3.integerHash(this.count)) * 31) + HashUtils3.objectHash(this.socialContext);
    }

    /**
     * Arguments run in reverse of the field order: social context, count, then text.
     */
    public CommentPrompt(SocialContextInfoIntf socialContextInfoIntf, Integer num, String str) {
        super("XDTCommentPrompt");
        this.text = str;
        this.count = num;
        this.socialContext = socialContextInfoIntf;
    }
}
