/*
 * Runs one of two coroutine bodies. Variant 0 first checks whether the requested orientation
 * differs from the stored one. If it does, the offset is non-zero and nothing is busy, it logs a
 * portrait or landscape analytics event. It then applies the orientation: landscape may launch the
 * sheet job, portrait recomputes the toggle and shown flags, and finally the orientation is
 * written back to its state. Variant 1 computes a rich-text result with withContext, writes it to
 * orientationState, then cancels the flow source held in scope. The create method copies every
 * slot into a fresh instance, casting each one back to the type its variant expects.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.metaai.shared.compose.ui.coreux.text.RichTextKt$RichText$2$2$1$result$1;

import kotlin.Unit;

/**
 * Two coroutine bodies share this class, picked by {@link #variant}: 0 logs and applies a media viewer
 * orientation change, 1 computes a rich text result and stores it. The object fields are shared slots.
 */
public final class MediaViewerOrientationJob extends SuspendLambda2 implements SuspendFunction2 {
  public final int variant;
  /**
   * In variant 0 this is the media id used for the session and for the config lookup. In variant 1
   * it is passed on to the rich-text block.
   */
  public final String mediaId;
  public final Object busyState;
  public final Object sheetState;
  public final Object shownState;
  public final Object sheetVisibleState;
  public final Object session;
  public final Object module;
  public final Object toggleState;
  /**
   * In variant 0, true skips the sheet launch on landscape. In variant 1 it is passed to the
   * rich-text block.
   */
  public final boolean suppressSheet;
  public final Object offsetState;
  public final Object orientationState;
  public final Object scope;
  // Requested orientation in variant 0, resume label in variant 1.
  public int orientation;

  /**
   * Variant 0 constructor: orientation holds the requested value, 1 for portrait and 2 for
   * landscape.
   */
  public MediaViewerOrientationJob(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, StateHolder31 stateHolder31, UserSession userSession, ActionBarConfigurable actionBarConfigurable, ModalBottomSheetState modalBottomSheetState, String str, Continuation continuation, CoroutineScopeHolder coroutineScopeHolder, int i, boolean z) {
    super(2, continuation);
    this.variant = 0;
    this.orientation = i;
    this.session = userSession;
    this.module = actionBarConfigurable;
    this.mediaId = str;
    this.suppressSheet = z;
    this.scope = coroutineScopeHolder;
    this.offsetState = stateHolder31;
    this.orientationState = mutableState;
    this.busyState = mutableState2;
    this.sheetState = modalBottomSheetState;
    this.sheetVisibleState = mutableState3;
    this.toggleState = mutableState4;
    this.shownState = mutableState5;
  }

