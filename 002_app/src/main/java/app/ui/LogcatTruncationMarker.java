/*
 * Holds the encoded bytes of a newline-wrapped notice that a log capture was cut short by a size
 * or time limit.
 */
package app.ui;

public abstract class LogcatTruncationMarker {
    public static final byte[] TRUNCATION_MARKER_BYTES = Encodings.toBytes("\n[Logcat capture truncated: size or time limit reached]\n");
}
