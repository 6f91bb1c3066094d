/*
 * Singleton font key that passes FontCatalog.POSTER_GLOBAL and four nulls to FontType. Any two
 * instances are equal, return one fixed hash code and print the same constant name.
 */
package app.ui;

public final class InstagramPosterGlobalKey extends FontType {

    public static final InstagramPosterGlobalKey INSTANCE = new InstagramPosterGlobalKey();

    public InstagramPosterGlobalKey() {
        super(FontCatalog.POSTER_GLOBAL, null, null, null, null);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if(this != obj) {
            if(!(obj instanceof InstagramPosterGlobalKey)) {
                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        return -1562087376;
    }

    @Override
    public String toString() {
        return "INSTAGRAM_POSTER_GLOBAL";
    }
}
