/*
 * Shared MediaRepresentationType constant whose constructor assigns inherited id 1 and typeName
 * IMAGE, then writes a shared volatile field.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ImageRepresentationType extends MediaRepresentationType {
    public static final ImageRepresentationType INSTANCE = new ImageRepresentationType();

    public ImageRepresentationType() {
        id = 1;
        typeName = "IMAGE";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
