package app.ui;

public abstract class LazyFactoryHolder {
    /**
     * Built once at class initialisation and shared by every caller.
     */
    public static ContentLambda factory = LambdaFactory.create(new IndexedContent(113), 975838285);
}
