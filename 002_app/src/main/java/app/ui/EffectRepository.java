/*
 * Builds and caches UI effect definitions from effect ids. getEffect accepts only ids in the range
 * from 2^30 up to but not including 2^30 + 2^28. It looks the id up in effectCache, then asks
 * StringCodec2 for a name and entry and turns the entry's parameter records into an
 * EffectDefinition. That definition carries defaults, ranges, labels, units, direction bits and
 * color options. getEffectOrDefault and resolveEffect wrap getEffect, falling back to a test
 * definition for id 10010 or to fallbackCache. Built definitions go in a shared static
 * ConcurrentHashMap, so later calls for the same id return the same object.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/* Effect metadata access. */
public final class EffectRepository {
    public static final EffectRepository INSTANCE = new EffectRepository(0);
    public static final LazyValue3 lazyFirst = LazyFactory.create(new ItemSupplier(11));
    public static final LazyValue3 lazySecond = LazyFactory.create(new ItemSupplier(12));
    public static final Set<Integer> knownIds = SetFactory.setOf(new Integer[]{2304, 2303, 2301, 2300, 2302});
    /**
     * Consulted by the instance lookups only after getEffect has produced nothing for an id.
     */
    public static final FallbackCache fallbackCache = new FallbackCache();
    /**
     * Keyed by the full effect id. It holds only non-null definitions, because every path that
     * yields null returns before the put at the end of getEffect.
     */
    public static final ConcurrentHashMap<Integer, EffectDefinition> effectCache = ComposeUtils2.newConcurrentMap();

    public EffectRepository() {}

    public EffectRepository(int unused) {}

