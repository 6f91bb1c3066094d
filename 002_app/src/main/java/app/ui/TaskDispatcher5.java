/*
 * Runs one of twenty-two small jobs, chosen by the integer taskType, whenever this Function0 is
 * invoked. Each job reads only the two other final fields: target, cast to the type that branch
 * expects, and label, which is usually that branch's string argument. Some branches only build log
 * message strings. Others return a freshly built holder or cleanup object, update view-model state
 * and launch a coroutine, or (case 1) send a gzipped HTTPS POST that primes the feed on cold
 * start. The creator must pair taskType with a target of the matching type, or the branch's cast
 * throws ClassCastException.
 */
package app.ui;

import android.content.Context;

import com.facebook.systrace.Systrace;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLConnection;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Holds no mutable state: all three fields are final and set once by a constructor, so repeated
 * invoke() calls repeat the same job with the same inputs.
 */
public final class TaskDispatcher5 extends LambdaBase implements Function0 {
   /**
    * Selects the branch in invoke(). Values 0 through 21 have their own cases; any other value,
    * negative ones included, reaches default, which logs and throws.
    */
   public final int taskType;
   /**
    * Its runtime type depends on taskType. For example, it is a Context for cases 1, 8, 9, 12 and
    * 13 and a NewThreadViewModel for cases 2 and 3. Only case 0 tolerates null here.
    */
   public final Object target;
   /**
    * Holds the branch's string argument, such as the error message in case 0, the user id in case
    * 1 and the request id in cases 20 and 21. Cases 14, 16, 18 and 19 reject null.
    */
   public final String label;

   /**
    * Takes label before target, which is the reverse of the order in which the Context constructor
    * below takes them.
    */
   public TaskDispatcher5(String label, Object target, int taskType) {
      super(0);
      this.taskType = taskType;
      this.label = label;
      this.target = target;
   }

   /**
    * Stores the context as target, so this constructor suits the Context-based cases such as 1, 8,
    * 9, 12 and 13.
    */
   public TaskDispatcher5(Context context, String label, int taskType) {
      super(0);
      this.taskType = taskType;
      this.target = context;
      this.label = label;
   }

   /**
    * Fixes taskType at 17, so instances built here always forward the action string to the host's
    * dispatchAction.
    */
   public TaskDispatcher5(PinActionHost host, String action) {
      super(0);
      this.taskType = 17;
      this.target = host;
      this.label = action;
   }

