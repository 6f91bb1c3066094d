/*
 * A comparator whose compare and key both return ChangeResult.DEFAULT for any arguments.
 */
package app.ui;

public final class ConstantComparator implements KeyedComparator {
    @Override
    public final ChangeResult compare(Object obj, Object obj2) {
        return ChangeResult.DEFAULT;
    }

    @Override
    public final ChangeResult key(Object obj) {
        return ChangeResult.DEFAULT;
    }
}
