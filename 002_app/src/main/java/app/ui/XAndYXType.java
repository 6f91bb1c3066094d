/*
 * Six X_AND_Y_X_TYPE constants, each carrying the lowercase form of its own name as the string
 * getValue returns. For example, X_AND_Y_X_TYPE_FEED gives "x_and_y_x_type_feed".
 */
package app.ui;

public enum XAndYXType implements ValuedEnum {
    X_AND_Y_X_TYPE_REEL("x_and_y_x_type_reel"),
    X_AND_Y_X_TYPE_STORY("x_and_y_x_type_story"),
    X_AND_Y_X_TYPE_PROFILE("x_and_y_x_type_profile"),
    X_AND_Y_X_TYPE_FEED("x_and_y_x_type_feed"),
    X_AND_Y_X_TYPE_THREADS_FEED("x_and_y_x_type_threads_feed"),
    X_AND_Y_X_TYPE_THREADS_PERMALINK("x_and_y_x_type_threads_permalink");
    
    public final String value;

    private XAndYXType(String value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
