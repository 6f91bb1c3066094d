/*
 * Turns an object into a byte array.
 */
package app.ui;

public interface ByteSerializer {
    byte[] serialize(Object obj);
}
