/*
 * Model exposing immutable item and group lists plus an enabled flag.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface ListSource2 extends GraphQLModelInterface {
    ImmutableList items();

    ImmutableList groups();

    boolean isEnabled();
}
