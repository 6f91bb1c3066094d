/*
 * ContentItem for a media preview with no accessors of its own; it keeps a shared factory
 * instance.
 */
package app.ui;

public final class MediaPreviewState extends ContentItem {
    public static final MediaPreviewStateFactory INSTANCE = new MediaPreviewStateFactory(0);

    public MediaPreviewState(ConfigKey configKey, TreeNode node) {
        super(configKey, node);
    }
}
