/*
 * Defers applying a list of updates to an inner frame: run hands the captured request, owner,
 * frame and list to the static WebsiteExecutionOwner.applyFrame, with a fixed 0 as the last
 * argument.
 */
package app.ui;

import java.util.List;

public final class FrameDispatchRunnable implements Runnable {
    public final WebsiteExecutionOwner owner;
    public final InnerFrame frame;
    public final List updates;
    public final FrameRequest request;

    public FrameDispatchRunnable(FrameRequest frameRequest, WebsiteExecutionOwner websiteExecutionOwner, InnerFrame innerFrame, List list) {
        this.owner = websiteExecutionOwner;
        this.frame = innerFrame;
        this.updates = list;
        this.request = frameRequest;
    }

    @Override
    public final void run() {
        WebsiteExecutionOwner websiteExecutionOwner = this.owner;
        InnerFrame innerFrame = this.frame;
        List list = this.updates;
        // Nothing here checks whether the request is still current; applyFrame receives it as it
        // is.
        WebsiteExecutionOwner.applyFrame(this.request, websiteExecutionOwner, innerFrame, list, 0);
    }
}
