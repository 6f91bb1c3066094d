/*
 * Returns a DeferredFlagExtension only when the launching intent carries a specific boolean extra
 * set to true; if the extra is absent it reads as false, so no extension is made.
 */
package app.ui;

import java.util.Set;

public final class DeferredFlagProvider implements BrowserExtensionProvider {
    public DeferredFlagProvider() {}

    @Override
    public final Set getRequiredPermissions() {
        return ObjectHelpers.singletonDefault();
    }

    @Override
    public final BrowserExtension create(BrowserContext browserContext) {
        NullChecks.checkIndex(browserContext, 0);
        if (!browserContext.intent.getBooleanExtra(StringTable.get(1637), false)) {
            return null;
        }
        return new DeferredFlagExtension(0);
    }

    public DeferredFlagProvider(int i) {}
}
