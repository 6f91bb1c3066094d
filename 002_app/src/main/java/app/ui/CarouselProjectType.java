/*
 * Supplies the CAROUSEL project type, numbered 2, as the shared ProjectTypeBase instance held in
 * INSTANCE.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class CarouselProjectType extends ProjectTypeBase {
    public static final CarouselProjectType INSTANCE = new CarouselProjectType();

    public CarouselProjectType() {
        super.value = 2;
        name = "CAROUSEL";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
