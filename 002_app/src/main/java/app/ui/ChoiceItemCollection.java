/*
 * Validator subtype that adds only a public, untyped collection of items.
 */
package app.ui;

import java.util.Collection;

public final class ChoiceItemCollection extends FormAnswerValidator {
    public Collection items;
}
