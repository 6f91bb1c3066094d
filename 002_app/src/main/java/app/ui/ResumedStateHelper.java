/*
 * Remembers a holder that wraps a state built from the caller's event handler. It then runs a side
 * effect whose key array is the selection source, the holder, the enabled flag and whether the
 * lifecycle owner is at least RESUMED. The effect object is rebuilt only when enabled, the resumed
 * result or the source changed, or on first composition.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public abstract class ResumedStateHelper {
  /**
   * Composition-local key read in place of source when defaults bit 2 is set.
   */
  public static final LocalKey defaultState;

  static {
    defaultState = ActionStateHelper.makeAnimState(72);
  }

  /**
   * Returns the holder's event channel only when:
   * 1. enabled == true
   * 2. source != null
   * Otherwise returns null.
   */
  public static final FeedStateHolder rememberResumedState(UiComposer composer, SelectionState source, Function1 onEvent, int defaults, boolean enabled) {
    SelectionState currentSource = source;
    boolean countSourceChange = true;

    // Bit 0 of defaults forces enabled to true. Bit 2 replaces whatever source was passed with the
    // value read from defaultState in the composer's local map.
    if ((defaults & 1) != 0) {
      enabled = true;
    }

    if ((defaults & 4) != 0) {
      currentSource = (SelectionState) LocalValues.consume(defaultState, UiComposerImpl.localMap((UiComposerImpl) composer));
    }

    if (ComposerTracing.isTracingActive()) {
      ComposerTracing.traceBegin(468324125);
    }

    MutableState state = MutableStateFactory.rememberState(composer, onEvent);

    Object rememberedValue = composer.rememberedValue();
    Object empty2 = EmptyMarker.empty;
    // The holder is created only while the slot is still empty, so it survives recomposition and
    // keeps wrapping the first remembered state.
    if (rememberedValue == empty2) {
      rememberedValue = new ResumedHolder(state);
      ((UiComposerImpl) composer).recordValue(rememberedValue);
    }

    Object[] objects = new Object[4];
    objects[0] = currentSource;

    ResumedHolder holder = (ResumedHolder) rememberedValue;
    objects[1] = holder;

    // Reads the lifecycle owner from composition locals, remembers its lifecycle state and tests
    // the current value against RESUMED.
    boolean atLeast = ((LifecycleState) LifecycleStateHelper.rememberLifecycleState(composer, ((LifecycleHost) LocalValues.consume(LifecycleOwnerLocals.localLifecycleOwner, UiComposerImpl.localMap((UiComposerImpl) composer))).getLifecycle()).getValue()).isAtLeast(LifecycleState.RESUMED);
    objects[2] = enabled;
    objects[3] = atLeast;

    // countSourceChange is always true, so the last term reduces to changedValue(currentSource).
    // The bitwise | evaluates all three composer checks on every call.
    boolean changed = composer.changedFlag(enabled) | composer.changedFlag(atLeast) | (!composer.changedValue(currentSource) ? false : countSourceChange);

    Object rememberedValue2 = composer.rememberedValue();
    if (changed || rememberedValue2 == empty2) {
      rememberedValue2 = new ResumedEffect(currentSource, holder, 0, atLeast, enabled);
      composer.updateRememberedValue(rememberedValue2);
    }

    ComposerEffect.sideEffect(composer, (Function1) rememberedValue2, objects);

    FeedStateHolder feedStateHolder = holder.eventChannel;
    // The channel is read from the holder after the effect is scheduled and is withheld whenever
    // the caller is disabled or has no source.
    if (!enabled) {
      feedStateHolder = null;
    } else if (currentSource == null) {
      feedStateHolder = null;
    }

    if (ComposerTracing.isTracingActive()) {
      ComposerTracing.traceEnd(2129080604);
    }

    return feedStateHolder;
  }
}
