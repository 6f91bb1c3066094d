/*
 * Checks whether a code appears in a comma-separated string parameter read from the user's config;
 * a null code or a blank parameter yields false.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public abstract class ConfigListContains {
    public static final boolean isInConfigList(UserSession userSession, Integer value, String code) {
        if (code != null) {
            // value is unboxed, so it must be non-null whenever code is non-null.
            int intValue = value.intValue();
            ConfigReader configForUser = MobileConfigProvider.getConfig(userSession, false);
            // A nonzero value selects the first parameter key and zero selects the second.
            long l = intValue != 0 ? 36877358002995573L : 36877358002864499L;
            String param = ((MobileConfigUnsafeContext) configForUser).getStringParam(l);
            Preconditions.checkNotNullValue(param);
            if (!StringUtils2.isBlank(param)) {
                return CollectionUtils4.split(param, ",", 0).contains(code);
            }
        }
        return false;
    }
}
