/*
 * deletes every file named by the values of the processor config's paths entries
 */
package app.ui;

import java.io.File;
import java.util.Iterator;

public final class TempFileCleaner implements Runnable {
    public final FrameProcessor eventQueue;

    public TempFileCleaner(FrameProcessor fragment) {
        this.eventQueue = fragment;
    }

    @Override
    public final void run() {
        Iterator iterator = this.eventQueue.config.paths.iterator();
        while (iterator.hasNext()) {
            String str = (String) ObjectHelpers.nextEntry(iterator).value;
            File file = new File(str);
            // the result of delete is ignored, so a missing or undeletable file is skipped and the
            // loop goes on
            file.delete();
        }
    }
}
