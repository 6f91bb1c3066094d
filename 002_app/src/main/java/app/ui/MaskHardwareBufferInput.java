/*
 * Imports mask HardwareBuffers as GL textures and serves them as render frames. setTrack first
 * detaches if the current EGL context differs from the one the imports were made on, and prunes
 * cached imports whose buffers are closed. It then reuses a cached import by key or imports a new
 * one, makes it the pending track, and hands the replaced state to the sink. getFrame and acquire
 * return the current import, importing lazily, or an empty frame. releaseImports frees the imports
 * on the owning context or through EglImageManager. Fields are read and written under the instance
 * lock, while freeing and sink calls run outside it.
 */
package app.ui;

import android.hardware.HardwareBuffer;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import androidx.opengl.EGLBindings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * {@link FrameSource2} that imports mask {@link HardwareBuffer} frames as GL textures,
 * caching the imports by track key.
 */
public final class MaskHardwareBufferInput implements FrameSource2, GraphNode {

    public final ResultSink2 sink;
    public final String trackId;
    public final ImagePool pool;
    /**
     * The track currently bound for rendering; setTrack replaces it, and release and takeTrack
     * clear it.
     */
    public HardwareBufferState pendingTrack;
    public boolean sourceSet;
    public boolean released;
    /**
     * EGL context the cached imports were made on; the first successful import records it and
     * releaseImports clears it.
     */
    public Object glContext;
    public ImportedMask currentFrame;
    /**
     * Maps HardwareBufferState.key (a Long) to a ModelStatePair of the state and its import.
     */
    public final HashMap importedMasks;
    public final FrameHolder emptyFrame;
    public final TextureMatrix textureMatrix;
    public volatile RenderNode listener;
    /**
     * When true, detach does nothing, so imports survive a context change.
     */
    public volatile boolean detachDisabled;
    /**
     * The callback's owner is cleared once the input is released and no imports remain, whichever
     * of release or releaseImports runs last.
     */
    public final DetachCallback detachCallback;

    public MaskHardwareBufferInput(ResultSink2 sink, String trackId) {
        this.trackId = trackId;
        this.sink = sink;
        this.pool = ImagePool.INSTANCE;
        float[] matrix = new float[16];
        TextureMatrix tm = new TextureMatrix();
        Matrix.setIdentityM(matrix, 0);
        tm.setMatrix(matrix);
        MatrixUtil.flipY(matrix);
        tm.setTransform(matrix);
        this.textureMatrix = tm;
        this.emptyFrame = new FrameHolder(0);
        this.importedMasks = ModelHelpers.newHashMap();
        DetachCallback detachCallback = new DetachCallback();
        detachCallback.owner = this;
        this.detachCallback = detachCallback;
    }

    public final void setDetachDisabled(boolean disabled) {
        this.detachDisabled = disabled;
    }

    @Override
    public final boolean isReady() {
        synchronized (this) {
            HardwareBufferState state = this.pendingTrack;
            // Readiness depends only on the pending track, not on whether it has been imported
            // yet.
            return CollectionUtils4.isUsable(state);
        }
    }

    @Override
    public final Object acquire(Long time, Long duration, String kei) {
        return getFrame();
    }

    /**
     * Returns the frame of the current track, importing it on first use, or the empty frame.
     */
    public final synchronized Frame getFrame() {
        HardwareBufferState state = this.pendingTrack;
        if (state == null) {
            return this.emptyFrame;
        }
        ImportedMask frameState = this.currentFrame;
        if (frameState == null) {
            // If the import fails, currentFrame stays null, so the next call retries the import.
            frameState = importTrack(state);
            if (frameState == null) {
                return this.emptyFrame;
            }
            this.currentFrame = frameState;
        }
        return frameState.secondary;
    }

    @Override
    public final void setInput(TextureSource ctx) {
    }

    @Override
    public final void detach() {
        if (!this.detachDisabled) {
            // With allDetach false, the pending track's onRelease runs only when the current
            // context is not the owning one.
            releaseImports(this, false);
        }
    }

    @Override
    public final void release() {
        HardwareBufferState pending;
        synchronized (this) {
            // Set first, so any later setTrack returns false.
            this.released = true;
            pending = this.pendingTrack;
            this.pendingTrack = null;
            this.currentFrame = null;
            // If imports remain, the owner is kept until releaseImports frees them and sees
            // released.
            if (this.importedMasks.isEmpty()) {
                this.detachCallback.owner = null;
            }
        }
        // The pending state's callback and close run outside the lock; the finally closes it even
        // if onRelease throws.
        if (pending != null) {
            try {
                pending.onRelease.invoke();
            } finally {
                pending.closeable.close();
            }
        }
    }

