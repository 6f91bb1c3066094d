/*
 * Supplies the EDITS project type, numbered 1, as the shared ProjectTypeBase instance held in
 * INSTANCE.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class EditsProjectType extends ProjectTypeBase {
    public static final EditsProjectType INSTANCE = new EditsProjectType();

    public EditsProjectType() {
        super.value = 1;
        name = "EDITS";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
