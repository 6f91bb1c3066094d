package app.ui;

import java.util.List;

/**
 * Holds a list of items and an enabled flag; both fields are public.
 */
public final class ItemsToggleHolder extends FormAnswerValidator {

    public List items;
    public boolean enabled;
}
