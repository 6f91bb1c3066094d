/*
 * A record for one settings section. Each SectionModel5 getter returns one field unchanged but
 * under a different role name: getId returns title, getName returns subtitle, getSection returns
 * prompts, isEnabled returns visible, getMetadata returns placeholder, getSummary returns label
 * and getStatus returns kind. Field lookup and map conversion go through FieldAccessV2. equals and
 * hashCode cover all eight fields.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class SettingItem extends BaseRecord implements SectionModel5 {
    public String title;
    public String subtitle;
    public ItemList16 prompts;
    public boolean visible;
    public SectionMetadata2 placeholder;
    public List items;
    public String label;
    public StatusModel4 kind;

    @Override
    public final String getId() {
        return title;
    }

    @Override
    public final String getName() {
        return subtitle;
    }

    @Override
    public final ItemList16 getSection() {
        return prompts;
    }

    @Override
    public final Object getFieldByHash(int hash) {
        return FieldAccessV2.getField(this, hash);
    }

    @Override
    public final boolean isEnabled() {
        return visible;
    }

    @Override
    public final SectionMetadata2 getMetadata() {
        return placeholder;
    }

    @Override
    public final List getItems() {
        return items;
    }

    @Override
    public final String getSummary() {
        return label;
    }

    @Override
    public final StatusModel4 getStatus() {
        return kind;
    }

    @Override
    public final Map toMap(MediaContext context) {
        return FieldAccessV2.toMap(context, this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SettingItem) {
                SettingItem that = (SettingItem) other;
                // kind is compared with == rather than equals, so two items match only when they
                // hold the same StatusModel4 instance.
                if (RuntimeChecks.areEqual(title, that.title)
                        && RuntimeChecks.areEqual(subtitle, that.subtitle)
                        && RuntimeChecks.areEqual(prompts, that.prompts)
                        && visible == that.visible
                        && RuntimeChecks.areEqual(placeholder, that.placeholder)
                        && RuntimeChecks.areEqual(items, that.items)
                        && RuntimeChecks.areEqual(label, that.label)
                        && kind == that.kind) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before adding
        // each next hash. items is mixed in through CollectionUtils4.hashList, which receives the
        // running value already multiplied by 31.
        int result = (((((CollectionUtils4.scaledHash(title) + HashUtils3.hashString(subtitle)) * 31
                + HashUtils3.hashObject(prompts)) * 31)
                + HashSeed.hashBoolean(visible))
                * 31)
                + HashUtils3.hashObject(placeholder);
        return ((CollectionUtils4.hashList(items, result * 31) + HashUtils3.hashString(label)) * 31)
                + HashUtils3.hashNullable(kind);
    }
}
