/*
 * TagProvider that carries a single int fixed at construction.
 */
package app.ui;

public final class IntTagHolder implements TagProvider {
    public final int $t;

    public IntTagHolder(int i) {
        this.$t = i;
    }
}
