/*
 * Supplies UNKNOWN_PROJECT_TYPE, numbered 0, the lowest of the project types here, as the shared
 * ProjectTypeBase instance held in INSTANCE.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class UnknownProjectType extends ProjectTypeBase {
    public static final UnknownProjectType INSTANCE = new UnknownProjectType();

    public UnknownProjectType() {
        super.value = 0;
        name = "UNKNOWN_PROJECT_TYPE";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
