/*
 * Shared StickerType3 constant reached through INSTANCE; its constructor passes id 6 with the type
 * name shown.
 */
package app.ui;

public final class ThreadsPostStickerType extends StickerType3 {
    public static final ThreadsPostStickerType INSTANCE = new ThreadsPostStickerType();

    public ThreadsPostStickerType() {
        super(6, "THREADS_POST");
    }
}
