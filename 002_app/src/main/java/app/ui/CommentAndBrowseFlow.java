/*
 * Shared INSTANCE of the config for reels_comment_and_browse, built entirely from fixed
 * AbstractAssetConfig constructor arguments.
 */
package app.ui;

public final class CommentAndBrowseFlow extends AbstractAssetConfig {
    public static final CommentAndBrowseFlow INSTANCE = new CommentAndBrowseFlow();

    public CommentAndBrowseFlow() {
        super(
            "reels_comment_and_browse",
            _4eN.A00,
            EmptySet2.INSTANCE,
            AbstractAssetConfig.pairLongIdSet(),
            54
        );
    }
}
