/*
 * Read-only listing model: caption, footer, hint, label and status text, primary and secondary
 * image actions, media block, layout, key and an availability flag.
 */
package app.ui;

public interface ListingInfo extends GraphQLModelInterface {
    String getCaption();

    boolean isAvailable();

    String getFooter();

    ImageLoadInfo getPrimaryAction();

    String getHint();

    String getKey();

    MediaBlock getMedia();

    String getLabel();

    LayoutSpec getLayout();

    ImageLoadInfo getSecondaryAction();

    String getStatus();
}
