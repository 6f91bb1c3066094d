/*
 * Runs one of three resumable coroutine bodies, chosen by the branch value that each constructor
 * fixes. Branch 0 attaches a browser controller to its task's websocket. Branch 1 polls a thread
 * state and then adds a checkout row if it is missing. The remaining branch resolves a tile for a
 * board and publishes it into a MutableState. Each body is a state machine driven by label: before
 * every suspension it saves its locals into the shared L$ and field$ slots, and on resume it reads
 * them back and continues from the matching point. create copies an instance's arguments into a
 * fresh instance, and invoke builds that copy and starts it with Unit.
 */
package app.ui;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserRepository;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

// Three coroutine bodies share this class; "branch" selects which one runs.
public final class BrowserSessionCoroutine extends SuspendLambda2 implements Function2 {
    /**
     * Per branch, this is the StateFlowHolder3 handed to the socket reader (0), the CheckoutRow to
     * add, which is also the value compared against the snapshot version (1), or the MutableState
     * that receives the resolved tile (2).
     */
    public final Object L$0;
    /**
     * Saved across suspensions: the reader job while awaiting close (0), the expected version
     * during polling (1), or the coroutine scope (2).
     */
    public Object L$1;
    /**
     * 0 runs the socket attach, 1 runs row polling and insert, and any other value runs tile
     * resolution; only the constructors set it.
     */
    public final int branch;
    /**
     * Holds the HatchBrowserController (0), the TileLayoutEngine (2), or the ThreadStateInput
     * saved before each delay (1).
     */
    public Object field$0;
    /**
     * Holds the coroutine scope (0), the ThreadStateInput (1) or the ShoppingCartItemInfo (2);
     * branch 0 clears it before awaiting close.
     */
    public Object field$1;
    /**
     * Holds the attached flag (0), the attempt counter (1), or the layout size used for both
     * dimensions (2).
     */
    public int field$2;
    /**
     * Holds the controller generation this attach belongs to (0), the attempt limit (1), or the
     * argument passed to getBoardState (2).
     */
    public int field$3;

    /**
     * Marks where the state machine resumes; each body sets it just before a call that may
     * suspend.
     */
    public int label;

    /**
     * Sets up the tile body: i becomes both layout dimensions and i2 selects the board state;
     * create fills in the scope later.
     */
    public BrowserSessionCoroutine(MutableState mutableState, TileLayoutEngine camelCase, ShoppingCartItemInfo shoppingCartItemInfo, Continuation continuation, int i, int i2) {
        super(2, continuation);
        branch = 2;
        field$0 = camelCase;
        field$2 = i;
        field$3 = i2;
        field$1 = shoppingCartItemInfo;
        L$0 = mutableState;
    }

    /**
     * Sets up the polling body; the row also serves as the expected version that invokeSuspend
     * compares against.
     */
    public BrowserSessionCoroutine(CheckoutRow checkoutRow, ThreadStateInput threadStateInput, Continuation continuation) {
        super(2, continuation);
        branch = 1;
        field$1 = threadStateInput;
        L$0 = checkoutRow;
    }

