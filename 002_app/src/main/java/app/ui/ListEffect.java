/*
 * Holds an amount, a name, a tag and a raw List of items. equals compares the amount by
 * Float.compare and the name and items through Preconditions.areEqual, leaving the tag out.
 * hashCode folds the amount, name and list in that order, using exactly the fields that equals
 * compares.
 */
package app.ui;

import java.util.List;

public final class ListEffect implements AmountEffect, Tagged {
    public float amount;
    public String name;
    public String tag;
    public List items;

    public ListEffect() {
    }

    @Override
    public float getAmount() {
        return this.amount;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListEffect)) {
            return false;
        }
        ListEffect listEffect = (ListEffect) obj;
        if (Float.compare(this.amount, listEffect.amount) != 0 || !Preconditions.areEqual(this.name, listEffect.name) || !Preconditions.areEqual(this.items, listEffect.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = FloatHashes.hashFloat(this.amount);
        return ComposerUtils.hashObject(this.items, ValueHashes.hashString(this.name, hashCode));
    }
}
