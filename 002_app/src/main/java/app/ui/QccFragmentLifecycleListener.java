/*
 * Lifecycle callbacks for a quick-capture session fragment, all reading shared state through host.
 * onResume opens a camera performance marker, then either posts a CallbackRunnable7 to uiHandler
 * when resumeDeferred is set or calls resumeNow. resumeNow registers host.target with the live
 * access helper, records failures on that marker and then ends it. onActivityResult2 first
 * forwards the result to the session state machine and then handles each request code separately.
 * Most other callbacks wrap their body in a DebugFlags2 section that is ended in finally.
 * onConfigurationChanged clears view-model stores before recreating the activity, and onSaveState
 * writes the camera destination and picker visibility into the bundle.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.dalnera.closefriends.audiencelists.model.AudienceListViewModel;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.live.access.IgLiveAccessHelper;
import com.meta.foa.instagram.performancelogging.lss.IGFOAMessagingLocalSendSpeedLoggingController;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class QccFragmentLifecycleListener implements LifecycleCallbacks {
  /**
   * Boolean experiment key with default false; onActivityResult2 sets it to true in the session
   * prefs after an OK result for request 2003.
   */
  public static final ExifKey discoverableChatCreateFlowNuxGate = ExperimentParams2.getBoolean("discoverable_chat_create_flow_nux", false);
  /**
   * Session whose fragment, activity, target, state machine and services are read; it must be set
   * before onResume, onPause, onStop, onActivityResult2, onConfigurationChanged or onSaveState
   * runs.
   */
  public QuickCaptureSession host;
  /**
   * Handler that receives the deferred resume post; onStop removes everything queued on it.
   */
  public Handler uiHandler;
  /**
   * When this is true at onResume, the resume work is posted instead of run inline; resumeNow sets
   * it back to false once the fragment is added.
   */
  public boolean resumeDeferred;

  @Override
  public void onViewAttached(View view) {}

  @Override
  public void onCreate() {}

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {}

  @Override
  public void onResume() {
    // Starts the resume marker and stores its handle in dataConfig.value. resumeNow later passes
    // that value to failMarker and endMarker and stores their results back, so the value chains
    // through all three calls.
    CameraSessionController sessionController = ServiceRegistry.getCameraSessionController(host.session);
    ((SessionDataSource) sessionController).dataConfig.value = sessionController.markerLogger.startMarker(316094919, 5000L);

    // The posted CallbackRunnable7 runs later from uiHandler's queue, and onStop drops it if it is
    // still waiting.
    if (resumeDeferred) {
      uiHandler.post(new CallbackRunnable7(this));
    } else {
      resumeNow();
    }
  }

  public final void resumeNow() {
        DebugFlags2.beginSection("QccFragmentLifecycleListener#onResumeImpl");
        QuickCaptureSession dashiHost = this.host;
        // If the fragment is not yet added, nothing happens here: the marker opened in onResume
        // stays open and resumeDeferred keeps its value.
        if (dashiHost.fragment.isAdded()) {
            UserSession session;
            try {
                try {
                    // Cleared first, so the next onResume resumes inline again.
                    this.resumeDeferred = false;
                    IgLiveAccessHelper accessHelper = IgLiveAccessHelper.getInstance(dashiHost.session);
                    LiveAccessListener target = dashiHost.target;
                    Preconditions.checkIndex(target, 0);
                    ArrayList listeners = accessHelper.listeners;
                    int size = listeners.size();
                    int i = 0;
                    // Scans the references for one whose referent equals target. For example, with
                    // references to A and then to target, index 0 fails the match, index 1
                    // matches, and the add step is skipped in favor of the refresh below.
                    while (true) {
                        if (i < size) {
                            Object listenerRef = listeners.get(i);
                            Preconditions.checkNotNull(listenerRef);
                            // an already registered listener is not added again
                            if (!Preconditions.areEqual(((Reference) listenerRef).get(), target)) {
                                i++;
                                continue;
                            }
                        } else {
                            // Reached only when no entry matched; the WeakReference lets the
                            // target be collected without the helper holding it.
                            listeners.add(new WeakReference<>(target));
                            EmptyContext context = EmptyContext.INSTANCE;
                            // Both job launches depend on this config check. Each job starts only
                            // while its field is still null, so a later resume does not start a
                            // second one. The status job also requires an unloaded snapshot.
                            if (ComposerUtils.getBoolean(ComposerUtils.configFor(accessHelper.userSession, false), 36313570532658086L)) {
                                if (accessHelper.accessJob == null) {
                                    AppCoroutineScope appScope = IgApplicationScope.get(850734196);
                                    accessHelper.accessJob = CoroutineUtils.launch(new LiveAccessTask(accessHelper, context, null, 8), appScope);
                                }
                                if (!accessHelper.store.snapshot.isLoaded && accessHelper.statusJob == null) {
                                    AppCoroutineScope appScope = IgApplicationScope.get(850734196);
                                    accessHelper.statusJob = CoroutineUtils.launch(new LiveAccessTask(accessHelper, context, null, 9), appScope);
                                }
                            }
                            // Only a newly added target receives this IndexedCallback
                            // notification.
                            IgLiveAccessHelper.notifyListener(context, accessHelper, new IndexedCallback(target, 169));
                        }
                        // The refresh task below is launched under the same config check for new
                        // and existing registrations alike.
                        IgLiveAccessHelper refreshHelper = IgLiveAccessHelper.getInstance(dashiHost.session);
                        if (ComposerUtils.getBoolean(ComposerUtils.configFor(refreshHelper.userSession, false), 36313570532658086L)) {
                            AppCoroutineScope appScope = IgApplicationScope.get(850734196);
                            ComposerUtils.launchIn(new LiveAccessRefreshTask(refreshHelper, null, 21), appScope);
                        }
                        throw KotlinErrors.uninitializedProperty("isResumed");
                    }
                } catch (IllegalStateException e) {
                    session = dashiHost.session;
                    CameraSessionController sessionController = ServiceRegistry.getCameraSessionController(session);
                    String message = e.toString();
                    Preconditions.checkIndex(message, 0);
                    AppData appData = ((SessionDataSource) sessionController).dataConfig;
                    appData.value = sessionController.markerLogger.failMarker(message, "", 316094919, appData.value);
                }
            } catch (Throwable th) {
                DebugFlags2.endSection();
                CameraSessionController sessionController = ServiceRegistry.getCameraSessionController(dashiHost.session);
                AppData appData = ((SessionDataSource) sessionController).dataConfig;
                appData.value = sessionController.markerLogger.endMarker("", appData.value, 316094919);
                throw th;
            }
            // On the normal exit the section is closed before the marker is ended, the same order
            // the Throwable handler uses.
            DebugFlags2.endSection();
            CameraSessionController sessionController = ServiceRegistry.getCameraSessionController(session);
            AppData appData = ((SessionDataSource) sessionController).dataConfig;
            appData.value = sessionController.markerLogger.endMarker("", appData.value, 316094919);
            return;
        }
    }

  @Override
  public void registerListener() {
    // The finally keeps DebugFlags2 begin and end paired however the body exits.
    DebugFlags2.beginSection("QccFragmentLifecycleListener#onStart");
    try {
      throw KotlinErrors.uninitializedProperty("getCurrent");
    } finally {
      DebugFlags2.endSection();
    }
  }

  @Override
  public void onPause() {
    DebugFlags2.beginSection("QccFragmentLifecycleListener#onDestroyView");
    try {
      // The session is checked before the logging controller is fetched from SessionServices and
      // told the fragment is being destroyed.
      UserSession session = host.session;
      Preconditions.requireNonNull(session);
      ((IGFOAMessagingLocalSendSpeedLoggingController) SessionServices.get(session, 196649)).onLogQCCFragmentDestroy(true);
      throw KotlinErrors.uninitializedProperty("getCurrent");
    } finally {
      DebugFlags2.endSection();
    }
  }

  @Override
  public void onStop() {
    DebugFlags2.beginSection("QccFragmentLifecycleListener#onPause");
    try {
      UserSession session = host.session;
      Preconditions.requireNonNull(session);
      ((IGFOAMessagingLocalSendSpeedLoggingController) SessionServices.get(session, 196649)).onLogQCCFragmentPause(true);

      // Passing null removes every pending callback and message on uiHandler, including a resume
      // posted by onResume, so that resume cannot run after the pause.
      this.uiHandler.removeCallbacksAndMessages(null);

      throw KotlinErrors.uninitializedProperty("isResumed");
    } finally {
      DebugFlags2.endSection();
    }
  }
  
  @Override
  public void onActivityResult2(int requestCode, int resultCode, Intent intent) {
        final QuickCaptureSession dashiHost = this.host;
        // The state machine is taken from host.stateHolder cast to StateMachineHolder; any other
        // holder type throws ClassCastException.
        final StateMachine2 stateMachine = ((StateMachineHolder) dashiHost.stateHolder).stateMachine;
        // forward the result to the state machine unless it is idle
        transition: {
            Object result;
            IntentRequest intentRequest;
            // Request 4919 is forwarded whatever the transition state. An OK result (-1) becomes
            // an IntentRequest carrying the intent; any other result becomes ResultState(0).
            if (requestCode == 4919) {
                if (resultCode != -1) {
                    result = new ResultState(0);
                } else {
                    intentRequest = new IntentRequest();
                    result = intentRequest;
                    intentRequest.resultCode = -1;
                    intentRequest.data = intent;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            } else {
                // Other request codes are forwarded only while currentTransition.first is not
                // IDLE, and they keep their own result code: a cancel (0), for example, stays 0 in
                // the IntentRequest.
                Pair pair = stateMachine.currentTransition;
                if (pair.first == MergingHermesIterator.IDLE) {
                    break transition;
                }
                Preconditions.requireNotNull(pair.second);
                intentRequest = new IntentRequest();
                result = intentRequest;
                intentRequest.resultCode = resultCode;
                intentRequest.data = intent;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            // The event goes to MainThreadPoster rather than to the state machine directly; the
            // request-code handling below runs after this block on both paths.
            MainThreadPoster.post(new TransitionEvent(stateMachine, result));
        }
        // Set only in the request 9587 branch.
        String exitAction = null;
        if (requestCode == 2) {
            throw KotlinErrors.uninitializedProperty("locationManagerSharedStateEnabled");
        }
        if (requestCode != 3) {
            // Request 4 returns at once for any result other than -1 or 3.
            if (requestCode == 4) {
                if (resultCode == -1) {
                    throw KotlinErrors.uninitializedProperty("locationManagerSharedStateEnabled");
                }
                if (resultCode == 3) {
                    throw KotlinErrors.uninitializedProperty("locationManagerSharedStateEnabled");
                }
                return;
            }
            if (requestCode == 16) {
                throw KotlinErrors.uninitializedProperty("stickerOverlayControllerProvider");
            }
            if (requestCode != 18) {
                if (requestCode != 2003) {
                    if (requestCode != 4217) {
                        if (requestCode == 4919) {
                            throw KotlinErrors.uninitializedProperty("recipientPickerVisibleState");
                        }
                        if (requestCode == 4921) {
                            throw KotlinErrors.uninitializedProperty("getCurrent");
                        }
                        if (requestCode != 5150) {
                            if (requestCode != 5152) {
                                if (requestCode != 9002) {
                                    if (requestCode == 9413) {
                                        // The current selection's listId decides which returned
                                        // model, if any, becomes selected; without an intent or a
                                        // current selection, the result is ignored.
                                        AudienceListSelection selection = AudienceListController.getInstance(dashiHost.session).currentSelection;
                                        if (intent == null || selection == null) {
                                            return;
                                        }
                                        String listId = selection.listId;
                                        AbstractCollection parcelableArrayListExtra = intent.getParcelableArrayListExtra("audience_list_view_models");
                                        if (parcelableArrayListExtra != null) {
                                            // Linear search for the first returned model whose
                                            // listId equals the current one. For example, with
                                            // current "b", returned [a, b] selects b, while
                                            // returned [a, c] ends with candidate null and clears
                                            // the selection.
                                            Iterator iterator = parcelableArrayListExtra.iterator();
                                            Object candidate;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    candidate = null;
                                                    break;
                                                }
                                                candidate = iterator.next();
                                            } while (!Preconditions.areEqual(((AudienceListViewModel) candidate).listId, listId));
                                            AudienceListViewModel model = (AudienceListViewModel) candidate;
                                            AudienceListController instance = AudienceListController.getInstance(this.host.session);
                                            if (model != null) {
                                                instance.select(model);
                                            } else {
                                                instance.clearSelection(null, null, null, 0, true, false);
                                            }
                                        } else {
                                            // Without a list extra, a single updated model is
                                            // selected only when its listId matches; otherwise the
                                            // selection is left as it was.
                                            AudienceListViewModel parcelableExtra = (AudienceListViewModel) intent.getParcelableExtra("updated_audience_list_view_model");
                                            if (parcelableExtra != null && Preconditions.areEqual(parcelableExtra.listId, listId)) {
                                                AudienceListController.getInstance(this.host.session).select(parcelableExtra);
                                            }
                                        }
                                        throw KotlinErrors.uninitializedProperty("postCaptureButtonControllerFactory");
                                    }
                                    if (requestCode == 9414) {
                                        if (intent != null) {
                                            String hallPassName = intent.getStringExtra("hall_pass_name");
                                            String hallPassId = intent.getStringExtra("hall_pass_id");
                                            // Both extras must be present before HallPassSelected
                                            // is posted to the state machine; a null intent or a
                                            // missing extra just returns.
                                            if (hallPassName != null && hallPassId != null) {
                                                HallPassSelected selected = HallPassSelected.INSTANCE;
                                                MainThreadPoster.post(new TransitionEvent(stateMachine, selected));
                                                throw KotlinErrors.uninitializedProperty("userSession");
                                            }
                                        }
                                        return;
                                    }
                                    if (requestCode == 9415) {
                                        if (intent != null) {
                                            boolean exitPostCapture = intent.getBooleanExtra("ShareToFriendsStoryAudiencePickerFragment.SHARE_TO_FRIENDS_STORY_EXIT_POST_CAPTURE",
                                                    false);
                                            AbstractCollection recipientIds = intent.getStringArrayListExtra("ShareToFriendsStoryAudiencePickerFragment.ARGUMENTS_SHARE_TO_FRIENDS_STORY_RECIPIENT_IDS");
                                            // This branch is taken only when the exit flag is true
                                            // and at least one recipient id came back; every other
                                            // case returns.
                                            if (exitPostCapture && recipientIds != null
                                                    && !recipientIds.isEmpty()) {
                                                throw KotlinErrors.uninitializedProperty(StringPool.get(2151));
                                            }
                                        }
                                        return;
                                    }
                                    if (requestCode == 9416) {
                                        // Only OK results are stored, and an id of 0, which is
                                        // also the default when the extra is absent, counts as no
                                        // list.
                                        if (intent != null && resultCode == -1) {
                                            long createdListId = intent.getLongExtra("extra_created_list_id", 0L);
                                            if (createdListId != 0L) {
                                                SessionPrefsProvider prefs = SessionPrefsProvider.get(dashiHost.session);
                                                // The id is stored as its decimal string under
                                                // lastCreatedListId; for example, 1234 becomes
                                                // "1234".
                                                String createdListIdString = String.valueOf(createdListId);
                                                Preconditions.checkIndex(prefs, 0);
                                                CreatedListPrefs.lastCreatedListId.setValue(prefs, createdListIdString, CreatedListPrefs.properties[0]);
                                            }
                                        }
                                        throw KotlinErrors.uninitializedProperty("postCaptureButtonControllerFactory");
                                    }
                                    if (requestCode == 9583) {
                                        if (intent != null
                                                && intent.getBooleanExtra("CLIPS_SHOULD_OPEN_TIMELINE_EDITOR_FRAGMENT",
                                                false)) {
                                            throw KotlinErrors.uninitializedProperty("launchEditor");
                                        }
                                        throw KotlinErrors.uninitializedProperty("getCurrent");
                                    }
                                    if (requestCode == 9587) {
                                        // Only result codes 9683 and 9685 continue. They map to
                                        // the exit actions share and draft, so exitAction is
                                        // non-null below.
                                        if (resultCode != 9683 && resultCode != 9685) {
                                            return;
                                        }
                                        CrosspostController crosspostController = dashiHost.crosspostController;
                                        IntentRequest intentRequest = new IntentRequest();
                                        intentRequest.resultCode = resultCode;
                                        intentRequest.data = intent;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        if (resultCode != 9683) {
                                            if (resultCode == 9685) {
                                                exitAction = "draft";
                                            }
                                        } else {
                                            exitAction = "share";
                                        }
                                        QuickCaptureSession crosspostHost = crosspostController.host;
                                        Activity activity = crosspostHost.activity;
                                        UserSession session = crosspostHost.session;
                                        // The activity and session come from the crosspost
                                        // controller's own host, not from dashiHost.
                                        Preconditions.requireNonNull(activity);
                                        Preconditions.assertNotNull(session);
                                        // The exit action goes into the params map under
                                        // ParamKeys.get(6) only when non-empty; the launcher from
                                        // ServiceLocator then opens the integration with that
                                        // activity and session.
                                        AbstractMap params = MapFactory.newHashMap();
                                        if (exitAction != null && exitAction.length() != 0) {
                                            params.put(ParamKeys.get(6), exitAction);
                                        }
                                        ((IntegrationLauncher) ServiceLocator.get(65598)).launch(activity, session, "795323564647144", params);
                                        throw KotlinErrors.uninitializedProperty("oneTimeCrosspostArgs");
                                    }
                                    // Request 9588 continues only with result 9683, joining the
                                    // 9002 path below; every other code not matched above returns
                                    // here.
                                    if (requestCode != 9588 || resultCode != 9683) {
                                        return;
                                    }
                                }
                                throw KotlinErrors.uninitializedProperty("getCurrent");
                            }
                            // Request 5152 returns here only for an OK result with an intent;
                            // other results fall through to the return after the 2003 check.
                            if (resultCode == -1 && intent != null) {
                                intent.getBooleanExtra("should_navigate_to_feed", false);
                                return;
                            }
                        }
                    } else if (intent != null) {
                        // For request 4217 with an intent, a null from LegacyParcelReader.read
                        // throws an IllegalStateException with the message Required value was
                        // null.
                        if (LegacyParcelReader.read(dashiHost.session, new ProfileEditCallbackE(intent, 46)) != null) {
                            throw KotlinErrors.uninitializedProperty("stickerOverlayControllerProvider");
                        }
                        throw ComposerUtils.illegalState("Required value was null.");
                    }
                } else if (resultCode == -1) {
                    // Request 2003 with an OK result sets the NUX gate to true in the session
                    // prefs, then posts a ThreadRefreshTask with a 100 ms delay on
                    // ParcelObjectReader's handler.
                    final SessionPrefsProvider prefs = SessionPrefsProvider.get(dashiHost.session);
                    final ExifKey nuxGate = QccFragmentLifecycleListener.discoverableChatCreateFlowNuxGate;
                    final PropertyRef property = NuxPrefProperties.properties[0];
                    nuxGate.setValue(prefs, true, property);
                    ParcelObjectReader.getHandler().postDelayed(new ThreadRefreshTask(this), 100L);
                    return;
                }
                // Reached by 2003 without an OK result, 4217 without an intent, 5150, and 5152
                // when it did not return above.
                return;
            }
        }
        throw KotlinErrors.uninitializedProperty("stickerOverlayControllerProvider");
    }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    Preconditions.requireNonNull(newConfig);
    DebugFlags2.beginSection("QccFragmentLifecycleListener#onConfigurationChanged");
    try {
      QuickCaptureSession dashiHost = this.host;
      Activity activity = dashiHost.activity;
      Configuration currentConfig = activity.getResources().getConfiguration();
      Preconditions.checkNotNull(currentConfig);

      // When configListeners.compare reports true, the view-model clearing and recreate below are
      // not reached.
      if (configListeners.compare(currentConfig, newConfig)) {
        throw KotlinErrors.uninitializedProperty("editViewModel");
      }

      // The fragment's ViewModelStore and then the activity's are cleared before recreate, so the
      // recreated activity does not get the old view models back.
      dashiHost.fragment.getViewModelStore().clear();

      // A ConcurrentModificationException from clearing the activity store is swallowed so that
      // recreate still runs; the cast requires the activity to be a ViewModelStoreOwner.
      try {
        ((ViewModelStoreOwner) activity).getViewModelStore().clear();
      } catch (ConcurrentModificationException unused) {
      }

      activity.recreate();
    } finally {
      DebugFlags2.endSection();
    }
  }

  @Override
  public void unregisterListener() {
    DebugFlags2.beginSection("QccFragmentLifecycleListener#onStop");
    try {
      throw KotlinErrors.uninitializedProperty("getCurrent");
    } finally {
      DebugFlags2.endSection();
    }
  }

  @Override
  public void onDestroy() {}

  @Override
  public void onSaveState(Bundle bundle) {
    Preconditions.requireNonNull(bundle);
    DebugFlags2.beginSection("QccFragmentLifecycleListener#onSaveInstanceState");
    try {
      QuickCaptureSession dashiHost = this.host;

      // The destination name is saved unconditionally; the cast requires destinationHolder.value
      // to be a CameraDestination.
      bundle.putString("SAVE_INSTANCE_KEY_LAST_CAMERA_DESTINATION", ((CameraDestination) dashiHost.navigator.destinationHolder.value).destinationName);

      MediaPickerState pickerState = ((StateProviderHolder) dashiHost.stateProvider.provider.get()).pickerState;
      // The flag is written only when the picker mode is OPEN and the picker was showing;
      // otherwise the key is absent, which Bundle.getBoolean reads as false.
      if (pickerState.modeFlow.getValue() == CameraMode.OPEN && pickerState.wasShowing.get()) {
        bundle.putBoolean("SAVE_INSTANCE_KEY_WAS_SHOWING_MG", true);
      }
      throw KotlinErrors.uninitializedProperty("onSaveInstanceState");
    } finally {
      DebugFlags2.endSection();
    }
  }

  @Override
  public void onRestoreState(Bundle savedInstanceState) {}
}
