/*
 * The hash mixes label, key and the separator times 31 as seed; weight and items play no part.
 */
package app.ui;

import java.util.List;

public final class KeyedEntry4 {
    public double weight;
    public List items;
    public String label;
    public char separator;
    public String key;

    @Override
    public final int hashCode() {
        return CollectionUtils4.hashCombine(this.label, HashUtils3.hashWithSeed(this.key, this.separator * 31));
    }
}
