/*
 * Turns a grid unit into a one-element list holding a promotion. The promotion's banner has a
 * title, a body and an optional image. An empty list is returned when the unit has no banner tree
 * or no title. The optional media model is read through the tree's per-class cache and wrapped on
 * a miss.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class TopSerpBannerFactory {
    public static final List buildBannerUnits(SerpGridUnit s) {
        // A null banner tree leads straight to the shared empty list.
        GraphQLData bannerUnit = s.innerData.getTypedTree(-695146948, "XDTTopSerpTentpoleBannerUnit");
        if (bannerUnit != null) {
            GraphQLData tentpoleData = bannerUnit.getRequiredTree(-837319020);
            GraphQLModel tentpoleModel = new TentpoleModel(tentpoleData);
            String title = TitleFields.getTitle(tentpoleModel);
            // A missing title also gives the empty list, even if other banner fields exist.
            if (title != null) {
                String body = BodyFields.getBody(tentpoleModel);
                GraphQLData innerData = tentpoleModel.innerData;
                Class modelClass = tentpoleModel.getClass();
                // The cache holds NullSentinel.MARKER for a field that was read as null.
                Object cached = innerData.getCachedValue(-1757724833, modelClass);
                TentpoleMediaModel mediaModel = null;
                if (cached != null) {
                    if (cached == NullSentinel.MARKER) {
                        cached = null;
                    }
                } else {
                    // On a miss, media is wrapped only if present, and the result, possibly null,
                    // is stored under this model's class.
                    GraphQLData mediaData = innerData.getOptionalTreeField(-1757724833);
                    if (mediaData != null) {
                        mediaModel = new TentpoleMediaModel(mediaData);
                    }
                    cached = mediaModel;
                    innerData.putCachedValue(modelClass, mediaModel, -1757724833);
                }
                GraphQLModel media = (GraphQLModel) cached;
                TentpoleImageModel image;
                if (media != null) {
                    // The image tree is read only when media exists, and otherwise the banner's
                    // media stays null.
                    GraphQLData imageData = media.innerData.getRequiredTree(2021151723);
                    image = new TentpoleImageModel(imageData);
                } else {
                    image = null;
                }
                TentpoleBannerData banner = new TentpoleBannerData();
                banner.title = title;
                banner.body = body;
                banner.media = image;
                // Volatile write after the banner is filled and before it is placed into the
                // promotion.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                TentpolePromotion promotion = new TentpolePromotion();
                promotion.banner = banner;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Single-element list holding the promotion.
                return Collections.singletonList(promotion);
            }
        }
        return EmptyCollections.EMPTY_LIST;
    }
}
