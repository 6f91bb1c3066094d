/*
 * Turns a presence query response into per-user entries in a shared cache, then publishes the
 * whole cache map. Success and failure callbacks are dropped once the session has ended; otherwise
 * a response goes to handleResponse and an error goes to onPresenceFetchError, which only logs.
 * handleResponse casts this to PresenceFetcherImpl, so it works only when the instance is that
 * subclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableCollection;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class ApiPresenceFetcher implements Callback6 {
    public UserSession session;

    public void handleResponse(ServiceResponse serviceResponse) {
        PresenceFetcherImpl presenceFetcherImpl = (PresenceFetcherImpl) this;
        // A null response, or one without a model, leaves the cache untouched and publishes
        // nothing.
        if (serviceResponse != null) {
            GraphQLModelBase2 graphQLModel = ResultFactory.getGraphQLModel(serviceResponse);
            if (graphQLModel != null) {
                PresenceCache presenceCache = presenceFetcherImpl.cache;
                GraphQLData innerData = graphQLModel.innerData;
                Class modelClass = graphQLModel.getClass();
                // The parsed list is memoized in the data: the first call wraps each tree node as
                // a PresenceItem and stores the list, and later calls reuse it.
                Object cached = innerData.getObjectOfType(-263639111, modelClass);
                Object items;
                if (cached != null) {
                    items = ComposerUtils.castObject(cached);
                } else {
                    AbstractCollection treeList = innerData.getTreeList(-263639111);
                    AbstractCollection models = ListFactory.newCollectionFor(treeList);
                    Iterator treeIterator = treeList.iterator();
                    while (treeIterator.hasNext()) {
                        GraphQLData data = ComposerUtils.nextGraphQLData(treeIterator);
                        models.add(new PresenceItem(data));
                    }
                    items = GraphQLCache.storeList(innerData, modelClass, models, -263639111);
                }
                NullChecks.checkResultNotNull(items);
                Iterator it = ((ImmutableCollection) items).iterator();
                NullChecks.checkExpressionNotNull(it);
                while (it.hasNext()) {
                    GraphQLModelBase2 presenceModel = BundleUtils2.nextModel(it);
                    String stringObject = presenceModel.innerData.getStringObject(-883328820);
                    // Entries missing either the user id or the value later parsed as
                    // lastSeenMillis are skipped.
                    if (stringObject != null) {
                        if (presenceModel.innerData.getStringObject(-562901476) != null) {
                            boolean hasBoolean = presenceModel.innerData.hasBoolean(-958911557);
                            String stringObject3 = presenceModel.innerData.getStringObject(-1487597642);
                            long j = 0;
                            Number parseNumber;
                            // durationMs falls back to 0 when the string is absent or NumberParser
                            // returns null.
                            if (!(stringObject3 == null || (parseNumber = NumberParser.parseNumber(stringObject3)) == null)) {
                                j = parseNumber.longValue();
                            }
                            String stringObject4 = presenceModel.innerData.getStringObject(2055329016);
                            // Long.parseLong throws NumberFormatException for a non-numeric value,
                            // which stops the loop and skips the publish.
                            long parseLong = Long.parseLong(String.valueOf(presenceModel.innerData.getStringObject(-562901476)));
                            java.util.Map map = presenceCache.entries;
                            PresenceEntry presenceEntry = new PresenceEntry();
                            presenceEntry.userId = stringObject;
                            presenceEntry.lastSeenMillis = parseLong;
                            presenceEntry.online = hasBoolean;
                            presenceEntry.sessionId = null;
                            presenceEntry.durationMs = j;
                            presenceEntry.status = stringObject4;
                            presenceEntry.typing = false;
                            // Entries are keyed by user id, so a repeated id overwrites the
                            // earlier entry; typing is always reset to false and sessionId to
                            // null.
                            map.put(stringObject, presenceEntry);
                        }
                    }
                }
                PresenceNotifier presenceNotifier = presenceCache.notifier;
                // The third argument is the negation of the cache's changed flag.
                PresenceNotifier.publish(presenceNotifier, presenceCache.entries, !presenceCache.changed, false);
            }
        }
    }

    public void onPresenceFetchError(UserSession userSession, Throwable th) {
        Logger7.logError("ApiFetchPresenceDataProvider", "Failed to fetch presence data", th);
    }

    @Override
    public final void onFailure(Throwable th) {
        NullChecks.checkNotNull(th);
        UserSession userSession = this.session;
        if (!userSession.hasEnded()) {
            onPresenceFetchError(userSession, th);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        ServiceResponse serviceResponse = (ServiceResponse) obj;
        if (!this.session.hasEnded()) {
            handleResponse(serviceResponse);
        }
    }
}
