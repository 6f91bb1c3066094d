/*
 * Immutable value holding a badge's city, home city, tint, rank, timestamp, a required list-like
 * state and two flags, with value-based equality over all eight fields. The no-argument
 * constructor builds an empty badge by delegating to the full constructor. hashCode folds the
 * fields in the same order equals checks them, so equal instances hash alike.
 */
package app.ui;

import com.dalnera.barcelona.local.data.CityBadgeModel;

public final class CityBadgeState {
    public final CityBadgeModel city;
    public final Integer rank;
    public final Long timestamp;
    public final boolean isVisible;
    public final CityBadgeModel homeCity;
    public final boolean isHighlighted;
    public final LinkSpec tint;
    public final ItemList2 state;

    /**
     * Every nullable field starts as null, the state list as the shared SubListableList.EMPTY, and
     * both flags as false.
     */
    public CityBadgeState() {
        this(null, null, null, null, null, SubListableList.EMPTY, false, false);
    }

    /**
     * Parameter order differs from field order: the two flags come last, after state.
     */
    public CityBadgeState(CityBadgeModel city, CityBadgeModel homeCity, LinkSpec tint, Integer rank, Long timestamp, ItemList2 state, boolean isVisible, boolean isHighlighted) {
        // equals calls state.equals directly, so state is the one field passed through a
        // precondition check before it is stored.
        Preconditions.requireNonNullArgument(state);

        this.city = city;
        this.rank = rank;
        this.timestamp = timestamp;
        this.isVisible = isVisible;
        this.homeCity = homeCity;
        this.isHighlighted = isHighlighted;
        this.tint = tint;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CityBadgeState) {
            CityBadgeState cityBadge = (CityBadgeState) obj;
            // The flags are compared with ==. Every other field except state goes through
            // areEqual.
            if (Preconditions.areEqual(this.city, cityBadge.city) && Preconditions.areEqual(this.rank, cityBadge.rank) && Preconditions.areEqual(this.timestamp, cityBadge.timestamp) && this.isVisible == cityBadge.isVisible && Preconditions.areEqual(this.homeCity, cityBadge.homeCity) && this.isHighlighted == cityBadge.isHighlighted && Preconditions.areEqual(this.tint, cityBadge.tint) && this.state.equals(cityBadge.state)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int baseHash = ((HashUtils3.hashOrZero(this.city) * 31 + HashUtils3.hashOrZero(this.rank)) * 31 + HashUtils3.hashOrZero(this.timestamp)) * 31;
        int homeCityHash = (HashUtils3.combineBoolean(this.isVisible, baseHash) + HashUtils3.hashOrZero(this.homeCity)) * 31;
        int tintHash = (HashUtils3.combineBoolean(this.isHighlighted, homeCityHash) + HashUtils3.hashSpec(this.tint)) * 31;
        return CollectionUtils4.combineHashLast(this.state, tintHash);
    }
}
