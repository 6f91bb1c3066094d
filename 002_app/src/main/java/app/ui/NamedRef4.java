/*
 * Mutable name and url pair, both starting null, compared null-safely by value.
 */
package app.ui;

public final class NamedRef4 {
    public String name = null;
    public String url = null;

    public NamedRef4() {}

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NamedRef4) {
                NamedRef4 namedRef4 = (NamedRef4) obj;
                if (Checks.areEqual(this.name, namedRef4.name) && Checks.areEqual(this.url, namedRef4.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash is multiplied by 31, then the url is folded in.
        return HashUtils3.hashString(this.name) * 31 + HashUtils3.hashStringLast(this.url);
    }

    /**
     * marker is ignored; this constructor leaves both fields null, just as the no-argument one
     * does.
     */
    public NamedRef4(int marker) {}
}
