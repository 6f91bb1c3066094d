/*
 * Relays one HTTP stream into a browser page through the window.__vncBridge script object.
 * onResponse saves status and headers in holders shared with the other callbacks. It then calls
 * onOpen for 2xx, clears cookies and reloads on 409, and calls onError for any other status.
 * onBody sends each 2xx chunk to onMessage as Base64 and keeps at most 64 KiB of any other body in
 * bodyStream. onEOM and onError build a HatchNetworkResponse and pass it to
 * HatchVncClient.completeVncRequest.
 */
package app.ui;

import android.os.SystemClock;
import android.util.Base64;

import com.facebook.tigon.TigonCallbacks;
import com.facebook.tigon.TigonError;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class HatchVncCallbacks extends TigonCallbacks {
    public final CancellationState $cancellation;
    /**
     * Written by onResponse; onBody reads it to choose between relaying and buffering, and onEOM
     * reports it in the final response.
     */
    public final IntHolder $statusCode;
    public final ObjectHolder $headers;
    public final BrowserBridge $bridge;
    public final FailureHandler $failureHandler;
    public final String $timingKey;
    public final HatchVncClient $client;
    /**
     * Receives only non-2xx body bytes, because 2xx chunks go straight to the page; onEOM
     * therefore sends an empty array after a 2xx stream.
     */
    public final ByteArrayOutputStream bodyStream;
    public final VncRequest $vncRequest;
    public final AtomicReference $requestRef;
    public final HatchRequestRegistry $registry;

    public HatchVncCallbacks(FailureHandler failureHandler, HatchVncClient client, HatchRequestRegistry registry, VncRequest vncRequest,
            BrowserBridge bridge, ByteArrayOutputStream bodyStream, String timingKey, AtomicReference requestRef,
            IntHolder statusCode, ObjectHolder headers, CancellationState cancellation) {
        super(0);
        this.$cancellation = cancellation;
        this.$statusCode = statusCode;
        this.$headers = headers;
        this.$bridge = bridge;
        this.$failureHandler = failureHandler;
        this.$timingKey = timingKey;
        this.$client = client;
        this.bodyStream = bodyStream;
        this.$vncRequest = vncRequest;
        this.$requestRef = requestRef;
        this.$registry = registry;
    }

    @Override
    public final void onBody(ByteBuffer buffer) {
        Checks.checkParameter(buffer, 0);
        String str = this.$timingKey;
        if (str != null) {
            MapFactory.putLong(str, this.$client.metrics.timings, SystemClock.elapsedRealtime());
        }
        try {
            if (!this.$cancellation.isCancelled()) {
                int remaining = buffer.remaining();
                // The bytes are copied out because the buffer goes back to the pool in the finally
                // block.
                byte[] bArr = new byte[remaining];
                buffer.get(bArr);
                int statusCode = this.$statusCode.value;
                // 2xx means 200 through 299 inclusive, the same range onResponse uses.
                if (200 <= statusCode && statusCode < 300) {
                    BrowserBridge bridge = this.$bridge;
                    // NO_WRAP keeps the text on one line, and the Base64 alphabet has no quote or
                    // backslash, so the text can sit inside the single-quoted script literal.
                    String encoded = Base64.encodeToString(bArr, Base64.NO_WRAP);
                    HatchBrowserController.evaluateJavascript(bridge.controller, StringHelpers.concat("window.__vncBridge.onMessage('", encoded, "')"), bridge.resultCallback);
                } else {
                    // Error bodies are kept only up to 64 KiB.
                    ByteArrayOutputStream byteArrayOutputStream = this.bodyStream;
                    // Example: with 65000 bytes stored and a 2000-byte chunk, free is 536, so only
                    // 536 bytes are written; once 65536 bytes are stored, free is 0 and nothing
                    // more is kept.
                    int free = 65536 - byteArrayOutputStream.size();
                    byteArrayOutputStream.write(bArr, 0, Math.min(remaining, free < 0 ? 0 : free));
                }
            }
        } catch (Exception e) {
            // A failure in the page call or the copy goes to the failure handler rather than being
            // rethrown.
            this.$failureHandler.onFailure();
        } finally {
            // Runs on every path, including cancelled requests, so each chunk returns to the
            // client's pool.
            this.$client.bufferPool.releaseBodyBuffer(buffer);
        }
    }

    @Override
    public final void onEOM(RequestInfo requestInfo) {
        CancellationState cancellation = this.$cancellation;
        VncRequest vncRequest = this.$vncRequest;
        AtomicReference requestRef = this.$requestRef;
        BrowserBridge bridge = this.$bridge;
        HatchRequestRegistry registry = this.$registry;
        int statusCode = this.$statusCode.value;
        java.util.Map headers = (java.util.Map) this.$headers.value;
        byte[] byteArray = this.bodyStream.toByteArray();
        Checks.checkResult(byteArray);
        HatchVncClient.completeVncRequest(registry, new HatchNetworkResponse(null, headers, byteArray, statusCode), vncRequest, bridge, requestRef, cancellation);
    }

    @Override
    public final void onError(TigonError error, RequestInfo requestInfo) {
        CancellationState cancellation = this.$cancellation;
        VncRequest vncRequest = this.$vncRequest;
        AtomicReference requestRef = this.$requestRef;
        BrowserBridge bridge = this.$bridge;
        HatchRequestRegistry registry = this.$registry;
        java.util.Map headers = (java.util.Map) this.$headers.value;
        byte[] bArr = new byte[0];
        // A transport error is reported with status -1 and an empty body, along with whatever
        // headers the holder has.
        HatchVncClient.completeVncRequest(registry, new HatchNetworkResponse(null, headers, bArr, -1), vncRequest, bridge, requestRef, cancellation);
    }

    @Override
    public final void onResponse(ResponseInfo response) {
        Checks.checkNotNull(response);
        // When the request is cancelled, the holders stay untouched and the page gets no signal.
        if (!this.$cancellation.isCancelled()) {
            IntHolder statusCodeHolder = this.$statusCode;
            int statusCode = response.statusCode;
            statusCodeHolder.value = statusCode;
            this.$headers.value = response.headers;
            try {
                BrowserBridge bridge = this.$bridge;
                if (200 <= statusCode && statusCode < 300) {
                    HatchBrowserController.evaluateJavascript(bridge.controller, "window.__vncBridge.onOpen('')", bridge.resultCallback);
                    return;
                }
                HatchBrowserController controller = bridge.controller;
                // A 409 clears the page's cookies and reloads it, and the return skips the onError
                // script.
                if (statusCode == 409) {
                    HatchBrowserController.clearCookies(controller);
                    HatchBrowserController.reload(controller);
                    return;
                }
                HatchBrowserController.evaluateJavascript(controller, "window.__vncBridge.onError()", bridge.resultCallback);
            } catch (Exception e) {
                this.$failureHandler.onFailure();
            }
        }
    }
}
