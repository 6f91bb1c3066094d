/*
 * Two helpers built on TypedKey. findWordRange locates the key as a whole space-separated word in
 * a query and packs that char range with TextRangeFactory. buildMemeItem reads fields from a media
 * source's innerData into a ContributorInfo, storing an empty string when the cache key or stable
 * id is missing.
 */
package app.ui;

import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.Iterator;

/** Helpers for locating a key in text and building items from media sources. */
public abstract class MemeTextUtils {

    public static final IndexedKey findWordRange(TypedKey typedKey, String query) {
        Preconditions.requireNonNullValue(query);
        Iterator iterator = StringUtils2.split(query, new String[]{" "}).iterator();
        int start = 0;
        while (iterator.hasNext()) {
            String word = CollectionUtils4.nextString(iterator);
            if (Preconditions.areEqual(word, typedKey.key)) {
                break;
            }
            // Each skipped word moves start by its length plus the separating space. Example: for
            // query "big cat" and key "cat", start becomes 4 and end 7, which fits the 7-char
            // query.
            start += word.length() + 1;
        }
        int end = typedKey.key.length() + start;
        // A computed range that falls outside the query returns null instead of a packed range.
        if (start >= 0 && end <= query.length()) {
            long range = TextRangeFactory.pack(start, end);
            return new IndexedKey(range);
        }
        return null;
    }

    public static final ContributorInfo buildMemeItem(TypedKey typedKey) {
        MediaSource mediaSource = typedKey.type;
        String cacheKey = mediaSource.innerData.getStringValue(-147132913);
        if (cacheKey == null) {
            cacheKey = "";
        }
        String stableId = TextHelpers.getStableId(mediaSource.innerData);
        if (stableId == null) {
            stableId = "";
        }
        String imageUrlText = TextHelpers.getSmartCroppingUrl(mediaSource.innerData);
        // An image URL is built only when a smart-cropping URL exists; otherwise null is passed
        // on.
        SimpleImageUrl imageUrl = imageUrlText != null ? ImageUrlFactory.toImageUrl(imageUrlText) : null;
        boolean itemLabel = mediaSource.innerData.getBooleanValue(1565553213);
        boolean clipToOutline = SettingsListFooterStateConfig4.readFlag(mediaSource.innerData, KeyTable.get(116), -180946656);
        String name = MetadataApi2.readName(mediaSource.innerData);
        String subtitle = mediaSource.innerData.getStringValue(2120235604);
        boolean isShown;
        // Defaults to true when the field is absent
        if (mediaSource.innerData.hasFieldValue(-1482839377)) {
            boolean fieldValue = mediaSource.innerData.getBooleanValue(-1482839377);
            isShown = false;
            if (fieldValue) {
                isShown = true;
            }
        } else {
            isShown = true;
        }
        boolean layoutDirection = mediaSource.innerData.getBooleanValue(-771042696);
        return new ContributorInfo(imageUrl, null, null, cacheKey, stableId, name, subtitle, itemLabel, clipToOutline, isShown, layoutDirection);
    }
}
