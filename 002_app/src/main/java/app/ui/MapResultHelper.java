package app.ui;

public abstract class MapResultHelper {
    /**
     * Passes the args, the extra map and the arguments two slots ahead to applyResult. Always
     * returns null.
     */
    public static final Object applyMapResult(Dispatcher3 dispatcher3, ArrayCursor arrayCursor) {
        BinderArguments binderArguments = (BinderArguments) arrayCursor.getArgs();
        java.util.Map map = (java.util.Map) arrayCursor.getExtra();
        FragmentPopper.applyResult(dispatcher3, binderArguments, (BinderArguments) ViewUtils3.peekAtOffsetTwo(arrayCursor), map);
        return null;
    }
}
