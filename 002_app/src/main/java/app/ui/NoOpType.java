package app.ui;

/**
 * Type adapter named "NoOp" whose type id is -1, shared through INSTANCE.
 */
public final class NoOpType extends TypeAdapterBase {
    public static final NoOpType INSTANCE = new NoOpType();

    public NoOpType() {
        super.typeName = "NoOp";
    }

    @Override
    public final int getTypeId() {
        return -1;
    }
}
