package app.ui;

/**
 * Reference to the property "action"; get returns the action type.
 */
public final class ActionPropertyRef extends PropertyReference {
    public static final ActionPropertyRef INSTANCE = new ActionPropertyRef();

    public ActionPropertyRef() {
        super(CreativeToolAction.class, "action", "getAction()Lcom/dalnera/creation/project/v1/creative_tools/CreativeToolActionType;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CreativeToolAction) obj).getAction();
    }
}
