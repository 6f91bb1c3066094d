/*
 * Flow that collects its upstream and passes each value through a FragmentMapLambda, built from
 * the downstream collector and the fragment, on the way down. collect keeps its own state machine
 * in a MapCollectContinuation so a suspended upstream collect can resume in the right place.
 */
package com.dalnera.debug.devoptions.storydrafts;

import X.AOQ;
import X.Qcj;
import X._2cf;
import X._2et;
import X._3jz;
import app.ui.CollectionUtils4;
import app.ui.DataSourceFragment;
import common.FragmentMapLambda;
import common.MapCollectContinuation;

import kotlin.Unit;

public final class StoryDraftsDebugListFragment$onViewCreated$$inlined$map$1 implements AOQ {
  public final DataSourceFragment this$0;
  public final AOQ upstream;

  public StoryDraftsDebugListFragment$onViewCreated$$inlined$map$1(DataSourceFragment fragment, AOQ upstream) {
    this.upstream = upstream;
    this.this$0 = fragment;
  }

  @Override
  public final Object collect(Qcj collector, _2cf continuation) {
    MapCollectContinuation coll$iv;
    int label;
    // An existing continuation of this type with flags 0 is reused only if its state has the high
    // bit set; clearing that bit marks it as resumed. Any other case allocates a new one.
    if (continuation instanceof MapCollectContinuation && (coll$iv = (MapCollectContinuation) continuation).flags == 0) {
      label = coll$iv.state;
      if ((label & 0x80000000) != 0) {
        coll$iv.state = label - 0x80000000;
      } else
        coll$iv = new MapCollectContinuation(this, continuation, 0);
    } else
      coll$iv = new MapCollectContinuation(this, continuation, 0);

    Object re$iv = coll$iv.result;
    _2et coroutineSuspendedState = _2et.A02;
    label = coll$iv.state;
    // State 1 means the method is resuming after the upstream collect suspended; any other nonzero
    // state throws.
    if (label != 0) {
      if (label != 1)
        throw CollectionUtils4.createIllegalState();

      _3jz.A01(re$iv);
    } else {
      _3jz.A01(re$iv);
      AOQ flow$iv = this.upstream;
      DataSourceFragment this$0 = this.this$0;
      FragmentMapLambda collector$iv = new FragmentMapLambda(1, collector, this$0);
      // State is set to 1 before collecting, so a suspension here resumes on the branch above and
      // returns Unit.
      coll$iv.state = 1;
      if (flow$iv.collect(collector$iv, coll$iv) == coroutineSuspendedState)
        return coroutineSuspendedState;
    }
    return Unit.INSTANCE;
  }
}
