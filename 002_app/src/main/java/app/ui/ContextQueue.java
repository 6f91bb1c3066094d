/*
 * Holds an Android Context with a queue source, an untyped Map index and a Queue.
 */
package app.ui;

import android.content.Context;

import java.util.Queue;

public final class ContextQueue {
    public Context context;
    public QueueSource source;
    public java.util.Map index;
    public Queue queue;
}
