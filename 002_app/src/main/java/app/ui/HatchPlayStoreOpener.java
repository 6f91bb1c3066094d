/*
 * A singleton two-argument function that tries to open an app's store listing, first with a
 * market-scheme link and then with an https web link. It launches a VIEW intent for each link
 * through the shared ShareLauncher and returns true at the first launch that succeeds, or logs and
 * returns false when none does.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HatchPlayStoreOpener extends FunctionReferenceBase implements Function2 {

    public static final HatchPlayStoreOpener INSTANCE = new HatchPlayStoreOpener();

    public HatchPlayStoreOpener() {
        super(2, HatchPlayStoreListing.class, "openHatchPlayStoreListing", "openHatchPlayStoreListing(Landroid/content/Context;Ljava/lang/String;)Z", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context context = (Context) obj;
        String appId = (String) obj2;
        Preconditions.requireNonNull(context);
        Preconditions.checkIndex(appId, 1);
        ShareLauncher launcher = ShareLauncherProvider.get().getLauncher();
        List listOf = ViewUtils.listOf(StringUtils.concat("market://details?id=", appId), StringUtils.concat("https://play.google.com/store/apps/details?id=", appId));
        // listOf is given two links, so both are tried in order unless a launch succeeds first.
        if (!(listOf instanceof Collection) || !listOf.isEmpty()) {
            Iterator it = listOf.iterator();
            while (it.hasNext()) {
                String stringValue = CollectionUtils4.nextString(it);
                Uri uri = null;
                try {
                    uri = UriParser.parse(stringValue);
                } catch (SecurityException | UnsupportedOperationException e) {
                    // unparsable link: uri stays null and is skipped
                }
                try {
                    // NEW_TASK lets the activity start from a context that is not an Activity.
                    if (uri != null && launcher.launch(context, new Intent("android.intent.action.VIEW", uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))) {
                        return true;
                    }
                } catch (ActivityNotFoundException e) {
                    // Missing handlers and blocked launches are logged as warnings, and the next
                    // link is tried.
                    Logger9.logWarning("PlayStoreListing", e, "No activity for %s", new Object[]{uri});
                } catch (SecurityException e) {
                    Logger9.logWarning("PlayStoreListing", e, "Blocked from launching %s", new Object[]{uri});
                }
            }
        }
        // Reached when both links failed to parse or launch.
        Logger9.logInfo("PlayStoreListing", "No Play Store available for %s", appId);
        return false;
    }
}
