/*
 * Loads records from another app's content provider described by a ProviderConfig and returns them
 * as a list. createList first checks the app's own manifest metadata for the configured permission
 * key, turns the authority into a Uri and asks the config's query function for query specs. It
 * then confirms the target app is installed and enabled, acquires a provider client, and runs one
 * query on the calling thread or several in parallel on the shared executor under a timeout. Each
 * cursor row is parsed, wrapped with a ProviderContext, passed through the expiry check and
 * logged, and cursors and client are closed in finally blocks.
 */
package app.ui;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.CancellationSignal;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.functions.Function0;

/**
 * The public fields are assigned from outside, and createList dereferences config and tracer
 * without null checks, so both must be set before it is called.
 */
public final class ContentProviderQuery implements ListFactory {
   /**
    * Shared by every instance; the cached pool creates threads on demand, and the listening
    * decorator makes submit return ListenableFutures that can be combined and given listeners.
    */
   public static final ListeningExecutorService executor = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());

   public ProviderConfig config;
   public Function0 debugCheck;
   public boolean isKeyDebug;
   public Integer statusCode;
   /**
    * Only bounds the multi-query path as a single budget for the whole batch; a lone query runs
    * with no timeout at all.
    */
   public long timeoutMillis;
   public MarkerLogger2 tracer;
   public Function0 filter;
   public int traceId;

   /**
    * Called on every abort of the parallel path. A failing cancel is logged and suppressed so the
    * remaining signals are still cancelled. Each future then gets a CursorCloser listener built
    * from the future and this object, which runs once that query finishes even though the caller
    * has stopped waiting.
    */
   private final void cancelAndListen(List cancellationSignals, List futures) {
      for (CancellationSignal signal : (List<CancellationSignal>) cancellationSignals) {
         try {
            signal.cancel();
         } catch (Throwable e) {
            ResultUtils.logSuppressed(e);
         }
      }

      for (ListenableFuture future : (List<ListenableFuture>) futures) {
         future.addListener(new CursorCloser(future, this), NoopCallback.INSTANCE);
      }
   }

   /**
    * Returns an empty list when the authority does not parse or the query function yields no
    * specs. Every other failure ends as a CodedException2 or, via the outer catch, as the original
    * Throwable rethrown unchecked.
    */
   @Override
   public final ArrayList createList(Context context, String queryKey, String callerName, Set requestedTypes, AppFamily appFamily) {
      try {
         MarkerLogger2 logger = this.tracer;
         int markerId = this.traceId;
         logger.logPoint(100335617, markerId, "permission_check_start");
         ProviderConfig permissionConfig = this.config;
         String requiredPermission = permissionConfig.requiredPermission;
         // The check is skipped when no permission is configured, when PackageManager is null, or
         // when the target is this app itself.
         if (requiredPermission != null) {
            PackageManager packageManager = context.getPackageManager();
            if ((PackageManager)packageManager != null) {
               String ownPackage = context.getPackageName();
               String targetPackage = permissionConfig.targetPackage;
               if (!ownPackage.equals(targetPackage)) {
                  // 128 = PackageManager.GET_META_DATA
                  PackageItemInfo ownInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                  BaseBundle metaData = ownInfo.metaData;
                  // Only the presence of the key counts; its value is never read, which is why the
                  // message suggests an empty value.
                  if (metaData == null || !metaData.containsKey(requiredPermission)) {
                     Integer code = Constants2.MISSING_PERMISSION;
                     String message = "Missing permission " + requiredPermission + " required to access " + targetPackage + ". Add <meta-data android:name=\"" + requiredPermission + "\" android:value=\"\" /> to your AndroidManifest.xml";
                     throw new CodedException2(message, code);
                  }
               }
            }
         }

         logger.logPoint(100335617, markerId, "permission_check_end");
         ArrayList results = CollectionUtils4.newList();
         ProviderConfig providerConfig = this.config;
         String authority = providerConfig.authority;
         Uri uri = null;

         // A parse failure of either kind leaves uri null, and the method then returns the still
         // empty list.
         try {
            uri = UriParser.parse(authority);
         } catch (SecurityException | UnsupportedOperationException e) {
            // an unresolvable authority leaves nothing to query
         }

         if (uri != null) {
            // Evaluated once and reused for every expiry parameter set built below.
            boolean isDebug = HashUtils3.evaluateDebugCheck(this.debugCheck);
            String uriText = CollectionUtils4.uriToString(uri);
            logger.markerLogger.markerAnnotate(100335617, markerId, "content_provider_uri", uriText);
            // Each returned element is later cast to QuerySpec. Cursors and specs are matched by
            // position, so list order matters.
            List queries = (List)providerConfig.queryFunction.invoke(appFamily, requestedTypes, queryKey);
            String queryCount = String.valueOf(queries.size());
            logger.markerLogger.markerAnnotate(100335617, markerId, "cp_query_count", queryCount);
            // With no specs no client is acquired, so the finally block that releases the client
            // is never entered.
            if (!queries.isEmpty()) {
               ContentProviderClient client = null;

               try {
                  MarkerLogger2.logStep("client_acquire", "_start", logger, 100335617, markerId);
                  PackageManager packageManager = context.getPackageManager();
                  if (packageManager == null) {
                     Integer code = Constants2.INTERNAL_ERROR;
                     throw new CodedException2("PackageManager not available", code);
                  }

                  String targetPackage;
                  try {
                     targetPackage = this.config.targetPackage;
                     // Flags 0 requests no extra info; only existence and the enabled flag matter.
                     // A missing package is reported as TARGET_NOT_FOUND, a disabled one as
                     // TARGET_DISABLED.
                     ApplicationInfo targetInfo = packageManager.getApplicationInfo(targetPackage, 0);
                     if (!targetInfo.enabled) {
                        Integer code = Constants2.TARGET_DISABLED;
                        String message = "Target app " + targetPackage + " is not enabled";
                        throw new CodedException2(message, code);
                     }
                  } catch (PackageManager.NameNotFoundException e) {
                     Integer code = Constants2.TARGET_NOT_FOUND;
                     String message = "Target app " + this.config.targetPackage + StringConstants.lookupString(153);
                     throw new CodedException2(message, code);
                  }

                  ProviderClientFactory clientFactory = PermissionGroupFactory.getInstance();
                  this.tracer.logPoint(100335617, this.traceId, "trusted_app_client");
                  client = clientFactory.acquireClient(context, uri);
                  // A null client ends here with STATUS_DEFAULT; since client stays null, the
                  // finally block has nothing to release.
                  if (client == null) {
                     Integer code = Constants2.STATUS_DEFAULT;
                     String message = CollectionUtils4.concatMessage(
                        ", and has been opened once",
                        CollectionUtils4.startMessage("Failed to get trusted content provider client for ", targetPackage)
                           .append(". Make sure app is installed, registers a content provider for authority ")
                           .append(uri)
                     );
                     throw new CodedException2(message, code);
                  }

                  MarkerLogger2.logStep("client_acquire", "_end", logger, 100335617, markerId);
                  MarkerLogger2 queryLogger = this.tracer;
                  int queryMarkerId = this.traceId;
                  MarkerLogger2.logStep("content_provider_query", "_start", queryLogger, 100335617, queryMarkerId);

                  List cursors;
                  try {
                     // One spec runs on the calling thread with no cancellation signal; a null
                     // projection is passed as null, which asks the provider for all columns.
                     if (queries.size() == 1) {
                        QuerySpec query = (QuerySpec)queries.get(0);
                        Uri queryUri = query.uri;
                        List projection = query.projection;
                        cursors = Collections.singletonList(
                           client.query(queryUri, projection != null ? (String[])ModelHelpers.toStringArray(projection, 0) : null, query.selection, null, null, null)
                        );
                     } else {
                        // One CancellationSignal per spec, at the same index as its future;
                        // QueryTask receives the whole list plus its index.
                        ArrayList signals = ListFactory2.newSizedList(queries);
                        for (Object ignored : queries) {
                           signals.add(new CancellationSignal());
                        }

                        ArrayList futures = ListFactory2.newSizedList(queries);
                        int index = 0;
                        for (Object item : queries) {
                           futures.add(executor.submit(new QueryTask(client, signals, this, (QuerySpec)item, index)));
                           index++;
                        }

                        try {
                           ExecutorHandle defaultExecutor = ExecutorFactory.defaultExecutor;
                           ImmutableList futureList = ImmutableList.copyOf((Iterable)futures);
                           // Waits for all futures together. For example, with timeoutMillis 500
                           // and three specs, the batch as a whole must finish within 500 ms, not
                           // each query.
                           Object collected = new AllResultsFuture(futureList, false).get(this.timeoutMillis, TimeUnit.MILLISECONDS);
                           cursors = (List)collected;
                        } catch (TimeoutException e) {
                           // Pending queries are signalled to stop before the error is raised, so
                           // provider work is not left running.
                           this.cancelAndListen(signals, futures);
                           Integer code = Constants2.INTERNAL_ERROR;
                           String message = "Fetch from " + this.config.targetPackage + " timed out after " + this.timeoutMillis + "ms while querying";
                           throw new CodedException2(message, code);
                        } catch (InterruptedException e) {
                           this.cancelAndListen(signals, futures);
                           // Before raising CANCELLED, all signals are cancelled exactly as on
                           // timeout.
                           Heap.interruptCurrentThread();
                           Integer code = Constants2.CANCELLED;
                           String message = "Fetch from " + this.config.targetPackage + " was cancelled while querying";
                           throw new CodedException2(message, code);
                        }

                        // surface the first failure of any single query
                        for (Object future : futures) {
                           // Futures are checked in index order, and the first one that failed
                           // decides the error. Its cause is rethrown, or the ExecutionException
                           // itself when it has no cause. A CodedException2 cause keeps its code
                           // through the catch below, while other exceptions are rewrapped there.
                           try {
                              Futures.getDone((ListenableFuture)future);
                           } catch (ExecutionException e) {
                              this.cancelAndListen(signals, futures);
                              Throwable cause = e.getCause();
                              if (cause == null) {
                                 cause = e;
                              }

                              throw cause;
                           }
                        }
                     }
                  } finally {
                     // Runs on success and failure alike, so every start marker of this step gets
                     // its end marker.
                     MarkerLogger2.logStep("content_provider_query", "_end", queryLogger, 100335617, queryMarkerId);
                  }

                  MarkerLogger2.logStep("cursor_serialization", "_start", logger, 100335617, markerId);
                  try {
                     // Totals rows before any parsing, with a null cursor counting as zero. For
                     // example, cursors with 3 rows, null and 2 rows annotate "5".
                     int cursorCount = 0;
                     for (Object item : cursors) {
                        Cursor cursor = (Cursor)item;
                        cursorCount += cursor != null ? cursor.getCount() : 0;
                     }

                     logger.markerLogger.markerAnnotate(100335617, markerId, "cursor_count", String.valueOf(cursorCount));
                     int index = 0;
                     for (Object item : cursors) {
                        Cursor cursor = (Cursor)item;
                        if (cursor != null) {
                           // The shared index pairs each cursor with its spec so the right
                           // credentialSource is used; it also advances past null cursors to keep
                           // that pairing.
                           QuerySpec query = (QuerySpec)queries.get(index);
                           while (cursor.moveToNext()) {
                              // A failing row is logged and reported as FETCH_FAILED, and the loop
                              // goes on with the next row instead of aborting the fetch.
                              try {
                                 AccountInfo2 parsed = providerConfig.cursorParser.parseCursor(cursor, query.credentialSource);
                                 // The parsed record is rebuilt field by field with a
                                 // ProviderContext holding this config attached.
                                 ProviderContext providerContext = new ProviderContext();
                                 providerContext.config = providerConfig;
                                 AccountInfo2 account = new AccountInfo2(
                                    parsed.timestamp,
                                    parsed.token,
                                    parsed.label,
                                    parsed.appFamily,
                                    parsed.accountType,
                                    parsed.metadata,
                                    providerContext
                                 );
                                 // Only rows that pass the check are logged and added; rejected
                                 // rows are dropped without any event.
                                 if (ExpiryChecker.INSTANCE.checkExpiry(queryKey, this.filter, account)) {
                                    Integer code = Constants2.STATUS_DEFAULT;
                                    logger.logEvent(
                                       code,
                                       callerName,
                                       null,
                                       AccountExpiryParams.buildExpiryParams(null, account, isDebug),
                                       appFamily,
                                       account.accountType
                                    );
                                    results.add(account);
                                 }
                              } catch (Exception e) {
                                 CodedException2 coded = e instanceof CodedException2 ? (CodedException2)e : null;
                                 String errorName;
                                 // A CodedException2 with a code is named from that code;
                                 // otherwise the description of the exception is used, or
                                 // "transform_exception" when there is none.
                                 if (coded != null && coded.code != null) {
                                    errorName = ErrorCodes.messageFor(coded.code);
                                 } else {
                                    errorName = ErrorUtils.describe(e);
                                    if (errorName == null) {
                                       errorName = "transform_exception";
                                    }
                                 }

                                 Logger9.logError("AccessLibrary",
                                    CollectionUtils4.concatMessage(" exception", ObjectHelpers.newStringBuilder()
                                       .append("Failed to fetch item for query ")
                                       .append(query)),
                                    e);
                                 Integer code = Constants2.FETCH_FAILED;
                                 String message = e.getMessage();
                                 logger.logEvent(
                                    code,
                                    callerName,
                                    errorName,
                                    AccountExpiryParams.buildExpiryParams(message, null, isDebug),
                                    appFamily,
                                    query.credentialSource
                                 );
                              }
                           }
                        }

                        index++;
                     }
                  } finally {
                     MarkerLogger2.logStep("cursor_serialization", "_end", logger, 100335617, markerId);
                     // Every non-null cursor is closed even when parsing threw. A failing close is
                     // suppressed so later cursors are still closed.
                     for (Object item : cursors) {
                        Cursor cursor = (Cursor)item;
                        if (cursor != null) {
                           try {
                              cursor.close();
                           } catch (Throwable e) {
                              ResultUtils.logSuppressed(e);
                           }
                        }
                     }
                  }

                  return results;
               } catch (CodedException2 e) {
                  throw e;
               } catch (Exception e) {
                  String targetPackage = providerConfig.targetPackage;
                  String message = "Failed to query content provider for " + targetPackage + ". " + e.getMessage() + ".";
                  AppIdentity targetIdentity = TrustedAppChecker.lookupApp(context, targetPackage);
                  boolean targetIsDebug = TrustedAppList.TRUSTED_APPS.contains(targetIdentity);
                  // A SecurityException is read as a signing-key mismatch only when isKeyDebug
                  // differs from the target's membership in TrustedAppList.TRUSTED_APPS. For
                  // example, isKeyDebug true with the target not in the list gives
                  // SIGNING_KEY_MISMATCH; otherwise INTERNAL_ERROR is used.
                  if (e instanceof SecurityException && this.isKeyDebug != targetIsDebug) {
                     throw new CodedException2(
                        HashUtils3.buildMismatch(
                           ", (target app): ",
                           StringResolver2.startBuilder(message)
                              .append(" This is likely due to mismatched signing keys. Is key debug? (source app): ")
                              .append(this.isKeyDebug),
                           targetIsDebug
                        ),
                        Constants2.SIGNING_KEY_MISMATCH
                     );
                  }

                  throw new CodedException2(message, Constants2.INTERNAL_ERROR);
               } finally {
                  // The client is released on every path once acquired, including query, timeout
                  // and parsing failures.
                  if (client != null) {
                     MarkerLogger2.logStep("client_release", "_start", logger, 100335617, markerId);
                     CloseHelper.closeQuietly(client);
                     MarkerLogger2.logStep("client_release", "_end", logger, 100335617, markerId);
                  }
               }
            } else {
               return results;
            }
         } else {
            return results;
         }
      } catch (Throwable thrown) {
         // Lets checked exceptions such as NameNotFoundException from the permission lookup escape
         // without being declared or wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Integer getVersion() {
      // Returns statusCode exactly as assigned, null if it was never set.
      return this.statusCode;
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Through erasure the cast is not checked at run time, so the original Throwable is thrown
      // unchanged; the RuntimeException return type only lets callers write throw before the call.
      throw (T)thrown;
   }
}
