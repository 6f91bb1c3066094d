/*
 * Holder whose final fields pair a group config and an item type with a list of items, all set
 * once.
 */
package app.ui;

import java.util.List;

public final class ItemGroup2 {
    public final GroupConfig config;
    public final List items;
    public final ItemType type;

    public ItemGroup2(GroupConfig groupConfig, ItemType itemType, List list) {
        this.type = itemType;
        this.config = groupConfig;
        this.items = list;
    }
}
