/*
 * Watches ErrorEvent values and may send a sequenced AttachmentEvent, built from the supplier's
 * result, to the shared channel. It sends only when the enabled flag holds, the event's session
 * and channel ids match this instance's keys, and the predicate approves. Exceptions other than
 * cancellation send a null on the channel and are then passed to failureSink.
 */
package app.ui;

import java.util.concurrent.CancellationException;

import X._2cf;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ErrorSafeEmitter implements Emitter {
   public final String sessionKey;
   public final String subKey;
   public final SequencedChannel channelHolder;
   public final StateHolder31 enabled;
   public final StateHolder31 predicate;
   public final StateHolder31 supplier;
   public final StateHolder31 failureSink;

   public ErrorSafeEmitter(StateHolder31 enabled, StateHolder31 predicate, StateHolder31 supplier, StateHolder31 failureSink, SequencedChannel channelHolder, String sessionKey, String subKey) {
      this.sessionKey = sessionKey;
      this.subKey = subKey;
      this.channelHolder = channelHolder;
      this.enabled = enabled;
      this.predicate = predicate;
      this.supplier = supplier;
      this.failureSink = failureSink;
   }

   @Override
   public final Object emit(Object value, _2cf continuation) {
      ErrorEvent event = (ErrorEvent)value;

      try {
         // The checks short-circuit, so the predicate function is invoked only for events whose
         // session and channel ids both match.
         if (HashUtils3.readFlag(this.enabled) && Preconditions.areEqual(event.sessionId, this.sessionKey) && Preconditions.areEqual(event.channelId, this.subKey) && HashUtils3.evaluate((Function0)this.predicate.getValue())) {
            Attachment2 attachment = (Attachment2)((Function0)this.supplier.getValue()).invoke();
            if (attachment != null) {
               SequencedChannel channelHolder = this.channelHolder;
               if (AttachmentValidator.isValid(attachment)) {
                  // The sequence is advanced before the event is built, so a holder at 4 produces
                  // an event with id 5; null or invalid attachments leave the sequence unchanged.
                  long sequence = channelHolder.sequence += 1L;
                  AttachmentEvent attachmentEvent = new AttachmentEvent();
                  attachmentEvent.id = sequence;
                  attachmentEvent.attachment = attachment;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  channelHolder.channel.send(attachmentEvent);
               }
            }
         }
      } catch (CancellationException e) {
         // Cancellation is rethrown so the collecting coroutine still stops instead of reporting
         // it as a failure.
         throw e;
      } catch (Exception e) {
         this.channelHolder.channel.send(null);
         ActionStateHelper.invokeStateCallback(this.failureSink, e);
      }

      return Unit.INSTANCE;
   }
}
