/*
 * A provider that never yields an extension: create rejects a null context and otherwise returns
 * null, while reporting the same permission set as the other providers.
 */
package app.ui;

import java.util.Set;

public final class NullProvider implements BrowserExtensionProvider {
    public NullProvider() {}

    @Override
    public final Set getRequiredPermissions() {
        return ObjectHelpers.singletonDefault();
    }

    @Override
    public final BrowserExtension create(BrowserContext browserContext) {
        NullChecks.requireNonNull(browserContext);
        return null;
    }

    public NullProvider(int i) {}
}
