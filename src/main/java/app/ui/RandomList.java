/*
 * List with fast indexed access and a slice starting at an index.
 */
package app.ui;

import java.util.List;
import java.util.RandomAccess;

public interface RandomList<E> extends List<E>, RandomAccess {
    RandomList slice(int fromIndex);
}
