/*
 * Callback contract for events on bound views. Many calls take a BoundView and an item, some of
 * them with one typed value, while others cover attaching an Author3, rendering, setup, focus,
 * tagging, release and commits that carry a time. Every method returns void and has no default
 * body, so implementers must supply all of them.
 */
package app.ui;

import java.util.List;

public interface ViewEventSink {
    void onAttach(Author3 author);

    void onBindInt(BoundView view, Object item, int value);

    void onBindIndex(BoundView view, Object item, int index);

    void onBindList(BoundView view, Object item, List values);

    void onTag(String tag, Object item);

    void onBind(BoundView view, Object item);

    void onBindString(BoundView view, Object item, String value);

    void onBindLabel(BoundView view, Object item, String label);

    void onBindName(BoundView view, Object item, String name);

    void onFocus(FocusTarget target);

    void onRelease(Object item);

    /**
     * The three booleans after the int flags are distinguished only by position, so callers must
     * pass them in the declared order.
     */
    void onRender(Author3 author, String name, float scale, int flags, boolean first, boolean second, boolean third);

    void onSetup(SetupInfo setup);

    void onUnbind(BoundView view, Object item);

    void onEvent(BoundView view, Object item, String name, String value, int start, int end);

    /**
     * The two trailing booleans, like those in onRender, are distinguished only by position.
     */
    void onCommit(BoundView view, Object item, String name, long time, boolean first, boolean second);

    void onCommitAll(Object item, String name, String value, int count, long time, boolean flag);
}
