/*
 * Prepares an expression and evaluates it against a dispatcher and cursor, sharing one
 * ScriptContext per thread across nested calls. The outermost call on a thread marks the thread
 * active and takes a context, either pooled and cleared or new. It then publishes that context in
 * a thread-local, and nested calls reuse it. Only the outermost call wraps a ScriptException with
 * the bindings' source, and only it clears both thread-locals when it finishes.
 */
package app.ui;

import java.util.List;

public abstract class ScriptExecutor {

    public static Object executeScript(Dispatcher3 dispatcher, ArrayCursor cursor, Expression expr) {

        int needsTiming;
        ScriptRequest request = expr.request;
        ScriptMetadata meta = request.metadata;

        // Parse timing is skipped when the request metadata asks for no logging; otherwise it
        // follows the experiment flag.
        if (meta.skipLog) {
            needsTiming = 0;
        } else {
            needsTiming = ExperimentReader.isParseLogEnabled() ? 1 : 0;
        }

        if (needsTiming != 0) {
            Logger10.begin("Parse script");
        }
        // end sits in finally, so a failing prepare still closes the timing section.
        try {
            expr.prepare();
        } finally {
            if (needsTiming != 0) {
                Logger10.end();
            }
        }

        Bindings bindings = expr.bindings;
        List args = expr.args;
        Object funcArg = meta.payload;

        ArrayCursor effectiveCursor = cursor;
        // When present, the expression's args replace the cursor's items for this evaluation only.
        if (args != null) {
            effectiveCursor = cursor.withItems(args);
        }

        ScriptContext ctx;
        ThreadLocal activeFlag = ScriptThreadState.activeFlag;
        boolean isOuter;
        ThreadLocal holder;

        // Only the outermost call on this thread sets up and tears down the shared context
        if (activeFlag.get() == null) {
            isOuter = true;
            activeFlag.set(true);

            if (ScriptFlags.POOL_ENABLED) {
                ThreadLocal pooled = ScriptThreadState.pooled;
                ctx = (ScriptContext) pooled.get();
                if (ctx == null) {
                    ctx = new ScriptContext();
                    pooled.set(ctx);
                }
                // A pooled context keeps leftovers from the previous outer call, so its pending
                // lists are emptied.
                ctx.pendingArgs.clear();
                ctx.pendingEvents.clear();
            } else {
                ctx = new ScriptContext();
            }

            holder = ScriptThreadState.holder;
            holder.set(ctx);
        } else {
            isOuter = false;
            holder = ScriptThreadState.holder;
            Object current = holder.get();
            // A nested call requires the outer call's context to be present.
            Preconditions.requireNonNullResult(current);
            ctx = (ScriptContext) current;
        }

        try {
            return ScriptThreadState.evaluate(dispatcher, effectiveCursor, ctx, bindings, funcArg, -1);
        } catch (ScriptException e) {
            // Nested calls rethrow unchanged, so the exception is wrapped once, at the outermost
            // level.
            if (!isOuter) {
                throw e;
            }
            ScriptSource source = bindings != null ? bindings.source : null;
            WrappedScriptException wrapped = new WrappedScriptException(e);
            wrapped.source = source;
            wrapped.cause = e;
            throw wrapped;
        } finally {
            // Removing both entries lets the next call on this thread start as outermost again;
            // the pooled context stays in its own thread-local.
            if (isOuter) {
                activeFlag.remove();
                holder.remove();
            }
        }
    }
}
