/*
 * Maps an integer read from config to a person-segmentation model constant. It falls back to
 * PERSON_SEGMENTATION when CollectionUtils4.isOverridden(null, false) is true or when the value is
 * outside 1 to 10.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class PersonSegmentationModelSelector {
    public static final MusicTrackProvider getPersonSegmentationModel(UserSession userSession) {
        if (!CollectionUtils4.isOverridden(null, false)) {
            ConfigReader configReader = MobileConfigProvider.getConfigReader(userSession, false);
            // Values 1 to 9 each map to one fixed constant. For example, 5 gives
            // PERSON_SEGMENTATION_ET_METANET_V18, while 0 or 11 fall through to
            // PERSON_SEGMENTATION.
            int modelVersion = CollectionUtils4.getIntParam(configReader, 36602166564099331L);
            if (modelVersion == 1) {
                return MusicTrackProvider.PERSON_SEGMENTATION_ET_METANET;
            }
            if (modelVersion == 2) {
                return MusicTrackProvider.PERSON_SEGMENTATION_ET_METANET_DEPTH;
            }
            if (modelVersion == 3) {
                return MusicTrackProvider.PERSON_SEGMENTATION_ET_METANET_V12;
            }
            if (modelVersion == 4) {
                return MusicTrackProvider.PERSON_SEGMENTATION_ET_METANET_V16;
            }
            if (modelVersion == 5) {
                return MusicTrackProvider.PERSON_SEGMENTATION_ET_METANET_V18;
            }
            if (modelVersion == 6) {
                return MusicTrackProvider.PERSON_SEGMENTATION_ET_METANET_V18_VULCAN;
            }
            if (modelVersion == 7) {
                return MusicTrackProvider.PERSON_SEGMENTATION_ET_METANET_V19;
            }
            if (modelVersion == 8) {
                return MusicTrackProvider.PERSON_SEGMENTATION_ET_METANET_V19_VULCAN;
            }
            if (modelVersion == 9) {
                return MusicTrackProvider.PERSON_SEGMENTATION_ET_METANET_V21;
            }
            if (modelVersion == 10) {
                // Value 10 needs the lazily built MiscTaskFunction result to pass isVulcanEnabled.
                // The Lazy is created and read on every such call, and a failed check returns the
                // V19 model, not V21.
                if (CollectionUtils4.isVulcanEnabled(LazyFactory.createLazy(new MiscTaskFunction(3, configReader, userSession)).getValue())) {
                    return MusicTrackProvider.PERSON_SEGMENTATION_ET_METANET_V21_VULCAN;
                }
                return MusicTrackProvider.PERSON_SEGMENTATION_ET_METANET_V19;
            }
        }
        return MusicTrackProvider.PERSON_SEGMENTATION;
    }
}