    /**
     * Resolves an id in stages: range check, cache, codec name, parameter filtering,
     * parameter-to-value conversion, then an optional rebuild with the collected maps. It returns
     * null only when the id is out of range or the codec has no name for it.
     */
    public static final EffectDefinition getEffect(int effectId) {
        StringCodec2 codec = StringCodec2.INSTANCE;
        // Only ids inside the generated effect range are resolved here.
        if (effectId < 1073741824 || effectId - 1073741824 >= 268435456) {
            return null;
        }
        ConcurrentHashMap cache = effectCache;
        EffectDefinition cached = (EffectDefinition)cache.get(effectId);
        if (cached != null) {
            return cached;
        }
        // A null name means the codec does not know this id. Nothing is cached in that case, so
        // the lookup repeats on every call.
        String defaultValue = codec.getEffectName(effectId);
        if (defaultValue == null) {
            return null;
        }
        EffectEntry entry = codec.findEntry(defaultValue);
        List params;
        if (entry != null) {
            params = entry.params;
        } else {
            // Without a codec entry the parameter list is empty. That leaves inputs empty, so the
            // plain base definition is cached.
            params = EmptyItems.EMPTY;
        }
        LocationRecord defaultParam = ParamUtils.selectDefault(params);
        // Pick the "direction" parameter only when exactly one exists.
        Iterator iterator = params.iterator();
        boolean hasNext = false;
        // If a second "direction" record turns up, the loop clears the choice and stops. No record
        // at all also yields null, so directionParam is set only for exactly one match.
        LocationRecord directionParam = null;
        while (true) {
            if (iterator.hasNext()) {
                Object item = iterator.next();
                if ("direction".equals(((LocationRecord)item).key)) {
                    if (hasNext != false) {
                        directionParam = null;
                        break;
                    }
                    hasNext = true;
                    directionParam = (LocationRecord)item;
                }
            } else {
                if (hasNext != false) {
                    break;
                }
                directionParam = null;
                break;
            }
        }
        LocationRecord dirParam = (LocationRecord)directionParam;
        boolean useDirection = false;
        // The direction record becomes visible only if it is non-numeric and its selection hint
        // maps to a registry value. Each of its option strings must also map, and the mapped
        // values must be distinct and include the hint's value.
        if (dirParam != null && !dirParam.numeric) {
            String selectedKey = dirParam.selectionHint;
            if (selectedKey != null) {
                Map valueByKey = KeyRegistry.valueByKey;
                Object selectedDirection = valueByKey.get(selectedKey);
                if (selectedDirection != null) {
                    List availableStrs = dirParam.availableStrs;
                    List selectedKeys = ListFactory2.newListFrom(availableStrs);
                    Iterator slotIterator = availableStrs.iterator();
                    boolean allKeysKnown = true;
                    while (true) {
                        if (!slotIterator.hasNext()) {
                            break;
                        }
                        Object slotKey = slotIterator.next();
                        Checks.requireNonNull(slotKey);
                        Object keyValue = valueByKey.get(slotKey);
                        if (keyValue != null) {
                            selectedKeys.add(keyValue);
                        } else {
                            allKeysKnown = false;
                            // A single unmapped option stops the scan and disables direction for
                            // this effect.
                            break;
                        }
                    }
                    if (allKeysKnown) {
                        Set uniqueKeys = ListUtils4.toSet((List)selectedKeys);
                        // Example: options left and right mapping to distinct values with hint
                        // left passes. If both options map to the same value, the set has 1 member
                        // against 2 options and the check fails.
                        if (uniqueKeys.size() == availableStrs.size() && uniqueKeys.contains(selectedDirection)) {
                            useDirection = true;
                        }
                    }
                }
            }
        }
        String displayName = entry != null ? entry.displayName : null;
        // A blank or missing entry display name falls back to the codec name, which is non-null
        // here. That keeps the label non-null for the checkNotNull before the rebuild.
        if (displayName == null || StringUtils3.isBlank(displayName)) {
            displayName = defaultValue;
        }
        // The base definition has linear easing, an empty inputs list and the resolved id. It is
        // what gets cached when no parameter survives filtering.
        EffectDefinition created = new EffectDefinition(
            null,
            EasingType.LINEAR,
            null,
            defaultValue,
            displayName,
            null,
            null,
            EmptyItems.EMPTY,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            effectId
        );
        ArrayList visibleParams = CollectionUtils4.newArrayList();
        Iterator paramIterator = params.iterator();
        while (paramIterator.hasNext()) {
            Object record = paramIterator.next();
            LocationRecord paramRecord = (LocationRecord)record;
            // A record stays visible if it is numeric, is the record chosen by selectDefault, or
            // is the direction record that passed the checks above. List order is preserved.
            if (paramRecord.numeric || paramRecord == defaultParam || useDirection && "direction".equals(paramRecord.key)) {
                visibleParams.add(record);
            }
        }
        ArrayList inputs = ListFactory2.newListFrom((List)visibleParams);
        Iterator recordIterator = visibleParams.iterator();
        while (recordIterator.hasNext()) {
            LocationRecord record = (LocationRecord)recordIterator.next();
            // Each visible record is copied into a CustomizationParam with its key, hint, name,
            // option strings, default, min, max and numeric flag.
            inputs.add(new CustomizationParam(
                null,
                record.key,
                record.selectionHint,
                record.name,
                null,
                record.availableStrs,
                record.defaultValue,
                record.minValue,
                record.maxValue,
                record.numeric
            ));
        }
        // The base definition was built with effectId, so this equals the requested id.
        int matchedEffectId = created.id;
        String colorValue = null;
        List colorMaskOptions = null;
        EffectDefinition resolvedDefinition = created;
        if (!inputs.isEmpty()) {
            Map mutableValues = CollectionUtils4.newMap();
            Map numericValues = CollectionUtils4.newMap();
            Map numericRanges = CollectionUtils4.newMap();
            Map floatRanges = CollectionUtils4.newMap();
            Map customRanges = CollectionUtils4.newMap();
            Map labelMap = CollectionUtils4.newMap();
            Map unitMap = CollectionUtils4.newMap();
            Iterator inputIterator = inputs.iterator();
            String selectedDirection = null;
            while (inputIterator.hasNext()) {
                CustomizationParam customParam = (CustomizationParam)inputIterator.next();
                if (customParam.isNumeric) {
                    // numericValues and numericRanges are keyed by the parameter's name string.
                    // The other maps are keyed by the matching EffectParam constant.
                    numericValues.put(customParam.name, (float)customParam.defaultValue);
                    double minValue = customParam.minValue;
                    double maxValue = customParam.maxValue;
                    numericRanges.put(customParam.name, new DoublePair(minValue, maxValue));
                }
                // Scans the known EffectParam constants for one whose paramName equals this
                // input's name. The break at the end of the match block means only the first match
                // is processed.
                Iterator paramsPool = EffectParam.ALL.iterator();
                while (paramsPool.hasNext()) {
                    Object param = paramsPool.next();
                    EffectParam effectParam = (EffectParam)param;
                    if (!Checks.areEqual(effectParam.paramName, customParam.name)) {
                        continue;
                    }
                    if (param != null) {
                        String selectionHint = customParam.selectionHint;
                        if (selectionHint != null && !StringUtils3.isBlank(selectionHint)) {
                            labelMap.put(param, selectionHint);
                        }
                        String displayMethod = customParam.displayMethod;
                        if (displayMethod == null || StringUtils3.isBlank(displayMethod)) {
                            // A percent unit is inferred only for a numeric param with a real
                            // range that appears in PercentSupport.TYPES. An explicit display
                            // method always wins.
                            if (customParam.isNumeric && customParam.minValue < customParam.maxValue && PercentSupport.TYPES.contains(param)) {
                                displayMethod = "percent";
                                unitMap.put(param, displayMethod);
                            }
                        } else {
                            unitMap.put(param, displayMethod);
                        }
                        if (customParam.isNumeric) {
                            double minValue = customParam.minValue;
                            double maxValue = customParam.maxValue;
                            floatRanges.put(param, new DoublePair(minValue, maxValue));
                            double rawValue = customParam.defaultValue;
                            boolean useRawValue = false;
                            // A 0..1 range is shown as a percentage.
                            if (minValue == 0.0 && maxValue == 1.0) {
                                // Example: a default of 0.35 on a 0..1 range is stored as 35.0. No
                                // customRanges entry is added, so the UI range for it is not set
                                // here.
                                rawValue *= 100.0;
                                useRawValue = true;
                            }
                            mutableValues.put(param, (float)rawValue);
                            if (!useRawValue) {
                                // Other numeric ranges are kept as-is in float form. Example: min
                                // 1, max 10 becomes FloatRange2(1.0, 10.0) with the default
                                // unscaled.
                                customRanges.put(param, new FloatRange2((float)minValue, (float)maxValue));
                            }
                            // A numeric param stops here, so it never reaches the color or
                            // direction branches below.
                            break;
                        }
                        if (param == EffectParam.COLOR) {
                            String selectedString = customParam.defaultSelectionStr;
                            if (selectedString != null) {
                                List options = customParam.availableStrs;
                                int mask = 0;
                                if (options != null) {
                                    // The stored color value is the option's position, not the
                                    // color itself. Example: options [a, b, c] with default c
                                    // stores 2.0, and a default missing from the list stores 0.0.
                                    int index = options.indexOf(selectedString);
                                    if (index >= 0) {
                                        mask = index;
                                    }
                                }
                                mutableValues.put(param, (float)mask);
                                if (options != null) {
                                    colorMaskOptions = CollectionUtils4.newArrayList();
                                    Iterator optionIterator = options.iterator();
                                    while (optionIterator.hasNext()) {
                                        String option = CollectionUtils4.nextValue(optionIterator);
                                        // Options that do not parse as integers are skipped. If
                                        // none parse, colorMaskOptions stays null rather than
                                        // empty.
                                        Integer value = ParamUtils.parseInteger(option);
                                        if (value != null) {
                                            colorMaskOptions.add(value);
                                        }
                                    }
                                    if (colorMaskOptions.isEmpty()) {
                                        colorMaskOptions = null;
                                    }
                                } else {
                                    colorMaskOptions = null;
                                }
                                // The raw selected string is kept so it can be turned into a hex
                                // color string during the rebuild.
                                colorValue = selectedString;
                            }
                            break;
                        }
                        if (param == EffectParam.DIRECTION) {
                            List options = customParam.availableStrs;
                            if (options != null) {
                                int directionMask = 0;
                                Iterator optionIterator = options.iterator();
                                while (optionIterator.hasNext()) {
                                    String option = CollectionUtils4.nextValue(optionIterator);
                                    
                                    // Each recognised option ORs in its own bit, and unknown
                                    // strings add nothing. Example: left, up and diagonal-in give
                                    // 1 | 4 | 0x40 = 0x45, stored as 69.0.
                                    switch ((String)option) {
        case "left":
                                            directionMask |= 1;
        break;
        case "right":
                                            directionMask |= 2;
        break;
        case "up":
                                            directionMask |= 4;
        break;
        case "down":
                                            directionMask |= 8;
        break;
        case "diagonal-in":
                                            directionMask |= 0x40;
        break;
        case "diagonal-out":
                                            directionMask |= 0x80;
        break;
        case "top-left":
                                            directionMask |= 0x100;
        break;
        case "top-right":
                                            directionMask |= 0x200;
        break;
        case "bottom-left":
                                            directionMask |= 0x800;
        break;
        case "bottom-right":
                                            directionMask |= 0x400;
        break;
        case "horizontal":
                                            directionMask |= 0x8000;
        break;
        case "vertical":
                                            directionMask |= 0x4000;
        break;
        case "diagonal-ascending":
                                            directionMask |= 0x1000;
        break;
        case "diagonal-descending":
                                            directionMask |= 0x2000;
        break;
        case "orthogonal-in":
                                            directionMask |= 0x10;
        break;
        case "orthogonal-out":
                                            directionMask |= 0x20;
                                            
        default:
                                            break;
                                    }
                                }
                                mutableValues.put(param, (float)directionMask);
                                // If several inputs match DIRECTION, the last one processed sets
                                // the default direction string.
                                selectedDirection = customParam.defaultSelectionStr;
                            }
                        }
                    }
                    break;
                }
            }
            // The rebuild happens only if some value was collected. Otherwise the base definition,
            // with all these maps null, is what gets cached.
            if (!mutableValues.isEmpty() || !numericValues.isEmpty()) {
                Map resolvedNumericValues = numericValues;
                // Effect 2114 always exposes a fixed amount range.
                if (matchedEffectId == 2114) {
                    mutableValues.put(EffectParam.AMOUNT, Float.valueOf(3.0f));
                    resolvedNumericValues.put("amount", Float.valueOf(3.0f));
                    numericRanges.put("amount", new DoublePair(1.0, 3.0));
                    customRanges.put(EffectParam.AMOUNT, new FloatRange2(1.0f, 3.0f));
                    floatRanges.put(EffectParam.AMOUNT, new DoublePair(1.0, 3.0));
                    unitMap.put(EffectParam.AMOUNT, "number");
                }
                // Empty maps are passed as null, so consumers see null rather than an empty map
                // when a category has no entries.
                Map numericValueMap = resolvedNumericValues.isEmpty() ? null : resolvedNumericValues;
                Map numericRangeMap = numericRanges.isEmpty() ? null : numericRanges;
                Map customRangeMap = customRanges.isEmpty() ? null : customRanges;
                Map floatRangeMap = floatRanges.isEmpty() ? null : floatRanges;
                Map labelDescriptors = labelMap.isEmpty() ? null : labelMap;
                Map unitDescriptors = unitMap.isEmpty() ? null : unitMap;
                Map paramValues = mutableValues.isEmpty() ? null : mutableValues;
                String selectedColor = null;
                if (colorValue != null) {
                    Number parsed = ParamUtils.parseInteger(colorValue);
                    if (parsed != null) {
                        // Only a selected color string that parses as an integer produces a color.
                        // It goes through ColorCodec.encode and toPaddedHex with width 8, with "#"
                        // in front.
                        selectedColor = StringConcat.concat("#", StringUtils3.toPaddedHex(ColorCodec.encode(parsed.intValue()), 8));
                    }
                }
                List visibleColorOptions = null;
                if (colorMaskOptions != null) {
                    ArrayList visibleColors = CollectionUtils4.newArrayList();
                    Iterator colorIterator = colorMaskOptions.iterator();
                    while (colorIterator.hasNext()) {
                        Object candidate = colorIterator.next();
                        // Keep only fully opaque colors.
                        if (CollectionUtils4.asInt(candidate) >>> 24 == 0xFF) {
                            visibleColors.add(candidate);
                        }
                    }
                    visibleColorOptions = ListUtils4.toList(visibleColors);
                    // If every option is filtered out, the field becomes null instead of an empty
                    // list.
                    if (visibleColorOptions == null || visibleColorOptions.isEmpty()) {
                        visibleColorOptions = null;
                    }
                }
                // The fields not derived from parameters are carried over from the base definition
                // unchanged.
                String currentName = resolvedDefinition.name;
                String currentLabel = resolvedDefinition.label;
                Integer currentSlot = resolvedDefinition.category;
                EasingType currentEasing = resolvedDefinition.easing;
                EffectIcon currentIcon = resolvedDefinition.icon;
                List currentInputs = resolvedDefinition.inputs;
                List currentOutputs = resolvedDefinition.outputs;
                Map currentMetadata = resolvedDefinition.meta;
                Checks.checkNotNull(currentLabel);
                resolvedDefinition = new EffectDefinition(
                    currentIcon,
                    currentEasing,
                    currentSlot,
                    currentName,
                    currentLabel,
                    selectedDirection,
                    selectedColor,
                    currentInputs,
                    currentOutputs,
                    visibleColorOptions,
                    paramValues,
                    numericValueMap,
                    numericRangeMap,
                    customRangeMap,
                    floatRangeMap,
                    labelDescriptors,
                    unitDescriptors,
                    currentMetadata,
                    matchedEffectId
                );
            }
        }
        // Threads that miss the cache together each build a definition, and the later put replaces
        // the earlier one in the map.
        cache.put(effectId, resolvedDefinition);
        return resolvedDefinition;
    }

