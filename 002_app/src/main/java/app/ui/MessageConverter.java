/*
 * Turns a message block whose content carries a share registry into a sharesheet result, or
 * returns null when the block does not qualify. The registry's text source supplies the items,
 * label, subtitle, footer and tracking id. Items are copied into ShareItem objects and filtered by
 * key and type. The result carries only the sharesheet content, with its other slots null.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MessageConverter implements Resolver3 {
    public MessageConverter() {
    }

    @Override
    public final BlockResult resolve(BlockInput blockContext) {
        Preconditions.checkIndex(blockContext, 0);
        InputContent webMessageContext = blockContext.content;
        ComponentRegistry2 sharedItem3 = null;
        if (webMessageContext instanceof ContentBundle) {
            sharedItem3 = ((ContentBundle) webMessageContext).registry;
        }
        // Content that is not a ContentBundle, or a bundle with no registry, ends in a null
        // result.
        if (sharedItem3 != null) {
            SharesheetTextSource registrySharedItem = sharedItem3.getTextSource();
            // A null text source, the fixed footer constant, or a label with the fixed prefix each
            // end in a null result.
            if ((registrySharedItem != null) && !"META_AI_THINK_HARD".equals(registrySharedItem.getFooter())) {
                String registryStringId = registrySharedItem.getLabel();
                if ((registryStringId == null) || !StringUtils2.startsWithFlag(registryStringId, "THINK_HARD", false)) {
                    AbstractCollection registryStringInput = registrySharedItem.getItems();
                    List converted;
                    // A null item collection yields an empty list, not null.
                    if (registryStringInput != null) {
                        ArrayList shareItems = ListFactory2.copyOf(registryStringInput);
                        // Copies each item's key, type and text; the key goes through checkIndex
                        // and the type must be non-null.
                        for (SharesheetItem sharesheetItem : (AbstractCollection<SharesheetItem>) registryStringInput) {
                            SharesheetItemData itemData = sharesheetItem.getData();
                            String key = itemData.getKey();
                            String type = itemData.getType();
                            String text = itemData.getText();
                            Preconditions.checkIndex(key, 0);
                            Preconditions.requireNonNullValue(type);
                            ShareItem shareItem = new ShareItem();
                            shareItem.key = key;
                            shareItem.type = type;
                            shareItem.text = text;
                            shareItems.add(shareItem);
                        }
                        ArrayList filtered = CollectionUtils4.newArrayList();
                        converted = filtered;
                        Iterator shareItemIterator = shareItems.iterator();
                        while (shareItemIterator.hasNext()) {
                            ShareItem mediaParamItem = (ShareItem) shareItemIterator.next();
                            // Items with a blank key are dropped before the type lookup.
                            if (!StringUtils2.isBlank(mediaParamItem.key)) {
                                // Unmatched type names fall back to UNKNOWN; CONTINUE items are left out.
                                ShareItemType itemType = null;
                                Iterator typeIterator = ShareItemType.entries.iterator();
                                while (typeIterator.hasNext()) {
                                    ShareItemType candidate = (ShareItemType) typeIterator.next();
                                    // Matching ignores case, so type "continue" maps to CONTINUE
                                    // and is dropped, while "foo" matches nothing, becomes UNKNOWN
                                    // and is kept.
                                    if (candidate.name().equalsIgnoreCase(mediaParamItem.type)) {
                                        itemType = candidate;
                                        break;
                                    }
                                }
                                if (itemType == null) {
                                    itemType = ShareItemType.UNKNOWN;
                                }
                                if (itemType != ShareItemType.CONTINUE) {
                                    filtered.add(mediaParamItem);
                                }
                            }
                        }
                    } else {
                        converted = EmptyList2.EMPTY;
                    }
                    String registryComponentId = registrySharedItem.getTrackingId();
                    if (registryComponentId != null) {
                        // An empty tracking id becomes null, so the result never holds an empty
                        // id.
                        if (registryComponentId.length() <= 0) {
                            registryComponentId = null;
                        }
                    } else {
                        registryComponentId = null;
                    }
                    // Only the fifth slot is filled; the label and footer are read again from the
                    // text source.
                    return new BlockResult(null, null, null, null,
                            new SharesheetContent(registryComponentId,
                                    registrySharedItem.getSubtitle(),
                                    registrySharedItem.getLabel(),
                                    registrySharedItem.getFooter(),
                                    converted));
                }
            }
        }
        return null;
    }

    /**
     * The int argument is ignored.
     */
    public MessageConverter(int i) {
    }
}
