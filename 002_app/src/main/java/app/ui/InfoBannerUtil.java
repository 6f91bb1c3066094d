/*
 * Shows an info-styled toast by dispatching it on EventBus.INSTANCE. The toast has the given
 * message, no action and the info outline icon.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dalnera.barcelona.R;

public abstract class InfoBannerUtil {
    public static final void showInfoBanner(Context context, String str, int i) {
        EventBus eventBus = EventBus.INSTANCE;
        ToastBuilder toastBuilder = ToastBuilders.create();
        toastBuilder.message = str;
        toastBuilder.action = null;
        toastBuilder.style = Constants2.STYLE_INFO;
        Drawable drawable = context.getDrawable(R.drawable.instagram_info_outline_24);
        toastBuilder.icon = drawable;
        toastBuilder.hasIcon = true;
        // The int argument is used only as the icon color.
        toastBuilder.iconColor = i;
        CommonUtils.dispatchToast(eventBus, toastBuilder);
    }
}
