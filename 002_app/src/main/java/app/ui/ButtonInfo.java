/*
 * Model exposing a button's text, URL, ButtonAction, an int count and an immutable button list.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface ButtonInfo extends GraphQLModelInterface {
    String buttonText();

    String buttonUrl();

    ButtonAction buttonAction();

    int buttonCount();

    ImmutableList buttonList();
}
