/*
 * Model exposing immutable left and right item lists plus a pair kind.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface PairSource extends GraphQLModelInterface {
    ImmutableList leftItems();

    ImmutableList rightItems();

    String pairKind();
}
