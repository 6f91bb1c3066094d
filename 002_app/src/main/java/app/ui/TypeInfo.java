/*
 * Type descriptor exposing a parameter list, a variance handler and a reified flag.
 */
package app.ui;

import java.util.List;

public interface TypeInfo extends TypeBase {
    List getTypeParameters();

    TypeHandler getVariance();

    boolean isReified();
}
