/*
 * Immutable route value for the composer screen, built from five constructor arguments that form
 * its identity. getKey turns them into a query-style string, getMetadata hands back one shared
 * config instance, and equals and hashCode both work from the same five fields.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class AlgoComposerRoute implements Keyed2 {
    public final ComposerEntryPoint entryPoint;
    public final String editIntentId;
    public final String refreshIntentId;
    public final boolean showLess;
    public final boolean showSeeAll;

    @NeverInline
    public AlgoComposerRoute(ComposerEntryPoint entryPoint, String editIntentId, String refreshIntentId, boolean showLess, boolean showSeeAll) {
        this.showLess = showLess;
        this.editIntentId = editIntentId;
        this.refreshIntentId = refreshIntentId;
        this.showSeeAll = showSeeAll;
        this.entryPoint = entryPoint;
    }

    @Override
    public final BaseRoute getMetadata() {
        return DearAlgoComposerConfig.instance;
    }

    @Override
    public final String getKey() {
        // Builds dear_algo_composer? followed by the parameters joined with the & separator passed
        // in, in a fixed order. A null editIntentId or refreshIntentId is left out, while
        // entryPoint must be non-null because its value is read. Example: showLess true,
        // editIntentId null, refreshIntentId r1, showSeeAll false and entry point value feed give
        // dear_algo_composer?showLess=true&refreshIntentId=r1&showSeeAll=false&entry_point=feed.
        CappedList list = new CappedList(10);
        list.add(StringUtils.concatBoolean("showLess=", this.showLess));
        if (this.editIntentId != null) {
            list.add(StringUtils.concat("editIntentId=", this.editIntentId));
        }
        if (this.refreshIntentId != null) {
            list.add(StringUtils.concat("refreshIntentId=", this.refreshIntentId));
        }
        list.add(StringUtils.concatBoolean("showSeeAll=", this.showSeeAll));
        list.add(StringUtils.concat("entry_point=", this.entryPoint.value));
        return StringUtils.concat("dear_algo_composer?", ListUtils4.joinToString("&", "", "", ListFactory2.build(list)));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlgoComposerRoute)) {
            return false;
        }
        AlgoComposerRoute algoComposerRoute = (AlgoComposerRoute) other;
        // The booleans compare by value and entryPoint by identity, while the nullable intent ids
        // go through a null-tolerant comparison.
        if (this.showLess == algoComposerRoute.showLess && Equality.areEqual(this.editIntentId, algoComposerRoute.editIntentId) && Equality.areEqual(this.refreshIntentId, algoComposerRoute.refreshIntentId) && this.showSeeAll == algoComposerRoute.showSeeAll && this.entryPoint == algoComposerRoute.entryPoint) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Feeds in the same five fields that equals checks, in the same order, multiplying by 31
        // between steps.
        int hash = ((Boolean.hashCode(this.showLess) * 31 + ValueHelpers.nullableHash(this.editIntentId)) * 31 + ValueHelpers.stringHash(this.refreshIntentId)) * 31;
        int withSeeAll = ValueHelpers.combineBooleanHash(this.showSeeAll, hash);
        return RuntimeHelpers.addHash(this.entryPoint, withSeeAll);
    }
}
