/*
 * Groups a Compose MutableState with a source reference and a listener reference.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class ThreadComposeState {
    public MutableState mutableState;
    public FlagHolder9 source;
    public SessionHolder7 listener;
}
