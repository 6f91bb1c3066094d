/*
 * Builds an in-app browser info hub extension from three nullable flags, copying each into the new
 * object's fields. The third flag falls back to false when null.
 */
package app.ui;

import com.facebook.browser.iabcontext.extensions.infohub.IABInfoHubExtension;

import redex.$StoreFenceHelper;

public abstract class InAppBrowserInfoHubFactory {
    public static final IABInfoHubExtension create(final Boolean b, final Boolean b2, final Boolean b3) {
        final boolean boolean1 = StringResolver2.toBoolean(b);
        final boolean boolean2 = StringResolver2.toBoolean(b2);
        final boolean booleanOrDefault = PaintFactory.toBooleanOrDefault(b3, false);
        final IABInfoHubExtension iabInfoHubExtension = new IABInfoHubExtension();
        iabInfoHubExtension.A02 = boolean1;
        iabInfoHubExtension.A01 = boolean2;
        iabInfoHubExtension.A00 = booleanOrDefault;
        // The volatile write comes after the three field stores, so under the Java memory model
        // those stores are ordered before the object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return iabInfoHubExtension;
    }
}
