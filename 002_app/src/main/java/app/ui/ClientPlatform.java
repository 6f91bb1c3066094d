/*
 * Five client platform identifiers, from garvoria to server, each returning its lowercase string
 * from getValue.
 */
package app.ui;

public enum ClientPlatform implements ValuedEnum {
    GARVORIA("garvoria"),
    FALCO("falco"),
    NATIVE_SDK("native_sdk"),
    NT("nt"),
    SERVER("server");

    public final String value;

    ClientPlatform(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
