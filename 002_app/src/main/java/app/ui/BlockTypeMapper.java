/*
 * Maps content events to integer block-type codes, and raw type numbers to vertical padding.
 * blockTypeOf classifies an AttachmentEvent by its runtime subtype, looking inside Image events at
 * their kind string and inside Video events at their single item. toPadding reads theme spacings
 * for type numbers 0, 1, 2, 3 and 7, uses 16 on both sides for any other number, and returns a new
 * BlockPadding on each call.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class BlockTypeMapper {
    /** Returns the top and bottom spacing for a block type. */
    public static final BlockPadding toPadding(final MarkdownTheme markdownTheme, Integer num) {
        // Unboxing means a null num throws NullPointerException before any theme value is read.
        int blockType = num.intValue();
        float bottom;
        BlockPadding padding;
        float top;
        // Types 0, 2 and 3 all get zero top spacing and the theme's between-blocks spacing below,
        // while type 1 uses the text spacings.
        if (blockType != 0) {
            if (blockType == 1) {
                top = markdownTheme.textTopSpacing;
                bottom = markdownTheme.textBottomSpacing;
            } else if (blockType != 2 && blockType != 3) {
                if (blockType != 7) {
                    // Any unlisted number lands here: for example, 5 gives top 16 and bottom 16,
                    // and the method returns early instead of reaching the shared construction
                    // below.
                    bottom = 16.0F;
                    padding = new BlockPadding();
                    padding.top = 16.0F;
                    padding.bottom = bottom;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return padding;
                }
                // Type 7 uses the thematic-break spacing on both sides, so its padding is
                // symmetric.
                bottom = markdownTheme.thematicBreakVerticalSpacing;
                top = bottom;
            } else {
                top = 0.0F;
                bottom = markdownTheme.betweenBlocksSpacing;
            }
        } else {
            top = 0.0F;
            bottom = markdownTheme.betweenBlocksSpacing;
        }
        padding = new BlockPadding();
        padding.top = top;
        padding.bottom = bottom;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return padding;
    }

    /**
     * The instanceof tests run in order and the first match decides; PullQuote and Warning share
     * TYPE_CALLOUT at the end of their block.
     */
    public static final Integer blockTypeOf(AttachmentEvent attachmentEvent) {
        Preconditions.requireNonNull(attachmentEvent);
        if (!(attachmentEvent instanceof AttachmentEvent.Video)) {
            if (attachmentEvent instanceof AttachmentEvent.Text) {
                return Constants2.TYPE_DEFAULT;
            }
            if (attachmentEvent instanceof AttachmentEvent.List) {
                return Constants2.TYPE_LIST;
            }
            if (!(attachmentEvent instanceof AttachmentEvent.PullQuote) && !(attachmentEvent instanceof AttachmentEvent.Warning)) {
                if (attachmentEvent instanceof CodeSnippet) {
                    return Constants2.TYPE_CODE;
                }
                if (attachmentEvent instanceof AttachmentEvent.Quote) {
                    return Constants2.TYPE_QUOTE;
                }
                if (attachmentEvent instanceof AttachmentEvent.Heading) {
                    return Constants2.TYPE_HEADING;
                }
                // Divider is matched by equality with its shared INSTANCE rather than by type.
                if (attachmentEvent.equals(AttachmentEvent.Divider.INSTANCE)) {
                    return Constants2.TYPE_DIVIDER;
                }
                // An event of any other subtype reaching this point throws the error built by
                // unsupportedError.
                if (!(attachmentEvent instanceof AttachmentEvent.Image)) {
                    throw CollectionUtils4.unsupportedError();
                }
                // A null kind makes this string switch throw NullPointerException; file-link and
                // image-group kinds share TYPE_FILE_LINK, and unknown kinds give TYPE_UNKNOWN
                // instead of failing.
                switch (((AttachmentEvent.Image) attachmentEvent).kind) {
                    case "hatch.file_link":
                        return Constants2.TYPE_FILE_LINK;
                    case "hatch.image_group":
                        return Constants2.TYPE_FILE_LINK;
                    case "hatch.math.block":
                        return Constants2.TYPE_MATH;
                    case "hatch.mermaid":
                        return Constants2.TYPE_MERMAID;
                    case "hatch.sources":
                        return Constants2.TYPE_SOURCES;
                    default:
                        return Constants2.TYPE_UNKNOWN;
                }
            }
            return Constants2.TYPE_CALLOUT;
        }
        AttachmentItem item = (AttachmentItem) ListUtils4.single(((AttachmentEvent.Video) attachmentEvent).items);
        // The literal is the receiver of equals, so a null kind just fails the test; an image item
        // or a matching file link yields TYPE_FILE_LINK, and anything else yields TYPE_NONE.
        if (!(item instanceof AttachmentItem.Image) && (!(item instanceof AttachmentItem.FileLink) || !"hatch.file_link".equals(((AttachmentItem.FileLink) item).kind))) {
            return Constants2.TYPE_NONE;
        }
        return Constants2.TYPE_FILE_LINK;
    }
}
