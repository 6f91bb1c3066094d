/*
 * Offers five ways to remember a state whose value is filled in by a producer running as a
 * composition effect. Each one first reads a remembered slot and, if it is empty, creates a
 * snapshot state holding the initial value and records it. It then reads a second slot for the
 * effect block bound to that state, rebuilding the block when the producer is reported changed.
 * Finally it launches the block with no real key (Unit), one, two or three keys, or a key array.
 * Each returns the state object, where callers read the producer's writes.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.Arrays;

import kotlin.Unit;

public abstract class BannerStates {
    /**
     * Keyed on Unit, so the effect key itself never varies between compositions. Only a rebuilt
     * block differs from the previous one.
     */
    public static final MutableState rememberState1(final UiComposer composerObj, final Object initialValue, final SuspendFunction2 producer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1831992519);
        }
        Object value = composerObj.rememberedValue();
        // Empty only on first composition. The composer must then be a UiComposerImpl, because it
        // is cast in order to record the new state.
        if (value == EmptyMarker19.EMPTY) {
            value = new ParcelableSnapshotMutableState(EmptyState10.INSTANCE, initialValue);
            ((UiComposerImpl) composerObj).recordInsert(value);
        }
        MutableState state = (MutableState) value;
        Unit unit = Unit.INSTANCE;
        // changed(producer) is checked on every call, so passing a new producer instance on each
        // composition rebuilds the block every time.
        boolean zChanged = composerObj.changed(producer);
        Object obj = composerObj.rememberedValue();
        if (zChanged || obj == EmptyMarker19.EMPTY) {
            obj = new FlowBlock(producer, state, null, 1);
            composerObj.updateRememberedValue(obj);
        }
        ComposerEffect.launchEffect(composerObj, unit, (SuspendFunction2) obj);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(612299304);
        }
        return state;
    }

    /**
     * Same as rememberState1, except that key1 rather than Unit is passed to launchEffect.
     */
    public static final MutableState rememberState2(final UiComposer composer, final Object initialValue, final Object key1, final SuspendFunction2 producer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-75616451);
        }
        Object value = composer.rememberedValue();
        if (value == EmptyMarker19.EMPTY) {
            value = new ParcelableSnapshotMutableState(EmptyState10.INSTANCE, initialValue);
            ((UiComposerImpl) composer).recordInsert(value);
        }
        MutableState state = (MutableState) value;
        // The state slot is read before the block slot, the same order used on first composition,
        // so each read meets the value it stored.
        boolean zChanged = composer.changed(producer);
        Object obj2 = composer.rememberedValue();
        if (zChanged || obj2 == EmptyMarker19.EMPTY) {
            obj2 = new FlowBlock(producer, state, null, 2);
            composer.updateRememberedValue(obj2);
        }
        ComposerEffect.launchEffect(composer, key1, (SuspendFunction2) obj2);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1667229787);
        }
        return state;
    }

    /**
     * Two-key version, launched through launchEffectTwoKeys with key1 and key2.
     */
    public static final MutableState rememberState3(final UiComposer composerObj, final Object initialValue, final Object key1, final Object key2, final SuspendFunction2 producer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(473502065);
        }
        Object value = composerObj.rememberedValue();
        if (value == EmptyMarker19.EMPTY) {
            value = new ParcelableSnapshotMutableState(EmptyState10.INSTANCE, initialValue);
            ((UiComposerImpl) composerObj).recordInsert(value);
        }
        MutableState state = (MutableState) value;
        boolean zChanged = composerObj.changed(producer);
        Object obj = composerObj.rememberedValue();
        if (zChanged || obj == EmptyMarker19.EMPTY) {
            obj = new FlowBlock(producer, state, null, 3);
            composerObj.updateRememberedValue(obj);
        }
        ComposerEffect.launchEffectTwoKeys(composerObj, key1, key2, (SuspendFunction2) obj);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-652149609);
        }
        return state;
    }

    /**
     * Three-key version. Unlike the others, it builds a StateUpdateBlock whose constructor takes
     * the state before the producer.
     */
    public static final MutableState rememberState4(final UiComposer composerObj, final Object initialValue, final Object key1, final Object key2, final Object key3, final SuspendFunction2 producer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1299658494);
        }
        Object value = composerObj.rememberedValue();
        if (value == EmptyMarker19.EMPTY) {
            value = new ParcelableSnapshotMutableState(EmptyState10.INSTANCE, initialValue);
            ((UiComposerImpl) composerObj).recordInsert(value);
        }
        MutableState state = (MutableState) value;
        boolean zChanged = composerObj.changed(producer);
        Object obj = composerObj.rememberedValue();
        if (zChanged || obj == EmptyMarker19.EMPTY) {
            obj = new StateUpdateBlock(state, producer, null, 0);
            composerObj.updateRememberedValue(obj);
        }
        // key1, key2 and key3 are passed in that order, along with the remembered block.
        ComposerEffect.launchEffectThreeKeys(composerObj, key1, key2, key3, (SuspendFunction2) obj);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-337000341);
        }
        return state;
    }

    /**
     * Array version for any number of keys. objArr must not be null, because its length is read.
     */
    public static final MutableState rememberStateArray(final UiComposer composer, final Object initialValue, final SuspendFunction2 producer, final Object[] objArr) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1195955882);
        }
        Object value = composer.rememberedValue();
        if (value == EmptyMarker19.EMPTY) {
            value = new ParcelableSnapshotMutableState(EmptyState10.INSTANCE, initialValue);
            ((UiComposerImpl) composer).recordInsert(value);
        }
        MutableState state = (MutableState) value;
        // There are always at least four keys. Two keys become [a, b, null, null], and a fifth or
        // later key is kept. The copy also detaches the keys from the caller's array.
        Object[] objArrCopyOf = Arrays.copyOf(objArr, Math.max(objArr.length, 4));
        boolean zChanged = composer.changed(producer);
        Object obj = composer.rememberedValue();
        if (zChanged || obj == EmptyMarker19.EMPTY) {
            obj = new FlowBlock(producer, state, null, 4);
            composer.updateRememberedValue(obj);
        }
        // Launches with the padded copy rather than objArr.
        ComposerEffect.launchEffectForKeys(composer, (SuspendFunction2) obj, objArrCopyOf);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(619777764);
        }
        return state;
    }
}
