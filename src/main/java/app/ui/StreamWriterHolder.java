/*
 * Mutable pair of an executor and an output stream, both null until assigned.
 */
package app.ui;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class StreamWriterHolder {
    public Executor executor;
    public OutputStream outputStream;
}
