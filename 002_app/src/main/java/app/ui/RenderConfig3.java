/*
 * Mutable bag of render settings: pixel sizes, a duration in milliseconds, a context and style and
 * listener holders. It has public fields and no logic.
 */
package app.ui;

import android.content.Context;

public final class RenderConfig3 {
    public int widthPx;
    public int heightPx;
    public int paddingPx;
    public int spacingPx;
    public long durationMs;
    public Context context;
    public StyleHolderA styleHolderA;
    public StyleHolderB styleHolderB;
    public ListenerRegistry13 listenerRegistry;
    public StyleHolderD styleHolderD;
    public StyleHolderE styleHolderE;
    public IntHolder7 intHolder;
}
