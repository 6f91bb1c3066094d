/*
 * A DelegatingOverlay that adds one mutable field holding its OutputTarget.
 */
package app.ui;

public final class OutputSinkHolder extends DelegatingOverlay {
    public OutputTarget outputSink;
}
