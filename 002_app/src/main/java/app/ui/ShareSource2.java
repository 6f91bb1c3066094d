/*
 * Share destinations, each holding the lowercase string that getValue returns through ValuedEnum;
 * that string, not the constant name, is what callers see.
 */
package app.ui;

public enum ShareSource2 implements ValuedEnum {
    APPLE_PODCASTS("apple_podcasts"),
    BOOKSHOP("bookshop"),
    INSTAGRAM("instagram"),
    MAPS("maps"),
    SPOTIFY("spotify"),
    WEB("web");
    
    public final String value;

    ShareSource2(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
