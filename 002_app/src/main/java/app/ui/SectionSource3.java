/*
 * Model exposing an immutable section list, SectionBounds, a section title and a PairTextHolder.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface SectionSource3 extends GraphQLModelInterface {
    ImmutableList sections();

    SectionBounds sectionBounds();

    String sectionTitle();

    PairTextHolder pairTextHolder();
}
