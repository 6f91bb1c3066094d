/*
 * Implements ConfigReader by answering every lookup from EmptyConfig.INSTANCE. The constructor
 * separately sets up an OptionsHolder with a fresh lock object as backingStore.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class DelegatingStore implements ConfigReader {
    public final MutableOptions backingStore;

    public DelegatingStore() {
        // The holder receives its lock object before it is stored in backingStore.
        Object lock = BundleUtils2.newObject();
        OptionsHolder holder = new OptionsHolder();
        holder.lock = lock;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.backingStore = holder;
    }

    @Override
    public final boolean containsOption(ConfigOption option) {
        return EmptyConfig.INSTANCE.containsOption(option);
    }

    @Override
    public final void findOptions(SessionConfigProvider sessionConfigProvider, String str) {
        // Goes through getConfig, so the search runs on the same EmptyConfig.INSTANCE that the
        // other lookups use.
        getConfig().findOptions(sessionConfigProvider, str);
    }

    @Override
    public final OutputConfig2 getConfig() {
        return EmptyConfig.INSTANCE;
    }

    @Override
    public final OptionPriority getOptionPriority(ConfigOption option) {
        return EmptyConfig.INSTANCE.getOptionPriority(option);
    }

    @Override
    public final java.util.Set getPriorities(ConfigOption option) {
        return EmptyConfig.INSTANCE.getPriorities(option);
    }

    @Override
    public final java.util.Set listOptions() {
        return EmptyConfig.INSTANCE.listOptions();
    }

    @Override
    public final Object retrieveOption(ConfigOption option) {
        return EmptyConfig.INSTANCE.retrieveOption(option);
    }

    @Override
    public final Object retrieveOptionOrDefault(ConfigOption option, Object obj) {
        // The caller's default is passed through, so what comes back for an absent option depends
        // on EmptyConfig.
        return EmptyConfig.INSTANCE.retrieveOptionOrDefault(option, obj);
    }

    @Override
    public final Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority) {
        return EmptyConfig.INSTANCE.retrieveOptionWithPriority(option, priority);
    }
}
