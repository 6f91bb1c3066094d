/*
 * Serializable settings whose Boolean fields can be null, so a value may stay unset as well as
 * true or false.
 */
package app.ui;

import java.io.Serializable;

public final class OptionalSettings implements Serializable {
    public Boolean enabled;
    public String label;
    public Boolean optedIn;
    public String token;
    public String url;
    public Boolean visible;
}
