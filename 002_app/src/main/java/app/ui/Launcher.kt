/*
 * Runs one of many small suspendable tasks from a single Launcher class, chosen by caseIndex, with
 * up to two captured values held in firstArg and secondArg. A task is built by a constructor,
 * startOn or startIn. create copies it onto a new continuation, and invokeSuspend runs the branch
 * for its index. Most branches first call unwrapResult, which rethrows a failed resume result and
 * returns secondArg as the object the task acts on; firstArg then holds the incoming value. The
 * branches cover model loading, a framed binary stream transport, connection and connectivity
 * handling and text field syncing. Many also update view-model state in loops that retry
 * compareAndSet until no other writer has changed the state in between.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.glance.session.`SessionManagerImpl$scope$1`
import androidx.glance.session.SessionWorker
import com.facebook.models.IgModelLoader
import com.facebook.models.ModelMetadata
import com.facebook.models.interfaces.ModelLoaderBase
import com.google.common.util.concurrent.Futures
import com.dalnera.barcelona.closethreads.application.data.ThreadsFriendsApplicationRepository
import com.dalnera.barcelona.messaging.chat.threaddetails.groupmembers.viewmodel.SeeGroupMembersViewModel
import com.dalnera.barcelona.messaging.createchat.viewmodel.CreateGroupChatViewModel
import com.dalnera.barcelona.messaging.livechat.model.CreateLiveChatResult
import com.dalnera.barcelona.messaging.livechat.viewmodel.CreateLiveChatViewModel
import com.dalnera.barcelona.topics.usecase.CommunityJoinStateUseCase
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsSharingDraftViewModel
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.session.ClipsDraftSessionManager
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Each instance is tied to one caseIndex for its whole life. Both argument slots are untyped and
 * every branch casts them, so a launcher built with an index and values that do not match fails
 * with ClassCastException when it runs. Every constructor passes 2 and the continuation to the
 * superclass.
 */
class Launcher : SuspendBlock, BinaryFunction {

    /**
     * Picks the branch in both create and invokeSuspend. It is set only at construction and copied
     * unchanged into every launcher that create makes, so a task never switches branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * For the indices whose create stores the incoming value here (0, 22, 30 and the rest of that
     * group), this is the value passed to create. For other indices it is a value captured at
     * construction. The index-18 constructor puts a TextLayout here.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * unwrapResult returns this slot, so in most branches it holds the receiver the task works on,
     * such as a view model, transport or loader. For index 18 it is filled from the value passed
     * to create.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Builds an index-18 task with the TextLayout in firstArg. secondArg stays null until create
     * supplies a value.
     */
    constructor(s: TextLayout?, continuation: ContinuationHandle?) : super(2, continuation) {
        this.caseIndex = 18
        this.firstArg = s
    }

    /**
     * Builds a task whose only captured value is secondArg, leaving firstArg null. create uses
     * this shape for the first index group and then fills firstArg from the incoming value.
     */
    constructor(value: Any?, continuation: ContinuationHandle?, i: Int) : super(2, continuation) {
        this.caseIndex = i
        this.secondArg = value
    }

    /**
     * Builds a task with both slots filled. create uses it to copy a task onto a new continuation,
     * and startOn and startIn use it with a null continuation.
     */
    constructor(first: Any?, second: Any?, continuation: ContinuationHandle?, i: Int) : super(2, continuation) {
        this.caseIndex = i
        this.secondArg = second
        this.firstArg = first
    }

    companion object {
        @JvmStatic
        fun unwrapResult(result: Any?, launcher: Launcher): Any? {
            ResultChecks.throwOnFailure(result)
            return launcher.secondArg
        }

        @JvmStatic
        fun startOn(store: ValueStore, first: Any?, second: Any?, i: Int): Launcher {
            val launcher = Launcher(first, second, null, i)
            store.store(launcher)
            return launcher
        }

        @JvmStatic
        fun startIn(first: Any?, second: Any?, scope: TaskScope, i: Int) {
            val launcher = Launcher(first, second, null, i)
            TaskLaunchers.launch(TaskDispatchers.DEFAULT, launcher, scope)
        }
    }

    /**
     * Returns a fresh launcher with the same caseIndex bound to continuation, so the original
     * instance can be copied again. What happens to value depends on the index: the first group
     * stores it in firstArg and carries secondArg over, index 18 stores it in secondArg and keeps
     * the TextLayout, and every other index drops value and copies both slots. For example, index
     * 22 created with a UserUpdateEvent gets the event in firstArg and keeps its view model in
     * secondArg.
     */
    override fun create(value: Any?, continuation: ContinuationHandle?): ContinuationHandle {
        return when (caseIndex) {
            0, 22, 30, 31, 35, 37, 43, 44, 45, 51, 54, 55, 56, 59, 60, 61, 65, 66 -> {
                // The two-value constructor sets only secondArg, so the next assignment is what
                // puts the incoming value where these branches read it.
                val launcher = Launcher(secondArg, continuation, caseIndex)
                launcher.firstArg = value
                launcher
            }
            18 -> {
                val s = firstArg as TextLayout
                val launcher = Launcher(s, continuation)
                launcher.secondArg = value
                launcher
            }
            // These indices take no per-call value. value is dropped and both captured slots are
            // copied as they are.
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 20, 21, 23, 24, 25, 26, 27, 28, 29,
            32, 33, 34, 36, 38, 39, 40, 41, 42, 46, 47, 48, 49, 50, 52, 53, 57, 58, 62, 63, 64, 67, 68, 69 -> {
                Launcher(firstArg, secondArg, continuation, caseIndex)
            }
            // Every other index is recreated with its own index.
            else -> {
                Launcher(firstArg, secondArg, continuation, caseIndex)
            }
        }
    }

