/*
 * Turns a content bundle's media section into a FusedComparisonSectionContent. Each media item
 * becomes a column built as an ImageSpec2, and its index is recorded. Each pending link row with a
 * non-empty label then becomes a row holding one cell per recorded index. The section's count and
 * hasMore flag are copied across unchanged as the label column index and the pin flag. Null is
 * returned when the content is not a bundle, when the registry or media section is missing, or
 * when no columns result.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/** Resolves the media section of a content bundle into a comparison section. */
public final class MediaSectionBuilder implements Resolver3 {

    public MediaSectionBuilder() {}

    @Override
    public final BlockResult resolve(BlockInput input) {
        Preconditions.requireNonNull(input);
        BlockContent contentR = input.content;
        ContentBundle bundle;
        if (contentR instanceof ContentBundle
                && (bundle = (ContentBundle) contentR).registry != null) {
            PagedItemsState section = bundle.registry.getMediaSection();
            if (section != null) {
                ArrayList colCells = CollectionUtils4.newList();
                AbstractCollection presentCols = CollectionUtils4.newList();
                List mediaList = section.getItems();
                int colIndex = 0;
                // A null item list is treated as empty, which leaves no columns and so makes the
                // method return null.
                for (Object colHolder : mediaList == null ? EmptyList2.EMPTY : mediaList) {
                    int nextColIndex = colIndex + 1;
                    // The index starts at 0 and only grows by one per item, so it can turn
                    // negative only through int overflow; that path runs the overflow check and
                    // throws.
                    if (colIndex < 0) {
                        ThrowHelper.checkOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    MediaItem3 item = ((MediaItemHolder) colHolder).getMediaItem();
                    String itemIdStr = item.getId();
                    String nameStr = item.getName();
                    String videoUriStr = item.getMimeType();
                    String previewUrl = item.getPreviewUrl();
                    AssetLink asset = item.getAsset();
                    String url = asset != null ? asset.getUrl() : null;
                    String titleStr = item.getAltText();
                    String captionStr = item.getCaption();
                    UriHolder uriHolder = item.getUriHolder();
                    // The URI holder is fetched twice, and each result is null-checked on its own,
                    // so valueUri and uri are null independently when no holder exists.
                    String valueStr = uriHolder != null ? uriHolder.getValue() : null;
                    UriHolder uriHolder2 = item.getUriHolder();
                    String uriStr = uriHolder2 != null ? uriHolder2.getUri() : null;
                    String descriptionStr = item.getDescription();
                    CollectionUtils4.validateRow(itemIdStr, nameStr, videoUriStr);
                    ImageSpec2 spec = new ImageSpec2();
                    spec.id = itemIdStr;
                    spec.name = nameStr;
                    spec.mimeType = videoUriStr;
                    spec.previewUrl = previewUrl;
                    spec.assetUrl = url;
                    spec.altText = titleStr;
                    spec.caption = captionStr;
                    spec.valueUri = valueStr;
                    spec.uri = uriStr;
                    spec.description = descriptionStr;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    colCells.add(spec);
                    // The index of every column is recorded here; later each row is sized by
                    // walking these indices, so three items give indices 0, 1 and 2.
                    ComposeUtils.recordIndex(presentCols, colIndex);
                    colIndex = nextColIndex;
                }
                // With no media items, null is returned even if pending rows exist.
                if (colCells.isEmpty()) {
                    return null;
                }
                List pendingItems = section.getPendingItems();
                List opRows = pendingItems == null ? EmptyList2.EMPTY : pendingItems;
                ArrayList result = CollectionUtils4.newList();
                for (LinkHolder2 otherRow : (List<LinkHolder2>) opRows) {
                    LinkBlock linkBlock = otherRow.getLinkBlock();
                    String labelStr = linkBlock.getLabel();
                    // Rows whose label is null or empty are dropped entirely, so the result can
                    // hold fewer rows than there are pending items.
                    if (labelStr != null && labelStr.length() > 0) {
                        List catSetHolder = linkBlock.getItems();
                        if (catSetHolder == null) {
                            catSetHolder = EmptyList2.EMPTY;
                        }
                        // one value per present column, empty where the row has none
                        ArrayList opCols = ListFactory2.newArrayList(presentCols);
                        Iterator opColIt = presentCols.iterator();
                        while (opColIt.hasNext()) {
                            // Each cell is looked up at the next recorded column index; a null
                            // from getOrNull becomes "". A row whose items are [a, b] under three
                            // columns therefore comes out as a, b, "" when getOrNull yields null
                            // for index 2.
                            Object colHolder2 = ListUtils4.getOrNull(catSetHolder, ComposerHelpers.advance(opColIt));
                            if (colHolder2 == null) {
                                colHolder2 = "";
                            }
                            opCols.add(colHolder2);
                        }
                        LinkModel2 linkmd = new LinkModel2();
                        linkmd.label = labelStr;
                        linkmd.items = opCols;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        result.add(linkmd);
                    }
                }
                // The count and hasMore values are stored as labelColumnIndex and pinLabelColumn
                // exactly as the section reports them.
                int pendingCount2 = section.getCount();
                boolean navigateOut = section.hasMore();
                FusedComparisonSectionContent resultContent = new FusedComparisonSectionContent();
                resultContent.columns = colCells;
                resultContent.rows = result;
                resultContent.labelColumnIndex = pendingCount2;
                resultContent.pinLabelColumn = navigateOut;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The content goes in the fifth slot of BlockResult; the other four slots are
                // null.
                return new BlockResult(null, null, null, null, resultContent);
            }
        }
        return null;
    }

    /**
     * Assigns nothing, so it behaves the same as the no-argument constructor.
     */
    public MediaSectionBuilder(int i) {}
}
