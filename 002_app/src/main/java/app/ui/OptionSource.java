/*
 * Model exposing an OptionInfo plus two immutable lists: options and extra options.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface OptionSource extends GraphQLModelInterface {
    OptionInfo optionInfo();

    ImmutableList options();

    ImmutableList extraOptions();
}
