/*
 * ClipsNetegoHolder subclass that only passes a ClipsNetegoIntf to its superclass constructor.
 */
package app.ui;

import com.dalnera.api.schemas.ClipsNetegoIntf;

public final class ClipsNetegoWrapper extends ClipsNetegoHolder {
    public ClipsNetegoWrapper(ClipsNetegoIntf clipsNetegoIntf) {
        super(clipsNetegoIntf);
    }
}
