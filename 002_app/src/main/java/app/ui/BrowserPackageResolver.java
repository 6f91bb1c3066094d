/*
 * Picks the package that should open a URL in a Custom Tab. It asks the package manager for every
 * activity that can view the URL and keeps only those whose package also exposes the Custom Tabs
 * service. It then sorts the survivors against the caller's preference list and returns the first
 * package name, or null when none qualify.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public abstract class BrowserPackageResolver {
    public static final String findCustomTabsPackage(Context context, String url, List<String> preferredPackages) {
        Preconditions.checkNotNullList(preferredPackages);
        PackageManager pm = context.getPackageManager();
        // A missing package manager ends the lookup with null before the URL is even parsed.
        if (pm == null) {
            return null;
        }
        Uri uri = UriParser.parse(url);
        PackageManager $this$queryIntentActivities$iv = context.getPackageManager();
        List<ResolveInfo> intentHandlers = $this$queryIntentActivities$iv == null ? EmptyList2.INSTANCE : $this$queryIntentActivities$iv.queryIntentActivities(new Intent("android.intent.action.VIEW", uri), 0);
        Preconditions.checkResultNotNull(intentHandlers);
        ArrayList handlers = SharedUtils.newArrayList();
        for (Object element$iv : intentHandlers) {
            ResolveInfo info = (ResolveInfo) element$iv;
            Intent probe = new Intent();
            probe.setAction("android.support.customtabs.action.CustomTabsService");
            probe.setPackage(info.activityInfo.packageName);
            // A null result means this package has no Custom Tabs service, so its handler is
            // dropped.
            if (pm.resolveService(probe, 0) != null) {
                handlers.add(element$iv);
            }
        }
        List available = handlers;
        // The comparator built from preferredPackages decides the order, so whichever handler
        // sorts first supplies the returned package.
        return available.isEmpty() ? (String) null : ((ResolveInfo) ListUtils4.first(ListUtils4.sortedWith(available, new PackageOrderComparator(preferredPackages, 4)))).activityInfo.packageName;
    }
}
