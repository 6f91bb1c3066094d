/*
 * Holds one SlideSource in a final field set at construction; no null check is made.
 */
package app.ui;

public final class SlideSourceWrapper {
    public final SlideSource source;

    public SlideSourceWrapper(SlideSource obj) {
        this.source = obj;
    }
}
