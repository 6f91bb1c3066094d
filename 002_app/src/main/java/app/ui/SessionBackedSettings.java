/*
 * Public mutable fields hold a user session, a settings store, three toggle states, two selection
 * states and four boolean flags. The static PROPERTY_KEY is built once when the class loads.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionBackedSettings extends SheetContextUtils {
    public static final PrewarmTask2 PROPERTY_KEY = SharedHelpers2.bindAndBuild(PaintFactory.getDefaultPaint(), SessionBackedSettings.class, new LeadAdsActionHandler2(2));
    public UserSession userSession;
    public SettingsStore settingsStore;
    public ToggleState primaryToggle;
    public ToggleState secondaryToggle;
    public ToggleState tertiaryToggle;
    public SelectionState primarySelection;
    public SelectionState secondarySelection;
    public boolean primaryEnabled;
    public boolean secondaryEnabled;
    public boolean tertiaryEnabled;
    public boolean quaternaryEnabled;
}
