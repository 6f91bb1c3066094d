/*
 * Builds the dialog destination for a fixed module name, resolved from the route of the settings
 * class key. It reads DialogDestinationState from the context's registry and creates a
 * ModuleSession with fixed menu options and composable badge content. It then adds route
 * parameters and deep links, applies the resolved route name and id, and fails when the errors map
 * has an entry. getName returns null, while the module name is a constant string.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class PrivacySettingsOverlayModule implements ModuleProvider {
    public AccountSwitcher2 config;
    public SuspendFunction2 loader;
    public ClassKey2 settings;

    @Override
    public NavDestination getModule(NavContext context) {
        Preconditions.checkIndex(context, 0);
        // If the registry returns another type, this cast throws ClassCastException.
        DialogDestinationState state = (DialogDestinationState) context.registry.lookup(TypeTokens.forClass(DialogDestinationState.class));
        ClassKey2 settingsValue = settings;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        Integer constant = Constants2.DEFAULT;
        MenuOptions menuOptions = new MenuOptions(constant, true, true, false, false);
        BadgeContent badgeContent = ComposableLambdaFactory.composableLambda(new LambdaDispatcher6(this, 5), -339412116, true);
        // -1 marks an unresolved index, and in that case the destination's id is left untouched.
        int index = HashUtils.resolveIndex(ClassNames2.routeOf(settingsValue));
        String moduleName = HashUtils.resolveName(emptyMap, ClassNames2.routeOf(settingsValue));
        AbstractMap configMap = CollectionUtils4.newLinkedHashMap();
        AbstractCollection groups = CollectionUtils4.newCollection();
        LinkedHashMap errors = CollectionUtils4.newLinkedHashMap();
        // Parameters are keyed by name, so a repeated name replaces the earlier value.
        for (RouteParamSpec param : (ArrayList<RouteParamSpec>) HashUtils.resolveParams(emptyMap, ClassNames2.routeOf(settingsValue))) {
            configMap.put(param.name, param.value);
        }
        NavDestination destination = new ModuleSession(menuOptions, state, badgeContent);
        Iterator iterator = CollectionUtils4.entryIterator(configMap);
        while (iterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
            String key = (String) entry.getKey();
            // The map's value is cast to ConfigValue and passed with its key into the destination.
            destination.addParam((ConfigValue) entry.getValue(), key);
        }
        for (DeepLinkPattern group : (AbstractCollection<DeepLinkPattern>) groups) {
            destination.addDeepLink(group);
        }
        Iterator errorIterator = CollectionUtils4.entryIterator(errors);
        // Any entry here is unsupported and aborts building the destination.
        if (errorIterator.hasNext()) {
            java.util.Map.Entry errorEntry = CollectionUtils4.nextEntry(errorIterator);
            ((Number) errorEntry.getKey()).intValue();
            errorEntry.getValue();
            Preconditions.checkIndex(null, 1);
            throw ExceptionFactory.createAndThrow();
        }
        // The route is set only when a name was resolved for the route.
        if (moduleName != null) {
            destination.setRoute(moduleName);
        }
        if (index != -1) {
            destination.info.id = index;
        }
        return destination;
    }

    @Override
    public AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public ClassKey2 getResources() {
        return settings;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getModuleName() {
        return "ig_text_feed_privacy_settings_overlay";
    }
}
