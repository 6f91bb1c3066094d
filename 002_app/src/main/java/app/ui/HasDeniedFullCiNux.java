/*
 * Defines a boolean user preference, has_denied_full_ci_nux, which defaults to false, and offers
 * two ways to write it. setHasDeniedFullCiNux puts the value through a preferences editor under
 * the key name from StringTable entry 88 and then applies. setHasDeniedFullCiNuxDelegated writes
 * through StringResolver2 with the key object and the property descriptor at index 0.
 */
package app.ui;

public abstract class HasDeniedFullCiNux {

    /**
     * Index 0 of this array is the descriptor that the delegated setter passes along with the key.
     */
    public static final PropertyInfo[] hasDeniedFullCiNuxDelegates = new PropertyInfo[]{
            LayoutInflaterUtils.createProperty(
                    HasDeniedFullCiNux.class,
                    "hasDeniedFullCINUX",
                    "getHasDeniedFullCINUX(Lcom/dalnera/preferences/user/UserPreferences;)Z",
                    1
            )
    };

    public static final BooleanPrefKey HAS_DENIED_FULL_CI_NUX_KEY = PrefsReader.createBooleanKey("has_denied_full_ci_nux", false);

    public static final void setHasDeniedFullCiNux(AiConsentPrefsFactory prefsFactory, boolean value) {
        PrefsEditor3 editor = StringResolver2.getEditor(prefsFactory);
        editor.putBoolean(StringTable.getString(88), value);
        editor.apply();
    }

    public static final void setHasDeniedFullCiNuxDelegated(AiConsentPrefsFactory p0, boolean value) {
        Preconditions.checkIndex(p0, 0);
        StringResolver2.setBooleanPref(p0, HAS_DENIED_FULL_CI_NUX_KEY, hasDeniedFullCiNuxDelegates, 0, value);
    }
}
