/*
 * Wraps a native tree describing a unit with text fields, a visibility flag, a destination, nested
 * feature flags and three linked parts: an owner, feed items and threads. reconcileWithStore
 * resolves those three against a ModelStore and caches them in public fields. Before that call the
 * owner and thread getters fall back to raw tree values, while the feed items getter returns only
 * the cached list. Field maps and tree updaters come from a shared helper keyed by a FieldKey.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.IteratorHelpers;
import X.ErrorReporter;
import X.FieldChecker;
import X.FieldKey;
import X.GraphUserTree;
import X.TreeValueConverter;
import X.ModelStore;
import X.TreeParcelableCreator;
import X.Preconditions;
import X.ThreadsDictParcelCreator;
import X.UnitMetadata;
import X.ThreadsInReelsUnitInfoFieldHelper;
import X.ReconcilableTreeModel;
import X.UnitOwner;
import X.UnitOwnerTree;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoThreadsInReelsUnitInfoDict extends ReconcilableTreeModel implements ThreadsInReelsUnitInfoDict {
  public static final TreeParcelableCreator CREATOR = ThreadsDictParcelCreator.create(64);
  /**
   * Null until reconcileWithStore runs, and still null after it when the tree has no such list.
   */
  public List feedItems;
  public UnitOwner unitOwner;
  public List threads;

  @Override
  public final String getUnitId() {
    return getStringValueByHashCode(-283404208);
  }

  @Override
  public final String getUnitTitle() {
    return getStringValueByHashCode(2071012613);
  }

  @Override
  public final String getUnitSubtitle() {
    return getStringValueByHashCode(898098101);
  }

  @Override
  public final UnitOwner getUnitOwner() {
    final UnitOwner unitOwner = this.unitOwner;
    if (unitOwner == null) {
      // Before reconciliation the owner comes straight from the tree, not yet resolved against any
      // store.
      return (UnitOwner)getTreeValueByHashCode(-48349142, UnitOwnerTree.class);
    }
    return unitOwner;
  }

  @Override
  public final String getUnitKind() {
    return getStringValueByHashCode(-816382095);
  }

  @Override
  public final TIFUDestination getUnitDestination() {
    return (TIFUDestination)getTreeValueByHashCode(1995338894, ImmutablePandoTIFUDestination.class);
  }

  @Override
  public final String getUnitTrackingToken() {
    return readStringField(-889788893);
  }

  @Override
  public final List getFeedItems() {
    // No fallback here, so this returns null before reconcileWithStore, unlike getUnitOwner and
    // getThreads.
    return this.feedItems;
  }

  @Override
  public final ThreadsInReelsFeatureFlagsMap getFeatureFlags() {
    return (ThreadsInReelsFeatureFlagsMap)getTreeValueByHashCode(-1182254082, ImmutablePandoThreadsInReelsFeatureFlagsMap.class);
  }

  @Override
  public final Object getValueByIndex(final int n) {
    return ThreadsInReelsUnitInfoFieldHelper.getFieldValue(this, n);
  }

  @Override
  public final String getUnitLabel() {
    return readStringField(1174739785);
  }

  @Override
  public final Boolean isUnitVisible() {
    return getOptionalBooleanValueByHashCode(-1726966947);
  }

  @Override
  public final String getUnitDisplayName() {
    // The display name is worked out by FieldChecker, which is given this whole model.
    return FieldChecker.readDisplayName(this);
  }

  @Override
  public final List getThreads() {
    final List list = this.threads;
    if (list == null) {
      // Falls back to the raw optional thread list, which is null when the field is absent.
      return getOptionalTreeListByHashCode(-1337936983, ImmutablePandoThread.class);
    }
    return list;
  }

  @Override
  public final UnitMetadata getUnitMetadata() {
    return (UnitMetadata)readConvertedField(1667351335, new TreeValueConverter(74));
  }

  @Override
  public final void reconcileWithStore(final ModelStore store) {
    Preconditions.checkNotNull(store);
    // Goes through the getter, so a first call reconciles the tree's owner and a repeat call
    // reconciles the cached one again, and a null owner is skipped and cached as null.
    final UnitOwner owner = this.getUnitOwner();
    if (owner != null) {
      owner.reconcileWithStore(store);
    }
    this.unitOwner = owner;
    // Feed items are rebuilt from the raw tree list on each call, never from the cached field.
    final List optionalTreeListByHashCode = getOptionalTreeListByHashCode(-1756085948, GraphUserTree.class);
    ArrayList feedItems = null;
    if (optionalTreeListByHashCode != null) {
      feedItems = CoroutineUtils.newArrayListFor(optionalTreeListByHashCode);
      final Iterator iterator = optionalTreeListByHashCode.iterator();
      // Each call must advance the iterator, otherwise hasNext never turns false and the loop does
      // not end.
      while (iterator.hasNext()) {
        ErrorReporter.addNextReconciled(store, feedItems, iterator);
      }
    }
    this.feedItems = feedItems;
    // Reads through getThreads, so a repeat call reconciles the previously cached list rather than
    // the tree's.
    final List threads = this.getThreads();
    ArrayList reconciledThreads = null;
    if (threads != null) {
      reconciledThreads = CoroutineUtils.newArrayListFor(threads);
      final Iterator iterator = threads.iterator();
      while (iterator.hasNext()) {
        IteratorHelpers.addNextReconciled(store, reconciledThreads, iterator);
      }
    }
    // Replaces the cache with the new list, or with null when there was no thread list.
    this.threads = reconciledThreads;
  }

  @Override
  public final Map toFieldMap(final FieldKey fieldKey) {
    return ThreadsInReelsUnitInfoFieldHelper.buildFieldMap(fieldKey, this);
  }

  @Override
  public final TreeUpdaterJNI createTreeUpdater(final FieldKey fieldKey) {
    Preconditions.checkNotNull(fieldKey);
    // Checks the key, then builds the helper's map for that key and wraps it in an updater
    // together with this model.
    return GraphQLBooleanReader.createTreeUpdater(this, ThreadsInReelsUnitInfoFieldHelper.buildFieldMap(fieldKey, this));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String getTypeName() {
    return "XDTThreadsInReelsUnitInfoDict";
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int n) {
    GraphQLBooleanReader.writeToParcel(parcel, this);
  }

  public ImmutablePandoThreadsInReelsUnitInfoDict(final HybridData hybridData) {
    super(hybridData);
  }
}
