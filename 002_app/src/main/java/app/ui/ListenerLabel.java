/*
 * Pairs an ActionCallback with a label, both null until assigned; the int constructor ignores its
 * argument.
 */
package app.ui;

public final class ListenerLabel {
    public ActionCallback listener = null;
    public String label = null;

    public ListenerLabel() {
    }

    public ListenerLabel(int i) {
    }
}
