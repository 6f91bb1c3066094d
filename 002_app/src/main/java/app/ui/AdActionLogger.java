/*
 * Sends ad-related analytics for a media item that is looked up from the session by the string in
 * token1. Each method returns without logging when no media model is found. logAdAction builds two
 * callbacks from the same media and sends exactly one of them, chosen by a tracking check.
 * logAdReply and logItasEvent instead fill a navigation event field by field and log it once.
 * logAdReply logs only sampled events, while logItasEvent has no sampling check. The class has no
 * fields, so every instance, including INSTANCE, behaves the same.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;

public final class AdActionLogger {
    /**
     * Shared instance, built through the int constructor, through which the instance methods
     * logAdReply and logItasEvent are reached.
     */
    public static final AdActionLogger INSTANCE = new AdActionLogger(0);

    public AdActionLogger() {
    }

    /**
     * token1 selects the media and, with token4, feeds the id pair. token2 and token3 are parsed
     * into long keys only on the primary send path. extra sets the position only when it is
     * non-negative.
     */
    public static final void logAdAction(UserSession session, ActionBarConfigurable configurable, SearchContext context, Integer extra, String token1, String token2, String token3, String token4) {
        Preconditions.checkNotNullArgument(configurable);
        MediaModel4 media = CollectionUtils4.getMediaModel(session, token1);
        if (media == null) return;

        EventLogger logger = EventLoggerFactory.create(configurable, session);
        MediaKey key1 = MediaKeyFactory.create(media);
        StickerCallback cb1 = CallbackFactory.create(session, key1, configurable, null, null, StringConstants.lookupString(122));
        // A null primary callback ends the method before the secondary callback is built, so
        // nothing is sent at all.
        if (cb1 == null) return;

        cb1.setIdPair(IdPairParser.INSTANCE.getMismatchedId(token1, token4));

        // The search context is attached only when it is present and the session's experiment gate
        // for this key is enabled; otherwise cb1 keeps whatever context it already had.
        if (context != null && CollectionUtils4.isEnabled(ExperimentGate3.get(session), 2342176306530907549L)) {
            cb1.searchContext = context;
        }

        // The secondary callback uses a fresh key from the same media, and it may be null; a null
        // here simply routes the send to the primary branch below.
        MediaKey key2 = MediaKeyFactory.create(media);
        StickerCallback cb2 = CallbackFactory.create(session, key2, configurable, null, null, StringConstants.lookupString(120));

        ItemMetadata meta = media.metadata;
        LinkedAccount account = meta.linkedAccount;
        if (account != null) {
            ImageModel model = ItasTemplateModelFactory.fromModel(account);
            cb1.imageUrl = ImageUrlFactory2.create(ExtensionTypeChecks.create(model));
        }

        // A null or negative extra leaves the position unset; for example, extra = -1 skips this
        // call, while extra = 0 sets position 0.
        if (extra != null && extra.intValue() >= 0) {
            cb1.setPosition(extra.intValue());
        }

        if (ExperimentGate.isEnabled(session)) {
            String pk = meta.pk;
            cb1.setSession(session, pk);
        }

        // Only one callback is ever sent. cb2 goes out, after marker 498, when it exists and
        // shouldTrack accepts the wrapped media. Otherwise cb1 goes out after marker 510, with
        // null keys for any null token2 or token3.
        if (cb2 != null && ModuleFeedChecker.INSTANCE.shouldTrack(ItasDataFactory3.createItasWrapper(media), session, configurable)) {
            ServiceLocator4.logMarker(498);
            SecondaryCallbackSender.sendSecondary(logger, configurable, cb2);
        } else {
            ServiceLocator4.logMarker(510);
            AdCallbackSender.send(logger, configurable, cb1, token2 != null ? ListFactory3.parseLongKey(token2) : null, token3 != null ? ListFactory3.parseLongKey(token3) : null);
        }
    }

    /**
     * Logs a reply event for a tracked ad. It returns silently when the media, the tracking check,
     * the ad model or sampling fails. token1 is both the lookup id and, parsed as a long, the
     * parent_c_pk value.
     */
    public final void logAdReply(EntryPointSource2 entryPoint, UserSession session, ActionBarConfigurable configurable, String token1) {
        Preconditions.checkNotNull(token1);
        Preconditions.checkNotNullArgument(configurable);
        MediaModel4 media = CollectionUtils4.getMediaModel(session, token1);
        if (media == null) return;

        ItasWrapper4 wrapper = ItasDataFactory3.createItasWrapper(media);
        if (!ModuleFeedChecker.INSTANCE.shouldTrack(wrapper, session, configurable)) return;

        AdModel2 ad = GraphQlDataHelper.wrapItas(media);
        if (ad == null) return;

        EventLogger logger = EventLoggerFactory.create(configurable, session);
        NavigationEventBuilder e = ObjectHelpers.createEntry(logger.withEvent("threads_ad_reply"), 715);
        // Sampling is checked before any field is filled, so events that are not sampled cost only
        // the builder creation.
        if (!ObjectHelpers.isSampled(e)) return;

        e.putLong("ad_id", NumberParser.parseLong(ad.adId));
        e.putToken(ad.token);

        ItemMetadata meta = media.metadata;
        String pk = meta.pk;
        e.putString("m_pk", pk);

        e.putLong("parent_c_pk", NumberParser.parseLong(token1));
        e.putString("inventory_source", meta.inventorySource);
        // String.valueOf turns a null entry point into the text "null" instead of throwing.
        e.putString("source_of_action", String.valueOf(entryPoint));
        CoreUtils.setModuleName(e, configurable);
        e.logEvent();
    }

    /**
     * Logs an event built from a tree node of the media; token2 is written unchanged as
     * entry_point.
     */
    public final void logItasEvent(AnalyticsLogger10 logger, UserSession session, String token1, String token2) {
        Preconditions.checkNotNullValue(session);
        Preconditions.checkNotNullArgument(logger);
        MediaModel4 media = CollectionUtils4.getMediaModel(session, token1);
        if (media == null) return;

        // The node is used below without a null check, so the media must contain this key for the
        // method to complete.
        TreeNode4 node = media.getNodeByKey(-1057849803, "itas-android");
        EventLogger logger2 = EventLoggerFactory.create(logger, session);
        String eventName = StringTable3.lookupString(312);
        NavigationEventBuilder e = ObjectHelpers.createEntry(logger2.withEvent(eventName), 540);

        String pkField = node.getStringField(3355);
        e.putString("m_pk", pkField);

        // Field 3355 is read twice: once verbatim into m_pk above, and here reduced by
        // getFirstPart and parsed with parseLongOrZero, so text that cannot be parsed is logged as
        // 0.
        CoreUtils.setLongField(e,
                ApiParamsBuilder.parseLongOrZero(AudienceMapper.getFirstPart(node.getStringField(3355))));
        String type = node.getStringObject(-1133964731);
        e.putToken(type);

        String source = node.getStringObject(-1799467938);
        e.putString("inventory_source", source);

        MediaTypeEnum mediaType = ViewHelpers2.getMediaType(node, -150535906);
        e.putLong("m_t", ObjectHelpers.boxLong(mediaType.value));

        // This string key is always logged with the constant value "0".
        e.putString(StringConstants.lookupString(317), "0");
        IteratorUtils2.putRankingToken(e, node);
        e.putString("entry_point", token2);
        e.logEvent();
    }

    /**
     * The int argument is ignored; this constructor exists so INSTANCE can be created.
     */
    public AdActionLogger(int i) {
    }
}
