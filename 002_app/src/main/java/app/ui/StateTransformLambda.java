/*
 * Packs ten single-argument callbacks and a default into one Function1, chosen by an index fixed
 * at construction and run against one captured object. Cases 0 to 4 compare a capture session's
 * clock state with an incoming signal's callback, case 5 registers a lifecycle observer, and cases
 * 6 to 9 rebuild a BorderHolder's border with one component changed. The border cases share a
 * pattern: read the current border, copy it with every other field carried over, and return
 * whether commitBorder accepted the result. The default attaches a lifecycle bridge at most once
 * and hands back a wrapper around it.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Holds no state beyond the two final fields, so an instance always runs the same branch against
 * the same captured object.
 */
public final class StateTransformLambda extends LambdaBase implements Function1 {
    public final int caseIndex;
    public final Object captured_0;

    public StateTransformLambda(Object obj, int i) {
        super(1);
        this.caseIndex = i;
        this.captured_0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Border border;
        boolean z = true;
        int i = this.caseIndex;
        // The capture is read once up front, and each branch casts it to the type that branch
        // expects.
        Object obj2 = this.captured_0;
        switch (i) {
            case 0:
                CaptureSession captureSession = (CaptureSession) obj2;
                Signal signal = (Signal) obj;
                NullChecks.requireNonNull(signal);
                CaptureClock captureClock = captureSession.clock;
                SyncState2 syncState2 = captureSession.sync;
                StereoCallback stereoCallback = signal.callback;
                // A signal without a callback is rejected with a NullPointerException before the
                // clock is consulted.
                if (stereoCallback == null) {
                    throw ViewUtils.newNullPointerException();
                }
                // True when the clock reports that the session's sync state and the signal's
                // callback differ, false when isEqual holds.
                return Boolean.valueOf(!captureClock.isEqual(syncState2, stereoCallback));
            case 1:
                CaptureSession captureSession2 = (CaptureSession) obj2;
                Signal signal2 = (Signal) obj;
                NullChecks.requireNonNull(signal2);
                CaptureClock captureClock2 = captureSession2.clock;
                SyncState2 syncState22 = captureSession2.sync;
                StereoCallback stereoCallback2 = signal2.callback;
                if (stereoCallback2 == null) {
                    throw ViewUtils.newNullPointerException();
                }
                // Written with a preset flag, but it gives the same answer as cases 0, 2, 3 and 4:
                // false only when isEqual holds.
                if (captureClock2.isEqual(syncState22, stereoCallback2)) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 2:
                CaptureSession captureSession3 = (CaptureSession) obj2;
                Signal signal3 = (Signal) obj;
                NullChecks.requireNonNull(signal3);
                CaptureClock captureClock3 = captureSession3.clock;
                SyncState2 syncState23 = captureSession3.sync;
                StereoCallback stereoCallback3 = signal3.callback;
                if (stereoCallback3 == null) {
                    throw ViewUtils.newNullPointerException();
                }
                return Boolean.valueOf(!captureClock3.isEqual(syncState23, stereoCallback3));
            case 3:
                CaptureSession captureSession4 = (CaptureSession) obj2;
                Signal signal4 = (Signal) obj;
                NullChecks.requireNonNull(signal4);
                CaptureClock captureClock4 = captureSession4.clock;
                SyncState2 syncState24 = captureSession4.sync;
                StereoCallback stereoCallback4 = signal4.callback;
                if (stereoCallback4 == null) {
                    throw ViewUtils.newNullPointerException();
                }
                return Boolean.valueOf(!captureClock4.isEqual(syncState24, stereoCallback4));
            case 4:
                CaptureSession captureSession5 = (CaptureSession) obj2;
                Signal signal5 = (Signal) obj;
                NullChecks.requireNonNull(signal5);
                CaptureClock captureClock5 = captureSession5.clock;
                SyncState2 syncState25 = captureSession5.sync;
                StereoCallback stereoCallback5 = signal5.callback;
                if (stereoCallback5 == null) {
                    throw ViewUtils.newNullPointerException();
                }
                return Boolean.valueOf(!captureClock5.isEqual(syncState25, stereoCallback5));
            case 5:
                ObserverRegistry observerRegistry = ObserverRegistry.instance;
                LifecycleHost lifecycleHost = (LifecycleHost) obj2;
                // Registration happens before the holder is built, so the returned
                // ContinuationHolder wraps a host that is already registered.
                CoreUtils.registerLifecycleObserver(observerRegistry, lifecycleHost);
                return new ContinuationHolder(observerRegistry, lifecycleHost, 37);
            case 6:
                BorderHolder borderHolder = (BorderHolder) obj;
                NullChecks.requireNonNull(borderHolder);
                Function1 function1 = (Function1) obj2;
                Border border2 = BorderHolder.getBorder(borderHolder);
                // With no current border the captured function is never invoked and the result is
                // false.
                if (border2 != null) {
                    ItemLayout itemLayout = (ItemLayout) function1.invoke(border2.itemLayout);
                    // Left and top are bounded to 0..0.5 and bottom and right to 0..3; for
                    // example, a mapped layout with left 0.8, top -0.1, bottom 4 and right 2
                    // becomes left 0.5, top 0, bottom 3, right 2, while radius and style pass
                    // through as mapped.
                    float coerceInFloat = MathUtils.coerceInFloat(itemLayout.left, 0.0f, 0.5f);
                    float coerceInFloat2 = MathUtils.coerceInFloat(itemLayout.top, 0.0f, 0.5f);
                    float coerceInFloat3 = MathUtils.coerceInFloat(itemLayout.bottom, 0.0f, 3.0f);
                    float coerceInFloat4 = MathUtils.coerceInFloat(itemLayout.right, 0.0f, 3.0f);
                    float f = itemLayout.radius;
                    ItemStyle itemStyle = itemLayout.style;
                    // The mapped style must be non-null before it is placed in the rebuilt layout.
                    NullChecks.checkNotNull(itemStyle);
                    ItemLayout itemLayout2 = new ItemLayout(itemStyle, f, coerceInFloat, coerceInFloat2, coerceInFloat3, coerceInFloat4);
                    DrawState drawState = border2.drawState;
                    List list = border2.items;
                    float f2 = border2.left;
                    float f3 = border2.top;
                    float f4 = border2.right;
                    float f5 = border2.bottom;
                    float f6 = border2.cornerRadius;
                    boolean z2 = border2.visible;
                    float f7 = border2.opacity;
                    ItemStyleRef itemStyleRef = border2.styleRef;
                    int textureId = border2.textureId;
                    LeadingSpec leadingSpec = border2.leading;
                    MotionSpec motionSpec = border2.motion;
                    // Every field except the layout is copied from the old border, so this branch
                    // changes only the item layout.
                    border = Border.copyWith(border2.pathMode, border2.itemSize, itemLayout2, leadingSpec, motionSpec, itemStyleRef, drawState, list, f2, f3, f4, f5, f6, f7, textureId, z2);
                    // The Boolean is whatever commitBorder reports for the rebuilt border.
                    return Boolean.valueOf(BorderHolder.commitBorder(borderHolder, border));
                }
                return Boolean.valueOf(false);
            case 7:
                BorderHolder borderHolder2 = (BorderHolder) obj;
                NullChecks.requireNonNull(borderHolder2);
                Function1 function12 = (Function1) obj2;
                Border border3 = BorderHolder.getBorder(borderHolder2);
                if (border3 != null) {
                    // Same pattern with item size as the only replaced field; unlike case 6, the
                    // mapped value is not clamped.
                    ItemSize itemSize = (ItemSize) function12.invoke(border3.itemSize);
                    DrawState drawState2 = border3.drawState;
                    List list2 = border3.items;
                    float f8 = border3.left;
                    float f9 = border3.top;
                    float f10 = border3.right;
                    float f11 = border3.bottom;
                    float f12 = border3.cornerRadius;
                    boolean z3 = border3.visible;
                    float f13 = border3.opacity;
                    ItemStyleRef itemStyleRef2 = border3.styleRef;
                    int textureId2 = border3.textureId;
                    LeadingSpec leadingSpec2 = border3.leading;
                    MotionSpec motionSpec2 = border3.motion;
                    border = Border.copyWith(border3.pathMode, itemSize, border3.itemLayout, leadingSpec2, motionSpec2, itemStyleRef2, drawState2, list2, f8, f9, f10, f11, f12, f13, textureId2, z3);
                    return Boolean.valueOf(BorderHolder.commitBorder(borderHolder2, border));
                }
                return Boolean.valueOf(false);
            case 8:
                BorderHolder borderHolder3 = (BorderHolder) obj;
                NullChecks.requireNonNull(borderHolder3);
                Function1 function13 = (Function1) obj2;
                Border border4 = BorderHolder.getBorder(borderHolder3);
                if (border4 != null) {
                    // Here the captured function maps the motion spec, and only that field
                    // changes.
                    MotionSpec motionSpec3 = (MotionSpec) function13.invoke(border4.motion);
                    DrawState drawState3 = border4.drawState;
                    List list3 = border4.items;
                    float f14 = border4.left;
                    float f15 = border4.top;
                    float f16 = border4.right;
                    float f17 = border4.bottom;
                    float f18 = border4.cornerRadius;
                    boolean z4 = border4.visible;
                    float f19 = border4.opacity;
                    ItemStyleRef itemStyleRef3 = border4.styleRef;
                    int textureId3 = border4.textureId;
                    LeadingSpec leadingSpec3 = border4.leading;
                    border = Border.copyWith(border4.pathMode, border4.itemSize, border4.itemLayout, leadingSpec3, motionSpec3, itemStyleRef3, drawState3, list3, f14, f15, f16, f17, f18, f19, textureId3, z4);
                    return Boolean.valueOf(BorderHolder.commitBorder(borderHolder3, border));
                }
                return Boolean.valueOf(false);
            case 9:
                BorderHolder borderHolder4 = (BorderHolder) obj;
                NullChecks.requireNonNull(borderHolder4);
                DrawState drawState4 = (DrawState) obj2;
                Border border5 = BorderHolder.getBorder(borderHolder4);
                if (border5 == null) {
                    // Falls back to the holder's default border when there is no current one; both
                    // may still be null.
                    border5 = borderHolder4.defaultBorder;
                }
                Border border6 = null;
                // A null draw state commits null. A state other than DRAWN rewrites the border's
                // draw state, creating a border if none exists. DRAWN keeps the border only when
                // it is already DRAWN, and commits null when there is no border or its state
                // differs.
                if (drawState4 != null) {
                    if (drawState4 != DrawState.DRAWN) {
                        if (border5 == null) {
                            // A missing border is replaced by a new one carrying the requested
                            // draw state, which the copy below then keeps.
                            border5 = new Border(null, null, drawState4, null, 0.0f, 65534);
                        }
                        List list4 = border5.items;
                        float f20 = border5.left;
                        float f21 = border5.top;
                        float f22 = border5.right;
                        float f23 = border5.bottom;
                        float f24 = border5.cornerRadius;
                        boolean z5 = border5.visible;
                        float f25 = border5.opacity;
                        ItemStyleRef itemStyleRef4 = border5.styleRef;
                        int textureId4 = border5.textureId;
                        LeadingSpec leadingSpec4 = border5.leading;
                        MotionSpec motionSpec4 = border5.motion;
                        border6 = Border.copyWith(border5.pathMode, border5.itemSize, border5.itemLayout, leadingSpec4, motionSpec4, itemStyleRef4, drawState4, list4, f20, f21, f22, f23, f24, f25, textureId4, z5);
                    } else if (border5 != null && border5.drawState == drawState4) {
                        // Already drawn: keep the current border unchanged
                        border6 = border5;
                    }
                }
                return Boolean.valueOf(BorderHolder.commitBorder(borderHolder4, border6));
            default:
                LifecycleBridge lifecycleBridge = (LifecycleBridge) obj2;
                // A closed bridge can never be attached; the check throws before any state
                // changes.
                if (lifecycleBridge.closed) {
                    throw CollectionUtils4.newIllegalState("Cannot attach a closed Hatch Back bridge");
                }
                // Attaching happens at most once, and only while neither the owner's lifecycle nor
                // the bridge's own lifecycle is DESTROYED; otherwise the call goes straight to the
                // return.
                if (!lifecycleBridge.attached && lifecycleBridge.owner.getLifecycle().getCurrentState() != LifecycleState.DESTROYED && lifecycleBridge.lifecycle.getCurrentState() != LifecycleState.DESTROYED) {
                    // The flag is set before the calls below, so any later invoke, including one
                    // triggered from those calls, skips this block.
                    lifecycleBridge.attached = true;
                    lifecycleBridge.host.attach(lifecycleBridge.id);
                    lifecycleBridge.registry.onAttach(lifecycleBridge.key, lifecycleBridge.owner);
                    lifecycleBridge.owner.getLifecycle().addObserver(lifecycleBridge.listener);
                    LifecycleTracker lifecycle = lifecycleBridge.lifecycle;
                    LifecycleHost lifecycleHost2 = lifecycleBridge.owner;
                    // The listener is added to the bridge lifecycle only when it differs from the
                    // owner's, so this block never adds the listener twice to the same lifecycle.
                    if (lifecycle != lifecycleHost2.getLifecycle()) {
                        lifecycle.addObserver(lifecycleBridge.listener);
                    }
                    LifecycleBridge.release(lifecycleBridge);
                }
                // A wrapper over the bridge is returned on every path that does not throw, whether
                // or not this call attached it.
                return new ConsumerWrapper(lifecycleBridge, 20);
        }
    }
}
