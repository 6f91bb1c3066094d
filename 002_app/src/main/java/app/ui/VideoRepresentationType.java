/*
 * Shared MediaRepresentationType constant whose constructor assigns inherited id 2 and typeName
 * VIDEO, then writes a shared volatile field after them.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class VideoRepresentationType extends MediaRepresentationType {
    public static final VideoRepresentationType INSTANCE = new VideoRepresentationType();

    public VideoRepresentationType() {
        id = 2;
        typeName = "VIDEO";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
