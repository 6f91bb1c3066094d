/*
 * Bundles many small deferred actions into one Function0. A constructor stores a selector code, a
 * target object and a boolean, and invoke() switches on the code. Each branch casts the target to
 * the type it expects and applies the boolean to it: as a value to store, as a guard, or inverted.
 * The three constructors differ only in the declared type of the target, and all of them store it
 * in the same obj field. Callers must pair each code with a target of the matching type, because a
 * mismatch only shows up as a ClassCastException when invoke runs.
 */
package app.ui;

import android.view.View;
import android.view.ViewStructure;

import com.facebook.smartcapture.view.IdCaptureActivity;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableMap;
import com.dalnera.api.schemas.RelationshipInfoDict;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.login.activity.LoginActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.dalnera.creation.photo.edit.effectfilter.PhotoFilter;
import com.dalnera.igds.components.button.IgdsButton;
import com.dalnera.igds.components.textcell.IgdsListCell;
import com.dalnera.profile.edit.controller.editcontrollercustomlikevisibility.EditProfileCustomLikesVisibilityController;
import com.dalnera.profile.edit.controller.editcontrollerringawardvisibility.EditProfileRingAwardVisibilityController;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import instagram.features.creation.activity.MediaCaptureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument action bound to a target object and a boolean; {@link #method} selects what is done.
 */
public final class SwitchAction extends LambdaBase implements Function0 {
   /**
    * Set once at construction and fixes which branch of invoke runs. Codes with no case label,
    * such as 11 or 17, fall to the default branch, which treats obj as a Function1.
    */
   public final int method;
   /**
    * The single input each branch acts on. Depending on the code it is a value to store, a guard
    * that decides whether anything happens, or it is inverted before use, as in codes 31 and 32,
    * where true produces an UNSELECT.
    */
   public final boolean bool;
   /**
    * Typed only as Object; its runtime type must match the cast made by the branch the code
    * selects.
    */
   public final Object obj;

   public SwitchAction(int method, Object obj, boolean bool) {
      // Passes 0 to the superclass, matching the zero arguments that invoke takes.
      super(0);
      this.method = method;
      this.bool = bool;
      this.obj = obj;
   }

   /**
    * Same field layout as the general constructor. The target is a session, which codes 46 and 54
    * cast obj back to.
    */
   public SwitchAction(UserSession session, int method, boolean bool) {
      super(0);
      this.method = method;
      this.bool = bool;
      this.obj = session;
   }

   /**
    * The target is a callback, which codes 12, 15, 23, 28, 60 and the default branch cast obj to
    * as a Function1.
    */
   public SwitchAction(Function1 function, int method, boolean bool) {
      super(0);
      this.method = method;
      this.bool = bool;
      this.obj = function;
   }

   @Override
   public final Object invoke() {
      // A branch that ends in break falls through to the final Unit.INSTANCE return. Branches with
      // their own return statement hand back a branch-specific value instead, such as a Boolean, a
      // view or a built model.
      switch (this.method) {
         case 1:
            // Populates only when bool is true and both the view structure and the fallback key
            // are present; a null in either skips the work silently.
            if (this.bool) {
               InspectorState state = (InspectorState) this.obj;
               ViewStructure structure = state.viewStructure;
               if (structure != null) {
                  WebViewRef fallbackKey = state.fallbackKey;
                  if (fallbackKey != null) {
                     StructureFiller.populate(structure, state, fallbackKey, true);
                  }
               }
            }
            break;
         // Codes 2 to 4 run their stored callback only when bool is true; false does nothing and
         // still returns Unit.
         case 2:
            if (this.bool) {
               ((ActionCallbackHolder) this.obj).callback.invoke();
            }
            break;
         case 3:
            if (this.bool) {
               ((ActionCallbackModel) this.obj).callback.invoke();
            }
            break;
         case 4:
            if (this.bool) {
               ((CardConfirmScreenModelFactory) this.obj).onFailure.invoke();
            }
            break;
         // Codes 5 to 7 each copy bool into a different flag on the same holder, so setting all
         // three needs three instances.
         case 5:
            ((FlagHolder) this.obj).primaryFlag = this.bool;
            break;
         case 6:
            ((FlagHolder) this.obj).secondaryFlag = this.bool;
            break;
         case 7:
            ((FlagHolder) this.obj).tertiaryFlag = this.bool;
            break;
         case 8: {
            // activityRef.get() may return null, and in that case nothing is posted and the branch
            // just returns Unit.
            CaptureHost host = (CaptureHost) ((CaptureController) this.obj).activityRef.get();
            if (host != null) {
               boolean enabled = this.bool;
               IdCaptureActivity activity = (IdCaptureActivity) host;
               // The reset is handed to activity.post rather than run directly, carrying the
               // enabled value captured here.
               activity.post(new CaptureResetter(activity, enabled));
            }
            break;
         }
         // These codes run the callback only when bool is false, the inverse of codes 16, 24 and
         // 29.
         case 9:
         case 10:
         case 13:
         case 22:
         case 30:
         case 37:
         case 38:
            if (!this.bool) {
               ((Function0) this.obj).invoke();
            }
            break;
         // Forwards bool unchanged, whereas the default branch forwards its negation.
         case 12:
         case 60:
            ((Function1) this.obj).invoke(this.bool);
            break;
         case 14: {
            boolean enabled = this.bool;
            LoginActivity activity = (LoginActivity) this.obj;
            if (enabled) {
               LoginActivity.handleSwitchOn(activity);
            } else {
               LoginActivity.handleSwitchOff(activity);
            }
            break;
         }
         case 15: {
            Function1 callback = (Function1) this.obj;
            // true sends PUBLIC_SPECTATOR and false sends PUBLIC_SPEAKER, so the callback receives
            // a string rather than the boolean.
            callback.invoke(this.bool ? "PUBLIC_SPECTATOR" : "PUBLIC_SPEAKER");
            break;
         }
         case 16:
         case 24:
         case 29:
            if (this.bool) {
               ((Function0) this.obj).invoke();
            }
            break;
         // Codes 19 and 20 differ only in the event type, impression versus tap. Both require the
         // session and logger to be non-null before logging.
         case 19: {
            InboxFilterViewModel viewModel = (InboxFilterViewModel) this.obj;
            boolean selected = this.bool;
            UserSession session = viewModel.userSession;
            AnalyticsLogger logger = viewModel.analyticsLogger;
            NullChecks.requireNonNull(session);
            NullChecks.requireNonNullValue(logger);
            FilterEventLogger.logFilterEvent(FilterEventType.IMPRESSION_FILTER, null, logger, session, selected, Alignment.SECONDARY);
            break;
         }
         case 20: {
            InboxFilterViewModel viewModel = (InboxFilterViewModel) this.obj;
            boolean selected = this.bool;
            UserSession session = viewModel.userSession;
            AnalyticsLogger logger = viewModel.analyticsLogger;
            NullChecks.requireNonNull(session);
            NullChecks.requireNonNullValue(logger);
            FilterEventLogger.logFilterEvent(FilterEventType.TAP_FILTER, null, logger, session, selected, Alignment.SECONDARY);
            break;
         }
         case 21: {
            InboxFilterViewModel viewModel = (InboxFilterViewModel) this.obj;
            boolean selected = this.bool;
            // Unlike codes 19 and 20, there are no null checks here. The filter currently selected
            // in the state value is mapped to metadata and logged with bool.
            FilterEventLogger eventLogger = FilterEventLogger.INSTANCE;
            UserSession session = viewModel.userSession;
            AnalyticsLogger logger = viewModel.analyticsLogger;
            eventLogger.logFilterSelection(FilterKeyMapper.toMetadata(((ComposerState) viewModel.filterState.getValue()).selectedFilter), logger, session, null, selected);
            break;
         }
         case 23: {
            // The only callback branch that tolerates a null target; a null callback makes it a
            // no-op.
            Function1 callback = (Function1) this.obj;
            if (callback != null) {
               callback.invoke(this.bool);
            }
            break;
         }
         case 25:
            // Returns true only when bool is true and the sheet's current or target value is
            // Expanded. For example, current Hidden with target Expanded gives true, while bool
            // false always gives false.
            if (this.bool) {
               ModalBottomSheetState sheetState = (ModalBottomSheetState) this.obj;
               HiddenState current = sheetState.getCurrentValue();
               HiddenState expanded = HiddenState.Expanded;
               if (current == expanded || sheetState.getTargetValue() == expanded) {
                  return true;
               }
            }
            return false;
         case 27:
            ((AnimationState) this.obj).setActive(this.bool);
            break;
         case 28:
            // bool only gates the call; when it runs, the callback always receives true.
            if (this.bool) {
               ((Function1) this.obj).invoke(true);
            }
            break;
         case 31:
         case 32: {
            ChatController controller = (ChatController) this.obj;
            // bool is inverted first, so true means unselect. Both the logged action string and
            // the selection store use this inverted value.
            boolean selected = !this.bool;
            // Logging depends on a check made with null, but the selection store below is updated
            // whether or not an event is logged.
            if (BooleanUtils.isEnabled(null)) {
               CameraEventLogger cameraLogger = UiHelpers.getCameraLogger(controller);
               NavigationEventBuilder event = ViewMathUtils.fromKey(cameraLogger);
               // Only sampled events are filled in and sent; unsampled ones are dropped without
               // effect on the selection.
               if (ObjectHelpers.isSampled(event)) {
                  event.setEntryValue(AdsTargetId.CAPTION_ENTRY);
                  cameraLogger.addCameraSessionId(event);
                  event.putString("action", selected ? "SELECT" : "UNSELECT");
                  ViewMathUtils.setSurfaceElementField(null, event);
                  MediaInfo mediaInfo = cameraLogger.mediaInfo;
                  event.setMediaId(mediaInfo.mediaId);
                  CoreUtils.setItemId(event, cameraLogger);
                  ViewHelpers.logModuleName(event, cameraLogger.moduleName);
                  InteropHelpers.putCaptureType(event, cameraLogger);
                  event.setDefaultEventType();
                  event.putNumber(mediaInfo.mediaType, "media_type");
                  LayoutInflaterUtils.addDefaults(event);
                  BooleanUtils.addSessionFields(event, cameraLogger);
                  event.putString("timeline_element", "CAPTION");
                  event.logEvent();
               }
            }
            ViewUtils.setSelected(controller.selectionStore, selected);
            break;
         }
         case 35:
            // Stores bool on the view under this fixed numeric key.
            ViewTagUtils.setTagFlag((View) this.obj, 962579418, this.bool);
            break;
         case 36:
            ((FilteringCollector) this.obj).suppressEvents = this.bool;
            break;
         case 39: {
            boolean cached = this.bool;
            ClipsDraftRepository repository = (ClipsDraftRepository) this.obj;
            // true returns the repository's cached drafts and false loads them from the draft
            // store. Either way the branch returns that result instead of Unit.
            if (cached) {
               return repository.cachedDrafts;
            }
            return repository.draftStore.loadDrafts();
         }
         case 40: {
            LinkedAccount account = (LinkedAccount) this.obj;
            RelationshipInfoDict info = account.user.relationshipInfo;
            // A missing relationship info is replaced by an empty one, so the builder can still
            // carry the enabled flag.
            if (info == null) {
               info = RelationshipInfoDict.empty();
            }
            EventBuilder builder = info.toBuilder();
            builder.enabled = this.bool;
            account.updateRelationshipInfo(builder.build());
            break;
         }
         case 41:
            if (this.bool) {
               ((ConnectionManager) this.obj).reset();
            }
            // A fresh ResultWrapper is returned whether or not the reset ran.
            return new ResultWrapper(ObjectHelpers.statusOf(2));
         case 42: {
            LeadGenFieldController controller = (LeadGenFieldController) this.obj;
            String fieldKey = controller.fieldKey;
            // Without a field key the update is skipped.
            if (fieldKey != null) {
               LeadGenFieldController.updateField(controller, fieldKey, this.bool);
            }
            break;
         }
         case 43:
            ViewTagUtils.notifyTagged((View) this.obj, -1343807423, this.bool);
            break;
         case 44:
            ((IgdsButton) this.obj).setElevated(this.bool);
            break;
         case 45: {
            PronounsFragment fragment = (PronounsFragment) this.obj;
            ClipsPositionLogger.prepare(fragment.requireActivity());
            // mode is 1 for true and 0 for false, so selectionMode becomes 2 or 1. State is
            // updated before views, and applySelection runs only for true.
            int mode = this.bool ? 1 : 0;
            fragment.selectionMode = mode + 1;
            PronounsFragment.updateState(fragment);
            PronounsFragment.updateViews(fragment);
            if (mode != 0) {
               PronounsFragment.applySelection(fragment);
            }
            break;
         }
         case 46:
            // Returns the loaded config value rather than Unit.
            return SessionConfigLoader.load(NumericConfigs.flagFour, (UserSession) this.obj, this.bool);
         case 47: {
            // Codes 47 to 50 share one shape. Each checks that the switch cell is initialised,
            // sets it to bool, then notifies the view under a branch-specific key with true
            // regardless of bool. A null cell throws instead of returning.
            EditProfileCustomLikesVisibilityController controller = (EditProfileCustomLikesVisibilityController) this.obj;
            IgdsListCell switchCell = controller.switchCell;
            if (switchCell == null) {
               NullChecks.throwUninitialized("switchCell");
               throw ExceptionFactory.createAndThrow();
            }
            switchCell.setChecked(this.bool);
            View view = controller.switchCell;
            if (view == null) {
               NullChecks.throwUninitialized("switchCell");
               throw ExceptionFactory.createAndThrow();
            }
            ViewTagUtils.notifyTagged(view, 1008593366, true);
            break;
         }
         case 48: {
            EditProfileCustomLikesVisibilityController controller = (EditProfileCustomLikesVisibilityController) this.obj;
            IgdsListCell switchCell = controller.switchCell;
            if (switchCell == null) {
               NullChecks.throwUninitialized("switchCell");
               throw ExceptionFactory.createAndThrow();
            }
            switchCell.setChecked(this.bool);
            View view = controller.switchCell;
            if (view == null) {
               NullChecks.throwUninitialized("switchCell");
               throw ExceptionFactory.createAndThrow();
            }
            ViewTagUtils.notifyTagged(view, -1159097753, true);
            break;
         }
         case 49: {
            EditProfileRingAwardVisibilityController controller = (EditProfileRingAwardVisibilityController) this.obj;
            IgdsListCell switchCell = controller.switchCell;
            if (switchCell == null) {
               NullChecks.throwUninitialized("switchCell");
               throw ExceptionFactory.createAndThrow();
            }
            switchCell.setChecked(this.bool);
            View view = controller.switchCell;
            if (view == null) {
               NullChecks.throwUninitialized("switchCell");
               throw ExceptionFactory.createAndThrow();
            }
            ViewTagUtils.notifyTagged(view, 2133050354, true);
            break;
         }
         case 50: {
            EditProfileRingAwardVisibilityController controller = (EditProfileRingAwardVisibilityController) this.obj;
            IgdsListCell switchCell = controller.switchCell;
            if (switchCell == null) {
               NullChecks.throwUninitialized("switchCell");
               throw ExceptionFactory.createAndThrow();
            }
            switchCell.setChecked(this.bool);
            View view = controller.switchCell;
            if (view == null) {
               NullChecks.throwUninitialized("switchCell");
               throw ExceptionFactory.createAndThrow();
            }
            ViewTagUtils.notifyTagged(view, -994502494, true);
            break;
         }
         case 51: {
            // Both paths turn the speakerphone off and refresh the route state. bool only decides
            // whether this happens while holding the routeState lock.
            boolean locked = this.bool;
            SpeakerController controller = (SpeakerController) this.obj;
            if (locked) {
               AudioRouteState routeState = controller.routeState;
               synchronized (routeState) {
                  controller.audioManager.setSpeakerphoneOn(false);
                  routeState.refresh();
               }
               break;
            }
            controller.audioManager.setSpeakerphoneOn(false);
            controller.routeState.refresh();
            break;
         }
         case 52:
            PageLoadDispatcher.INSTANCE.logBoolean(((SeededEntryContext) this.obj).context, "is_seeded_entry", this.bool);
            break;
         case 53:
            // Returns bool itself, boxed, with no other effect.
            return this.bool;
         case 54:
            // A loader is built only when bool is false; true returns null, which the caller must
            // be ready for.
            if (!this.bool) {
               UserSession session = (UserSession) this.obj;
               EmojiCatalogFunction catalog = ViewMathUtils.createCatalog(330);
               return new CatalogLoader(session, catalog, -1);
            }
            return null;
         case 56:
            // The feature gate is consulted only when bool is true, because && short-circuits.
            return this.bool && FeatureGate.isEnabled((FeatureGate) this.obj);
         case 58:
            ((SwitchState) this.obj).checked = this.bool;
            break;
         case 59: {
            Toggle toggle = (Toggle) this.obj;
            boolean enabled = this.bool;
            // A locked toggle ignores the change entirely. Otherwise, disabling stops the
            // controller before update runs, while enabling goes straight to update.
            if (!toggle.locked) {
               toggle.enabled = enabled;
               if (!enabled) {
                  toggle.controller.stop();
               }
               Toggle.update(toggle);
            }
            break;
         }
         case 61:
            // Consumes obj and reports true only when bool is true; false leaves obj untouched and
            // returns false.
            if (this.bool) {
               ObjectActions.consume(this.obj);
               return true;
            }
            return false;
         case 62: {
            // Codes 62 and 63 both mark 407 before resolving. Code 62 passes the screen's
            // front-facing setting and 63 passes false.
            EventLogger.mark(407);
            CaptureConfig config = MediaCaptureHelper.getCaptureConfig();
            CaptureScreen screen = (CaptureScreen) this.obj;
            return config.resolve(this.bool, screen.settings.frontFacing);
         }
         case 63:
            EventLogger.mark(407);
            return MediaCaptureHelper.getCaptureConfig().resolve(this.bool, false);
         case 64:
         case 65: {
            // Codes 64 and 65 show a toast before changing the controls; codes 66 and 67 only
            // change the controls.
            MediaCaptureActivity activity = (MediaCaptureActivity) this.obj;
            ToastUtils.show(activity, 2131960841);
            activity.setControlsEnabled(this.bool);
            break;
         }
         case 66:
         case 67: {
            MediaCaptureActivity activity = (MediaCaptureActivity) this.obj;
            activity.setControlsEnabled(this.bool);
            break;
         }
         case 68: {
            boolean enabled = this.bool;
            // Builds a filter from an empty Guava map and 0, so only the boolean varies between
            // results.
            ImmutableMap map = RegularImmutableMap.EMPTY;
            return new PhotoFilter(map, 0, enabled);
         }
         case 69:
            // true looks up the feed container and false the other one. requireViewById throws if
            // the chosen id is not found under this view.
            return ((View) this.obj).requireViewById(this.bool ? R.id.feed_post_capture_controls_container : R.id.post_capture_controls_container);
         case 70:
         case 72:
            ((PendingMedia) this.obj).flagged = this.bool;
            break;
         case 71:
            ((PendingMedia) this.obj).uploadParams.enabled = this.bool;
            break;
         case 73:
            ((MediaModel) this.obj).updateFlag(ViewMathUtils.negate(this.bool));
            break;
         case 74: {
            if (this.bool) {
               // When bool is true the counter is incremented and marked triggered, for example
               // count 2 becomes 3. A new wrapper around a SwitchFunction bound to obj with code
               // 114 is returned in both cases.
               RetryCounter counter = (RetryCounter) this.obj;
               counter.count++;
               counter.triggered = true;
            }
            return new ResultWrapper(new SwitchFunction(this.obj, 114));
         }
         case 75: {
            MediaDestination destination = MediaDestination.PAGE_PROFILE_PIC;
            boolean withPicture = this.bool;
            EventPayload payload = (EventPayload) this.obj;
            // The payload is checked before building, so a null payload fails here. The picture is
            // copied only when bool is true.
            NullChecks.checkParameter(payload);
            ModelBuilder builder = new ModelBuilder(destination);
            if (withPicture) {
               builder.picture = payload.picture;
            }
            return builder.build();
         }
         default:
            ((Function1) this.obj).invoke(!this.bool);
            break;
      }
      // Reached after every break; branches that return their own value never get here.
      return Unit.INSTANCE;
   }
}
