/*
 * A SerpSource whose onEvent ignores every event and whose getRepository returns the value of one
 * static lazy shared by all instances, with INSTANCE as a ready-made instance.
 */
package app.ui;

public final class EmptySerpSource implements SerpSource {
    public static final EmptySerpSource INSTANCE = new EmptySerpSource(0);
    public static final LazyValue3 lazyRepository = LazyFactory.lazy(LazyMode.PUBLICATION, new LazyProducer(22));

    public EmptySerpSource() {
    }

    @Override
    public final StateFlow2 getRepository() {
        return (StateFlow2) lazyRepository.getValue();
    }

    @Override
    public final void onEvent(SerpEvent event) {
    }

    public EmptySerpSource(int marker) {
    }
}
