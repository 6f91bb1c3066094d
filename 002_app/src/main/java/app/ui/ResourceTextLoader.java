/*
 * Reads a string resource from another package, whose name comes from a supplied function, and
 * returns null whenever the text can't be read.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

public abstract class ResourceTextLoader {
    /**
     * Text is returned only on API levels 30 through 33. Any other version gives null, as do a
     * null package name, a missing package or resource, a resource of a type other than string,
     * and any runtime exception.
     */
    public static CharSequence loadText(Context context, int resId) {
        EmojiCatalogFunction emojiCatalogFunction = new EmojiCatalogFunction(243);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            try {
                String str = (String) emojiCatalogFunction.invoke();
                if (str == null) {
                    return null;
                }
                try {
                    Resources resourcesForApplication = context.getPackageManager().getResourcesForApplication(str);
                    NullChecks.checkNotNull(resourcesForApplication);
                    // Only string resources that belong to the resolved package are read
                    if (str.equals(resourcesForApplication.getResourcePackageName(resId)) && "string".equals(resourcesForApplication.getResourceTypeName(resId))) {
                        return resourcesForApplication.getText(resId);
                    }
                } catch (Resources.NotFoundException | PackageManager.NameNotFoundException ignored) {
                }
            } catch (RuntimeException ignored) {
            }
        }
        return null;
    }
}
