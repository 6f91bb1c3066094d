/*
 * Searches content providers for a Usd credential that UsdValidator accepts. Origins are tried in
 * the set's iteration order, and each registry entry for an origin in registry order. For each
 * entry it builds a key-to-value-set map from the provider registry and opens a client on the
 * entry's URI through ProviderClientOpener. It then calls "query" and parses the returned "usdid"
 * JSON into a UsdCredential. The first valid credential is returned. Unreachable providers,
 * missing fields, bad JSON and failed calls move on to the next entry, and null means none
 * succeeded.
 */
package app.ui;

import android.content.ContentProviderClient;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract with no instance members; it only groups the static lookup.
 */
public abstract class UsdResolver {
    public static final UsdCredential findAuthoritativeUsd(Context context, Set set) {
        for (Object usdOrigin : set) {
            Preconditions.checkNotNullArg(usdOrigin, 1);
            List<UsdProviderEntry> list = UsdProviderRegistry.PROVIDERS;
            ArrayList<UsdProviderEntry> matchingEntries = new ArrayList<>();
            for (UsdProviderEntry candidate : list) {
                // Matching uses ==, so an entry counts only when its origin is the very object
                // passed in the set.
                if (candidate.origin == usdOrigin) {
                    matchingEntries.add(candidate);
                }
            }
            for (UsdProviderEntry usdProviderEntry : matchingEntries) {
                Preconditions.checkNotNullArg(usdProviderEntry, 1);
                // The grouping covers every registry entry. For example, pairs (a,x), (a,y), (b,z)
                // become {a={x,y}, b={z}}, and the LinkedHashMap keeps keys in first-seen order.
                ArrayList<ValuePair> arrayList = new ArrayList<>(CollectionUtils5.sizeOrDefault(list, 10));
                for (UsdProviderEntry usdProviderEntry2 : list) {
                    arrayList.add(new ValuePair(usdProviderEntry2.key, usdProviderEntry2.value));
                }
                // Group the provider values by their key
                LinkedHashMap<Object, List<ValuePair>> linkedHashMap = new LinkedHashMap<>();
                for (ValuePair pair : arrayList) {
                    Object first = pair.first;
                    List<ValuePair> group = linkedHashMap.get(first);
                    if (group == null) {
                        group = new ArrayList<>();
                        linkedHashMap.put(first, group);
                    }
                    group.add(pair);
                }
                ArrayList<ValuePair> arrayList2 = new ArrayList<>(linkedHashMap.size());
                for (Map.Entry<Object, List<ValuePair>> entry : linkedHashMap.entrySet()) {
                    Object key = entry.getKey();
                    List<ValuePair> iterable = entry.getValue();
                    ArrayList<Object> arrayList3 = new ArrayList<>(CollectionUtils5.sizeOrDefault(iterable, 10));
                    for (ValuePair pair : iterable) {
                        arrayList3.add(pair.second);
                    }
                    arrayList2.add(new ValuePair(key, ListUtils4.toSet(arrayList3)));
                }
                Map map = MapFactory.toMap(arrayList2);
                ProviderClientOpener clientOpener = new ProviderClientOpener(map);
                ContentProviderClient client;
                // A null client or a SecurityException while opening skips this entry without
                // making any call.
                try {
                    client = clientOpener.openClient(context, UriParser.parse(usdProviderEntry.uri));
                    if (client == null) {
                        continue;
                    }
                } catch (SecurityException unused) {
                    continue;
                }
                UsdCredential credential = null;
                try {
                    try {
                        // A bundle that is null, lacks "usdid" or holds a null value for it leaves
                        // credential null.
                        Bundle bundleCall = client.call("query", null, null);
                        if (bundleCall != null && bundleCall.containsKey("usdid")) {
                            String string = bundleCall.getString("usdid");
                            UsdOrigin providerOrigin = usdProviderEntry.origin;
                            if (string != null) {
                                UsdCredential parsed;
                                try {
                                    JSONObject object = new JSONObject(string);
                                    String id = object.optString("id");
                                    long timestamp = object.optLong("timestamp");
                                    String originApp = object.optString("originApp");
                                    if (originApp == null) {
                                        Preconditions.reportNull(originApp);
                                        throw ErrorHelper.createAndThrow();
                                    }
                                    UsdOrigin appOrigin = null;
                                    // originApp is matched to a UsdOrigin name ignoring case; no
                                    // match leaves the origin null instead of failing.
                                    for (UsdOrigin value : UsdOrigin.values()) {
                                        if (value.name().equalsIgnoreCase(originApp)) {
                                            appOrigin = value;
                                            break;
                                        }
                                    }
                                    // An explicit isAuthoritative field wins. Without it,
                                    // authority follows whether the provider's own origin is in
                                    // AuthoritativeOrigins. True gives SECOND and false gives
                                    // FIRST.
                                    Integer authority = (object.has("isAuthoritative")
                                            ? object.getBoolean("isAuthoritative") : AuthoritativeOrigins.ORIGINS.contains(providerOrigin))
                                            ? Constants2.SECOND : Constants2.FIRST;
                                    parsed = new UsdCredential(appOrigin, authority, null, null, id, "ES256", null, null, null,
                                            timestamp);
                                } catch (JSONException e) {
                                    parsed = null;
                                }
                                if (parsed != null && UsdValidator.isValid(parsed)) {
                                    credential = parsed;
                                }
                            }
                        }
                    } catch (Exception unused) {
                        credential = null;
                    }
                    CloseHelper.close(client);
                } catch (Exception e) {
                    // only a RemoteException while closing is ignored
                    if (!(e instanceof RemoteException)) {
                        // Any other exception from closing leaves findAuthoritativeUsd and ends
                        // the whole search.
                        throw e;
                    }
                }
                // The first valid credential wins; later entries and origins are not queried.
                if (credential != null) {
                    return credential;
                }
            }
        }
        // Null when the set is empty or no entry produced a valid credential.
        return null;
    }
}
