/*
 * Applies map changes to an owner in two steps: the entries are copied into its valueMap, then its
 * updater receives the two update maps.
 */
package app.ui;

import java.util.Map;

public final class PutMapsRunnable implements Runnable {
    public final WebsiteExecutionOwner owner;
    public final Map entriesToAdd;
    public final Map firstUpdate;
    public final Map secondUpdate;

    public PutMapsRunnable(WebsiteExecutionOwner websiteExecutionOwner, Map map, Map map2, Map map3) {
        this.owner = websiteExecutionOwner;
        this.entriesToAdd = map;
        this.firstUpdate = map2;
        this.secondUpdate = map3;
    }

    @Override
    public final void run() {
        WebsiteExecutionOwner websiteExecutionOwner = this.owner;
        // putAll runs first, so existing keys are overwritten before updateAll sees either update
        // map.
        websiteExecutionOwner.valueMap.putAll(this.entriesToAdd);
        websiteExecutionOwner.updater.updateAll(this.firstUpdate, this.secondUpdate);
    }
}
