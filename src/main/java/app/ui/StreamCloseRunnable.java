package app.ui;

import java.io.InputStream;

// Closes a stream, ignoring any failure.
public final class StreamCloseRunnable implements Runnable {
    public final InputStream stream;

    public StreamCloseRunnable(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public final void run() {
        try {
            // Catching Throwable swallows errors and runtime exceptions too, not only IOException.
            this.stream.close();
        } catch (Throwable t) {
            // Close failures are ignored.
        }
    }
}
