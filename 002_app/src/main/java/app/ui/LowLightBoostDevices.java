/*
 * Sets up two values once, at class load: a logger for a fixed tag and a set of lowercase device
 * model strings. The tag follows a 23-character rule. A longer name is passed, with the position
 * of its last '.' or '$', to ValueHelpers.substringAfterIndex, and the result is passed to
 * ValueHelpers.prefixOf with a length of at most 23. The logger config also copies the level, tags
 * and config maps from LoggerConfig.defaults.
 */
package app.ui;

import java.util.Set;
import java.util.logging.Level;

import redex.$StoreFenceHelper;

public abstract class LowLightBoostDevices {
    public static final LowLightLogger logger;
    public static final Set supportedDevices;

    static {
        String tag = "LowLightBoostClientUtils";
        LoggerDefaults loggerDefaults = LoggerConfig.defaults;
        Level level = loggerDefaults.level;
        Set set = loggerDefaults.tags;
        ConfigMaps configMaps = loggerDefaults.config;
        LoggerConfig loggerConfig = new LoggerConfig();
        // Example: the tag string has 24 characters, so the branch runs. It contains no '.' or
        // '$', so separator stays -1.
        int length = "LowLightBoostClientUtils".length();
        // Log tags are limited to 23 characters.
        if (length > 23) {
            int separator = -1;
            // Scanning from the end finds the last separator, and the loop stops at the first hit.
            for (int index = length - 1; index >= 0; index--) {
                char ch = "LowLightBoostClientUtils".charAt(index);
                if (ch == '.' || ch == '$') {
                    separator = index;
                    break;
                }
            }
            tag = ValueHelpers.substringAfterIndex(separator, "LowLightBoostClientUtils");
        }
        String.valueOf(tag);
        String prefixed = "".concat(String.valueOf(tag));
        // min keeps the requested length within the string, so a tag shorter than 23 is passed
        // with its own length.
        loggerConfig.tag = ValueHelpers.prefixOf(prefixed, Math.min(prefixed.length(), 23));
        loggerConfig.level = level;
        loggerConfig.tags = set;
        loggerConfig.config = configMaps;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        LowLightLogger lowLightLogger = new LowLightLogger();
        ((LoggerBase) lowLightLogger).config = loggerConfig;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        logger = lowLightLogger;
        // Entries are stored in lowercase.
        supportedDevices = CollectionUtils.toSet(new String[]{"pixel 6a", "pixel 6", "pixel 6 pro", "pixel 7a", "pixel 7", "pixel 7 pro", "pixel 8a", "pixel 8", "pixel 8 pro", "pixel 9", "pixel 9 pro", "pixel 9 pro xl", "pixel 9 pro fold", "pixel fold", "sm-s908d", "sm-s908j", "sm-s908u", "sm-s908u1", "sm-s908w", "sm-s908b", "sm-s908e", "sm-s908n", "sm-s9080", "sm-s918u", "sm-s918n", "sm-s918w", "sm-s918u1", "sm-s9180", "sm-s918b", "sm-s918q", "sm-s928u", "sm-s928u1", "sm-s928w", "sm-s9280", "sm-s928b", "sm-s928n", "sm-s938u", "sm-s938u1", "sm-s938w", "sm-s9380", "sm-s938b", "sm-s938n", "sm-s938e", "sm-s9420", "sm-s942b", "sm-s942e", "sm-s942n", "sm-s942u", "sm-s942u1", "sm-s942w", "sm-s9470", "sm-s947b", "sm-s947e", "sm-s947n", "sm-s947u", "sm-s947u1", "sm-s947w", "sm-s9480", "sm-s948b", "sm-s948e", "sm-s948n", "sm-s948u", "sm-s948u1", "sm-s948w"});
    }
}
