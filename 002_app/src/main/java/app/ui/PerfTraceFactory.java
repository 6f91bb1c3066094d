/*
 * Creates connection and stream traces that all report through one logger and draw marker instance
 * ids from one shared counter; the two point filters it builds are read by the traces when they
 * add points.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class PerfTraceFactory implements PerfTraceProvider {
   public final java.util.Map connectPointFilter;
   public final AtomicInteger idCounter;
   public final ClipSettings2 logger;
   public final java.util.Map streamPointFilter;

   public PerfTraceFactory() {
      this.logger = ClockProvider.getLogger();
      this.idCounter = MediaHelpers.newCounter();
      this.streamPointFilter = MapFactory2.singletonMap("connected", "onStreamGroupCreation");
      KeyValuePair connectingPoint = CollectionUtils4.pairOf("connecting", StringTable4.lookupString(177));
      this.connectPointFilter = CommonUtils.createMapOfOne("connected", ConstantStrings.getConstantString(261), connectingPoint);
   }

   @Override
   public ServiceTrace startTrace(String serviceId, int streamId) {
      // getAndIncrement gives each trace, of either kind, a distinct id even under concurrent
      // calls.
      return new ConnectTrace(this, serviceId, this.idCounter.getAndIncrement(), streamId);
   }

   @Override
   public SimpleTrace startSimpleTrace() {
      return new StreamTrace(this, this.idCounter.getAndIncrement());
   }
}
