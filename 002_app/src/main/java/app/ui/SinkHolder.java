/*
 * Abstract StateBase subtype that keeps the downstream Sink given at construction in the final
 * delegate field.
 */
package app.ui;

public abstract class SinkHolder extends StateBase {
    public final Sink delegate;

    public SinkHolder(Sink sink) {
        this.delegate = sink;
    }
}
