/*
 * Builds a NotificationPayload from one of three sources: a push intent, a notification-tap intent
 * or an in-memory NotificationModel. Each intent entry point sets only the identity fields (id,
 * recipient, type, category). It then passes the half-built payload to parseExtras, which reads
 * every other extra from the same intent and returns that same object. fromNotificationModel fills
 * every field straight from the model, with fallbacks for a missing score, token map, thread id
 * and push infra id. Numeric ids arrive as strings and are parsed with NumberParser in base 10.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.pushlite.model.PushInfraMetaData;
import com.facebook.pushlite.model.PushInfraMetaData$Companion;
import com.dalnera.common.notifications.model.NotificationGenerationSource;
import com.dalnera.common.notifications.push.intf.PushChannelType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds no state, so any instance gives the same results and can be shared.
 */
public final class PushNotificationParser {
    public PushNotificationParser() {}

    public final NotificationPayload fromPushIntent(Intent intent) {
        NotificationPayload notificationPayload = new NotificationPayload();
        notificationPayload.notificationId = intent.getStringExtra(StringTable.getString(2441));
        String stringExtra = intent.getStringExtra("recipient_id");
        // The parser is called only when the extra is present; an absent recipient leaves
        // recipientId null.
        notificationPayload.recipientId = stringExtra == null ? null : NumberParser.parseNumber(stringExtra, 10);
        notificationPayload.notificationType = intent.getStringExtra("notification_type");
        notificationPayload.category = intent.getStringExtra("push_category");
        return parseExtras(intent, notificationPayload);
    }

    /**
     * Mutates and returns the payload it is given, and never touches notificationId, recipientId,
     * notificationType or category, so callers must set those first. Both intent entry points
     * share it, so an extra added here applies to both.
     */
    public static final NotificationPayload parseExtras(Intent intent, NotificationPayload notificationPayload) {
        String stringExtra = intent.getStringExtra("from_notification_push_channel_type");
        PushChannelType[] pushChannelTypeArr = PushChannelType.values();
        PushChannelType pushChannelType=null;
        int i = 0;
        int length = pushChannelTypeArr.length;
        // Matches the extra against each constant's exact, case-sensitive name, falling back to
        // NONE when nothing matches; a missing extra (null) never equals a name. A lowercase or
        // unknown value therefore yields NONE instead of the exception that valueOf would throw.
        while (true) {
            if (i >= length) {
                pushChannelType = PushChannelType.NONE;
                break;
            }
            PushChannelType pushChannelType2 = pushChannelTypeArr[i];
            if (pushChannelType2.name().equals(stringExtra)) {
                pushChannelType = pushChannelType2;
                break;
            }
            i++;
        }

        NotificationGenerationSource notificationGenerationSource = null;
        // A value that fails to deserialize, or deserializes to another type, leaves the
        // generation source null instead of failing the whole parse.
        if (intent.hasExtra("push_notification_extra_generation_source")) {
            try {
                Serializable serializable = intent.getSerializableExtra("push_notification_extra_generation_source");
                if (serializable instanceof NotificationGenerationSource) {
                    notificationGenerationSource = (NotificationGenerationSource) serializable;
                }
            } catch (Exception unused) {
                // An extra that fails to deserialize leaves the source unset.
            }
        }
        // Set unconditionally on the intent path; the model path sets it only for a non-empty
        // payload string.
        notificationPayload.hasPayload = true;
        String stringExtra2 = intent.getStringExtra("sender_id");
        Number number = null;
        notificationPayload.senderId = stringExtra2 == null ? null : NumberParser.parseNumber(stringExtra2, 10);
        notificationPayload.senderLoggingId = intent.getStringExtra("com.dalnera.android.igns.logging.sender_id");
        notificationPayload.landingPath = intent.getStringExtra("landing_path");
        notificationPayload.flags = Constants.DEFAULT_FLAGS;
        // getLongExtra returns 0 when the extra is absent, whereas fromNotificationModel stores
        // null here.
        notificationPayload.occamadilloThreadId = intent.getLongExtra("occamadillo_thread_id", 0L);
        notificationPayload.threadId = intent.getStringExtra("thread_id");
        notificationPayload.channelType = pushChannelType;
        long[] longArrayExtra = intent.getLongArrayExtra("feature_tags");
        ArrayList arrayList=null;
        // A missing array leaves featureTags null rather than an empty list. Otherwise only the
        // six known values are kept, in the fixed order 15, 23, 68, 63, 64, 75 regardless of their
        // order in the array, and each tag is added at most once. For example, [64, 15, 99, 15]
        // gives [BIT_15, BIT_64].
        if (longArrayExtra != null) {
            ArrayList arrayList2 = new ArrayList();
            NotificationFeatureTag notificationFeatureTag = NotificationFeatureTag.BIT_15;
            if (CollectionUtils.containsLong(longArrayExtra, 15L)) {
                arrayList2.add(notificationFeatureTag);
            }
            NotificationFeatureTag notificationFeatureTag2 = NotificationFeatureTag.BIT_23;
            if (CollectionUtils.containsLong(longArrayExtra, 23L)) {
                arrayList2.add(notificationFeatureTag2);
            }
            NotificationFeatureTag notificationFeatureTag3 = NotificationFeatureTag.BIT_68;
            if (CollectionUtils.containsLong(longArrayExtra, 68L)) {
                arrayList2.add(notificationFeatureTag3);
            }
            NotificationFeatureTag notificationFeatureTag4 = NotificationFeatureTag.BIT_63;
            if (CollectionUtils.containsLong(longArrayExtra, 63L)) {
                arrayList2.add(notificationFeatureTag4);
            }
            NotificationFeatureTag notificationFeatureTag5 = NotificationFeatureTag.BIT_64;
            if (CollectionUtils.containsLong(longArrayExtra, 64L)) {
                arrayList2.add(notificationFeatureTag5);
            }
            NotificationFeatureTag notificationFeatureTag6 = NotificationFeatureTag.BIT_75;
            if (CollectionUtils.containsLong(longArrayExtra, 75L)) {
                arrayList2.add(notificationFeatureTag6);
            }
            arrayList = arrayList2;
        }
        notificationPayload.featureTags = arrayList;
        notificationPayload.traceId = intent.getStringExtra("trace_id");
        notificationPayload.tokenFbId = intent.getStringExtra("token_fb_id");
        notificationPayload.pushInfraId = intent.getStringExtra("push_infra_notification_id");
        notificationPayload.otid = intent.getStringExtra("otid");
        String stringExtra3 = intent.getStringExtra("mitrid");
        if (stringExtra3 != null) {
            number = NumberParser.parseNumber(stringExtra3, 10);
        }
        // A missing mitrid extra becomes 0.
        notificationPayload.mitrid = number == null ? 0L : number.longValue();
        notificationPayload.fncToken = intent.getStringExtra("fnc_token");
        notificationPayload.trayGroupId = intent.getStringExtra("tray_group_id");
        notificationPayload.trayRankingScore = intent.getDoubleExtra("push_tray_ranking_score", 0.0);
        notificationPayload.aggregationMutationId = intent.getStringExtra("aggregation_mutation_id");
        // -1 marks an absent value, so it can be told apart from a real 0.
        notificationPayload.appIconEligibility = intent.getIntExtra("nf_app_icon_eligibility", -1);
        notificationPayload.generationSource = notificationGenerationSource;
        notificationPayload.ctaButtonType = intent.getStringExtra("notification_cta_button_type");
        // Tri-state: null when the extra is missing, otherwise the boolean it carries.
        notificationPayload.foregroundAccount = intent.hasExtra("is_foreground_account") ? Boolean.valueOf(intent.getBooleanExtra("is_foreground_account", false)) : null;
        return notificationPayload;
    }

