/*
 * Value object pairing an item list with a flag, and equal whenever both fields are equal. The
 * no-argument constructor uses ChartDataEmptyState.EMPTY and false.
 */
package app.ui;

public final class ScopeConfig {
    public final ItemList2 scope;
    public final boolean enabled;

    public ScopeConfig() {
        this(ChartDataEmptyState.EMPTY, false);
    }

    public ScopeConfig(ItemList2 itemList, boolean z) {
        // The list is checked before it is stored, and equals and hashCode dereference it without
        // further checks.
        ParamChecks.checkIndex(itemList, 0);
        this.scope = itemList;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScopeConfig) {
                ScopeConfig scopeConfig = (ScopeConfig) obj;
                if (this.scope.equals(scopeConfig.scope) && this.enabled == scopeConfig.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, as scope.hashCode() * 31 + Boolean.hashCode(enabled), so
        // configs that are equal hash alike.
        return Boolean.hashCode(this.enabled) + (this.scope.hashCode() * 31);
    }
}
