/*
 * Builds and logs the analytics event for a tap on a media header context. logHeaderContextTap
 * fills the event's fields and uses toHeaderContextType to turn the inbox section into the logged
 * header type. Nothing is filled or logged unless the event's sampler selects it. When a header
 * source is given, its related trend node is read through a cached lookup and packed into a struct
 * of trend id, keyword and match source; otherwise that struct field is set to null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class ThreadsHeaderUtil {
    public static final HeaderContextType toHeaderContextType(InboxSectionType inboxSectionType) {
        // A null section throws here. Ordinals without a case (0, 2 to 4, 7, 10 to 12, and above
        // 22) give null, and that null is then logged as the header type.
        switch (inboxSectionType.ordinal()) {
            case 1:
                return HeaderContextType.best_of_threads;
            case 5:
                return HeaderContextType.first_post;
            case 6:
                return HeaderContextType.follow_from_tifu;
            case 8:
                return HeaderContextType.most_viewed_weekly;
            case 9:
                return HeaderContextType.pinned_feed;
            case 13:
                return HeaderContextType.related_trends;
            case 14:
                return HeaderContextType.replies_you_might_like;
            case 15:
                return HeaderContextType.repost;
            case 16:
                return HeaderContextType.shared_community;
            case 17:
                return HeaderContextType.similar_followed_author;
            case 18:
                return HeaderContextType.similar_liked_author;
            case 19:
                return HeaderContextType.social_follow;
            case 20:
                return HeaderContextType.social_follow_chain;
            case 21:
                return HeaderContextType.social_follow_mutual_followee;
            case 22:
                return HeaderContextType.social_follow_priority_creator;
            default:
                return null;
        }
    }

    public static final void logHeaderContextTap(InboxSectionType inboxSectionType, HeaderSource headerSource, ModuleInfo moduleInfo, UserSession userSession, String str, String str2, String str3) {
        // moduleInfo and the media string str must be non-null; str2 and str3 are optional and are
        // logged as null long fields when absent.
        Preconditions.requireNonNullArgument(moduleInfo);
        Preconditions.requireNonNull(str);
        AnalyticsEvent8 analyticsEvent8 = new AnalyticsEvent8(AnalyticsFactory2.create(moduleInfo, userSession).newEvent("threads_media_header_context_tap"), 844);
        // Unsampled events return at once, so none of the parsing or trend lookup below runs for
        // them.
        if (analyticsEvent8.sampler.isSampled()) {
            analyticsEvent8.setStringField("module_name", moduleInfo.getModuleName());
            analyticsEvent8.setNavChain(ChangeTracker.getSessionId());
            // Only the part of str that getFirstPart returns is parsed into the media id.
            analyticsEvent8.setMediaId(NumberParser2.parseLongId(MediaUtils.getFirstPart(str)));
            ArgumentDescriptor argumentDescriptor2 = null;
            // Parsed in base 10; a null string logs null rather than 0.
            analyticsEvent8.setLongField("media_author_id", str2 != null ? NumberParser2.parseNumber(str2, 10) : null);
            analyticsEvent8.setEnumField(toHeaderContextType(inboxSectionType), "header_context_type");
            analyticsEvent8.setLongField("header_context_pinned_feed_id", str3 != null ? NumberParser2.parseNumber(str3, 10) : null);
            if (headerSource != null) {
                argumentDescriptor2 = new TrendInfoBuilder(0);
                FieldReader2 fieldReader2 = headerSource.reader;
                Class cls = headerSource.getClass();
                // Cached lookup of the related trend node; stored on first access.
                Object objectOfType = fieldReader2.getObjectOfType(-1932673435, cls);
                StorageNode storageNode = null;
                if (objectOfType != null) {
                    if (objectOfType == NullSentinel.INSTANCE) {
                        objectOfType = null;
                    }
                } else {
                    FieldReader2 fieldReader2NodeObject = fieldReader2.getNodeObject(-1932673435);
                    if (fieldReader2NodeObject != null) {
                        storageNode = new StorageNode(null, fieldReader2NodeObject);
                    }
                    objectOfType = storageNode;
                    fieldReader2.storeTree(cls, storageNode, -1932673435);
                }
                ContentItem contentItem = (ContentItem) objectOfType;
                // trend_id stays 0 when there is no trend node, its string field is missing, or
                // parsing gives null; a field of "12345" logs 12345.
                long trendId = 0;
                if (contentItem != null) {
                    String stringObject = contentItem.reader.getStringObject(3136215);
                    Number number = null;
                    if (stringObject != null) {
                        number = NumberParser2.parseNumber(stringObject, 10);
                    }
                    if (number != null) {
                        trendId = number.longValue();
                    }
                }
                argumentDescriptor2.putLong("trend_id", trendId);
                argumentDescriptor2.putString("trending_keyword", FieldReader2.readStringOrEmpty(fieldReader2, -521591601));
                argumentDescriptor2.putString("match_source", fieldReader2.getStringObject(1485042645));
            }
            // argumentDescriptor2 is still null when headerSource was null, so the struct field is
            // then logged as null.
            analyticsEvent8.setStructField(argumentDescriptor2, "related_trend_info");
            analyticsEvent8.logEvent();
        }
    }
}
