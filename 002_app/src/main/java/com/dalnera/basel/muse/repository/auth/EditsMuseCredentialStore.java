/*
 * Keeps Muse credentials for one user in an encrypted file whose name comes from a hash of that
 * user's id. Read, remove, save and clear each run their block on the injected dispatcher through
 * withContext, so that work does not run on the caller's thread. Every block is handed this store,
 * whose fields hold the lazily made value, a mutex and a closed flag. Only clearCredentials checks
 * its block's result and turns an unsuccessful one into an exception, while openEncryptedStore
 * logs and returns null when opening fails.
 */
package com.dalnera.basel.muse.repository.auth;

import X.ArgChecks;
import X.ClearCredentialsBlock;
import X.CollectionHelpers;
import X.Continuation;
import X.ContinuationImpl2;
import X.CoroutineBuilders;
import X.CoroutineDispatcher2;
import X.CoroutineSingletons;
import X.CredentialBlock;
import X.CredentialStore;
import X.EncryptedStore;
import X.EncryptedStores;
import X.EntryHelpers;
import X.Hashing;
import X.JsonPrimitiveHelper;
import X.KeyBuilder;
import X.Lazy;
import X.LazyFactory;
import X.Logger;
import X.Mutex;
import X.Preconditions;
import X.ResultUnwrapper;
import X.SaveCredentialBlock;

import android.content.Context;

import java.io.Closeable;
import java.util.Map;

import kotlin.Unit;

public final class EditsMuseCredentialStore implements Closeable, CredentialStore {

    private static final String TAG = "EditsMuseCredentialStore";

    public final Context context;
    public final String fileName;
    public final CoroutineDispatcher2 dispatcher;
    /**
     * Wraps a LazyFactory holding this store, and nothing is built in the constructor.
     */
    public final Lazy lazyCredentials;
    public final Mutex lock;
    /**
     * Volatile, so a close made on one thread is visible on the others without taking the mutex.
     */
    public volatile boolean closed;

    public EditsMuseCredentialStore(Context context, String userId, CoroutineDispatcher2 dispatcher) {
        Preconditions.checkNotBlank(userId);
        Preconditions.requireNonNull(dispatcher);
        // Keeping the application context stops the store from holding a short-lived context such
        // as an Activity.
        this.context = context.getApplicationContext();
        // Hashing keeps the raw user id out of the file name, and each user id maps to its own
        // file unless two hashes collide.
        this.fileName = KeyBuilder.concat("EditsMuseCredentials-", Hashing.hash(userId));
        this.dispatcher = dispatcher;
        this.lock = JsonPrimitiveHelper.createMutex();
        this.lazyCredentials = ArgChecks.lazy(new LazyFactory(this, 10));
    }

    // Returns null when the encrypted store cannot be opened.
    public static final EncryptedStore openEncryptedStore(EditsMuseCredentialStore store) {
        try {
            Map options = EncryptedStore.DEFAULTS;
            Context ctx = store.context;
            Preconditions.checkNotNullValue(ctx);
            String fileName = store.fileName;
            Preconditions.checkNotBlank(fileName);
            boolean quiet = false;
            // Only an Exception is caught and turned into null, while an Error still propagates.
            return EncryptedStores.open(ctx, fileName, quiet);
        } catch (Exception error) {
            Logger.warn(
                TAG,
                "Muse credential store unavailable; credentials will not be persisted",
                error);
            return null;
        }
    }

    @Override
    public final Object clearCredentials(Continuation continuation) {
        try {
            ContinuationImpl2 frame;
            int label;
            // A frame is reused only when it is this method's own kind (57) with the resume bit
            // set, and the bit is then removed; otherwise a new frame wraps the caller's
            // continuation.
            if (continuation instanceof ContinuationImpl2
                    && (frame = (ContinuationImpl2) continuation).kind == 57
                    && ((label = frame.label) & 0x80000000) != 0) {
                frame.label = label - Integer.MIN_VALUE;
            } else {
                frame = new ContinuationImpl2(this, continuation, 57, 42);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = frame.label;
            if (state != 0) {
                if (state != 1) {
                    throw CollectionHelpers.resumeBeforeInvoke();
                }
                ResultUnwrapper.throwOnFailure(result);
            } else {
                // On a fresh call, any failure carried in is thrown before the clear block is sent
                // to the dispatcher.
                ResultUnwrapper.throwOnFailure(result);
                CoroutineDispatcher2 dispatcher = this.dispatcher;
                ClearCredentialsBlock block = new ClearCredentialsBlock(this, null, 5, 42);
                // Setting label 1 first makes a suspended withContext resume at the result check
                // below.
                frame.label = 1;
                result = CoroutineBuilders.withContext(frame, dispatcher, block);
                if (result == suspended) {
                    return suspended;
                }
            }
            // The immediate and the resumed path both reach this check, so an unsuccessful clear
            // always surfaces as an exception with a fixed message.
            if (!CollectionHelpers.isSuccess(result)) {
                throw EntryHelpers.failure("Failed to clear Muse credentials");
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object readCredential(String key, Continuation continuation) {
        // Mode 0 here and 1 in removeCredential pick between the two uses of CredentialBlock. The
        // read value or the suspension marker is returned as is.
        return CoroutineBuilders.withContext(continuation, dispatcher, new CredentialBlock(this, key, null, 0));
    }

    @Override
    public final Object removeCredential(String key, Continuation continuation) {
        Object result = CoroutineBuilders.withContext(continuation, dispatcher, new CredentialBlock(this, key, null, 1));
        // Any result that is not the marker is replaced by Unit, so callers never see the block's
        // own return value.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return result;
    }

    @Override
    public final Object saveCredential(String key, String secret, Continuation continuation) {
        Object block = CoroutineBuilders.withContext(continuation, dispatcher, new SaveCredentialBlock(this, key, secret, null));
        // As in removeCredential, only the marker passes through and every other result becomes
        // Unit.
        if (block != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return block;
    }

    @Override
    public final void close() {
        // Only the flag is set, and no resource is released here.
        closed = true;
    }

    // Rethrows any throwable unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
