/*
 * Holds the snippet mode as an Integer and a button label, and reports the mode as LYRICS or
 * MUSIC_ONLY in both hashing and text form.
 */
package app.ui;

import redex.$StoreFenceHelper;

/**
 * State holder for the mode switcher.
 */
public final class ModeSwitcherState {
    public Integer snippetMode;
    public String lyricsModeButtonText;

    public ModeSwitcherState() {
        this.snippetMode = IntConstants.DEFAULT;
        this.lyricsModeButtonText = "";
        // A volatile write placed after both field stores, so under the Java memory model those
        // stores are ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves both fields null, so they must be assigned before equals, hashCode or toString is
     * called, since each of them dereferences the fields.
     */
    public ModeSwitcherState(int ignored) {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModeSwitcherState)) return false;
        ModeSwitcherState that = (ModeSwitcherState) other;
        return this.snippetMode == that.snippetMode &&
               this.lyricsModeButtonText.equals(that.lyricsModeButtonText);
    }

    @Override
    public int hashCode() {
        int result = MapUtils.hashBoolean(false);
        int mode = snippetMode.intValue();
        // Any nonzero mode maps to the LYRICS label and zero maps to MUSIC_ONLY; for example, mode
        // 2 hashes with LYRICS.
        result = SharedOutlines.hashEnumCombine(mode != 0 ? "LYRICS" : "MUSIC_ONLY", mode, result);
        return ComposerUtils.hashStringCombined(lyricsModeButtonText, result);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ModeSwitcherState(isModeSwitcherVisible=");
        sb.append(false);
        sb.append(", snippetMode=");
        sb.append(snippetMode.intValue() != 0 ? "LYRICS" : "MUSIC_ONLY");
        sb.append(", lyricsModeButtonText=");
        sb.append(lyricsModeButtonText);
        sb.append(")");
        return sb.toString();
    }
}
