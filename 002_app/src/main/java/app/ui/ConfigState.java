/*
 * Bundles a defaults object, a task executor, a name and an enabled flag. createDefault fills only
 * defaults and store, so name stays null and enabled stays false.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ConfigState {
    public ConfigDefaults4 defaults;
    public TaskExecutor store;
    public String name;
    public boolean enabled;

    @NeverInline
    public static final ConfigState createDefault() {
        ConfigDefaults4 configDefaults = ConfigDefaults4.INSTANCE;
        TaskExecutor taskExecutor;
        // Reuses ClockProvider2.cachedExecutor when it is non-null and otherwise builds one with
        // createExecutor. The second read copies the field into taskExecutor.
        if (ClockProvider2.cachedExecutor == null || (taskExecutor = ClockProvider2.cachedExecutor) == null) {
            taskExecutor = ClockProvider2.createExecutor();
        }
        ConfigState state = new ConfigState();
        state.defaults = configDefaults;
        state.store = taskExecutor;
        return state;
    }
}
