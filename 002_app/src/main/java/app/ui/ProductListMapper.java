/*
 * Turns an HScrollSectionContent into an AttachmentInput whose CardList holds one keyed card per
 * block that some factory can render. A first pass keys every block by its index. A product card
 * with an id is instead keyed by that id and how often it appeared before, so moving other blocks
 * does not change its key. A second pass offers each block to the factories from config set 692
 * and keeps the first non-null session, looking up its key by the same block index. Other
 * descriptor types return null.
 */
package app.ui;

import android.content.Context;

import java.util.AbstractMap;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class ProductListMapper implements SessionFactory5 {
    public ProductListMapper() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 serviceContext, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        HashUtils3.validateInputs(context, serviceContext, descriptor, rendererContext);

        if (!(descriptor instanceof HScrollSectionContent)) {
            return null;
        }

        // The set is read once per call and tried in its iteration order for every block.
        Set<SessionFactory5> factories = ConfigKeys5.getConfigSet(692);

        HScrollSectionContent section = (HScrollSectionContent) descriptor;
        final List<BlockResult> blocks = section.items;
        Preconditions.requireNonNull(blocks);

        // Counts how many times each product id has been seen so far in this call.
        final AbstractMap<String, Integer> productKeyCounts = CollectionUtils4.newLinkedHashMap();
        List<String> keys = ListFactory2.newArrayList(blocks);
        int index = 0;
        // Every block gets a key, even one that no factory will render, so keys stay aligned with
        // block indices for the lookup in the second loop.
        for (BlockResult block : blocks) {
            int keyIndex = index;
            index++;
            // keyIndex is negative only after the int counter overflows, and that case throws
            // rather than building a bad key.
            if (keyIndex < 0) {
                ThrowHelper.unreachable();
                throw ExceptionFactory.createAndThrow();
            }

            ResourceDescriptor childDescriptor = block.descriptor;
            StringBuilder key;
            if (!(childDescriptor instanceof ProductItemCardSectionContent)) {
                // Non-product blocks are keyed by descriptor path and index; a path p at index 4
                // gives p_4.
                key = StringResolver2.builderFrom(childDescriptor.getPath())
                        .append("_")
                        .append(keyIndex);
            } else {
                ProductItemCardSectionContent productCard = (ProductItemCardSectionContent) childDescriptor;
                String productId = productCard.productId;
                if (StringUtils2.isNullOrEmpty(productId)) {
                    // A product card without an id falls back to an index key such as
                    // "product_item_card_position_3".
                    key = StringResolver2.builderFrom("product_item_card")
                            .append("_position_")
                            .append(keyIndex);
                } else {
                    // Repeated products are told apart by how often the id was seen before.
                    Number count = productKeyCounts.get(productId);
                    // occurrence is the number of earlier blocks with this id, and the stored
                    // count becomes one higher.
                    int occurrence = HashUtils3.unboxInt(count);
                    ViewUtils.putCount(productId, productKeyCounts, occurrence + 1);
                    // With occurrences 0 and 1, the id "ab" yields
                    // "product_item_card_product_2_ab_0" and "product_item_card_product_2_ab_1".
                    // The length prefix stops an id containing "_" from matching another id and
                    // occurrence pair.
                    key = ObjectHelpers.newStringBuilder()
                            .append("product_item_card_product_")
                            .append(productId.length())
                            .append("_")
                            .append(productId)
                            .append("_")
                            .append(occurrence);
                }
            }
            ViewUtils.addKey(key, keys);
        }

        List<KeyedComponent> cards = CollectionUtils4.newArrayList();
        int position = 0;
        for (BlockResult blockResultItem : blocks) {
            int itemIndex = position;
            position++;
            // Same overflow guard as in the key pass.
            if (itemIndex < 0) {
                ThrowHelper.unreachable();
                throw ExceptionFactory.createAndThrow();
            }

            for (SessionFactory5 factory : factories) {
                ResourceDescriptor childDescriptor = blockResultItem.descriptor;
                // The child context copies the parent's settings but takes count, position and
                // layout from the block. The parent's total is passed only when the block has a
                // count. Example: parent total 7 and block count 3 give the child total 7 and
                // count 3, while a block with no count gets a null total.
                Integer total = rendererContext.total;
                Integer itemTotal = null;
                if (blockResultItem.count != null) {
                    itemTotal = total;
                }

                ComponentInput childSession = factory.createSession(context, serviceContext, childDescriptor, new RendererContextInfo(
                        rendererContext.themeMode,
                        rendererContext.textType,
                        (Boolean) rendererContext.enabled,
                        itemTotal,
                        (Integer) blockResultItem.count,
                        (Integer) blockResultItem.position,
                        (String) rendererContext.keyPrefix,
                        (String) blockResultItem.layout,
                        rendererContext.level,
                        rendererContext.isExpanded,
                        rendererContext.isSelected,
                        rendererContext.isInline,
                        rendererContext.isCompact
                ));

                // A null session means this factory does not take the descriptor, so the next
                // factory is tried. If none matches, the block gets no card.
                if (childSession == null) {
                    continue;
                }

                // The key is read by block index rather than card count, so skipped blocks do not
                // shift the keys of later cards.
                String mappedKey = ObjectHelpers.getStringAt(keys, itemIndex);
                Preconditions.requireNonNull(mappedKey);

                KeyedComponent keyedComponent = new KeyedComponent();
                keyedComponent.key = mappedKey;
                keyedComponent.component = childSession;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                cards.add(keyedComponent);
                // Stops at the first match, so one block never yields two cards.
                break;
            }
        }

        // cards is in block order and can be shorter than blocks, or even empty.
        CardList cardList = new CardList();
        cardList.cards = cards;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        AttachmentInput holder = new AttachmentInput();
        holder.value = section;
        holder.cardList = cardList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * The int argument is ignored.
     */
    public ProductListMapper(int i) {}
}
