/*
 * Singleton media type registered with code 19 and name REEL.
 */
package app.ui;

public final class ReelTag extends MediaType9 {
    public static final ReelTag INSTANCE = new ReelTag();

    public ReelTag() {
        super(19, "REEL");
    }
}
