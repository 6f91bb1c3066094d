/*
 * Exception type that hands its message and cause straight to CodecResult.
 */
package app.ui;

public final class ChainedException2 extends CodecResult {
    public ChainedException2(String str, Throwable th) {
        super(str, th);
    }
}
