/*
 * Loading this class calls VideoQualityMirror.values(), which initializes that enum; initClass
 * stays null.
 */
package app.ui;

import com.dalnera.mediapublisher.model.VideoQualityMirror;

public abstract class VideoQualityInit {

    public static final VideoQualityInit initClass = null;

    static {
        VideoQualityMirror.values();
    }

}
