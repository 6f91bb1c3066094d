/*
 * Builds Spotify stickers either from a reel item's query data or from an Interactive that carries
 * a SpotifyStickerTappableObject. getStickers finds a SpotifyQuery model and reads its item list
 * through a NullSentinel-aware cache. It wraps each item's node in a SpotifyHolder inside a
 * SpotifySticker. createSticker copies the existing tappable object through its builder, replaces
 * the placement, title and track id, and rebuilds it as GraphQL data. supports requires that same
 * object, and matches accepts any pair of lists.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.SpotifyStickerTappableObject;
import com.dalnera.api.schemas.SpotifyStickerTappableObjectImpl;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class SpotifyStickerHandler implements InteractiveSource {

  public static final SpotifyStickerHandler INSTANCE = new SpotifyStickerHandler(0);
  public static final InteractiveType TYPE = InteractiveType.SPOTIFY_STICKER;
  public static final java.util.Set TYPES = Collections.singleton(SpotifyStickerHandler.TYPE);

  public SpotifyStickerHandler() {}

  @Override
  public final List getStickers(final ReelItemHolder reelItemHolder) {
    Preconditions.requireNonNull(reelItemHolder);

    // Without a SpotifyQuery model the method returns null.
    final ModelBase4 query = SerializationHelpers.findModel(SpotifyQuery.INSTANCE, reelItemHolder);
    if (query != null) {
      final TreeNode4 nodeST = query.node;
      final Class queryClass = query.getClass();
      // Cached value; NullSentinel marks a cached null
      Object fromNOf = nodeST.getObjectOfType(-109946181, queryClass);
      if (fromNOf != null) {
        if (fromNOf == NullSentinel.INSTANCE) {
          fromNOf = null;
        }
      } else {
        // On a cache miss, each listed node becomes a SpotifyItem in an ImmutableList, and the
        // result, null or not, is stored for later calls.
        final AbstractCollection collection = nodeST.getNodeList(-109946181);
        if (collection != null) {
          final AbstractCollection colx14645 = ListFactory2.newArrayList(collection);
          final Iterator it = collection.iterator();
          while (it.hasNext()) {
            final TreeNode4 nextNode4 = CollectionUtils4.nextNode(it);
            colx14645.add(new SpotifyItem(null, nextNode4));
          }
          fromNOf = ImmutableList.copyOf(colx14645);
        } else {
          fromNOf = null;
        }
        nodeST.storeValue(queryClass, fromNOf, -109946181);
      }
      final AbstractCollection list3 = (AbstractCollection) fromNOf;
      // A null cached list gives null, and each item's holder node is taken by field key before it
      // is wrapped.
      if (list3 != null) {
        final ArrayList list = ListFactory2.newArrayList(list3);
        final Iterator itt = list3.iterator();
        while (itt.hasNext()) {
          final TreeNode4 value = ViewUtils.requireField(ViewUtils.nextItem(itt), -1287495357);
          final ComponentContext3 context = CollectionUtils4.createHolder("itas-android", 199662935);
          final SpotifyHolder spotifyHolder = new SpotifyHolder(context, value);
          final SpotifySticker stickerValue = new SpotifySticker();
          stickerValue.holder = spotifyHolder;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          list.add(stickerValue);
        }
        return list;
      }
    }
    return null;
  }

  @Override
  public final StickerResult createSticker(final Interactive interactive) {
    Preconditions.requireNonNull(interactive);

    final SpotifyStickerTappableObject v5 = interactive.spotifySticker;
    // No tappable object means no sticker, and supports rejects such interactives for the same
    // reason.
    if (v5 == null) {
      return null;
    }

    final float x = interactive.x;
    final float y = interactive.y;
    final float scaleX = interactive.scaleX;
    final float scaleY = interactive.scaleY;
    final float rotation = interactive.rotation;
    final int zIndex = interactive.zIndex;
    final String title = interactive.title;
    // The interactive's text is used as the Spotify track id.
    final String trackId = interactive.text;

    // Starting from the existing object keeps artist, album, timing and preview URL, so only
    // placement, title and track id are replaced.
    final SpotifyStickerBuilder v17 = v5.toBuilder();
    // Each assignment sets the builder field and also keeps the Double for the constructor below,
    // with scaleX held as width and scaleY as height.
    final Double posX = v17.posX = Double.valueOf((double) x);
    final Double posY = v17.posY = Double.valueOf((double) y);
    final Double width = v17.scaleX = Double.valueOf((double) scaleX);
    final Double height = v17.scaleY = Double.valueOf((double) scaleY);
    final Double angle = v17.rotation = Double.valueOf((double) rotation);
    final Double z = v17.zIndex = Double.valueOf((double) zIndex);
    v17.title = title;
    v17.trackId = trackId;

    final String artist = v17.artist;
    final String album = v17.album;
    final Integer startMs = v17.startMs;
    final Integer endMs = v17.endMs;
    final Integer durationMs = v17.durationMs;
    final String previewUrl = v17.previewUrl;
    final GraphQLData q;
    {
      // Arguments go by position: scaleY, rotation, scaleX, x, y and zIndex come first, then the
      // three timing values and the text fields.
      q = new SpotifyStickerTappableObjectImpl(
              height,
              angle,
              width,
              posX,
              posY,
              z,
              startMs,
              endMs,
              durationMs,
              trackId,
              artist,
              album,
              title,
              previewUrl
      ).toGraphQLData(199662935, "itas-android");
    }

    final ComponentContext3 context2;
    {
      // As in the reshare handler, the context is built from the new data q.
      context2 = CollectionUtils4.createHolderFromData(q, "itas-android", 199662935);
    }

    SpotifyHolder componentHolder;
    {
      componentHolder = new SpotifyHolder(context2, q);
    }

    SpotifySticker stickerResult;
    {
      stickerResult = new SpotifySticker();
      stickerResult.holder = componentHolder;
    }
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return stickerResult;
  }

  @Override
  public final boolean isEditable() {
    return false;
  }

  @Override
  public final java.util.Set getCreatableTypes() {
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
    Preconditions.checkIndex(interactive2, 0);
    // The type must be SPOTIFY_STICKER and the tappable object must be non-null, matching what
    // createSticker needs.
    return TYPES.contains(interactive2.type) &&
            interactive2.spotifySticker != null;
  }

  @Override
  public final boolean matches(
          final List interactive,
          final List interactive2
  ) {
    // Any two lists match, even lists of different sizes.
    return true;
  }

  public SpotifyStickerHandler(int i) {}
}
