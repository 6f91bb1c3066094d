/*
 * Coroutine launched from a story-drafts debug list row. It looks up a draft by id in the
 * fragment's lazily obtained StoryDraftsStore and, if the draft exists, posts a DraftStoreRunnable
 * carrying the draft, the store and the changedAt time. It then refreshes that row's adapter item.
 */
package com.dalnera.debug.devoptions.storydrafts;

import X.C4S;
import X._2cc;
import X._2cf;
import X._3jz;
import X.kpk;
import app.ui.ActionDispatcher31;
import app.ui.CollectionUtils4;
import app.ui.DataSourceFragment;
import common.DebugListFragmentBase;
import common.DraftStoreRunnable;
import app.ui.ExceptionFactory;
import app.ui.ItemAdapterBase;
import common.StoryDraft;

import com.dalnera.creation.capture.quickcapture.storydrafts.model.StoryDraftsStore;

import kotlin.Unit;

public final class StoryDraftsDebugListFragment$getDefinitions$1$1 extends _2cc implements kpk {
  /**
   * A nonzero label skips the lookup and post, but the row refresh at the end still runs.
   */
  public int label;
  public final long $changedAt;
  public final DataSourceFragment this$0;
  public final String $draftId;
  public final int position;

  public StoryDraftsDebugListFragment$getDefinitions$1$1(DataSourceFragment fragment, String draftId, _2cf continuation, int position, long changedAt) {
    super(2, continuation);
    this.this$0 = fragment;
    this.$draftId = draftId;
    this.$changedAt = changedAt;
    this.position = position;
  }

  public final _2cf create(Object value, _2cf completion) {
    DataSourceFragment fragment = this.this$0;
    String draftId = this.$draftId;
    long changedAt = this.$changedAt;
    int position = this.position;
    // The arguments are reordered to match the constructor: fragment, id, completion, position,
    // then changedAt.
    return new StoryDraftsDebugListFragment$getDefinitions$1$1(fragment, draftId, completion, position, changedAt);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((StoryDraftsDebugListFragment$getDefinitions$1$1) CollectionUtils4.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    if (this.label != 0) {
      _3jz.A01(result);
    } else {
      _3jz.A01(result);
      // Reading storeLazy here creates or fetches the store on first use, inside the coroutine
      // rather than at construction.
      StoryDraftsStore store = (StoryDraftsStore) this.this$0.storeLazy.getValue();
      String draftId = this.$draftId;
      long changedAt = this.$changedAt;
      this.label = 1;
      StoryDraft draft = store.getDraft(draftId);
      // An unknown id posts nothing, yet the row is still refreshed below.
      if (draft != null) {
        ActionDispatcher31.post(new DraftStoreRunnable(draft, store, changedAt));
      }
    }
    DebugListFragmentBase fragment = this.this$0;
    int position = this.position;
    ItemAdapterBase adapter = fragment.adapter;
    // The adapter must be set before this runs; otherwise the method throws, naming "adapter", and
    // the row is not refreshed.
    if (adapter == null) {
      C4S.A0h("adapter");
      throw ExceptionFactory.createAndThrow();
    }
    adapter.notifyItemChanged(position);
    return Unit.INSTANCE;
  }
}
