/*
 * Immutable badge state holding an optional style, width, height and label, plus an item list.
 * equals compares every field and hashCode mixes them in the same order. getWidth reads the width
 * out of a state holder.
 */
package app.ui;

import java.util.List;

import X.ARP;
import X.C4S;

public final class ShoppingBadgeState {
    public final List items;
    public final String label;
    public final Integer height;
    public final MetaAiInfo style;
    public final Integer width;

    public ShoppingBadgeState(MetaAiInfo style, Integer width, Integer height, String label, List items) {
        this.width = width;
        this.style = style;
        this.height = height;
        this.label = label;
        this.items = items;
    }

    public static Integer getWidth(ARP state) {
        // The held value must be a ShoppingBadgeState, or the cast throws ClassCastException.
        return ((ShoppingBadgeState) state.getValue()).width;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingBadgeState)) {
            return false;
        }
        ShoppingBadgeState that = (ShoppingBadgeState) other;
        // items is compared with equals directly, so it must not be null; the other four fields go
        // through C4S.areEqual.
        return C4S.areEqual(this.width, that.width)
                && C4S.areEqual(this.style, that.style)
                && C4S.areEqual(this.height, that.height)
                && C4S.areEqual(this.label, that.label)
                && this.items.equals(that.items);
    }

    @Override
    public int hashCode() {
        int hash = ((MapUtils.hashWith(this.width, IntegerHashOne.keyOf(this.width)) * 31)
                + HashUtils3.hashNullable(this.style)) * 31;
        // A null height contributes 0, while width has no such guard and is always passed to
        // MapUtils.hashWith.
        hash = ((hash + (this.height == null ? 0 : MapUtils.hashWith(this.height, IntegerHashTwo.keyOf(this.height)))) * 31
                + HashUtils3.hashString(this.label)) * 31;
        return CollectionUtils4.combineList(this.items, hash);
    }
}
