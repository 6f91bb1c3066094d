package app.ui;

import java.util.List;

/**
 * Holds a list of items and an enabled flag, both public and mutable.
 */
public final class ItemsFlagHolder extends FormAnswerValidator {

    public List items;
    public boolean enabled;
}
