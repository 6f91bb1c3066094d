/*
 * Supplies the default value for one of many numbered providers. invoke switches on providerIndex
 * and does one of five things: it builds a lookup map or list, wraps a fixed value through
 * CollectionUtils4.wrapValue, reads total memory from /proc/meminfo, restores the snapshot held in
 * AssetSnapshot.cachedInstance, or throws IllegalStateException naming the dependency that should
 * have been provided. Indices with no case return a wrapped null. Most branches build their result
 * afresh on each call; the snapshot branch is the one that keeps shared state, guarded by a lock
 * on AssetSnapshot.class. Any throwable from a branch leaves invoke unchanged through
 * rethrowUnchecked.
 */
package app.ui;

import com.dalnera.camera.effect.models.CameraAREffect;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * One class serves every index, and the branch is picked per call from providerIndex, so adding a
 * default means adding a case to invoke and constructing the factory with that number.
 */
public final class LocalDefaultsFactory extends LambdaBase implements Function0 {
    /**
     * Selects the switch case in invoke; it is final and set once, so a given instance always runs
     * the same branch.
     */
    public final int providerIndex;

    /**
     * Stores the index only; no branch runs until invoke is called.
     */
    public LocalDefaultsFactory(int index) {
        super(0);
        providerIndex = index;
    }

