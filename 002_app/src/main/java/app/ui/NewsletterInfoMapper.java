/*
 * Static helpers for ProfileUpdateInfo. They merge two infos into a new PlatformNewsletterInfo,
 * read one field by an integer field code, and flatten an info into a map with snake_case keys.
 * The three methods share no state; each reads only the infos passed to it.
 */
package app.ui;

import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public abstract class NewsletterInfoMapper {
    // Values of the second info win wherever they are set.
    public static PlatformNewsletterInfo merge(ProfileUpdateInfo profileUpdateInfo, ProfileUpdateInfo profileUpdateInfo2) {
        String externalUrl = profileUpdateInfo.getExternalUrl();
        profileUpdateInfo.getId();
        String imageUrl = profileUpdateInfo.getImageUrl();
        String name = profileUpdateInfo.getName();
        Integer num = profileUpdateInfo.getPlatformLogoHeight();
        String str = profileUpdateInfo.getPlatformLogoUrl();
        Integer num2 = profileUpdateInfo.getPlatformLogoWidth();
        // Example: a first logo width of 40 with a null second width gives 40; a second width of
        // 64 gives 64.
        if (profileUpdateInfo2.getExternalUrl() != null) {
            externalUrl = profileUpdateInfo2.getExternalUrl();
        }
        // The merged id comes only from the second info and must be non-null, even when the first
        // info has an id.
        String id2 = profileUpdateInfo2.getId();
        KotlinChecks.checkNotNull(id2);
        if (profileUpdateInfo2.getImageUrl() != null) {
            imageUrl = profileUpdateInfo2.getImageUrl();
        }
        if (profileUpdateInfo2.getName() != null) {
            name = profileUpdateInfo2.getName();
        }
        if (profileUpdateInfo2.getPlatformLogoHeight() != null) {
            num = profileUpdateInfo2.getPlatformLogoHeight();
        }
        if (profileUpdateInfo2.getPlatformLogoUrl() != null) {
            str = profileUpdateInfo2.getPlatformLogoUrl();
        }
        if (profileUpdateInfo2.getPlatformLogoWidth() != null) {
            num2 = profileUpdateInfo2.getPlatformLogoWidth();
        }
        PlatformNewsletterInfo platformNewsletterInfo = new PlatformNewsletterInfo("XDTPlatformNewsletterInfo");
        platformNewsletterInfo.externalUrl = externalUrl;
        platformNewsletterInfo.id = id2;
        platformNewsletterInfo.imageUrl = imageUrl;
        platformNewsletterInfo.name = name;
        platformNewsletterInfo.platformLogoHeight = num;
        platformNewsletterInfo.platformLogoUrl = str;
        platformNewsletterInfo.platformLogoWidth = num2;
        // A volatile write after the field stores orders them before it under the Java memory
        // model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return platformNewsletterInfo;
    }

    /**
     * Returns the getter value for a known field code. The eight codes cover the seven merged
     * fields plus extraInfo, and any other code throws the exception built by
     * ChangeTracker.createUnknownField.
     */
    public static Object getFieldValue(final ProfileUpdateInfo profileUpdateInfo, final int fieldCase) {
        switch (fieldCase) {
            case -1385596165:
                return profileUpdateInfo.getExternalUrl();
            case -1110387601:
                return profileUpdateInfo.getPlatformLogoHeight();
            case -877823861:
                return profileUpdateInfo.getImageUrl();
            case -437493378:
                return profileUpdateInfo.getPlatformLogoWidth();
            case 3355:
                return profileUpdateInfo.getId();
            case 3373707:
                return profileUpdateInfo.getName();
            case 102336295:
                return profileUpdateInfo.getPlatformLogoUrl();
            case 356255459:
                return profileUpdateInfo.getExtraInfo();
            default:
                throw ChangeTracker.createUnknownField(fieldCase);
        }
    }

    public static java.util.Map toMap(final ProfileUpdateInfo profileUpdateInfo) {
        AbstractMap map = RuntimeHelpers.newHashMap();
        // The id is put first under a key taken from StringTable, then again under id among the
        // snake_case keys.
        map.put(StringTable.get(118), profileUpdateInfo.getId());
        JsonMapHelper.putValue("external_url", profileUpdateInfo.getExternalUrl(), map);
        JsonMapHelper.putValue("id", profileUpdateInfo.getId(), map);
        JsonMapHelper.putValue("image_url", profileUpdateInfo.getImageUrl(), map);
        JsonMapHelper.putValue("name", profileUpdateInfo.getName(), map);
        JsonMapHelper.putValue("platform_logo_height", profileUpdateInfo.getPlatformLogoHeight(), map);
        JsonMapHelper.putValue("platform_logo_url", profileUpdateInfo.getPlatformLogoUrl(), map);
        // platform_logo_width is not put here; it is passed with the map to
        // MapFactory.copyUnmodifiableMap, whose result is returned.
        return MapFactory.copyUnmodifiableMap("platform_logo_width", profileUpdateInfo.getPlatformLogoWidth(), map);
    }
}
