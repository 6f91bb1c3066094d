/*
 * Typed model over a native-backed playlist tree. Header, footer and metadata are read from the
 * tree by fixed hash codes, while items and reelResponseItems are lists that populateLists
 * replaces with synced copies. Each list getter returns its cached field once that field is set
 * and otherwise reads the tree, so callers use the same getters before and after populate.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoTrackOrOriginalSoundSchema;
import com.dalnera.model.reels.ImmutablePandoReelResponseItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlaylistResponse extends HybridModelBaseAlt implements PlaylistResponseModel {

  public PlaylistResponse(HybridData hybridData) {
    super(hybridData);
  }

  public List items;

  public List reelResponseItems;

  @Override
  public final String getTypeName() {
    return "XDTPlaylistResponse";
  }

  @Override
  public final String getHeaderText() {
    return getStringValueByHashCode(-757853179);
  }

  @Override
  public final String getFooterText() {
    return getStringValueByHashCode(-1443750435);
  }

  @Override
  public final Object getItemAt(int position) {
    return PlaylistResponseFields.getField(this, position);
  }

  @Override
  public final PlaylistMetadataModel getMetadata() {
    return (PlaylistMetadataModel) getTreeValue(883555422,
        PlaylistMetadataTree.class);
  }

  @Override
  public final List getItems() {
    List res;
    // Items are read with the required-list reader, whereas the reel response items below use the
    // optional reader and may come back null.
    if ((res = items) == null) {
      return getTreeList(100526016,
          ImmutablePandoTrackOrOriginalSoundSchema.class);
    }
    return res;
  }

  @Override
  public final List getReelResponseItems() {
    List res;
    if ((res = reelResponseItems) == null) {
      return getOptionalTreeListByHashCode(1587890943, ImmutablePandoReelResponseItem.class);
    }
    return res;
  }

  @Override
  public final void populate(final AdSyncHelper helper) {
    populateLists(helper);
  }

  @Override
  public final java.util.Map toMap(TraversalOptions traversalOptions) {
    return PlaylistResponseFields.toMap(traversalOptions, this);
  }

  @Override
  public final TreeUpdaterJNI toTreeUpdater(
      TraversalOptions traversalOptions) {
    Preconditions.requireNonNull(traversalOptions);
    return
        ModelHelpers.newTreeUpdater(
            this, 
            toMap(traversalOptions));
  }

  public final void populateLists(
      final AdSyncHelper helper) {
    Iterator it;
    Iterator reelIterator;
    Preconditions.requireNonNull(helper);
    // getItems returns the cached list once it is set, so a second populate rebuilds from the
    // previously synced list rather than from the tree.
    List items = getItems();
    ArrayList arraylist = jArrayList5.newArrayListFor(items);
    it = items.iterator();
    while (it.hasNext()) {
      // The body never calls next, so each addSyncedItem call must advance the iterator for the
      // loop to end.
      SyncCollectionUtils.addSyncedItem(helper, arraylist, it);
    }
    this.items = arraylist;
    List reelResponseItems = getReelResponseItems();
    ArrayList arraylist2 = null;
    // A missing reel list stays null instead of becoming an empty list.
    if (reelResponseItems != null) {
      arraylist2 = jArrayList5.newArrayListFor(reelResponseItems);
      reelIterator = reelResponseItems.iterator();
      while (reelIterator.hasNext()) {
        SyncCollectionUtils.addSyncedItem(helper, arraylist2, reelIterator);
      }
    }
    this.reelResponseItems = arraylist2;
  }
}
