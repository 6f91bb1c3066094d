/*
 * Resolves a numeric Android resource id to a Uri and passes it on to the wrapped uriLoader. The
 * Uri is built from a prefix taken from StringTable, then the package name, type name and entry
 * name, separated by '/'. An unknown id logs a warning and returns null.
 */
package app.ui;

import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import X.Wz0;
import X.YrO;
import X.ofk;

public final class ResourceUriLoader implements ofk {
    public Resources resources;
    public ofk uriLoader;

    @Override
    public final Wz0 AJk(YrO options, Object obj, int i, int i2) {
        Number number = (Number) obj;
        String prefix = StringTable.get(195);
        Uri uri;
        try {
            StringBuilder sb = SharedOps.newBuilder(prefix);
            Resources resources = this.resources;
            int intValue = number.intValue();
            sb.append(resources.getResourcePackageName(intValue));
            sb.append('/');
            sb.append(resources.getResourceTypeName(intValue));
            sb.append('/');
            uri = Uri.parse(CoreOps.buildUriString(resources.getResourceEntryName(intValue), sb));
            if (uri == null) {
                return null;
            }
        } catch (Resources.NotFoundException e) {
            // Level 5 is Log.WARN, so the warning is written only when that tag allows warnings.
            if (Log.isLoggable("ResourceLoader", 5)) {
                Log.w("ResourceLoader", StateOps.concatMessage("Received invalid resource id: ", number), e);
            }
            return null;
        }
        return this.uriLoader.AJk(options, uri, i, i2);
    }

    @Override
    public final boolean D7N(Object obj) {
        // Every model is accepted, and an id that cannot be resolved only fails later in AJk.
        return true;
    }
}
