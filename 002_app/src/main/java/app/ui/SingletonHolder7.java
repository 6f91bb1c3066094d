package app.ui;

public abstract class SingletonHolder7 {
    public static final Object lock = ObjectHelpers.newObject();
    /**
     * Volatile, so an instance written by one thread is visible to others.
     */
    public static volatile SessionService instance;
}
