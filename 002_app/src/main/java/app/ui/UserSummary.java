/*
 * Read-only user summary with avatar URL, ids, name, counts and linked account, plus a transform
 * taking a ModelTransformer.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public interface UserSummary {
    ImageUrl getAvatarUrl();

    Integer getFollowerCount();

    String getId();

    LinkedAccount getLinkedAccount();

    String getName();

    Integer getPostCount();

    String getUserId();

    Object transform(ModelTransformer transformer);
}
