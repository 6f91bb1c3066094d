package app.ui;

/** Titled value holder. */
public final class TitledValue {
    /**
     * id is boxed, so null marks it absent; both strings may also be null.
     */
    public Integer id;
    public String subtitle;
    public String title;
}
