/*
 * Packs many unrelated one-argument callbacks into one class: the constructor stores a captured
 * value and a case number, and invoke switches on that number to cast the captured value and the
 * argument to the types that case expects. The cases build objects by reflection, read JSON,
 * launch coroutines, retry a state update, annotate error reports, set image view labels, write a
 * preference and run an optional session hook. A wrong pairing of type and target fails only at
 * call time, with a ClassCastException. Most cases return Unit.INSTANCE, while the lookup,
 * construction and transformation cases return a value.
 */
package app.ui;

import android.util.SparseIntArray;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.zero.main.IgZeroMain;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/** One-argument lambda whose body is selected by {@code type}; {@code target} is the captured value. */
public final class DispatchFunction1 extends LambdaBase implements Function1 {
    /**
     * Case number read by invoke: 0 to 21 pick a case, and any other value, negatives included,
     * falls through to the default scan-value parse.
     */
    public final int type;
    /**
     * Captured value whose runtime class must match what the chosen case casts it to.
     */
    public final Object target;

    @NeverInline
    public DispatchFunction1(Object target, int type) {
        super(1);
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                NullChecks.checkIndex(obj, 0);
                Object newInstance;
                try {
                    // Looks up the public constructor that takes one GraphQLData and calls it with
                    // the argument, so target must be a Class with such a constructor; lookup and
                    // invocation failures go through rethrow unwrapped.
                    newInstance = ((Class) this.target).getConstructor(GraphQLData.class).newInstance(obj);
                } catch (ReflectiveOperationException e) {
                    // rethrow never returns, and the throw keyword tells the compiler this branch
                    // ends, so newInstance is definitely assigned below.
                    throw rethrow(e);
                }
                NullChecks.checkNotNull(newInstance);
                return newInstance;
            case 1:
                String asString = CollectionUtils4.asString(obj);
                // opt returns null for an absent key instead of throwing as get would.
                return ((JSONObject) this.target).opt(asString);
            case 2:
                NullChecks.requireNonNull(obj);
                AbstractMap map = ((EntryStore) this.target).entries;
                Object wrapped;
                // The lookup and the wrap both run under the map's lock, so another thread that
                // locks the same map cannot change it mid-read.
                synchronized (map) {
                    Map map2 = (Map) map.get(obj);
                    if (map2 != null) {
                        // wrap returns null for a value it cannot convert; mapping that to
                        // JSONObject.NULL keeps a present but unconvertible entry distinct from a
                        // missing key, which yields plain null.
                        wrapped = JSONObject.wrap(map2);
                        if (wrapped == null) {
                            wrapped = JSONObject.NULL;
                        }
                    } else {
                        wrapped = null;
                    }
                }
                return wrapped;
            case 3:
                boolean asBoolean = CollectionUtils4.asBoolean(obj);
                final ActionHolder15 actionHolder15 = (ActionHolder15) this.target;
                CoroutineScopeHolder coroutineScopeHolder = actionHolder15.scope;
                // The launch context is fetched from stateProvider on every call rather than
                // cached, and the boolean argument is handed to the new callback.
                CoroutineLauncher.launch((LaunchContext) actionHolder15.stateProvider.invoke(), new ActionCallback2(actionHolder15, null, 4, asBoolean), coroutineScopeHolder);
                return Unit.INSTANCE;
            case 4:
                StateCell stateCell = (StateCell) this.target;
                // Replaces an empty value, retrying until the update is accepted
                while (true) {
                    // For example, a cell holding null is offered new ApiError2(Unit), while a
                    // cell already holding a value is offered that same value, so accept only
                    // confirms it is unchanged.
                    Object value = stateCell.getValue();
                    Object updated = value;
                    if (value == null) {
                        Unit unit = Unit.INSTANCE;
                        updated = new ApiError2(unit);
                    }
                    // A false result means the cell changed after getValue, so the loop reads the
                    // new value and tries again.
                    if (stateCell.accept(value, updated)) {
                        return Unit.INSTANCE;
                    }
                }
            case 5:
                ErrorReport2 errorReport2 = (ErrorReport2) obj;
                NullChecks.requireNonNull(errorReport2);
                Throwable th = (Throwable) this.target;
                String message = th.getMessage();
                // A null message is recorded as the literal text null, whereas cases 15 to 17
                // record empty_message.
                if (message == null) {
                    message = "null";
                }
                errorReport2.annotateString("throwable_reason", message);
                errorReport2.annotateString("java_class", CollectionUtils4.classNameOf(th));
                return errorReport2;
            case 6:
                ErrorReport2 errorReport22 = (ErrorReport2) obj;
                NullChecks.requireNonNull(errorReport22);
                String classNameOf = CollectionUtils4.classNameOf(this.target);
                errorReport22.annotateString(StringTable.get(277), classNameOf);
                return errorReport22;
            case 7:
                ((BackgroundListener) this.target).onAppBackgrounded();
                return Unit.INSTANCE;
            case 8:
                ErrorReport2 errorReport23 = (ErrorReport2) obj;
                NullChecks.requireNonNull(errorReport23);
                // runnableId is read from the target when the lambda runs, not when it is built.
                errorReport23.annotateInt("runnable_id", ((BaseTask) this.target).runnableId);
                return Unit.INSTANCE;
            case 9:
                ErrorReport2 errorReport24 = (ErrorReport2) obj;
                NullChecks.requireNonNull(errorReport24);
                errorReport24.annotateInt("runnable_id", ((BaseTask) this.target).runnableId);
                return Unit.INSTANCE;
            case 10:
                String asString2 = CollectionUtils4.asString(obj);
                ((IgImageView) this.target).label = asString2;
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                String asString3 = CollectionUtils4.asString(obj);
                Reference reference = (Reference) this.target;
                // The view is reached only through a Reference and may already be cleared; then
                // the label is dropped and Unit is still returned.
                IgImageView view = (IgImageView) reference.get();
                if (view != null) {
                    view.label = asString3;
                }
                return Unit.INSTANCE;
            case 13:
                long asLong = CollectionUtils4.asLong(obj);
                // A fresh editor is taken on each call, and the long is stored only once apply
                // runs on that same editor.
                PrefsEditor3 edit = ((EditorProvider) this.target).edit();
                edit.putLong(StringTable.get(2301), asLong);
                edit.apply();
                return Unit.INSTANCE;
            case 14:
                ErrorReport2 errorReport25 = (ErrorReport2) obj;
                NullChecks.requireNonNull(errorReport25);
                String name = ((File) this.target).getName();
                errorReport25.annotateString("src_file_name", name);
                return Unit.INSTANCE;
            case 15:
                ErrorReport2 errorReport26 = (ErrorReport2) obj;
                NullChecks.requireNonNull(errorReport26);
                String message2 = ((Throwable) this.target).getMessage();
                // Substituting empty_message keeps the error_message key present even when the
                // throwable has no message.
                errorReport26.annotateString("error_message", message2 != null ? message2 : "empty_message");
                return Unit.INSTANCE;
            case 16:
                ErrorReport2 errorReport27 = (ErrorReport2) obj;
                NullChecks.requireNonNull(errorReport27);
                String message3 = ((Throwable) this.target).getMessage();
                errorReport27.annotateString("error_message", message3 != null ? message3 : "empty_message");
                return Unit.INSTANCE;
            case 17:
                ErrorReport2 errorReport28 = (ErrorReport2) obj;
                NullChecks.requireNonNull(errorReport28);
                String message4 = ((Throwable) this.target).getMessage();
                if (message4 == null) {
                    message4 = "empty_message";
                }
                errorReport28.annotateString("error_message", message4);
                return Unit.INSTANCE;
            case 18:
                long asLong2 = CollectionUtils4.asLong(obj);
                FlowTracker2 flowTracker2 = (FlowTracker2) this.target;
                SparseIntArray counts = FlowTracker2.counts;
                // Ends the flow whose id is the argument as failed, with an empty extra string.
                flowTracker2.tracer.flowEndFail(asLong2, "fetch_callback_error", "");
                return Unit.INSTANCE;
            case 19:
                String asString4 = CollectionUtils4.asString(obj);
                LaneTelemetry.LANE_INSTANCE.recordEvent((UserSession) this.target, asString4);
                return Unit.INSTANCE;
            case 20:
                JsonWritable writable = (JsonWritable) obj;
                StringWriter newStringWriter = CollectionUtils4.newStringWriter(writable);
                // result starts as EmptyMapHolder.EMPTY, so that value is returned if writer
                // creation throws before the helper is built.
                Object result = EmptyMapHolder.EMPTY;
                try {
                    JsonStreamWriter jsonWriter = CollectionUtils4.createJsonWriter(newStringWriter);
                    try {
                        JsonWriterHelper jsonWriterHelper = new JsonWriterHelper(jsonWriter, writable);
                        result = jsonWriterHelper.result;
                        jsonWriterHelper.writer.endObject();
                        jsonWriterHelper.write();
                    } catch (Throwable t) {
                        // Closes the writer while keeping t as the primary failure
                        CloseableSupport.closeFinally(jsonWriter, t);
                        throw t;
                    }
                    // On success the writer is closed here; on failure it was already closed in
                    // the catch above, so no path closes it twice.
                    jsonWriter.close();
                } catch (IOException e) {
                    // An IOException from creating, writing or closing is logged and swallowed, so
                    // the caller still gets the text written so far with the result captured so
                    // far.
                    ErrorLog.report("SessionLevelSignalDataPayloadGeneratorImpl", StringTable3.lookupString(5), e);
                }
                return CollectionUtils4.combine(CollectionUtils4.stringOf(newStringWriter), result);
            case 21:
                NullChecks.requireNonNull(obj);
                final UserSession userSession = ((SessionLevelSignalPayloadGenerator) this.target).userSession;
                // The static hook is read once into a local, so a concurrent reset of the field
                // cannot null it between the check and the call.
                SuspendFunction2 hook = SessionLevelSignalDataHookRegistry.hook;
                if (hook != null) {
                    // With no hook set, or a hook returning null, the original argument is passed
                    // through unchanged.
                    Object hooked = hook.invoke(userSession, obj);
                    if (hooked != null) {
                        return hooked;
                    }
                }
                return obj;
            default:
                String asString5 = CollectionUtils4.asString(obj);
                // The argument is turned into a string and handed to
                // parseScansProfileLastScanValue, whose result is returned as is.
                return ((IgZeroMain) this.target).parseScansProfileLastScanValue(asString5);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Inference makes T RuntimeException at the call site, so no throws clause is needed, and
        // the erased cast never fails.
        throw (T) thrown;
    }
}