    /**
     * Only id 10010 yields a definition, named video_test_effect with linear easing and empty
     * inputs. Every other id gives null. That id lies outside getEffect's accepted range, so
     * getEffect never returns a definition for it.
     */
    public static final EffectDefinition createTestEffect(int sourceId) {
        if (sourceId == 10010) {
            return new EffectDefinition(
                null,
                EasingType.LINEAR,
                null,
                "video_test_effect",
                "video_test_effect",
                null,
                null,
                EmptyItems.EMPTY,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                10010
            );
        }
        return null;
    }

    /**
     * Tries getEffect first. When that gives null, fallbackCache is queried, and inside the
     * guarded block a test definition for the id takes priority. Otherwise the fallback cache
     * result is fetched again and returned.
     */
    public final EffectDefinition getEffectOrDefault(int effectId) {
        EffectDefinition definition = getEffect(effectId);
        if (definition == null) {
            EffectDefinition fallback = fallbackCache.getEffect(effectId);
            if ("".length() <= 0) {
                definition = createTestEffect(effectId);
                if (definition != null) {
                    return definition;
                }
                fallback = fallbackCache.getEffect(effectId);
            }
            return fallback;
        }
        return definition;
    }

    /**
     * Same precedence as getEffectOrDefault: getEffect, then the test definition, then the
     * fallback cache. Here the fallback cache is queried once before the test check, even when the
     * test definition wins.
     */
    public final EffectDefinition resolveEffect(int effectId) {
        EffectDefinition effect = getEffect(effectId);
        if (effect == null) {
            EffectDefinition fallback = fallbackCache.getEffect(effectId);
            EffectDefinition testEffect = createTestEffect(effectId);
            return testEffect != null ? testEffect : fallback;
        }
        return effect;
    }
}
