/*
 * Captures a Resources object, a ResourcesRefresher and a list, and passes all three to the static
 * ResourcesRefresher.addWeakReference when run. The list is held by reference, so changes made to
 * it before run are seen.
 */
package app.ui;

import android.content.res.Resources;

import java.util.ArrayList;

public final class ResourceLoadTask implements Runnable {
    public final ResourcesRefresher owner;
    public final ArrayList entries;
    public final Resources resources;

    public ResourceLoadTask(final Resources resources, final ResourcesRefresher owner, final ArrayList list) {
        this.owner = owner;
        this.entries = list;
        this.resources = resources;
    }

    @Override
    public final void run() {
        ResourcesRefresher.addWeakReference(this.resources, this.owner, this.entries);
    }
}
