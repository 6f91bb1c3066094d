/*
 * Builds a card carousel from a carousel model. The model's raw items are wrapped once and cached
 * on its data. Each item then becomes a card from its image media, the first image candidate's
 * string field, its creation target turned into an action, a CTA text, a description, a creator
 * and, for one variant, an extra subtitle. The layout comes from the carousel's layout style. A
 * null model, or one whose items all lack an image chain, yields null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class CardBuilder
{
    public static final CardCarousel buildCards(final CarouselModel carousel, final Integer variant, final String s) {
        if (carousel != null) {
            final GraphQLData innerData = carousel.innerData;
            final Class carouselClass = carousel.getClass();
            final Object cached = innerData.BTy(100526016, carouselClass);
            Object items;
            // A cache hit is unwrapped directly. On a miss, each raw entry is wrapped in a
            // carousel item model and cacheList stores the list and returns what the loop below
            // iterates.
            if (cached != null) {
                items = CollectionUtils4.unwrapCached(cached);
            } else {
                final AbstractCollection rawItems = innerData.CPS(100526016);
                final AbstractCollection wrapped = ListFactory5.newSizedList(rawItems);
                final Iterator iterator = rawItems.iterator();
                while (iterator.hasNext()) {
                    final GraphQLData data = CollectionUtils4.nextGraphQLData(iterator);
                    wrapped.add(new CarouselItemModel(data));
                }
                items = TreeNode4.cacheList(innerData, carouselClass, wrapped, 100526016);
            }
            final AbstractCollection collection = LayoutInflaterUtils.asCollection(items);
            final ArrayList list = CollectionUtils4.newArrayList();
            final Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                final TreeModel item = BundleUtils2.nextModel(iterator);
                final GraphQLData itemData = item.innerData;
                final Class itemClass = item.getClass();
                // The image sub-model uses the same cache pattern. The marker means a cached
                // absence. On a miss, the data is wrapped, or left null, and written back so that
                // later reads hit the cache.
                Object imageValue = itemData.BTy(103772132, itemClass);
                CardImageModel imageInfo = null;
                if (imageValue != null) {
                    if (imageValue == NullMarker.INSTANCE) {
                        imageValue = null;
                    }
                } else {
                    final GraphQLData data = itemData.C54(103772132);
                    if (data != null) {
                        imageInfo = new CardImageModel(data);
                    }
                    imageValue = imageInfo;
                    itemData.ER4(itemClass, imageInfo, 103772132);
                }
                final TreeModel image = (TreeModel) imageValue;
                // Each continue drops only the current item. A missing image, image set, candidate
                // list, first candidate or candidate string all leave it out of the carousel.
                if (image == null) {
                    continue;
                }

                final GraphQLData mediaData = image.innerData.ETj_2(-414322438);
                final CardMediaModel media = new CardMediaModel(mediaData);
                final ImageSet images = MediaModels.from(media).getImageSet();
                if (images == null) {
                    continue;
                }

                final ImmutableList list2 = images.getCandidates();
                if (list2 == null) {
                    continue;
                }

                // Only the first candidate is used; the others are ignored.
                final DataEntry imageModel = (DataEntry) ListUtils4.firstOrNull(list2);
                if (imageModel == null) {
                    continue;
                }

                final String string = imageModel.data.C51(116079);
                if (string == null) {
                    continue;
                }

                final GraphQLData targetData = item.innerData;
                // The creation target is resolved with the same cache-and-marker pattern as the
                // image.
                Object targetValue = targetData.BTy(-1422950858, itemClass);
                CreationTargetModel creationTarget = null;
                if (targetValue != null) {
                    if (targetValue == NullMarker.INSTANCE) {
                        targetValue = null;
                    }
                } else {
                    final GraphQLData data = targetData.C54(-1422950858);
                    if (data != null) {
                        creationTarget = new CreationTargetModel(data);
                    }
                    targetValue = creationTarget;
                    targetData.ER4(itemClass, creationTarget, -1422950858);
                }
                final TreeModel targetModel = (TreeModel) targetValue;
                CreationTarget creationTargetA;
                if (targetModel != null) {
                    creationTargetA = CreationTarget.from(targetModel);
                } else {
                    creationTargetA = null;
                }

                final String ctaText = item.innerData.CPc(2116204999);
                // The action can be null, for example when there is no target or its type is
                // unsupported; the card is still added without it.
                final CardAction action = ActionMapper.toAction(creationTargetA);
                String cardDescription = InteropUtils.readDescription(item);
                // A blank description or creator is normalized to null, so the card sees either
                // text or nothing.
                if (cardDescription == null || StringUtils2.isBlank(cardDescription)) {
                    cardDescription = null;
                }
                String cardCreatedBy = ParcelListReader.readCreatedBy(item);
                if (cardCreatedBy == null || StringUtils2.isBlank(cardCreatedBy)) {
                    cardCreatedBy = null;
                }
                String s2;
                // The extra subtitle is computed only for the SECOND variant. It prefers the
                // target's value under the key ActionMapper reads as a link url, then the
                // description, then null.
                if (variant == Constants2.SECOND) {
                    String creatorName;
                    if (creationTargetA != null) {
                        creatorName = creationTargetA.innerData.C51(107944136);
                    } else {
                        creatorName = null;
                    }

                    final String s3 = InteropUtils.readDescription(item);
                    if (creatorName == null || StringUtils2.isBlank(creatorName)) {
                        if (s3 != null && !StringUtils2.isBlank(s3)) {
                            creatorName = s3;
                        }
                        else {
                            creatorName = null;
                        }
                    }
                    s2 = creatorName;
                }
                else {
                    s2 = null;
                }
                list.add(new CardItem(media, action, ctaText, string, cardDescription, cardCreatedBy, s2));
            }
            // No surviving cards returns null rather than an empty carousel.
            if (!list.isEmpty()) {
                // Style ordinal 1 maps to THIRD and ordinal 3 maps to FIRST. Any other ordinal, or
                // a null style, maps to SECOND.
                final LayoutStyle layoutType = (LayoutStyle) carousel.innerData.C4y(LayoutStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -755648370);
                Integer layout;
                if (layoutType != null) {
                    final int ordinal = layoutType.ordinal();
                    if (ordinal == 1) {
                        layout = Constants2.THIRD;
                    }
                    else if (ordinal == 3) {
                        layout = Constants2.FIRST;
                    }
                    else {
                        layout = Constants2.SECOND;
                    }
                }
                else {
                    layout = Constants2.SECOND;
                }
                return new CardCarousel(layout, variant, s, list);
            }
        }
        return null;
    }
}
