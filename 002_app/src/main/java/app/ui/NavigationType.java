/*
 * Four navigation kinds, each mapped to a fixed lowercase string that getValue returns.
 */
package app.ui;

public enum NavigationType implements EventSource3 {
    BACK_FORWARD("back_forward"),
    NAVIGATE("navigate"),
    PRERENDER("prerender"),
    RELOAD("reload");

    public final String value;

    NavigationType(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
