/*
 * Wraps a native tree for a thread item and exposes its fields through typed getters that read by
 * integer field key, some through schema converters. Four linked parts (post, actions, item
 * action, social contexts) are resolved against a ModelStore by reconcileWithStore and cached in
 * public fields. Until that call the post getter throws and the other three getters return
 * fallbacks. Field maps and tree updaters come from a shared helper, and the model can write
 * itself to an Android Parcel.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.ReelsInfo;
import X.FieldKey;
import X.GraphUserTree;
import X.ThreadItemFieldHelper;
import X.GraphUserItem;
import X.ModelInterface;
import X.EmptyList2;
import X.ThreadItemParcelCreator;
import X.ModelStore;
import X.TreeParcelableCreator;
import X.ReplyContext;
import X.AttributionInfo;
import X.PreviewInfo;
import X.MediaItem3;
import X.PostTree;
import X.SchemaValueConverter;
import X.Preconditions;
import X.ReconcilableTreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoThreadItem extends ReconcilableTreeModel implements ThreadItemIntf {
  /**
   * Parcel creator used to rebuild instances when the item is read back from a Parcel.
   */
  public static final TreeParcelableCreator CREATOR = new ThreadItemParcelCreator(39);
  /**
   * These four fields stay null from construction until reconcileWithStore fills them, and each
   * getter treats that null state in its own way.
   */
  public List actions;
  public GraphUserItem itemAction;
  public MediaItem3 post;
  public List socialContexts;

  @Override
  public final boolean isCommitted() {
    return getBooleanValueByHashCode(2027126595);
  }

  @Override
  public final String getItemId() {
    return getStringValueByHashCode(-384545304);
  }

  @Override
  public final ReplyContext getReplyContext() {
    return (ReplyContext)readConvertedField(502825478, new SchemaValueConverter(311));
  }

  @Override
  public final String getClientItemId() {
    return getStringValueByHashCode(-1972831112);
  }

  @Override
  public final Object getValueByIndex(final int i) {
    return ThreadItemFieldHelper.getFieldValue(this, i);
  }

  @Override
  public final TextAppInlineExpansionInfo getInlineExpansionInfo() {
    return (TextAppInlineExpansionInfo)getTreeValueByHashCode(-1495492972, ImmutablePandoTextAppInlineExpansionInfo.class);
  }

  @Override
  public final AttributionInfo getAttributionInfo() {
    // Reads the raw string first and then runs the converter on it, unlike getPreviewInfo, which
    // passes its converter to readConvertedField.
    return (AttributionInfo)new SchemaValueConverter(312).invoke(readStringField(-1796050779));
  }

  @Override
  public final PreviewInfo getPreviewInfo() {
    return (PreviewInfo)readConvertedField(-1465280899, new SchemaValueConverter(313));
  }

  @Override
  public final MediaItem3 getPost() {
    final MediaItem3 mediaItem3 = this.post;
    // Throws whenever the cached post is null, which it is before reconcileWithStore has run.
    if (mediaItem3 == null) {
      throw new UnsupportedOperationException("Please call reconciledWithStore() first to access the 'post' field.");
    }
    return mediaItem3;
  }

  @Override
  public final List getActions() {
    final List list = this.actions;
    // Before reconciliation callers get an empty list, so an unreconciled item looks the same as
    // one with no actions.
    if (list == null) {
      return EmptyList2.INSTANCE;
    }
    return list;
  }

  @Override
  public final GraphUserItem getItemAction() {
    // Null before reconcileWithStore, and still null after it when the tree has no item action.
    return this.itemAction;
  }

  @Override
  public final boolean isHidden() {
    return getBooleanValueByHashCode(226389283);
  }

  @Override
  public final Boolean getHiddenFlag() {
    // Nullable wrapper, so an absent field can come back as null, unlike the primitive results of
    // isHidden and isCommitted.
    return getOptionalBooleanValueByHashCode(-1248511127);
  }

  @Override
  public final List getSocialContexts() {
    List list = this.socialContexts;
    // Falls back to the unreconciled list read straight from the tree, which can itself be null.
    if (list == null) {
      list = getOptionalTreeListByHashCode(-823445795, ImmutablePandoSocialContextInfo.class);
    }
    return list;
  }

  @Override
  public final ReelsInfo getReelsInfo() {
    return (ReelsInfo)new SchemaValueConverter(314).invoke(readStringField(-1594342159));
  }

  @Override
  public final String getContentType() {
    return getStringValueByHashCode(775319697);
  }

  @Override
  public final Boolean isPinned() {
    return getOptionalBooleanValueByHashCode(-1715780218);
  }

  @Override
  public final Boolean isMuted() {
    return getOptionalBooleanValueByHashCode(-716319376);
  }

  // Resolves the post, actions, item action and social contexts against the store.
  @Override
  public final void reconcileWithStore(final ModelStore store) {
    Preconditions.checkNotNull(store);
    // The post is read and converted first, and it is the only field whose getter fails without
    // this step.
    final PostTree postTree = (PostTree)readTreeField(3446944, PostTree.class);
    this.post = MediaItem3.FACTORY.fromTree(store, postTree);
    final List actionTrees = readTreeList(1759540429, GraphUserTree.class);
    // Sized from the tree list, and each tree becomes a store-backed GraphUserItem in the same
    // order.
    final ArrayList<GraphUserItem> actions = CoroutineUtils.newArrayListFor(actionTrees);
    for (final GraphUserTree actionTree : (List<GraphUserTree>) actionTrees) {
      actions.add(GraphUserItem.FACTORY.fromTree(store, actionTree));
    }
    this.actions = actions;
    // The item action is optional, so a missing tree leaves the field null instead of calling the
    // factory.
    final GraphUserTree itemActionTree = (GraphUserTree)getTreeValueByHashCode(1192612026, GraphUserTree.class);
    Object reconciledAction;
    if (itemActionTree != null) {
      reconciledAction = GraphUserItem.FACTORY.fromTree(store, itemActionTree);
    } else {
      reconciledAction = null;
    }
    this.itemAction = (GraphUserItem)reconciledAction;
    // Goes through the getter, so a first call reconciles the raw tree list and a repeat call
    // reconciles the already cached objects again.
    final List<ModelInterface> socialContexts = this.getSocialContexts();
    ArrayList<ModelInterface> reconciledContexts;
    if (socialContexts != null) {
      reconciledContexts = CoroutineUtils.newArrayListFor(socialContexts);
      for (final ModelInterface modelInterface : socialContexts) {
        // Each context is reconciled in place, and the same object goes into a fresh list that
        // then replaces the cached field.
        modelInterface.reconcileWithStore(store);
        reconciledContexts.add(modelInterface);
      }
    } else {
      reconciledContexts = null;
    }
    this.socialContexts = reconciledContexts;
  }

  @Override
  public final Map toFieldMap(final FieldKey fieldKey) {
    return ThreadItemFieldHelper.buildFieldMap(fieldKey, this);
  }

  @Override
  public final TreeUpdaterJNI createTreeUpdater(final FieldKey fieldKey) {
    Preconditions.checkNotNull(fieldKey);
    // Checks the key, then builds the same field map as toFieldMap and hands it, with this model,
    // to a new native updater.
    return new TreeUpdaterJNI(ThreadItemFieldHelper.buildFieldMap(fieldKey, this), this);
  }

  @Override
  public final int describeContents() {
    // No file descriptors are written, so the contents mask is zero.
    return 0;
  }

  @Override
  public final String getTypeName() {
    return "XDTThreadItem";
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int n) {
    // Fails fast on a null parcel, and the flags argument is ignored.
    Preconditions.checkNotNull(parcel);
    TreeParcelable.A01(parcel, this, true);
  }

  public ImmutablePandoThreadItem(final HybridData hybridData) {
    super(hybridData);
  }
}
