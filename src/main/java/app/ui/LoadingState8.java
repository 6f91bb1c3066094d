/*
 * Stateless loading marker. All instances are equal, share one constant hash and print as
 * "Loading"; instance is a shared copy built through the int constructor.
 */
package app.ui;

public final class LoadingState8 extends StoryPromptBase {
    public static final LoadingState8 instance = new LoadingState8(0);

    public LoadingState8() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof LoadingState8;
    }

    @Override
    public int hashCode() {
        return -80006971;
    }

    @Override
    public String toString() {
        return "Loading";
    }

    public LoadingState8(int unused) {
    }
}
