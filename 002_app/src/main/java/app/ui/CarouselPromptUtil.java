/*
 * Removes the "open_carousel_prompt" entry from a carousel media model's item list and clears its
 * carousel prompt, logging event 565 when a flag check passes. The model is read as GraphQL data
 * and its list field 1538630224 is scanned in order. The first entry whose string field ends with
 * that suffix decides the outcome. The method always returns null, and its work is the change it
 * makes to the model.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public abstract class CarouselPromptUtil {
    public static final CarouselResult removeOpenCarouselPrompt(MediaModel4 mediaModel) {
        // This check repeats the carousel, items and flag tests of the block below it. When the
        // prompt is null and the flag is on, event 565 is therefore logged twice in one call.
        if (MediaTypeChecker.isCarousel(MediaTypeMapper3.getMediaType(mediaModel)) && mediaModel.itemSection.carouselItems != null && FlagFilter.isEnabled(FlagResolver.resolve(mediaModel)) && mediaModel.itemSection.carouselPrompt == null) {
            EventLogger10.log(565);
        }
        if (MediaTypeChecker.isCarousel(MediaTypeMapper3.getMediaType(mediaModel))) {
            MediaItemSection itemSection = mediaModel.itemSection;
            if (itemSection.carouselItems != null) {
                if (FlagFilter.isEnabled(FlagResolver.resolve(mediaModel))) {
                    EventLogger10.log(565);
                }
                // The prompt is cleared before the list scan, so it is gone even when no matching
                // entry is found.
                if (itemSection.carouselPrompt != null) {
                    mediaModel.setCarouselPrompt(null);
                }
                // Chooses a GraphQLData view of the model by its runtime type. A model that
                // already is GraphQLData is cast directly. A TypeModel is wrapped in
                // TypeModelGraphQLData. Any other model is fetched through getGraphQLField.
                GraphQLData graphQLData = (Object) mediaModel instanceof GraphQLData ? (GraphQLData) (Object) mediaModel : mediaModel instanceof TreeDataSource ? mediaModel.getGraphQLField(1456765048, "itas-android") : mediaModel instanceof TypeModel ? new TypeModelGraphQLData(mediaModel) : mediaModel.getGraphQLField(1456765048, "itas-android");
                // checkNotNull fails the call if field 1538630224 is missing, so a carousel
                // without that field stops here.
                GraphQLData treeValue = graphQLData.ETf_2(1538630224);
                NullChecks.checkNotNull(treeValue);
                EmptyList2 immutableList = EmptyList2.INSTANCE;
                ComponentContext3 scopeComponentTreeNode = new ComponentContext3(immutableList, 1538630224, "itas-android");
                GraphQLListQuery listQuery = new GraphQLListQuery(scopeComponentTreeNode, treeValue);
                ImmutableList value = listQuery.build();
                if (value != null) {
                    List<TypeModelArcheType> valueList = ListUtils4.asList(value);
                    if (valueList != null) {
                        int index = 0;
                        for (TypeModelArcheType obj : valueList) {
                            String str2 = obj.reader.getString(3355);
                            NullChecks.checkIndex(str2, 0);
                            // Only the first matching entry is handled, because both branches
                            // below return at once.
                            if (str2.endsWith("open_carousel_prompt")) {
                                // A match at position 0 is left in place and only ends the scan. A
                                // later match removes that position.
                                if (index > 0) {
                                    List carouselItems = itemSection.carouselItems;
                                    if (carouselItems != null) {
                                        // The removal is made on a copy, and the copy is installed
                                        // with setSectionList. For example, items [a, b, c, d]
                                        // with the match at index 2 become [a, b, d].
                                        AbstractList updatedItems = new ArrayList<>(carouselItems);
                                        updatedItems.remove(index);
                                        mediaModel.setSectionList(updatedItems);
                                    }
                                }
                                return null;
                            }
                            index++;
                        }
                    }
                }
            }
        }
        return null;
    }
}
