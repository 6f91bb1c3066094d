/*
 * Posts a ViewPostAction for the panel and content onto the panel view's message queue instead of
 * running it right away.
 */
package app.ui;

public final class ViewPoster implements Runnable {
    public final ViewPost content;
    public final PanelView parent;

    public ViewPoster(PanelView view, ViewPost container) {
        parent = view;
        content = container;
    }

    @Override
    public final void run() {
		parent.post(new ViewPostAction(parent, content));
    }
}