    public static final void releaseImports(MaskHardwareBufferInput inst, boolean allDetach) {
        EGLContext currentContext = Preconditions.currentContext();
        List<ModelStatePair> toFree;
        boolean sameContext;
        synchronized (inst) {
            // Example: with no current context, sameContext is false, so the pending onRelease
            // runs and the imports are freed through EglImageManager rather than detached
            // directly.
            sameContext = currentContext != null && (inst.glContext == null || currentContext.equals(inst.glContext));
            if (allDetach || !sameContext) {
                HardwareBufferState state = inst.pendingTrack;
                if (state != null) {
                    state.onRelease.invoke();
                }
            }
            // The imports are copied and the map cleared under the lock; the GL work below runs
            // without holding it.
            toFree = CommonUtils.valuesList(inst.importedMasks);
            inst.importedMasks.clear();
            inst.currentFrame = null;
            inst.glContext = null;
            if (inst.released) {
                inst.detachCallback.owner = null;
            }
        }
        // Each entry has its own try, so one failure is logged and the rest are still freed.
        for (ModelStatePair imported : toFree) {
            try {
                if (sameContext) {
                    HardwareImage frame = imported.secondary.primary;
                    frame.detach();
                } else {
                    // Not on the owning context: hand the EGLImage to the manager and drop the texture.
                    HardwareImage frame = imported.secondary.primary;
                    EglImage image = frame.image;
                    if (image != null) {
                        EglImageManager.INSTANCE.releaseImage(image);
                    }
                    frame.image = null;
                    frame.texture = null;
                    frame.textureId = -1;
                }
            } catch (RuntimeException bad) {
                Logger9.logError("MaskHardwareBuffer", "Failed to free mask EGLImage for track %s", inst.trackId, bad);
            }
        }
        // The sink learns whether the imports were freed on their own context.
        inst.sink.notifyContextChanged(sameContext);
    }

    /**
     * Hands the pending state to the caller without calling onRelease or closing it, and drops the
     * current frame so it is not served.
     */
    public static HardwareBufferState takeTrack(MaskHardwareBufferInput input) {
        HardwareBufferState state;
        synchronized (input) {
            state = input.pendingTrack;
            input.pendingTrack = null;
            input.currentFrame = null;
        }
        return state;
    }

    private final ImportedMask importTrack(HardwareBufferState state) {
        ImportedMask frameState;
        Object[] args;
        String message;
        try {
            TextureMatrix transform = this.textureMatrix;
            // Drains any earlier GL errors so the check after the import reports only errors
            // raised by this import.
            while (GLES20.glGetError() != 0) {
            }
            HardwareBuffer frame = state.buffer;
            boolean releaseBufferOnCreateSuccess = true;
            HardwareImage frameState2 = new HardwareImage(frame, releaseBufferOnCreateSuccess);
            frameState2.textureMatrix = transform;
            GlTexture tex = frameState2.texture;
            if (tex != null) {
                tex.setMatrix(transform.matrix);
            }
            GlTexture tex2 = frameState2.texture;
            if (tex2 != null) {
                tex2.setSize(state.width, state.height);
            }
            if (state.format == 56) {
                // Single-channel buffer: zero the colour channels and read alpha from red.
                GLES20.glTexParameteri(3553, 36418, 0);
                GLES20.glTexParameteri(3553, 36419, 0);
                GLES20.glTexParameteri(3553, 36420, 0);
                GLES20.glTexParameteri(3553, 36421, 6403);
            }
            int error = GLES20.glGetError();
            if (error != 0) {
                Logger9.logError("MaskHardwareBuffer", "Mask HardwareBuffer import failed with GL error %d", error);
                // A partial import is detached before returning null; setTrack then counts a
                // failure and getFrame serves the empty frame.
                frameState2.detach();
                return null;
            }
            frameState = new ImportedMask(frameState2);
        } catch (RuntimeException bad) {
            Object[] args2 = { this.trackId, bad };
            message = "Mask HardwareBuffer import failed for track %s";
            args = args2;
            Logger9.logError("MaskHardwareBuffer", message, args);
            return null;
        } catch (LinkageError bad) {
            Object[] args3 = { this.trackId, bad };
            message = "Mask HardwareBuffer import unavailable for track %s";
            args = args3;
            Logger9.logError("MaskHardwareBuffer", message, args);
            return null;
        }
        ModelStatePair pair = new ModelStatePair();
        pair.source = state;
        pair.secondary = frameState;
        // Only successful imports are cached. The first one records the current EGL context; later
        // ones keep the context already recorded.
        this.importedMasks.put(state.key, pair);
        this.glContext = (this.glContext != null) ? this.glContext : Preconditions.currentContext();
        // importCount grows only on success; failures are counted by setTrack in failedCount.
        state.counters.importCount.incrementAndGet();
        return frameState;
    }

