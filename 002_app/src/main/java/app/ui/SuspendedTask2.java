/*
 * Runs many unrelated coroutine bodies through one suspending two-argument lambda class, with
 * taskIndex choosing the body. The bodies cover widget work requests, plugin and event bridges,
 * sensor, network and location callback channels, a native-library probe, an age-range check with
 * a timeout, sync repair, preload checks, checkout polling and flow collectors. create copies the
 * captured values into a fresh instance bound to a completion, and invoke starts that instance
 * with Unit. Each body is a resumeLabel state machine that returns COROUTINE_SUSPENDED when a
 * callee suspends and is re-entered later with that callee's result. Case 13 builds a case 12
 * instance, and case 37 launches an index 38 instance.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.WorkSource;
import android.webkit.WebView;

import androidx.glance.appwidget.AsyncRequestWorker;
import androidx.glance.appwidget.GlanceAppWidgetManager;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver;

import com.facebook.androidage.AndroidAgeRangeService;
import com.facebook.gizmoplayer.plugins.core.SpeechSynthesisPlugin;
import com.facebook.media.npu.capability.probe.QnnDeviceCapabilityProbe;
import com.facebook.osagecollection.OSAgeCollectionManager;
import com.google.android.gms.location.LocationRequest;
import com.dalnera.barcelona.messaging.basketball.viewmodel.BasketballLeaderboardViewModel;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.debug.devoptions.sandboxselector.SandboxRepository;
import com.dalnera.direct.realtime.modularsync.IGDMDSyncFullManager;
import com.dalnera.direct.realtime.modularsync.IGDMergedDataProvider;
import com.dalnera.direct.realtime.modularsync.IGDPendingTailPrefetcher;
import com.dalnera.invite.repository.InviteContactRepository;
import com.dalnera.invite.viewmodel.InviteContactViewModel;
import com.dalnera.login.credentialmanager.CredentialManagerFetchHelper;
import com.dalnera.preloads.earlyaccess.OxygenChannelApi;
import com.meta.fx.mttokenmanager.FXDeviceTokenStorage;
import com.meta.hatch.ccv.nativeflow.HatchCheckoutClient;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.mdcore.coreservice.MDCoreService;
import com.meta.timetools.core.reminder.RemindersStorage;
import com.meta.vault.manager.base.DefaultVaultManager;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Each taskIndex selects one of the coroutine bodies merged into this class.
public final class SuspendedTask2 extends SuspendingLambda implements TwoArgFunction {
   /**
    * Resume point of the state machine. 0 means first entry. A body stores its next label before
    * each suspending call, so that re-entry skips the work already done. Most bodies only test
    * zero against non-zero; case 26 also tells label 2 apart from the others.
    */
   public int resumeLabel;
   /**
    * Chooses the body in both create and invokeSuspend and is fixed at construction. Any value
    * above 37 runs the default body.
    */
   public final int taskIndex;
   /**
    * First captured or invocation value. Its type depends on taskIndex: a launch scope, request,
    * search channel, activity, callback and so on. Several bodies clear it before suspending, so
    * the waiting continuation no longer holds the reference while the callee still gets it through
    * a local.
    */
   public Object firstValue;
   /**
    * Second captured value, usually the owner object whose members the body calls. Case 29 instead
    * keeps its search channel here and clears the field before waiting for the channel to close.
    */
   public Object secondValue;

   /**
    * Captures both values. create uses it for the indexes that ignore the invocation argument, and
    * cases 13 and 37 use it to build child tasks directly.
    */
   public SuspendedTask2(Object first, Object second, CoroutineContinuation completion, int t) {
      super(2, completion);
      this.taskIndex = t;
      this.secondValue = second;
      this.firstValue = first;
   }

    /**
     * Captures only the second value. For the indexes that take an invocation argument, create
     * stores that argument in firstValue right after this constructor.
     */
    public SuspendedTask2(Object value, CoroutineContinuation completion, int t) {
        super(2, completion);
        this.taskIndex = t;
        this.secondValue = value;
    }

    /**
     * Fixes the index at 29 with the context in firstValue. create later places the invocation
     * argument, the channel, into secondValue.
     */
    public SuspendedTask2(Context value, CoroutineContinuation completion) {
        super(2, completion);
        this.taskIndex = 29;
        this.firstValue = value;
    }

    /**
     * Shared first step of cases 32 to 35. It checks the incoming result, moves the label to 1,
     * then emits firstValue on the holder's primaryEvents with this task as the continuation. The
     * caller compares the return value with COROUTINE_SUSPENDED to decide whether to suspend.
     */
    public static Object emitValue(Object value, final SuspendedTask2 task) {
        ResultChecks.throwOnFailure(value);
        task.resumeLabel = 1;
        return ((SyncStateHolder) task.secondValue).primaryEvents.emit(task.firstValue, task);
    }

   /**
    * Makes a fresh instance of the same index for a new completion. Indexes 0 to 7, 11, 14 and 30
    * keep the captured secondValue and take value as firstValue. Index 29 keeps the context and
    * takes value as secondValue. All other indexes copy both captured fields and ignore value, so
    * their input is fixed when the first instance is built.
    */
   @Override
   public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        switch (this.taskIndex) {
           case 0: {
              SuspendedTask2 task = new SuspendedTask2(this.secondValue, completion, 0);
              task.firstValue = value;
              return (CoroutineContinuation)task;
           }
           case 1: {
              SuspendedTask2 task = new SuspendedTask2(this.secondValue, completion, 1);
              task.firstValue = value;
              return (CoroutineContinuation)task;
           }
           case 2: {
              SuspendedTask2 task = new SuspendedTask2(this.secondValue, completion, 2);
              task.firstValue = value;
              return (CoroutineContinuation)task;
           }
           case 3: {
              SuspendedTask2 task = new SuspendedTask2(this.secondValue, completion, 3);
              task.firstValue = value;
              return (CoroutineContinuation)task;
           }
           case 4: {
              SuspendedTask2 task = new SuspendedTask2(this.secondValue, completion, 4);
              task.firstValue = value;
              return (CoroutineContinuation)task;
           }
           case 5: {
              SuspendedTask2 task = new SuspendedTask2(this.secondValue, completion, 5);
              task.firstValue = value;
              return (CoroutineContinuation)task;
           }
           case 6: {
              SuspendedTask2 task = new SuspendedTask2(this.secondValue, completion, 6);
              task.firstValue = value;
              return (CoroutineContinuation)task;
           }
           case 7: {
              SuspendedTask2 task = new SuspendedTask2(this.secondValue, completion, 7);
              task.firstValue = value;
              return (CoroutineContinuation)task;
           }
           case 8:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 8);
           case 9:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 9);
           case 10:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 10);
           case 11: {
              SuspendedTask2 task = new SuspendedTask2(this.secondValue, completion, 11);
              task.firstValue = value;
              return (CoroutineContinuation)task;
           }
           case 12:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 12);
           case 13:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 13);
           case 14: {
              SuspendedTask2 task = new SuspendedTask2(this.secondValue, completion, 14);
              task.firstValue = value;
              return (CoroutineContinuation)task;
           }
           case 15:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 15);
           case 16:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 16);
           case 17:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 17);
           case 18:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 18);
           case 19:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 19);
           case 20:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 20);
           case 21:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 21);
           case 22:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 22);
           case 23:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 23);
           case 24:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 24);
           case 25:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 25);
           case 26:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 26);
           case 27:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 27);
           case 28:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 28);
           case 29: {
              SuspendedTask2 task = new SuspendedTask2((Context)this.firstValue, completion);
              task.secondValue = value;
              return (CoroutineContinuation)task;
           }
           case 30: {
              SuspendedTask2 task = new SuspendedTask2(this.secondValue, completion, 30);
              task.firstValue = value;
              return (CoroutineContinuation)task;
           }
           case 31:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 31);
           case 32:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 32);
           case 33:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 33);
           case 34:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 34);
           case 35:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 35);
           case 36:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 36);
           case 37:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 37);
           // Indexes 38 and above all map to 38, so an unknown index builds a task that runs the
           // default vault-event body.
           default:
              return (CoroutineContinuation)new SuspendedTask2(this.firstValue, this.secondValue, completion, 38);
        }
    }

   /**
    * The object returned by ComposerUtils.createLambda is cast to this class and run with Unit as
    * its first result, so label 0 runs before any suspension can happen.
    */
   @Override
   public final Object invoke(Object input, Object completion) {
        return ((SuspendedTask2) ComposerUtils.createLambda(completion, input, this)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * Returns either the body's result or COROUTINE_SUSPENDED. In the second case the caller
    * resumes this same object later, with resumeLabel already advanced past the finished step.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.taskIndex) {
         // Runs one widget work request taken from the worker's envelope. requestCase_ picks the
         // receiver call, and each call runs in the given launch scope. A missing receiver or an
         // unknown case ends the work with a plain WorkResult and no call.
         case 0: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            // Any resumed label, 1 to 6, lands here. Each branch only needs its call to finish
            // before the work can report its result, so the label value itself is not read.
            if (this.resumeLabel != 0) {
               ResultChecks.throwOnFailure(result);
               return new WorkResult();
            }
            ResultChecks.throwOnFailure(result);
            LaunchScope sc = (LaunchScope)this.firstValue;
            AsyncRequestWorker worker = (AsyncRequestWorker)this.secondValue;
            WidgetRequestEnvelope header = worker.A00;
            Object requestResult;
            // The branches set different labels before their calls, but every resume takes the
            // same path above.
            switch (header.requestCase_) {
               case 1: {
                  WidgetReceiverRequest wRequest = (WidgetReceiverRequest)header.request_;
                  GlanceAppWidgetReceiver receiver = AsyncRequestWorker.A00(wRequest.receiver_);
                  // The receiver lookup by class can yield null. The work then finishes without
                  // calling anything.
                  if (receiver == null) {
                     return new WorkResult();
                  }
                  Context context = ((WorkerBase)worker).context;
                  // The stored widget id list is turned into an int array, the form the receiver
                  // call takes.
                  int[] getIds = ListUtils5.toIntArray(wRequest.appWidgetIds_);
                  this.resumeLabel = 1;
                  requestResult = receiver.A05(context, this, sc, getIds);
                  break;
               }
               case 2: {
                  BundleRequest aRequest = (BundleRequest)header.request_;
                  GlanceAppWidgetReceiver bReceiver = AsyncRequestWorker.A00(aRequest.receiver_);
                  if (bReceiver == null) {
                     return new WorkResult();
                  }
                  Context context = ((WorkerBase)worker).context;
                  int id = aRequest.appWidgetId_;
                  ByteStringFactory bundle = aRequest.bundle_;
                  // A zero-length bundle uses the shared empty array rather than a new one.
                  // Otherwise the bytes are copied into a buffer of exactly that size, so the
                  // parcel can read them.
                  int i = bundle.size();
                  byte[] bytes;
                  if (i == 0) {
                     bytes = ByteArrays.EMPTY;
                  } else {
                     byte[] buffer = new byte[i];
                     bytes = buffer;
                     bundle.copyBytes(buffer, i);
                  }

                  // unmarshall writes the bytes and leaves the read position at the end, so
                  // setDataPosition(0) must come before the bundle is read. The parcel goes back
                  // to its pool through recycle once the bundle is built.
                  Parcel parcel = Parcel.obtain();
                  parcel.unmarshall(bytes, 0, bytes.length);
                  parcel.setDataPosition(0);
                  Bundle createFromParcel = Bundle.CREATOR.createFromParcel(parcel);
                  parcel.recycle();
                  this.resumeLabel = 6;
                  requestResult = bReceiver.A02(context, createFromParcel, this, sc, id);
                  break;
               }
               case 3: {
                  AppWidgetIdsRequest idRequest = (AppWidgetIdsRequest)header.request_;
                  GlanceAppWidgetReceiver idReceiver = AsyncRequestWorker.A00(idRequest.receiver_);
                  if (idReceiver == null) {
                     return new WorkResult();
                  }
                  Context context = ((WorkerBase)worker).context;
                  int[] getIds = ListUtils5.toIntArray(idRequest.appWidgetIds_);
                  this.resumeLabel = 2;
                  requestResult = idReceiver.A04(context, this, sc, getIds);
                  break;
               }
               case 4: {
                  ActionKeyRequest keyRequest = (ActionKeyRequest)header.request_;
                  GlanceAppWidgetReceiver keyReceiver = AsyncRequestWorker.A00(keyRequest.receiver_);
                  if (keyReceiver == null) {
                     return new WorkResult();
                  }
                  Context context = ((WorkerBase)worker).context;
                  int id = keyRequest.appWidgetId_;
                  String key = keyRequest.actionKey_;
                  this.resumeLabel = 3;
                  requestResult = keyReceiver.A03(context, key, this, sc, id);
                  break;
               }
               case 5: {
                  ActionRequest actionRequest = (ActionRequest)header.request_;
                  String receiverClass = actionRequest.className_;
                  ByteStringFactory stringFactory = actionRequest.actionParameters_;
                  int i = stringFactory.size();
                  byte[] bytes;
                  if (i == 0) {
                     bytes = ByteArrays.EMPTY;
                  } else {
                     byte[] buffer = new byte[i];
                     bytes = buffer;
                     stringFactory.copyBytes(buffer, i);
                  }

                  Parcel parcel = Parcel.obtain();
                  parcel.unmarshall(bytes, 0, bytes.length);
                  parcel.setDataPosition(0);
                  Bundle createFromParcel = Bundle.CREATOR.createFromParcel(parcel);
                  parcel.recycle();
                  // The decoded action parameters go to the broadcast-receiver helper before the
                  // callback class named in the request is run.
                  ActionCallbackBroadcastReceiver.A00(createFromParcel);
                  this.resumeLabel = 4;
                  ActionCallbackRunner.run(receiverClass);
                  throw ExceptionFactory2.createAndThrow();
               }
               // Needs no payload from the envelope: it builds a widget manager from the worker's
               // context and waits on its call.
               case 6: {
                  Context context = ((WorkerBase)worker).context;
                  GlanceAppWidgetManager manager = new GlanceAppWidgetManager(context);
                  this.resumeLabel = 5;
                  requestResult = manager.A00(this);
                  break;
               }
               default:
                  return new WorkResult();
            }

            // Only branches that break reach here. If their call finished without suspending, the
            // work returns its result at once.
            if (requestResult == suspended) {
               return suspended;
            }
            return new WorkResult();
         }
         // Forwards the bridged event to the bridge's handler and returns whatever the handler
         // yields.
         case 1: {
            BridgeEvent event = (BridgeEvent)this.firstValue;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               EventHandler handler = ((EventBridge)this.secondValue).handler;
               // Cleared before suspending so the continuation no longer holds the event. The
               // local variable still passes it to the handler.
               this.firstValue = null;
               this.resumeLabel = 1;
               Object handled = handler.handle(event, this);
               if (handled == suspended) {
                  return suspended;
               }
               return handled;
            }
            // On resume, the handler's value arrives as result and is returned after the failure
            // check.
            ResultChecks.throwOnFailure(result);
            return result;
         }
         case 2: {
            // Speaks a request through the speech plugin on the host's web view, then awaits the
            // launched speech task and returns its result.
            SpeakRequest request = (SpeakRequest)this.firstValue;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               PluginHost host = ((PluginBridge)this.secondValue).host;
               this.firstValue = null;
               this.resumeLabel = 1;
               SpeechPluginHost speechHost = (SpeechPluginHost)host;
               SpeechSynthesisPlugin plugin = speechHost.plugin;
               WebView view = speechHost.webView;
               // The context element read from this coroutine's own context is handed to the speak
               // task along with the view and plugin.
               ContextElement element = (ContextElement)getContext().get(ContextElement.KEY);
               Object spoken = SpeechSynthesisPlugin.launchSpeech(plugin,
                     new SpeakTask(view, request, plugin, view, null, element)).await(this);
               if (spoken == suspended) {
                  return suspended;
               }
               return spoken;
            }
            ResultChecks.throwOnFailure(result);
            return result;
         }
         // Passes the command to the plugin host and returns what execute yields, now or on
         // resume.
         case 3: {
            PluginCommand command = (PluginCommand)this.firstValue;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               PluginHost host = ((PluginBridge)this.secondValue).host;
               this.firstValue = null;
               this.resumeLabel = 1;
               Object executed = host.execute(command, this);
               if (executed == suspended) {
                  return suspended;
               }
               return executed;
            }
            ResultChecks.throwOnFailure(result);
            return result;
         }
         // Sends the query to the plugin host and returns its answer, now or on resume.
         case 4: {
            PluginQuery query = (PluginQuery)this.firstValue;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               PluginHost host = ((PluginBridge)this.secondValue).host;
               this.firstValue = null;
               this.resumeLabel = 1;
               Object answered = host.query(query, this);
               if (answered == suspended) {
                  return suspended;
               }
               return answered;
            }
            ResultChecks.throwOnFailure(result);
            return result;
         }
         // Returns a fixed result with code 0 on first entry, without calling anything or
         // suspending.
         case 5:
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               this.firstValue = null;
               this.resumeLabel = 1;
               return new PluginResult(0);
            }
            ResultChecks.throwOnFailure(result);
            return result;
         // Opens a motion-sensor channel. It registers a rotation-vector sensor and a gravity
         // sensor, with the accelerometer standing in when no gravity sensor exists, all sharing
         // one listener that feeds the search channel. The body then waits until the channel
         // closes.
         case 6: {
            SearchJob search = (SearchJob)this.firstValue;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               // Buffers shared with the listener: three-value vectors, a 3×3 rotation matrix
               // stored in nine floats, and the orientation angles.
               float[] rotationVector = new float[3];
               float[] gyroscopeSmoothed = new float[3];
               float[] rotationMatrix = new float[9];
               float[] orientation = new float[3];
               float[] gravity = new float[3];
               // Mutable flags shared with the listener. The received flags start false; the two
               // availability flags are set below from the registration results.
               FlagHolder3 gyroReceived = new FlagHolder3(0);
               FlagHolder3 gravityReceived = new FlagHolder3(0);
               FlagHolder3 rotationReceived = new FlagHolder3(0);
               FlagHolder3 rotationAvailable = new FlagHolder3(0);
               FlagHolder3 gravityAvailable = new FlagHolder3(0);
               ChildCounter sensorTypeFlag = new ChildCounter(0);
               // -1 stays the sensor type when neither registration path yields a sensor.
               int sensorType = -1;
               sensorTypeFlag.value = -1;
               MotionSensorListener listener = new MotionSensorListener(gravityReceived, rotationReceived, gyroReceived,
                     rotationAvailable, gravityAvailable, sensorTypeFlag, search, rotationMatrix, orientation,
                     rotationVector, gyroscopeSmoothed, gravity);
               MotionSensorManager sm = (MotionSensorManager)this.secondValue;
               // 33333 is passed as the rate for both registrations. A registration counts as
               // available only when its result equals IntConstants.SUCCESS.
               Integer rotationResult = MotionSensorManager.register((Sensor)sm.rotationSensor.getValue(), listener, sm,
                     "rotation vector", 33333);
               Integer registered = IntConstants.SUCCESS;
               rotationAvailable.value = ComposerUtils.isSame(rotationResult, registered);
               // With no gravity sensor, the accelerometer is registered under the gravity label
               // instead.
               Sensor gravitySensor = (Sensor)sm.gravitySensor.getValue();
               if (gravitySensor == null) {
                  gravitySensor = (Sensor)sm.accelerometer.getValue();
               }

               gravityAvailable.value = ComposerUtils.isSame(
                     MotionSensorManager.register(gravitySensor, listener, sm, "gravity", 33333), registered);
               // Type 11 is Android's rotation-vector sensor type. Example: a device with no
               // rotation vector but a gravity sensor reports the gravity sensor's type. A device
               // with only an accelerometer reports the accelerometer's type, even if that
               // registration failed, because this check only looks for a non-null sensor.
               if (rotationAvailable.value) {
                  sensorType = 11;
               } else if (gravitySensor != null) {
                  sensorType = gravitySensor.getType();
               }
               // The listener reads sensorTypeFlag, so the type is stored only after both
               // registrations have been tried.
               sensorTypeFlag.value = sensorType;

               Function0 cleanup;
               int nextLabel;
               // With no sensor registered, the channel gets one error event and the cleanup does
               // nothing. Otherwise the cleanup unregisters the listener. Both paths still wait
               // for the channel to close.
               if (!rotationAvailable.value && !gravityAvailable.value) {
                  MotionSensorError errorEvent = new MotionSensorError();
                  errorEvent.message = "No motion sensors available";
                  // The volatile write orders the message store before the event is offered to the
                  // channel.
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  search.offer(errorEvent);
                  cleanup = new EmptyCleanup(87);
                  this.firstValue = null;
                  nextLabel = 1;
               } else {
                  cleanup = new SensorUnregister(0, listener, sm);
                  this.firstValue = null;
                  nextLabel = 2;
               }

               // Labels 1 and 2 only record which path suspended. The resume path treats them
               // alike.
               this.resumeLabel = nextLabel;
               if (ChannelHelper.awaitClose(this, cleanup, search) == suspended) {
                  return suspended;
               }
               return Unit.INSTANCE;
            }
            // Resumed once the channel has closed and the cleanup passed to awaitClose has been
            // handed over.
            ResultChecks.throwOnFailure(result);
            return Unit.INSTANCE;
         }
         case 7: {
            SearchJob search = (SearchJob)this.firstValue;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               // Opens a shake channel. A shake detector on the accelerometer, registered at rate
               // 1, forwards shakes to the search channel through its callback.
               ShakeCallback listener = new ShakeCallback(search, 0);
               ShakeDetector shakeHandler = new ShakeDetector();
               shakeHandler.callback = listener;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               MotionSensorManager smx = (MotionSensorManager)this.secondValue;
               Function0 cleanup;
               // Here a register result of 0 counts as success. Any other result sends one error
               // event and leaves a no-op cleanup.
               if (MotionSensorManager.register((Sensor)smx.accelerometer.getValue(), shakeHandler, smx,
                     "accelerometer (shake)", 1).intValue() == 0) {
                  cleanup = new SensorUnregister(1, shakeHandler, smx);
                  this.firstValue = null;
                  this.resumeLabel = 1;
               } else {
                  ShakeSensorError unavailableError = new ShakeSensorError();
                  unavailableError.message = "Shake sensor unavailable";
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  search.offer(unavailableError);
                  cleanup = new EmptyCleanup(88);
                  this.firstValue = null;
                  this.resumeLabel = 2;
               }

               // Suspends until the channel is closed, after which the chosen cleanup applies.
               if (ChannelHelper.awaitClose(this, cleanup, search) == suspended) {
                  return suspended;
               }
               return Unit.INSTANCE;
            }
            ResultChecks.throwOnFailure(result);
            return Unit.INSTANCE;
         }
         case 8: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               // Collects the manager's lazily made orientation flow into a dispatching collector
               // with mode 0 around firstValue. The body finishes only when collection returns.
               EventFlow flow = (EventFlow)((MotionSensorManager)this.secondValue).orientationEvents.getValue();
               DispatchingCollector collector = new DispatchingCollector(this.firstValue, 0);
               this.resumeLabel = 1;
               if (flow.collect(collector, this) == suspended) {
                  return suspended;
               }
               return Unit.INSTANCE;
            }
            ResultChecks.throwOnFailure(result);
            return Unit.INSTANCE;
         }
         case 9: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               // Same as the orientation case, but reads the shake event flow and uses collector
               // mode 1.
               EventFlow flow = (EventFlow)((MotionSensorManager)this.secondValue).shakeEvents.getValue();
               DispatchingCollector collector = new DispatchingCollector(this.firstValue, 1);
               this.resumeLabel = 1;
               if (flow.collect(collector, this) == suspended) {
                  return suspended;
               }
               return Unit.INSTANCE;
            }
            ResultChecks.throwOnFailure(result);
            return Unit.INSTANCE;
         }
         case 10: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               // Collects the source's state stream through a holder built with parameter 8 into a
               // collector with mode 2 around secondValue.
               StateStream stream = ((StateSource)this.firstValue).state;
               DelayedFlowHolder holder = new DelayedFlowHolder(stream, 8);
               DispatchingCollector collector = new DispatchingCollector(this.secondValue, 2);
               this.resumeLabel = 1;
               if (holder.collect(collector, this) == suspended) {
                  return suspended;
               }
               return Unit.INSTANCE;
            }
            ResultChecks.throwOnFailure(result);
            return Unit.INSTANCE;
         }
         case 11: {
            Object reactContext = this.firstValue;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               // Probes whether the native library named npu_qnn_host can be used and returns the
               // answer through a cancellable call. The completed flag is shared by the cancel
               // hook, the failure listener, the state observer and the finish and fail helpers.
               // It is read here to skip all work once the call is already settled or cancelled.
               QnnDeviceCapabilityProbe probe = (QnnDeviceCapabilityProbe)this.secondValue;
               QnnProbeCompanion companion = QnnDeviceCapabilityProbe.Companion;
               // The loader comes from the probe's provider and must not be null. The flow groups
               // it with the callback bound to the context.
               NativeModuleLoader loader = (NativeModuleLoader)probe.loaderProvider.invoke();
               ProbeCallback binder = new ProbeCallback(reactContext, 2);
               Checks.requireNonNull(loader);
               MultiInputFlow flow = new MultiInputFlow();
               flow.loader = loader;
               flow.callback = binder;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               Integer requestType = IntConstants.MODULE_REQUEST_TYPE;
               this.firstValue = null;
               this.resumeLabel = 1;
               // Binds a cancellable call to this continuation. Its result, or COROUTINE_SUSPENDED
               // until it is settled, is what the body returns below.
               CancellableCall call = ContinuationUtils.newCancellable(this);
               AtomicBoolean completed = BundleUtils2.newAtomicBoolean(false);
               call.onCancel(new AudienceCallback(completed, 2));
               RequestStateListener observer = new RequestStateListener(flow, completed, call);
               if (!completed.get()) {
                  Exception error = null;
                  int loadState = 0;
                  try {
                     // A failure while reading the load state is kept and passed to fail below
                     // instead of being thrown.
                     loadState = LibraryLoader.getLoadState("npu_qnn_host");
                  } catch (Exception e) {
                     error = e;
                  }
                  if (error == null) {
                     // If the library is not available, the call finishes with false. Otherwise
                     // the module is requested, and the two listeners settle the call when the
                     // request ends.
                     boolean available = AnalyticsUtils.isAvailable(loadState);
                     try {
                        if (!available) {
                           MultiInputFlow.finish(completed, call, false);
                        } else {
                           NativeModuleLoader moduleLoader = flow.loader;
                           java.util.Set set = Collections.singleton("npu_qnn_host");
                           moduleLoader.requestModules(new ModuleRequest(requestType, set))
                                 .addListeners(new RequestFailureListener(0, completed, call), observer);
                        }
                     } catch (Exception e) {
                        error = e;
                     }
                  }
                  // An exception from either the load-state read or the module request goes to
                  // fail, which settles the call with that error.
                  if (error != null) {
                     MultiInputFlow.fail(error, completed, call);
                  }
               }

               Object probeResult = call.getResult();
               if (probeResult == suspended) {
                  return suspended;
               }
               return probeResult;
            }
            ResultChecks.throwOnFailure(result);
            return result;
         }
         case 12: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               // Asks the age-range service for a range for the given activity. Case 13 runs this
               // body under a timeout.
               AndroidAgeRangeService service = (AndroidAgeRangeService)this.secondValue;
               Activity activity = (Activity)this.firstValue;
               this.resumeLabel = 1;
               Object range = service.requestAgeRange(activity, this);
               if (range == suspended) {
                  return suspended;
               }
               return range;
            }
            ResultChecks.throwOnFailure(result);
            return result;
         }
         case 13: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            // Builds an age signal. It needs a foreground activity, asks for the age range under a
            // 60-second timeout, and turns the outcome into a success carrying the range or a
            // failure carrying a reason string.
            Object awaited = result;
            String reason = null;
            if (this.resumeLabel != 0) {
               ResultChecks.throwOnFailure(result);
            } else {
               ResultChecks.throwOnFailure(result);
               Activity activity = (Activity)((OSAgeCollectionManager)this.secondValue).activityProvider.invoke();
               // The activity counts as missing when it is null, finishing, not yet resumed (for
               // lifecycle hosts) or without window focus (for other activities). Each of these
               // gives the reason no_activity and skips the request.
               if (activity == null || activity.isFinishing()
                     || (activity instanceof LifecycleHost
                     ? !((LifecycleHost)activity).getLifecycle().getCurrentState().isAtLeast(LifecycleState.RESUMED)
                     : !activity.hasWindowFocus())) {
                  reason = "no_activity";
               } else {
                  // The child takes the activity as firstValue and this task's firstValue, the
                  // age-range service, as secondValue, matching what case 12 reads.
                  SuspendedTask2 task = new SuspendedTask2(activity, this.firstValue, (CoroutineContinuation) null, 12);
                  this.resumeLabel = 1;
                  // 60000L is the timeout in milliseconds. A null outcome below is read as the
                  // timeout having fired.
                  awaited = Await.runWithTimeout(this, task, 60000L);
                  if (awaited == suspended) {
                     return suspended;
                  }
               }
            }

            if (reason == null) {
               AgeRangeResult rangeResult = (AgeRangeResult)awaited;
               // A success must carry a non-null range, which the returned signal then holds.
               if (rangeResult instanceof AgeRangeSuccess) {
                  AgeRange range = ((AgeRangeSuccess)rangeResult).range;
                  Checks.requireNonNull(range);
                  AgeSignalSuccess success = new AgeSignalSuccess();
                  AgeSignal signal = success;
                  success.range = range;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  return signal;
               }
               // An error code becomes part of the reason, so an error whose code name is X gives
               // access_X. Any other non-null result type is rejected. Null means the timeout
               // fired and gives access_timeout.
               if (rangeResult instanceof AgeRangeError) {
                  reason = StringConcat.concat("access_", ErrorCodes.nameOf(((AgeRangeError)rangeResult).code));
               } else {
                  if (rangeResult != null) {
                     throw ComposerUtils.unexpectedCase();
                  }
                  reason = "access_timeout";
               }
            }

            AgeSignalFailure failure = new AgeSignalFailure();
            AgeSignal signal = failure;
            failure.reason = reason;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return signal;
         }
         case 14: {
            SearchJob search = (SearchJob)this.firstValue;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               NetworkMonitor netMon = (NetworkMonitor)this.secondValue;
               // The current state is offered first so a collector sees a value at once. The
               // callback then feeds later changes until the channel closes.
               search.offer(netMon.currentState());
               // Capabilities 12 and 16 are Android's internet and validated capabilities, so only
               // networks with both are tracked.
               NetworkRequest.Builder builder = new NetworkRequest.Builder().addCapability(12);
               builder.addCapability(16);
               NetworkRequest request = builder.build();
               NetworkStateCallback callback = new NetworkStateCallback(0, search, netMon);
               netMon.connectivityManager.registerNetworkCallback(request, callback);
               // The cleanup holds the monitor and the callback and is handed to awaitClose, which
               // runs it when the channel closes.
               CallbackCleanup cleanup = new CallbackCleanup(16, netMon, callback);
               this.firstValue = null;
               this.resumeLabel = 1;
               if (ChannelHelper.awaitClose(this, cleanup, search) == suspended) {
                  return suspended;
               }
               return Unit.INSTANCE;
            }
            ResultChecks.throwOnFailure(result);
            return Unit.INSTANCE;
         }
         case 15: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            Object loaded = result;
            if (this.resumeLabel != 0) {
               ResultChecks.throwOnFailure(result);
            } else {
               ResultChecks.throwOnFailure(result);
               // Loads the leaderboard. The callback in firstValue is called only if the load
               // returns true; a false or other result just ends the body.
               BasketballLeaderboardViewModel model = (BasketballLeaderboardViewModel)this.secondValue;
               this.resumeLabel = 1;
               loaded = model.loadLeaderboard(this);
               if (loaded == suspended) {
                  return suspended;
               }
            }

            if (ComposerUtils.isTrue(loaded)) {
               ((Function0)this.firstValue).invoke();
            }

            return Unit.INSTANCE;
         }
         case 16: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            Exception error = null;
            // Refreshes the sandbox list and signals a change on the cycler both before and after
            // the refresh. Any exception, including a failure delivered on resume, is logged
            // rather than thrown.
            if (this.resumeLabel != 0) {
               try {
                  ResultChecks.throwOnFailure(result);
               } catch (Exception e) {
                  error = e;
               }
            } else {
               ResultChecks.throwOnFailure(result);
               try {
                  SandboxCycler.notifyChanged((SandboxCycler)this.firstValue);
                  SandboxRepository repository = (SandboxRepository)this.secondValue;
                  this.resumeLabel = 1;
                  if (repository.refreshSandboxes(this) == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  error = e;
               }
            }

            // Reached after a refresh that finished at once or after a clean resume. The second
            // notification follows the refreshed list.
            if (error == null) {
               try {
                  SandboxCycler.notifyChanged((SandboxCycler)this.firstValue);
                  return Unit.INSTANCE;
               } catch (Exception e) {
                  error = e;
               }
            }

            Logger7.logError("SandboxCycler", "Failed to initialize sandbox list", error);
            return Unit.INSTANCE;
         }
         case 17: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            Object value = result;
            Exception error = null;
            // Runs a check and, when it does not return true, may request a sync of the default
            // folder. Cancellation is rethrown at each step so that it ends the coroutine instead
            // of being logged as a failure.
            if (this.resumeLabel != 0) {
               try {
                  ResultChecks.throwOnFailure(result);
               } catch (CancellationException c) {
                  throw c;
               } catch (Exception e) {
                  error = e;
               }
            } else {
               ResultChecks.throwOnFailure(result);
               try {
                  Function1 check = (Function1)this.firstValue;
                  this.resumeLabel = 1;
                  value = check.invoke(this);
                  if (value == suspended) {
                     return suspended;
                  }
               } catch (CancellationException c) {
                  throw c;
               } catch (Exception e) {
                  error = e;
               }
            }

            // On any other failure, the next step clears repairInProgress on the manager and then
            // a soft error is logged.
            if (error == null) {
               try {
                  if (ComposerUtils.isTrue(value)) {
                     return Unit.INSTANCE;
                  }

                  IGDMDSyncFullManager manager = (IGDMDSyncFullManager)this.secondValue;
                  UserSession session = manager.userSession;
                  IGDMergedDataProvider provider = IGDMergedDataProvider.getInstance(session);
                  ValuePair pair;
                  // Without a merged data provider, the state falls back to the default state with
                  // no error, and that pair still allows the sync request.
                  if (provider != null) {
                     pair = provider.getSyncState();
                  } else {
                     pair = ComposerUtils.pairOf(FolderSyncStates.DEFAULT, null);
                  }

                  LabelledValue2 syncState = (LabelledValue2)pair.first;
                  String lastError = (String) pair.second;
                  Checks.requireNonNullArg(syncState, 0);
                  // The sync is requested only when the folder is in the default state, no last
                  // error is stored, the gate is on, and a core service exists.
                  if (syncState.equals(FolderSyncStates.DEFAULT) && lastError == null
                        && ComposerUtils.isEnabled(ExperimentGate3.getConfig(session, false), 36328555678294392L)) {
                     MDCoreService service = manager.coreService;
                     if (service != null) {
                        service.requestSync("INBOX", 236, new ToolbarKey(116));
                     }
                  }

                  return Unit.INSTANCE;
               } catch (CancellationException c) {
                  throw c;
               } catch (Exception e) {
                  error = e;
               }
            }

            ((IGDMDSyncFullManager)this.secondValue).repairInProgress.set(false);
            Logger7.logSoftError("IGDMDSyncFullManager", "maybeRepairMissingDefaultFolderCursor failed", error);
            return Unit.INSTANCE;
         }
         case 18: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel != 0) {
               ResultChecks.throwOnFailure(result);
            } else {
               ResultChecks.throwOnFailure(result);
               // Makes sure the pending folder has a loader, waits for that loader's completion,
               // and then returns true.
               IGDMergedDataProvider provider = (IGDMergedDataProvider)this.firstValue;
               LaunchScope sc = SerialPoolProvider.scopeFor(((IGDPendingTailPrefetcher)this.secondValue).session);
               FolderType folder = FolderType.PENDING;
               Checks.requireNonNullArg(sc, 0);
               // get followed by putIfAbsent keeps one shared state per key even when two callers
               // race: the caller whose insert loses adopts the state already stored.
               ConcurrentHashMap mapNatives = provider.folderStates;
               Object state = mapNatives.get("PENDING");
               if (state == null) {
                  state = FolderStateFlow.create(EmptyItems.INSTANCE);
                  Object existing = mapNatives.putIfAbsent("PENDING", state);
                  if (existing != null) {
                     state = existing;
                  }
               }

               FolderStateFlow stateFlow = (FolderStateFlow)state;
               AbstractMap settledResults = provider.folderLoaders;
               Flow2 flow;
               // The loader map is read and filled under its own lock, so the reuse check and the
               // fetch start happen as one step.
               synchronized (settledResults) {
                  FolderLoader entry;
                  // With the gate on, an existing PENDING loader is reused and no new fetch
                  // starts.
                  if (ComposerUtils.isEnabled(ComposerUtils.configFor(provider.session, false), 36328555678884217L)
                        && (entry = (FolderLoader)settledResults.get("PENDING")) != null) {
                     flow = entry.completion;
                  } else {
                     ProductContent filter = new ProductContent(stateFlow, 11);
                     // When startFetch reports true, a fetch coroutine is launched in the
                     // session's serial scope.
                     if (provider.startFetch(folder, FolderSyncStates.DEFAULT, new QueryTag(1490), filter, sc)) {
                        ComposerUtils.launch(new PendingFolderFetch(stateFlow, folder, provider, null), sc);
                     }

                     // After startFetch, a loader for PENDING must exist. If it does not,
                     // missingValue is thrown.
                     Object loader = settledResults.get("PENDING");
                     if (loader == null) {
                        throw ResultUtils.missingValue();
                     }
                     flow = ((FolderLoader)loader).completion;
                  }
               }

               this.resumeLabel = 1;
               // On resume the body skips the setup and goes straight to the true result.
               if (flow.await(this) == suspended) {
                  return suspended;
               }
            }
            return true;
         }
         case 19: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               // Invites the contact through the view model and ends with Unit.
               InviteContactViewModel model = (InviteContactViewModel)this.secondValue;
               InviteContact contact = (InviteContact)this.firstValue;
               this.resumeLabel = 1;
               if (InviteContactViewModel.invite(contact, model, this) == suspended) {
                  return suspended;
               }
               return Unit.INSTANCE;
            }
            ResultChecks.throwOnFailure(result);
            return Unit.INSTANCE;
         }
         case 20: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel != 0) {
               ResultChecks.throwOnFailure(result);
            } else {
               ResultChecks.throwOnFailure(result);
               InviteContactRepository repository = ((InviteContactViewModel)this.secondValue).repository;
               InviteContact contact = (InviteContact)this.firstValue;
               this.resumeLabel = 1;
               if (repository.sendInvite(contact, this, false) == suspended) {
                  return suspended;
               }
            }

            // Reached both when sendInvite finishes at once and on resume. The contact is then
            // marked invited in the repository, using the unwrapped current state.
            InviteContactViewModel model = (InviteContactViewModel)this.secondValue;
            model.repository.markInvited(ResultUtils.unwrap(model.state), (InviteContact)this.firstValue);
            return Unit.INSTANCE;
         }
         case 21: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               // Fetches credentials for the query through the helper and ends with Unit once the
               // fetch is done.
               CredentialManagerFetchHelper helper = (CredentialManagerFetchHelper)this.secondValue;
               CredentialQuery query = (CredentialQuery)this.firstValue;
               this.resumeLabel = 1;
               if (helper.fetchCredentials(query, this) == suspended) {
                  return suspended;
               }
               return Unit.INSTANCE;
            }
            ResultChecks.throwOnFailure(result);
            return Unit.INSTANCE;
         }
         case 22: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               // Fetches a sign-in credential for the query with the given server client id and
               // ends with Unit.
               CredentialManagerFetchHelper helper = (CredentialManagerFetchHelper)this.secondValue;
               GoogleSignInQuery query = (GoogleSignInQuery)this.firstValue;
               this.resumeLabel = 1;
               if (CredentialManagerFetchHelper.fetchGoogleCredential(helper, query,
                     "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", this) == suspended) {
                  return suspended;
               }
               return Unit.INSTANCE;
            }
            ResultChecks.throwOnFailure(result);
            return Unit.INSTANCE;
         }
         case 23: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            Exception error;
            // Checks whether the app is managed and, if it is and the gate is off, fetches the
            // enrollment status when none is stored yet. Errors, including one delivered on
            // resume, are reported with their message instead of thrown.
            if (this.resumeLabel != 0) {
               try {
                  ResultChecks.throwOnFailure(result);
                  return Unit.INSTANCE;
               } catch (Exception e) {
                  error = e;
               }
            } else {
               ResultChecks.throwOnFailure(result);
               try {
                  ManagedAppChecker checker = ManagedAppChecker.getInstance((Context)this.firstValue);
                  // Must run off the main thread. On it an illegal-state error is thrown, caught
                  // below and reported.
                  if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                     throw ComposerUtils.illegalState(StringTable.lookup(404));
                  }

                  PreloadConfig config = checker.config;
                  // Goes on only when preloads are enabled in the settings and flag 1 is set.
                  // Otherwise the body ends with Unit.
                  if (config.getSettings().enabled && config.isFlagSet(1)) {
                     boolean managed = false;
                     // Labelled blocks: break cached keeps the stored answer, while break expired
                     // or an unset component state falls through to refreshManagedState.
                     cached: {
                        synchronized (checker) {
                           // The component state doubles as the cached answer. 0 means no answer
                           // is cached yet, and 1 is read as managed.
                           int componentEnabledSetting = checker.packageManager.getComponentEnabledSetting(checker.componentName);
                           expired: {
                              if (componentEnabledSetting != 0) {
                                 SharedPreferences pref = checker.preferences;
                                 long preSTime = pref.getLong("/is_managed_app_cache/is_managed_app_last_check", 0L);
                                 long date = System.currentTimeMillis();
                                 // A last-check time in the future is reset to now, and the cached
                                 // answer is still used. Otherwise the cache expires after
                                 // 604800000 ms (7 days) with flag 9 set, or after 86400000 ms (1
                                 // day) without it. Example: a last check made 2 days ago triggers
                                 // a refresh without flag 9 but keeps the cached answer with it.
                                 if (preSTime > date) {
                                    pref.edit().putLong("/is_managed_app_cache/is_managed_app_last_check", date).apply();
                                 } else if (date > preSTime + (config.isFlagSet(9) ? 604800000L : 86400000L)) {
                                    break expired;
                                 }

                                 if (componentEnabledSetting == 1) {
                                    managed = true;
                                 }
                                 break cached;
                              }
                           }
                        }
                        // Reached only when the cache is missing or expired. Its answer decides
                        // the steps below.
                        managed = checker.refreshManagedState();
                     }

                     if (managed) {
                        UserSession session = (UserSession)this.secondValue;
                        if (!ComposerUtils.isEnabled(ComposerUtils.sessionConfig(session), 2342158933386401823L)) {
                           Context context = AccountInfo.getContext(session);
                           OxygenEarlyAccessLogger logger = new OxygenEarlyAccessLogger();
                           logger.logger = LoggerFactory.forSession(session);
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           // The fetch runs only if the channel's preferences lack the
                           // enrollment-status key. A second channel API instance performs the
                           // fetch.
                           if (!new OxygenChannelApi(context, session, logger).preferences
                                 .contains("OxygenEarlyAccessEnrollmentStatus")) {
                              this.resumeLabel = 1;
                              Context channelContext = AccountInfo.getContext(session);
                              OxygenEarlyAccessLogger channelLogger = new OxygenEarlyAccessLogger();
                              channelLogger.logger = LoggerFactory.forSession(session);
                              $StoreFenceHelper.DUMMY_VOLATILE = 0;
                              Object status = new OxygenChannelApi(channelContext, session, channelLogger)
                                    .fetchEnrollmentStatus(this);
                              if (status == suspended) {
                                 return suspended;
                              }
                              return Unit.INSTANCE;
                           }
                        }
                     }
                  }

                  return Unit.INSTANCE;
               } catch (Exception e) {
                  error = e;
               }
            }

            // The report is sent only if the reporter returns one, and it carries the error's
            // message.
            ErrorReport report = ErrorReporter3.INSTANCE.createReport("PreloadsUtil", 458039278);
            if (report != null) {
               report.addField("message", error.getMessage());
               report.report();
            }

            return Unit.INSTANCE;
         }
         case 24: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               // Collects the flow held in secondValue into a collector with mode 6 around
               // firstValue.
               EventFlow flow = (EventFlow)this.secondValue;
               DispatchingCollector collector = new DispatchingCollector(this.firstValue, 6);
               this.resumeLabel = 1;
               if (flow.collect(collector, this) == suspended) {
                  return suspended;
               }
               return Unit.INSTANCE;
            }
            ResultChecks.throwOnFailure(result);
            return Unit.INSTANCE;
         }
         case 25: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               FXDeviceTokenStorage storage = (FXDeviceTokenStorage)this.secondValue;
               Context context = storage.context;
               // Writes the device token into the data store. updateData runs a transform block
               // around a writer for the token and the storage, and its returned value is the
               // result.
               DataUpdate store = (DataUpdate)TokenDataStores.STORE_DELEGATE.getValue(context, TokenDataStores.PROPERTIES[0]);
               DeviceToken token = (DeviceToken)this.firstValue;
               TokenWriter writer = new TokenWriter(token, storage, null);
               this.resumeLabel = 1;
               Object updated = store.updateData(this, new FlowBlock((CoroutineContinuation) null, (Object) writer, 7));
               if (updated == suspended) {
                  return suspended;
               }
               return updated;
            }
            ResultChecks.throwOnFailure(result);
            return result;
         }
         case 26: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            Object status = result;
            // Polls the checkout status until it is SUCCESS or FAILURE, pausing between fetches.
            // Labels 1 and 3 resume with a fetched status. Label 2 resumes after a pause and must
            // fetch before any check.
            int label = this.resumeLabel;
            if (label != 0) {
               if (label != 2) {
                  ResultChecks.throwOnFailure(result);
               } else {
                  ResultChecks.throwOnFailure(result);
                  HatchCheckoutClient client = (HatchCheckoutClient)this.secondValue;
                  CheckoutSession session = (CheckoutSession)this.firstValue;
                  this.resumeLabel = 3;
                  status = HatchCheckoutClient.fetchStatus(session, client, this);
                  if (status == suspended) {
                     return suspended;
                  }
               }
            } else {
               ResultChecks.throwOnFailure(result);
               HatchCheckoutClient client = (HatchCheckoutClient)this.secondValue;
               CheckoutSession session = (CheckoutSession)this.firstValue;
               this.resumeLabel = 1;
               status = HatchCheckoutClient.fetchStatus(session, client, this);
               if (status == suspended) {
                  return suspended;
               }
            }

            // Poll until the checkout reaches a final status.
            do {
               // A final status is returned. Any other value leads to a pause (label 2) and then a
               // new fetch (label 3). Each suspension leaves through a return and re-enters
               // through the label checks above. Example: a first status other than SUCCESS or
               // FAILURE, then SUCCESS, gives one pause, a second fetch and a return of SUCCESS.
               if ("SUCCESS".equals(status) || "FAILURE".equals(status)) {
                  return status;
               }
               this.resumeLabel = 2;
               if (ChildCounter2.pause(this) == suspended) {
                  return suspended;
               }
               HatchCheckoutClient client = (HatchCheckoutClient)this.secondValue;
               CheckoutSession session = (CheckoutSession)this.firstValue;
               this.resumeLabel = 3;
               status = HatchCheckoutClient.fetchStatus(session, client, this);
            } while (status != suspended);
            // Reached when the new fetch suspends; the fetched status then arrives on resume under
            // label 3.
            return suspended;
         }
        case 27: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               // Fetches the checkout status once and returns it.
               HatchCheckoutClient client = (HatchCheckoutClient)this.secondValue;
               CheckoutSession session = (CheckoutSession)this.firstValue;
               this.resumeLabel = 1;
               Object status = HatchCheckoutClient.fetchStatus(session, client, this);
               if (status == suspended) {
                  return suspended;
               }
               return status;
            }
            ResultChecks.throwOnFailure(result);
            return result;
        }
        case 28: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               // Confirms the checkout once and returns the confirmation result.
               HatchCheckoutClient client = (HatchCheckoutClient)this.secondValue;
               CheckoutSession session = (CheckoutSession)this.firstValue;
               this.resumeLabel = 1;
               Object confirmed = HatchCheckoutClient.confirmCheckout(session, client, this);
               if (confirmed == suspended) {
                  return suspended;
               }
               return confirmed;
            }
            ResultChecks.throwOnFailure(result);
            return result;
        }
        case 29: {
            // Opens a location channel. When location is on, permission is granted and Play
            // services are available, it registers a fused location listener that feeds the
            // channel and waits until the channel closes. Otherwise it closes the channel at once.
            SearchJob search = (SearchJob)this.secondValue;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel != 0) {
               ResultChecks.throwOnFailure(result);
               return Unit.INSTANCE;
            }
            ResultChecks.throwOnFailure(result);
            LocationHelperHolder holder = LocationHelperHolder.INSTANCE;
            Context context = (Context)this.firstValue;
            Checks.requireNonNullArg(context, 0);

            unavailable: {
               if (LocationHelperHolder.getLocationHelper(context, holder).isLocationEnabled()) {
                  LocationHelper locationHelper = LocationHelperHolder.getLocationHelper(context, holder);
                  Integer permission = IntConstants.LOCATION_PERMISSION;
                  Integer status = LocationHelper.checkPermission(locationHelper, permission, null, null, false);
                  Integer granted = IntConstants.PERMISSION_GRANTED;
                  // When the first check is not granted, a second check runs with its last
                  // argument set to true. Its outcome must be granted to go on.
                  if ((status != granted
                        ? LocationHelper.checkPermission(locationHelper, permission, null, null, true) : status)
                        == granted) {
                     try {
                        // A non-zero availability code and a thrown exception both skip straight
                        // to closing the channel.
                        if (PlayServicesChecker.INSTANCE.checkAvailability(context) != 0) {
                           break unavailable;
                        }
                     } catch (Exception e) {
                        break unavailable;
                     }

                     LocationApi api = FusedLocationClient.API;
                     ApiOptions options = NoOptions.INSTANCE;
                     LooperHolder settings = LooperHolder.DEFAULT;
                     FusedLocationClient client = new FusedLocationClient(context, options, api, settings);
                     LocationUpdateListener callbackListener = new LocationUpdateListener(search);
                     // Math.max keeps the value at least 0, so with 5000 it stays 5000.
                     long maxWait = Math.max(0L, 5000L);
                     WorkSource source = new WorkSource((WorkSource)null);
                     LocationRequest request = new LocationRequest(source, null, 0.0F, 102, Integer.MAX_VALUE, 0, 0,
                           5000L, 5000L, maxWait, Long.MAX_VALUE, Long.MAX_VALUE, 5000L, true, false);
                     // Callbacks are delivered on the main looper, falling back to the calling
                     // thread's looper, which must then exist.
                     Looper looper = Looper.getMainLooper();
                     if (looper == null) {
                        looper = Looper.myLooper();
                        Asserts.checkNotNull(looper, "invalid null looper");
                     }

                     ListenerUnregisterCallback listener = ListenerRegistry.register(looper, callbackListener, "LocationListener");
                     SharedDefaultFactory defaults = SharedDefaultFactory.INSTANCE;
                     LocationListenerBinding binding = new LocationListenerBinding(listener, defaults, client);
                     RegisterLocationCall registerCall = new RegisterLocationCall();
                     registerCall.binding = binding;
                     registerCall.request = request;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     RegistrationBuilder register = new RegistrationBuilder(0);
                     register.features = LocationFeatures.DEFAULT;
                     register.autoResolveMissingFeatures = true;
                     register.registerCall = registerCall;
                     register.unregisterCall = binding;
                     register.listenerHolder = listener;
                     register.methodKey = 2435;
                     // A failed registration closes the channel through the failure listener,
                     // which also ends the wait below.
                     client.register(register.build()).addFailureListener(new ChannelCloser(search, 9));
                     // Run when the channel closes, it takes the client and the listener for
                     // unregistering.
                     ActionDispatcher8 unlisten = new ActionDispatcher8(56, client, callbackListener);
                     // The channel is cleared from the field. The local variable still goes to
                     // awaitClose.
                     this.secondValue = null;
                     this.resumeLabel = 1;
                     if (ChannelHelper.awaitClose(this, unlisten, search) == suspended) {
                        return suspended;
                     }
                     return Unit.INSTANCE;
                  }
               }
            }

            // Reached when location is off, permission is missing, or services are unavailable.
            // The channel closes with no cause and the body returns.
            search.close(null);
            return Unit.INSTANCE;
        }
        case 30: {
            Object target = this.firstValue;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel != 0) {
               ResultChecks.throwOnFailure(result);
            } else {
               ResultChecks.throwOnFailure(result);
               // Forwards each library item to the target through a forwarder built with mode 8.
               HatchLibraryRepository repository = (HatchLibraryRepository)this.secondValue;
               ItemFlow items = repository.store.libraryItems;
               FlowForwarder collector = new FlowForwarder(8, repository, target);
               this.firstValue = null;
               this.resumeLabel = 1;
               if (items.collect(collector, this) == suspended) {
                  return suspended;
               }
            }

            // If collecting the item flow ever returns, the body throws CollectionEndedException
            // instead of returning.
            throw new CollectionEndedException(0);
        }
        case 31: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               // Emits firstValue on the holder's secondaryEvents and ends with Unit.
               EventEmitter emitter = ((SyncStateHolder)this.secondValue).secondaryEvents;
               Object value = this.firstValue;
               this.resumeLabel = 1;
               if (emitter.emit(value, this) == suspended) {
                  return suspended;
               }
               return Unit.INSTANCE;
            }
            ResultChecks.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        case 32: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               // Cases 32 to 35 share this shape. emitValue runs the failure check and the emit on
               // primaryEvents.
               if (emitValue(result, this) == suspended) {
                  return suspended;
               }
               return Unit.INSTANCE;
            }
            ResultChecks.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        case 33: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               if (emitValue(result, this) == suspended) {
                  return suspended;
               }
               return Unit.INSTANCE;
            }
            ResultChecks.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        case 34: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               if (emitValue(result, this) == suspended) {
                  return suspended;
               }
               return Unit.INSTANCE;
            }
            ResultChecks.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        case 35: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               if (emitValue(result, this) == suspended) {
                  return suspended;
               }
               return Unit.INSTANCE;
            }
            ResultChecks.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        case 36: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel == 0) {
               ResultChecks.throwOnFailure(result);
               // Saves the reminder through the storage and returns the save result.
               RemindersStorage storage = (RemindersStorage)this.secondValue;
               ReminderId reminder = (ReminderId)this.firstValue;
               this.resumeLabel = 1;
               Object saved = RemindersStorage.saveReminder(reminder, storage, this);
               if (saved == suspended) {
                  return suspended;
               }
               return saved;
            }
            ResultChecks.throwOnFailure(result);
            return result;
        }
        case 37: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel != 0) {
               ResultChecks.throwOnFailure(result);
            } else {
               ResultChecks.throwOnFailure(result);
               // Bridges vault events. A new shared flow is filled by an index 38 task launched in
               // the application scope, while this body collects the same flow into a forwarder
               // for the manager and the event.
               DefaultVaultManager manager = (DefaultVaultManager)this.secondValue;
               VaultContext vault = manager.vaultContext;
               SharedEventFlow events = FlowFactory.shared(FlowConfig.defaults());
               AppCoroutineScope scope = IgApplicationScope.forId(568);
               // The child gets the shared flow as firstValue and the vault context as
               // secondValue, which is the layout the default body reads.
               ComposerUtils.launch(new SuspendedTask2(events, vault, null, 38), scope);
               VaultEvent event = (VaultEvent)this.firstValue;
               FlowForwarder collector = new FlowForwarder(manager, event, 10);
               this.resumeLabel = 1;
               if (events.collect(collector, this) == suspended) {
                  return suspended;
               }
            }

            // If collection of the shared flow returns, the body throws CollectionEndedException.
            throw new CollectionEndedException(0);
        }
        default: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (this.resumeLabel != 0) {
               ResultChecks.throwOnFailure(result);
            } else {
               ResultChecks.throwOnFailure(result);
               // Collects the vault's events into a forwarder that holds the vault and firstValue,
               // the shared flow built by case 37.
               VaultContext vault = (VaultContext)this.secondValue;
               SharedEventFlow events = vault.events();
               FlowForwarder collector = new FlowForwarder(11, vault, this.firstValue);
               this.resumeLabel = 1;
               if (events.collect(collector, this) == suspended) {
                  return suspended;
               }
            }

            // As in case 37, collection that returns ends in CollectionEndedException.
            throw new CollectionEndedException(0);
        }
      }
   }
}
