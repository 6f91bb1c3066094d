/*
 * Builds two parallel lists once at class load. keys holds seven fixed string keys, and
 * defaultValues gets one CanvasFactory2.addLong call with -1L per key, so the two lists line up by
 * index.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CasperBackgroundingKeys {
    public static final List defaultValues;
    public static final List keys;

    static {
        List listAsList = Arrays.asList(
                "casper_backgrounding_screen_interactive",
                "casper_backgrounding_device_locked",
                "casper_backgrounding_touch_to_leave_ms",
                "casper_backgrounding_upload_in_progress",
                "casper_backgrounding_music_active",
                "casper_backgrounding_session_end_reason",
                "casper_backgrounding_exit_surface");
        // Arrays.asList gives a fixed-size list, so keys cannot grow or shrink at runtime.
        keys = listAsList;
        int size = listAsList.size();
        ArrayList list = ImageUrlFactory.newArrayList(size);
        // The loop bound comes from keys, so a key added above gets a -1 default without other
        // edits.
        for (int i = 0; i < size; i++) {
            CanvasFactory2.addLong(list, -1L);
        }
        defaultValues = list;
    }
}
