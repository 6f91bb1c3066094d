/*
 * Card media helpers: copying a CardSource's display fields into a new CardSpec, resolving an
 * image URL from a tree node with a wrapper fallback, and building a media/author key from an
 * underscore-separated message id.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import redex.$StoreFenceHelper;

public abstract class CardMediaUtils {
    /**
     * Anchored only at the start: it needs four non-empty, underscore-free segments joined by
     * underscores, and text after the fourth is ignored, so "p_t_m_a_x" gives mediaId m and
     * authorId a.
     */
    public static final RegexMatcher MEDIA_ID_PATTERN =
            new RegexMatcher("^(?<prefix>[^_]+)_(?<threadId>[^_]+)_(?<mediaId>[^_]+)_(?<authorId>[^_]+)");

    /**
     * Only these six fields are copied from the source.
     */
    public static final CardSpec toCardSpec(CardSource source) {
        CardSpec spec = new CardSpec();
        spec.index = source.index;
        spec.isDraft = source.isDraft;
        spec.isShared = source.isShared;
        spec.ratio = source.ratio;
        spec.isHidden = source.isHidden;
        spec.isLocked = source.isLocked;
        // Store fence so the populated fields are visible to other threads.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return spec;
    }

    public static final ImageUrl getImageUrl(ImageHolder4 imageHolder) {
        TreeNode4 node = imageHolder.node;

        TreeNode4 pictureNode = node.withFieldAt(-314709183);
        Preconditions.checkIndex(pictureNode, 0);
        String uriString = pictureNode.getStringObject(-2040450956);
        // A missing URI is treated as empty, so the length check below routes it to the wrapper
        // fallback.
        if (uriString == null) {
            uriString = "";
        }
        SimpleImageUrl typedUrl = new SimpleImageUrl(uriString);

        if (typedUrl.url.length() > 0) {
            return typedUrl;
        }

        // Fall back to the wrapped image when the direct URL is empty.
        TreeNode4 wrapperNode = node.withFieldAt(-1350142612);
        return ImageUrlFactory3.create(new GraphQLImageWrapper(wrapperNode));
    }

    public static final String buildMediaAuthorKey(String messageId) {
        Preconditions.checkIndex(messageId, 0);

        // Returns null instead of throwing when the id does not match or either group is absent;
        // the key comes from StringUtils.joinWith over mediaId, "_" and authorId.
        RegexMatch match = MEDIA_ID_PATTERN.match(messageId, 0);
        if (match == null) {
            return null;
        }

        NamedGroups groups = match.groups;
        GroupValue mediaGroup = RegexGroups.getGroup("mediaId", groups);
        if (mediaGroup == null) {
            return null;
        }
        String mediaId = mediaGroup.value;

        GroupValue authorGroup = RegexGroups.getGroup("authorId", groups);
        if (authorGroup == null) {
            return null;
        }
        String authorId = authorGroup.value;

        Preconditions.requireNotNull(authorId);
        return StringUtils.joinWith(mediaId, "_", authorId);
    }
}
