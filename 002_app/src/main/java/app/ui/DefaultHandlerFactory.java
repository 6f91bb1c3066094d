/*
 * Returns a new BasicBrowserHandler(0) for any context without reading it, and a new CommonUtils
 * set as its keys.
 */
package app.ui;

import java.util.Set;

public final class DefaultHandlerFactory implements BrowserHandlerFactory {
    public DefaultHandlerFactory() {}

    @Override
    public final BrowserHandler create(BrowserLiteContext context) {
        return new BasicBrowserHandler(0);
    }

    @Override
    public final Set getKeys() {
        return CommonUtils.newSet();
    }

    public DefaultHandlerFactory(int ignored) {}
}
