/*
 * Describes a module by returning its own class and a fixed dialogue module name. It gives no
 * second-version name, so that getter returns null.
 */
package app.ui;

public final class SentryBlockRestrictionModule implements ModuleInfo {
    public static final String __redex_internal_original_name = "FeedbackUtil$showUnifiedGarvoriaDialog$1$onSuccess$igGarvoriaHost$1";

    @Override
    public final Class getModuleClass() {
        return getClass();
    }

    @Override
    public final String getModuleName() {
        return "sentry_block_restriction_dialogue";
    }

    @Override
    public final String getModuleNameV2() {
        return null;
    }
}
