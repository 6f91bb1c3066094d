/*
 * Turns class-load callbacks into standard entries on a MultiBufferLogger, one entry per callback,
 * told apart by the type codes 80, 81 and 82.
 */
package app.ui;

import com.facebook.common.dextricks.classid.ClassId;
import com.facebook.profilo.logger.MultiBufferLogger;

/**
 * Writes class-load events as Profilo entries.
 */
public final class ProfiloEntryWriter implements ClassLoadLogger {
    private final MultiBufferLogger logger;

    public ProfiloEntryWriter(MultiBufferLogger logger) {
        this.logger = logger;
    }

    @Override
    public void logClassLoadEnd(String className) {
        MultiBufferLogger logger = this.logger;
        // The class name is not written; only the entry type identifies the event.
        logger.writeStandardEntry(6, 80, 0L, 0, 0, 0, 0L);
    }

    @Override
    public void logClassLoadFailure(String className) {
        MultiBufferLogger logger = this.logger;
        logger.writeStandardEntry(6, 82, 0L, 0, 0, 0, 0L);
    }

    @Override
    public void logClassLoadStart(String className, Class clazz) {
        MultiBufferLogger logger = this.logger;
        long classId = ClassId.getClassId(clazz);
        // The start entry is the only one carrying data: the class id in the final argument.
        logger.writeStandardEntry(6, 81, 0L, 0, 0, 0, classId);
    }
}
