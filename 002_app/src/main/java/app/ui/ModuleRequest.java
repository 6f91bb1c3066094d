/*
 * Adds nothing to UserSearchMedia; the constructor forwards both arguments.
 */
package app.ui;

public final class ModuleRequest extends UserSearchMedia {
    public ModuleRequest(ConfigKey2 context, FieldReader2 info) {
        super(context, info);
    }
}
