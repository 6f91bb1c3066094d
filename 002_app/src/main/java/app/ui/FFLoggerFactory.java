/*
 * Builds an FFLogger from an FFLoggerConfig and caller arguments. It places log files in an
 * "fflogger" folder under the base files directory and decides whether upload is allowed, which
 * depends on an "ffdb_token" value kept in analytics preferences.
 */
package app.ui;

import android.content.Context;

import com.dalnera.analytics.analytics2.IGAnalytics2HandlerThreadFactory;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FFLoggerFactory {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final FFLoggerFactory INSTANCE = new FFLoggerFactory(0);
    public static volatile LazyValue2 logger;
    public static IGAnalytics2HandlerThreadFactory handlerThreadFactory;
    public static volatile FFLoggerConfig config;

    public FFLoggerFactory() {}

    /**
     * Returns true only for a non-empty stored token; a missing key reads as "", and a null is
     * also treated as "".
     */
    public static final boolean hasFfdbToken() {
        String tokenValue = ((AnalyticsPrefs) AnalyticsPrefs.instance.getValue()).prefs.getString("ffdb_token", "");
        if (tokenValue == null) {
            tokenValue = "";
        }
        return tokenValue.length() > 0;
    }

    /**
     * The config parameter shadows the static config field, so only the caller's config is read
     * here.
     */
    public static final FFLogger createLogger(Context context, FFLoggerConfig config, String appId, int maxBackupFiles, int maxAgeMillis, boolean enableRemoteLog, boolean useStructuredFormat, boolean isDebugMode){

        boolean zIsLoggingEnabled = config.loggingEnabled;
        File filesDir = FileDirs.getDirectory(context, FileLocations.BASE_DIR);
        File folder = new File(filesDir,"fflogger");
        // mkdirs returns false when the folder already exists, and that result is ignored.
        folder.mkdirs();
        String storagePath = folder.getPath();
        Preconditions.requireNonNullIterator(storagePath);
        boolean canUpload;
        // Upload is allowed when ffdb is bypassed or disabled. Otherwise it needs a non-empty ffdb
        // token.
        if(config.ffdbBypass || !config.ffdbEnabled){
            canUpload = true;
        }
        else {
            boolean hasToken = hasFfdbToken();
            canUpload  = false;
            if(hasToken)
                canUpload = true;
        }

        boolean isEncrypted = config.encrypted;
        int configuredMaxSize = config.maxSizeBytes;
        // -1 means "not configured": with maxSizeBytes -1 and maxBackupFiles 5 the logger gets 5,
        // and any other value is used as is.
        int maxSizeBytes = configuredMaxSize == -1 ? maxBackupFiles : configuredMaxSize;
        int flushThreshold = config.flushThreshold;
        boolean useStructuredFormat2 = config.useStructuredFormat;
        long durationMillis = config.durationMillis;
        boolean uploadOnClose = config.uploadOnClose;

        // Two structured-format flags are passed: one from config and one from the caller.
        FFLogger result = new FFLogger(storagePath, appId, maxSizeBytes, flushThreshold, maxAgeMillis, durationMillis, zIsLoggingEnabled, canUpload, isEncrypted, useStructuredFormat2, uploadOnClose, enableRemoteLog, useStructuredFormat, isDebugMode);
        return result;
    }

    public FFLoggerFactory(int unused) {}
}
