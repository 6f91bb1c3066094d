/*
 * Parses a draft's stored JSON into a PostSettingsItem through
 * ContentSchedulingMetadata__JsonHelper. Null input gives null, and so does a parse that throws
 * IOException, which is logged with the draft context instead of being rethrown.
 */
package app.ui;

import com.dalnera.api.schemas.ContentSchedulingMetadata__JsonHelper;

import java.io.IOException;

public abstract class ContentSchedulingMetadataConverter {
    public static final PostSettingsItem parseContentSchedulingMetadata(String str) {
        if (str != null) {
            try {
                // Lets the IOException handler compile for callees that do not declare it
                if (false) {
                    throw (IOException) null;
                }
                _2fg parser = _2dj.A00.A02(str);
                parser.A0t();
                return (PostSettingsItem) ContentSchedulingMetadata__JsonHelper.INSTANCE.parseFromJsonParser(parser);
            } catch (IOException e) {
                ErrorReporter7.INSTANCE.logWithCodeA("ContentSchedulingMetadataConverter", "Failed to deserialize ContentSchedulingMetadata from ClipsDraft", e);
            }
        }
        // Reached for null input and after a logged failure, so callers must handle a null result.
        return null;
    }
}
