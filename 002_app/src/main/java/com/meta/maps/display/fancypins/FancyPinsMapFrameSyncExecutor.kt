package com.meta.maps.display.fancypins

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Choreographer
import android.view.Choreographer.FrameCallback
import android.view.View
import android.view.ViewTreeObserver.OnDrawListener
import com.meta.maps.fancypins.FancyPinFrameDelivery
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.renderer.MapRenderer

/**
 * Synchronizes FancyPins updates with MapLibre's rendered frames.
 *
 * Each presented map frame runs the pin update on a single worker thread. A command
 * posted during that update is held until both the pin frame and the map frame are
 * ready; a command that cannot be synchronized is delivered on the main thread instead.
 */
internal class FancyPinsMapFrameSyncExecutor(
  private val renderer: FancyPinsFrameSyncRenderer,
  private val host: View,
  private val updateForRenderedFrame: (Long) -> Unit,
  private val onDisplayFrame: (Long) -> Unit = {},
  private val postToMainThread: (Runnable) -> Unit = ::postToMainThreadAsynchronously,
) : Executor,
  AutoCloseable,
  MapRenderer.ViewAnnotationFrameListener {
  constructor(
    view: MapView,
    updateForRenderedFrame: (Long) -> Unit,
    onDisplayFrame: (Long) -> Unit = {},
  ) : this(
    renderer = MapLibreFrameSyncRenderer(view.mapRenderer),
    host = view,
    updateForRenderedFrame = updateForRenderedFrame,
    onDisplayFrame = onDisplayFrame,
  )

  companion object {
    private const val TAG = "FancyPinsFrameSync"

    private const val MAIN_DISPATCH_TRACE_SECTION = "FancyPins#mainDispatch"

    private const val WORKER_UPDATE_TRACE_SECTION = "FancyPins#workerUpdate"

    private const val UNSYNCHRONIZED_DELIVERY_TRACE_SECTION =
      "FancyPins#unsynchronizedDelivery"

    /** Frame identity meaning "no frame". */
    private const val NO_FRAME = 0L

    /** Unsynchronized deliveries are logged on the first one and then every this many. */
    private const val UNSYNCHRONIZED_LOG_INTERVAL = 600L
  }

  /** Whether the renderer supports frame sync. */
  private val synchronizing = renderer.supportsFrameSync

  /** A command held until its frame can be committed. */
  private class PendingFrame(
    var identity: Long,
    val command: Runnable,
    var applied: Boolean = false,
    // Frame identity the command claimed when it ran; null until claimed.
    var claimedIdentity: Long? = null,
  )

  private val lock = Any()

  private var pending: PendingFrame? = null

  /** Number of commands delivered without frame sync. */
  private val unsynchronizedFrames = AtomicLong()

  /** Single worker that runs the pin updates in order. */
  private val frameWorker =
    if (synchronizing) {
      // One thread keeps pin updates in frame order.
      Executors.newSingleThreadExecutor { runnable ->
        Thread(FrameWorkerRunnable(runnable), "FancyPinsFrameWorker")
      }
    } else {
      null
    }

  /** Frame being updated on the worker thread; unset on every other thread. */
  private val workerFrameIdentity = ThreadLocal<Long>()

  /** Map frame currently awaiting view-annotation sync, or [NO_FRAME]. */
  private var synchronizedFrameIdentity = NO_FRAME

  /** The pin update for [synchronizedFrameIdentity] has finished. */
  private var pinFrameReady = false

  /** The renderer reported [synchronizedFrameIdentity] ready. */
  private var mapFrameReady = false

  /** A main-thread dispatch has already been posted for the current frame. */
  private var mainDispatchSignaled = false

  private var closed = false

  /** Last committed frame the host has drawn. */
  private var drawnDisplayFrameIdentity = NO_FRAME

  /** Last frame handed to [onDisplayFrame]. */
  private var committedDisplayFrameIdentity = NO_FRAME

  /** Pins changed since the last committed display frame. */
  private var pinFrameAppliedSinceCommit = false

  /** A display frame callback is posted. */
  private var displayFrameScheduled = false

  /** Swap identity seen by the previous display frame callback. */
  private var lastObservedSwapIdentity = NO_FRAME

  private val releaseTextureSwapGate = Runnable { renderer.releaseTextureSwapGate() }

  // The constructing thread's Choreographer; init requires this to be the main thread.
  private val choreographer = Choreographer.getInstance()

  /**
   * Records which committed frame the host has drawn and keeps display frame
   * callbacks coming while pin changes are still uncommitted.
   */
  private val displayDrawListener =
    OnDrawListener {
      if (!synchronizing) return@OnDrawListener
      // A draw after a commit means that commit is on screen.
      drawnDisplayFrameIdentity = committedDisplayFrameIdentity
      if (pinFrameAppliedSinceCommit) scheduleDisplayFrame()
    }

  private val displayFrameCallback =
    FrameCallback {
      displayFrameScheduled = false
      // closed is shared with other threads; the remaining display fields are touched only on the
      // main thread.
      if (synchronized(lock) { closed }) return@FrameCallback
      val presentedFrameIdentity = renderer.freezeTextureSwapsAndGetLastSwappedFrameIdentity()
      try {
        // Commit when a newer frame was swapped in, or when pins changed on the
        // frame that is already committed.
        if (
          presentedFrameIdentity > committedDisplayFrameIdentity ||
          (pinFrameAppliedSinceCommit && presentedFrameIdentity == committedDisplayFrameIdentity && presentedFrameIdentity > NO_FRAME)
        ) {
          // Only once the host has drawn the previous commit.
          val samplePredatesVsync =
            drawnDisplayFrameIdentity >= committedDisplayFrameIdentity
          // Otherwise the commit is retried on a later callback, after the draw listener records
          // the previous one.
          if (samplePredatesVsync) {
            pinFrameAppliedSinceCommit = false
            onDisplayFrame(presentedFrameIdentity)
            committedDisplayFrameIdentity = presentedFrameIdentity
          }
        }
      } finally {
        // Release the gate from the main thread; release it directly if the
        // host refuses the post.
        if (!host.post(releaseTextureSwapGate)) renderer.releaseTextureSwapGate()
        // Stops sampling once the swapped identity stops changing; the draw listener restarts it
        // while pin changes are uncommitted.
        val continuePaintedFrames = presentedFrameIdentity != lastObservedSwapIdentity
        lastObservedSwapIdentity = presentedFrameIdentity
        // Keep sampling only while new swaps arrive.
        if (continuePaintedFrames) scheduleDisplayFrame()
      }
    }

  init {
    // Choreographer and view-tree callbacks here run only on the main thread.
    check(Looper.getMainLooper().isCurrentThread)
    if (synchronizing) {
      renderer.setFrameListener(this)
      host.viewTreeObserver.addOnDrawListener(displayDrawListener)
      scheduleDisplayFrame()
    }
  }

  /** Number of commands delivered without frame sync. */
  val unsynchronizedFrameCount get() = unsynchronizedFrames.get()

  /** Posts one display frame callback unless one is already pending. */
  private fun scheduleDisplayFrame() {
    if (!synchronizing || displayFrameScheduled) return
    if (synchronized(lock) { closed }) return
    displayFrameScheduled = true
    choreographer.postFrameCallback(displayFrameCallback)
  }

  /**
   * Called on the render thread for each presented map frame. Resets the frame
   * state and hands the pin update to the worker.
   */
  override fun onRenderThreadFramePresented(frameIdentity: Long) {
    // Sync is requested before the closed check, so a closed executor must still acknowledge it
    // below or the renderer stays waiting.
    val synchronizingFrame = renderer.requestViewAnnotationSync(frameIdentity)
    val isClosed =
      synchronized(lock) {
        if (!closed) {
          // NO_FRAME makes later readiness reports for an unsynchronized frame ignored.
          synchronizedFrameIdentity = if (synchronizingFrame) frameIdentity else NO_FRAME
          pinFrameReady = false
          mapFrameReady = false
          mainDispatchSignaled = false
        }
        closed
      }
    if (isClosed) {
      if (synchronizingFrame) {
        renderer.acknowledgeViewAnnotationSync(frameIdentity)
      }
      return
    }
    try {
      // Non-null here because this listener is only registered when synchronizing, which is also
      // when the worker exists.
      frameWorker!!.execute { updatePinsForRenderedFrame(frameIdentity) }
    } catch (e: RejectedExecutionException) {
      // The worker is shut down: hand any waiting command to the main thread and release the frame
      // so rendering continues.
      deliverPendingFrameUnsynchronized(frameIdentity)
      releaseFrame(frameIdentity)
    }
  }

  /** Runs on the worker: updates the pins for [frameIdentity] between the renderer's begin and end calls. */
  private fun updatePinsForRenderedFrame(frameIdentity: Long) {
    // The renderer refused the update: nothing can be synchronized, so the frame is released at
    // once.
    if (!renderer.beginFrameUpdate(frameIdentity)) {
      deliverPendingFrameUnsynchronized(frameIdentity)
      releaseFrame(frameIdentity)
      return
    }
    try {
      workerFrameIdentity.set(frameIdentity)
      updateForRenderedFrame(frameIdentity)
      onPinFrameProduced(frameIdentity)
    } catch (error: Throwable) {
      // On failure nothing is kept, so any command neither applied nor claimed still reaches the
      // main thread before the error propagates.
      deliverPendingFrameUnsynchronized(NO_FRAME)
      releaseFrame(frameIdentity)
      throw error
    } finally {
      // Cleared before ending the update, so commands posted after this point go to the main
      // thread.
      workerFrameIdentity.remove()
      renderer.endFrameUpdate(frameIdentity)
    }
  }

  /**
   * Delivers the pending command on the main thread if it was neither applied
   * nor claimed and does not belong to [keepFrameIdentity].
   */
  private fun deliverPendingFrameUnsynchronized(keepFrameIdentity: Long = NO_FRAME) {
    val frame =
      synchronized(lock) {
        // Applied or claimed commands belong to the main-thread dispatch, and a command held for
        // the kept frame stays pending.
        pending?.takeIf { !it.applied && null == it.claimedIdentity && it.identity != keepFrameIdentity }?.also { pending = null }
      } ?: return
    deliverUnsynchronized(frame.command, "pin frame outlived its map frame")
  }

  /** Called on the render thread once the map frame is ready. */
  override fun onRenderThreadMapFrameReady(frameIdentity: Long) {
    val (frame, mainDispatchReady) =
      synchronized(lock) {
        // Returns from the whole method; readiness for a replaced or unsynchronized frame is
        // ignored.
        if (closed || frameIdentity != synchronizedFrameIdentity) return
        mapFrameReady = true
        val frame = pending
        // An applied command only needs committing; an unapplied one waits for the main thread to
        // apply it.
        if (frame?.applied == true) {
          frame to false
        } else {
          null to shouldSignalMainThreadLocked()
        }
      }
    // An applied command is committed here; otherwise the main thread may
    // still need to apply it.
    frame?.let { commitFrame(it) }
    if (mainDispatchReady) postMainThreadDispatch(frameIdentity)
  }

  private fun onPinFrameProduced(frameIdentity: Long) {
    val queued =
      synchronized(lock) {
        pending?.command as? FancyPinFrameDelivery
      }
    // The delivery is read under the lock but queried outside it.
    val queuedIdentity = queued?.queuedFrameIdentity()
    val produced =
      synchronized(lock) {
        val frame = pending
        when {
          null == frame -> false
          null != frame.claimedIdentity &&
            (frame.claimedIdentity == frameIdentity || queuedIdentity == frameIdentity) -> {
            // Already claimed for this frame; the main-thread dispatch completes it.
            if (synchronizedFrameIdentity == frameIdentity) pinFrameReady = true
            // Leaves the frame unreleased; the main-thread dispatch that claimed it releases it.
            return
          }
          // An unclaimed command held for another frame moves to this one
          // while the renderer is still on it.
          !frame.applied &&
            null == frame.claimedIdentity &&
            frame.identity != frameIdentity &&
            frameIdentity == synchronizedFrameIdentity &&
            renderer.isRenderingFrame &&
            renderer.currentRenderFrameIdentity == frameIdentity -> {
            // Retargets the held command so it is committed with the current frame.
            frame.identity = frameIdentity
            true
          }
          else -> frame.identity == frameIdentity && !frame.applied
        }
      }
    if (produced) {
      markPinFrameReady(frameIdentity)
      return
    }
    // No command is waiting on this frame: deliver any other one unsynchronized
    // and release the frame.
    deliverPendingFrameUnsynchronized(frameIdentity)
    releaseFrame(frameIdentity)
  }

  private fun markPinFrameReady(frameIdentity: Long) {
    val signalMainThread =
      synchronized(lock) {
        if (closed) {
          return
        }
        if (frameIdentity == synchronizedFrameIdentity) {
          pinFrameReady = true
          shouldSignalMainThreadLocked()
        } else {
          null
        }
      }
    // A null result means the frame is no longer the synchronized one, so it is released here
    // instead.
    if (true == signalMainThread) {
      postMainThreadDispatch(frameIdentity)
    } else if (null == signalMainThread) {
      deliverPendingFrameUnsynchronized(NO_FRAME)
      releaseFrame(frameIdentity)
    }
  }

  private fun shouldSignalMainThreadLocked(): Boolean {
    val pending = pending
    // Signals at most once per frame: the main thread is needed to apply an unapplied command, or
    // to commit an applied one once the map frame is ready.
    if (pending != null && !mainDispatchSignaled && pinFrameReady && (!pending.applied || mapFrameReady)) {
      mainDispatchSignaled = true
      return true
    }
    return false
  }

  /** Wakes the main thread to apply or commit the pending command for [frameIdentity]. */
  private fun postMainThreadDispatch(frameIdentity: Long) {
    postToMainThread { onMainThreadFastDispatch(frameIdentity) }
  }

  /** Acknowledges the view-annotation sync and clears the frame state if it still belongs to [frameIdentity]. */
  private fun releaseFrame(frameIdentity: Long) {
    // Always acknowledges, even when the state already moved to a newer frame; only matching state
    // is cleared.
    renderer.acknowledgeViewAnnotationSync(frameIdentity)
    synchronized(lock) {
      if (frameIdentity == synchronizedFrameIdentity) {
        synchronizedFrameIdentity = NO_FRAME
        pinFrameReady = false
        mapFrameReady = false
        mainDispatchSignaled = false
      }
    }
  }

  /**
   * Commands posted from the worker during a frame update are held for that
   * frame while the renderer is on it; everything else goes to the main thread.
   */
  override fun execute(command: Runnable) {
    // Set only on the worker during updateForRenderedFrame, so every other caller gets null.
    val frameIdentity = workerFrameIdentity.get()
    if (null == frameIdentity) {
      // Callers outside the worker's frame update run on the main thread.
      postToMainThread {
        when {
          command is FancyPinFrameDelivery -> deliverMailboxFrame(command)
          else -> command.run()
        }
      }
      return
    }
    val synchronizedFrame =
      synchronized(lock) {
        // After close, commands are dropped and never delivered.
        if (closed) return
        (
          frameIdentity == synchronizedFrameIdentity &&
            renderer.isRenderingFrame &&
            renderer.currentRenderFrameIdentity == frameIdentity
          ).also { armed -> if (armed) pending = PendingFrame(frameIdentity, command) }
      }
    if (!synchronizedFrame) {
      deliverUnsynchronized(command, "map frame not parked")
    }
  }

  /**
   * Consumes a mailbox delivery on the main thread. The delivery claims the
   * frame only while the renderer is still on the synchronized frame.
   */
  private fun deliverMailboxFrame(delivery: FancyPinFrameDelivery) {
    if (synchronized(lock) { closed }) return
    var frame: PendingFrame? = null
    val claimedFrameIdentity =
      try {
        // consume returns null when nothing was accepted; the callback claims the frame only if
        // the renderer is still on it.
        delivery.consume { renderThreadFrameIdentity ->
          synchronized(lock) {
            if (
              !closed &&
              NO_FRAME != renderThreadFrameIdentity &&
              renderThreadFrameIdentity == synchronizedFrameIdentity &&
              renderer.isRenderingFrame &&
              renderer.currentRenderFrameIdentity == renderThreadFrameIdentity
            ) {
              val claimed = PendingFrame(renderThreadFrameIdentity, delivery)
              claimed.claimedIdentity = renderThreadFrameIdentity
              pending = claimed
              frame = claimed
            }
          }
        }
      } catch (error: Throwable) {
        // A frame claimed before consume threw must not stay pending.
        frame?.let(::abandonFrame)
        throw error
      }
    if (claimedFrameIdentity == null) {
      frame?.let(::abandonFrame)
      return
    }
    // Pins changed even if no frame was claimed, so the next display frame must commit them.
    pinFrameAppliedSinceCommit = true
    scheduleDisplayFrame()
    // Consumed without a claim: applied outside sync, nothing to commit.
    val claimedFrame = frame ?: return
    val commitReady =
      synchronized(lock) {
        // close or a newer command may have replaced the slot since the claim.
        if (!closed && pending === claimedFrame && claimedFrame.claimedIdentity == claimedFrameIdentity) {
          claimedFrame.applied = true
          pinFrameReady = true
          mainDispatchSignaled = false
          true
        } else {
          false
        }
      }
    if (commitReady) commitFrame(claimedFrame)
  }

  /** Drops [frame] from the slot if it is still pending and releases its frame. */
  private fun abandonFrame(frame: PendingFrame) {
    synchronized(lock) {
      if (pending === frame) pending = null
    }
    releaseFrame(frame.identity)
  }

  /**
   * Once the map frame is ready and the command claimed its own frame, clears
   * the slot and releases the frame.
   */
  private fun commitFrame(frame: PendingFrame) {
    val committed =
      synchronized(lock) {
        (
          pending === frame &&
            mapFrameReady &&
            frame.claimedIdentity == frame.identity
          ).also { ready ->
            if (ready) pending = null
          }
      }
    if (!committed) return
    releaseFrame(frame.identity)
  }

  override fun close() {
    check(Looper.getMainLooper().isCurrentThread)
    synchronized(lock) {
      if (closed) return
      closed = true
      // A held command is discarded, not delivered.
      pending = null
    }
    if (synchronizing) {
      choreographer.removeFrameCallback(displayFrameCallback)
      displayFrameScheduled = false
      host.removeCallbacks(releaseTextureSwapGate)
      if (host.viewTreeObserver.isAlive) host.viewTreeObserver.removeOnDrawListener(displayDrawListener)
      renderer.setFrameListener(null)
    }
    frameWorker?.let { worker ->
      worker.shutdownNow()
      var interrupted = false
      while (true) {
        try {
          // Waits without a time limit; an interrupt only restarts the wait, so close never
          // returns while an update is still running on the worker.
          while (!worker.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS)) {
          }
          break
        } catch (e: InterruptedException) {
          interrupted = true
        }
      }
      // Restores the interrupt swallowed while waiting, so the caller still sees it.
      if (interrupted) Thread.currentThread().interrupt()
    }
  }

  private fun deliverUnsynchronized(command: Runnable, reason: String) {
    val count = unsynchronizedFrames.incrementAndGet()
    // Logs the 1st, 600th, 1200th and so on.
    if (1L == count || 0L == count % UNSYNCHRONIZED_LOG_INTERVAL) {
      Log.w(TAG, "Delivered $count FancyPins frames without frame sync (latest: $reason)")
    }
    postToMainThread {
      if (command is FancyPinFrameDelivery) deliverMailboxFrame(command) else command.run()
    }
  }

  /**
   * Runs on the main thread: applies the pending command for [frameIdentity]
   * and commits it once the map frame is ready.
   */
  private fun onMainThreadFastDispatch(frameIdentity: Long) {
    check(Looper.getMainLooper().isCurrentThread)
    val frame =
      synchronized(lock) {
        if (closed) return
        pending
      }
    if (frame == null) {
      releaseFrame(frameIdentity)
      return
    }
    // Dispatch for an older frame; the held command now belongs to another one.
    if (frame.identity != frameIdentity) return
    if (!frame.applied) {
      val claimedIdentity =
        try {
          if (frame.command is FancyPinFrameDelivery) {
            frame.command.consume { renderThreadFrameIdentity ->
              synchronized(lock) { frame.claimedIdentity = renderThreadFrameIdentity }
            }
          } else {
            // Claimed before running, so a concurrent pin update treats it as owned by this
            // dispatch.
            synchronized(lock) { frame.claimedIdentity = frame.identity }
            frame.command.run()
            frame.claimedIdentity
          }
        } catch (error: Throwable) {
          abandonFrame(frame)
          throw error
        } ?: // Nothing was accepted: drop the frame and release it.
        return abandonFrame(frame)
      pinFrameAppliedSinceCommit = true
      scheduleDisplayFrame()
      val commitReady =
        synchronized(lock) {
          if (pending !== frame) return
          // Holding is only valid when the claim matches both the held frame and the synchronized
          // frame.
          if (claimedIdentity != frame.identity || claimedIdentity != synchronizedFrameIdentity) {
            // Claimed for another frame: stop holding it.
            pending = null
            false
          } else {
            frame.applied = true
            mainDispatchSignaled = false
            true
          }
        }
      // Releases the frame the command actually claimed.
      if (!commitReady) return releaseFrame(claimedIdentity)
      // Without a ready map frame, onRenderThreadMapFrameReady commits later.
      if (!synchronized(lock) { mapFrameReady }) return
    }
    // Already applied: commits only if the map frame is ready and the claim matches.
    commitFrame(frame)
  }

}


/** Posts [command] to the front of the main thread's queue. */
private fun postToMainThreadAsynchronously(command: Runnable) {
    val handler = Handler(Looper.getMainLooper())
    // The message's callback is the command itself.
    val message = Message.obtain(handler, command)
    try {
      // Mark the message asynchronous so sync barriers do not delay it.
      Message::class
        .java
        .getMethod("setAsynchronous", Boolean::class.javaPrimitiveType)
        .invoke(message, true)
    } catch (e: ReflectiveOperationException) {
      // The message is then delivered as a synchronous one.
    }
    // Front of queue: runs before messages already waiting on the main thread.
    handler.sendMessageAtFrontOfQueue(message)
  }
