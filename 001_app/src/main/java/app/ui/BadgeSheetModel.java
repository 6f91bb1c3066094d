/*
 * Holds the display state of one badge sheet and provides the static helpers that build its lines
 * and entries. The caller fills the public fields. equals, hashCode and toString each cover all
 * ten of them, so a new field must be added to all three. describeConfig relies on
 * BadgeFormatter.sanitizeHost for config names, while addIfPresent and createEntry produce
 * SheetEntry rows and drop values that are missing.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class BadgeSheetModel {

    public String title;

    public String ruleId;

    public String configLine;

    public String setupLine;

    public String setupLineFallback;

    public String verdict;

    public String summary;

    public int colour;

    public int shape;

    public List sections;

    public static final Set sourceApps = CollectionBuilders.setOf("", "messenger");

    public static final List colourNames = ColorOption.colorNames;

    public static final List shapeNames = ShapeOption.shapeNames;

    /**
     * Drops null and empty parts before joining, and returns null instead of an empty string when
     * nothing is left, so joinNonEmpty(null, "") gives null.
     */
    public static final String joinNonEmpty(String... parts) {
        AbstractCollection collection = CommonHelpers.newArrayList();
        for (String part : parts) {
            if (part != null && part.length() != 0) {
                collection.add(part);
            }
        }

        String filtered = Joiner.join("", collection);
        return filtered.length() == 0 ? null : filtered;
    }

    /**
     * Returns null unless both sides are positive, which also prevents dividing by zero; the US
     * locale keeps the decimal separator the same on every device.
     */
    public static final String formatRatio(int width, int height) {
        if (width > 0 && height > 0) {
            return String.format(Locale.US, "", Arrays.copyOf(new Object[]{(float) width / (float) height}, 1));
        } else {
            return null;
        }
    }

    /**
     * A pasted config whose preset name RulePresets knows gets its fixed label from
     * PastedConfigLabels. Otherwise, or when that label is missing, the config's own name is used,
     * with an empty name turned into "unknown", and passed through sanitizeHost. Needs
     * match.config and its name to be non-null.
     */
    public static final String describeConfig(BadgeMatch match, String rule, boolean pasted) {
        BadgeConfig config = match.config;
        String presetName = match.presetName;
        Object configName = null;
        if (pasted && RulePresets.presetNames.contains(presetName) && presetName != null && RulePresets.presetNames.contains(presetName)) {
            configName = PastedConfigLabels.labels.get(presetName);
        }
        if (configName == null) {
            String name = config.name;
            configName = BadgeFormatter.sanitizeHost(name.length() == 0 ? "unknown" : name);
        }

        Integer version = config.version;
        ValuePair[] pairs;
        String template;
        // The template depends on whether a rule and a version are present: rule "R7", name
        // "Alpha" and version 3 give "rule R7 · Alpha v3", while no rule and no version give just
        // "Alpha".
        if (rule == null) {
            if (version == null) {
                pairs = CollectionBuilders.pairsOf("name", configName);
                template = "{name}";
            } else {
                pairs = CollectionBuilders.pairsOf("version", version, CommonHelpers.pair("name", configName));
                template = "{name} v{version}";
            }
        } else if (version == null) {
            pairs = CollectionBuilders.pairsOf("config_name", configName, CommonHelpers.pair("rule", rule));
            template = "rule {rule} · {config_name}";
        } else {
            pairs = CollectionBuilders.pairsOf("version", version, CommonHelpers.pair("rule", rule), CommonHelpers.pair("config_name", configName));
            template = "rule {rule} · {config_name} v{version}";
        }
        return NamedFormatter.format(template, pairs);
    }

    /**
     * Skips null or empty values, so the sheet gets no blank rows.
     */
    public static final void addIfPresent(String label, String value, ArrayList entries, boolean mono) {
        if (value != null && value.length() != 0) {
            SheetEntry.add(label, value, entries, mono);
        }
    }

    /**
     * Only numbers produce a label, built from the truncated integer part, so 720.9 is shown as
     * 720; anything else returns null.
     */
    public static final String formatShortEdge(Object shortestEdge) {
        String label = null;
        if (shortestEdge instanceof Number) {
            label = StringUtils2.concat("short edge ", "", ((Number) shortestEdge).intValue());
        }

        return label;
    }

    /**
     * A negative original value marks it as unknown and yields no entry. Otherwise the entry shows
     * the original minus the saved value, so 5000 and 1200 give 3800.
     */
    public static final SheetEntry createEntry(String label, long originalValue, long savedValue) {
        return originalValue < 0L ? null : new SheetEntry(label, StringUtils2.concat(originalValue - savedValue, ""), false);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BadgeSheetModel)) {
            return false;
        }
        BadgeSheetModel other = (BadgeSheetModel) o;
        return ObjectChecks.areEqual(title, other.title) && ObjectChecks.areEqual(ruleId, other.ruleId)
                && ObjectChecks.areEqual(configLine, other.configLine) && ObjectChecks.areEqual(setupLine, other.setupLine)
                && ObjectChecks.areEqual(setupLineFallback, other.setupLineFallback) && ObjectChecks.areEqual(verdict, other.verdict)
                && ObjectChecks.areEqual(summary, other.summary) && colour == other.colour && shape == other.shape
                && ObjectChecks.areEqual(sections, other.sections);
    }

    @Override
    public final int hashCode() {
        int hash = (CommonHelpers.hashBase(title) + ModelHelpers.hashOf(ruleId)) * 31;
        hash = ModelHelpers.addHash(configLine, hash);
        hash = ModelHelpers.addHash(setupLine, hash);
        hash = ModelHelpers.addHash(setupLineFallback, hash);
        hash = ModelHelpers.addHash(verdict, hash);
        hash = ((ModelHelpers.addHash(summary, hash) + colour) * 31 + shape) * 31;
        return CommonHelpers.finishHash(sections, hash);
    }

    @Override
    public final String toString() {
        return ModelHelpers.appendLast(sections, ", sections=",
                CommonHelpers.builderWith("BadgeSheetModel(title=", title).append(", ruleId=").append(ruleId)
                        .append(", configLine=").append(configLine).append(", setupLine=").append(setupLine)
                        .append(", setupLineFallback=").append(setupLineFallback).append(", verdict=").append(verdict)
                        .append(", summary=").append(summary).append(", colour=").append(colour)
                        .append(", shape=").append(shape));
    }
}
