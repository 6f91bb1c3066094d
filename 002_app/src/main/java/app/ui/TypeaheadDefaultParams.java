/*
 * Supplies fixed TypeaheadParams: two padding sets from TdsSpacing tokens, a float list of 0.5 and
 * 0.4, and five float constants.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

public final class TypeaheadDefaultParams extends TypeaheadParams {
    public TypeaheadDefaultParams() {
        super(new PaddingValues2(TdsSpacing.space4, TdsSpacing.space2_5, 0.0f, TdsSpacing.space2_5), new PaddingValues2(TdsSpacing.space4, 0.0f, 0.0f, 0.0f), ImmutableListFactory.listOf(new Float[]{Float.valueOf(0.5f), Float.valueOf(0.4f)}), 44.0f, 0.0f, 16.0f, 6.0f, 4.0f);
    }
}
