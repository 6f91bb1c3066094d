/*
 * Runs one of nineteen unrelated zero-argument bodies chosen by caseIndex against target, and each
 * body casts target to the type it needs. The bodies read ad and media values, build tracking maps
 * and analytics loggers, assemble lead-ad and restyle-attribution state objects, and report a
 * picked time range. Cases that build an object into result break out of the switch, so one
 * volatile write follows their field stores before the object is returned. The other cases return
 * directly, and indices without a case return null.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.hatch.IgHatchSession;

import instagram.features.creation.genai.attribution.bottomsheet.RestyleAttributionBottomSheetParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class SwitchLambda extends LambdaBase implements Function0 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int caseIndex;
   /**
    * Receiver for the selected body; its expected type changes with caseIndex.
    */
   public final Object target;

   public SwitchLambda(Object target, int caseIndex) {
      super(0);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Set only by cases 7, 8, 9, 12 and 19, which then break to the shared fence and return at
      // the end.
      Object result;
      switch (this.caseIndex) {
         case 0: {
            MediaModel4 media = ((RequestHolder) this.target).mediaItem;
            NullChecks.requireNonNull(media);
            // Reads one integer GraphQL field. A null Integer from ListWrapper2 makes this case
            // return null, not a boxed zero, unlike case 1.
            GraphQLData data = media.getGraphQLField(-2092656458, "itas-android");
            Integer value = ListWrapper2.getIntegerValue(new GraphQLDataView(data));
            if (value != null) {
               return NumberBoxing.toLong(value);
            }
            return null;
         }
         case 1: {
            MediaModel4 media = ((RequestHolder) this.target).mediaItem;
            NullChecks.requireNonNull(media);
            // Badge text is parsed as a base-10 number, and a null text or a null parse result
            // both give 0L. For example, text "42" gives 42L, while text for which parseNumber
            // returns null gives 0L.
            String text = new BadgeTextModel(media).getText();
            Number number;
            long longValue;
            if (text != null && (number = NumberParser.parseNumber(text, 10)) != null) {
               longValue = number.longValue();
            } else {
               longValue = 0L;
            }
            return longValue;
         }
         case 2: {
            // A missing click source is stored as an empty string, so the map never holds a null
            // value under RAW_CLICK_SOURCE.
            String clickSource = ((BundleHolder) ((ThreadContext) this.target).tertiaryHandler.getValue()).bundle.getString("Tracking.ARG_CLICK_SOURCE");
            return MapFactory2.createMap("RAW_CLICK_SOURCE", clickSource == null ? "" : clickSource);
         }
         case 3: {
            // Decides the reported click source. Any ad id in the bundle, or a cached media item
            // with badge text, gives "ad_click". Only when there is no ad id and the media is
            // missing or has no badge text is the raw click source returned, with null mapped to
            // "". For example, no ad id and an unknown media id yield the stored click source.
            ThreadContext context = (ThreadContext) this.target;
            String mediaId = ((BundleHolder) context.tertiaryHandler.getValue()).bundle.getString("TrackingInfo.ARG_MEDIA_ID");
            // getMediaById receives the media id exactly as read, which is null when the bundle
            // lacks that key.
            MediaModel4 media = AdsCache.forSession(context.userSession).getMediaById(mediaId);
            if (((BundleHolder) context.tertiaryHandler.getValue()).bundle.getString("TrackingInfo.ARG_AD_ID") == null
                  && (media == null || new BadgeTextModel(media).getText() == null)) {
               String clickSource = ((BundleHolder) context.tertiaryHandler.getValue()).bundle.getString("Tracking.ARG_CLICK_SOURCE");
               if (clickSource == null) {
                  return "";
               }
               return clickSource;
            }
            return "ad_click";
         }
         case 4: {
            // Tracking parameters are built from the bundle held in the A09 field of the
            // primaryHandler, cast to BrowserLiteFragment.
            Bundle bundle = ((BrowserLiteFragment) ((ThreadContext) this.target).primaryHandler).A09;
            return new TrackingParams(bundle);
         }
         case 5:
            return ((NoiseHost) this.target).cachedValue;
         case 6: {
            // Cases 6 and 7 wrap the session state's actionKey logger, and cases 8 and 9 wrap its
            // hatchKey logger; only cases 7 to 9 null-check the logger before wrapping it.
            AbstractEventLogger logger = ((IgHatchSession) this.target).state.actionKey;
            return new AnalyticsLogger6(logger);
         }
         case 7: {
            AbstractEventLogger logger = ((IgHatchSession) this.target).state.actionKey;
            NullChecks.requireNonNull(logger);
            // The logger field is set after result is assigned but before the fence at the end, so
            // it is in place when the object is returned.
            EventLogger eventLogger = new EventLogger();
            result = eventLogger;
            eventLogger.eventLogger = logger;
            break;
         }
         case 8: {
            AbstractEventLogger logger = ((IgHatchSession) this.target).state.hatchKey;
            NullChecks.requireNonNull(logger);
            EventLoggerHolder holder = new EventLoggerHolder();
            result = holder;
            holder.actionKey = logger;
            break;
         }
         case 9: {
            AbstractEventLogger logger = ((IgHatchSession) this.target).state.hatchKey;
            NullChecks.requireNonNull(logger);
            EventLoggerHolder2 holder = new EventLoggerHolder2();
            result = holder;
            holder.actionKey = logger;
            break;
         }
         case 12: {
            // Builds the discard controller for the multi-step lead form. The view model, form
            // info and analytics module are each null-checked before construction, and the dismiss
            // source is fixed to "back_button".
            LeadAdsMultiStepFormFragment form = (LeadAdsMultiStepFormFragment) this.target;
            ConditionalQuestionViewModel viewModel = form.getViewModel();
            FormInfo formInfo = (FormInfo) form.formInfoState.getValue();
            // Two further instances of this class, with indices 10 and 11 on the same form, serve
            // as the controller's sheet and host providers.
            SwitchLambda sheetProvider = new SwitchLambda(form, 10);
            SwitchLambda hostProvider = new SwitchLambda(form, 11);
            AnalyticsModule module = ((LeadAdsBaseFragment) form).moduleInfo;
            NullChecks.requireNonNullValue(viewModel);
            NullChecks.requireNonNullObject(formInfo);
            NullChecks.requireNonNullModule(module);
            LeadAdsDiscardController controller = new LeadAdsDiscardController();
            result = controller;
            controller.fragment = form;
            controller.formState = viewModel;
            controller.multiStepController = formInfo;
            controller.sheetProvider = sheetProvider;
            controller.hostProvider = hostProvider;
            controller.listener = module;
            controller.dismissSource = "back_button";
            break;
         }
         case 13:
            // Reports the eviction count as read at call time, under the key store_cap_evicted.
            return MapFactory2.createMap("store_cap_evicted", ((MediaSessionState) this.target).evictionCount.get());
         case 14: {
            // Cases 14 to 16 log a fixed analytics event through the AnalyticsLogger6 target. They
            // log a shopping entry-point tap, a chat open from a chat thread with the shared
            // ThreadParams, and a hatch entry-point tap labelled by a string-table entry.
            AnalyticsLogger6 logger = (AnalyticsLogger6) this.target;
            ChatScreenName screenName = ChatScreenName.SHOPPING;
            ChatEntryPoint entryPoint = ChatEntryPoint.SHOPPING;
            logger.logEvent(AnalyticsEventName.ENTRY_POINT_TAP, entryPoint, screenName);
            return Unit.INSTANCE;
         }
         case 15: {
            AnalyticsLogger6 logger = (AnalyticsLogger6) this.target;
            ChatScreenName screenName = ChatScreenName.CHAT;
            ChatActionSource actionSource = ChatActionSource.CHAT_THREAD;
            ChatEntryPoint entryPoint = ChatEntryPoint.CHAT;
            logger.logEventWithSource(AnalyticsEventName.CHAT_OPEN, entryPoint, actionSource, screenName, ThreadParams.threadParams);
            return Unit.INSTANCE;
         }
         case 16: {
            AnalyticsLogger6 logger = (AnalyticsLogger6) this.target;
            HatchLoggerHost.logHatchEvent(AnalyticsEventName.ENTRY_POINT_TAP, logger, StringTable4.lookupString(78), null);
            return Unit.INSTANCE;
         }
         case 17: {
            // Looks up the media item whose id is the params' query, in the ads cache of the
            // picker's session.
            PresetPickerFragment picker = (PresetPickerFragment) this.target;
            return AdsCache.forSession(BundleUtils2.getUserSession(picker.sessionProvider))
                  .getMediaById(((RestyleAttributionBottomSheetParams) picker.paramsState.getValue()).query);
         }
         // Chooses the bottom-sheet params. A preset id in the arguments yields fresh params with
         // an empty query, no image or preview URL, not editable, default or selected, and
         // visible. Without a preset id, the params must come as a parcelable under arg_params;
         // otherwise the exception from ViewUtils.createIllegalStateException() is thrown.
         case 18: {
            Bundle bundle = ((Fragment) this.target).requireArguments();
            String presetId = bundle.getString("arg_preset_id");
            if (presetId != null) {
               Integer layoutId = Constants2.defaultLayout;
               String displayName = bundle.getString("arg_preset_display_name");
               RestyleAttributionBottomSheetParams params = new RestyleAttributionBottomSheetParams();
               params.layoutId = layoutId;
               params.query = "";
               params.imageUrl = null;
               params.presetId = presetId;
               params.previewUrl = null;
               params.presetDisplayName = displayName;
               params.isEditable = false;
               params.isDefault = false;
               params.isSelected = false;
               params.source = null;
               params.isVisible = true;
               // Orders the params field stores before the object is returned.
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return params;
            }
            Object parsed = BundleReader.getParcelable(bundle, RestyleAttributionBottomSheetParams.class, "arg_params");
            if (parsed == null) {
               throw ViewUtils.createIllegalStateException();
            }
            return parsed;
         }
         case 19: {
            // Copies each field of the current params into a new RestyleAttributionState, together
            // with the session and the selected preset media. paramsState.getValue() is read once
            // per field, so each copied field reflects the value held at that read.
            PresetPickerFragment picker = (PresetPickerFragment) this.target;
            UserSession session = BundleUtils2.getUserSession(picker.sessionProvider);
            LazyValue3 paramsState = picker.paramsState;
            String imageUrl = ((RestyleAttributionBottomSheetParams) paramsState.getValue()).imageUrl;
            MediaModel4 media = (MediaModel4) picker.presetState.getValue();
            String presetId = ((RestyleAttributionBottomSheetParams) paramsState.getValue()).presetId;
            boolean isSelected = ((RestyleAttributionBottomSheetParams) paramsState.getValue()).isSelected;
            String source = ((RestyleAttributionBottomSheetParams) paramsState.getValue()).source;
            String presetDisplayName = ((RestyleAttributionBottomSheetParams) paramsState.getValue()).presetDisplayName;
            String previewUrl = ((RestyleAttributionBottomSheetParams) paramsState.getValue()).previewUrl;
            boolean isEditable = ((RestyleAttributionBottomSheetParams) paramsState.getValue()).isEditable;
            boolean isDefault = ((RestyleAttributionBottomSheetParams) paramsState.getValue()).isDefault;
            boolean isVisible = ((RestyleAttributionBottomSheetParams) paramsState.getValue()).isVisible;
            // Only the session is null-checked; the copied fields may be null.
            NullChecks.requireNonNull(session);
            RestyleAttributionState state = new RestyleAttributionState();
            result = state;
            state.session = session;
            state.imageUrl = imageUrl;
            state.mediaItem = media;
            state.presetId = presetId;
            state.isSelected = isSelected;
            state.source = source;
            state.presetDisplayName = presetDisplayName;
            state.previewUrl = previewUrl;
            state.isEditable = isEditable;
            state.isDefault = isDefault;
            state.isVisible = isVisible;
            break;
         }
         case 20: {
            // Reports the chosen range and closes the sheet. With no host nothing happens and the
            // sheet stays open; with a host but no listener, the sheet is dismissed without a
            // callback.
            TimePickerSheetFragment sheet = (TimePickerSheetFragment) this.target;
            EndTimePickerHost host = sheet.host;
            if (host != null) {
               TimeRangeListener listener = sheet.listener;
               if (listener != null) {
                  // The start time is always resolved. The end time stays null unless hasEndTime
                  // is set and an end timestamp exists, so the listener sees null for an
                  // open-ended range.
                  long startTime = EndTimePickerHost.resolveTime(host, ((TimeRangeState) host.state.getValue()).timestamp);
                  IStateFlow state = host.state;
                  boolean enabled = ((TimeRangeState) state.getValue()).isEnabled;
                  boolean hasEndTime = ((TimeRangeState) state.getValue()).hasEndTime;
                  Long endTime = null;
                  if (hasEndTime) {
                     Number endTimestamp = ((TimeRangeState) state.getValue()).endTimestamp;
                     if (endTimestamp != null) {
                        endTime = EndTimePickerHost.resolveTime(host, endTimestamp.longValue());
                     }
                  }
                  // The argument order is end time, then start time, then the enabled flag.
                  listener.onTimeRange(endTime, startTime, enabled);
               }
               FragmentDismissHelper.dismissSelf(sheet);
            }
            return Unit.INSTANCE;
         }
         // Indices 10, 11 and any other unlisted value return null.
         default:
            return null;
      }
      // Shared exit for the object-building cases: the volatile write follows every field store
      // into result.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return result;
   }
}
