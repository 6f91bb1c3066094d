package app.ui;

import android.content.Context;

/**
 * Mutable holder for a {@link Context} reference.
 */
public final class ContextHolder7 {

    /**
     * Starts null and stays null until a caller assigns it.
     */
    public Context context;
}
