/*
 * Decides whether the NPU path is used for a session. If the comma-separated list of device models
 * read from config is not blank, it must contain Build.MODEL, compared after trimming and
 * upper-casing. After that, the SoC must be SM8750 on API 31 or later, catalogFunction must yield
 * 79, and a second config value sets a minimum for the result of localDefaultsFactory.
 */
package app.ui;

import android.os.Build;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.Locale;

public abstract class HardwareCompatibility {
    public static boolean shouldUseNpu(UserSession userSession) {
        String str = Build.MODEL;
        Preconditions.requireNotNullLocale(str);
        int sdkInt = Build.VERSION.SDK_INT;
        String str2 = null;
        // Build.SOC_MODEL exists only from API 31, so on older devices str2 stays null and the
        // method returns false.
        if (sdkInt >= 31) {
            str2 = Build.SOC_MODEL;
        }
        EmojiCatalogFunction catalogFunction = MathUtil.newCatalogFunction(210);
        LocalDefaultsFactory localDefaultsFactory = new LocalDefaultsFactory(34);
        ConfigReader configReader = MobileConfigProvider.getConfigReader(userSession, false);
        ConfigFetchMode fetchMode = ConfigFetchMode.DEFAULT;
        String allowedModels = ((MobileConfigUnsafeContext) configReader).CjR(fetchMode, 36890732532401775L);
        Preconditions.requireNonNullString(allowedModels);
        // A non-empty allow list restricts the feature to the listed device models
        if (!StringUtils2.isBlank(allowedModels)) {
            String uc = ComposeUtils.trimModel(str).toUpperCase(Locale.ROOT);
            Iterator it = CollectionUtils4.splitList(allowedModels, ",", 0).iterator();
            while (true) {
                if (!it.hasNext()) {
                    return false;
                }
                String nextTrimmedString = CommonUtils.nextTrimmedString(it);
                // Empty entries are skipped, so a list such as ",," matches nothing and the method
                // returns false.
                if (nextTrimmedString.length() > 0 && nextTrimmedString.toUpperCase(Locale.ROOT).equals(uc)) {
                    break;
                }
            }
        }
        if (sdkInt >= 31 && "SM8750".equals(str2) && CollectionUtils4.toIntValue(catalogFunction.invoke()) == 79) {
            int i = (int) MathUtils.coerceNonNegativeLong(((MobileConfigUnsafeContext) MobileConfigProvider.getConfigReader(userSession, false)).BqX(fetchMode, 36609257555500341L));
            long longValue = CollectionUtils4.toLongValue(localDefaultsFactory.invoke());
            // A config value of 0 disables the threshold. With 3, longValue must reach 2 *
            // 1000000000 = 2000000000.
            if (i <= 0 || longValue >= ((long) (i - 1)) * 1000000000) {
                return true;
            }
        }
        return false;
    }
}