    /**
     * Returns Object because the branches produce unrelated types: maps, wrapped values, lists, a
     * provider, a boxed long and a snapshot.
     */
    @Override
    public final Object invoke() {
        // Branches that build a map assign it to result and break to the shared return at the end,
        // while the others return or throw directly. Everything runs inside one try, so any
        // throwable, checked or not, can leave a Function0.invoke that declares none.
        try {
            Object result;
            LinkedHashMap map;
            switch (providerIndex) {
                case 0:
                    // Indexes every AdDescriptionKind by its code in declaration order. If two
                    // kinds shared a code, the later one would replace the earlier in the map,
                    // because put overwrites.
                    map = CollectionUtils4.newEmptyLinkedHashMap();
                    result = map;
                    for (AdDescriptionKind kind : AdDescriptionKind.values()) {
                        map.put(kind.code, kind);
                    }
                    break;
                case 1:
                    // Index 1 has no usable default, so reading it without a provider fails at
                    // once with this message.
                    throw CollectionUtils4.newIllegalStateException("No HeaderResources provided");
                case 2:
                    // Builds one TextStyle4 per TextSizeKind, keyed by the constant and kept in
                    // declaration order. Every style uses ROBOTO and passes null and 0.0F as its
                    // second and sixth arguments.
                    map = CollectionUtils4.newEmptyLinkedHashMap();
                    result = map;
                    for (TextSizeKind size : TextSizeKind.values()) {
                        TextStyle4 style;
                        // The nested labelled blocks act as shared tails. Each case sets the
                        // family and weight and then breaks to a label, and execution resumes
                        // right after that label's block, where the line height and font size for
                        // that group are set. Breaking to a more outer label skips more tails.
                        // Case 13 builds its whole style and jumps to styleDone, and cases that
                        // need the 24/20 pair jump to weightOnly.
                        styleDone: {
                            FontFamilyType family;
                            Integer weight;
                            weightOnly: {
                                FontFamilyType family1;
                                Integer weight1;
                                LineHeight brush;
                                float fontSize;
                                brushSet: {
                                    brushLate: {
                                        brushMid: {
                                            brushLow: {
                                                brushHigh: {
                                                    // Tail reached by each group: a plain break (25, 26)
                                                    // gives line height 16 and size 12; brushHigh (11,
                                                    // 12) gives 32/28; brushLow (6, 7, 10, 21, 22, 23,
                                                    // 24) gives 16/13; brushMid (4, 5, 9, 18, 19, 20)
                                                    // gives 20/15; brushLate (2, 3, 8, 15, 16, 17) gives
                                                    // 20/17. Case 1 sets 24/20 itself, weightOnly (0,
                                                    // 14) gets 24/20, and case 13 builds 28/24. Any
                                                    // other value throws.
                                                    switch (ModifierChain2.enumOrdinalRecorded(size)) {
                                                        case 0:
                                                            family = FontFamilyType.ROBOTO;
                                                            weight = Constants2.ZERO;
                                                            break weightOnly;
                                                        case 1:
                                                            family1 = FontFamilyType.ROBOTO;
                                                            weight1 = Constants2.ONE;
                                                            brush = new LineHeight(24.0F);
                                                            fontSize = 20.0F;
                                                            // Case 1 already holds its own line height and size,
                                                            // so it jumps past every tail straight to the shared
                                                            // TextStyle4 construction.
                                                            break brushSet;
                                                        case 2:
                                                        case 16:
                                                            family1 = FontFamilyType.ROBOTO;
                                                            weight1 = Constants2.ZERO;
                                                            break brushLate;
                                                        case 3:
                                                        case 8:
                                                        case 15:
                                                            family1 = FontFamilyType.ROBOTO;
                                                            weight1 = Constants2.ONE;
                                                            break brushLate;
                                                        case 4:
                                                        case 19:
                                                            family1 = FontFamilyType.ROBOTO;
                                                            weight1 = Constants2.ZERO;
                                                            break brushMid;
                                                        case 5:
                                                        case 9:
                                                        case 18:
                                                            family1 = FontFamilyType.ROBOTO;
                                                            weight1 = Constants2.ONE;
                                                            break brushMid;
                                                        case 6:
                                                        case 23:
                                                            family1 = FontFamilyType.ROBOTO;
                                                            weight1 = Constants2.ZERO;
                                                            break brushLow;
                                                        case 7:
                                                        case 10:
                                                        case 21:
                                                        case 22:
                                                            family1 = FontFamilyType.ROBOTO;
                                                            weight1 = Constants2.ONE;
                                                            break brushLow;
                                                        case 11:
                                                            family1 = FontFamilyType.ROBOTO;
                                                            weight1 = Constants2.ZERO;
                                                            break brushHigh;
                                                        case 12:
                                                            family1 = FontFamilyType.ROBOTO;
                                                            weight1 = Constants2.SENTINEL;
                                                            break brushHigh;
                                                        case 13:
                                                            {
                                                                FontFamilyType family2 = FontFamilyType.ROBOTO;
                                                                Integer weight2 = Constants2.SENTINEL;
                                                                LineHeight brush1 = new LineHeight(28.0F);
                                                                // Case 13 is the one size with line height 28 and
                                                                // size 24, so it builds its style inline and skips
                                                                // the shared constructor call.
                                                                style = new TextStyle4(brush1, null, weight2, family2, 24.0F, 0.0F);
                                                                break styleDone;
                                                            }
                                                        case 14:
                                                            family = FontFamilyType.ROBOTO;
                                                            weight = Constants2.SENTINEL;
                                                            break weightOnly;
                                                        case 17:
                                                            family1 = FontFamilyType.ROBOTO;
                                                            weight1 = Constants2.SENTINEL;
                                                            break brushLate;
                                                        case 20:
                                                            family1 = FontFamilyType.ROBOTO;
                                                            weight1 = Constants2.SENTINEL;
                                                            break brushMid;
                                                        case 24:
                                                            family1 = FontFamilyType.ROBOTO;
                                                            weight1 = Constants2.SENTINEL;
                                                            break brushLow;
                                                        case 25:
                                                            family1 = FontFamilyType.ROBOTO;
                                                            weight1 = Constants2.ZERO;
                                                            // A plain break leaves only the switch, so cases 25
                                                            // and 26 run the first tail, directly below it.
                                                            break;
                                                        case 26:
                                                            family1 = FontFamilyType.ROBOTO;
                                                            weight1 = Constants2.SENTINEL;
                                                            break;
                                                        default:
                                                            // A value not listed here throws, which aborts
                                                            // building the whole map; a new TextSizeKind
                                                            // constant therefore needs its index handled in this
                                                            // switch.
                                                            throw CollectionUtils4.newUnsupportedValueException();
                                                    }
                                                    // Worked example: case 25 sets ROBOTO and ZERO,
                                                    // leaves the switch and lands here, so its style
                                                    // becomes TextStyle4(LineHeight(16), null, ZERO,
                                                    // ROBOTO, 12, 0).
                                                    brush = new LineHeight(16.0F);
                                                    fontSize = 12.0F;
                                                    break brushSet;
                                                }
                                                brush = new LineHeight(32.0F);
                                                fontSize = 28.0F;
                                                break brushSet;
                                            }
                                            brush = new LineHeight(16.0F);
                                            fontSize = 13.0F;
                                            break brushSet;
                                        }
                                        // Example: case 4 breaks to brushMid, skipping the three
                                        // tails above, so it gets line height 20 and size 15
                                        // before jumping to the constructor.
                                        brush = new LineHeight(20.0F);
                                        fontSize = 15.0F;
                                        break brushSet;
                                    }
                                    // Only brushLate lands here; this tail has no break and simply
                                    // falls out of brushSet into the shared constructor.
                                    brush = new LineHeight(20.0F);
                                    fontSize = 17.0F;
                                }
                                // Shared by every case that reached brushSet: weight1 and family1
                                // come from the case, brush and fontSize from the tail it landed
                                // in.
                                style = new TextStyle4(brush, null, weight1, family1, fontSize, 0.0F);
                                break styleDone;
                            }
                            // Cases 0 and 14 arrive here after leaving weightOnly, which skips the
                            // shared constructor above; the two differ only in weight, ZERO
                            // against SENTINEL.
                            LineHeight brush = new LineHeight(24.0F);
                            style = new TextStyle4(brush, null, weight, family, 20.0F, 0.0F);
                        }
                        // Keyed by the enum constant, so every size gets exactly one entry.
                        map.put(size, style);
                    }
                    break;
                case 3:
                    {
                        // Returns a new DefaultProvider on every call, built from the DEFAULT
                        // dispatcher and JSON settings, a ValueProvider7 created around the
                        // DEFAULT config, and false as the last argument.
                        ConfigDefaults config = ConfigDefaults.DEFAULT;
                        JsonSettings jsonSettings = JsonSettings.DEFAULT;
                        ValueProvider7 valueProvider = new ValueProvider7(config);
                        DefaultDispatcher4 dispatcher = DefaultDispatcher4.DEFAULT;
                        return new DefaultProvider(dispatcher, valueProvider, jsonSettings, false);
                    }
                case 10:
                case 15:
                case 50:
                case 66:
                    // These four indices share one default, the wrapped EmptyList2.VALUE.
                    return CollectionUtils4.wrapValue(EmptyList2.VALUE);
                case 14:
                    {
                        // featureList comes from ListFactory2.copyOf(FeatureFlag.ALL). The loop
                        // walks FeatureFlag.ALL and passes each flag, with featureList, to
                        // AtomicFactory.addEnumName, and then featureList is wrapped.
                        List features = FeatureFlag.ALL;
                        ArrayList featureList = ListFactory2.copyOf(features);
                        for (FeatureFlag feature : (List<FeatureFlag>) features) {
                            AtomicFactory.addEnumName(feature, featureList);
                        }
                        return CollectionUtils4.wrapValue(featureList);
                    }
                case 16:
                    // Indices 16, 19, 30, 49 and 77 each wrap a single constant as their default.
                    return CollectionUtils4.wrapValue(ViewMode.OVERVIEW);
                case 19:
                    return CollectionUtils4.wrapValue(SlideState.ADDED);
                case 26:
                    // Reading this local outside its root fails at once with the message rather
                    // than returning a placeholder value.
                    throw CollectionUtils4.newIllegalStateException("CompositionLocal not present for LocalMessagingColors. This is likely because BdsRoot has not been included in your Compose hierarchy.");
                case 30:
                    return CollectionUtils4.wrapValue(SearchScope2.ROOT);
                case 32:
                    // The message text is looked up in StringTable2 under entry 575 at the moment
                    // the branch runs.
                    throw CollectionUtils4.newIllegalStateException(StringTable2.getString(575));
                case 33:
                    throw CollectionUtils4.newIllegalStateException("CompositionLocal not present for LocalBsldsColors. This is likely because BsldsRoot has not been included in your Compose hierarchy.");
                case 34:
                    {
                        // Total memory in bytes from the MemTotal line of /proc/meminfo, or -1 when unavailable.
                        long memTotal;
                        resultDone: {
                            failed: {
                                Exception error;
                                BufferedReader reader;
                                try {
                                    // /proc/meminfo is the Linux kernel file whose MemTotal line
                                    // reports the size in kB, which is why the parsed value is
                                    // later multiplied by 1024.
                                    File file = ObjectHelpers.newFileFromPath("/proc/meminfo");
                                    Charset charset = TextEncodings.UTF_8;
                                    // If opening the file fails, the exception lands in error and
                                    // the branch breaks to failed and returns -1, with no reader
                                    // to close.
                                    FileInputStream stream = new FileInputStream(file);
                                    InputStreamReader reader1 = new InputStreamReader(stream, charset);
                                    if ((Object) reader1 instanceof BufferedReader) {
                                        reader = (BufferedReader) (Object) reader1;
                                    } else {
                                        // Wraps the stream in a BufferedReader with an
                                        // 8192-character buffer so the file can be read line by
                                        // line.
                                        reader = new BufferedReader(reader1, 8192);
                                    }
                                } catch (Exception e1) {
                                    error = e1;
                                    break failed;
                                }
                                scanDone: {
                                    noValue: {
                                        long parsed;
                                        try {
                                            // Stops at the first line that begins with MemTotal:,
                                            // and later lines are never read. Reaching the end
                                            // without a match breaks to scanDone, which closes the
                                            // reader and yields -1.
                                            Iterator iterator = StreamReaderUtils.readLines(reader).iterator();
                                            String line;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break scanDone;
                                                }
                                                line = CollectionUtils4.nextString(iterator);
                                            } while (!ViewUtils.regionMatchesAt(line, 0, "MemTotal:"));
                                            // Splits on runs of whitespace and takes token 1. For
                                            // the line MemTotal: 3891234 kB the tokens are
                                            // MemTotal:, 3891234 and kB, so valueText is 3891234.
                                            // A line with no second token gives null and yields
                                            // -1.
                                            String valueText = (String) ListUtils4.elementAt(StringResolver2.split(line, "\\s+", 0), 1);
                                            if (valueText == null) {
                                                break noValue;
                                            }
                                            Number number = ComposeUtils.parseNumber(valueText);
                                            if (number == null) {
                                                break noValue;
                                            }
                                            parsed = number.longValue();
                                            // A zero or negative value counts as unavailable, so a
                                            // zero entry yields -1 rather than 0.
                                            if (parsed <= 0L) {
                                                break noValue;
                                            }
                                        } catch (Throwable thrown) {
                                            // A read or parse failure still closes the reader
                                            // through CloseSuppressor before it is rethrown. An
                                            // Exception is caught just below and the branch
                                            // returns -1, while an Error escapes invoke.
                                            try {
                                                throw thrown;
                                            } catch (Throwable suppressed) {
                                                try {
                                                    CloseSuppressor.closeAndSuppress(reader, thrown);
                                                    throw suppressed;
                                                } catch (Exception closeError) {
                                                    error = closeError;
                                                    break failed;
                                                }
                                            }
                                        }
                                        try {
                                            // Example: 3891234 kB becomes 3891234 * 1024 =
                                            // 3984623616 bytes. If close then fails, the computed
                                            // value is discarded and -1 is returned instead.
                                            memTotal = parsed * 1024L;
                                            reader.close();
                                            break resultDone;
                                        } catch (Exception e1) {
                                            error = e1;
                                            break failed;
                                        }
                                    }
                                    // Reached when the MemTotal token is missing, unparsable or
                                    // not positive; the reader is closed before -1 is returned.
                                    try {
                                        reader.close();
                                        memTotal = -1L;
                                        break resultDone;
                                    } catch (Exception e1) {
                                        error = e1;
                                        break failed;
                                    }
                                }
                                // No MemTotal line was found: close the reader and then fall
                                // through to the -1 below, whether or not close throws.
                                try {
                                    reader.close();
                                } catch (Exception e1) {
                                    error = e1;
                                }
                            }
                            memTotal = -1L;
                        }
                        // The long is boxed into a Long, because invoke returns Object.
                        return memTotal;
                    }
                case 35:
                    // Lazily restores the cached asset snapshot from preferences, dropping stored copies that are unusable.
                    if (AssetSnapshot.cachedInstance == null) {
                        // Double-checked locking: the outer null test lets later calls skip the
                        // lock, and the second test inside the lock stops two threads that both
                        // saw null from loading the snapshot twice.
                        synchronized (AssetSnapshot.class) {
                            if (AssetSnapshot.cachedInstance == null) {
                                PrefsSharedStore prefs = DevicePreferences.getPreferencesByName("ig_mq_asset_prefs");
                                // Missing or empty JSON skips parsing and falls to a fresh
                                // AssetSnapshot from its no-argument constructor, leaving the
                                // preferences untouched.
                                String snapshotJson = prefs.getString("prefs_asset_snapshot_key", null);
                                AssetSnapshot snapshot;
                                loaded: {
                                    fallback: {
                                        if (snapshotJson != null && snapshotJson.length() != 0) {
                                            PrefsEditor3 editor;
                                            clearPrefs: {
                                                invalid: {
                                                    Throwable throwable;
                                                    rethrowBlock: {
                                                        IOException ioError;
                                                        readFailed: {
                                                            Object parsed;
                                                            try {
                                                                if (false) {
                                                                    throw (IOException) null;
                                                                }
                                                                // Parse outcomes: a null result breaks to invalid,
                                                                // which removes the stored key and falls back to a
                                                                // new AssetSnapshot. An IOException is logged, and
                                                                // since snapshot is null it also removes the key
                                                                // before the fallback. Any other throwable removes
                                                                // the key, applies the edit and is rethrown, which
                                                                // leaves cachedInstance null so a later call tries
                                                                // again.
                                                                parsed = JsonParseUtil.parseJson(JsonClassRef.ASSET_SNAPSHOT, snapshotJson);
                                                                snapshot = (AssetSnapshot) parsed;
                                                                if (snapshot == null) {
                                                                    break invalid;
                                                                }
                                                            } catch (IOException e2) {
                                                                ioError = e2;
                                                                snapshot = null;
                                                                break readFailed;
                                                            } catch (Throwable e2) {
                                                                throwable = e2;
                                                                PrefsEditor3 editor2 = prefs.edit();
                                                                editor2.remove("prefs_asset_snapshot_key");
                                                                editor2.apply();
                                                                throw throwable;
                                                            }
                                                            try {
                                                                try {
                                                                    if (false) {
                                                                        throw (IOException) null;
                                                                    }
                                                                    // When ModifierChain2.isNotEmptyList reports false,
                                                                    // the branch breaks to invalid, just as a null parse
                                                                    // does: the key is removed and the fallback snapshot
                                                                    // is cached.
                                                                    List effects = snapshot.effects;
                                                                    NullChecks.checkNotNull(effects);
                                                                    if (ModifierChain2.isNotEmptyList(effects)) {
                                                                        List effects1 = snapshot.effects;
                                                                        long timestamp = snapshot.timestamp;
                                                                        String key;
                                                                        // The key is read, and the fields below are
                                                                        // rewritten, while holding the parsed snapshot's own
                                                                        // monitor.
                                                                        synchronized (parsed) {
                                                                            key = snapshot.snapshotKey;
                                                                        }
                                                                        synchronized (parsed) {
                                                                            ArrayList kept = CollectionUtils4.newArrayList();
                                                                            if (effects1 != null) {
                                                                                for (CameraAREffect effect : (List<CameraAREffect>) effects1) {
                                                                                    // Keeps an effect only if its state is not ZERO,
                                                                                    // isUnavailable returns false and its effectType is
                                                                                    // not in AssetSnapshot.excludedTypes. Example: of
                                                                                    // three stored effects, one with state ZERO and one
                                                                                    // of an excluded type, a single effect is kept. If
                                                                                    // none survive, the snapshot is still cached, with
                                                                                    // an empty list.
                                                                                    if (effect.state != Constants2.ZERO && !effect.isUnavailable()
                                                                                            && !AssetSnapshot.excludedTypes.contains(effect.effectType)) {
                                                                                        kept.add(effect);
                                                                                    }
                                                                                }
                                                                            }
                                                                            // The filtered effects are installed as an
                                                                            // unmodifiable list, the timestamp and key are
                                                                            // written back with the values read before
                                                                            // filtering, and the snapshot then becomes the
                                                                            // cached instance.
                                                                            snapshot.effects = Collections.unmodifiableList(kept);
                                                                            snapshot.timestamp = timestamp;
                                                                            snapshot.snapshotKey = key;
                                                                            break loaded;
                                                                        }
                                                                    }
                                                                    break invalid;
                                                                } catch (IOException e2) {
                                                                    ioError = e2;
                                                                }
                                                            } catch (Throwable e2) {
                                                                // A throwable raised after a successful parse goes
                                                                // to rethrowBlock. There snapshot is non-null, so it
                                                                // is rethrown without touching the preferences.
                                                                throwable = e2;
                                                                break rethrowBlock;
                                                            }
                                                        }
                                                        // After an IOException the error is logged under the
                                                        // EffectAssetSnapshot tag. A snapshot that did parse
                                                        // falls back to a new AssetSnapshot and keeps the
                                                        // stored key, while a failed parse removes the key
                                                        // first.
                                                        try {
                                                            Logger9.logError("EffectAssetSnapshot",
                                                                    "IOException on reading cached copy of AssetSnapshot",
                                                                    ioError);
                                                            if (snapshot != null) {
                                                                break fallback;
                                                            }
                                                        } catch (Throwable e2) {
                                                            throwable = e2;
                                                            break rethrowBlock;
                                                        }
                                                        editor = prefs.edit();
                                                        editor.remove("prefs_asset_snapshot_key");
                                                        break clearPrefs;
                                                    }
                                                    if (snapshot != null) {
                                                        throw throwable;
                                                    }
                                                    PrefsEditor3 editor2 = prefs.edit();
                                                    editor2.remove("prefs_asset_snapshot_key");
                                                    editor2.apply();
                                                    throw throwable;
                                                }
                                                editor = prefs.edit();
                                                editor.remove("prefs_asset_snapshot_key");
                                            }
                                            // Applies the key removal queued on either the
                                            // readFailed or the invalid path, before the fallback
                                            // snapshot is built.
                                            editor.apply();
                                        }
                                    }
                                    snapshot = new AssetSnapshot();
                                }
                                // Reached with a non-null snapshot only: either the filtered parse
                                // result or the new fallback.
                                AssetSnapshot.cachedInstance = snapshot;
                            }
                        }
                    }
                    result = AssetSnapshot.cachedInstance;
                    if (result == null) {
                        throw ViewUtils.newIllegalStateException();
                    }
                    break;
                case 36:
                    {
                        // Gives every enabled CategoryType, in declaration order, a Cache3 created
                        // for it by ReplayFlowFactory.create(ONE, 1, 0) and initialised with an
                        // empty list. The map is sized by MapFactory2.capacityFor from the enabled
                        // list and returned through MapFactory.copyOf.
                        CategoryType[] types = CategoryType.values();
                        ArrayList list = CollectionUtils4.newArrayList();
                        for (CategoryType type : types) {
                            if (type.enabled) {
                                list.add(type);
                            }
                        }
                        AbstractMap map1 = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(list));
                        for (Object item : list) {
                            Cache3 cache = ReplayFlowFactory.create(Constants2.ONE, 1, 0);
                            cache.initialize(EmptyList2.VALUE);
                            map1.put(item, cache);
                        }
                        return MapFactory.copyOf(map1);
                    }
                case 37:
                    {
                        // Uses the same enabled-category filter as index 36, but every value is
                        // ImmutableListFactory.emptyList(), and the LinkedHashMap itself is
                        // returned rather than passed through MapFactory.copyOf.
                        CategoryType[] types = CategoryType.values();
                        ArrayList list = CollectionUtils4.newArrayList();
                        for (CategoryType type : types) {
                            if (type.enabled) {
                                list.add(type);
                            }
                        }
                        map = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(list));
                        result = map;
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            map.put(iterator.next(), ImmutableListFactory.emptyList());
                        }
                        break;
                    }
                case 43:
                    throw CollectionUtils4.newIllegalStateException("No InsightsLogger provided. Wrap your screen in CompositionLocalProvider.");
                case 47:
                    // Wraps a list obtained from CollectionUtils4.newArrayList at call time, not a
                    // shared constant.
                    return CollectionUtils4.wrapValue(CollectionUtils4.newArrayList());
                case 49:
                    return CollectionUtils4.wrapValue(TabFilter.ALL);
                case 51:
                    {
                        ThreadSorter sorter = ThreadSorter.DEFAULT;
                        // Flattens the bezierControlPoints of every entry in
                        // ThreadDefinitions.ALL, treating a null list as empty, into a map from
                        // descriptor key to the item that ItemFactory builds from label, key and
                        // value. Null keys are skipped, and the first descriptor with a given key
                        // wins: if two entries both list key k, only the earlier one is built,
                        // because containsKey is checked before put.
                        List definitions = ThreadDefinitions.ALL;
                        map = CollectionUtils4.newEmptyLinkedHashMap();
                        result = map;
                        for (EffectEntry entry : (List<EffectEntry>) definitions) {
                            List points = entry.bezierControlPoints;
                            if (points == null) {
                                points = EmptyList2.VALUE;
                            }
                            for (ItemDescriptor descriptor : (List<ItemDescriptor>) points) {
                                String key = descriptor.key;
                                if (key != null && !map.containsKey(key)) {
                                    String label = descriptor.label;
                                    String value = descriptor.value;
                                    map.put(key, new ItemFactory(label, key, value).item);
                                }
                            }
                        }
                        break;
                    }
                case 52:
                    {
                        // Assembles one list from nested ListUtils4.concatLists calls, each
                        // combining another FontCatalog2 list with the result so far; the
                        // outermost call uses layoutPresetCaption. In the emoji loop every item is
                        // added as a single-element list, except EffectType.DEFAULT_TYPE, which is
                        // added as the list ListUtils4.listWithFirst builds from it and
                        // layoutPresetHeader.
                        List specSets = FontCatalog2.FONT_SPEC_SETS;
                        ArrayList list1 = ListUtils4.concatLists(FontCatalog2.layoutPresetsSmall, specSets);
                        List emojiList = FontCatalog2.emojiFonts2;
                        ArrayList collected = CollectionUtils4.newArrayList();
                        for (Object item : emojiList) {
                            MutableCollectionUtilsKt.addAllFrom(item == EffectType.DEFAULT_TYPE ? ListUtils4.listWithFirst(item, FontCatalog2.layoutPresetHeader) : Collections.singletonList(item), collected);
                        }
                        ArrayList list4 = ListUtils4.concatLists(collected, list1);
                        ArrayList list5 = ListUtils4.concatLists(FontCatalog2.latinFonts, list4);
                        ArrayList list6 = ListUtils4.concatLists(FontCatalog2.glyphPresetIds, list5);
                        ArrayList list7 = ListUtils4.concatLists(FontCatalog2.layoutPresetTitle, list6);
                        ArrayList list8 = ListUtils4.concatLists(FontCatalog2.layoutPresetFooter, list7);
                        return ListUtils4.concatLists(FontCatalog2.layoutPresetCaption, list8);
                    }
                case 55:
                    {
                        // Indexes EventRegistry.ALL_EVENTS by each descriptor's key, in list
                        // order; when a key repeats, the later descriptor replaces the earlier
                        // one.
                        List list = EventRegistry.ALL_EVENTS;
                        map = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(list));
                        result = map;
                        for (Object item : list) {
                            Object descriptor;
                            Object value = descriptor = item;
                            map.put(((EventDescriptor) descriptor).key, value);
                        }
                        break;
                    }
                case 56:
                    {
                        // Works like index 55, but the map is keyed by the String returned from
                        // key.name().
                        List list = EventRegistry.ALL_EVENTS;
                        map = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(list));
                        result = map;
                        for (Object item : list) {
                            Object descriptor;
                            Object value = descriptor = item;
                            map.put(((EventDescriptor) descriptor).key.name(), value);
                        }
                        break;
                    }
                case 57:
                    // From 57 to 95 the listed cases throw IllegalStateException with a message
                    // naming the missing dependency. The exception is index 77, which wraps
                    // SpaceTab.OTHER.
                    throw CollectionUtils4.newIllegalStateException("Provide the account's UserSession");
                case 58:
                    throw CollectionUtils4.newIllegalStateException("Provide HatchWidgetActionHandler before rendering action destinations");
                case 59:
                    throw CollectionUtils4.newIllegalStateException("No approval history repository");
                case 60:
                    throw CollectionUtils4.newIllegalStateException("No Hatch permission link handler");
                case 61:
                    throw CollectionUtils4.newIllegalStateException("HatchPermissions must provide its repository");
                case 62:
                    throw CollectionUtils4.newIllegalStateException("No Hatch avatar playback owner");
                case 63:
                    throw CollectionUtils4.newIllegalStateException("No Hatch chat host");
                case 64:
                    throw CollectionUtils4.newIllegalStateException("No Hatch chat owner");
                case 68:
                    throw CollectionUtils4.newIllegalStateException("Provide HatchWidgetActions before rendering widgets");
                case 69:
                    throw CollectionUtils4.newIllegalStateException("Provide HatchWidgetAssets before rendering HTML widgets");
                case 70:
                    throw CollectionUtils4.newIllegalStateException("Provide HatchWidgetMedia before rendering widgets");
                case 71:
                    throw CollectionUtils4.newIllegalStateException("Provide HatchWidgetStrings before rendering widgets");
                case 72:
                    throw CollectionUtils4.newIllegalStateException("Provide HatchWidgetStyle before rendering widgets");
                case 73:
                    throw CollectionUtils4.newIllegalStateException("Provide the account-owned file viewer services");
                case 74:
                    throw CollectionUtils4.newIllegalStateException("Provide the account-owned file action repository");
                case 75:
                    throw CollectionUtils4.newIllegalStateException("Missing Ideas environment");
                case 76:
                    throw CollectionUtils4.newIllegalStateException("Provide the account-owned Library environment");
                case 77:
                    return CollectionUtils4.wrapValue(SpaceTab.OTHER);
                case 78:
                    throw CollectionUtils4.newIllegalStateException("Provide the account's spaces environment");
                case 79:
                    throw CollectionUtils4.newIllegalStateException("CompositionLocal not set for HatchNavigator");
                case 80:
                    throw CollectionUtils4.newIllegalStateException("Provide the Hatch report dispatcher");
                case 81:
                    throw CollectionUtils4.newIllegalStateException("Provide the Hatch report sender");
                case 83:
                    throw CollectionUtils4.newIllegalStateException("Provide connector settings host services");
                case 84:
                    throw CollectionUtils4.newIllegalStateException("Provide the account-owned connector catalog repository");
                case 85:
                    throw CollectionUtils4.newIllegalStateException("Provide the account-scoped HatchCredentialsRepository");
                case 86:
                    throw CollectionUtils4.newIllegalStateException("Provide the account-owned identity and file services");
                case 87:
                    throw CollectionUtils4.newIllegalStateException("Missing permission settings repository");
                case 88:
                    throw CollectionUtils4.newIllegalStateException("Provide Hatch data controls");
                case 89:
                    throw CollectionUtils4.newIllegalStateException("Provide Hatch contact support");
                case 90:
                    throw CollectionUtils4.newIllegalStateException("No Hatch wallet environment");
                case 91:
                    throw CollectionUtils4.newIllegalStateException("ProvidePreapprovedPurchasesEnvironment must wrap the preapproved purchase sheets");
                case 92:
                    throw CollectionUtils4.newIllegalStateException("Provide the account-owned activity data source");
                case 93:
                    throw CollectionUtils4.newIllegalStateException("Provide the account-owned Browser status environment");
                case 94:
                    throw CollectionUtils4.newIllegalStateException("Provide the account-owned email repository");
                case 95:
                    throw CollectionUtils4.newIllegalStateException("Provide the account-owned upcoming environment");
                default:
                    // Any index without a case, including 65, 67 and 82, yields a wrapped null
                    // rather than an error.
                    return CollectionUtils4.wrapValue(null);
            }
            // The map-building branches and the snapshot branch are the ones that reach this
            // shared return.
            return result;
        } catch (Throwable undeclared) {
            // Passes the original throwable on unchanged, checked or not, since Function0.invoke
            // declares no checked exceptions.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Erasure means the cast to T performs no check at runtime, so the original throwable is
     * thrown as it is. The RuntimeException return type exists only so callers can write throw,
     * and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
