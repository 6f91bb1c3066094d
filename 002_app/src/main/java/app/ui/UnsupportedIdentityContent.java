/*
 * Content command whose buildContent checks its argument and then always throws an error naming
 * identityType, so it never produces a component.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class UnsupportedIdentityContent extends BaseCommand {
    public InspectorState theme;
    public Function0 onClick;

    @Override
    public final ComponentDescriptor buildContent(BuildContext buildContext) {
        ArgChecks.requireNonNull(buildContext);
        throw LayoutInflaterUtils.createError("identityType");
    }

    /**
     * Passes 0 to BaseCommand.
     */
    public UnsupportedIdentityContent() {
        super(0);
    }
}
