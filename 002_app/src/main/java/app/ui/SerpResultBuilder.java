/*
 * Turns a SerpSource into search-result parameters, looking for a BlockProvider first in its
 * scoped field and then in its fallback field. findSerpContext reads a context from the provider
 * it finds. buildSerpResult reads a block and copies its fields into a SerpParamWriter held by a
 * new SerpResult. Both methods return null when neither field yields what they need.
 */
package app.ui;

public final class SerpResultBuilder {
    public final SerpSession session;
    public final SerpSource wrapper;

    /**
     * Only serpSession is checked for null here; serpSource is stored as given.
     */
    public SerpResultBuilder(SerpSource serpSource, SerpSession serpSession) {
        Preconditions.requireNonNullValue(serpSession);
        this.wrapper = serpSource;
        this.session = serpSession;
    }

    /**
     * Uses scoped's context when scoped is a BlockProvider and gives a non-null context. Otherwise
     * it returns null if fallback is not a BlockProvider or if reading it throws
     * ClassCastException.
     */
    public static final SerpContext findSerpContext(SerpResultBuilder builder) {
        SerpSource serpSource = builder.wrapper;
        Scoped scoped = serpSource.scoped;
        SerpContext serpContext = null;
        if (scoped instanceof BlockProvider) {
            serpContext = ((BlockProvider) scoped).getSerpContext();
        }
        // falls back to the second source when the first gives nothing
        if (serpContext == null) {
            try {
                FallbackSource fallbackSource = serpSource.fallback;
                if (!(fallbackSource instanceof BlockProvider)) {
                    return null;
                }
                serpContext = ((BlockProvider) fallbackSource).getSerpContext();
            } catch (ClassCastException e) {
                return null;
            }
        }
        return serpContext;
    }

    /**
     * Fallback is consulted only when scoped is not a BlockProvider, which differs from
     * findSerpContext. Example: if scoped is a BlockProvider whose getSerpBlock returns null, the
     * result is null even if fallback could supply a block.
     */
    public final SerpResult buildSerpResult() {
        BlockProvider blockProvider = null;
        SerpSource serpSource = this.wrapper;
        Scoped scoped = serpSource.scoped;
        if (scoped instanceof BlockProvider) {
            blockProvider = (BlockProvider) scoped;
        }
        if (blockProvider == null) {
            FallbackSource fallbackSource = serpSource.fallback;
            if (fallbackSource instanceof BlockProvider) {
                blockProvider = (BlockProvider) fallbackSource;
            } else {
                blockProvider = null;
            }
            if (blockProvider == null) {
                return null;
            }
        }
        SerpBlock serpBlock = blockProvider.getSerpBlock();
        if (serpBlock != null) {
            SerpParamWriter serpParamWriter = new SerpParamWriter(0);
            serpParamWriter.putString("selected_id", serpBlock.selectedId);
            String str = serpBlock.type;
            // The key for the block type comes from StringTable3.lookupString(33), not from a
            // literal.
            serpParamWriter.putString(StringTable3.lookupString(33), str);
            serpParamWriter.putString("section", serpBlock.section);
            // This method always writes rail_position as null.
            serpParamWriter.putNullable("rail_position", null);
            serpParamWriter.putString("search_type", serpBlock.searchType);
            SerpResult serpResult = new SerpResult(0);
            serpResult.addParams(serpParamWriter, "serp_result");
            return serpResult;
        }
        return null;
    }
}
