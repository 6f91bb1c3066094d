/*
 * Plain mutable holder for a Custom Tabs service, its callback and the component name; each field
 * stays null until assigned.
 */
package app.ui;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

public final class CustomTabsConnection {
    public ICustomTabsService service;
    public ICustomTabsCallback callback;
    public ComponentName component;
}
