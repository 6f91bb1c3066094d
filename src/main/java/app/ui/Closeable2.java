/*
 * One close method with no arguments or result, and no checked exceptions.
 */
package app.ui;

public interface Closeable2 {
    void close();
}
