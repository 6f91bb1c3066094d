/*
 * Builds the upload parameters map from a UserSession's data saver settings, with every value
 * turned into a string; any other session kind gets null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class UploadQualityParamsProvider implements UploadParamsProvider {
    public static final UploadQualityParamsProvider INSTANCE = new UploadQualityParamsProvider(0);

    public UploadQualityParamsProvider() {
    }

    @Override
    public final java.util.Map buildParams(AnalyticsLogger9 session) {
        Preconditions.checkIndex(session, 0);
        // Any session that is not a UserSession returns null before the settings are read.
        if (!(session instanceof UserSession)) {
            return null;
        }
        DataSaverSettings dataSaverSettings = DataSaverSettings.forSession((UserSession) session);
        Pair2 pairOf = CollectionUtils4.pairOf(
                "is_data_saver_turned_on", String.valueOf(dataSaverSettings.isDataSaverOn()));
        Pair2 pairOf2 = CollectionUtils4.pairOf(
                "high_resolution_media_option",
                String.valueOf(dataSaverSettings.isHighResolutionEnabled() ^ true));
        return CommonUtils.createMapOfTwo(
                "should_upload_at_highest_quality",
                String.valueOf(UploadQualityPolicy.isHighQuality(dataSaverSettings.session)),
                pairOf,
                pairOf2);
    }

    public UploadQualityParamsProvider(int i) {
    }
}
