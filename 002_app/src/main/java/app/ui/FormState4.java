/*
 * Mutable holder for three form fields and a dirty flag. Both constructors leave every field at
 * its default value.
 */
package app.ui;

public final class FormState4 {
    public FormFieldOne first;
    public FormFieldTwo second;
    public FormFieldThree third;
    public boolean dirty;

    public FormState4() {
    }

    public FormState4(int i) {
    }
}
