/*
 * Supplies primary and secondary navigation hosts and opens one by key, route or name.
 */
package app.ui;

public interface SettingsNavigationProvider {
    NavigationHost getPrimary();

    NavigationHost getSecondary();

    NavigationHost open(NavKey key);

    NavigationHost open(BaseRoute route);

    NavigationHost open(String name);
}
