/*
 * Private or public visibility, each with the lowercase string that getValue returns.
 */
package app.ui;

public enum Visibility implements ValuedEnum {
    PRIVATE("private"),
    PUBLIC("public");
    
    public final String value;

    private Visibility(String value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
