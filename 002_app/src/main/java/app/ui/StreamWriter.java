/*
 * Holds an int count, a DiHolder source, a Dispatcher11 sink and a DataOutputStream.
 */
package app.ui;

import java.io.DataOutputStream;

public final class StreamWriter {
    public int count;
    public DiHolder source;
    public Dispatcher11 sink;
    public DataOutputStream output;
}
