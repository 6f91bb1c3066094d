/*
 * Lets a sequence handle take itself, as LimitedSequence does by returning itself or a tighter
 * cap.
 */
package app.ui;

public interface TakeableSequence extends CollectionIterable {
    CollectionIterable take(int i);
}
