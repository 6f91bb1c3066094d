/*
 * Builds sound-on stickers either from a payload in the reel item's extras map or from an
 * Interactive's placement and title. getStickers looks up the SoundOnPayload under
 * SoundOnPayload.KEY, with no query model or cache. It wraps each item's field node in a
 * ConfigurableHolder inside a SoundOnSticker. createSticker converts the Interactive into
 * SoundOnData and then GraphQL data, and wraps that the same way. matches accepts any pair of
 * lists.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class SoundOnStickerHandler implements InteractiveSource {

  public static final SoundOnStickerHandler INSTANCE = new SoundOnStickerHandler(0);
  public static final InteractiveType TYPE = InteractiveType.SOUND_ON;
  public static final java.util.Set TYPES = Collections.singleton(SoundOnStickerHandler.TYPE);

  public SoundOnStickerHandler() {}

  @Override
  public final List getStickers(final ReelItemHolder reelItemHolder) {
    Preconditions.requireNonNull(reelItemHolder);

    final SoundOnPayload soundOnPayload;
    {
      final SoundOnKey soundOnKey = SoundOnPayload.KEY;
      // The cast expects a SoundOnPayload under KEY, and a missing entry leaves null, which makes
      // the method return null.
      soundOnPayload = (SoundOnPayload) reelItemHolder.extras.get(soundOnKey);
    }

    if (soundOnPayload != null) {
      final AbstractCollection items = soundOnPayload.getItems();
      // A payload without items also gives null, not an empty list.
      if (items != null) {
        final ArrayList v7 = ListFactory2.newArrayList(items);
        final Iterator v10 = items.iterator();
        while (v10.hasNext()) {
          // A null field node stops the method with requireNonNull's exception instead of skipping
          // that item.
          final TreeNode4 withFieldAt = ViewUtils.nextItem(v10).withFieldAt(-357342418);
          Preconditions.requireNonNull(withFieldAt);
          final ComponentContext3 v13 = CollectionUtils4.createHolder("itas-android", 176390635);
          final ConfigurableHolder v14 = new ConfigurableHolder(v13, withFieldAt);
          final SoundOnSticker soundOnSticker = new SoundOnSticker();
          soundOnSticker.holder = v14;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          v7.add(soundOnSticker);
        }
        return v7;
      }
    }
    return null;
  }

  @Override
  public final StickerResult createSticker(Interactive interactive) {
    Preconditions.requireNonNull(interactive);

    final float x = interactive.x;
    final float y = interactive.y;
    final float scaleX = interactive.scaleX;
    final float scaleY = interactive.scaleY;
    final float rotation = interactive.rotation;
    final int zIndex = interactive.zIndex;
    final String title = interactive.title;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    final GraphQLData q;
    {
      // Only the placement values and the title are filled, with the float fields and the int
      // zIndex widened to Double.
      q = new SoundOnData(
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
        null,
        null,
        null,
        null,
        title,
        null).toGraphQLData(176390635, "itas-android");
    }
    Preconditions.requireNonNull(q);

    final ComponentContext3 v10;
    {
      // The context comes from the tag and numeric key alone, not from q, unlike createSticker in
      // the reshare and Spotify handlers.
      v10 = CollectionUtils4.createHolder("itas-android", 176390635);
    }

    ConfigurableHolder componentHolder;
    {
      componentHolder = new ConfigurableHolder(v10, q);
    }

    SoundOnSticker stickerResult;
    {
      stickerResult = new SoundOnSticker();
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
    return InteractiveFilter.isInteractiveSupported(interactive2, this);
  }

  @Override
  public final boolean matches(
          final List interactive,
          final List interactive2
  ) {
    // Any two lists match, whatever their contents or sizes.
    return true;
  }

  public SoundOnStickerHandler(int i) {}
}
