/*
 * A single method that builds a TextureMatrix from seven ints and a flag.
 */
package app.ui;

public interface ComponentFactory4 {
    TextureMatrix create(int first, int second, int third, int fourth, int fifth, int sixth, int seventh, boolean flag);
}
