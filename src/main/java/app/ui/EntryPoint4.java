/*
 * Three entry points, each carrying an Integer value equal to its ordinal.
 */
package app.ui;

public enum EntryPoint4 {
    NONE(0),
    TIMELINE(1),
    BIO(2);

    public Integer value;

    EntryPoint4(Integer value) {
        this.value = value;
    }
}
