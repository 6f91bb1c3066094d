/*
 * Event handler that hands every event map unchanged to its Pipeline and reports
 * "IGIABPixelHandlerRouter", the same name IabPixelRouterSecondary uses.
 */
package app.ui;

import java.util.Map;

public final class IabPixelRouterPrimary implements EventHandler {
    @Override
    public final String getName() {
        return "IGIABPixelHandlerRouter";
    }

    public IabPixelRouterPrimary(Pipeline pipeline) {
        this.router = pipeline;
    }

    public final Pipeline router;

    @Override
    public final void handleEvent(Map map) {
        this.router.route(map);
    }
}
