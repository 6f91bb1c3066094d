/*
 * A value stream that can derive another ValueStream from three arguments.
 */
package app.ui;

public interface DerivedSource extends ValueStream {
    ValueStream derive(Integer num, CoroutineScope5 coroutineScope5, int i);
}
