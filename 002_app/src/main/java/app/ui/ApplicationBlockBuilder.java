/*
 * Turns an item-list model found in a block's component registry into an ItemListBlock. resolve
 * walks the model's entries and drops any entry that has no title options, no indices, or an index
 * outside its attachment list. It converts each remaining entry into a ListItemSpec through
 * TextConverter. The block carries the list model's own title and subtitle and is returned only
 * when at least one entry survives. Every other path returns null, so a caller can try a different
 * builder.
 */
package app.ui;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ApplicationBlockBuilder implements Resolver3 {
    public Application application;

    @Override
    public final BlockResult resolve(BlockInput input) {
        Preconditions.requireNonNull(input);
        BlockContent content = input.content;
        if (content instanceof ContentBundle) {
            ComponentRegistry2 registry = ((ContentBundle) content).registry;
            if (registry != null) {
                ItemListModel6 listModel = registry.getItemListModel();
                if (listModel != null) {
                    Collection items = listModel.getItems();
                    ArrayList newCollection = CollectionUtils4.newCollection();

                    for (ItemListEntry entry : (Iterable<ItemListEntry>) items) {
                        ItemDetail detail = entry.getItemDetail();
                        OptionListHolder titleOptions = detail.getOptionList();
                        if (titleOptions == null) {
                            continue;
                        }

                        // Indices refer to positions in the entry's attachment list; an entry with
                        // none has nothing to point at and is skipped.
                        List indices = ListUtils4.asList(detail.getIndices());
                        if (indices.isEmpty()) {
                            continue;
                        }

                        // Entries pointing at a missing attachment are skipped
                        boolean valid = true;
                        if (!(indices instanceof Collection) || !indices.isEmpty()) {
                            Iterator iterator = indices.iterator();
                            while (iterator.hasNext()) {
                                Number number = (Number) iterator.next();
                                // The bound is checked for each index. With three attachments,
                                // indices 0 to 2 pass, while -1 or 3 marks the whole entry invalid
                                // and stops the scan at the first bad value.
                                int size = detail.getAttachments().size();
                                Preconditions.checkNonNullElement(number);
                                int intValue = number.intValue();
                                if (intValue < 0 || intValue >= size) {
                                    valid = false;
                                    break;
                                }
                            }
                        }
                        if (!valid) {
                            continue;
                        }

                        TextConverter converter = TextConverter.INSTANCE;
                        // Title, attachments, subtitle and extras all go through the same
                        // converter, so they share one rich-text format.
                        RichTextParams title = converter.convertToText(titleOptions);
                        Collection attachmentOptions = detail.getAttachments();
                        List attachments = ListFactory2.newArrayList(attachmentOptions);
                        for (ItemAttachment attachment : (Iterable<ItemAttachment>) attachmentOptions) {
                            attachments.add(converter.convertToText(attachment.getValue()));
                        }

                        OptionListHolder subtitleOption = detail.getSubtitleOption();
                        // A missing subtitle stays null in the spec rather than becoming empty
                        // text.
                        RichTextParams subtitle = subtitleOption != null ? converter.convertToText(subtitleOption) : null;

                        Collection extrasOptions = detail.getExtras();
                        List extras;
                        if (extrasOptions != null) {
                            extras = ListFactory2.newArrayList(extrasOptions);
                            for (ItemExtra extra : (Iterable<ItemExtra>) extrasOptions) {
                                extras.add(converter.convertToText(extra.getValue()));
                            }
                        } else {
                            // Missing extras become the shared empty list, so readers of the spec
                            // get an empty list rather than null.
                            extras = EmptyList2.INSTANCE;
                        }

                        ListItemSpec spec = new ListItemSpec();
                        spec.title = title;
                        spec.attachments = attachments;
                        spec.indices = indices;
                        spec.subtitle = subtitle;
                        spec.extras = extras;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        newCollection.add(spec);
                    }

                    // The block is only built when at least one entry passed the checks; a list
                    // whose entries are all invalid yields null, not an empty block.
                    if (!newCollection.isEmpty()) {
                        String title = listModel.getTitle();
                        String subtitle = listModel.getSubtitle();
                        ItemListBlock block = new ItemListBlock();
                        block.title = title;
                        block.subtitle = subtitle;
                        block.items = newCollection;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return new BlockResult(null, null, null, null, block);
                    }
                }
            }
        }
        return null;
    }
}
