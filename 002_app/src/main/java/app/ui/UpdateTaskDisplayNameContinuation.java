/*
 * Suspendable task body whose behavior is chosen by tag. When tag is nonzero, it builds a JSON
 * body from the captured revision, connector, method, mode and display name. It sends that body as
 * a PATCH to the repository's url through its client, then returns Unit or the failure response as
 * a boxed result. invoke creates a fresh instance through create and runs it from its first step.
 */
package app.ui;

import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.status.upcoming.data.TaskPermissionsRepository;
import com.meta.hatch.ui.status.upcoming.data.TaskVmHttpKt;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

public final class UpdateTaskDisplayNameContinuation extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * 0 before the request is sent and 1 afterwards; invokeSuspend uses it to tell a first run
     * from a resume.
     */
    public int label;
    /**
     * Chooses which body invokeSuspend runs; create passes 1 for any nonzero tag and 0 otherwise.
     */
    public final int tag;
    public final Object $mode;
    /**
     * Receiver is cast to TaskPermissionsRepository when the request is built, so it must be one
     * for a nonzero tag.
     */
    public final Object this$0;
    public final String $expectedRevision;
    public final String $displayName;
    public final String $connector;
    public final String $httpMethod;

    public UpdateTaskDisplayNameContinuation(Object receiver, Object mode, String expectedRevision, String displayName, String connector, String httpMethod, Continuation continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        this.$mode = mode;
        this.this$0 = receiver;
        this.$expectedRevision = expectedRevision;
        this.$displayName = displayName;
        this.$connector = connector;
        this.$httpMethod = httpMethod;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a new instance with the same captured values and the new continuation, so
        // label restarts at 0.
        return this.tag != 0 ? new UpdateTaskDisplayNameContinuation(this.this$0, this.$mode, this.$expectedRevision, this.$displayName, this.$connector, this.$httpMethod, continuation, 1) : new UpdateTaskDisplayNameContinuation(this.this$0, this.$mode, this.$expectedRevision, this.$displayName, this.$connector, this.$httpMethod, continuation, 0);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The continuation passed in becomes the new instance's completion, and Unit starts it at
        // label 0.
        return ((UpdateTaskDisplayNameContinuation) ComposeState.createContinuation(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        if (this.tag != 0) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object response;
            if (this.label != 0) {
                // On resume, $result carries the request's outcome, which becomes the response.
                response = ComposeState.checkResult($result, $result);
            } else {
                ResultUtils.throwOnFailure($result);
                TaskPermissionsRepository repository = (TaskPermissionsRepository) this.this$0;
                HatchNoiseNetworkClient client = repository.client;
                String url = repository.url;
                HttpMethod httpMethod = HttpMethod.PATCH;
                String expectedRevision = this.$expectedRevision;
                String connector = this.$connector;
                String method = this.$httpMethod;
                TaskPermissionsVmState mode = (TaskPermissionsVmState) this.$mode;
                String displayName = this.$displayName;
                JsonBuilder builder = ComposeUtils2.newJsonBuilder();
                JsonFields.putString("expected_revision", expectedRevision, builder);
                JsonFields.putString("connector", connector, builder);
                JsonFields.putString("method", method, builder);
                // A null mode is sent as JSON null rather than omitted, so the mode key is always
                // present.
                builder.put("mode", mode != null ? JsonElements.primitive(mode.state) : JsonNull.INSTANCE);
                JsonObject body = JsonFields.putStringAndBuild("display_name", displayName, builder);
                // Label is set before the call, so that a suspended request resumes in the branch
                // that reads the response instead of sending again.
                this.label = 1;
                response = TaskVmHttpKt.httpRequest(client, httpMethod, url, EmptyMap.INSTANCE, this, body, false);
                // COROUTINE_SUSPENDED means the request is still pending; returning it hands
                // control back until the continuation is resumed.
                if (response == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // Any non-Failure4 response collapses to Unit, while a Failure4 response is passed
            // through unchanged for the caller to inspect.
            return ComposeUtils2.boxResult(!(response instanceof Failure4) ? Unit.INSTANCE : response);
        }
        Object value;
        if (this.label != 0) {
            try {
                value = ComposeState.checkResult($result, $result);
            } catch (CancellationException ex) {
                throw ex;
            } catch (Exception ex) {
                value = ObjectHelpers.createFailure(ex);
            }
        } else {
            ResultUtils.throwOnFailure($result);
            try {
                this.label = 1;
                throw Errors.fromMessage("generate-tZkwj4A");
            } catch (CancellationException ex) {
                throw ex;
            } catch (Exception ex) {
                value = ObjectHelpers.createFailure(ex);
            }
        }
        return ComposeUtils2.boxResult(value);
    }
}