    /**
     * Binds a new mask frame for the next render pass.
     *
     * Returns false when this input was released or the frame could not be imported.
     */
    public final boolean setTrack(HardwareBufferState frameState) {
        HardwareBufferState old;
        // Called before taking the lock; if the context changed, detach may free every cached
        // import first.
        detachIfContextChanged();
        synchronized (this) {
            if (this.released) {
                return false;
            }
            long currentKey = frameState.key;
            Iterator iterator = CollectionUtils4.entryIterator(this.importedMasks);
            while (iterator.hasNext()) {
                java.util.Map.Entry entry = (java.util.Map.Entry) ViewUtils.next(iterator);
                Object rawKey = entry.getKey();
                Preconditions.checkNotNull(rawKey);
                Long key = (Long) rawKey;
                long keyLong = key.longValue();
                Object rawMask = entry.getValue();
                Preconditions.checkNotNull(rawMask);
                ModelStatePair mask = (ModelStatePair) rawMask;
                // Example: with keys 1, 2 and 3 cached, pending key 2 and new key 3, only entry 1
                // can be removed, and only if its buffer is closed.
                if (keyLong != currentKey) {
                    HardwareBufferState pending = this.pendingTrack;
                    Long pendingKey = pending != null ? Long.valueOf(pending.key) : null;
                    if (!key.equals(pendingKey)) {
                        if (mask.source.buffer.isClosed()) {
                            // Removed from the map before detaching, so the entry is gone even if
                            // detach throws.
                            iterator.remove();
                            try {
                                HardwareImage image = mask.secondary.primary;
                                image.detach();
                            } catch (RuntimeException bad) {
                                Logger9.logError("MaskHardwareBuffer", "Failed to free mask EGLImage for track %s", this.trackId, bad);
                            }
                        }
                    }
                }
            }
            ModelStatePair cachedPair = (ModelStatePair) this.importedMasks.get(Long.valueOf(currentKey));
            ImportedMask imported;
            if (cachedPair == null) {
                imported = importTrack(frameState);
            } else {
                imported = cachedPair.secondary;
                // Re-bind the cached EGLImage to its texture.
                HardwareImage cached = imported.primary;
                EglImage eglImage = cached.image;
                // The re-bind is skipped unless both the image and its texture are present.
                GlTexture texture = eglImage != null ? cached.texture : null;
                if (texture != null) {
                    GLES20.glBindTexture(3553, texture.textureId);
                    EGLBindings.nImageTargetTexture2DOES(3553, eglImage.handle);
                }
            }
            if (imported == null) {
                // On failure the pending track and current frame are left unchanged.
                frameState.counters.failedCount.incrementAndGet();
                return false;
            }
            old = this.pendingTrack;
            this.pendingTrack = frameState;
            this.currentFrame = imported;
            // Set on the first successful setTrack; the shown code never resets it.
            if (!this.sourceSet) {
                this.sourceSet = true;
            }
        }
        if (old != null) {
            // The replaced state goes to the sink outside the lock.
            this.sink.onTrackReleased(old);
        }
        return true;
    }

    public final void detachIfContextChanged() {
        EGLContext currentContext = Preconditions.currentContext();
        boolean differentContext;
        synchronized (this) {
            // False when no context is recorded; if a context is recorded and none is current, the
            // contexts count as different.
            differentContext = this.glContext != null && !this.glContext.equals(currentContext);
        }
        if (differentContext) {
            // Goes through detach, so detachDisabled still suppresses freeing.
            detach();
        }
    }

    @Override
    public final void setListener(RenderNode screen) {
        this.listener = screen;
    }

    public final void disposeListener() {
        try {
            RenderNode maskScreen = this.listener;
            if (maskScreen != null) {
                // The finally releases the callback even if removeCallback throws; the listener is
                // dropped only after that.
                maskScreen.removeCallback(this.detachCallback);
            }
        } finally {
            this.detachCallback.release();
        }
        this.listener = null;
    }

    public final void registerDetachCallback() {
        RenderNode maskScreen = this.listener;
        if (maskScreen == null) {
            return;
        }
        // Registration is skipped once the owner is cleared or the callback is already present, so
        // it is never added twice.
        if (this.detachCallback.owner == null) {
            return;
        }
        if (maskScreen.callbacks.entries.contains(this.detachCallback)) {
            return;
        }
        maskScreen.addCallback(this.detachCallback);
    }
}
