/*
 * Implements one-argument callbacks that mostly forward a value into a task, with behaviour chosen
 * by kind. Several kinds wrap the owner and the value in a pair and post it to the owner's Handler
 * under a fixed message code, so the handler receives the sender along with the payload. The query
 * kinds first mark the response in the task's logger, then either post or call the task directly,
 * depending on config.postToHandler. Other kinds publish positions to a view model, cancel or
 * attach tasks, and load or prepare through a ContextLoader. Kind 14 returns null or throws, kind
 * 19 returns a pair, and unlisted kinds return null.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.systrace.Systrace;
import com.dalnera.common.session.UserSession;
import com.dalnera.profile.edit.controller.EditProfileFieldsController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchedUnitAction extends LambdaBase implements Function1 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   /**
    * Object each kind casts to its own type (HandlerHolder, FormState, QueryTask, ContextLoader
    * and others); it must match kind.
    */
   public final Object owner;

   public SwitchedUnitAction(Object owner, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      int intValue;
      StatePublisher publisher;
      Handler handler;
      ValuePair message;
      int what;
      switch (this.kind) {
      case 0: {
         Preconditions.requireNonNull(value);
         HandlerHolder holder = (HandlerHolder) this.owner;
         handler = holder.handler;
         // The message pairs the holder with the value so the handler knows which holder sent it.
         // Kinds 0 and 1 differ only in message code, 8 or 9.
         message = ComposerUtils.pairOf(holder, value);
         what = 8;
         handler.obtainMessage(what, message).sendToTarget();
         break;
      }
      case 1: {
         Preconditions.requireNonNull(value);
         HandlerHolder holder = (HandlerHolder) this.owner;
         handler = holder.handler;
         message = ComposerUtils.pairOf(holder, value);
         what = 9;
         handler.obtainMessage(what, message).sendToTarget();
         break;
      }
      case 2: {
         Preconditions.requireNonNull(value);
         FormState state = (FormState) this.owner;
         Notifier notifier = state.notifier;
         // The notifier is optional. When it is set, it is told about the change before the
         // message is posted with code 7.
         if (notifier != null) {
            notifier.notifyChanged(((HandlerTask) state).delegate.key);
         }

         handler = state.handler;
         message = ComposerUtils.pairOf(state, value);
         what = 7;
         handler.obtainMessage(what, message).sendToTarget();
         break;
      }
      case 3:
      case 5:
      case 7: {
         Throwable error = (Throwable) value;
         Preconditions.requireNonNull(error);
         QueryTask task = (QueryTask) this.owner;
         // Kinds 3, 5 and 7 share this body. The response is marked in the logger before either
         // path, so it is recorded whether the error is posted as code 5 or passed straight to
         // onFailure.
         task.logger.markResponse(((HandlerTask) task).delegate.key);
         if (task.config.postToHandler()) {
            handler = task.handler;
            message = ComposerUtils.pairOf(task, error);
            what = 5;
            handler.obtainMessage(what, message).sendToTarget();
            break;
         }

         task.onFailure(error);
         break;
      }
      case 4:
      case 6: {
         ServiceResponse response = (ServiceResponse) value;
         Preconditions.requireNonNull(response);
         QueryTask task = (QueryTask) this.owner;
         task.logger.markResponse(((HandlerTask) task).delegate.key);
         // Successes follow the same choice, using code 4 or deliverResult.
         if (task.config.postToHandler()) {
            handler = task.handler;
            message = ComposerUtils.pairOf(task, response);
            what = 4;
            handler.obtainMessage(what, message).sendToTarget();
            break;
         }

         task.deliverResult(response);
         break;
      }
      case 8: {
         ServiceResponse response = (ServiceResponse) value;
         Preconditions.checkIndex(response, 0);
         QueryTask task = (QueryTask) this.owner;
         TaskLogger logger = task.logger;
         logger.markResponse(((HandlerTask) task).delegate.key);
         QueryConfig config = task.config;
         // When parseOffThread is true, the response is parsed here between the GRAPHQL_PARSING
         // start and end markers, and the parsed model is posted with code 11. This path skips the
         // postToHandler check.
         if (ComposerUtils.isTrue(config.parseOffThread)) {
            TaskKey key = ((HandlerTask) task).delegate.key;
            TaskPhase phase = TaskPhase.GRAPHQL_PARSING;
            logger.logMarker(key, phase.startMarker);
            UserSession session = task.session;
            ResponseData data = (ResponseData) response.getData();
            TreeModel root;
            ParsedResult parsed;
            // A response with no data or no root produces a null ParsedResult, which is still
            // passed to ResultParser.parse.
            if (data != null && (root = data.getRoot()) != null) {
               GraphQLData graphQLData = root.innerData.getTypedData(-1488706263);
               parsed = new ParsedResult(graphQLData);
            } else {
               parsed = null;
            }

            ParsedModel model = ResultParser.parse(session, ((HandlerTask) task).delegate.key, logger, parsed, null, false);
            logger.logMarker(((HandlerTask) task).delegate.key, phase.endMarker);
            handler = task.handler;
            message = ComposerUtils.pairOf(task, model);
            what = 11;
            handler.obtainMessage(what, message).sendToTarget();
            break;
         }

         // Without parsing, the raw response is either posted with code 3 or delivered directly.
         if (config.postToHandler()) {
            handler = task.handler;
            message = ComposerUtils.pairOf(task, response);
            what = 3;
            handler.obtainMessage(what, message).sendToTarget();
            break;
         }

         task.deliverResponse(response);
         break;
      }
      case 9: {
         long longValue = ((LongBox) value).value;
         MusicBrowseViewModel viewModel = ((ComposeItemState) this.owner).audioPreviewViewModel;
         // The view model must be set before a value arrives; otherwise throwUninitializedProperty
         // is called with audioPreviewViewModel.
         if (viewModel == null) {
            Preconditions.throwUninitializedProperty("audioPreviewViewModel");
            throw ExceptionFactory.createAndThrow();
         }

         // The long goes through longToInt before publishing. Kind 10 does the same but publishes
         // to windowStartState.
         intValue = ComposeFactory.longToInt(longValue);
         publisher = viewModel.audioSessionState;
         publisher.publish(intValue);
         break;
      }
      case 10: {
         long longValue = ((LongBox) value).value;
         MusicBrowseViewModel viewModel = ((ComposeItemState) this.owner).audioPreviewViewModel;
         if (viewModel == null) {
            Preconditions.throwUninitializedProperty("audioPreviewViewModel");
            throw ExceptionFactory.createAndThrow();
         }

         intValue = ComposeFactory.longToInt(longValue);
         publisher = viewModel.windowStartState;
         publisher.publish(intValue);
         break;
      }
      case 11:
         ((ApiRequest2) this.owner).cancel();
         break;
      case 12:
      case 13: {
         CancelableTask task = (CancelableTask) value;
         Preconditions.requireNonNull(task);
         EditProfileFieldsController controller = (EditProfileFieldsController) this.owner;
         // The task is attached to the loader only while the controller still has an activity;
         // otherwise nothing is done with it.
         if (controller.activity != null) {
            LoaderAttacher.attach(controller.getLoaderContext(), controller.loaderArgs, task);
         }

         break;
      }
      case 14: {
         // Returns null only when the value is false and DeviceInfo.isSupported reports the
         // context as unsupported. A true value, or false on a supported context, ends in the
         // AppError below.
         boolean enabled = ComposerUtils.toBoolean(value);
         ContextHolder holder = (ContextHolder) ((ConfigHolderJ) this.owner).contextHolder;
         if (!enabled) {
            Context context = holder.context;
            AppInstallChecker checker = AppInstallChecker.INSTANCE;
            Preconditions.requireNonNull(context);
            if (!DeviceInfo.isSupported(context)) {
               return null;
            }
         }

         SharedInstanceProvider3.getInstance();
         String errorText = StringTable.getString(13);
         throw new AppError(errorText);
      }
      case 15:
      case 16:
      case 17: {
         ApiRequest2 request = (ApiRequest2) value;
         ((RequestHandler) this.owner).handle(request);
         break;
      }
      case 18: {
         Context context = (Context) value;
         Preconditions.requireNonNull(context);
         ((ContextLoader) this.owner).service.prepare(context);
         break;
      }
      case 19: {
         Context context = (Context) value;
         Preconditions.checkIndex(context, 0);
         ContextLoader loader = (ContextLoader) this.owner;
         // The returned pair holds the load result and a new kind 18 action on the same loader.
         // That action calls service.prepare with whatever context it is later given.
         return ComposerUtils.pairOf(loader.service.load(context, new ResultHandler(loader), false), new SwitchedUnitAction(loader, 18));
      }
      case 20: {
         TaskPair pair = (TaskPair) value;
         Preconditions.requireNonNull(pair);
         if (ComposerUtils.isTracingEnabled()) {
            TraceMarkers.begin("ReelLoader.scheduleTaskOnPool", 1569088969);
         }

         try {
            Object candidate = pair.first;
            // The first element is preferred. The second is cancelled only when the first is null,
            // and nothing happens if both are null.
            if (candidate != null || (candidate = pair.second) != null) {
               CancelableTask task = (CancelableTask) candidate;
               if (task != null) {
                  LoaderAttacher.cancel(task);
               }
            }
         } catch (Throwable e) {
            // The trace section is closed on both the failure path and the normal path, and the
            // exception is rethrown after closing.
            if (Systrace.A0F()) {
               TraceMarkers.end(519102162);
            }

            throw e;
         }

         if (Systrace.A0F()) {
            TraceMarkers.end(924581741);
         }

         break;
      }
      // Unlisted kinds return null rather than Unit.
      default:
         return null;
      }

      return Unit.INSTANCE;
   }
}
