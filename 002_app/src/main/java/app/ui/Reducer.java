/*
 * Single-method contract that takes a Consumer2 and an object and returns an object.
 */
package app.ui;

public interface Reducer {
    Object reduce(Consumer2 consumer2, Object obj);
}
