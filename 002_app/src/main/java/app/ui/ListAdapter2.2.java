/*
 * Wraps one ListDataSource mode in Compose mutable state, defaulting to SODIUM and storing SODIUM
 * whenever BLACK is passed, so the state never holds BLACK; a shared static default instance is
 * built separately.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import dalvik.annotation.optimization.NeverInline;

public final class ListAdapter2 {
    public static final AnchorsKey defaultInstance = new Constraints2(
            new ItemKey(45), // item key
            new DurationSpec(18)); // duration spec

    public final MutableState selectedTheme;

    public ListAdapter2() {
        this(ListDataSource.SODIUM);
    }

    @NeverInline
    public ListAdapter2(ListDataSource mode) {
        Checks.checkNotNull(mode);
        // BLACK is replaced by SODIUM
        if (mode == ListDataSource.BLACK) {
            mode = ListDataSource.SODIUM;
        }
        selectedTheme = ComposerUtils.mutableStateOf(mode);
    }
}
