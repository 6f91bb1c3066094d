/*
 * Mutable state for one menu item: title, enabled flag, model, several callbacks, and
 * TwoArgCallback states for title and subtitle.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MenuItemState {
    public String title;
    public Function0 onSelect;
    public Function0 onDismiss;
    public boolean enabled;
    public Function0 onPrimary;
    public Function1 onSecondary;
    public MenuModel model;
    public TwoArgCallback titleState;
    public TwoArgCallback subtitleState;
    public Function1 onChange;
}
