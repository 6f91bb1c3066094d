/*
 * Acts as a zero-argument closure whose behaviour is picked by caseIndex, using the context and
 * argument captured at construction. Case 0 passes the captured int to a one-argument callback.
 * The default case reads a provider from a state holder and converts its result to an int, or
 * returns argument when the provider is null. Cases 1 and 2 both read a params map asset, trying
 * the v4_u0 file before the plain one, and branch on its first two characters. Case 1 builds
 * ParamDescriptor entries named from a JSON names asset, while case 2 returns only the header
 * value and raw entry ints as a ParamsIndex.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;

public final class ParamsMapLoader extends LambdaBase implements Function0 {

    /**
     * Chooses the branch of invoke; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int caseIndex;
    /**
     * Its expected type depends on caseIndex: a Function1 for case 0, an Android Context for cases
     * 1 and 2, and a StateHolder5 otherwise, so a mismatch makes the cast in invoke throw
     * ClassCastException.
     */
    public final Object context;
    /**
     * Given to the callback in case 0 and used as the fallback result in the default case; cases 1
     * and 2 ignore it.
     */
    public final int argument;

    public ParamsMapLoader(Object context0, int argument0, int caseIndex0) {
        super(0); caseIndex = caseIndex0; context = context0; argument = argument0;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0: {
                Function1 callback = (Function1) context;

                // The int is boxed before the call, and the callback's return value is dropped in
                // favour of unit.
                callback.invoke(argument);

                return ComposerUtils.unit();
            }
            case 1: {
                int[] elems = null;

                // Starts empty, so a missing, too short or unrecognized asset still yields a
                // result wrapping an empty params list.
                ParamsMapData data = new ParamsMapData();

                AbstractMap names = MapFactory.newMap();

                StringBuilder builder = new StringBuilder();

                Context appContext = (Context) context;

                AssetManager assets = appContext.getAssets();

                // readAsset returning null makes the next step fall back to the unversioned asset
                // name.
                byte[] mapBytes = ParamsMapReader.readAsset(assets, "params_map_v4_u0.txt");

                if (mapBytes == null) {
                    mapBytes = ParamsMapReader.readAsset(assets, StringUtils2.concat("params_map", ".txt"));
                }

                // The names asset is read only under its versioned name and is optional; without
                // it every group and field name stays empty.
                byte[] namesBytes = ParamsMapReader.readAsset(appContext.getAssets(), "params_names_v4_u0.txt");

                // Fewer than two bytes cannot hold the format tag, so such input skips parsing
                // entirely.
                if (mapBytes != null && mapBytes.length >= 2) {
                    // Decodes the tag with the platform default charset.
                    String header = new String(mapBytes, 0, 2);

                    if (header.equals("v2")) {
                        // The v2 text format is parsed in one call, and its params list becomes
                        // the result.
                        data = ParamsMapV2Parser.parse(new String(mapBytes));
                    } else if (header.equals("v4")) {
                        ByteBuffer buf = ByteBuffer.wrap(mapBytes);
                        ParamsMapHeader mapHeader = ParamsMapReader.readHeader(buf);
                        int entryCount = mapHeader.entryCount;
                        // A non-positive count leaves elems null, which later leads to the warning
                        // branch instead of building descriptors.
                        if (entryCount <= 0) {
                            EmptyHeaderHandler.handle(mapHeader);
                            builder.length();
                        } else {
                            // Each entry spans two ints, so an entryCount of 3 asks for 6 ints.
                            EntryBlock block = ParamsMapReader.readEntries(buf, entryCount * 2);
                            elems = block.entries;
                            if (block.error != null) {
                                builder.length();
                            }

                            if (namesBytes != null) {
                                String namesJson = new String(namesBytes, StandardCharsets.UTF_8);

                                try {
                                    JSONArray array = new JSONArray(namesJson);
                                    names = MapFactory.newMap();

                                    // Each record is "groupId:groupName[:fieldId:fieldName]..."
                                    for (int i = 0; i < array.length(); i++) {
                                        String record = array.getString(i);
                                        if (record != null) {
                                            // For example "7:Audio:3:Gain" gives key 7 and the map
                                            // {-2: "Audio", 3: "Gain"}; a non-numeric id throws
                                            // NumberFormatException, which the JSONException
                                            // handler does not catch.
                                            String[] parts = record.split(":");
                                            Integer key = Integer.parseInt(parts[0]);
                                            String groupName = parts[1];
                                            AbstractMap localizedMap = new HashMap();
                                            // Slot -2 holds the group name, so a field id of -2 in
                                            // the same record would replace it.
                                            localizedMap.put(-2, groupName);

                                            for (int j = 2; j < parts.length; j += 2) {
                                                int fieldKey = Integer.parseInt(parts[j]);
                                                String fieldName = parts[j + 1];
                                                localizedMap.put(fieldKey, fieldName);
                                            }

                                            names.put(key, localizedMap);
                                        }
                                    }
                                } catch (JSONException error) {
                                    // The names map is replaced with a new empty one, so records
                                    // added before the error are dropped.
                                    Logger7.error("ParamsMapParser", error.toString(), error);
                                    names = MapFactory.newMap();
                                }
                            } else {
                                names = MapFactory.newMap();
                            }
                        }

                        if (elems != null) {
                            data.mapId = mapHeader.mapId;
                            // Counts runs of consecutive entries sharing a group; it is
                            // incremented before use, so the first run gets index 0.
                            int packedIndex = -1;
                            int currentGroup = 0;
                            // Set to 2 when a new group run starts, or to 1 if that run's first
                            // entry has flags bit 1 set; later entries in the run keep that value.
                            int nextFlags = 0;

                            // Each entry spans two ints: a flags/value word followed by a group/field word
                            for (int i = 0; i < elems.length; i += 2) {
                                int secondWord = elems[i + 1];
                                // The upper 20 bits give the group and the lower 12 the id, so a
                                // second word of 0x00005007 gives group 5 and id 7.
                                int rawGroup = secondWord >>> 12;
                                int groupId = secondWord & 0xfff;

                                // Takes the seven bits 9 to 15 of the first word; the mask removes
                                // any sign bits the arithmetic shift brings in.
                                int flags = elems[i] >> 9 & 0x7f;
                                int marker = (flags & 2) >> 1;
                                // Compares only with the previous entry, so a group that comes
                                // back after another one starts a new run; because currentGroup
                                // starts at 0, leading group-0 entries keep packedIndex -1 and
                                // nextFlags 0.
                                if (rawGroup != currentGroup) {
                                    packedIndex++;
                                    currentGroup = rawGroup;
                                    nextFlags = 2;
                                    if (marker > 0) {
                                        nextFlags = 1;
                                    }
                                }

                                int firstWord = elems[i];
                                // The low 16 bits are cleared and the shift keeps the sign, so a
                                // first word of 0xFFFF0000 gives -1.
                                int fieldValue = (~0xffff & firstWord) >> 16;
                                // Bits 11 to 13 of the first word, giving a value from 0 to 7.
                                int valueType = (firstWord & 0x3800) >> 11;
                                // Flags bit 5, which is bit 14 of the first word.
                                int activeFlag = flags & 0x20;

                                Integer groupKey = rawGroup;
                                boolean hasGroup = names.containsKey(groupKey);
                                String fieldName = "";
                                // Maps built above always fill slot -2 for each group, so the
                                // group lookup and its name lookup find values.
                                String groupName = hasGroup
                                        ? (String) Objects.requireNonNull(((Map) Objects.requireNonNull(names.get(groupKey)))
                                        .get(Integer.valueOf(-2))) : "";

                                if (names.containsKey(groupKey)) {
                                    Map groupMap = (Map) Objects.requireNonNull(names.get(groupKey));
                                    Integer fieldKey = groupId;
                                    if (groupMap.containsKey(fieldKey)) {
                                        fieldName = (String) Objects.requireNonNull(Objects.requireNonNull(((Map) names.get(groupKey))
                                                .get(fieldKey)));
                                    }
                                }

                                boolean valueTypeMatch = false;
                                // Tests flags bit 0.
                                if (flags % 2 == 1) {
                                    valueTypeMatch = true;
                                }

                                boolean hasExtra = false;
                                // Since flags is at most 0x7f, this tests bit 6, the top flag bit.
                                if (flags >> 6 == 1) {
                                    hasExtra = true;
                                }

                                boolean activeTrue = false;
                                if (activeFlag > 0) {
                                    activeTrue = true;
                                }

                                // groupId is passed in two argument positions.
                                ParamDescriptor descriptor = new ParamDescriptor(groupName, fieldName, groupId, packedIndex, groupId, fieldValue, valueType, nextFlags, rawGroup, valueTypeMatch, hasExtra, activeTrue);
                                data.params.add(descriptor);
                            }
                        } else {
                            // Reached when no entry ints were read, so the result stays empty even
                            // though a v4 header was present.
                            String message = "Failed to load base params_map v4";
                            Logger7.warn("ParamsMapParser", message);
                        }
                    } else {
                        String message = "unrecognizable params map byte array";
                        Logger7.warn("ParamsMapParser", message);
                    }
                }

                // Only the params list goes into the result; the mapId set on data is not carried
                // over.
                return new ParamsMapResult(data.params);
            }
            case 2: {
                int[] elems = null;

                // Kept when the asset is missing, too short or unrecognized, so headerValue then
                // comes from a fresh header.
                ParamsMapHeader mapHeader = new ParamsMapHeader();

                StringBuilder builder = new StringBuilder();

                AssetManager assets = ((Context) context).getAssets();

                byte[] mapBytes = ParamsMapReader.readAsset(assets, "params_map_v4_u0.txt");

                if (mapBytes == null) {
                    mapBytes = ParamsMapReader.readAsset(assets, StringUtils2.concat("params_map", ".txt"));
                }

                if (mapBytes != null && mapBytes.length >= 2) {
                    String header = new String(mapBytes, 0, 2);

                    if (header.equals("v2")) {
                        ParamsMapData parsed = ParamsMapV2Parser.parse(new String(mapBytes));

                        // For v2 only the map id and version 2 are kept, and no entry ints are
                        // read, so the index gets an empty array.
                        mapHeader = new ParamsMapHeader();
                        mapHeader.mapId = parsed.mapId;
                        mapHeader.formatVersion = 2;
                    } else if (header.equals("v4")) {
                        ByteBuffer buf = ByteBuffer.wrap(mapBytes);

                        mapHeader = ParamsMapReader.readHeader(buf);

                        int entryCount = mapHeader.entryCount;

                        if (entryCount <= 0) {
                            EmptyHeaderHandler.handle(mapHeader);

                            builder.length();
                        } else {
                            EntryBlock block = ParamsMapReader.readEntries(buf, entryCount * 2);

                            elems = block.entries;

                            if (block.error != null) {
                                builder.length();
                            }
                        }
                    } else {
                        Logger7.warn("ParamsMapParser", "unrecognizable params map byte array");
                    }
                }

                int headerValue = mapHeader.headerValue;

                // A null elems becomes an empty array, so the returned index never holds null
                // entries.
                int[] entries = elems == null ? new int[0] : elems;

                ParamsIndex index = new ParamsIndex(0);
                index.headerValue = headerValue;
                index.entries = entries;

                return index;
            }
            default: {
                // Casts the holder's value to Function0, so any other non-null value throws
                // ClassCastException.
                Function0 provider = (Function0) ((StateHolder5) context).getValue();

                return provider != null ? ComposerUtils.toInt(provider.invoke()) : argument;
            }
        }
    }
}