   /**
    * Returns a String for the message-building cases, a holder or cleanup object for cases 8, 9,
    * 12 and 13, and Unit for the cases run only for their effects. Cases 8 and 9 return null when
    * the store can't be opened.
    */
   @Override
   public final Object invoke() {
      // Catches every throwable, including ClassCastException from a mismatched target, and passes
      // it on unchanged through rethrowUnchecked.
      try {
         switch (this.taskType) {
            case 0: {
               String errorMessage = this.label;
               ChecklistItem item = (ChecklistItem) this.target;
               // A null item leaves title null instead of failing, so the message is still built.
               String title = item != null ? item.getTitle() : null;
               return StringUtils2.concat("UpdateProfilePictureCallbacks.onFail: errorMsg=", errorMessage, StringTable3.lookupString(94), title);
            }
            case 1: {
               // This key serves twice: it is the preference name read at 109 and the header name
               // sent at 178.
               String routingHeaderKey = StringTable.getString(1724);
               Context context = (Context) this.target;
               String userId = this.label;
               boolean debugEnabled = DebugFlags2.enabled;
               // Tracing is checked at each begin and end, so a section is closed only when
               // tracing is on at that moment.
               if (Systrace.A0F()) {
                  TraceMarkers.beginSection("SelfPrimingFirer", 2072244822);
               }

               try {
                  try {
                     // Every missing precondition records its own SKIP marker and breaks out of
                     // this block, so the job ends quietly with Unit and no request is sent.
                     priming: {
                        ConfigScope scope = ConfigScope2.current;
                        PerfLogger startLogger = PerfLogger.getInstance(scope);
                        startLogger.markPoint(startLogger.sessionId, "SELF_PRIMING_THREAD_START");
                        // A value of zero or less turns off the recency gate.
                        long recencyDays = ConfigReader.getLong(SelfPrimingConfig.TIFU_RECENCY_DAYS);
                        if (recencyDays > 0L) {
                           long now = System.currentTimeMillis();
                           long lastLaunchMs = AppPrefs.get(context, "BcnSelfPrimeGate")
                                 .getLong(StringUtils2.concat("last_tifu_launch_ms_", userId), 0L);
                           // A stored time of 0, which is the default when none is stored, means
                           // there was no recent launch, so the gate does not apply.
                           if (lastLaunchMs > 0L) {
                              long elapsed = now - lastLaunchMs;
                              // Skips the request when the last launch is inside the window. For
                              // example, with recencyDays=2 the window is 172,800,000 ms, so a
                              // launch 86,400,000 ms ago is skipped. A negative elapsed time, from
                              // a clock set back, does not skip.
                              if (0L <= elapsed && elapsed < recencyDays * 86400000L) {
                                 PerfLogger skipLogger = PerfLogger.getInstance(scope);
                                 skipLogger.markPoint(skipLogger.sessionId, "SELF_PRIMING_SKIP_TIFU_RECENCY");
                                 break priming;
                              }
                           }
                        }

                        Map cache = PrefsWrapper.cache;
                        // The auth token is stored under the user id as its key, so a different
                        // user on the same device finds no token and skips.
                        PrefsWrapper authPrefs = PrefsProvider.getPrefs(context, StringTable2.getString(252), false);
                        String authToken = authPrefs.getString(userId, null);
                        if (authToken == null) {
                           PerfLogger skipLogger = PerfLogger.getInstance(scope);
                           skipLogger.markPoint(skipLogger.sessionId, "SELF_PRIMING_SKIP_NO_AUTH_TOKEN");
                           break priming;
                        }

                        String deviceMid = authPrefs.getString("DEVICE_HEADER_ID", null);
                        if (deviceMid == null) {
                           PerfLogger skipLogger = PerfLogger.getInstance(scope);
                           skipLogger.markPoint(skipLogger.sessionId, "SELF_PRIMING_SKIP_NO_DEVICE_MID");
                           break priming;
                        }

                        // Routing header values live in a preference file per user, and the value
                        // is read under routingHeaderKey.
                        String routingHeaderValue = PrefsProvider.getPrefs(context, StringUtils2.concat("RoutingHeaderPrefs_", userId), false)
                              .getString(routingHeaderKey, null);
                        if (routingHeaderValue == null) {
                           PerfLogger skipLogger = PerfLogger.getInstance(scope);
                           skipLogger.markPoint(skipLogger.sessionId, "SELF_PRIMING_SKIP_NO_DS_USER_ID");
                           break priming;
                        }

                        String deviceUuid = GuidProvider.defaultInstance.getDeviceGuid(context);
                        if (deviceUuid == null) {
                           PerfLogger skipLogger = PerfLogger.getInstance(scope);
                           skipLogger.markPoint(skipLogger.sessionId, "SELF_PRIMING_SKIP_NO_DEVICE_UUID");
                           break priming;
                        }

                        // Truncates the scaled width. For example, a density of 2.75 gives 673.75,
                        // which becomes 673.
                        int scaledWidth = (int) (context.getResources().getDisplayMetrics().density * 245.0F);
                        // Builds the form body signed_body=SIGNATURE. followed by a JSON object
                        // with a fresh random UUID as session id, the device uuid and the user id;
                        // the closing brace is appended last.
                        byte[] body = StringUtils2.concat("signed_body=SIGNATURE.",
                              ComposerUtils.appendAndToString("}",
                                    ComposerUtils.newBuilderWith(UUID.randomUUID(),
                                          "{\"pagination_source\":\"text_post_feed_threads\",\"session_id\":\"")
                                          .append("\",\"reason\":\"cold_start_fetch\",\"_uuid\":\"")
                                          .append(deviceUuid).append("\",\"_uid\":\"").append(userId).append("\"")
                                          .append(""))).getBytes(CharsetConstants.UTF_8);
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        OutputStream gzip = new GZIPOutputStream(buffer);
                        // If the write fails, the gzip stream is closed with the error attached
                        // and the error is rethrown, so nothing is sent.
                        try {
                           gzip.write(body);
                        } catch (Throwable t) {
                           CloseHelper.closeSuppressed(gzip, t);
                           throw t;
                        }

                        // Closing before toByteArray is required, because close() writes the rest
                        // of the gzip data and the trailer; without it the compressed body would
                        // be incomplete.
                        gzip.close();
                        byte[] compressed = buffer.toByteArray();
                        NullChecks.checkNotNullResult(compressed);
                        String hostOverride = ConfigReader.getString(SelfPrimingConfig.HOST);
                        int hostLength = hostOverride.length();
                        // An empty HOST setting falls back to the default host. A non-empty one
                        // replaces it and also sets the custom socket factory at 163.
                        String url = StringUtils2.concat("https://",
                              hostLength == 0 ? "api.host.example" : hostOverride,
                              "/api/v1/feed/text_post_app_timeline_priming/");
                        PerfLogger attemptLogger = PerfLogger.getInstance(scope);
                        attemptLogger.markPoint(attemptLogger.sessionId, "SELF_PRIMING_ON_UPLOAD_ATTEMPT_START");
                        PerfLogger.annotateBoolean(PerfLogger.getInstance(scope).sessionId, false, "self_priming_is_ping");
                        URLConnection urlConnection = new URI(url).toURL().openConnection();
                        // A URL that doesn't open an HttpsURLConnection is skipped rather than
                        // sent over another scheme.
                        if (!(urlConnection instanceof HttpsURLConnection)) {
                           PerfLogger skipLogger = PerfLogger.getInstance(scope);
                           skipLogger.markPoint(skipLogger.sessionId, "SELF_PRIMING_SKIP_NO_HTTPS_CONNECTION");
                           break priming;
                        }

                        HttpsURLConnection connection = (HttpsURLConnection) urlConnection;
                        try {
                           // A configured host override uses its own SSL context
                           if (hostLength > 0) {
                              connection.setSSLSocketFactory(SslContexts.createContext().getSocketFactory());
                           }

                           connection.setRequestMethod("POST");
                           int connectTimeout = (int) ConfigReader.getLong(SelfPrimingConfig.CONNECT_TIMEOUT_MS);
                           // Connect and read timeouts of zero or less fall back to 5000 ms and
                           // 10000 ms.
                           connection.setConnectTimeout(connectTimeout > 0 ? connectTimeout : 5000);
                           int readTimeout = (int) ConfigReader.getLong(SelfPrimingConfig.READ_TIMEOUT_MS);
                           connection.setReadTimeout(readTimeout > 0 ? readTimeout : 10000);
                           connection.setDoOutput(true);
                           connection.setRequestProperty(StringTable.getString(1655), StringTable.getString(1029));
                           connection.setRequestProperty(StringTable.getString(217), "gzip");
                           connection.setRequestProperty(StringTable.getString(749), authToken);
                           connection.setRequestProperty("X-MID", deviceMid);
                           connection.setRequestProperty("IG-INTENDED-USER-ID", userId);
                           connection.setRequestProperty(StringTable.getString(409), "YOUR_APP_ID");
                           connection.setRequestProperty(routingHeaderKey, routingHeaderValue);
                           connection.setRequestProperty(StringTable.getString(148), String.valueOf(scaledWidth));
                           connection.setRequestProperty(StringTable.getString(865), UserAgentProvider.getUserAgent(context));
                           String wwwClaim = PrefsProvider.getPrefs(context, "WwwClaimHeaderPrefs", false).getString(userId, null);
                           // Sends "0" when no claim is stored for this user.
                           connection.setRequestProperty("X-IG-WWW-Claim", wwwClaim == null ? "0" : wwwClaim);
                           connection.setRequestProperty("X-IG-Device-ID", deviceUuid);
                           OutputStream requestStream = ConnectionHelper.openResponse(connection, -1573714847);
                           PerfLogger flushLogger = PerfLogger.getInstance(scope);
                           // This marker is recorded once the request stream is open, before any
                           // body bytes are written.
                           flushLogger.markPoint(flushLogger.sessionId, "SELF_PRIMING_ON_FIRST_BYTE_FLUSHED");
                           try {
                              // A failed write closes the stream with the error attached and
                              // rethrows it; the finally block below still disconnects.
                              requestStream.write(compressed);
                           } catch (Throwable t) {
                              CloseHelper.closeSuppressed(requestStream, t);
                              throw t;
                           }

                           requestStream.close();
                           // Set only after the whole body is written and the stream is closed,
                           // and before waiting for the response.
                           UploadState.flag.set(true);
                           PerfLogger progressLogger = PerfLogger.getInstance(scope);
                           progressLogger.markPoint(progressLogger.sessionId, "SELF_PRIMING_ON_UPLOAD_PROGRESS");
                           // Blocks until the server answers. Only the status code is recorded;
                           // the response body is never read.
                           int responseCode = connection.getResponseCode();
                           PerfLogger responseLogger = PerfLogger.getInstance(scope);
                           responseLogger.markPoint(responseLogger.sessionId, "SELF_PRIMING_ON_RESPONSE_STARTED");
                           PerfLogger.annotateInt(PerfLogger.getInstance(scope).sessionId, "self_priming_response_code", responseCode);
                        } finally {
                           // Runs on every path once the connection exists: success, an early
                           // error or an exception.
                           connection.disconnect();
                        }
                     }
                  } catch (Exception e) {
                     Logger7.warn("SelfPrimingFirer", ChangeTracker.describeError("Priming request failed: ", e));
                     PerfLogger failureLogger = PerfLogger.getInstance(ConfigScope2.current);
                     String message = e.getMessage();
                     String reason = message == null ? "unknown" : message;
                     failureLogger.markPointWithMessage(failureLogger.sessionId, "SELF_PRIMING_REQUEST_FAILED", reason);
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F()) {
                     TraceMarkers.endSection(2102315202);
                  }
                  throw t;
               }

               if (Systrace.A0F()) {
                  TraceMarkers.endSection(-22530499);
               }
               return Unit.INSTANCE;
            }
            case 2: {
               NewThreadViewModel viewModel = (NewThreadViewModel) this.target;
               String text = this.label;
               // The text is stored before the task is launched with that same text, and the state
               // is refreshed afterwards.
               viewModel.updateText(text);
               SuspendTask7.launchTaskDetached(viewModel, text, ScopeProvider2.getScope(viewModel), 9);
               viewModel.refreshState();
               return Unit.INSTANCE;
            }
            case 3: {
               NewThreadViewModel viewModel = (NewThreadViewModel) this.target;
               String caption = this.label;
               // Does the same as case 2, but for the caption.
               viewModel.updateCaption(caption);
               SuspendTask7.launchTaskDetached(viewModel, caption, ScopeProvider2.getScope(viewModel), 9);
               viewModel.refreshState();
               return Unit.INSTANCE;
            }
            case 4: {
               ViewModelBase viewModel = (ViewModelBase) this.target;
               String value = this.label;
               LaunchScope launchScope = ScopeProvider2.getScope(viewModel);
               // The LoadTask runs in the view model's own scope, so it ends when that scope ends.
               ComposerUtils.launchCoroutine(new LoadTask(viewModel, value, null, 2), launchScope);
               return Unit.INSTANCE;
            }
            case 5: {
               String value = this.label;
               return ChangeTracker.describeAction(this.target, ", action=INSERTED, itemsInserted=", ComposerUtils.newBuilder(StringTable2.getString(277), value));
            }
            case 6: {
               ArchiveHost host = (ArchiveHost) this.target;
               String value = this.label;
               UserSession session = host.session;
               // The archive sync runs in the calling thread before the coroutine is launched, so
               // the coroutine starts after the sync call returns.
               ArchiveSync.syncArchive(host.archive, session, value);
               LaunchScope launchScope = ScopeProvider2.getScope(host);
               ComposerUtils.launchCoroutine(new SuspendStepContinuation(host, value, null, 5), launchScope);
               return Unit.INSTANCE;
            }
            case 7: {
               ViewModelBase viewModel = (ViewModelBase) this.target;
               String value = this.label;
               LaunchScope launchScope = ScopeProvider2.getScope(viewModel);
               ComposerUtils.launchCoroutine(new SuspendStepContinuation(viewModel, value, null, 6), launchScope);
               return Unit.INSTANCE;
            }
            case 8: {
               try {
                  Map cache = PrefsWrapper.cache;
                  // Opens a preference store named from label on the application context. Any
                  // Exception is logged and turns into a null result, so callers must handle null.
                  PrefsWrapper prefs = PrefsProvider.getPrefs(ContextUtils.getAppContext((Context) this.target), StringUtils2.concat("BcnHatchSession-", this.label), true);
                  HatchSessionHolder holder = new HatchSessionHolder();
                  holder.prefs = prefs;
                  // This volatile write comes after holder.prefs is set, which orders that store
                  // before the holder is returned.
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  return holder;
               } catch (Exception e) {
                  Logger7.error(StringTable.getString(1630), "Hatch session store unavailable; sign-in will not be kept", e);
                  return null;
               }
            }
            case 9: {
               Context context = (Context) this.target;
               String accountId = this.label;
               try {
                  Map cache = PrefsWrapper.cache;
                  // The account id passes through AccountIdNormalizer.normalize before it forms
                  // the store name. As in case 8, a failure returns null.
                  PrefsWrapper prefs = PrefsProvider.getPrefs(ContextUtils.getAppContext(context), StringUtils2.concat("BcnHatchCredentials-", AccountIdNormalizer.normalize(accountId)), true);
                  HatchCredentialsHolder holder = new HatchCredentialsHolder();
                  holder.prefs = prefs;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  return holder;
               } catch (Exception e) {
                  Logger7.error(StringTable.getString(364), StringTable3.lookupString(328), e);
                  return null;
               }
            }
            case 10:
               // Cases 10 and 11 differ only in the action word, DISPATCH or QUEUE.
               return StringUtils2.concat("[DWELL_REPLIES_PREFETCH] action=DISPATCH, postId=", this.label, ", ", StateFormatter.describe((StateFormatter) this.target));
            case 11:
               return StringUtils2.concat("[DWELL_REPLIES_PREFETCH] action=QUEUE, postId=", this.label, ", ", StateFormatter.describe((StateFormatter) this.target));
            case 12: {
               // The returned object only holds the path
               // cacheDir/barcelona_stitched_pin_models/label. Nothing is deleted here.
               File file = BundleUtils2.childFile(BundleUtils2.childFile(((Context) this.target).getCacheDir(), "barcelona_stitched_pin_models"), this.label);
               PinModelCacheCleanup cleanup = new PinModelCacheCleanup();
               cleanup.cacheDir = file;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return cleanup;
            }
            case 13: {
               // Builds the same kind of path as case 12, under barcelona_stitched_soundtrack.
               File file = BundleUtils2.childFile(BundleUtils2.childFile(((Context) this.target).getCacheDir(), "barcelona_stitched_soundtrack"), this.label);
               SoundtrackCacheCleanup cleanup = new SoundtrackCacheCleanup();
               cleanup.cacheDir = file;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return cleanup;
            }
            case 14: {
               EditListState2 editState = (EditListState2) this.target;
               String value = this.label;
               // A null value throws before any state changes.
               if (value == null) {
                  throw ComposerUtils.createIllegalArgument();
               }

               StateCell state = editState.state;
               Object current;
               // Retry until the state update is applied atomically
               while (!state.accept(current = state.getValue(),
                     EditListData.copy((EditListData) current, null, null, 16367, false, false, true))) {
               }
               // Launched only after the compare-and-set loop above has stored the new state.
               EditListTasks.launch(editState, value, ScopeProvider2.getScope(editState), 32);
               return Unit.INSTANCE;
            }
            case 15:
               // Saves label in the store of the service registry for that session.
               ServiceRegistry.forSession((UserSession) this.target).store.save(this.label);
               return Unit.INSTANCE;
            case 16: {
               PinActionHost host = (PinActionHost) this.target;
               String compositionId = this.label;
               // The check runs before onSave, so a null id changes neither state nor logs.
               NullChecks.checkNotNull(compositionId);
               PinEditorViewModel viewModel = host.viewModel;
               ((PinState) viewModel.state.getValue()).onSave(viewModel, (PinController) viewModel.controller.getValue(), compositionId);
               InteractionLogger interactionLogger = ServiceRegistry.forSession(viewModel.getSession()).interactionLogger;
               AnalyticsEvent event = AnalyticsEvent.forIgCameraDraft(((BaseInteractionLogger) interactionLogger).primaryStore);
               // The EDIT event, with the composition id, is logged only when the event is
               // sampled. The save above happens either way.
               if (BundleUtils2.isSampled(event)) {
                  AnalyticsEvent editEvent = InteractionLogger.createEvent(event, interactionLogger, "EDIT");
                  editEvent.setDefaultEventType();
                  editEvent.putString("composition_str_id", compositionId);
                  editEvent.logEvent();
               }

               return Unit.INSTANCE;
            }
            case 17:
               ((PinActionHost) this.target).dispatchAction(this.label);
               return Unit.INSTANCE;
            case 18: {
               HatchOnboardingUiFlowViewModel viewModel = (HatchOnboardingUiFlowViewModel) this.target;
               String value = this.label;
               // A null value fails here, before the ui state is read.
               NullChecks.checkNotNullParameter(value, 0);
               StateCell uiState = viewModel.uiState;
               OnboardingUiState state = (OnboardingUiState) uiState.getValue();
               OnboardingSource source = state.getSource();
               // With no source nothing happens. With no pending value the supplied value goes to
               // fallbackSubmit, and the state loop below is skipped.
               if (source != null) {
                  String pendingValue = state.getPendingValue();
                  if (pendingValue == null) {
                     HatchOnboardingUiFlowViewModel.fallbackSubmit(source, state, viewModel, value);
                  } else {
                     Object current;
                     OnboardingUiState currentState;
                     PageState pageState;
                     do {
                        current = uiState.getValue();
                        currentState = (OnboardingUiState) current;
                        pageState = currentState.pageState;
                     } while (!uiState.accept(current,
                           OnboardingUiState.copy(null, null, currentState, null, null, null, null, null, null, null,
                                 ImmutableList2.fromCollection(SetFactory.add(source.pages, pageState)), 8191, false, false, false, false)));

                     LaunchScope launchScope = ScopeProvider2.getScope(viewModel);
                     // Reports with the stored pendingValue, not with this call's value argument.
                     ComposerUtils.launchCoroutine(new ReportLoadingTask(viewModel, pendingValue, null, 1), launchScope);
                  }
               }

               return Unit.INSTANCE;
            }
            case 19: {
               HatchPastedTextViewModel viewModel = (HatchPastedTextViewModel) this.target;
               String value = this.label;
               NullChecks.checkNotNull(value);
               StateCell stateFlow = viewModel.stateFlow;
               String text = ComposeFactory.normalizeText(((WidgetUiState) stateFlow.getValue()).text);
               // Launches only when the normalized text is non-empty and no submit is already
               // running, so a repeated tap during a submit does nothing.
               if (text.length() != 0 && !((WidgetUiState) stateFlow.getValue()).isSubmitting) {
                  LaunchScope launchScope = ScopeProvider2.getScope(viewModel);
                  CoroutineLauncher.launch(viewModel.scope, new SuspendActionLambda(viewModel, text, value, null, 14), launchScope);
               }

               return Unit.INSTANCE;
            }
            case 20: {
               String requestId = this.label;
               KeyedValue4 request = (KeyedValue4) this.target;
               String description = ComposerUtils.describeValue(request.value);
               int limit = request.key;
               return StringUtils2.concat("fetch_reels_audio start: requestId=", requestId, StringTable2.getString(110), description, " limit=", limit);
            }
            case 21: {
               String requestId = this.label;
               // The target must be a ReelsAudioResponse; any other ReelsAudioResult makes the
               // cast fail.
               ReelsAudioResponse response = (ReelsAudioResponse) (ReelsAudioResult) this.target;
               int size = response.items.size();
               boolean hasMore = ComposerUtils.toBoolean(response.hasMore);
               return ChangeTracker.describeState(" more=",
                     ComposerUtils.newBuilder("fetch_reels_audio success: requestId=", requestId).append(" items=").append(size),
                     hasMore);
            }
            // Reached by any taskType outside 0 through 21. It logs the abort message with label
            // and then always throws.
            default: {
               String message = StringUtils2.concat("ODNC_PIPELINE: ABORT_FAILOPEN, reason=inference_deadline_exceeded, mediaKey=", this.label);
               Logger7.debug(StringTable2.getString(264), message);
               throw ContextUtils.createUnreachableException();
            }
         }
      } catch (Throwable t) {
         // The type argument only lets this call sit after throw; the original throwable is
         // rethrown unchanged, checked or not.
         throw TaskDispatcher5.<RuntimeException>rethrowUnchecked(t);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T has no effect at run time because of erasure, so the original throwable is
      // thrown as it is without being declared.
      throw (T) thrown;
   }
}
