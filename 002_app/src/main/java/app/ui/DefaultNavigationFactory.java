/*
 * Builds a new navigation host on every get call, with an empty back stack and a config rooted at
 * NavigationRoot.INSTANCE; no instance is cached.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class DefaultNavigationFactory implements Provider0 {

    public DefaultNavigationFactory() {
    }

    @Override
    public final NavigationHost get() {
        NavigationBackStack backStack = new NavigationBackStack(0);
        NavigationRoot root = NavigationRoot.INSTANCE;
        NavigationConfig navigationConfig = new NavigationConfig(0);
        navigationConfig.root = root;
        // entries and children are the same EMPTY_LIST object, and both fences come after all
        // fields of an object are set.
        navigationConfig.entries = navigationConfig.children = ListFactory2.EMPTY_LIST;
        navigationConfig.extras = ObjectHelpers.newObject();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        NavigationImpl navigation = new NavigationImpl();
        navigation.backStack = backStack;
        navigation.config = navigationConfig;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return navigation;
    }

    public DefaultNavigationFactory(int i) {
    }
}
