/*
 * Holds the collaborators, settings and flags of a form-filling session, plus a map of PropState
 * per CoroutineScopeLease key, and decides which PropState a caller works with. getState returns
 * defaultState during an INACTIVE phase or when MobileConfigs.shouldUseActiveState declines;
 * otherwise it returns the active state, chosen by the session's active key or by the view model.
 * Static helpers read section flags through this choice, build AutofillEvent objects and log them
 * through eventSink, and check consent.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStructure;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InspectorState {
   public Context context;
   public Bundle savedState;
   public View hostView;
   public ViewStructure viewStructure;
   public ScopeOwner scopeOwner;
   public LifecycleOwnerHolder lifecycleOwner;
   public FormParser formParser;
   public FieldMatcher fieldMatcher;
   public FillHandler fillHandler;
   public SuggestionProvider suggestionProvider;
   public PageListener pageListener;
   public ConfigCache configCache;
   public MobileConfigs settingsSource;
   public HistoryStore historyStore;
   public AutofillSession session;
   public RequestQueue requestQueue;
   public PropState defaultState;
   public ProfileStore profileStore;
   public NotificationFactory eventSink;
   public ConsentStore consentStore;
   public ScrollHandler scrollHandler;
   public UiBridge uiBridge;
   public InputWatcher inputWatcher;
   public FocusWatcher focusWatcher;
   public ClockSource clock;
   public FillHeuristics heuristics;
   public FillOptions fillOptions;
   public ValueFormatter valueFormatter;
   public SelectionInfo selection;
   public ResultSource resultSource;
   public ResultListener resultListener;
   public CoroutineScopeLease viewModel;
   public TaskRunner taskRunner;
   public FieldIndex fieldIndex;
   public BridgeClient bridgeClient;
   public StateSerializer serializer;
   public OverlayHost overlayHost;
   public String pageUrl;
   public String formId;
   public java.util.Map fieldValues;
   /**
    * Keyed by CoroutineScopeLease; getStateFor returns null for a key that has no entry.
    */
   public java.util.Map stateMap;
   public ItemList savedItems;
   public ItemList pendingItems;
   public Function0 onDismiss;
   public TaskHandle loadTask;
   public TaskHandle saveTask;
   public boolean formPageVisible;
   public boolean isLoading;
   public boolean autoscrollEnabled;
   public boolean ranking;
   public volatile Object lock;

   /**
    * Reads formContext from the state that getDefaultState picks, adds the event's context fields
    * to it and returns that same object. The change is therefore visible to anyone holding that
    * state.
    */
   public static ImpsessionSectionStateSnapshot getSection(InspectorState state, AutofillEvent event) {
      ImpsessionSectionStateSnapshot snapshot = state.getDefaultState().flags.formContext;
      ContextFieldsBuilder.addContextFields(snapshot, state, event);
      return snapshot;
   }

   public static ImpsessionSectionStateSnapshot getSection(InspectorState state, boolean useActive) {
      return state.getState(useActive).flags.formContext;
   }

   public static SectionFlags getSectionState(InspectorState state) {
      return state.getDefaultState().flags;
   }

   public static AutofillEvent createRequest(InspectorState state, Integer first, Integer second, Integer third, Integer fourth) {
      String sessionId = state.session.info.sessionId;
      return new AutofillEvent(first, second, third, fourth, sessionId);
   }

   public static String getSelectedId(InspectorState state) {
      SelectionInfo selection = state.selection;
      if (selection != null) {
         return selection.selected.experiment.id;
      }
      return null;
   }

   public static String getSessionId(InspectorState state) {
      return state.session.info.sessionId;
   }

   /**
    * Adds the given pair, plus the selector strategy from settingsSource, to event. The returned
    * string is autoscrollEnabled, not anything taken from event.
    */
   public static String addParams(InspectorState state, AutofillEvent event, String key, String value) {
      event.putParam(key, value);
      event.putParam("autoscroll_selector_strategy", String.valueOf(state.settingsSource.createSelectorStrategy(false)));
      return String.valueOf(state.autoscrollEnabled);
   }

   /**
    * Writes the flag to flags and, when an active state exists, to that state too, so both stay in
    * step; any nonzero value counts as on.
    */
   public static void setFlagOn(SectionFlags flags, InspectorState state, int value) {
      flags.flagOn = value != 0;
      PropState active = state.getActiveState();
      if (active != null) {
         active.flags.flagOn = value != 0;
      }
   }

   public static void send(InspectorState state, AutofillEvent event) {
      state.eventSink.log(event.build());
   }

   /**
    * Works like send, but first runs Tracker3.track on the state and the event.
    */
   @NeverInline
   public static void sendWithUpdate(InspectorState state, AutofillEvent event) {
      Tracker3.track(state, event);
      state.eventSink.log(event.build());
   }

   public static void addParamsAndSend(InspectorState state, AutofillEvent event, String key, String value) {
      event.putParam(key, value);
      state.eventSink.log(event.build());
   }

   public static boolean isEnabled(InspectorState state) {
      return !state.session.consent.disabled;
   }

   public static boolean isMultiSdtCatAwareDebounceEnabled(InspectorState state) {
      return MobileConfigsImpl.getBoolean((MobileConfigsImpl) state.settingsSource, ConfigKeys.MULTI_SDT_CAT_AWARE_DEBOUNCE, true);
   }

   // Uses the session's active key when enabled, otherwise falls back to the view model's key.
   public final PropState getActiveState() {
      CoroutineScopeLease key;
      if (!isMultiSdtCatAwareDebounceEnabled(this) || (key = session.activeKey) == null) {
         key = viewModel;
         // Without either key there is no active state, and callers get null; a key missing from
         // stateMap also yields null.
         if (key == null) {
            return null;
         }
      }
      return getStateFor(key);
   }

   /**
    * Passes true, so despite its name this can return the active state rather than defaultState.
    */
   public final PropState getDefaultState() {
      return getState(true);
   }

   public final PropState getStateFor(CoroutineScopeLease key) {
      return (PropState) stateMap.get(key);
   }

   public final PropState getState(boolean useActive) {
      // The active state applies only outside the INACTIVE phase and when shouldUseActiveState
      // agrees. With no active state, a fresh PropState is returned on each call, so writes to it
      // are not kept.
      if (session.phase.current != SessionPhase.INACTIVE && MobileConfigs.shouldUseActiveState(settingsSource, useActive)) {
         PropState active = getActiveState();
         return active == null ? new PropState(null, null, 1048575) : active;
      }
      return defaultState;
   }

   /**
    * Returns the config registered for key only when the cached limit is positive, after updating
    * that config in place. optedIn is set when either form or profile consent is OPT_IN, and
    * percentage is the limit capped at 100: 250 gives 100, while 40 stays 40.
    */
   public final AutoscrollConfig getAutoscrollConfig(CoroutineScopeLease key) {
      ConfigView configView = CollectionUtils4.configViewOf(((MobileConfigsImpl) settingsSource).configSource);
      long limit = PaintFactory.readLong(ReadOptions.CACHED, configView, 36607054240881372L);
      if (limit > 0L) {
         AutoscrollConfig config = (AutoscrollConfig) AutoscrollConfigs.byKey.get(key);
         if (config != null) {
            ConsentState consent = session.consent;
            OptInStatus formStatus = consent.formConsent;
            OptInStatus optIn = OptInStatus.OPT_IN;
            config.optedIn = formStatus == optIn || consent.profileConsent == optIn;
            config.percentage = (int) (limit > 100L ? 100L : limit);
            return config;
         }
      }
      return null;
   }

   public final void applyToStates(Function1 block) {
      // Runs block on defaultState first, then on the active state if one exists; if both are the
      // same object, block runs on it twice.
      block.invoke(defaultState);
      PropState active = getActiveState();
      if (active != null) {
         block.invoke(active);
      }
   }
}
