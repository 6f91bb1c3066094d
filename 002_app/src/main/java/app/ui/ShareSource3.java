/*
 * String-keyed enum of five share sources, and getValue returns the key, which is the constant
 * name in lower case, so SAVE_IMAGE gives "save_image".
 */
package app.ui;

public enum ShareSource3 implements ValuedEnum {
    EXTERNAL_APP("external_app"),
    IG_STORY("ig_story"),
    OTHER("other"),
    SAVE_IMAGE("save_image"),
    THREADS_POST("threads_post");
    
    public final String key;

    ShareSource3(String str) {
        this.key = str;
    }

    @Override
    public final Object getValue() {
        return this.key;
    }
}
