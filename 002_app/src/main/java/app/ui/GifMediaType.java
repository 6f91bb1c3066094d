/*
 * Shared MediaType9 instance built with the fixed arguments 42 and "GIF".
 */
package app.ui;

public final class GifMediaType extends MediaType9 {
    public static final GifMediaType instance = new GifMediaType();

    public GifMediaType() {
        super(42, "GIF");
    }
}
