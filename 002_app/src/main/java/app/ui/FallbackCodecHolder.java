/*
 * Holds one shared DefaultCodecImpl, created at class load, as fallbackCodec.
 */
package app.ui;

public abstract class FallbackCodecHolder {
   public static final CloseableScope fallbackCodec = new DefaultCodecImpl();
}
