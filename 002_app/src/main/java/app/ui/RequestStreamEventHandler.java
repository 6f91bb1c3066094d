/*
 * Receives callbacks from a realtime request stream and mirrors them into a shared stream object.
 * Flow-status and termination callbacks update its status text and active flag under the stream's
 * lock, and a non-retrying termination also drops pending state and destroys the end-to-end
 * logger. Data callbacks decode Base64 JSON and replace the stream's killswitched-event list.
 * Amend failures are logged and forwarded as an event to the session's sink.
 */
package app.ui;

import android.util.Base64;

import com.facebook.realtime.falco.FalcoRequestStreamE2ELogger;
import com.facebook.realtime.requeststream.streameventhandler.StreamEventHandler;

import java.nio.charset.Charset;
import java.util.AbstractCollection;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class RequestStreamEventHandler implements StreamEventHandler {
   /**
    * Becomes true after the first flow status 2, so later status 2 callbacks also clear the
    * pending task.
    */
   public boolean flowActive;
   public final RealtimeRequestStream stream;

   public RequestStreamEventHandler(RealtimeRequestStream stream) {
      this.stream = stream;
   }

   @Override
   public final void onAmendFailure(String requestId, byte[] payload, int errorCode, String errorMessage) {
      StringResolver2.logFailure(requestId, payload, errorMessage);
      StreamListenerHolder listenerHolder = this.stream.listenerHolder;
      // With no listener holder, the failure is only logged and no event is sent.
      if (listenerHolder != null) {
         StreamSession session = listenerHolder.session;
         session.eventLogger.flush();
         StreamEventSink eventSink = session.options.eventSink;
         AmendFailureEvent event = new AmendFailureEvent();
         event.requestId = requestId;
         event.payload = payload;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         MediaHelpers.sendMessageWith(eventSink, event, 6);
      }
   }

   @Override
   public final void onData(byte[] data) {
      Preconditions.checkIndex(data, 0);
      RealtimeRequestStream requestStream = this.stream;
      // Payloads are ignored while the stream is disabled.
      if (requestStream.enabled) {
         try {
            byte[] decoded = Base64.decode(data, 0);
            Preconditions.requireNonEmpty(decoded);
            Charset charset = Charsets.UTF8;
            JSONObject object = ObjectHelpers.parseJsonObject(new String(decoded, charset));
            // A payload without killswitchedEvents leaves the current list unchanged.
            if (object.has("killswitchedEvents")) {
               JSONArray events = object.getJSONArray("killswitchedEvents");
               AbstractCollection killswitchedEvents = requestStream.killswitchedEvents;
               // The list is cleared before filling, so it holds exactly the events of the latest
               // payload.
               killswitchedEvents.clear();
               int length = events.length();
               for (int i = 0; i < length; ++i) {
                  killswitchedEvents.add(events.getString(i));
               }
            }
         } catch (Exception e) {
            // Malformed payloads are ignored.
            return;
         }
      }
   }

   @Override
   public final void onFlowStatus(int flowStatus) {
      RealtimeRequestStream requestStream;
      String status;
      // Status 1 sets "Accepted" without touching the lock or active flag; 2 marks the stream
      // active; 3 marks it inactive; any other value returns with status unchanged.
      if (flowStatus != 1) {
         if (flowStatus != 2) {
            if (flowStatus != 3) {
               return;
            }

            requestStream = this.stream;
            synchronized(requestStream.lock) {
               requestStream.streamActive = false;
            }

            status = StringConstants2.getStringByIndex(112);
         } else {
            requestStream = this.stream;
            synchronized(requestStream.lock) {
               requestStream.streamActive = true;
               // flowActive is still false on the first status 2, so the pending task survives
               // that call and is cleared only on later ones.
               if (this.flowActive) {
                  requestStream.pendingTask = null;
               }

               this.flowActive = true;
            }

            status = StringTable3.lookupString(232);
         }
      } else {
         requestStream = this.stream;
         status = "Accepted";
      }

      requestStream.status = status;
   }

   @Override
   public final void onLog(String message) {
      Preconditions.requireNonNull(message);
   }

   @Override
   public final void onTermination(int code, String message, boolean retrying) {
      Preconditions.requireNonNullValue(message);
      // Delegates with termination source 2.
      this.onTermination(code, message, retrying, 2);
   }

   @Override
   public final void onTermination(int code, String message, boolean retrying, int terminationSource) {
      Preconditions.requireNonNullValue(message);
      // Codes 40, 50, 80 and 99 map to "Rejected", "Error", "TryAgain" and "Closed"; any other
      // code keeps the previous status.
      if (code != 40) {
         if (code != 50) {
            if (code != 80) {
               if (code == 99) {
                  this.stream.status = "Closed";
               }
            } else {
               this.stream.status = "TryAgain";
            }
         } else {
            this.stream.status = "Error";
         }
      } else {
         this.stream.status = "Rejected";
      }

      RealtimeRequestStream requestStream = this.stream;
      synchronized(requestStream.lock) {
         requestStream.streamActive = false;
         // During a retry the pending state and logger are kept; otherwise both are released and
         // the logger is destroyed.
         if (!retrying) {
            requestStream.pendingState = null;
            if (requestStream.e2eLogger != null && requestStream.pendingState == null) {
               FalcoRequestStreamE2ELogger logger = requestStream.e2eLogger;
               if (logger != null) {
                  logger.destroy();
               }

               requestStream.e2eLogger = null;
            }
         }
      }
   }
}
