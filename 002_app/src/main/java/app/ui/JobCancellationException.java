package app.ui;

import java.util.concurrent.CancellationException;

/**
 * CancellationException that carries an Emitter in a mutable job field.
 */
public final class JobCancellationException extends CancellationException {
    public Emitter job;
}
