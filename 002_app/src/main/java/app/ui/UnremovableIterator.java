/*
 * Iterator base whose remove always throws from BinaryCodecUtils.unsupportedOperation; subclasses
 * provide hasNext and next.
 */
package app.ui;

import java.util.Iterator;

public abstract class UnremovableIterator implements Iterator {
    @Override
    @Deprecated
    public final void remove() {
        throw BinaryCodecUtils.unsupportedOperation();
    }
}
