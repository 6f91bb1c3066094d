/*
 * ClipsItemDictHolder subclass that only passes a ClipsItemDictIntf to its superclass constructor.
 */
package app.ui;

import com.dalnera.api.schemas.ClipsItemDictIntf;

public final class ClipsItemDictWrapper extends ClipsItemDictHolder {
    public ClipsItemDictWrapper(ClipsItemDictIntf clipsItemDictIntf) {
        super(clipsItemDictIntf);
    }
}
