/*
 * Serves as one callback class for several unrelated asynchronous results, with kind choosing the
 * behavior and target holding the object acted on. On success, kind 0 passes a prefetch result to
 * its request; kind 1 follows a redirect by queueing a new prefetch request; kind 2 hands
 * non-empty autofill entries to a fragment's save executor; kind 3 extracts a number from a nested
 * GraphQL response and resumes a continuation; kind 4 reports a strings download to a waiting
 * activity; any other kind resumes a continuation with the raw value. On failure, kind 1 logs,
 * kind 4 notifies the activity, kinds 3 and 5 resume their continuation, and the rest do nothing.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.resources.downloadable.impl.WaitingForStringsActivity;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public final class ResourceFetchCallback implements ResultCallback {
   // selects which of the merged callbacks this instance stands for
   public final int kind;
   /**
    * Its type depends on kind: a prefetch request for 0 and 1, a fragment holder for 2, a waiting
    * activity for 4, and a continuation for 3, 5 and any kind that resumes with a raw value.
    */
   public final Object target;

   public ResourceFetchCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onFailure(Throwable error) {
      int kind = this.kind;
      if (kind != 1) {
         ContinuationHandle continuation;
         FailureResult result;
         if (kind != 3) {
            // The failed strings fetch is logged, the perf marker is ended, and the error handling
            // is posted to the activity's main thread through runOnUiThread.
            if (kind == 4) {
               NullChecks.checkNotNull(error);
               LogHelper.logError(WaitingForStringsActivity.TAG, "Failed to fetch string from server.", error);
               PerfLoggerProvider.get().markerEnd(4456452, (short) 3);
               WaitingForStringsActivity activity = (WaitingForStringsActivity) this.target;
               activity.runOnUiThread(new StringFetchErrorRunnable(activity, error));
               return;
            }

            // Kinds 0 and 2, and any kind outside 1 to 5, ignore failures.
            if (kind != 5) {
               return;
            }

            // Kind 5 resumes its continuation with the error wrapped as a failure result.
            NullChecks.checkNotNull(error);
            continuation = (ContinuationHandle) this.target;
            result = KotlinHelpers.failure(error);
         } else {
            // Kind 3 resumes with null, so a failed lookup looks the same to the waiter as a
            // response that held no number.
            continuation = (ContinuationHandle) this.target;
            result = null;
         }

         continuation.resumeWith(result);
         return;
      }

      // Kind 1 only logs a failed redirect follow; no retry is made.
      NullChecks.checkNotNull(error);
      LogHelper.logWarning("PrefetchRequest", "Redirect follow failed", error);
   }

   @Override
   public final void onSuccess(Object value) {
      // Any throwable from the branches below, including the checked exception that java.net.URI
      // can raise for a bad redirect string, leaves unchanged through sneakyThrow.
      try {
         int kind = this.kind;
         if (kind != 0) {
            if (kind != 1) {
               if (kind != 2) {
                  if (kind == 3) {
                     // Walks from the root to its container, then to the first entry, then to the
                     // first leaf, and reads one string field from that leaf; a null at any level
                     // leaves text null. Each level's child models are built once and cached in
                     // the parent's GraphQL data under the field key, so repeated calls reuse
                     // them.
                     QueryResponse response = (QueryResponse) value;
                     Long missing = null;
                     String text;
                     if (response != null) {
                        PluginDataWrapper root = (PluginDataWrapper) response.data;
                        if (root != null) {
                           GraphQLData rootData = root.innerData;
                           Class rootClass = root.getClass();
                           Object cached = rootData.getCached(-424438662, rootClass);
                           ContainerModel container = null;
                           if (cached != null) {
                              // NullMarker records that the container was already looked up and
                              // found absent, so an absent container reads as null without another
                              // tree lookup.
                              if (cached == NullMarker.INSTANCE) {
                                 cached = null;
                              }
                           } else {
                              GraphQLData tree = rootData.getTree(-424438662);
                              if (tree != null) {
                                 container = new ContainerModel(tree);
                              }

                              cached = container;
                              // The container just built, which may be null when the tree is
                              // absent, is cached for later calls.
                              rootData.putCached(rootClass, container, -424438662);
                           }

                           PluginDataWrapper containerModel = (PluginDataWrapper) cached;
                           if (containerModel != null) {
                              GraphQLData containerData = containerModel.innerData;
                              Class containerClass = containerModel.getClass();
                              Object cachedEntries = containerData.getCached(2095045578, containerClass);
                              Object entries;
                              if (cachedEntries != null) {
                                 entries = CommonHelpers.unwrapCached(cachedEntries);
                              } else {
                                 // On first access every entry tree is wrapped in an EntryModel,
                                 // in order, and the resulting list is stored in the cache.
                                 AbstractCollection trees = containerData.getTreeList(2095045578);
                                 AbstractCollection models = CollectionHelpers.newSizedList(trees);
                                 Iterator iterator = trees.iterator();
                                 while (iterator.hasNext()) {
                                    GraphQLData data = CommonHelpers.nextData(iterator);
                                    models.add(new EntryModel(data));
                                 }

                                 entries = ListCache.store(containerData, containerClass, models, 2095045578);
                              }

                              // Only the first entry is used; an empty entry list leaves text
                              // null.
                              PluginDataWrapper entry = (PluginDataWrapper) ListHelpers.firstOrNull(KotlinHelpers.toList(entries));
                              if (entry != null) {
                                 GraphQLData entryData = entry.innerData;
                                 Class entryClass = entry.getClass();
                                 Object cachedLeaves = entryData.getCached(-1003761308, entryClass);
                                 Object leaves;
                                 if (cachedLeaves != null) {
                                    leaves = CommonHelpers.unwrapCached(cachedLeaves);
                                 } else {
                                    // Leaf models are built and cached the same way as the entries
                                    // above.
                                    AbstractCollection trees = entryData.getTreeList(-1003761308);
                                    AbstractCollection models = CollectionHelpers.newSizedList(trees);
                                    Iterator iterator = trees.iterator();
                                    while (iterator.hasNext()) {
                                       GraphQLData data = CommonHelpers.nextData(iterator);
                                       models.add(new LeafModel(data));
                                    }

                                    leaves = ListCache.store(entryData, entryClass, models, -1003761308);
                                 }

                                 PluginDataWrapper leaf = (PluginDataWrapper) ListHelpers.firstOrNull(KotlinHelpers.toList(leaves));
                                 if (leaf != null) {
                                    // The text is then parsed in base 10 by toLongOrNull before
                                    // resuming; a null text resumes with null without parsing.
                                    text = leaf.innerData.getString(1753008747);
                                 } else {
                                    text = null;
                                 }
                              } else {
                                 text = null;
                              }
                           } else {
                              text = null;
                           }
                        } else {
                           text = null;
                        }
                     } else {
                        text = null;
                     }

                     ((ContinuationHandle) this.target).resumeWith(text != null ? StringHelpers.toLongOrNull(text, 10) : missing);
                     return;
                  }

                  // Every kind other than 0 to 4 resumes its continuation with the value exactly
                  // as received.
                  if (kind != 4) {
                     ((ContinuationHandle) this.target).resumeWith(value);
                  } else {
                     StringsFetchResult result = (StringsFetchResult) value;
                     // A null strings result is ignored and falls through to the final return.
                     if (result != null) {
                        if (result.success) {
                           WaitingForStringsActivity activity = (WaitingForStringsActivity) this.target;
                           ResourcesLogger resourcesLogger = activity.resourcesLogger;
                           if (resourcesLogger == null) {
                              NullChecks.throwUninitialized("resourcesLogger");
                              throw ThrowHelper.createAndThrow();
                           }

                           // The completion event is logged only when sampled, and the activity is
                           // told the strings loaded either way.
                           LogEvent event = resourcesLogger.eventLogger.createEvent("fbresources_waiting_complete");
                           if (event.isSampled()) {
                              event.log();
                           }

                           WaitingForStringsActivity.onStringsLoaded(activity);
                           return;
                        }

                        // An unsuccessful result must carry an error, which goes through
                        // onFailure's kind 4 path so both failure routes get the same logging and
                        // UI handling.
                        Throwable error = result.error;
                        NullChecks.checkNotNullValue(error);
                        onFailure(error);
                        return;
                     }
                  }
               } else {
                  List entries = (List) value;
                  // A null or empty entry list does nothing.
                  if (entries != null && !entries.isEmpty()) {
                     InstantExperiencesFragment fragment = ((FragmentHolder) this.target).fragment;
                     AutofillSaveController controller = fragment.instantExperiencesAutofillSaveController;
                     if (controller == null) {
                        NullChecks.throwUninitialized("instantExperiencesAutofillSaveController");
                        throw ThrowHelper.createAndThrow();
                     }

                     NullChecks.checkNotNullValue(fragment.autofillData);
                     // requireView throws if the fragment has no view; the save itself runs on the
                     // controller's executor.
                     View view = fragment.requireView();
                     controller.executor.execute(new AutofillSaveRunnable(view, controller, entries));
                     return;
                  }
               }
            } else {
               PrefetchResult result = (PrefetchResult) value;
               if (result != null) {
                  PrefetchRequest request = (PrefetchRequest) this.target;
                  // A redirect is followed only if the request is not cancelled, the result is a
                  // redirect, this request has not followed one yet, and its redirect count is
                  // below the configured maximum. compareAndSet lets at most one result per
                  // request pass that step. With maxRedirects 3, a request at count 2 queues a
                  // follow-up at count 3, which can no longer follow any further redirect.
                  if (!request.isCancelled() && result instanceof RedirectResult && request.redirectFollowed.compareAndSet(false, true) && request.redirectCount < request.config.maxRedirects) {
                     android.net.Uri uri = ((RedirectResult) result).uri;
                     // A relative target is resolved against the request's own URI by the standard
                     // URI rules, so base path /a/b with target c gives /a/c. If parsing throws
                     // one of the caught exceptions or returns null, the redirect is dropped.
                     if (uri.isRelative()) {
                        String base = request.uri.toString();
                        String resolved = new java.net.URI(base).resolve(uri.toString()).toString();
                        uri = null;
                        try {
                           uri = UriParser.parse(resolved);
                        } catch (SecurityException | UnsupportedOperationException ignored) {
                           // an unparsable redirect target is skipped below
                        }

                        if (uri == null) {
                           return;
                        }
                     }

                     RedirectTracker.record(uri);
                     PrefetchManager manager = request.manager;
                     PrefetchState state;
                     // state is read under the manager's lock, as is the later lookup of pending
                     // requests.
                     synchronized (manager) {
                        state = request.state;
                     }

                     Context context = request.context;
                     PrefetchConfig config = request.config;
                     java.util.Map headers = request.headers;
                     String source = request.uri.toString();
                     PrefetchCallbacks callbacks = request.callbacks;
                     PrefetchOptions options = request.options;
                     // The follow-up keeps this request's context, config, headers, options,
                     // callbacks, priority and origin, is tagged as a redirect with this request's
                     // URI as its source, and counts one more redirect.
                     int redirectCount = request.redirectCount + 1;
                     AddRequestResult added = manager.addInternalPrefetchRequest(context, uri, config, request, state, options, callbacks, request.priority, request.origin, RequestSource.REDIRECT, source, headers, redirectCount);
                     String message;
                     // Queueing counts as successful only when the new request is then found among
                     // the pending requests under its key; otherwise a message records why.
                     if (added instanceof AddedResult) {
                        PrefetchRequest pending;
                        synchronized (manager) {
                           pending = (PrefetchRequest) state.pendingRequests.get(PrefetchManager.requestKey(uri, state.keyMode));
                        }

                        if (pending != null) {
                           RedirectTracker.record(uri);
                           return;
                        }

                        message = "prefetchRedirectTarget: redirect prefetch not found in pending requests";
                     } else {
                        message = FlagHelpers.concat("prefetchRedirectTarget: addInternalPrefetchRequest failed with ", added);
                     }

                     LogHelper.logMessage("PrefetchRequest", message);
                     return;
                  }
               }
            }

            return;
         }

         // Kind 0 hands the prefetch result straight to the request's own handler.
         PrefetchRequest.handleResult((PrefetchResult) value, (PrefetchRequest) this.target);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions (such as a bad redirect URI) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T lets the compiler treat the throw as unchecked; the declared return type
      // only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
