/*
 * Assembles insights requests for two screens, post and media, through one shared createRequest.
 * Each public builder checks its arguments and picks a config id string, a primary pair of section
 * enums, a larger set of all sections and a fixed screen_state map. It then passes the session and
 * the three strings on unchanged. The two screens differ in their section enums, their config id,
 * their leading integer and the final int of the config.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class InsightsRequestFactory {
    public static final InsightsRequestFactory INSTANCE = new InsightsRequestFactory(0);

    public InsightsRequestFactory() {
    }

    /**
     * str is passed through both as text and parsed into a Long, and str2 becomes the session key.
     * The second integer is always ZERO, and the trailing null and true are fixed for every
     * request.
     */
    public static final InsightsRequest createRequest(UserSession userSession,
            Presenter presenter,
            Integer num,
            String str,
            String str2,
            String str3) {
        SearchLogName searchLogName = ObjectHelpers.newSessionKey(str2);
        Long l = NumberParser.parseLong(str);
        String defaultLabel = LabelUtils.getDefaultLabel();
        Integer num2 = Constants2.ZERO;
        return new InsightsRequest(searchLogName, userSession, presenter, num,
                num2, l, str, str3, defaultLabel, null, true);
    }

    /**
     * Uses DEFAULT_VALUE as the request integer but ZERO inside the config, whereas the media
     * builder uses ZERO for both.
     */
    public final InsightsRequest createPostInsightsRequest(UserSession userSession,
            String str,
            String str2,
            String str3) {
        Preconditions.checkNotNull(userSession);
        Preconditions.checkNotNullValue(str);
        Preconditions.checkIndex(str2, 2);
        Integer num = Constants2.DEFAULT_VALUE;
        // The primary sections are a subset of allSections: two of the four post sections.
        java.util.Set primarySections = CollectionUtils.toSet(new MenuEnum[]{MenuEnum.POST_PRIMARY_SECTION,
                MenuEnum.POST_SECONDARY_SECTION});
        java.util.Set allSections = CollectionUtils.toSet(new MenuEnum[]{MenuEnum.POST_PRIMARY_SECTION,
                MenuEnum.POST_SECONDARY_SECTION, MenuEnum.POST_TERTIARY_SECTION, MenuEnum.POST_QUATERNARY_SECTION});
        EmptyParams emptyParams = EmptyParams.EMPTY;
        java.util.Map mapOf = MapUtils2.mapOf("screen_state", "no_insights");
        Integer num2 = Constants2.ZERO;
        String str4 = "com.dalnera.insights.media_refresh.post.core";
        return createRequest(userSession,
                new InsightsConfig(num2, str4, "media_redesign",
                        null, emptyParams, mapOf, primarySections, allSections, 432618986),
                num, str, str2, str3);
    }

    public final InsightsRequest createMediaInsightsRequest(UserSession userSession,
            String str,
            String str2,
            String str3) {
        Preconditions.checkNotNull(userSession);
        Preconditions.checkNotNullValue(str);
        Preconditions.checkIndex(str2, 2);
        Integer num = Constants2.ZERO;
        // Two primary media sections out of six in total, so the media screen has more sections
        // than the post screen.
        java.util.Set primarySections = CollectionUtils.toSet(new MenuEnum[]{MenuEnum.MEDIA_PRIMARY_SECTION,
                MenuEnum.MEDIA_SECONDARY_SECTION});
        java.util.Set allSections = CollectionUtils.toSet(new MenuEnum[]{MenuEnum.MEDIA_PRIMARY_SECTION,
                MenuEnum.MEDIA_SECONDARY_SECTION, MenuEnum.MEDIA_TERTIARY_SECTION,
                MenuEnum.MEDIA_QUATERNARY_SECTION, MenuEnum.MEDIA_QUINARY_SECTION, MenuEnum.MEDIA_SENARY_SECTION});
        String lookupString = StringLookup4.lookupString(161);
        EmptyParams emptyParams = EmptyParams.EMPTY;
        java.util.Map mapOf = MapUtils2.mapOf("screen_state", "no_insights");
        return createRequest(userSession,
                new InsightsConfig(num, lookupString, "media_redesign",
                        null, emptyParams, mapOf, primarySections, allSections, 432615301),
                num, str, str2, str3);
    }

    /**
     * The int argument is ignored; this constructor is used only to build INSTANCE.
     */
    public InsightsRequestFactory(int i) {
    }
}
