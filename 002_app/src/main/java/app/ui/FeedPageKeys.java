/*
 * Encodes and decodes feed page keys. A key is a kind-specific prefix followed by pipe-separated
 * fields: an inner feed key, a video id, then optional flags. buildFeedKey writes the format that
 * parseFeedKey reads, and both map each PageKind ordinal to its prefix through getKeyPrefix. A
 * string with no known prefix is treated as a bare video id, and a null string yields a key with
 * every field empty.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class FeedPageKeys {
    public static final FeedPageKey parseFeedKey(String feedKey) {
        if (feedKey == null) {
            FeedPageKey key = new FeedPageKey();
            key.videoId = null;
            key.extra = null;
            key.adsEnabled = false;
            key.pageType = null;
            key.differentSeries = false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return key;
        }
        // Picks the first PageKind whose prefix starts the key. If none matches, kind ends up null
        // and pageType stays null.
        Iterator entries = PageKind.ENTRIES.iterator();
        Integer pageType;
        Object candidate;
        do {
            boolean hasNext = entries.hasNext();
            pageType = null;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = entries.next();
        } while (!feedKey.startsWith(getKeyPrefix((PageKind) candidate)));
        PageKind kind = (PageKind) candidate;
        FeedPageKey key;
        if (kind != null) {
            // 124 is the '|' separator
            List tokens = Splitter.split(StringUtilsKotlin.removePrefix(getKeyPrefix(kind), feedKey), new char[1], 124, 0);
            String innerKey = StringLists.firstOrNull(tokens);
            if (innerKey != null) {
                // An empty inner key becomes null rather than an empty string.
                if (innerKey.length() == 0) {
                    innerKey = null;
                }
            } else {
                innerKey = null;
            }
            String videoId = ListLookup.getOrNull(tokens, 1);
            // A missing or empty second field falls back to the inner key, so organic:abc yields
            // videoId abc.
            if (videoId == null || videoId.length() == 0) {
                videoId = innerKey;
            }
            // Fields after the first two are flags. For organic:f1|v9|ads_enabled|page_type=3 this
            // gives innerKey f1, videoId v9, adsEnabled true and pageType 3.
            List flags = ListUtils4.drop(tokens, 2);
            PageKeyExtra extra = new PageKeyExtra();
            extra.feedKey = innerKey;
            extra.kind = kind;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            boolean contains = flags.contains("ads_enabled");
            Iterator flagIterator = flags.iterator();
            Object flag;
            do {
                if (!flagIterator.hasNext()) {
                    flag = null;
                    break;
                }
                flag = flagIterator.next();
            } while (!ViewUtils.startsWith((String) flag, 0, "page_type="));
            String pageTypeFlag = (String) flag;
            if (pageTypeFlag != null) {
                String removePrefix = StringUtilsKotlin.removePrefix("page_type=", pageTypeFlag);
                if (removePrefix != null) {
                    pageType = NumberParsing.toIntOrNull(removePrefix);
                }
            }
            boolean differentSeries = flags.contains("different_series");
            key = new FeedPageKey();
            key.videoId = videoId;
            key.extra = extra;
            key.adsEnabled = contains;
            key.pageType = pageType;
            key.differentSeries = differentSeries;
        } else {
            // With an unrecognised prefix the whole string becomes the video id and no extra data
            // is kept.
            key = new FeedPageKey();
            key.videoId = feedKey;
            key.extra = null;
            key.adsEnabled = false;
            key.pageType = null;
            key.differentSeries = false;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    public static final String buildFeedKey(PageKind kind, Integer pageType, String videoId, String feedKey, boolean adsEnabled, boolean differentSeries) {
        if (kind == null) {
            // Without a kind the key is just the video id, which matches the parse fallback.
            return videoId;
        }
        StringBuilder sb = StringBuilders.create(getKeyPrefix(kind));
        // Null fields are written as empty strings so the pipe positions stay fixed. On parsing,
        // an empty inner key returns as null and an empty video id takes the inner key.
        sb.append(feedKey != null ? feedKey : "");
        sb.append('|');
        sb.append(videoId != null ? videoId : "");
        if (adsEnabled) {
            sb.append("|ads_enabled");
        }
        // Flags are written in a fixed order, but parsing matches them by content. For example,
        // ordinal 0 with f1, v9, ads on and page type 3 gives
        // organic:f1|v9|ads_enabled|page_type=3.
        if (pageType != null) {
            int intValue = pageType.intValue();
            sb.append("|page_type=");
            sb.append(intValue);
        }
        if (differentSeries) {
            sb.append("|different_series");
        }
        return sb.toString();
    }

    public static final String getKeyPrefix(PageKind kind) {
        int ordinal = kind.ordinal();
        if (ordinal == 0) {
            return "organic:";
        }
        if (ordinal == 1) {
            return "content_testing:";
        }
        if (ordinal == 2) {
            return "series_ads_test:";
        }
        // Ordinals other than 0, 1 and 2 throw here.
        throw CollectionUtils4.newUnsupportedException();
    }
}