    /**
     * Handles a two-argument call. Helpers.createWith receives second, then first, then this. Its
     * result is cast to Launcher and run at once with Unit as the resume result.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return (Helpers.createWith(second, first, this) as Launcher).invokeSuspend(Unit)
    }

    /**
     * Runs the branch for caseIndex. Branches that finish normally fall through to return Unit at
     * the end. Index 0 returns a looked-up value, 18 and 34 return what their helper gives, 64
     * returns a map, and 68 returns null when no timestamp was captured. Indices without their own
     * branch, such as 11, 12 and anything above 70, run the final else branch.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Checks the result directly because the scope is in firstArg rather than coming
                // from unwrapResult. The value looked up through A00 with the worker's A03 becomes
                // the task result instead of Unit.
                ResultChecks.throwOnFailure(result)
                val scope = firstArg as ManagerScope
                val s = (secondArg as SessionWorker).A03
                return (scope as `SessionManagerImpl$scope$1`).A00.get(s)
            }
            1 -> {
                // Loads every request in order on the current thread, blocking on each load
                // future. The callback is called once, after all requests, with the last error
                // recorded (or null) and only the models loaded in this run.
                val loader = unwrapResult(result, this) as NativeModelLoader
                val callback = firstArg as ModelLoadCallback
                val models = Helpers.newArrayList()
                var error: Exception? = null
                try {
                    val session = loader.userSession
                    // Reuses an IgModelLoader already cached in the session scope. Only when none
                    // is cached is one built by ModelLoaderFactory and cached, so later runs on
                    // the same session share it. A null from the factory is not cached, so the
                    // next run tries the factory again.
                    var base: ModelLoaderBase? = session.getScoped(IgModelLoader::class.java) as IgModelLoader?
                    if (base == null) {
                        base = ModelLoaderFactory.create(session)
                        if (base != null) {
                            session.putScoped(IgModelLoader::class.java, base)
                        }
                    }
                    if (base == null) {
                        // With no loader, no request is attempted, and the callback gets this
                        // error with an empty model list.
                        error = Helpers.stateError("no IgModelLoader available")
                    } else {
                        val iterator = loader.requests.iterator()
                        while (iterator.hasNext()) {
                            val request = iterator.next() as ModelRequest
                            try {
                                val modelName = request.modelName
                                val version = request.version
                                // get() waits until the model is loaded. A failed load comes out
                                // as ExecutionException, which is caught below and affects only
                                // this request.
                                val metadata = base.load(modelName, version).get() as ModelMetadata
                                val assetName = request.assetName
                                val assetMetadata = metadata.getAssetMetadata(assetName)
                                // Without its main asset, the request adds no model. error is
                                // overwritten and the loop moves on, so when several requests fail
                                // only the last failure reaches the callback.
                                if (assetMetadata == null) {
                                    val message = Strings.concatAll("missing asset ", assetName, " for model ", modelName)
                                    error = IllegalStateException(message)
                                    continue
                                }
                                val extraAssets = ArrayList<Any?>()
                                // Extra assets missing from the metadata are dropped without an
                                // error; only the ones found become name-to-path pairs. For
                                // example, extras a and b with only b present give a map holding b
                                // alone.
                                for (extraName in request.extraAssetNames as List<String>) {
                                    val extraMetadata = metadata.getAssetMetadata(extraName)
                                    if (extraMetadata != null) {
                                        extraAssets.add(ValuePair(extraName, extraMetadata.path))
                                    }
                                }
                                val extraPaths = MapUtils.toMap(extraAssets)
                                val path = assetMetadata.path
                                val versionNumber: Int? = version.toInt()
                                val name = assetMetadata.name
                                models.add(NativeModel(versionNumber, path, name, modelName, extraPaths))
                            } catch (e: ExecutionException) {
                                // Recording the error and continuing lets the remaining requests
                                // still load. The soft report carries the model name and the
                                // exception message.
                                error = e
                                SoftErrorReporter.report(
                                    "IgNativeModelLoader",
                                    Strings.concatAll("ExecutionException ", request.modelName, " ", e.message),
                                    null
                                )
                            } catch (e: IOException) {
                                error = e
                                SoftErrorReporter.report(
                                    "IgNativeModelLoader",
                                    Strings.concatAll("IOException ", request.modelName, " ", e.message),
                                    null
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Anything else thrown, including from the session lookup or the factory, ends
                    // the whole loop. Models loaded before that point are still merged and passed
                    // to the callback.
                    error = e
                    SoftErrorReporter.report("IgNativeModelLoader", Strings.concat("Unexpected exception ", e.message), null)
                }
                // The merge happens under loader.lock, so runs on the same loader that overlap do
                // not overwrite each other's model lists. The callback still receives only this
                // run's list.
                synchronized(loader.lock) {
                    loader.models = CollectionUtils.toList(CollectionUtils.plus(models, loader.models))
                }
                // Runs after the merge, so loader.models already includes these models when the
                // callback runs.
                callback.onResult(error, models)
            }
            2 -> {
                // Starts asynchronous loads for all requests instead of blocking on them.
                // Completion is gathered through shared state handed to ModelLoadFutureCallback
                // and ScopedNativeModelLoader.onDeliveryFinished.
                val modelLoader = unwrapResult(result, this) as ScopedNativeModelLoader
                val callback = firstArg as ModelLoadCallback
                val requests = modelLoader.requests
                // An empty request list fails at once with NoItems.INSTANCE as the items, and no
                // loader is built.
                if (requests.isEmpty()) {
                    ScopedNativeModelLoader.deliverFailure(callback, Helpers.stateError("no model requested"), NoItems.INSTANCE)
                    return Unit
                }
                // Building the loader may throw. A throw is logged, soft-reported and delivered as
                // a RuntimeException wrapping the cause, and the task ends there.
                val loader = try {
                    modelLoader.loaderFactory.invoke(modelLoader.owner) as IgModelLoader?
                } catch (e: Throwable) {
                    DebugLog.error("IgScopedNativeModelLoader", "IgModelLoader construction threw", e)
                    SoftErrorReporter.report(
                        "IgScopedNativeModelLoader",
                        Strings.concat("IgModelLoader construction threw ", e.message),
                        null
                    )
                    ScopedNativeModelLoader.deliverFailure(
                        callback,
                        RuntimeException("IgModelLoader construction failed", e),
                        NoItems.INSTANCE
                    )
                    return Unit
                }
                if (loader == null) {
                    ScopedNativeModelLoader.deliverFailure(callback, Helpers.stateError("no IgModelLoader available"), NoItems.INSTANCE)
                    return Unit
                }
                // Every request in this run shares these four objects. delivered collects results,
                // failure holds the latest error, remaining starts at the request count (three
                // requests start it at 3), and finished starts false.
                val delivered = ConcurrentLinkedQueue<Any?>()
                val failure = AtomicReference<Any?>(null)
                val remaining = AtomicInteger(requests.size)
                val finished = Utils.newAtomicBoolean(false)
                for (request in requests as List<ModelRequest>) {
                    // The main asset and all extra assets are asked for together in one set per
                    // request.
                    val assetNames = SetBuilder<Any?>()
                    val assetName = request.assetName
                    assetNames.add(assetName)
                    assetNames.addAll(request.extraAssetNames)
                    val assets = SetUtils.build(assetNames)
                    try {
                        val future = loader.load(request.modelName, request.version, assets)
                        val futureCallback = ModelLoadFutureCallback(
                            callback, modelLoader, request, delivered, finished, remaining, failure
                        )
                        // Futures.A05 receives the callback, the future and
                        // SameThreadExecutor.INSTANCE. This task does not wait for the result and
                        // moves straight on to the next request.
                        Futures.A05(futureCallback, future, SameThreadExecutor.INSTANCE)
                    } catch (e: Throwable) {
                        DebugLog.error("IgScopedNativeModelLoader", Strings.concat("Native model delivery threw for ", assetName), e)
                        SoftErrorReporter.report(
                            "IgScopedNativeModelLoader",
                            Strings.concatAll("delivery threw ", request.modelName, " ", e.message),
                            null
                        )
                        val message = Strings.concat("delivery threw for ", assetName)
                        // A synchronous throw from load, or from attaching the callback, counts as
                        // that request's failure. failure is set and onDeliveryFinished gets the
                        // same shared state the future callbacks use, so this request is still
                        // reported and the run can finish.
                        failure.set(RuntimeException(message, e))
                        ScopedNativeModelLoader.onDeliveryFinished(callback, modelLoader, delivered, finished, remaining, failure)
                    }
                }
            }
            3 -> {
                // Reacts to a network event for the transport, but only when it is not
                // disconnecting.
                val transport = unwrapResult(result, this) as StreamTransport
                val event = firstArg
                val stateMachine = transport.stateMachine
                if (!stateMachine.isIn(arrayOf(ConnectionState.DISCONNECTING))) {
                    // Only while connected, and only when a ping is outstanding, the keep-alive
                    // check restarts. checkPending is set, the running timer is cancelled and
                    // cleared, and then KeepAliveTracker.sendCheck runs, so the old timer is gone
                    // before a new check starts.
                    if (stateMachine.isIn(arrayOf(ConnectionState.CONNECTED, ConnectionState.CONNECTED_AND_ACKED))) {
                        val keepAlive = transport.keepAlive
                        if (keepAlive.pendingPing != null) {
                            keepAlive.checkPending = true
                            val job = keepAlive.timerJob
                            if (job != null) {
                                job.cancel(null)
                            }
                            keepAlive.timerJob = null
                            KeepAliveTracker.sendCheck(keepAlive)
                        }
                    }
                    // A network interface switch shuts the transport down after the keep-alive
                    // step, whether or not the connection had finished connecting.
                    if (event == NetworkEvent.NETWORK_INTERFACE_SWITCH) {
                        transport.shutdown("Network interface switch")
                    }
                }
            }
            4 -> {
                // Adds incoming bytes to transport.buffer, parses every complete frame the buffer
                // holds, keeps the leftover bytes for the next call, and then handles the parsed
                // frames in order. While disconnecting, nothing is done and the incoming bytes are
                // not buffered.
                val transport = unwrapResult(result, this) as StreamTransport
                val incoming = firstArg as ByteArray
                val stateMachine = transport.stateMachine
                val disconnecting = ConnectionState.DISCONNECTING
                if (!stateMachine.isIn(arrayOf(disconnecting))) {
                    // The first data frame is traced once per transport; receivedFirstData stops
                    // it from being traced again.
                    if (!transport.receivedFirstData) {
                        transport.receivedFirstData = true
                        transport.tracer.addPoint("received_first_data_frame")
                    }
                    val bytes = ByteArrays.concat(transport.buffer, incoming)
                    // Stored before parsing, so the combined bytes are the buffer until the trim
                    // after the loop replaces them with only the unconsumed tail.
                    transport.buffer = bytes
                    val frames = Helpers.newArrayList()
                    // offset only moves past complete frames, so the byte at offset always starts
                    // a frame.
                    var offset = 0
                    val length = bytes.size
                    // Each frame starts with a type byte; sized frames carry a little-endian
                    // 24-bit length after it (and after the 16-bit stream id for stream frames).
                    parse@ while (offset < length) {
                        val remaining = length - offset
                        if (remaining < 1) {
                            break
                        }
                        val type = bytes[offset].toInt() and 0xff
                        // A type byte not matched below throws out of the whole call, before any
                        // frame from this chunk is handled.
                        when (type) {
                            // Types 2, 4, 9 and 10 are one-byte frames with no length field, so
                            // offset moves by one.
                            2 -> {
                                val frame = EmptyFrame(0)
                                frame.payload = Unit
                                frames.add(frame)
                                offset++
                            }
                            3 -> {
                                // A type-3 frame needs its type byte and three length bytes before
                                // its size is known. With fewer than 4 bytes, parsing stops and
                                // waits for more data.
                                if (remaining < 4) {
                                    break@parse
                                }
                                val lengthStart = offset + 1
                                val lowBytes = (bytes[lengthStart].toInt() and 0xff) or
                                    ((bytes[lengthStart + 1].toInt() and 0xff) shl 8)
                                // The 24-bit length counts the bytes after the 4-byte header. For
                                // example, bytes 3, 1, 0, 0, 7 give a length of 1 and a frameSize
                                // of 5, and the reason is the 7 at offset + 4.
                                val frameSize = (((bytes[lengthStart + 2].toInt() and 0xff) shl 16) or lowBytes) + 4
                                // A frame that is not yet complete stays in the buffer, and the
                                // next call parses it again from its type byte.
                                if (remaining < frameSize) {
                                    break@parse
                                }
                                val frame = DrainFrame()
                                frame.reason = bytes[offset + 4].toInt() and 0xff
                                frames.add(frame)
                                offset += frameSize
                            }
                            4 -> {
                                val frame = DeauthFrame(0)
                                frame.payload = Unit
                                frames.add(frame)
                                offset++
                            }
                            9 -> {
                                val frame = PingFrame(0)
                                frame.payload = Unit
                                frames.add(frame)
                                offset++
                            }
                            10 -> {
                                val frame = PongFrame(0)
                                frame.payload = Unit
                                frames.add(frame)
                                offset++
                            }
                            12, 13, 15, 16 -> {
                                // Stream frames have a 6-byte header: the type byte, a 2-byte
                                // little-endian stream id and a 3-byte little-endian payload
                                // length.
                                if (remaining < 6) {
                                    break@parse
                                }
                                val idStart = offset + 1
                                // The low byte comes first: stream id bytes 0x34, 0x12 give
                                // 0x1234.
                                val streamId = ((bytes[idStart + 1].toInt() and 0xff) shl 8) or
                                    (bytes[idStart].toInt() and 0xff)
                                val lengthStart = offset + 3
                                val lowBytes = (bytes[lengthStart].toInt() and 0xff) or
                                    ((bytes[lengthStart + 1].toInt() and 0xff) shl 8)
                                val payloadLength = ((bytes[lengthStart + 2].toInt() and 0xff) shl 16) or lowBytes
                                // For example, a payload length of 5 makes frameSize 11, and the
                                // frame is parsed only once all 11 bytes are in the buffer.
                                val frameSize = payloadLength + 6
                                if (remaining < frameSize) {
                                    break@parse
                                }
                                val payloadStart = offset + 6
                                val frame: Frame = when (type) {
                                    12 -> {
                                        // The ack payload starts with a 2-byte sequence. Its top
                                        // bit is masked off, so sequences run from 0 to 32767.
                                        val sequence = (((bytes[payloadStart + 1].toInt() and 0xff) shl 8) or
                                            (bytes[payloadStart].toInt() and 0xff)) and 0x7fff
                                        val ack = StreamAckFrame()
                                        ack.streamId = streamId
                                        ack.sequence = sequence
                                        ack
                                    }
                                    13 -> {
                                        // The high bit of this 2-byte header is the ack-request
                                        // flag and the low 15 bits are the sequence. Header bytes
                                        // 0x05, 0x80 give 0x8005, so ackRequested is true and the
                                        // sequence is 5.
                                        val header = ((bytes[payloadStart + 1].toInt() and 0xff) shl 8) or
                                            (bytes[payloadStart].toInt() and 0xff)
                                        var ackRequested = true
                                        if ((0x8000 and header) == 0) {
                                            ackRequested = false
                                        }
                                        val sequence = header and 0x7fff
                                        val dataStart = offset + 8
                                        // Data starts after the 2-byte header, so it is
                                        // payloadLength - 2 bytes long. With payloadLength 5 and
                                        // offset 0, the data is bytes 8 to 10.
                                        val data = ByteArrays.slice(bytes, dataStart, payloadLength + dataStart - 2)
                                        val dataFrame = DataFrame()
                                        dataFrame.streamId = streamId
                                        dataFrame.ackRequested = ackRequested
                                        dataFrame.sequence = sequence
                                        dataFrame.payload = data
                                        dataFrame
                                    }
                                    15 -> {
                                        // For type 15 the whole payload is the establish response
                                        // body.
                                        val body = ByteArrays.slice(bytes, payloadStart, payloadLength + payloadStart)
                                        val response = EstablishResponseFrame()
                                        response.streamId = streamId
                                        response.body = body
                                        response
                                    }
                                    else -> {
                                        // Only type 16 reaches this branch. Its first payload byte
                                        // is the end-of-data reason code.
                                        val reason = bytes[payloadStart].toInt() and 0xff
                                        val endOfData = EndOfDataFrame()
                                        endOfData.streamId = streamId
                                        endOfData.reason = reason
                                        endOfData
                                    }
                                }
                                frames.add(frame)
                                offset += frameSize
                            }
                            14 -> {
                                // Type 14 is always 3 bytes: the type byte and a 2-byte stream id,
                                // with no length field.
                                if (remaining < 3) {
                                    break@parse
                                }
                                val idStart = offset + 1
                                val streamId = ((bytes[idStart + 1].toInt() and 0xff) shl 8) or
                                    (bytes[idStart].toInt() and 0xff)
                                val frame = StreamClosedFrame()
                                frame.streamId = streamId
                                frames.add(frame)
                                offset += 3
                            }
                            else -> throw Helpers.argumentError(Strings.withNumber("Unknown frame type: ", type))
                        }
                    }
                    // Keeps only the unconsumed bytes. A chunk that ended partway through a frame
                    // leaves that frame's bytes here; a fully consumed chunk leaves an empty
                    // array.
                    transport.buffer = if (offset < length) ByteArrays.slice(bytes, offset, length) else ByteArray(0)
                    // Frames are handled only after the whole chunk is parsed and in arrival
                    // order, so a drain or deauth frame is handled after any frames that came
                    // before it in the same chunk.
                    for (frame in frames as ArrayList<Frame>) {
                        if (frame is PingFrame) {
                            val writer = transport.writer
                            if (writer != null) {
                                // A ping is answered with the single byte 10, which the parser
                                // above reads as a pong frame. When there is no writer, the ping
                                // gets no answer.
                                writer.write(byteArrayOf(10))
                            }
                            continue
                        }
                        if (frame is PongFrame) {
                            val keepAlive = transport.keepAlive
                            // The timeout is cancelled only once receivedCount reaches
                            // expectedCount. For example, with expectedCount 2 the first pong is
                            // only counted; the second cancels the timeout and, when a check is
                            // pending, finishes it.
                            if (++keepAlive.receivedCount >= keepAlive.expectedCount) {
                                val job = keepAlive.timeoutJob
                                if (job != null) {
                                    job.cancel(null)
                                }
                                keepAlive.timeoutJob = null
                                if (keepAlive.checkPending) {
                                    KeepAliveTracker.finishCheck(keepAlive)
                                }
                            }
                            continue
                        }
                        if (frame is DrainFrame) {
                            val machine = transport.stateMachine
                            val draining = ConnectionState.DRAINING
                            // A repeated drain, or one that arrives while disconnecting, is
                            // skipped, so listeners are notified once per drain.
                            if (machine.isIn(arrayOf(draining, disconnecting))) {
                                continue
                            }
                            val reasonCode = frame.reason
                            // Searches DrainReason.all in order for the frame's code. An unknown
                            // code throws rather than falling back to a default.
                            val iterator = DrainReason.all.iterator()
                            var candidate: Any?
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null
                                    break
                                }
                                candidate = iterator.next()
                            } while ((candidate as DrainReason).code != reasonCode)
                            val reason = candidate as DrainReason?
                                ?: throw Helpers.argumentError(Strings.withNumber("Unknown DrainReason value: ", reasonCode))
                            // A drain that arrives before the connection is established shuts the
                            // transport down instead of draining it.
                            if (!machine.isIn(arrayOf(ConnectionState.CONNECTED, ConnectionState.CONNECTED_AND_ACKED))) {
                                transport.shutdown("Drain received before fully connected")
                                continue
                            }
                            // For the ELB reason, a 5-byte reply is written in the layout the
                            // parser reads for type 3: the type byte, a length of 1, then a 0
                            // byte.
                            if (reason == DrainReason.ELB) {
                                val writer = transport.writer
                                if (writer != null) {
                                    val buffer = ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN)
                                    buffer.put(3.toByte())
                                    FrameEncoding.putLength(buffer, 1)
                                    buffer.put(0.toByte())
                                    writer.write(buffer.array())
                                }
                            }
                            // The state moves to draining before anyone is notified. Each stream
                            // listener, and then the transport, gets its own executor task
                            // carrying the reason.
                            machine.moveTo(draining)
                            transport.tracer.annotate("drainReason", reason.name)
                            for (entry in transport.streams.entries) {
                                val listener = (entry.value as TransportStream).listener
                                transport.executor.execute(DrainNotifier(reason, listener))
                            }
                            transport.executor.execute(TransportDrainNotifier(reason, transport))
                            continue
                        }
                        if (frame is DeauthFrame) {
                            // Closes the whole transport with the DEAUTH reason and category. The
                            // two texts and the final false are passed as given.
                            StreamTransport.closeWithError(
                                CloseReason.DEAUTH, CloseCategory.DEAUTH, transport,
                                "Deauthenticated by server", "Deauthenticated", false
                            )
                            continue
                        }
                        // Empty frames carry nothing to act on.
                        if (frame is EmptyFrame) {
                            continue
                        }
                        // Every non-stream frame type was handled above, so only StreamFrame
                        // subtypes get past this point.
                        if (frame !is StreamFrame) {
                            throw Helpers.unexpectedBranch()
                        }
                        if (frame is EstablishResponseFrame) {
                            val body = frame.body
                            val charset = CharsetConstants.TEXT
                            // The body is read as decimal text using CharsetConstants.TEXT.
                            var status: Number? = NumberParsing.toIntOrNull(String(body, charset), 10)
                            var closeReason: CloseReason? = null
                            if (status != null) {
                                val code = status.toInt()
                                // Only 0 to 65535 counts as a status; anything else is treated
                                // like text that could not be parsed.
                                if (code >= 0 && code < 65536) {
                                    if (code == 200) {
                                        // The compareAndSet on established makes the connect
                                        // transition, the timeout cancel and the notification
                                        // happen only once, even if the response arrives twice. A
                                        // response for an unknown stream id is ignored.
                                        val stream = transport.streams.get(frame.streamId) as TransportStream?
                                        if (stream != null && stream.established.compareAndSet(false, true)) {
                                            stream.stateMachine.transition(StreamState.CONNECTING, StreamState.CONNECTED)
                                            val job = stream.connectTimeoutJob
                                            if (job != null) {
                                                job.cancel(null)
                                            }
                                            stream.connectTimeoutJob = null
                                            transport.executor.execute(StreamConnectedNotifier(stream))
                                        }
                                        continue
                                    }
                                    // 429 fails the stream as STREAM_REJECTED. Any other valid
                                    // non-200 status falls back to TRANSIENT; for example, body
                                    // "503" fails the stream with "Unsuccessful response 503".
                                    if (code == 429) {
                                        closeReason = CloseReason.STREAM_REJECTED
                                    }
                                } else {
                                    status = null
                                }
                            }
                            if (closeReason == null) {
                                closeReason = CloseReason.TRANSIENT
                                // Bodies that cannot be parsed or are out of range, such as "abc"
                                // or "70000", fail the stream with the parse-error message
                                // instead.
                                if (status == null) {
                                    val message = "Error parsing establish stream response"
                                    StreamTransport.failStream(closeReason, transport, message, frame.streamId)
                                    continue
                                }
                            }
                            val message = StringBuilder("Unsuccessful response ").append(status).toString()
                            StreamTransport.failStream(closeReason, transport, message, frame.streamId)
                            continue
                        }
                        if (frame is DataFrame) {
                            val streamId = frame.streamId
                            // Data for a stream id that is not registered is dropped without an
                            // ack.
                            val stream = transport.streams.get(streamId) as TransportStream? ?: continue
                            if (frame.ackRequested) {
                                val writer = transport.writer
                                if (writer != null) {
                                    val sequence = frame.sequence
                                    // The 8-byte ack follows the type-12 layout parsed above: the
                                    // type byte, the stream id, a payload length of 2 and the
                                    // 15-bit sequence.
                                    val buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
                                    buffer.put(12.toByte())
                                    buffer.putShort(streamId.toShort())
                                    FrameEncoding.putLength(buffer, 2)
                                    buffer.putShort((sequence and 0x7fff).toShort())
                                    writer.write(buffer.array())
                                }
                            }
                            // The first payload is traced once per stream.
                            if (!stream.receivedPayload) {
                                stream.receivedPayload = true
                                stream.tracer.addPoint("first_data_payload")
                            }
                            // Delivery is handed to transport.executor rather than run inside this
                            // parsing loop.
                            transport.executor.execute(DataDeliverer(frame, stream))
                            continue
                        }
                        if (frame is StreamAckFrame) {
                            val stream = transport.streams.get(frame.streamId) as TransportStream?
                            if (stream != null) {
                                val sequence = frame.sequence
                                // Removing by sequence means each ack acts once. A duplicate or
                                // unknown sequence finds nothing, and the ack is ignored.
                                val pendingAck = stream.ackTracker.pending.remove(sequence) as PendingAck?
                                if (pendingAck != null) {
                                    pendingAck.timeoutJob.cancel(null)
                                    pendingAck.callback.onMessageAcked()
                                }
                            }
                            continue
                        }
                        if (frame !is StreamClosedFrame) {
                            if (frame !is EndOfDataFrame) {
                                throw Helpers.unexpectedBranch()
                            }
                            val stream = transport.streams.get(frame.streamId) as TransportStream? ?: continue
                            // Unknown reason codes become EndOfDataReason.UNKNOWN instead of
                            // failing the call, unlike unknown drain reasons.
                            val reason: EndOfDataReason = try {
                                val reasonCode = frame.reason
                                val iterator = EndOfDataReason.all.iterator()
                                var candidate: Any?
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null
                                        break
                                    }
                                    candidate = iterator.next()
                                } while ((candidate as EndOfDataReason).code != reasonCode)
                                candidate as EndOfDataReason?
                                    ?: throw IllegalArgumentException(Strings.withNumber("Unknown EndOfDataReason value: ", reasonCode))
                            } catch (e: IllegalArgumentException) {
                                EndOfDataReason.UNKNOWN
                            }
                            // The end-of-data notifier is scheduled only when finish returns true
                            // for this reason.
                            if (!stream.finish(reason)) {
                                continue
                            }
                            transport.executor.execute(EndOfDataNotifier(reason, stream))
                            continue
                        }
                        // The only frames left here are StreamClosedFrame. The stream is finished
                        // with UNKNOWN, and it is notified only when finish returns true.
                        val stream = transport.streams.get(frame.streamId) as TransportStream?
                        if (stream == null || !stream.finish(EndOfDataReason.UNKNOWN)) {
                            continue
                        }
                        transport.executor.execute(StreamClosedNotifier(stream))
                    }
                }
            }
            5 -> {
                // Any transport error closes the transport as TRANSIENT, with the same text passed
                // for both messages. For example, an error message "reset" gives "Transport error:
                // reset".
                val transport = unwrapResult(result, this) as StreamTransport
                val message = Strings.concat("Transport error: ", (firstArg as Throwable).message)
                StreamTransport.closeWithError(CloseReason.TRANSIENT, CloseCategory.TRANSIENT, transport, message, message, false)
            }
            6 -> {
                // Branches on the event's ordinal. 2 cancels any pending job and marks the monitor
                // suspended. 0 cancels the job and clears suspended. 1 clears suspended and
                // replaces the pending job with a new DelayedTask built with 1800L. Any other
                // ordinal changes nothing.
                val monitor = unwrapResult(result, this) as ConnectivityMonitor
                val ordinal = (firstArg as NetworkEvent).ordinal
                if (ordinal != 2) {
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            monitor.suspended = false
                            // The old job is cancelled before a new one is launched, so each
                            // monitor holds only one pending DelayedTask.
                            val job = monitor.pendingJob
                            if (job != null) {
                                job.cancel(null)
                            }
                            monitor.pendingJob = null
                            val scope = monitor.scope
                            monitor.pendingJob = Utils.launchIn(DelayedTask(monitor, null, 0, 1800L), scope)
                        }
                        return Unit
                    }
                    val job = monitor.pendingJob
                    if (job != null) {
                        job.cancel(null)
                    }
                    monitor.pendingJob = null
                    if (monitor.suspended) {
                        monitor.suspended = false
                    }
                    return Unit
                }
                val job = monitor.pendingJob
                if (job != null) {
                    job.cancel(null)
                }
                monitor.pendingJob = null
                monitor.suspended = true
            }
            7 -> {
                // On an interface switch, a connection still open in state TWO restarts its
                // connect job: StateHelpers.cancelForRestart cancels the old job, and a
                // ConnectionTask with index 7 is launched with what it returns. Any other
                // connection is closed as TRANSIENT. Other events schedule ConnectionRunnable only
                // for open connections in state ONE or TWO.
                ResultChecks.throwOnFailure(result)
                val event = firstArg
                val interfaceSwitch = NetworkEvent.NETWORK_INTERFACE_SWITCH
                val connection = secondArg as StreamConnection
                if (event == interfaceSwitch) {
                    if (connection.state == IntStates.TWO && !connection.closed) {
                        val continuation = StateHelpers.cancelForRestart(connection.connectJob)
                        val scope = connection.scope
                        connection.connectJob = Utils.launchIn(ConnectionTask(connection, continuation, 7), scope)
                        return Unit
                    }
                    StreamConnection.close(ConnectionCloseReason.TRANSIENT, connection, "Network interface switch", true)
                    return Unit
                }
                if (!connection.closed && (connection.state == IntStates.ONE || connection.state == IntStates.TWO)) {
                    connection.executor.execute(ConnectionRunnable(connection))
                }
            }
            8 -> {
                // Writes the captured bytes through the captured FrameWriter once the resume
                // result is known not to be a failure.
                ResultChecks.throwOnFailure(result)
                (firstArg as FrameWriter).write(secondArg as ByteArray)
            }
            9 -> {
                // While pendingActions exists, the action is queued for later. When it is null,
                // the action runs at once on this call.
                val actions = (unwrapResult(result, this) as StreamConnection).pendingActions
                val action = firstArg as Function0<*>
                if (actions != null) {
                    actions.add(action)
                    return Unit
                }
                action.invoke()
            }
            10 -> {
                val connection = unwrapResult(result, this) as StreamConnection
                // Outgoing items go to the outbox only while the connection is neither
                // disconnected nor closed; otherwise they are not sent.
                if (!StreamConnection.isDisconnected(connection) && !connection.closed) {
                    connection.outbox.send(firstArg)
                }
            }
            13 -> {
                // secondArg is deactivated only when firstArg resolves to a non-null value.
                ResultChecks.throwOnFailure(result)
                if (Helpers.resolve(firstArg) != null) {
                    (secondArg as Activatable).setActive(false)
                }
            }
            14 -> {
                // The state is cleared to null only when Shared.holdsValue reports that it holds
                // the selected item's id; with no item, the id checked is null.
                val item = unwrapResult(result, this) as SelectedItem?
                val cleared: FrozenItems? = null
                val id = if (item != null) item.id else null
                val state = firstArg as MutableState<Any?>
                val scale = UiMetrics.SCALE
                if (Shared.holdsValue(state, id)) {
                    state.value = cleared
                }
            }
            15 -> {
                val host = unwrapResult(result, this) as ActivityHost
                // The context must be an Activity; any other Context throws ClassCastException
                // here.
                val context = firstArg as Context
                host.attach(context as Activity)
            }
            16 -> {
                // The callback runs only once the resolved details state reports finished.
                if ((Helpers.resolve(unwrapResult(result, this)) as DetailsState).finished) {
                    (firstArg as Function0<*>).invoke()
                }
            }
            17 -> {
                // Copies text and selection from the input state into the editable state with as
                // little editing as possible. When the text differs, the whole buffer is replaced
                // and the selection is clamped to the new length. When only the selection differs,
                // just the selection is set. When both already match, no edit is started.
                val fieldValue = (unwrapResult(result, this) as TextInputState).fieldValue
                val text = fieldValue.content.value
                var selection = fieldValue.selection
                val state = firstArg as EditableTextState
                val buffer: TextEditBuffer
                if (MiscUtils.currentText(state) != text) {
                    // Every startEdit is paired with exactly one finishEdit. Each failure path
                    // calls it before rethrowing, and the success path calls it after commitEdit.
                    buffer = state.startEdit()
                    try {
                        buffer.replace(text, 0, buffer.text.length)
                    } catch (e: Throwable) {
                        state.finishEdit()
                        throw e
                    }
                    val start = PackedRanges.startOf(selection)
                    try {
                        val length = text.length
                        // Clamping keeps the selection inside the new text. For example, a
                        // selection from 2 to 7 on new text "abc" becomes 2 to 3.
                        selection = RangePacking.pack(
                            Clamping.coerceIn(start, 0, length),
                            Clamping.coerceIn(RangeEnds.endOf(selection), 0, length)
                        )
                    } catch (e: Throwable) {
                        state.finishEdit()
                        throw e
                    }
                } else {
                    if (state.currentSelection() == selection) {
                        return Unit
                    }
                    buffer = state.startEdit()
                }
                try {
                    buffer.setSelection(selection)
                    state.commitEdit(buffer)
                } catch (e: Throwable) {
                    state.finishEdit()
                    throw e
                }
                state.finishEdit()
            }
            18 -> {
                // secondArg is read before the result check, and the task returns whatever
                // Shared.applyTo gives for that value and the TextLayout.
                val target = secondArg
                ResultChecks.throwOnFailure(result)
                return Shared.applyTo(target, firstArg)
            }
            19 -> {
                // The callback runs only when the receiver is null.
                if (unwrapResult(result, this) == null) {
                    (firstArg as Function0<*>).invoke()
                }
            }
            20 -> {
                ResultChecks.throwOnFailure(result)
                // The callback runs only when the load state is neither loading nor loaded, so a
                // load already in progress or finished is not started again.
                val loadState = firstArg as LoadState
                if (!StateHelpers.isLoading(loadState) && !StateHelpers.isLoaded(loadState)) {
                    (secondArg as Function0<*>).invoke()
                }
            }
            21 -> {
                ResultChecks.throwOnFailure(result)
                (firstArg as PlaceholderRenderer).show(secondArg as PlaceholderTarget, PlaceholderStyle.SHIMMER)
            }
            22 -> {
                val event = firstArg as UserUpdateEvent
                // Applies one user's follow status to the list. Each attempt rereads the state,
                // rebuilds the users list and retries compareAndSet if another writer changed the
                // state meanwhile. When no row has the user's id, the loop exits without writing
                // anything.
                val viewModel = unwrapResult(result, this) as FollowListViewModel
                val user = event.user
                val state = viewModel.state
                update@ do {
                    val current = state.value
                    val listState = current as FollowListState
                    val users = listState.users
                    val iterator = users.iterator()
                    var candidate: Any?
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null
                            break
                        }
                        candidate = iterator.next()
                    } while ((candidate as UserRow).userId != user.userId())
                    val row = candidate as UserRow? ?: break@update
                    // The replacement row is built once from the first match. Every row with that
                    // id in the rebuilt list is swapped for it, and all other rows keep their
                    // place.
                    val updatedRow = UserRow.copy(user.followStatus(), row, null, 33554175, false)
                    val updated = ArrayList<Any?>(CollectionSizes.sizeOf(users))
                    for (existing in users as List<UserRow>) {
                        var entry = existing
                        if (entry.userId == user.userId()) {
                            entry = updatedRow
                        }
                        updated.add(entry)
                    }
                    val frozen = Freezing.freezeList(updated)
                    val header = listState.header
                    val subtitle = listState.subtitle
                    val query = listState.query
                    val loading = listState.loading
                    val mode = listState.mode
                    val hasMore = listState.hasMore
                } while (!state.compareAndSet(
                        current,
                        FollowListState.copy(mode, header, subtitle, query, listState.paging, frozen, loading, hasMore)
                    )
                )
            }
            23 -> {
                if (Booleans.isSet((unwrapResult(result, this) as VisibilityState).visible)) {
                    MiscUtils.invokeCallback(firstArg)
                }
            }
            24 -> {
                // Merges fetched items into the cache. Every item is stored in itemsById under its
                // key from keyOf, and keys that are neither in ids nor excluded are appended to
                // ids in item order. Nothing happens while ids has no value.
                val cache = unwrapResult(result, this) as ItemCache
                val items = firstArg as List<Any?>
                val ids = cache.ids.value as FrozenItems?
                if (ids != null) {
                    val byId = cache.itemsById.value as KeyedItems
                    val keyOf = cache.keyOf
                    val map = Utils.newHashMap(MapSizing.capacityFor(items))
                    for (item in items) {
                        map.put(keyOf.invoke(item), item)
                    }
                    val updatedById = byId.putAll(map)
                    cache.itemsById.value = updatedById
                    val knownIds = CollectionUtils.toSet(ids)
                    val keys = Lists.withCapacityOf(items)
                    for (item in items) {
                        keys.add(keyOf.invoke(item))
                    }
                    val newIds = Helpers.newArrayList()
                    // For example, with ids [a, b], items keyed b and c, and nothing excluded, ids
                    // becomes [a, b, c]; b is only refreshed in itemsById.
                    for (key in keys) {
                        if (!knownIds.contains(key) && !(cache.excluded.value as Set<*>).contains(key)) {
                            newIds.add(key)
                        }
                    }
                    // ids is written only when something new was appended, so an unchanged list is
                    // never assigned again.
                    if (!newIds.isEmpty()) {
                        val merged = ids.plusAll(newIds)
                        val state = cache.ids
                        state.value = merged
                    }
                }
            }
            25 -> {
                // Both branches retry compareAndSet until their copy lands on the value they read.
                // The numeric and boolean arguments go to the copy functions as given.
                val enabled = BooleanValues.asBoolean(unwrapResult(result, this))
                val state = (firstArg as SettingsViewModel).uiState
                if (enabled) {
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(current, SettingsUiState.copyWith(current as SettingsUiState, 253951)))
                    return Unit
                }
                do {
                    val current = state.value
                } while (!state.compareAndSet(
                        current,
                        SettingsUiState.copy(
                            current as SettingsUiState, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, 253951, false, false, false, false, true
                        )
                    )
                )
            }
            26 -> {
                // Sets the picker selection while keeping items, loading, expanded and error from
                // the current state, retrying when another writer changed it.
                Helpers.checkResult(result)
                val state = (secondArg as PickerViewModel).state
                val selection = firstArg as Selection
                do {
                    val current = state.value
                    val pickerState = current as PickerState
                    val loading = pickerState.loading
                    val expanded = pickerState.expanded
                } while (!state.compareAndSet(
                        current,
                        PickerState.copy(selection, pickerState.items, loading, expanded, pickerState.error)
                    )
                )
            }
            27 -> {
                // For a non-empty id list, participants are updated through ThreadParticipants and
                // the pending list is replaced with an empty one. onChanged and reload run even
                // when the list is empty.
                val editor = unwrapResult(result, this) as ParticipantEditor
                val key = Accessors.threadKeyOf(editor.thread, NoItems.INSTANCE)
                val userIds = firstArg as FrozenList
                if (!userIds.isEmpty()) {
                    ThreadParticipants.update(editor.session, key, userIds)
                    val state = editor.state
                    do {
                        val current = state.value
                        val participants = current as ParticipantsState
                        val empty = EmptyFrozenList.INSTANCE
                        val loading = participants.loading
                        val saving = participants.saving
                        val pending = participants.pending
                        val editable = participants.editable
                        val count = participants.count
                    } while (!state.compareAndSet(
                            current,
                            ParticipantsState.copy(participants.thread, participants.members, empty, count, loading, saving, editable)
                        )
                    )
                }
                editor.onChanged.invoke()
                ParticipantEditor.reload(editor)
            }
            28 -> {
                // Works like the add case but also drops members whose userKey is in the id list,
                // and it writes false for the saving flag.
                val editor = unwrapResult(result, this) as ParticipantEditor
                val key = Accessors.threadKeyOf(editor.thread, NoItems.INSTANCE)
                val userIds = firstArg as FrozenList
                if (!userIds.isEmpty()) {
                    ThreadParticipants.update(editor.session, key, userIds)
                    val state = editor.state
                    do {
                        val current = state.value
                        val participants = current as ParticipantsState
                        val members = participants.members
                        val kept = ArrayList<Any?>()
                        for (member in members) {
                            if (!userIds.contains((member as MemberRecord).userKey)) {
                                kept.add(member)
                            }
                        }
                        val remaining = Freezing.freezeList(kept)
                        val empty = EmptyFrozenList.INSTANCE
                        val loading = participants.loading
                        val editable = participants.editable
                        val count = participants.count
                    } while (!state.compareAndSet(
                            current,
                            ParticipantsState.copy(participants.thread, remaining, empty, count, loading, false, editable)
                        )
                    )
                }
                editor.onChanged.invoke()
                ParticipantEditor.reload(editor)
            }
            29 -> {
                // The callback runs once the resolved composer state reports submitted.
                if ((Helpers.resolve(unwrapResult(result, this)) as ComposerState).submitted) {
                    (firstArg as Function0<*>).invoke()
                }
            }
            30 -> {
                val flag = firstArg
                // Only the boolean that Checks.isTrue makes of firstArg is written into the
                // composer state, retrying when another writer changed it.
                val state = (unwrapResult(result, this) as ComposerViewModel).state
                do {
                    val current = state.value
                } while (!state.compareAndSet(
                        current,
                        ComposerState.copy(
                            null, current as ComposerState, null, null, null, null, null, null, 0, 0,
                            0, 0, 13631487, false, false, false, false, false, false, false, false,
                            false, false, Checks.isTrue(flag), false, false
                        )
                    )
                )
            }
            31 -> {
                val event = firstArg as UserUpdateEvent
                // Refreshes one user's follow status on the group members screen. When the members
                // state is frozen and the session can manage the thread, the member and admin
                // lists are kept. Otherwise the update runs only if the user is a participant, and
                // both lists are rebuilt from the participants and the directory statuses.
                val model = unwrapResult(result, this) as SeeGroupMembersViewModel
                val userId = event.user.userId()
                val keepLists: Int
                if (Accessors.membersState(model.uiState).frozen && ThreadPolicies.canManage(model.session)) {
                    keepLists = 1
                } else {
                    keepLists = 0
                    val participants = model.participants
                    // An empty participant list, or a user not found among the participants, ends
                    // the task without touching state.
                    if (participants is Collection<*> && participants.isEmpty()) {
                        return Unit
                    }
                    val iterator = participants.iterator()
                    do {
                        if (!iterator.hasNext()) {
                            return Unit
                        }
                    } while ((iterator.next() as Member).getId() != userId)
                }
                val statuses = (model.directory.value as FollowDirectory).statuses.value as Map<*, *>
                // A user missing from userCache gives a null status, so isFollowing and requested
                // are both false.
                val user = model.userCache.lookup(userId)
                val status = if (user != null) user.followStatus() else null
                val following = FollowStatus.FOLLOWSTATUSFOLLOWING
                var requested = true
                val isFollowing = Helpers.isSame(status, following)
                if (status != FollowStatus.FOLLOWSTATUSREQUESTED) {
                    requested = false
                }
                val state = model.uiState
                do {
                    val current = state.value
                    val membersState = current as GroupMembersState
                    val members: FrozenList?
                    val admins: FrozenList?
                    if (keepLists != 0) {
                        members = membersState.members
                        admins = membersState.admins
                    } else {
                        members = SeeGroupMembersViewModel.buildMembers(model, model.participants, statuses)
                        admins = SeeGroupMembersViewModel.buildAdmins(model, model.participants, statuses)
                    }
                    val searchResults = membersState.searchResults
                    // Search results, suggestions and invites are updated only when present; a
                    // null list stays null.
                    val updatedSearch = if (searchResults != null) {
                        SeeGroupMembersViewModel.updateFollowStatus(userId, searchResults, isFollowing, requested)
                    } else {
                        null
                    }
                    val suggested = membersState.suggested
                    val updatedSuggested = if (suggested != null) {
                        SeeGroupMembersViewModel.updateFollowStatus(userId, suggested, isFollowing, requested)
                    } else {
                        null
                    }
                    val invited = membersState.invited
                } while (!state.compareAndSet(
                        current,
                        GroupMembersState.withMembers(
                            membersState, members, admins, updatedSearch, updatedSuggested,
                            if (invited != null) {
                                SeeGroupMembersViewModel.updateFollowStatus(userId, invited, isFollowing, requested)
                            } else {
                                null
                            }
                        )
                    )
                )
            }
            32 -> {
                // First writes the loading flags. Then members with a userKey are turned into
                // MemberRecord entries and stored; members without a userKey are skipped, a
                // missing full name becomes an empty string, and addedAt is the current time.
                val state = (unwrapResult(result, this) as SeeGroupMembersViewModel).uiState
                do {
                    val current = state.value
                } while (!state.compareAndSet(
                        current,
                        GroupMembersState.withFlags(current as GroupMembersState, 0, -32769, false, true, false, false)
                    )
                )
                val members = firstArg as List<*>
                val records = Helpers.newArrayList()
                for (member in members as List<Member>) {
                    val userKey = member.getUserKey()
                    if (userKey != null) {
                        val id = member.getId().toString()
                        var fullName = member.getFullName()
                        if (fullName == null) {
                            fullName = ""
                        }
                        val avatarUrl = member.getAvatarUrl()
                        val username = member.getUsername()
                        val currentTimeMillis = System.currentTimeMillis()
                        val record = MemberRecord()
                        record.userKey = userKey
                        record.id = id
                        record.fullName = fullName
                        record.avatarUrl = avatarUrl
                        record.username = username
                        record.addedAt = currentTimeMillis
                        records.add(record)
                    }
                }
                do {
                    val current = state.value
                } while (!state.compareAndSet(
                        current,
                        GroupMembersState.withRecords(current as GroupMembersState, Freezing.freezeList(records), -49153)
                    )
                )
            }
            33 -> {
                val model = unwrapResult(result, this) as SeeGroupMembersViewModel
                // Records the added ids, updates participants and clears pending only when the
                // list is not empty. onMembersAdded runs in every case.
                val key = Accessors.threadKeyOf(model.threadTarget, NoItems.INSTANCE)
                val userIds = firstArg as FrozenList
                if (!userIds.isEmpty()) {
                    model.addedIds.addAll(userIds)
                    ThreadParticipants.update(model.session, key, userIds)
                    val state = model.uiState
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(
                            current,
                            GroupMembersState.withPending(current as GroupMembersState, EmptyFrozenList.INSTANCE)
                        )
                    )
                }
                model.onMembersAdded.invoke()
            }
            34 -> {
                // The list updater's result becomes this task's result rather than Unit.
                return ListUpdater.update(unwrapResult(result, this) as ListUpdater, firstArg as List<*>)
            }
            35 -> {
                // A link result that has a link is written into the chat state with status ZERO.
                // The pending request is disposed and cleared whether or not a link arrived.
                val linkResult = firstArg as InviteLinkResult?
                ResultChecks.throwOnFailure(result)
                if (linkResult != null && linkResult.link != null) {
                    val state = (secondArg as CreateGroupChatViewModel).uiState
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(
                            current,
                            CreateChatState.copy(current as CreateChatState, IntStates.ZERO, null, linkResult.link, null, 3903, false)
                        )
                    )
                }
                val model = secondArg as CreateGroupChatViewModel
                val request = model.pendingRequest
                if (request != null) {
                    request.dispose()
                }
                model.pendingRequest = null
            }
            36 -> {
                val model = unwrapResult(result, this) as CreateGroupChatViewModel
                val state = model.uiState
                val members = firstArg as List<*>
                do {
                    val current = state.value
                    val chatState = current as CreateChatState
                    val frozen = Freezing.freezeList(members)
                    // The chat counts as a group only with a target thread and more than one
                    // member. For example, two members with a target thread give true; one member
                    // gives false.
                    val isGroup = model.targetThread != null && members.size > 1
                } while (!state.compareAndSet(current, CreateChatState.copy(chatState, null, null, null, frozen, 3067, isGroup)))
                model.onMembersSelected(members)
            }
            37 -> {
                // On success, the new link and code are stored with status ZERO, and a create
                // event is logged when the logger is enabled. A missing result or link sets status
                // TWO and keeps the previous code and link. Either way the pending request is
                // disposed and cleared.
                val linkResult = firstArg as InviteLinkResult?
                ResultChecks.throwOnFailure(result)
                val link = if (linkResult != null) linkResult.link else null
                val viewModel = secondArg as InviteLinkViewModel
                val state = viewModel.state
                if (linkResult != null && link != null) {
                    var newLink: String?
                    do {
                        val current = state.value
                        val linkState = current as InviteLinkState
                        newLink = linkResult.link
                        val code = linkResult.code
                        val status = IntStates.ZERO
                        val title = linkState.title
                        val members = linkState.members
                        val isPublic = linkState.isPublic
                    } while (!state.compareAndSet(
                            current,
                            InviteLinkState.copy(status, title, code, newLink, linkState.thread, members, isPublic, false)
                        )
                    )
                    val session = viewModel.session
                    val module = viewModel.analyticsModule
                    val logger = MiscUtils.createLogger(module, session)
                    if (Utils.isEnabled(logger)) {
                        logger.setEventName("ig_text_feed_slide_chat_invite_link")
                        logger.putExtra(ActionTypes.CREATE, "action")
                        Shared.putAndLog(logger, LoggingKeys.LINK, newLink)
                    }
                } else {
                    do {
                        val current = state.value
                        val linkState = current as InviteLinkState
                        val status = IntStates.TWO
                        val title = linkState.title
                        val members = linkState.members
                        val code = linkState.inviteCode
                        val isPublic = linkState.isPublic
                    } while (!state.compareAndSet(
                            current,
                            InviteLinkState.copy(status, title, code, linkState.inviteLink, linkState.thread, members, isPublic, false)
                        )
                    )
                }
                val request = viewModel.pendingRequest
                if (request != null) {
                    request.dispose()
                }
                viewModel.pendingRequest = null
            }
            // Fetches the inbox with the final flag false. The next index passes true and also
            // updates the hub load bookkeeping.
            38 -> {
                (unwrapResult(result, this) as InboxViewModel).repository.fetch(InboxFolder.INBOX, firstArg as FetchRequest, false)
            }
            39 -> {
                val viewModel = unwrapResult(result, this) as InboxViewModel
                val count = viewModel.repository.fetch(InboxFolder.INBOX, firstArg as FetchRequest, true)
                // hubLoad is changed only under its lock. loadFinished records whether this call
                // moved the load out of flight, and onHubLoaded runs only after the lock is
                // released.
                val load = viewModel.hubLoad
                var loadFinished = 0
                synchronized(load) {
                    val wasInFlight = load.isInFlight()
                    loadFinished = 0
                    load.pending = false
                    if (count != null) {
                        load.lastCount = count
                        val expected = load.expectedCount
                        if (expected != null) {
                            val countValue = count.toInt()
                            // A count that differs from expectedCount resets status to ZERO and
                            // drops the expectation. For example, expected 20 with count 18 resets
                            // both, while a count of 20 leaves them alone.
                            if (expected.toInt() != countValue) {
                                load.status = IntStates.ZERO
                                load.expectedCount = null
                            }
                        }
                        // maxCount is written only for counts above threshold.
                        if (count.toInt() > load.threshold) {
                            load.maxCount = count
                        }
                    }
                    if (wasInFlight && !load.isInFlight()) {
                        loadFinished = 1
                    }
                }
                if (loadFinished != 0) {
                    InboxViewModel.onHubLoaded(viewModel)
                }
            }
            40 -> {
                val repository = (unwrapResult(result, this) as InboxViewModel).repository
                val folder = InboxFolder.INBOX
                val request = firstArg as FetchRequest
                repository.refresh(folder, request)
            }
            41 -> {
                (unwrapResult(result, this) as InboxViewModel).repository.fetchMore(InboxFolder.INBOX, firstArg as FetchRequest)
            }
            42 -> {
                // The callback runs only after the live chat request reaches Success.
                if (Accessors.liveChatState(unwrapResult(result, this) as ValueSource).status == RequestStatus.Success) {
                    (firstArg as Function0<*>).invoke()
                }
            }
            43 -> {
                // A true flag gives Success; anything else gives Idle.
                val created = firstArg
                val state = (unwrapResult(result, this) as CreateLiveChatViewModel).uiState
                do {
                    val current = state.value
                } while (!state.compareAndSet(
                        current,
                        LiveChatState.withStatus(
                            current as LiveChatState,
                            if (Checks.isTrue(created)) RequestStatus.Success else RequestStatus.Idle
                        )
                    )
                )
            }
            44 -> {
                // A non-null result is stored in the state, and a LiveChatCreatedEvent carrying
                // the view model's threadId is posted to the session's EventChannel. A null result
                // resets the state instead and posts nothing.
                val chatResult = firstArg as CreateLiveChatResult?
                val model = unwrapResult(result, this) as CreateLiveChatViewModel
                val state = model.uiState
                if (chatResult != null) {
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(
                            current,
                            LiveChatState.copy(
                                null, null, chatResult, current as LiveChatState, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null,
                                -7340033, 4095, false, false, false, false, false, false, true,
                                false, false, false, false, false, false, false, false, false,
                                false, false
                            )
                        )
                    )
                    val channel = EventChannel.of(model.session)
                    val threadId = model.threadId
                    val createdEvent = LiveChatCreatedEvent(0)
                    createdEvent.id = threadId
                    channel.post(createdEvent)
                    return Unit
                }
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, LiveChatState.reset(current as LiveChatState)))
            }
            45 -> {
                // Only a removal that succeeded with at least one id changes the member list.
                // Members whose userKey is in removedIds are dropped, and totalCount shrinks by
                // the number removed but never below zero. For example, a total of 10 with 3
                // removed gives 7, and a total of 2 with 3 removed gives 0.
                val removal = firstArg as RemovalResult?
                ResultChecks.throwOnFailure(result)
                if (removal != null && removal.succeeded) {
                    val controller = secondArg as MemberListController
                    val removedIds = removal.removedIds
                    val defaults = MemberListController.DEFAULTS
                    if (!removedIds.isEmpty()) {
                        val state = controller.state
                        do {
                            val current = state.value
                            var listState = current as MemberListState
                            val members = listState.members
                            val kept = ArrayList<Any?>()
                            for (member in members) {
                                if (!CollectionUtils.contains(removedIds, (member as Member).getUserKey())) {
                                    kept.add(member)
                                }
                            }
                            val remaining = Freezing.freezeItems(kept)
                            // When no member matched, the current state object is written back as
                            // it is.
                            if (remaining.size != members.size) {
                                val removedCount = members.size - remaining.size
                                var total = listState.totalCount - removedCount
                                if (total < 0) {
                                    total = 0
                                }
                                val title = listState.title
                                val loading = listState.loading
                                val canAdd = listState.canAdd
                                val hasMore = listState.hasMore
                                listState = MemberListState(title, remaining, total, loading, canAdd, hasMore)
                            }
                        } while (!state.compareAndSet(current, listState))
                    }
                }
            }
            46 -> {
                // Calls the captured callback with secondArg once the result is known not to be a
                // failure.
                ResultChecks.throwOnFailure(result)
                val callback = firstArg as Function1<Any?, *>
                val argument = secondArg
                callback.invoke(argument)
            }
            47 -> {
                val repository = (unwrapResult(result, this) as MessageRequestsViewModel).repository
                val folder = InboxFolder.MESSAGE_REQUESTS
                // Fetches message requests for the filter. A non-null filter also starts a
                // prefetch for the same folder.
                val filter = firstArg as RequestFilter?
                repository.fetch(folder, FetchRequests.from(filter), false)
                if (filter != null) {
                    repository.prefetch(folder, FetchRequests.from(filter), null)
                }
            }
            48 -> {
                val repository = (unwrapResult(result, this) as MessageRequestsViewModel).repository
                val folder = InboxFolder.MESSAGE_REQUESTS
                val request = FetchRequests.from(firstArg as RequestFilter?)
                repository.refresh(folder, request)
            }
            49 -> {
                ResultChecks.throwOnFailure(result)
                val callback = firstArg as BinaryFunction
                // The callback receives the primary and secondary of the source's current
                // SelectionPair.
                val source = secondArg as ValueSource
                callback.invoke((source.value as SelectionPair).primary, (source.value as SelectionPair).secondary)
            }
            50 -> {
                if ((Helpers.resolve(unwrapResult(result, this)) as ListState).completed) {
                    (firstArg as Function0<*>).invoke()
                }
            }
            51 -> {
                val update = firstArg as TagUpdate
                // An active tag replaces the item with the same id, keeping its id, label,
                // description, icon and selection but taking the new tag. An inactive tag removes
                // matching items through IdFilter. The whole rebuild retries when another writer
                // changed the state.
                val viewModel = unwrapResult(result, this) as TagsViewModel
                val tagId = update.tagId
                val tag = update.tag
                val state = viewModel.state
                do {
                    val current = state.value
                    val tagsState = current as TagsState
                    val active = tag.isActive()
                    val tags = tagsState.tags
                    val updated: FrozenItems
                    if (active) {
                        val replaced = ArrayList<Any?>(CollectionSizes.sizeOf(tags))
                        for (existing in tags as Iterable<TagItem>) {
                            var item = existing
                            if (tagId == item.id) {
                                val id = item.id
                                val label = item.label
                                val description = item.description
                                val selected = item.selected
                                val iconUrl = item.iconUrl
                                item = TagItem(tag, id, label, description, iconUrl, selected)
                            }
                            replaced.add(item)
                        }
                        updated = Freezing.freezeItems(replaced)
                    } else {
                        updated = tags.removeMatching(IdFilter(tagId, 24))
                    }
                } while (!state.compareAndSet(current, TagsState.of(tagsState.owner, updated)))
            }
            52 -> {
                val callback = unwrapResult(result, this) as Function1<Any?, *>
                val argument = firstArg
                callback.invoke(argument)
            }
            53 -> {
                ResultChecks.throwOnFailure(result)
                try {
                    val mediaKey = firstArg as MediaKey
                    val controller = secondArg as CaptionController
                    // The caption is an empty string when the media is not found or has no
                    // caption.
                    val media = MediaLookup.find(controller.mediaStore, mediaKey)
                    val state = controller.uiState
                    do {
                        val current = state.value
                        val captionState = current as CaptionUiState
                        val caption = if (media == null || media.caption.length <= 0) "" else media.caption
                    } while (!state.compareAndSet(current, CaptionUiState.withMedia(media, captionState, caption)))
                } catch (e: Exception) {
                    // Failures while refreshing the caption are ignored.
                }
                return Unit
            }
            54 -> {
                val event = firstArg as UserUpdateEvent
                // Applies a user's new follow status to all four suggestion lists in a single
                // state write, so the lists agree with each other. Rows for other users are kept
                // as they are, and the whole rebuild repeats if compareAndSet fails.
                val viewModel = unwrapResult(result, this) as SuggestionsViewModel
                val user = event.user
                val state = viewModel.uiState
                do {
                    val current = state.value
                    val suggestions = current as SuggestionsState
                    val suggestedUsers = suggestions.suggestedUsers
                    val updatedSuggested = ArrayList<Any?>(CollectionSizes.sizeOf(suggestedUsers))
                    for (existing in suggestedUsers as List<UserRow>) {
                        var row = existing
                        if (row.userId == user.userId()) {
                            row = UserRow.copy(user.followStatus(), row, null, 33554175, false)
                        }
                        updatedSuggested.add(row)
                    }
                    val similarUsers = suggestions.similarUsers
                    val updatedSimilar = ArrayList<Any?>(CollectionSizes.sizeOf(similarUsers))
                    for (existing in similarUsers as List<UserRow>) {
                        var row = existing
                        if (row.userId == user.userId()) {
                            row = UserRow.copy(user.followStatus(), row, null, 33554175, false)
                        }
                        updatedSimilar.add(row)
                    }
                    val recommended = suggestions.recommended
                    val updatedRecommended = ArrayList<Any?>(CollectionSizes.sizeOf(recommended))
                    for (existing in recommended as List<SuggestedUser>) {
                        var suggested = existing
                        if (suggested.userId == user.userId()) {
                            val followStatus = user.followStatus()
                            val userId = suggested.userId
                            val username = suggested.username
                            val fullName = suggested.fullName
                            val avatar = suggested.avatar
                            val verified = suggested.verified
                            val isPrivate = suggested.isPrivate
                            val hidden = suggested.hidden
                            val muted = suggested.muted
                            val blocked = suggested.blocked
                            val restricted = suggested.restricted
                            val seen = suggested.seen
                            val context = suggested.context
                            val position = suggested.position
                            // The new SuggestedUser copies each listed field from the old one and
                            // takes followStatus from the event, so the object already in the list
                            // is not modified.
                            suggested = SuggestedUser()
                            suggested.userId = userId
                            suggested.username = username
                            suggested.fullName = fullName
                            suggested.avatar = avatar
                            suggested.verified = verified
                            suggested.isPrivate = isPrivate
                            suggested.followStatus = followStatus
                            suggested.hidden = hidden
                            suggested.muted = muted
                            suggested.blocked = blocked
                            suggested.restricted = restricted
                            suggested.seen = seen
                            suggested.context = context
                            suggested.position = position
                        }
                        updatedRecommended.add(suggested)
                    }
                    val nearby = suggestions.nearby
                    val updatedNearby = ArrayList<Any?>(CollectionSizes.sizeOf(nearby))
                    for (existing in nearby as List<SuggestedUser>) {
                        var suggested = existing
                        if (suggested.userId == user.userId()) {
                            val followStatus = user.followStatus()
                            val userId = suggested.userId
                            val username = suggested.username
                            val fullName = suggested.fullName
                            val avatar = suggested.avatar
                            val verified = suggested.verified
                            val isPrivate = suggested.isPrivate
                            val hidden = suggested.hidden
                            val muted = suggested.muted
                            val blocked = suggested.blocked
                            val restricted = suggested.restricted
                            val seen = suggested.seen
                            val context = suggested.context
                            val position = suggested.position
                            suggested = SuggestedUser()
                            suggested.userId = userId
                            suggested.username = username
                            suggested.fullName = fullName
                            suggested.avatar = avatar
                            suggested.verified = verified
                            suggested.isPrivate = isPrivate
                            suggested.followStatus = followStatus
                            suggested.hidden = hidden
                            suggested.muted = muted
                            suggested.blocked = blocked
                            suggested.restricted = restricted
                            suggested.seen = seen
                            suggested.context = context
                            suggested.position = position
                        }
                        updatedNearby.add(suggested)
                    }
                    val frozenSuggested = Freezing.freezeList(updatedSuggested)
                    val frozenSimilar = Freezing.freezeList(updatedSimilar)
                    val frozenRecommended = Freezing.freezeList(updatedRecommended)
                    val frozenNearby = Freezing.freezeList(updatedNearby)
                    val page = suggestions.page
                } while (!state.compareAndSet(
                        current,
                        SuggestionsState.copy(
                            suggestions.header, suggestions.footer, suggestions.cursor, suggestions.title,
                            suggestions.source, frozenRecommended, frozenSuggested, frozenSimilar, frozenNearby, page
                        )
                    )
                )
            }
            55 -> {
                // The selected tab is set directly, without a compareAndSet loop.
                val tab = firstArg
                (unwrapResult(result, this) as ProfileHeaderViewModel).selectedTab.value = tab
            }
            56 -> {
                val event = firstArg as UserUpdateEvent
                ResultChecks.throwOnFailure(result)
                val user = event.user
                val status = user.followStatus()
                // Adds or replaces this user's entry in the followStatuses map, retrying when
                // another writer changed it.
                val state = (secondArg as ProfileHeaderViewModel).followStatuses
                do {
                    val current = state.value
                    val statuses = current as Map<*, *>
                    val userId = user.userId()
                } while (!state.compareAndSet(current, MapUtils.plus(statuses, ValuePair(userId, status))))
            }
            57 -> {
                if ((Helpers.resolve(unwrapResult(result, this)) as FormState).done) {
                    (firstArg as Function0<*>).invoke()
                }
            }
            58 -> {
                if ((Helpers.resolve(unwrapResult(result, this)) as EditorState).closed) {
                    (firstArg as Function0<*>).invoke()
                }
            }
            59 -> {
                // Only users whose id equals the session's user id are used. For each one, the
                // state becomes repository.tagsFor for that user, so with several matches the last
                // one wins.
                val update = firstArg as UserListUpdate
                ResultChecks.throwOnFailure(result)
                val users = update.users
                val viewModel = secondArg as ProfileTagsViewModel
                val matching = Helpers.newArrayList()
                for (candidate in users) {
                    if ((candidate as UserRecord).userId() == viewModel.session.userId) {
                        matching.add(candidate)
                    }
                }
                for (user in matching as ArrayList<UserRecord>) {
                    val state = viewModel.state
                    do {
                        val current = state.value
                        val repository = viewModel.repository
                    } while (!state.compareAndSet(current, repository.tagsFor(ProfileTagsRequest(user))))
                }
            }
            60 -> {
                // Replaces joined communities with a frozen copy of the given items.
                val communities = firstArg as Iterable<*>
                (unwrapResult(result, this) as CommunityJoinStateUseCase).joinedCommunities.value =
                    Freezing.freezeItems(communities)
            }
            61 -> {
                val update = firstArg as UserListUpdate
                ResultChecks.throwOnFailure(result)
                val users = update.users
                // Matches users the same way as the profile tags case but assigns the value
                // directly, without compareAndSet.
                val useCase = secondArg as CommunityJoinStateUseCase
                val matching = Helpers.newArrayList()
                for (candidate in users) {
                    if ((candidate as UserRecord).userId() == useCase.session.userId) {
                        matching.add(candidate)
                    }
                }
                for (user in matching as ArrayList<UserRecord>) {
                    val state = useCase.profileTags
                    val repository = useCase.repository
                    state.value = repository.tagsFor(ProfileTagsRequest(user))
                }
            }
            62 -> {
                // The handler runs only when a reply target exists.
                if ((Helpers.resolve(unwrapResult(result, this)) as ReplyState).replyTarget != null) {
                    MiscUtils.invokeHandler(firstArg)
                }
            }
            63 -> {
                ResultChecks.throwOnFailure(result)
                val callback = firstArg as Function1<*, *>
                Callbacks.dispatch(Helpers.wrapValue(Utils.valueOf(secondArg)), callback)
            }
            64 -> {
                ResultChecks.throwOnFailure(result)
                val assets = (firstArg as AssetBatch).assets
                val states = Helpers.newArrayList()
                val iterator = assets.iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                    throw Errors.notImplemented("getAssetState")
                }
                return Freezing.freezeMap(MapUtils.toMap(states))
            }
            65 -> {
                // Acts on the lifecycle ordinal. 3 pauses tracking and sets the preview's
                // visibility to 4. 1 marks the video layout inactive, sets the preview and layout
                // visibility to 0, hides the loading and error views, and resumes tracking. 2
                // resumes tracking and shows the preview. 4 releases the controller. Other
                // ordinals do nothing. The numeric view arguments are passed as given.
                val lifecycle = firstArg as PreviewLifecycle
                ResultChecks.throwOnFailure(result)
                val ordinal = lifecycle.ordinal
                if (ordinal != 3) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 4) {
                                (secondArg as TemplatePreviewController).release()
                            }
                            return Unit
                        }
                        val controller = secondArg as TemplatePreviewController
                        controller.tracker.onResume("template preview resumed")
                        ViewVisibility.showView(controller.previewView, 1501528900)
                        return Unit
                    }
                    val controller = secondArg as TemplatePreviewController
                    val layout = controller.videoLayout
                    layout.active = false
                    ViewVisibility.setVisibility(controller.previewView, 0, 622392519)
                    ViewVisibility.setVisibility(layout, 0, 1932725591)
                    ViewVisibility.hideView(controller.loadingView, -102079424)
                    ViewVisibility.hideView(controller.errorView, -1050897272)
                    controller.tracker.onResume("template preview resumed")
                    return Unit
                }
                val controller = secondArg as TemplatePreviewController
                controller.tracker.onPause("template builder paused")
                ViewVisibility.setVisibility(controller.previewView, 4, -475339371)
            }
            66 -> {
                val selection = firstArg as TemplateSelection
                // Stores the selected template and then refreshes, so the refresh sees the new
                // template.
                val controller = unwrapResult(result, this) as TemplatePreviewController
                controller.template = selection.template
                TemplatePreviewController.refresh(controller)
            }
            67 -> {
                val model = unwrapResult(result, this) as ClipsSharingDraftViewModel
                val events = model.draftEvents
                val draft = ClipsSharingDraftViewModel.toSharingDraft(model, firstArg as ClipsDraft)
                val event = DraftUpdatedEvent(draft)
                events.accept(event)
            }
            68 -> {
                // Clears the current draft id and emits DraftClearedEvent before anything else. A
                // non-null timestamp then restores that draft and the task returns Unit; a null
                // one makes null the task result.
                val manager = unwrapResult(result, this) as ClipsDraftSessionManager
                val timeout = ClipsDraftSessionManager.TIMEOUT_MS
                manager.currentDraftId = null
                manager.events.accept(DraftClearedEvent.INSTANCE)
                val timestamp = firstArg as Number?
                if (timestamp != null) {
                    val longValue = timestamp.toLong()
                    manager.draftStore.restore(longValue)
                    return Unit
                }
                return null
            }
            69 -> {
                val manager = unwrapResult(result, this) as ClipsDraftSessionManager
                val draft = firstArg as SchematizedClipsDraft
                val timeout = ClipsDraftSessionManager.TIMEOUT_MS
                // The current draft id is set before DraftLoadedEvent is emitted, so anything
                // reacting to the event already finds the new id.
                manager.currentDraftId = draft.draftId
                val flow = manager.events
                flow.accept(DraftLoadedEvent(draft))
            }
            70 -> {
                val userSession = unwrapResult(result, this) as SelectionViewModel
                // Passes the event's item to the selection view model.
                val d = firstArg as SelectionEvent
                userSession.select(d.item)
            }
            else -> {
                // The repository is reloaded only when the resolved status is ACCEPTED.
                if (Helpers.resolve(unwrapResult(result, this)) == ApplicationStatus.ACCEPTED) {
                    (firstArg as ThreadsFriendsApplicationRepository).reload()
                }
            }
        }
        // Common exit for branches that produce no value of their own.
        return Unit
    }
}
