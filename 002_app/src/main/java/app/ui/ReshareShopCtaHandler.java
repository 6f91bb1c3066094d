/*
 * Builds reshare shop call-to-action stickers, either from shop items attached to a reel item or
 * from an Interactive's placement, text and product data. getStickers finds a ShopCtaQuery model
 * and reads its item list through a per-node cache, where NullSentinel stands for a cached null.
 * It then wraps each item's node in a ReshareShopHolder inside a ReshareShopCtaSticker.
 * createSticker packs an Interactive into ReshareData, converts that to GraphQL data and wraps it
 * the same way. matches accepts any pair of lists.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ReshareShopCtaHandler implements InteractiveSource {

  public static final ReshareShopCtaHandler INSTANCE = new ReshareShopCtaHandler(0);
  public static final InteractiveType TYPE = InteractiveType.RESHARE_VIEW_SHOP_CTA;
  public static final java.util.Set TYPES = Collections.singleton(ReshareShopCtaHandler.TYPE);

  public ReshareShopCtaHandler() {}

  @Override
  public final List getStickers(final ReelItemHolder holder) {
    Preconditions.requireNonNull(holder);
    // Without a ShopCtaQuery model the method returns null.
    final ModelBase4 query = SerializationHelpers.findModel(ShopCtaQuery.INSTANCE, holder);
    if (query != null) {
      final TreeNode4 nodeST = query.node;
      final Class queryClass = query.getClass();
      // Cached value; NullSentinel marks a cached null
      Object v13 = nodeST.getObjectOfType(-133989276, queryClass);
      if (v13 != null) {
        if (v13 == NullSentinel.INSTANCE) {
          v13 = null;
        }
      } else {
        // On a cache miss, each listed node becomes a ShopCtaItem in an ImmutableList, and the
        // result, null or not, is then stored for later calls.
        final AbstractCollection collectionX381b5 = nodeST.getNodeList(-133989276);
        if (collectionX381b5 != null) {
          final AbstractCollection colx125 = ListFactory2.newArrayList(collectionX381b5);
          final Iterator iterator = collectionX381b5.iterator();
          while (iterator.hasNext()) {
            final TreeNode4 nextNode4 = CollectionUtils4.nextNode(iterator);
            colx125.add(new ShopCtaItem(null, nextNode4));
          }
          v13 = ImmutableList.copyOf(colx125);
        } else {
          v13 = null;
        }
        nodeST.storeValue(queryClass, v13, -133989276);
      }
      final AbstractCollection v2 = (AbstractCollection) v13;
      if (v2 != null) {
        final ArrayList list = ListFactory2.newArrayList(v2);
        final Iterator v15 = v2.iterator();
        while (v15.hasNext()) {
          // Takes each item's holder node by field key, and the context below gets the same tag
          // and numeric key that createSticker uses.
          final TreeNode4 v21 = ViewUtils.requireField(ViewUtils.nextItem(v15), -1199823564);
          final ComponentContext3 v22 = CollectionUtils4.createHolder("itas-android", -1348071188);
          final ReshareShopHolder reshareShopHolder = new ReshareShopHolder(v22, v21);
          final ReshareShopCtaSticker stickerValue = new ReshareShopCtaSticker();
          stickerValue.holder = reshareShopHolder;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          list.add(stickerValue);
        }
        return list;
      }
    }
    return null;
  }

  @Override
  public final StickerResult createSticker(final Interactive it) {
    Preconditions.requireNonNull(it);

    // The placement values are floats and zIndex is an int, and all of them are widened to Double
    // for ReshareData.
    final float x = it.x;
    final float y = it.y;
    final float scaleX = it.scaleX;
    final float scaleY = it.scaleY;
    final float rotation = it.rotation;
    final int zIndex = it.zIndex;
    final String shopCtaType = it.title;
    final String shopCtaText = it.text;
    final String productId = it.productId;
    final List groupSettings = it.groupSettings;

    final GraphQLData q;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    {
      // ReshareData takes its arguments by position: the interactive's title fills the CTA-type
      // slot, its text the CTA-text slot, and every unused slot is null.
      q = new ReshareData(
              null,
              null,
              null,
              Double.valueOf((double) scaleY),
              Double.valueOf((double) rotation),
              null,
              Double.valueOf((double) scaleX),
              Double.valueOf((double) x),
              Double.valueOf((double) y),
              Double.valueOf((double) zIndex),
              null,
              null,
              null,
              null,
              null,
              shopCtaText,
              null,
              null,
              null,
              shopCtaType,
              null,
              productId,
              null,
              null,
              groupSettings).toGraphQLData(-1348071188, "itas-android");
    }

    final ComponentContext3 v22;
    {
      // Unlike getStickers, the context here is built from the new data q.
      v22 = CollectionUtils4.createHolderFromData(q, "itas-android", -1348071188);
    }

    final ReshareShopHolder reshareShopHolder = new ReshareShopHolder(v22, q);
    ReshareShopCtaSticker reshareShopCtaSticker;
    {
      reshareShopCtaSticker = new ReshareShopCtaSticker();
      reshareShopCtaSticker.holder = reshareShopHolder;
    }
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return reshareShopCtaSticker;
  }

  @Override
  public final boolean isEditable() {
    return false;
  }

  @Override
  public final java.util.Set getCreatableTypes() {
    // Creatable types are TYPES, while the supported set comes from
    // SerializationHelpers.singletonSet on this handler.
    return TYPES;
  }

  @Override
  public final java.util.Set getSupportedTypes() {
    return SerializationHelpers.singletonSet(this);
  }

  @Override
  public final InteractiveType getType() {
    return TYPE;
  }

  @Override
  public final boolean isShareable() {
    return false;
  }

  @Override
  public final boolean supports(final Interactive interactive2) {
    return InteractiveFilter.isInteractiveSupported(interactive2, this);
  }

  @Override
  public final boolean matches(final List interactive, final List interactive2) {
    // Any two lists match, even lists of different sizes.
    return true;
  }

  public ReshareShopCtaHandler(int i) {}
}
