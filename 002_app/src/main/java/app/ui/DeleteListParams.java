/*
 * Mutable holder for two flags, an item list, a name, an Integer kind and a DeleteListMode. equals
 * and hashCode cover all six fields. The no-argument constructor sets defaults, while the factory
 * checks its inputs and fills an instance whose fields are otherwise left unset.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class DeleteListParams {
    public boolean selected;
    public ItemList2 items;
    public String name;
    public boolean hidden;
    public Integer kind;
    public DeleteListMode type;

    /**
     * Defaults: both flags false, the EMPTY item list, an empty name, IntConstants.DEFAULT and
     * DeleteListMode.NONE.
     */
    public DeleteListParams() {
        ChartDataEmptyState emptyItems = ChartDataEmptyState.EMPTY;
        Integer defaultKind = IntConstants.DEFAULT;
        DeleteListMode defaultType = DeleteListMode.NONE;
        this.selected = false;
        this.items = emptyItems;
        this.name = "";
        this.hidden = false;
        this.kind = defaultKind;
        this.type = defaultType;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteListParams)) {
            return false;
        }
        DeleteListParams b = (DeleteListParams) obj;
        // Two instances are equal only when all six fields match.
        if (this.selected != b.selected || !NullChecks.areEqual(this.items, b.items) || !NullChecks.areEqual(this.name, b.name) || this.hidden != b.hidden || this.kind != b.kind || this.type != b.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int selectedHash = MapUtils.hashBoolean(this.selected);
        int itemsHash = ComposerUtils.hashWith(this.items, selectedHash);
        int nameHash = ChangeTracker.hashString(this.name, itemsHash);
        int hiddenHash = ChangeTracker.hashBooleanAt(this.hidden, nameHash);
        int kindValue = this.kind.intValue();
        // The kind adds a name and its int value to the hash: 1 gives
        // DELETE_LIST_WITH_ONE_PROFILE, 2 gives NONE, and any other value gives
        // DELETE_LIST_WITH_ONE_TOPIC.
        int kindHash = ChangeTracker.hashEnumName(kindValue != 1 ? kindValue != 2 ? "DELETE_LIST_WITH_ONE_TOPIC" : "NONE"
                : "DELETE_LIST_WITH_ONE_PROFILE", kindValue, hiddenHash);
        return ComposerUtils.hashObject(this.type, kindHash);
    }

    /**
     * Checks the list, name, kind and mode with NullChecks before filling a new instance. The mode
     * comes first in the parameters, and the two booleans come last, as selected then hidden.
     */
    public static final DeleteListParams of(DeleteListMode type2, Integer deleteListMode, String str, ItemList2 processList, boolean z, boolean z2) {
        NullChecks.requireNonNullValue(processList);
        NullChecks.requireNonNullString(str);
        NullChecks.requireNonNullInt(deleteListMode);
        NullChecks.requireNonNullMode(type2);
        DeleteListParams deleteListParams = new DeleteListParams(0);
        deleteListParams.selected = z;
        deleteListParams.items = processList;
        deleteListParams.name = str;
        deleteListParams.hidden = z2;
        deleteListParams.kind = deleteListMode;
        deleteListParams.type = type2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return deleteListParams;
    }

    // Leaves the fields unset; used by the factory method, which fills them in.
    public DeleteListParams(int unused) {}
}
