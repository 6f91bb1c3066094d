/*
 * Maps the IntTransform moves onto two abstract searches. apply and toEnd return a single step
 * forward or back. applyInverse and toStart return the first step only when a second step in the
 * same direction also exists, and -1 otherwise.
 */
package app.ui;

public abstract class AbstractSearchNavigator implements IntTransform {
    public abstract int findNext(int offset);

    public abstract int findPrevious(int offset);

    @Override
    public final int apply(int offset) {
        return findNext(offset);
    }

    @Override
    public final int applyInverse(int offset) {
        int next = findNext(offset);
        // If findNext(3) gives 7 but findNext(7) gives -1, the result is -1 even though 7 was
        // found.
        if (next == -1 || findNext(next) == -1) {
            return -1;
        }
        return next;
    }

    @Override
    public final int toStart(int offset) {
        int previous = findPrevious(offset);
        if (previous == -1 || findPrevious(previous) == -1) {
            return -1;
        }
        return previous;
    }

    @Override
    public final int toEnd(int offset) {
        return findPrevious(offset);
    }
}
