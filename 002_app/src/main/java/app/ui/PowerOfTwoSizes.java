/*
 * Pairs a size provider, the default one when none is given, with a fixed list of eight candidate
 * sizes doubling from 1 to 128.
 */
package app.ui;

import java.util.ArrayList;

public final class PowerOfTwoSizes implements SizeSelector {
    public final SizeProvider provider;
    public final ArrayList sizes;

    public PowerOfTwoSizes() {
        this(SizeProvider.getDefault());
    }

    public PowerOfTwoSizes(SizeProvider sizeProvider) {
        this.provider = sizeProvider;
        this.sizes = ListFactory4.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
