/*
 * Singleton media type registered with code 21 and name REEL_LINK.
 */
package app.ui;

public final class ReelLinkTag extends MediaType9 {
    public static final ReelLinkTag INSTANCE = new ReelLinkTag();

    public ReelLinkTag() {
        super(21, "REEL_LINK");
    }
}