    /**
     * Sets up the attach body; i is the generation the controller must still have for any result
     * to be applied.
     */
    public BrowserSessionCoroutine(HatchBrowserController hatchBrowserController, Continuation continuation, StateFlowHolder3 stateFlowHolder3, int i) {
        super(2, continuation);
        branch = 0;
        field$0 = hatchBrowserController;
        field$3 = i;
        L$0 = stateFlowHolder3;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object outcome = result;
            // Branch 0 is handled in the first if, branch 1 in the final else, and every other
            // value in the tile block; normal exits break to finish and return Unit.
            int which = branch;
            finish: {
                if (which == 0) {
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) field$1;
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    CancellationException cancellation;
                    cancelled: {
                        // Non-zero once the socket connection has been requested.
                        int attached;
                        failed: {
                            Cancellable7 readerJob;
                            Exception failure;
                            closed: {
                                Throwable readerError;
                                readerFailed: {
                                    connected: {
                                        // Label 0 calls prepare, label 1 resumes after prepare and
                                        // goes on to connect, label 2 resumes with the connected
                                        // session, and label 3 resumes after the channel closes.
                                        if (state != 0) {
                                            if (state != 1) {
                                                attached = field$2;
                                                if (state != 2) {
                                                    // At label 3 the reader job was parked in L$1; a
                                                    // failed close result cancels it through
                                                    // readerFailed, while a normal one goes to closed.
                                                    readerJob = (Cancellable7) L$1;
                                                    try {
                                                        ResultUtils.throwOnFailure(result);
                                                        break closed;
                                                    } catch (Throwable e) {
                                                        readerError = e;
                                                        break readerFailed;
                                                    }
                                                }
                                                // At label 2 the result is the session returned by
                                                // connect; it stays in outcome and flow jumps to the
                                                // connected block.
                                                try {
                                                    ResultUtils.throwOnFailure(result);
                                                    break connected;
                                                } catch (CancellationException e) {
                                                    cancellation = e;
                                                    break cancelled;
                                                } catch (Exception e) {
                                                    failure = e;
                                                    break failed;
                                                }
                                            }
                                            // At label 1 prepare has finished and field$2 is still
                                            // 0, so a failed prepare ends in connectionFailed
                                            // rather than a retry; a successful one falls through
                                            // to connect.
                                            attached = field$2;
                                            try {
                                                ResultUtils.throwOnFailure(result);
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break cancelled;
                                            } catch (Exception e) {
                                                failure = e;
                                                break failed;
                                            }
                                        } else {
                                            ResultUtils.throwOnFailure(result);
                                            // Starting with attached at 0 means any exception
                                            // thrown by prepare is handled as a connection
                                            // failure.
                                            attached = 0;
                                            try {
                                                HatchBrowserController controller = (HatchBrowserController) field$0;
                                                // The scope and flag are saved before suspending so
                                                // that the resume at label 1 can restore them.
                                                field$1 = scope;
                                                field$2 = 0;
                                                label = 1;
                                                if (HatchBrowserController.prepare(controller, this) == suspended) {
                                                    return suspended;
                                                }
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break cancelled;
                                            } catch (Exception e) {
                                                failure = e;
                                                break failed;
                                            }
                                        }
                                        try {
                                            // From here on, failures count as post-attach, so with
                                            // retryEnabled they call onSessionEnded instead of
                                            // setting connectionFailed.
                                            attached = 1;
                                            HatchBrowserController controller = (HatchBrowserController) field$0;
                                            if (ScrollUtils.isControllerReady(controller)) {
                                                return Unit.INSTANCE;
                                            }
                                            // A different generation means the controller has
                                            // moved on to a newer attach, so this one returns
                                            // without touching its state; the same check guards
                                            // each later step.
                                            int currentGeneration = controller.generation.get();
                                            int expectedGeneration = field$3;
                                            if (currentGeneration != expectedGeneration) {
                                                return Unit.INSTANCE;
                                            }
                                            HatchBrowserRepository repository = controller.repository;
                                            // The listener carries the expected generation, so
                                            // socket events can be tied to this attach.
                                            BrowserSocketListener listener = new BrowserSocketListener(controller, expectedGeneration);
                                            field$1 = scope;
                                            field$2 = 1;
                                            label = 2;
                                            HatchNoiseNetworkClient client = repository.services.networkClient;
                                            // For example, a taskId of "a b" gives
                                            // "api/browser-task/a%20b/websockify"; encoding keeps
                                            // reserved characters in the id from splitting the
                                            // path.
                                            String path = StringHelpers.concat("api/browser-task/",
                                                    Uri.encode(repository.session.taskId), "/", "websockify");
                                            UrlChecks.check(path);
                                            HttpMethod method = HttpMethod.POST;
                                            Map params = MapHelpers.mapOf("mode", "attach");
                                            Map headers = MapHelpers.mapOf("Accept", "application/octet-stream");
                                            // If connect does not suspend, outcome already holds
                                            // the session and flow continues into the connected
                                            // block; otherwise the session arrives as the resume
                                            // result at label 2.
                                            outcome = client.connect(new HttpRequest(method, null, path, null, params, headers, null, 8176, 0L, 0L,
                                                    0L, false, false, false), listener, this);
                                            if (outcome == suspended) {
                                                return suspended;
                                            }
                                            attached = 1;
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break cancelled;
                                        } catch (Exception e) {
                                            failure = e;
                                            break failed;
                                        }
                                    }
                                    try {
                                        BrowserSocketSession session = (BrowserSocketSession) outcome;
                                        HatchBrowserController controller = (HatchBrowserController) field$0;
                                        // If the controller became ready or advanced its
                                        // generation while connecting, the new session is closed
                                        // and dropped instead of installed.
                                        if (!ScrollUtils.isControllerReady(controller) && controller.generation.get() == field$3) {
                                            controller.socketSession = session;
                                            StateFlowHolder3 stateFlowHolder3 = (StateFlowHolder3) L$0;
                                            // The reader runs as a separate job in the scope while
                                            // this coroutine waits for the channel to close; both
                                            // ways out of the wait cancel it.
                                            readerJob = AsyncRunHelper.launch(new HatchMultiSuspendLambda(session, stateFlowHolder3, null, 18), scope);
                                            Object closeResult;
                                            try {
                                                // The scope is no longer needed here, so field$1 is
                                                // cleared; the job and flag are what label 3 reads
                                                // back.
                                                field$1 = null;
                                                L$1 = readerJob;
                                                field$2 = attached;
                                                label = 3;
                                                closeResult = session.channel.awaitClose(this);
                                            } catch (Throwable e) {
                                                readerError = e;
                                                break readerFailed;
                                            }
                                            if (closeResult == suspended) {
                                                return suspended;
                                            }
                                            break closed;
                                        }
                                        session.close();
                                        return Unit.INSTANCE;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break cancelled;
                                    } catch (Exception e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                // readerFailed cancels the reader, then rethrows the close error
                                // so the catches below sort it into cancellation or failure; a
                                // Throwable that is neither reaches the outer catch.
                                try {
                                    readerJob.cancel(null);
                                    throw readerError;
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            // closed is the normal end of a session; a controller still on this
                            // generation is told the session ended.
                            try {
                                readerJob.cancel(null);
                                HatchBrowserController controller = (HatchBrowserController) field$0;
                                if (!ScrollUtils.isControllerReady(controller) && controller.generation.get() == field$3) {
                                    HatchBrowserController.onSessionEnded(controller);
                                }
                                break finish;
                            } catch (CancellationException e) {
                                cancellation = e;
                                break cancelled;
                            } catch (Exception e) {
                                failure = e;
                            }
                        }
                        // failed: only a controller still on this generation reacts. With
                        // retryEnabled true, an exception from connect (attached 1) calls
                        // onSessionEnded, while one from prepare (attached 0) sets
                        // connectionFailed.
                        HatchBrowserController controller = (HatchBrowserController) field$0;
                        if (!ScrollUtils.isControllerReady(controller) && controller.generation.get() == field$3) {
                            if (attached != 0 && controller.retryEnabled) {
                                HatchBrowserController.onSessionEnded(controller);
                            } else {
                                StateHelpers.setValue(controller.connectionFailed, true);
                            }
                        }
                        break finish;
                    }
                    // Cancellation skips every state change and propagates to the caller.
                    throw cancellation;
                }
                if (which != 1) {
                    // In the tile body, L$1 holds the scope that create stored.
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) L$1;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        TileLayoutEngine engine = (TileLayoutEngine) field$0;
                        int size = field$2;
                        LayoutKind kind = LayoutKind.STANDARD;
                        LayoutConfig config = TileLayoutEngine.defaultConfig;
                        // Builds a standard layout of size by size and picks one board state from
                        // it; with no board there is nothing to load, so the coroutine finishes.
                        BoardState board = engine.buildLayout(kind, null, null, size, size).getBoardState(field$3);
                        if (board == null) {
                            break finish;
                        }
                        ShoppingCartItemInfo shoppingCartItemInfo = (ShoppingCartItemInfo) field$1;
                        // The scope is saved before resolve may suspend, because resume reads it
                        // back from L$1.
                        L$1 = scope;
                        label = 1;
                        outcome = shoppingCartItemInfo.mediaHelper.resolve(board, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // outcome holds either the direct result of resolve or the value it resumed
                    // with.
                    TileHandle tile = (TileHandle) outcome;
                    // If the scope is no longer active, the tile is closed rather than published,
                    // so a handle nobody will read is not left open.
                    if (CoroutineRunner.isActive(scope)) {
                        ScrollUtils.setStateValue(L$0, tile);
                    } else if (tile != null) {
                        tile.close();
                    }
                } else {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    checkRows: {
                        retriesDone: {
                            int attempt;
                            int attempts;
                            Object expectedVersion;
                            ThreadStateInput input;
                            // Label 1 resumes after a delay and repeats the loop's post-delay
                            // check before deciding whether another attempt remains; label 2
                            // resumes after the job completes.
                            if (state != 0) {
                                if (state != 1) {
                                    ResultUtils.throwOnFailure(result);
                                    break checkRows;
                                }
                                attempt = field$2;
                                attempts = field$3;
                                expectedVersion = L$1;
                                input = (ThreadStateInput) field$0;
                                ResultUtils.throwOnFailure(result);
                                // The comparison is by identity, so any replacement of the
                                // snapshot's version abandons the insert.
                                if (ThreadStateInput.snapshot(input).version != expectedVersion) {
                                    break finish;
                                }
                                ThreadStateInput.tick(input);
                                // For example, after the sixth delay attempt becomes 6, which
                                // equals attempts, so polling ends.
                                if (++attempt >= attempts) {
                                    break retriesDone;
                                }
                            } else {
                                ResultUtils.throwOnFailure(result);
                                input = (ThreadStateInput) field$1;
                                // The CheckoutRow itself is used as the expected version.
                                expectedVersion = L$0;
                                // Six attempts of 2500 ms each bound the polling at 15000 ms.
                                attempts = 6;
                                attempt = 0;
                            }
                            // Poll every 2.5 s while the snapshot still points at the same row.
                            do {
                                // Locals are saved before every delay because the resume at label
                                // 1 restores them from these slots.
                                field$0 = input;
                                L$1 = expectedVersion;
                                field$3 = attempts;
                                field$2 = attempt;
                                label = 1;
                                if (DelayHelper.delay(this, 2500L) == suspended) {
                                    return suspended;
                                }
                                if (ThreadStateInput.snapshot(input).version != expectedVersion) {
                                    break finish;
                                }
                                ThreadStateInput.tick(input);
                            } while (++attempt < attempts);
                        }
                        // Once polling runs out, waits for the input's job, if there is one, to
                        // finish before checking the rows.
                        Cancellable7 job = ((ThreadStateInput) field$1).job;
                        if (job != null) {
                            field$0 = null;
                            L$1 = null;
                            label = 2;
                            if (job.awaitCompletion(this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    ThreadStateInput input = (ThreadStateInput) field$1;
                    Iterable rows = (Iterable) input.state.rows.getValue();
                    CheckoutRow checkoutRow = (CheckoutRow) L$0;
                    noMatch: {
                        // An empty collection goes straight to addRow; otherwise the first row
                        // that accept matches means the row is already present and nothing is
                        // added.
                        if (!(rows instanceof Collection) || !((Collection) rows).isEmpty()) {
                            Iterator it = rows.iterator();
                            do {
                                if (!it.hasNext()) {
                                    break noMatch;
                                }
                            } while (!checkoutRow.accept(SharedHelpers.nextElement(it)));
                            break finish;
                        }
                    }
                    // Reached only when no existing row matched, so the same row is not added
                    // twice by this path.
                    ThreadStateInput.addRow(checkoutRow, input);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through createCoroutine and starts its body at once, with Unit
        // as the first resume value.
        return ((BrowserSessionCoroutine) SharedHelpers.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation g) {
        // Each case rebuilds the instance with the same constructor arguments, so branch,
        // generation, size and row carry over to the copy.
        switch (branch) {
            case 0:
                BrowserSessionCoroutine session = new BrowserSessionCoroutine((HatchBrowserController) field$0, g, (StateFlowHolder3) L$0, field$3);
                // The first argument is the scope that branch 0 reads from field$1.
                session.field$1 = obj;
                return session;
            case 1:
                // Branch 1 ignores the first argument.
                return new BrowserSessionCoroutine((CheckoutRow) L$0, (ThreadStateInput) field$1, g);
            default:
                BrowserSessionCoroutine tileLoad = new BrowserSessionCoroutine((MutableState) L$0, (TileLayoutEngine) field$0, (ShoppingCartItemInfo) field$1, g, field$2, field$3);
                // The first argument is the scope that the tile body reads from L$1.
                tileLoad.L$1 = obj;
                return tileLoad;
        }
    }
}
