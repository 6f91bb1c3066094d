/*
 * Developer-options row with a constant key and title. INSTANCE is its shared object, made through
 * the constructor that ignores its int argument.
 */
package app.ui;

public final class LoginRow implements DeveloperOptionRow {

    public static final LoginRow INSTANCE = new LoginRow(0);
    public static final Object KEY = "login_row";
    private static final String TITLE = "Login";

    public LoginRow() {
    }

    public LoginRow(int unused) {
    }

    @Override
    public Object getKey() {
        return KEY;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
