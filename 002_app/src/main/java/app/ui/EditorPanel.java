/*
 * Names editor panels and tabs, each constant holding a fixed string that getValue returns. Most
 * strings are the constant name in lowercase. BLEND_MODE_TAB, SPEED_CURVE_TAB and EFFECTS_FORK
 * keep their uppercase names, so any code that matches on these values must compare them with case
 * intact.
 */
package app.ui;

public enum EditorPanel implements ValuedEnum {
    TEXT_FONT_SAVED("text_font_saved"),
    TEXT_FONT_RECENT("text_font_recent"),
    TEXT_PRESET_SAVED("text_preset_saved"),
    TEXT_PRESET_RECENT("text_preset_recent"),
    TEXT_EFFECT_SAVED("text_effect_saved"),
    TEXT_EFFECT_RECENT("text_effect_recent"),
    TEXT_ANIMATION_SAVED("text_animation_saved"),
    TEXT_ANIMATION_RECENT("text_animation_recent"),
    CAPTION_PRESET_SAVED("caption_preset_saved"),
    CAPTION_PRESET_RECENT("caption_preset_recent"),
    BLEND_MODE_TAB("BLEND_MODE_TAB"),
    VOLUME("volume"),
    VOICE_ENHANCE("voice_enhance"),
    DUCKING("ducking"),
    AUTO_MIX("auto_mix"),
    FADE("fade"),
    ADJUST("adjust"),
    WB("wb"),
    SPEED_CURVE_TAB("SPEED_CURVE_TAB"),
    DOODLE_BRUSH("doodle_brush"),
    DOODLE_COLOR("doodle_color"),
    DOODLE_ADJUST("doodle_adjust"),
    DOODLE_ANIMATION("doodle_animation"),
    EFFECTS_FORK("EFFECTS_FORK");
    
    public final String value;

    EditorPanel(String str) {
        this.value = str;
    }

    /**
     * Returns the string given to the constructor, typed as Object by the interface.
     */
    @Override
    public Object getValue() {
        return this.value;
    }
}