  /**
   * Variant 1 constructor: orientation is not set, so it starts as resume label 0.
   */
  public MediaViewerOrientationJob(FlowSource3 flowSource3, MutableState mutableState, MutableState mutableState2, AnnotatedText annotatedText, RichTextConfig richTextConfig, TextStyleColors textStyleColors, TextAnimationState textAnimationState, MediaSourceBuilder2 mediaSourceBuilder2, DensityScope densityScope, TypefaceCache typefaceCache, String str, Continuation continuation, boolean z) {
    super(2, continuation);
    this.variant = 1;
    this.mediaId = str;
    this.busyState = annotatedText;
    this.sheetState = typefaceCache;
    this.shownState = mediaSourceBuilder2;
    this.sheetVisibleState = densityScope;
    this.session = richTextConfig;
    this.module = textAnimationState;
    this.toggleState = textStyleColors;
    this.suppressSheet = z;
    this.offsetState = mutableState;
    this.orientationState = mutableState2;
    this.scope = flowSource3;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Any non-zero variant is rebuilt as variant 1.
    if (this.variant != 0) {
      String str = this.mediaId;
      AnnotatedText annotatedText = (AnnotatedText) this.busyState;
      TypefaceCache typefaceCache = (TypefaceCache) this.sheetState;
      MediaSourceBuilder2 mediaSourceBuilder2 = (MediaSourceBuilder2) this.shownState;
      DensityScope densityScope = (DensityScope) this.sheetVisibleState;
      RichTextConfig richTextConfig = (RichTextConfig) this.session;
      TextAnimationState textAnimationState = (TextAnimationState) this.module;
      TextStyleColors textStyleColors = (TextStyleColors) this.toggleState;
      boolean z = this.suppressSheet;
      MutableState mutableState = (MutableState) this.offsetState;
      MutableState mutableState2 = (MutableState) this.orientationState;
      FlowSource3 flowSource3 = (FlowSource3) this.scope;
      return new MediaViewerOrientationJob(flowSource3, mutableState, mutableState2, annotatedText, richTextConfig, textStyleColors, textAnimationState, mediaSourceBuilder2, densityScope, typefaceCache, str, continuation, z);
    }
    int i = this.orientation;
    UserSession userSession = (UserSession) this.session;
    ActionBarConfigurable actionBarConfigurable = (ActionBarConfigurable) this.module;
    String str2 = this.mediaId;
    boolean z2 = this.suppressSheet;
    CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.scope;
    StateHolder31 stateHolder31 = (StateHolder31) this.offsetState;
    MutableState mutableState3 = (MutableState) this.orientationState;
    MutableState mutableState4 = (MutableState) this.busyState;
    ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.sheetState;
    MutableState mutableState5 = (MutableState) this.sheetVisibleState;
    MutableState mutableState6 = (MutableState) this.toggleState;
    MutableState mutableState7 = (MutableState) this.shownState;
    return new MediaViewerOrientationJob(mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, stateHolder31, userSession, actionBarConfigurable, modalBottomSheetState, str2, continuation, coroutineScopeHolder, i, z2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Builds a fresh copy through createCoroutine and runs it straight away with Unit.
    return ((MediaViewerOrientationJob) CollectionUtils4.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Object result = obj;
    if (this.variant != 0) {
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      // A non-zero label means withContext suspended earlier and its result has arrived in obj,
      // which result already holds.
      if (this.orientation != 0) {
        ResultUtils.throwOnFailure(obj);
      } else {
        ResultUtils.throwOnFailure(obj);
        DispatcherContext context = NoOpFeedState.INSTANCE;
        RichTextKt$RichText$2$2$1$result$1 block = new RichTextKt$RichText$2$2$1$result$1((MutableState) this.offsetState, (AnnotatedText) this.busyState, (RichTextConfig) this.session, (TextStyleColors) this.toggleState, (TextAnimationState) this.module, (MediaSourceBuilder2) this.shownState, (DensityScope) this.sheetVisibleState, (TypefaceCache) this.sheetState, this.mediaId, null, this.suppressSheet);
        // The label is set before the call so that a resume skips recomputing and goes straight to
        // storing the result.
        this.orientation = 1;
        result = CoroutineLauncher.withContext(this, context, block);
        if (result == suspended) {
          return suspended;
        }
      }
      // Both the direct result and the resumed result reach this line, so the value is stored
      // exactly once per run.
      ComposeUtils2.setMutableState(this.orientationState, result);
      ComposerHelpers.cancelScope((FlowSource3) this.scope);
    } else {
      ResultUtils.throwOnFailure(obj);
      logOrientation:
      {
        // Logging needs three things: a non-zero offset, a requested orientation different from
        // the stored one, and a false busy flag.
        if (ComposeUtils3.getFloatState(this.offsetState) != 0.0f) {
          int i = this.orientation;
          if (i != ComposeHelpers2.readIntState((MutableState) this.orientationState) && !BooleanStates.getBooleanState(this.busyState)) {
            SessionContext6 sessionContext = (SessionContext6) this.session;
            AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) this.module;
            String str = this.mediaId;
            // The session is set up before the orientation is checked, so it also runs for values
            // other than 1 and 2, which then skip logging.
            MediaViewerUtilsKt.initSession(0, sessionContext, analyticsLogger10, str);
            long lookupValue = 0L;
            AnalyticsEvent3 event;
            int eventId;
            // A value of 1 logs the portrait event with id 849, and 2 logs landscape with id 848.
            // Any other value leaves the labelled block, which skips logging but still applies the
            // state below.
            if (i != 1) {
              if (i != 2) {
                break logOrientation;
              }
              event = EventLoggerFactory.create(analyticsLogger10, sessionContext).forName("threads_media_viewer_orientation_landscape");
              eventId = 848;
            } else {
              event = EventLoggerFactory.create(analyticsLogger10, sessionContext).forName("threads_media_viewer_orientation_portrait");
              eventId = 849;
            }
            NavigationEventBuilder builder = ObjectHelpers.createEntry(event, eventId);
            // The entry is filled in and logged only when isSampled accepts it.
            if (ObjectHelpers.isSampled(builder)) {
              ViewHelpers2.logModuleName(builder, analyticsLogger10);
              String str2 = ComposeUtils2.getDefaultLabel();
              // A missing default label is sent as an empty string instead of null.
              if (str2 == null) {
                str2 = "";
              }
              builder.setNavChain(str2);
              MediaConfigLookup mediaConfigLookup = (MediaConfigLookup) ServiceRegistry.getService(AppContextProvider2.getAppContext(), 547);
              // Only the first element of the lookup is used. A null result, an empty array or a
              // null first element leaves the value at 0.
              String[] lookup = mediaConfigLookup.lookup(str);
              if (lookup != null && 0 < lookup.length && lookup[0] != null) {
                lookupValue = CommonUtils.parseLongOrDefault(lookup[0], 0L);
              }
              CoreUtils.setLongField(builder, lookupValue);
              builder.logEvent();
            }
          }
        }
      }
      // This step runs whether or not an event was logged.
      int i2 = this.orientation;
      if (i2 == 2) {
        // For landscape, unless suppressSheet is set, the sheet job is launched in the scope, and
        // the toggle is cleared when the account flag check passes.
        if (!this.suppressSheet) {
          CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.scope;
          ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.sheetState;
          MutableState sheetVisible = (MutableState) this.sheetVisibleState;
          CollectionUtils4.launchIn(new BarcelonaSuspendLambda(sheetVisible, modalBottomSheetState, null, 50), coroutineScopeHolder);
          if (CollectionUtils4.hasFlag(CollectionUtils4.getAccountFlag((SessionContext6) this.session, false), 36316585599376561L)) {
            ((MutableState) this.toggleState).setValue(false);
          }
        }
      } else if (i2 == 1) {
        MutableState toggle = (MutableState) this.toggleState;
        SessionContext6 sessionContext2 = (SessionContext6) this.session;
        // For portrait, the toggle becomes true if either the account flag check or the gate check
        // passes, otherwise false.
        CollectionUtils4.setBoolean(toggle, CollectionUtils4.hasFlag(CollectionUtils4.getAccountFlag(sessionContext2, false), 36316585599311024L) || CollectionUtils4.hasFlag(MobileConfigProvider.getGate(sessionContext2, false), 36316585599376561L));
        MutableState shown = (MutableState) this.shownState;
        // Shown is only ever set to true here, never back to false, so once shown it stays shown.
        if (!HashUtils3.isTrue(shown) && HashUtils3.isTrue(toggle)) {
          shown.setValue(true);
        }
      }
      // The orientation is stored last, so the comparison at the top sees it as the current value
      // on the next run. Requesting 2 twice in a row therefore logs only once.
      ComposeModifierHelpers.setStateInt((MutableState) this.orientationState, i2);
    }
    return Unit.INSTANCE;
  }
}
