/*
 * Launches a StateUpdate in the owner's task scope each time content is composed or recomposed,
 * wrapping the launch in composer group markers. Both paths pass the owner, the incoming value,
 * groupKey and enabled, and differ only in the mode number given to StateUpdate (2 or 3).
 * Recomposition also opens an outer trace group around the inner one.
 */
package app.ui;

public final class ComposableWrapper2 extends BaseTask {
   public final PlaybackController2 owner;
   public final int groupKey;
   public final boolean enabled;

   public ComposableWrapper2(PlaybackController2 owner, int groupKey, boolean content) {
      this.owner = owner;
      this.groupKey = groupKey;
      this.enabled = content;
   }

   @Override
   public final void composeContent(FailureResult3 result) {
      int marker = ContextUtils.startGroup(result, 427090468);
      TaskScope scope = ScopeProvider.scopeOf(this.owner);
      ComposerUtils.launch(
         new StateUpdate(this.owner, result, null, this.groupKey, 2, this.enabled),
         scope
      );
      TraceUtils.endGroup(1812139867, marker);
   }

   @Override
   public final void recomposeContent(Object value) {
      int outerMarker = TraceUtils.beginGroup(-749728909);
      int marker = ContextUtils.startGroup(value, -2143030722);
      TaskScope scope = ScopeProvider.scopeOf(this.owner);
      ComposerUtils.launch(
         new StateUpdate(this.owner, value, null, this.groupKey, 3, this.enabled),
         scope
      );
      // The inner group is closed before the outer one so that the two markers nest correctly.
      TraceUtils.endGroup(-1352616605, marker);
      TraceUtils.endGroup(629288431, outerMarker);
   }
}
