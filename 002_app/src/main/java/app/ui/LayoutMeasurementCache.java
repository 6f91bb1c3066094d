/*
 * MeasuredLayout standing in for a layout that was answered by size only. Width and height come
 * from the recorded MeasureSpecs, while every other query forces a real measure on first use.
 * measure runs that layout once within the current layout pass, with the owner slot, scope record
 * and measuring flag cleared, then restores them. It reports when the pass or the resulting size
 * differs from the recorded one, and caches the result in a volatile field so later calls reuse
 * it.
 */
package app.ui;

import android.view.View;

public final class LayoutMeasurementCache implements MeasuredLayout {
    public int layoutPass;
    public LayoutRequest measureRequest;
    public MeasureSpecs sizeSpec;
    /**
     * Null until a measure succeeds. Being volatile, a result written by one thread is visible to
     * other threads that read the field.
     */
    public volatile MeasuredLayout cachedResult;

    /**
     * Reads the field once and calls measure only when it is null. All of the delegating interface
     * methods go through here.
     */
    public static MeasuredLayout resolveResult(LayoutMeasurementCache cache) {
        MeasuredLayout cached = cache.cachedResult;
        return cached == null ? cache.measure() : cached;
    }

    // Lays out the deferred answer on first use and reports mismatches with the recorded size.
    public final MeasuredLayout measure() {
        MeasuredLayout cached = cachedResult;
        if (cached != null) return cached;
        LayoutSession session = (LayoutSession) LayoutStates.sessionSlot.get();
        LayoutAnswer ans = (LayoutAnswer) LayoutStates.passSlot.get();
        // Measuring needs both the session slot and the pass slot to be set, meaning it is only
        // allowed during a layout pass. Otherwise it throws with the answer's tag, client id and
        // the pass that answered it.
        if (session == null || ans == null) {
            LayoutRequest request = measureRequest;
            throw CommonUtils.newIllegalState(
                    StringUtils.interleaveThree("Size-only answer of ", " (client ", ") read outside a Garvoria layout pass (answered in pass ", ")", request.tag, request.clientId, layoutPass));
        }
        int currentPass = ans.pass;
        int answeredPass = layoutPass;
        // A pass mismatch is only reported; measuring still goes ahead in the current pass.
        if (currentPass != answeredPass) {
            LayoutRequest request = measureRequest;
            String msg = StringUtils.interleaveFour("Size-only answer of ", " (client ", ") laid out in a later pass (answered in pass ", ", read in ", ")", request.tag, request.clientId, answeredPass, currentPass);
            GarvoriaErrorReporter.reportError((BinderContext) session.context, "MeasurementHistory", msg, null);
        }
        MeasureScope scope = LayoutContextProvider.current();
        ScopeSlot slot = LayoutStates.ownerSlot;
        OwnerRecord saved = (OwnerRecord) slot.get();
        ActiveRecord savedRecord = scope.record;
        int savedDepth = scope.depth;
        if (saved != null) Checks.areEqual(saved.owner, session);
        boolean savedMeasuring = session.measuring;
        // Clearing the owner slot, scope record and measuring flag lets the nested measure run as
        // a top-level layout. The finally block restores them, together with the scope depth, even
        // when measuring throws.
        slot.set(null);
        scope.record = null;
        session.measuring = false;
        LayoutRequest request;
        int widthSpec;
        int heightSpec;
        MeasuredLayout result;
        try {
            request = measureRequest;
            MeasureSpecs requestedSpec = sizeSpec;
            widthSpec = requestedSpec.widthSpec;
            heightSpec = requestedSpec.heightSpec;
            result = LayoutRunner.measure(session, request, ans, widthSpec, heightSpec, true);
        } finally {
            session.measuring = savedMeasuring;
            scope.depth = savedDepth;
            scope.record = savedRecord;
            slot.set(saved);
        }
        int width = result.getWidth();
        MeasureSpecs spec = sizeSpec;
        int recordedWidth = spec.width;
        // The laid-out size is checked against the recorded one. For example, recorded 100x40 and
        // laid out 100x42 is reported with both sizes, the two specs, the recorded pass and the
        // answered pass. The actual result is still cached.
        if (width != recordedWidth || result.getHeight() != spec.height) {
            int tag = request.tag;
            int clientId = request.clientId;
            int recordedHeight = spec.height;
            int measWidth = result.getWidth();
            int measHeight = result.getHeight();
            String wSpec = View.MeasureSpec.toString(widthSpec);
            String hSpec = View.MeasureSpec.toString(heightSpec);
            MeasureSpecs spec2 = sizeSpec;
            int recordedPass = spec2.recordedPass;
            // static is true only when both low bits of flags are clear: flags 4 gives true, flags
            // 1 gives false.
            boolean staticFlag = (request.flags & 3) == 0;
            boolean cont = spec2.continuations;
            StringBuilder sb = CommonUtils.startBuilder(tag, "Size-only answer of ");
            sb.append(" (client ");
            sb.append(clientId);
            sb.append(") was ");
            sb.append(recordedWidth);
            sb.append("x");
            sb.append(recordedHeight);
            ParcelBooleanReader.appendSizes(", its layout is ", "x", sb, measWidth, measHeight);
            sb.append(" for ");
            sb.append(wSpec);
            sb.append(" x ");
            sb.append(hSpec);
            sb.append(" (recorded in pass ");
            sb.append(recordedPass);
            sb.append(", answered in pass ");
            sb.append(answeredPass);
            sb.append(", static=");
            sb.append(staticFlag);
            sb.append(", continuations=");
            sb.append(cont);
            String msg = CommonUtils.finishString(")", sb);
            GarvoriaErrorReporter.reportError((BinderContext) session.context, "MeasurementHistory", msg, null);
        }
        // Caching happens only after a successful measure, so a measure that throws leaves the
        // field null and the next call tries again.
        cachedResult = result;
        return result;
    }

    @Override public MeasuredLayout withIndex(int i) { return resolveResult(this).withIndex(i); }
    @Override public int getIndex() { return resolveResult(this).getIndex(); }
    @Override public Object getData() { return resolveResult(this).getData(); }
    @Override public int getOffsetX() { return resolveResult(this).getOffsetX(); }
    @Override public int getOffsetY() { return resolveResult(this).getOffsetY(); }
    @Override public int getPaddingLeft() { return resolveResult(this).getPaddingLeft(); }
    @Override public int getPaddingTop() { return resolveResult(this).getPaddingTop(); }
    @Override public LayoutBounds getBounds() { return resolveResult(this).getBounds(); }
    @Override public int scaleX(int x) { return resolveResult(this).scaleX(x); }
    @Override public int scaleY(int y) { return resolveResult(this).scaleY(y); }
    /**
     * Size queries never trigger a measure. They answer from the recorded spec even after a size
     * mismatch was reported.
     */
    @Override public int getHeight() { return sizeSpec.height; }
    @Override public int getWidth() { return sizeSpec.width; }
}
