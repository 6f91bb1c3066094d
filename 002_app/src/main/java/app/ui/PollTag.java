/*
 * Singleton media type registered with code 35 and name POLL.
 */
package app.ui;

public final class PollTag extends MediaType9 {
    public static final PollTag INSTANCE = new PollTag();

    public PollTag() {
        super(35, "POLL");
    }
}