    public final NotificationPayload fromNotificationModel(NotificationModel notificationModel) {
        String str;
        PushChannelType channelType = notificationModel.channelType;
        NotificationScore score_ = notificationModel.score;
        // A missing score falls back to PushNotification.defaultBuilder, so the later reads of
        // primary, secondary and appIconEligibility always have an object to read.
        NotificationScore notificationScore = score_ == null ? PushNotification.defaultBuilder : score_;
        NotificationGenerationSource generationSource = notificationModel.generationSource;
        NotificationPayload notificationPayload = new NotificationPayload();
        notificationPayload.notificationId = notificationModel.notificationId;
        String recipientId_ = notificationModel.recipientId;
        // Unlike the intent paths, a null recipient is replaced with an empty string, so the
        // parser is always called here.
        if (recipientId_ == null) {
            recipientId_ = "";
        }
        notificationPayload.recipientId = NumberParser.parseNumber(recipientId_, 10);
        notificationPayload.category = notificationModel.category;
        // The model carries no separate type, so the category doubles as the notification type.
        notificationPayload.notificationType = notificationPayload.category;
        String notificationPayload_ = notificationModel.payload;
        // True only when the payload string is non-null and non-empty.
        notificationPayload.hasPayload = !(notificationPayload_ == null || notificationPayload_.length() == 0);
        String senderId_ = notificationModel.senderId;
        notificationPayload.senderId = senderId_ == null ? null : NumberParser.parseNumber(senderId_, 10);
        notificationPayload.senderLoggingId = notificationModel.loggingSenderId;
        // This sender logging id always gets an empty landing path, whatever the model holds.
        if ("two_factor_trusted_notification".equals(notificationModel.loggingSenderId)) {
            str = "";
        } else {
            str = notificationModel.landingPath;
        }
        notificationPayload.landingPath = str;
        notificationPayload.flags = Constants.DEFAULT_FLAGS;
        notificationPayload.occamadilloThreadId = null;

        // The override wins; the fallback is used only when the override is null.
        String threadIdOverride = notificationModel.threadIdOverride;
        if (threadIdOverride == null) {
            threadIdOverride = notificationModel.threadIdFallback;
        }
        notificationPayload.threadId = threadIdOverride;

        notificationPayload.channelType = channelType;

        List features = NotificationTagsExtractor.extract(notificationModel);
        notificationPayload.featureTags = features;
        notificationPayload.traceId = notificationModel.traceId;

        // A null map is swapped for an empty one, so a missing map yields a null token instead of
        // failing. Tokens are keyed by the channel type's string form.
        Map tokens = notificationModel.tokenMap;
        if (tokens == null) {
            tokens = EmptyMapHolder.INSTANCE;
        }
        notificationPayload.tokenFbId = (String) tokens.get(channelType.toString());

        PushInfraPayload pushInfraPayload = notificationModel.pushInfraPayload;
        String infraId = pushInfraPayload == null ? null : pushInfraPayload.pushInfraId;

        // The payload's own infra id is preferred. Failing that, the id is derived from the tag,
        // but only when push is supported on the device and the config gate, looked up by a hash
        // of the recipient id (or of an empty string when it is null), returns true. In every
        // other case it stays null.
        if (infraId == null) {
            String tag = notificationModel.pushInfraTag;
            infraId = null;
            if (tag != null) {
                Context context = AppContextProvider.context;
                String configRecipientId = notificationModel.recipientId;
                if (DeviceUtils.isPushSupported(context == null ? AppContextProvider.fallbackContext() : context)
                        && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(StringHasher.hash(configRecipientId == null ? "" : configRecipientId), false)).As7(2342176306530186644L)) {
                    MetaDataJsonSerializer json = PushInfraMetaData.A0I;
                    infraId = PushInfraMetaData$Companion.A00(tag).A0G;
                }
            }
        }
        notificationPayload.pushInfraId = infraId;
        // The cast to long drops any fractional part toward zero; a score of 3.9 would be stored
        // as 3.
        notificationPayload.primaryScore = (long) notificationScore.primary;
        notificationPayload.secondaryScore = (long) notificationScore.secondary;
        String recipientId = notificationModel.recipientId;
        if (recipientId == null) {
            recipientId = "";
        }

