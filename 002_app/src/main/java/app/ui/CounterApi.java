/*
 * Declares six counter updates over ThreadApi, each returning a ThreadModel2; setCountFor pairs a
 * count with a string.
 */
package app.ui;

public interface CounterApi extends ThreadApi {
    ThreadModel2 setCountFor(String str, int i);

    ThreadModel2 resetCount();

    ThreadModel2 setCount(int i);

    ThreadModel2 incrementCount(int i);

    ThreadModel2 setCountTimestamp(long j);

    ThreadModel2 clearCounts();
}
