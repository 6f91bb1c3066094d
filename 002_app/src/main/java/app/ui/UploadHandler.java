/*
 * Declares a deprecated upload hook: whether to upload, which files to collect from a directory, a
 * timeout and a name.
 */
package app.ui;

import java.io.File;
import java.util.Map;

@Deprecated
public interface UploadHandler {

   boolean shouldUpload(AnalyticsLogger9 logger);

   Map collectFiles(AnalyticsLogger9 logger, File directory);

   void setTimeoutMillis(long timeout);


   String getName();
}