        AccountCheck accountCheck = AccountCheckRegistry.accountCheck;
        boolean isEnabled = AccountCheck.isEnabled();

        // Both fields depend on the same check. When it is disabled, eligible is false and
        // foregroundAccount is null. When it is enabled, foregroundAccount holds isAllowed for the
        // recipient and eligible holds its negation.
        boolean eligible = false;
        if (isEnabled) {
            eligible = !accountCheck.isAllowed(recipientId);
        }
        notificationPayload.eligible = eligible;

        String recipientId2 = notificationModel.recipientId;
        if (recipientId2 == null) {
            recipientId2 = "";
        }
        notificationPayload.foregroundAccount =
                AccountCheck.isEnabled() ? Boolean.valueOf(accountCheck.isAllowed(recipientId2)) : null;

        String mitridText = notificationModel.mitridText;
        Number number;
        if (mitridText == null) {
            number = null;
        } else {
            number = NumberParser.parseNumber(mitridText, 10);
        }
        // Missing mitrid text becomes 0, matching the intent path.
        notificationPayload.mitrid = number == null ? 0L : number.longValue();
        notificationPayload.otid = notificationModel.otid;
        // A highlighted notification has its tray group replaced by a fixed marker, whatever the
        // model's own group is.
        String trayGroupId = notificationModel.highlighted
                ? "[highlighted]"
                : notificationModel.trayGroupId;
        notificationPayload.trayGroupId = trayGroupId;

        double trayRankingScore = notificationModel.rankingScore();
        notificationPayload.trayRankingScore = trayRankingScore;

        notificationPayload.aggregationMutationId = notificationModel.aggregationMutationId;
        notificationPayload.appIconEligibility = notificationScore.appIconEligibility;
        notificationPayload.generationSource = generationSource;
        // Only the model path copies extra; payloads built from intents leave it unset.
        notificationPayload.extra = notificationModel.extra;
        return notificationPayload;
    }

    /**
     * Reads the extras set on a notification-tap intent. The single category extra feeds both
     * notificationType and category, and parseExtras then fills the rest.
     */
    public final NotificationPayload fromNotificationIntent(Intent intent) {
        String stringExtra = intent.getStringExtra("from_notification_category");

        NotificationPayload payload = new NotificationPayload();
        String stringExtra2 = intent.getStringExtra("from_notification_id");
        payload.notificationId = stringExtra2;
        String stringExtra3 = intent.getStringExtra("recipient_id");
        payload.recipientId = stringExtra3 != null ? NumberParser.parseNumber(stringExtra3, 10) : null;
        payload.notificationType = stringExtra;
        payload.category = stringExtra;
        return parseExtras(intent, payload);
    }

    /**
     * Ignores its argument and behaves exactly like the no-argument constructor.
     */
    public PushNotificationParser(int i) {}
}
