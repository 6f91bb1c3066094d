/*
 * Typed model over a native-backed tree for a pending story media share. Scalar and sub-tree
 * getters read the tree by fixed hash codes. getItemAt and toMap delegate to
 * PendingShareStoryMediaFields, and populate fills mediaList from the tree. getMediaList returns
 * only that field, so it stays null until populate has run.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PendingShareToFriendsStoryMediaResponse extends HybridModelBaseAlt
    implements PendingShareToFriendsStoryMediaResponseModel {

  public PendingShareToFriendsStoryMediaResponse(HybridData hybridData) {
    super(hybridData);
  }

  /**
   * Null before populate runs, and also after it if the tree has no list under that hash code.
   */
  public List mediaList;

  @Override
  public final String getTypeName() {
    return "XDTPendingShareToFriendsStoryMediaResponse";
  }

  @Override
  public final String getSourceId() {
    return getStringValueByHashCode(-1349119146);
  }

  @Override
  public final Object getItemAt(int position) {
    return PendingShareStoryMediaFields.getField(this, position);
  }

  @Override
  public final SharedMediaModel getSharedMedia() {
    return (SharedMediaModel) getTreeValueOfType(-377361986,
        TypeDispatcher.create(196));
  }

  @Override
  public final List getMediaList() {
    return mediaList;
  }

  @Override
  public final void populate(final AdSyncHelper helper) {
    populateMedia(helper);
  }

  @Override
  public final java.util.Map toMap(TraversalOptions traversalOptions) {
    return PendingShareStoryMediaFields.toMap(traversalOptions, this);
  }

  @Override
  public final TreeUpdaterJNI toTreeUpdater(
      TraversalOptions traversalOptions) {
    // Rejects a null options argument before toMap is built.
    Preconditions.requireNonNull(traversalOptions);
    return
        ModelHelpers.newTreeUpdater(
            this, 
            toMap(traversalOptions));
  }

  public final void populateMedia(
      final AdSyncHelper helper) {
    AbstractCollection treeList = getOptionalTreeListByHashCode(-3719259, TreeItem.class);
    ArrayList list;
    if (treeList != null) {
      list = jArrayList5.newArrayListFor(treeList);
      Iterator iterator = treeList.iterator();
      // The loop body never calls next, so each addSynced call must advance the iterator for the
      // loop to end.
      while (iterator.hasNext()) {
        SyncListUtils.addSynced(helper, list, iterator);
      }
    } else {
      list = null;
    }
    this.mediaList = list;
  }

}
