/*
 * Builds a ThreadMeta from the footer topic of an ItemBuilder, or returns null when there is no
 * topic. The description is taken first from the text of the topic's search entry, then from the
 * builder, then from the topic. Every optional text field becomes null when blank, and image URLs
 * are flattened out of the topic's list.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class MediaItemBuilder {
    public static final ThreadMeta buildMediaItem(ItemBuilder itemBuilder) {
        Preconditions.requireNonNull(itemBuilder);
        // footerSpec is dereferenced directly, so it must be non-null.
        FooterSpec footerSpec = itemBuilder.footerSpec;
        TopicData topicData = footerSpec.topic;
        if (topicData == null) {
            return null;
        }
        SearchCacheEntry searchCacheEntry = topicData.searchEntry;
        List fragments;
        String description;
        if (searchCacheEntry == null || (fragments = TextAppTopicConverter.toTextFragments(searchCacheEntry).getFragments()) == null) {
            description = null;
        } else {
            // The fragments are concatenated through joinToString, with empty strings given for
            // its text arguments.
            description = ListUtils4.joinToString("", "", "", fragments, new ItemAction2(9));
        }
        String itemId = itemBuilder.getItemId();
        String str = footerSpec.name;
        String str2 = topicData.title;
        // The fallback order is builder description, then topic description. A blank but non-null
        // builder description does not fall through: with "  " from the builder and "X" on the
        // topic, the result is null.
        if (description == null || StringUtils2.isBlank(description)) {
            String str3 = itemBuilder.description;
            if (str3 == null) {
                str3 = topicData.description;
            }
            description = (str3 == null || StringUtils2.isBlank(str3)) ? null : str3;
        }
        String str4 = topicData.subtitle;
        String str5 = itemBuilder.ctaText;
        if (str5 == null || StringUtils2.isBlank(str5)) {
            str5 = null;
        }
        String str6 = itemBuilder.ctaUrl;
        if (str6 == null || StringUtils2.isBlank(str6)) {
            str6 = null;
        }
        String str7 = itemBuilder.secondaryText;
        if (str7 == null || StringUtils2.isBlank(str7)) {
            str7 = null;
        }
        String str8 = itemBuilder.secondaryUrl;
        if (str8 == null || StringUtils2.isBlank(str8)) {
            str8 = null;
        }
        String str9 = itemBuilder.badgeText;
        if (str9 == null || StringUtils2.isBlank(str9)) {
            str9 = null;
        }
        String str10 = itemBuilder.attribution;
        if (str10 == null || StringUtils2.isBlank(str10)) {
            str10 = null;
        }
        Iterable iterable = topicData.imageUrls;
        // A missing URL list becomes empty, so imageUrls ends up empty rather than null.
        if (iterable == null) {
            iterable = EmptyList2.INSTANCE;
        }
        ArrayList urls = ListFactory5.withCapacity(iterable);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            urls.add(((ImageUrl) it.next()).getUrl());
        }
        ArrayList nonEmptyUrls = CollectionUtils4.newArrayList();
        Iterator it2 = urls.iterator();
        // The loop never calls next itself; addNonEmpty receives the iterator and must advance it,
        // or the loop never ends.
        while (it2.hasNext()) {
            SnapshotValueHelper.addNonEmpty(nonEmptyUrls, it2);
        }
        // The filtered URLs are copied into a SubListableList and checked for null before being
        // stored.
        SubListableList imageUrls = SubListableLists.copyOf(nonEmptyUrls);
        Preconditions.requireNonNullResult(imageUrls);
        ThreadMeta threadMeta = new ThreadMeta();
        threadMeta.itemId = itemId;
        threadMeta.name = str;
        threadMeta.title = str2;
        threadMeta.description = description;
        threadMeta.subtitle = str4;
        threadMeta.imageUrls = imageUrls;
        threadMeta.ctaText = str5;
        threadMeta.ctaUrl = str6;
        threadMeta.secondaryText = str7;
        threadMeta.secondaryUrl = str8;
        threadMeta.badgeText = str9;
        threadMeta.attribution = str10;
        // store fence so the populated fields are published before the object escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return threadMeta;
    }
}
