/*
 * Callback contract that receives an EncodedImage together with an int.
 */
package app.ui;

public interface Handler2 {
    void handle(EncodedImage encodedImage, int i);
}
