/*
 * Turns a GarvoriaConfig node into an SvgElement: it looks up the node's componentName in
 * SvgTypeRegistry.attributeTypes, converts each listed attribute the node has by a numeric type
 * code, and recurses into the child list named by the entry. Depending on the code, a value that
 * fails conversion is skipped, stored as a null or NaN entry, or drops its whole list, and each
 * failure goes to errorReporter. The converter instance carries state across the whole tree walk:
 * the reporter, the svgResolver used for themed colors, and the hasDynamicAttr flag that any
 * required attribute sets.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

// Converts Garvoria configs into SVG element trees, reporting attribute values that cannot be converted.
public final class SvgTreeConverter {
    /**
     * Called with a message for each value that fails conversion; it is invoked without a null
     * check, so it must be assigned before any conversion.
     */
    public Function1 errorReporter;
    /**
     * Becomes true once any present attribute is marked required; nothing here clears it, so it
     * covers every node converted with this instance.
     */
    public boolean hasDynamicAttr;
    /**
     * Passed to ThemedColorResolver for single themed colors and for themed color lists.
     */
    public ThemePalette svgResolver;

    /**
     * Returns null for a null or empty string without reporting. Otherwise a missing "#" is
     * prepended, so "ff0000" is parsed as "#ff0000"; a string that Color.parseColor rejects is
     * reported and yields null.
     */
    private final Integer parseColor(String colorStr) {
        if (colorStr == null || colorStr.length() == 0) {
            return null;
        } else {
            try {
                return Color.parseColor(colorStr.startsWith("#") ? colorStr : StringUtils2.concat("#", colorStr));
            } catch (IllegalArgumentException e) {
                errorReporter.invoke(StringUtils2.concat("Unsupported SVG color string: ", colorStr));
                return null;
            }
        }
    }

    /**
     * index is the depth: each child level is converted with index + 1.
     */
    public static final SvgElement convertNode(SvgTreeConverter converter, GarvoriaConfig node, int index) {
        String customLabel;
        // An unregistered componentName leaves typeEntry null and falls through to the placeholder
        // element at the end, with no error reported.
        TitledList typeEntry = (TitledList) CollectionUtils.mapGet(SvgTypeRegistry.attributeTypes, node.componentName);
        List childNodes;
        if (typeEntry != null) {
            // Sized to the attribute count; attributes the node lacks are simply left out.
            Map attrs = new HashMap(typeEntry.attributes.size());
            for (IntLabel attrEntry : (List<IntLabel>) typeEntry.attributes) {
                int attrKey = attrEntry.id;
                if (node.hasKey(attrKey)) {
                    if (attrEntry.required) {
                        converter.hasDynamicAttr = true;
                    }

                    // The type code picks the conversion, and each case stores under the attribute
                    // name unless noted; a code with no case reaches the default branch and
                    // throws.
                    int typeInt2 = attrEntry.type.intValue();
                    switch (typeInt2) {
                        case 1:
                            Object attrVal2 = GarvoriaConfig.getValue(node, attrKey);
                            if (attrVal2 != null) {
                                int intVal;
                                if (attrVal2 instanceof Number) {
                                    // Numbers convert directly, and anything else goes through its
                                    // string form, so "12" becomes 12; either way the stored value
                                    // is the double 12.0.
                                    intVal = ComposerUtils.toIntValue(attrVal2);
                                } else {
                                    Number parsed = NumberParser2.parseIntOrNull(attrVal2.toString());
                                    if (parsed == null) {
                                        converter.errorReporter.invoke(
                                                StringUtils2.concat("Non-integer SVG attribute: ", attrEntry.name));
                                        // This break leaves the switch, so an unparsable value is
                                        // reported and nothing is stored.
                                        break;
                                    }
                                    intVal = parsed.intValue();
                                }
                                attrs.put(attrEntry.name, (double) intVal);
                            }
                            break;

                        case 2:
                            // Names equal to "color" or ending in "_color" are parsed as colors,
                            // and a name already in the map is not parsed again, so the first
                            // value wins; other string attributes overwrite on a repeated name.
                            if ("color".equals(attrEntry.name)) {
                                Integer colorResult = attrs.get(attrEntry.name) == null
                                        ? converter.parseColor(node.getString(attrKey)) : null;
                                if (colorResult != null) {
                                    attrs.put(attrEntry.name, colorResult);
                                }
                            } else {
                                Checks.checkNotNull(attrEntry.name);
                                if (attrEntry.name.endsWith("_color")) {
                                    Integer colorResult = attrs.get(attrEntry.name) == null
                                            ? converter.parseColor(node.getString(attrKey)) : null;
                                    if (colorResult != null) {
                                        attrs.put(attrEntry.name, colorResult);
                                    }
                                } else {
                                    String strVal = node.getString(attrKey);
                                    if (strVal != null) {
                                        attrs.put(attrEntry.name, strVal);
                                    }
                                }
                            }
                            break;

                        case 6:
                            GarvoriaConfig themedCfg = node.getChild(attrKey);
                            if (themedCfg != null) {
                                String themedKey = "themed_color".equals(attrEntry.name)
                                        ? "color" : StringUtils2.concat(StringUtils3.concat("_themed_color", attrEntry.name), "_color");
                                // "themed_color" is stored under "color", overwriting any plain
                                // color stored earlier for this node; other names get a derived
                                // key.
                                attrs.put(themedKey, ThemedColorResolver.resolve(themedCfg, converter.svgResolver, 0));
                            }
                            break;

                        case 7:
                            customLabel = attrEntry.name;
                            List rawThemedColorList = node.getList(attrKey);
                            List themedColorList = ListUtils.newArrayList(rawThemedColorList);
                            boolean themedListValid = true;
                            // The first entry that is not a config is reported once and discards
                            // the whole list; an empty result is also not stored.
                            for (Object colorItem : rawThemedColorList) {
                                if (colorItem instanceof GarvoriaConfig) {
                                    ComposeUtils.addItem(themedColorList,
                                            ThemedColorResolver.resolve((GarvoriaConfig) colorItem, converter.svgResolver, 0));
                                } else {
                                    converter.errorReporter.invoke(
                                            StringUtils2.concat("Invalid SVG themed color list: ", customLabel));
                                    themedListValid = false;
                                    break;
                                }
                            }
                            if (themedListValid && !themedColorList.isEmpty()) {
                                attrs.put(StringUtils2.concat(StringUtils3.concat("_themed_colors", customLabel), "_colors"),
                                        themedColorList);
                            }
                            break;

                        case 0:
                            // NaN is the fallback, so a missing or non-float value is skipped
                            // without a report.
                            float attrVal = node.getFloat(attrKey, Float.NaN);
                            if (!Float.isNaN(attrVal)) {
                                attrs.put(attrEntry.name, (double) attrVal);
                            }
                            break;

                        case 5:
                            customLabel = attrEntry.name;
                            Checks.checkNotNull(customLabel);
                            // Color lists keep their length: each string entry becomes a parsed
                            // color or null, and non-string entries are reported and stored as
                            // null, so ["ff0000", 5] gives [the int for #ff0000, null] with one
                            // report.
                            if (customLabel.endsWith("_colors")) {
                                if (attrs.get(customLabel) == null) {
                                    List rawColorList = node.getList(attrKey);
                                    List colorsArr = ListUtils.newArrayList(rawColorList);
                                    for (Object colorObj : rawColorList) {
                                        Integer colorResult;
                                        if (colorObj instanceof String) {
                                            colorResult = converter.parseColor((String) colorObj);
                                        } else {
                                            converter.errorReporter.invoke(
                                                    StringUtils2.concat("Invalid SVG color in list: ", customLabel));
                                            colorResult = null;
                                        }
                                        colorsArr.add(colorResult);
                                    }
                                    attrs.put(customLabel, colorsArr);
                                }
                            } else {
                                // Plain string lists also keep their length, with null in place of
                                // each reported non-string entry.
                                List rawStringList = node.getList(attrKey);
                                List strList = ListUtils.newArrayList(rawStringList);
                                for (Object strObj : rawStringList) {
                                    Object resolved;
                                    if (strObj instanceof String && strObj != null) {
                                        resolved = strObj;
                                    } else {
                                        resolved = null;
                                        converter.errorReporter.invoke(
                                                StringUtils2.concat("Non-string entry in SVG list: ", customLabel));
                                    }
                                    strList.add(resolved);
                                }
                                attrs.put(customLabel, strList);
                            }
                            break;

                        case 8:
                            Object boolVal = GarvoriaConfig.getValue(node, attrKey);
                            // Only real Boolean values are stored; a string such as "true" is
                            // reported and dropped.
                            if (boolVal instanceof Boolean) {
                                attrs.put(attrEntry.name, boolVal);
                            } else if (boolVal != null) {
                                converter.errorReporter.invoke(
                                        StringUtils2.concat("Non-boolean SVG attribute: ", attrEntry.name));
                            }
                            break;

                        case 4:
                            customLabel = attrEntry.name;
                            List rawNumList = node.getList(attrKey);
                            List numArr = ListUtils.newArrayList(rawNumList);
                            // Each bad entry is reported and stored as NaN, so positions are kept;
                            // case 3 below instead stops at the first bad entry and stores
                            // nothing.
                            for (Object numObj : rawNumList) {
                                double numDouble;
                                if (numObj instanceof Number && numObj != null) {
                                    numDouble = ((Number) numObj).doubleValue();
                                } else {
                                    converter.errorReporter.invoke(
                                            StringUtils2.concat("Non-numeric entry in SVG list: ", customLabel));
                                    numDouble = Double.NaN;
                                }
                                ComposeUtils.addDouble(numArr, numDouble);
                            }
                            attrs.put(customLabel, numArr);
                            break;

                        case 3:
                            List rawNumList2 = node.getList(attrKey);
                            List numArr2 = ListUtils.newArrayList(rawNumList2);
                            boolean numListValid = true;
                            for (Object numObj : rawNumList2) {
                                if (numObj instanceof Number && numObj != null) {
                                    ComposeUtils.addDouble(numArr2, ((Number) numObj).doubleValue());
                                } else {
                                    converter.errorReporter.invoke(
                                            StringUtils2.concat("Non-numeric SVG list: ", attrEntry.name));
                                    numListValid = false;
                                    break;
                                }
                            }
                            if (numListValid) {
                                attrs.put(attrEntry.name, numArr2);
                            }
                            break;

                        case 10:
                            GarvoriaConfig insetCfg = node.getChild(attrKey);
                            if (insetCfg != null) {
                                // Each side becomes 0.0 when nothing parses; key 36 falls back to
                                // key 42, and key 38 falls back to key 41. The four values go to
                                // RectValue in the order leftVal, rightVal, bottomVal, topVal.
                                Double top = converter.parseDpValue(insetCfg, 36);
                                if (top == null) {
                                    top = converter.parseDpValue(insetCfg, 42);
                                }
                                double leftVal = top != null ? top : 0.0;
                                Double right = converter.parseDpValue(insetCfg, 40);
                                double rightVal = right != null ? right : 0.0;
                                Double bottom = converter.parseDpValue(insetCfg, 38);
                                if (bottom == null) {
                                    bottom = converter.parseDpValue(insetCfg, 41);
                                }
                                double bottomVal = bottom != null ? bottom : 0.0;
                                Double topDim = converter.parseDpValue(insetCfg, 35);
                                double topVal = topDim != null ? topDim : 0.0;
                                attrs.put(attrEntry.name, new RectValue(leftVal, rightVal, bottomVal, topVal));
                            }
                            break;

                        case 9:
                            // Stored as-is, with no type check.
                            Object rawVal = node.getRaw(attrKey);
                            if (rawVal != null) {
                                attrs.put(attrEntry.name, rawVal);
                            }
                            break;

                        default:
                            throw ComposerUtils.unreachable();
                    }
                }
            }
            // Children are expanded only while index is at most 256, so a node at depth 256 still
            // gets its children but those at 257 get none, which bounds the recursion on deeply
            // nested input.
            if (typeEntry.childCount != null && index <= 256) {
                List childCfgList = node.getChildren(typeEntry.childCount.intValue());

                List children = ListUtils.newArrayList(childCfgList);
                for (GarvoriaConfig childCfg : (List<GarvoriaConfig>) childCfgList) {
                    Checks.checkNotNullElement(childCfg);
                    children.add(convertNode(converter, childCfg, index + 1));
                }
                childNodes = children;
            } else {
                childNodes = null;
            }
            String tagName = typeEntry.tagName;
            // A type without a child list, or a node past the depth limit, gets an empty list, so
            // every SvgElement receives a non-null list.
            if (childNodes == null) {
                childNodes = EmptyList2.INSTANCE;
            }
            Checks.checkNotNull(tagName);
            return new SvgElement(tagName, attrs, childNodes);
        } else {
            return new SvgElement("bk.types.Unknown", EmptyMap2.INSTANCE, EmptyList2.INSTANCE);
        }
    }

    /**
     * Returns a value in dp, or null for a missing or empty string or one that parses neither way.
     */
    private final Double parseDpValue(GarvoriaConfig cfg, int attrKey) {
        String dimVal = cfg.getString(attrKey);
        if (dimVal != null && dimVal.length() > 0) {
            // The abs check accepts only finite numbers: infinity exceeds MAX_VALUE and NaN fails
            // every comparison, so both fall through to DimensionParser.
            Number dpNum = NumberParser.parseDoubleOrNull(StringUtils3.concat("dp", dimVal));
            if (dpNum != null && Math.abs(dpNum.doubleValue()) <= Double.MAX_VALUE) {
                return dpNum.doubleValue();
            }
            try {
                int pixelVal = DimensionParser.parse(dimVal);
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                // The pixel result is divided by the system display density, so 30 px at density
                // 3.0 gives 10.0.
                return (double) pixelVal / displayMetrics.density;
            } catch (DimensionException e) {
                // An unparsable inset is reported, and the caller then uses 0.0 for that side.
                errorReporter.invoke(StringUtils2.concat("Unsupported SVG inset: ", dimVal));
                return null;
            }
        } else {
            return null;
        }
    }

}
