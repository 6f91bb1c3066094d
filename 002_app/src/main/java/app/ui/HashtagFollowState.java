/*
 * Mutable pairing of a linked account with its hashtag follow info.
 */
package app.ui;

import com.dalnera.api.schemas.MediaFollowHashtagInfo;

/** Hashtag follow state. */
public final class HashtagFollowState {
    public LinkedAccount account;
    public MediaFollowHashtagInfo info;
}
