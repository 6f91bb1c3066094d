/*
 * Finds the file path of an asset belonging to an effect, using the map that EffectAssetCatalog
 * provides of effect id to asset name and path. When no asset name is given, it filters out JSON
 * entries and returns the first remaining path that points to a usable file. When a name is given,
 * it looks for a matching entry and checks its file in the same way. A path counts as usable when
 * it exists and is either not a regular file or a non-empty one. The result is null when nothing
 * qualifies.
 */
package app.ui;

import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EffectAssetResolver {
    public static final EffectAssetResolver INSTANCE = new EffectAssetResolver(0);

    public EffectAssetResolver() {}

    /**
     * Returns null without logging when the effect id is missing from the catalog. In the named
     * case it also logs a warning before returning null.
     */
    public final String getAssetPath(String effectId, String assetName) {
        Preconditions.checkIndex(effectId, 0);
        ImmutableMap assets = EffectAssetCatalog.getAssets();
        ImmutableMap effectAssets = (ImmutableMap) assets.get(effectId);
        if (effectAssets == null) {
            return null;
        }
        // The entries are filtered in two passes and the first usable path is returned. Candidates
        // are tried in the catalog's iteration order.
        if (assetName == null) {
            LinkedHashMap nonJsonAssets = CollectionUtils4.newLinkedHashMap();
            Iterator it = ((Map) effectAssets).entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry next = CollectionUtils4.nextEntry(it);
                Object key = next.getKey();
                Preconditions.checkNotNull(key);
                String name = (String) key;
                Object value = next.getValue();
                Preconditions.checkNotNull(value);
                String path = (String) value;
                String suffix = ".json";
                // The ".json" test ignores case and checks both the name and the path. A name
                // shorter than five characters gives a negative offset, which fails to match, so
                // that entry is kept.
                int length = name.length() - suffix.length();
                int suffixLength = suffix.length();
                if (!name.regionMatches(true, length, suffix, 0, suffixLength) && !path.regionMatches(true, path.length() - suffix.length(), suffix, 0, suffixLength)) {
                    CommonUtils.putEntry(nonJsonAssets, next);
                }
            }
            // An entry passes this second pass if its joined name matches the "." suffix test or
            // if the text read from its path is non-empty.
            LinkedHashMap usableAssets = CollectionUtils4.newLinkedHashMap();
            Iterator it2 = CollectionUtils4.entryIterator(nonJsonAssets);
            while (it2.hasNext()) {
                Map.Entry next2 = CollectionUtils4.nextEntry(it2);
                Object key = next2.getKey();
                Preconditions.checkNotNull(key);
                String name = (String) key;
                Object value = next2.getValue();
                Preconditions.checkNotNull(value);
                String path = (String) value;
                String joined = StringUtils3.joinPair(name, name);
                if (StringUtils3.matchesSuffix(joined, ".", false)) {
                    CommonUtils.putEntry(usableAssets, next2);
                } else if (FileCopier.readFileText(ObjectHelpers.newFileFromPath(path)).length() > 0) {
                    CommonUtils.putEntry(usableAssets, next2);
                }
            }
            Iterator valueIterator = MediaHelpers.valuesIterator(usableAssets);
            while (valueIterator.hasNext()) {
                Object candidate = valueIterator.next();
                File file = ObjectHelpers.newFileFromPath((String) candidate);
                // For example, a directory passes this test, while a zero-byte file fails it and
                // the next candidate is tried.
                if (file.exists() && (!file.isFile() || file.length() > 0L)) {
                    return (String) candidate;
                }
            }
            return null;
        } else {
            // In the named case, the first entry whose key equals assetName, or whose joined key
            // equals the joined assetName, is chosen. Only that one entry is checked; others are
            // not tried as fallbacks.
            String normalizedName = StringUtils3.joinPair(assetName, assetName);
            Map effectMap = CanvasFactory2.getMap(effectId, assets);
            if (effectMap != null) {
                Set entrySet = effectMap.entrySet();
                if (entrySet != null) {
                    Map.Entry entry = null;
                    Iterator it3 = entrySet.iterator();
                    while (it3.hasNext()) {
                        Map.Entry candidate = (Map.Entry) it3.next();
                        String entryStringKey = ObjectHelpers.getEntryStringKey(candidate);
                        if (assetName.equals(entryStringKey) || Preconditions.areEqual(StringUtils3.joinPair(entryStringKey, entryStringKey), normalizedName)) {
                            entry = candidate;
                            break;
                        }
                    }
                    if (entry != null) {
                        String entryStringValue = ObjectHelpers.getEntryStringValue(entry);
                        if (entryStringValue != null) {
                            File file = ObjectHelpers.newFileFromPath(entryStringValue);
                            if (file.exists() && (!file.isFile() || file.length() > 0L)) {
                                return entryStringValue;
                            }
                        }
                    }
                }
            }
            // This warning covers three cases: no matching entry, a null path, and a path that
            // fails the existence test.
            Logger9.warn("DefaultEffectAssetResolver", StringUtils.concat4("getAssetPath: named asset missing or invalid for effectId=", effectId, ", assetName=", assetName));
            return null;
        }
    }

    public EffectAssetResolver(int tag) {}
}
