/*
 * Exposes IgdModules.isIGDModule as a one-argument function through a single shared INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IgdModuleFilter extends FunctionReferenceBase implements Function1 {
    public static final IgdModuleFilter INSTANCE;

    public IgdModuleFilter() {
        super(1, IgdModules.class, "isIGDModule", "isIGDModule(Ljava/lang/String;)Z", 1);
    }

    static {
        INSTANCE = new IgdModuleFilter();
    }

    @Override
    public final Object invoke(Object value) {
        String moduleName = CollectionUtils4.asString(value);
        // A name passes if it is listed in KNOWN_MODULES or begins with "direct", so "directInbox"
        // passes even when not listed.
        return IgdModules.KNOWN_MODULES.contains(moduleName) || StringUtils2.startsWith(moduleName, "direct", false);
    }
}
