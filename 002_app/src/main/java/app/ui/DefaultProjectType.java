/*
 * Empty final subclass of ProjectTypeBase; unlike its sibling project types, it defines no
 * INSTANCE.
 */
package app.ui;

public final class DefaultProjectType extends ProjectTypeBase {
}
