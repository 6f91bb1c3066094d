/*
 * Holds rows and a header, and both stay null after either constructor; the int constructor
 * ignores its argument.
 */
package app.ui;

import java.util.List;

public final class ListHolder7 extends EmptyHolder32 {
    public List rows;
    public HeaderModel header;

    public ListHolder7() {
        super(0);
    }

    public ListHolder7(int ignored) {
        super(0);
    }
}
