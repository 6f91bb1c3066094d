/*
 * Collects pending delta entries; enqueueDelta wraps a source and listener into one entry and
 * appends it, leaving pendingCount untouched.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class DeltaQueue {
   public int pendingCount;
   public final List pendingDeltas = ComposerUtils.newArrayList();

   public static void enqueueDelta(DeltaSource source, DeltaListener listener, DeltaQueue queue) {
      List deltas = Collections.singletonList(new DeltaEntry(source, listener));
      NullChecks.checkParameter(deltas);
      queue.pendingDeltas.addAll(deltas);
   }
}
