/*
 * Flattens a BarcelonaItem into a three-entry list: its rank, one label, icon URL and color list
 * per tag sticker, and one ten-entry list per highlighter snapshot, or null when the highlighter
 * or its snapshot list is null. Each snapshot entry ends with a list holding four strings per
 * reaction element.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import X._232;

public abstract class ContentPayloadBuilder {
    public static final List toPayload(BarcelonaItem barcelonaItem) {
        Integer rank = barcelonaItem.getRank();
        List tags = barcelonaItem.getTags();
        // A null tag list is replaced by _232.A00 so the loop below runs without a null check.
        if (tags == null) {
            tags = _232.A00;
        }
        AbstractCollection copyToCollection = ComposerHelpers.copyToCollection(tags);
        Iterator it = tags.iterator();
        while (it.hasNext()) {
            ReactionSticker reactionSticker = (ReactionSticker) it.next();
            copyToCollection.add(ListFactory3.listOf3(reactionSticker.getLabel(), reactionSticker.getIconUrl(), reactionSticker.getColor()));
        }
        HighlighterReactionList highlighter = barcelonaItem.getHighlighter();
        List snapshots;
        AbstractCollection copyToCollection2;
        // The assignment inside the condition reads snapshots only after the highlighter is known
        // to be non-null.
        if (highlighter != null && (snapshots = highlighter.getSnapshots()) != null) {
            copyToCollection2 = ComposerHelpers.copyToCollection(snapshots);
            Iterator it2 = snapshots.iterator();
            while (it2.hasNext()) {
                CaptionHighlightModel captionHighlightModel = (CaptionHighlightModel) it2.next();
                String key = captionHighlightModel.getKey();
                Boolean enabled = captionHighlightModel.getEnabled();
                Integer startIndex = captionHighlightModel.getStartIndex();
                Integer endIndex = captionHighlightModel.getEndIndex();
                String label = captionHighlightModel.getLabel();
                String description = captionHighlightModel.getDescription();
                String iconUrl = captionHighlightModel.getIconUrl();
                String color = captionHighlightModel.getColor();
                String altColor = captionHighlightModel.getAltColor();
                List elements = captionHighlightModel.getElements();
                if (elements == null) {
                    elements = _232.A00;
                }
                AbstractCollection copyToCollection3 = ComposerHelpers.copyToCollection(elements);
                Iterator it3 = elements.iterator();
                while (it3.hasNext()) {
                    // A fresh array per element is needed because Arrays.asList is backed by it;
                    // reusing one array would make every added list show the last element's
                    // fields.
                    String[] fields = new String[4];
                    ReactionElement reactionElement = (ReactionElement) it3.next();
                    // Only the type is transformed, through BooleanUtils.toUpperCase; label, icon
                    // URL and color are copied as returned.
                    fields[0] = BooleanUtils.toUpperCase(reactionElement.getType());
                    fields[1] = reactionElement.getLabel();
                    fields[2] = reactionElement.getIconUrl();
                    fields[3] = reactionElement.getColor();
                    copyToCollection3.add(Arrays.asList(fields));
                }
                // The order here is the payload order: key, enabled, start, end, label,
                // description, icon URL, color, alt color, then the element lists.
                copyToCollection2.add(Arrays.asList(new Object[]{key, enabled, startIndex, endIndex, label, description, iconUrl, color, altColor, copyToCollection3}));
            }
        } else {
            copyToCollection2 = null;
        }
        return Arrays.asList(new Object[]{rank, copyToCollection, copyToCollection2});
    }
}
