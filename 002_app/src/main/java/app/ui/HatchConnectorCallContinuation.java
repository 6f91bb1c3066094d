/*
 * Resumes one of four suspend calls once a result arrives: kind 0 calls
 * HatchConnectorRepository.connect, kind 1 calls MDCoreCacheTruncator.truncate, kind 2 calls
 * ReadCoordinator.markRead and any other kind calls CallbackHandler.handle. Each branch stores the
 * result in a field it does not read as a receiver, sets the top bit of label and passes this
 * object back as the continuation.
 */
package app.ui;

import X._2cf;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.mdcore.cache.cachetruncation.MDCoreCacheTruncator;

public final class HatchConnectorCallContinuation extends ContinuationImpl3 {
   public int savedFirstInt;
   public int savedSecondInt;
   public int savedThirdInt;
   public int label;
   public Object savedFirst;
   public Object readResult;
   public Object callResult;
   // Selects which suspend call this continuation resumes
   public final int kind;
   /**
    * Receiver for kind 2; result holder for kind 0, which reads its receiver from
    * connectorRepository instead.
    */
   public Object coordinatorOrResult;
   public Object connectorRepository;
   /**
    * Receiver for kind 1 and for kinds above 2; only the generic constructor sets it.
    */
   public Object receiver;

   /**
    * Generic form for kind 1 and for kinds other than 0 to 2.
    */
   public HatchConnectorCallContinuation(Object receiver, _2cf completion, int kind) {
      super(completion);
      this.kind = kind;
      this.receiver = receiver;
   }

   public HatchConnectorCallContinuation(HatchConnectorRepository repository, _2cf completion) {
      super(completion);
      this.kind = 0;
      this.connectorRepository = repository;
   }

   public HatchConnectorCallContinuation(ReadCoordinator coordinator, _2cf completion) {
      super(completion);
      this.kind = 2;
      this.coordinatorOrResult = coordinator;
   }

   @Override
   public final Object invokeSuspend(Object result) throws ComputerEventException {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               this.callResult = result;
               this.label |= Integer.MIN_VALUE;
               return ((CallbackHandler)this.receiver).handle(null, null, null, this);
            } else {
               this.readResult = result;
               this.label |= Integer.MIN_VALUE;
               return ReadCoordinator.markRead((ReadCoordinator)this.coordinatorOrResult, this);
            }
         } else {
            this.callResult = result;
            this.label |= Integer.MIN_VALUE;
            return MDCoreCacheTruncator.truncate((MDCoreCacheTruncator)this.receiver, null, this);
         }
      } else {
         this.coordinatorOrResult = result;
         this.label |= Integer.MIN_VALUE;
         return HatchConnectorRepository.connect((HatchConnectorRepository)this.connectorRepository, null, null, null, this);
      }
   }
}
