/*
 * Adapts a LazyListState to the FrameRenderer interface. Index, offset and viewport calls go
 * straight to the state, and scrolling is handed to ScrollExtensionsKt.A00. getLayoutInfo wraps
 * the state's current layout in a new LazyListItemsSnapshot together with the key label provider.
 */
package app.ui;

import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class LazyListScrollAdapter implements FrameRenderer {
   public final LazyListState state;
   public final Function0 keyLabelsProvider;

   public LazyListScrollAdapter(LazyListState state, Function0 keyLabelsProvider) {
      this.state = state;
      this.keyLabelsProvider = keyLabelsProvider;
   }

   @Override
   public final Object scrollBy(SpecProvider spec, ScrollContinuation continuation, float distance) {
      return ScrollExtensionsKt.A00(spec, this.state, continuation, distance);
   }

   @Override
   public final int getFirstIndex() {
      return this.state.A01();
   }

   @Override
   public final int getFirstOffset() {
      return this.state.A02();
   }

   @Override
   public final MediaState2 getLayoutInfo() {
      // A new snapshot is made on every call, reading the layout the state holds at that moment.
      return new LazyListItemsSnapshot(this.state.A03(), this.keyLabelsProvider);
   }

   @Override
   public final void setViewport(int index, int offset) {
      this.state.A06(index, offset);
   }
}
