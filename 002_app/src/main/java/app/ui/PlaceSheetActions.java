/*
 * Runs one of five place-sheet button handlers, chosen by the case index fixed at construction;
 * the payload is always the PlaceSheetFragment passed to the constructor. Before acting, each
 * handler usually logs a TAP event keyed by the launch config's location id, but only when that id
 * parses to a non-null Long. Index 0 launches a save task. Index 1 dismisses the sheet, then runs
 * a send action. Index 2 flips the view model's follow status and launches a follow-toggle task,
 * index 3 opens a direct-message screen, and any other index dismisses the sheet, then opens the
 * location page.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.friendmap.locationsheet.LocationSheetLaunchConfig;
import com.dalnera.pendingmedia.model.recipients.PendingRecipient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaceSheetActions extends LambdaBase implements Function0 {
   /**
    * Picks the branch in invoke and never changes after construction; values outside 0 to 3,
    * including negatives, all reach the tile-tap branch.
    */
   public final int caseIndex;
   /**
    * Held as Object and cast back to PlaceSheetFragment inside each branch; the constructor only
    * ever stores a fragment here.
    */
   public final Object payload;

   public PlaceSheetActions(PlaceSheetFragment fragment, int caseIndex) {
      super(0);
      this.caseIndex = caseIndex;
      this.payload = fragment;
   }

   @Override
   public final Object invoke() {
      int index = this.caseIndex;
      Object target = this.payload;
      // Branches nest by index: not 0, then not 1, then 2 versus 3 versus everything else.
      if(index != 0) {
         PlaceSheetFragment fragment;
         Function0 action;
         if(index != 1) {
            if(index == 2) {
               PlaceSheetFragment followFragment = (PlaceSheetFragment) target;
               Context context = followFragment.getContext();
               // With no context the whole follow handler is skipped, including the tap log,
               // because the toggle task is built with that context.
               if(context != null) {
                  LocationSheetLaunchConfig config = PlaceSheetFragment.getLaunchConfig(followFragment);
                  if(config != null) {
                     String locationId = config.getLocationId();
                     if(locationId != null) {
                        // When parsing yields null, only the log is skipped; the toggle below keys
                        // on the loaded user id, not on the location.
                        Long id = NumberParser.parseLongOrNull(locationId);
                        if(id != null) {
                           PlaceSheetLogger.logEvent(PlaceSheetLogger.forSession(followFragment.getSession()), id, "PLACE_SHEET_FOLLOW_BUTTON", "TAP");
                        }
                     }
                  }
                  PlaceSheetViewModel viewModel = (PlaceSheetViewModel) followFragment.viewModel.getValue();
                  AnalyticsModule module = followFragment.getAnalyticsModule();
                  // The launch config is read again here, so a null config still allows the
                  // toggle, with the source comparison receiving null.
                  LocationSheetLaunchConfig launchConfig = PlaceSheetFragment.getLaunchConfig(followFragment);
                  boolean fromExpectedSource = ComposerUtils.isEqual(launchConfig != null ? launchConfig.launchSource : null, LaunchSources.EXPECTED_SOURCE);
                  RuntimeChecks.requireNonNullResult(module);
                  Object followTarget = viewModel.followTargetState.getValue();
                  // The toggle runs only once the follow target is loaded with a non-null user id;
                  // in any other state the tap is logged and nothing else happens.
                  if(followTarget instanceof LoadedState) {
                     LoadedState loaded = (LoadedState) followTarget;
                     if(loaded != null) {
                        String userId = loaded.userId;
                        if(userId != null) {
                           MutableValue followStatus = viewModel.followStatus;
                           Object currentStatus = followStatus.getValue();
                           String actionName;
                           Object nextStatus;
                           // Toggle between following and not following
                           if(currentStatus instanceof FollowingState) {
                              actionName = "destroy";
                              nextStatus = NotFollowingState.INSTANCE;
                           } else {
                              // A status that is neither following nor not-following returns
                              // early, so neither the status nor any task changes.
                              if(!(currentStatus instanceof NotFollowingState)) {
                                 return Unit.INSTANCE;
                              }
                              actionName = "create";
                              nextStatus = FollowingState.INSTANCE;
                           }
                           // The new status is written before the task starts, and the task also
                           // receives the previous status. For example, following becomes
                           // NotFollowingState and the task is launched with "destroy".
                           followStatus.setValue(nextStatus);
                           ScopeHandle scope = ViewModelScopes.of(viewModel);
                           ComposerUtils.launch(new FollowToggleTask(context, module, currentStatus, viewModel, userId, actionName, null, 1, fromExpectedSource), scope);
                        }
                     }
                  }
               }
            } else {
               fragment = (PlaceSheetFragment) target;
               if(index == 3) {
                  LocationSheetLaunchConfig config = PlaceSheetFragment.getLaunchConfig(fragment);
                  if(config != null) {
                     String locationId = config.getLocationId();
                     if(locationId != null) {
                        Long id = NumberParser.parseLongOrNull(locationId);
                        if(id != null) {
                           PlaceSheetLogger.logEvent(PlaceSheetLogger.forSession(fragment.getSession()), id, "PLACE_SHEET_MESSAGE_BUTTON", "TAP");
                        }
                     }
                  }
                  // Unlike follow, messaging needs no context, only a loaded message target with a
                  // user id and an attached activity.
                  Object messageTarget = ((PlaceSheetViewModel) fragment.viewModel.getValue()).messageTargetState.getValue();
                  if(messageTarget instanceof LoadedState) {
                     LoadedState loaded = (LoadedState) messageTarget;
                     if(loaded != null) {
                        String userId = loaded.userId;
                        if(userId != null) {
                           FragmentActivity activity = fragment.getActivity();
                           if(activity != null) {
                              UserSession session = fragment.getSession();
                              DirectMessageLauncher.open(activity, fragment.getAnalyticsModule(), session, "quick_place_sheet_message");
                              new PendingRecipient(userId);
                           }
                        }
                     }
                  }
               } else {
                  // Tile tap logs only after both a location id and an activity are found, so a
                  // detached fragment suppresses the log too.
                  LocationSheetLaunchConfig config = PlaceSheetFragment.getLaunchConfig(fragment);
                  if(config != null) {
                     String locationId = config.getLocationId();
                     if(locationId != null) {
                        FragmentActivity activity = fragment.getActivity();
                        if(activity != null) {
                           UserSession session = fragment.getSession();
                           Long id = NumberParser.parseLongOrNull(locationId);
                           if(id != null) {
                              PlaceSheetLogger.logEvent(PlaceSheetLogger.forSession(fragment.getSession()), id, "PLACE_SHEET_TILE_TAP", "TAP");
                           }
                           action = new OpenLocationPageAction(28, config, activity, session, fragment);
                           // The sheet is dismissed first and the open-location action is handed
                           // to dismissThen rather than run directly.
                           SheetDismissHelper.dismissThen(fragment, action, true);
                        }
                     }
                  }
               }
            }
         } else {
            fragment = (PlaceSheetFragment) target;
            LocationSheetLaunchConfig config = PlaceSheetFragment.getLaunchConfig(fragment);
            if(config != null) {
               String locationId = config.getLocationId();
               if(locationId != null) {
                  Long id = NumberParser.parseLongOrNull(locationId);
                  if(id != null) {
                     PlaceSheetLogger.logEvent(PlaceSheetLogger.forSession(fragment.getSession()), id, "PLACE_SHEET_SEND_TAP", "TAP");
                  }
                  // The activity check sits inside the location-id check, so a sheet without a
                  // location id neither logs nor sends.
                  FragmentActivity activity = fragment.getActivity();
                  if(activity != null) {
                     UserSession session = fragment.getSession();
                     AnalyticsModule module = fragment.getAnalyticsModule();
                     action = new SendPlaceAction(23, activity, session, module);
                     SheetDismissHelper.dismissThen(fragment, action, true);
                  }
               }
            }
         }
      } else {
         // Save logs when it can, but the task itself uses the fragment's own placeId rather than
         // the launch config's location id.
         PlaceSheetFragment fragment = (PlaceSheetFragment) target;
         LocationSheetLaunchConfig config = PlaceSheetFragment.getLaunchConfig(fragment);
         if(config != null) {
            String locationId = config.getLocationId();
            if(locationId != null) {
               Long id = NumberParser.parseLongOrNull(locationId);
               if(id != null) {
                  PlaceSheetLogger.logEvent(PlaceSheetLogger.forSession(fragment.getSession()), id, "PLACE_SHEET_SAVE_TAP", "TAP");
               }
            }
         }
         PlaceSheetViewModel viewModel = (PlaceSheetViewModel) fragment.viewModel.getValue();
         // requireContext throws when the fragment is not attached, unlike the getContext null
         // check in the follow handler.
         Context context = fragment.requireContext();
         String placeId = fragment.placeId;
         RuntimeChecks.requireNonNullResult(placeId);
         SaveController controller = viewModel.saveController;
         // With no save controller on the view model, the tap is only logged.
         if(controller != null) {
            ScopeHandle scope = ViewModelScopes.of(viewModel);
            ComposerUtils.launch(new SavePlaceTask(context, controller, viewModel, placeId, null, 3), scope);
         }
      }

      return Unit.INSTANCE;
   }
}
