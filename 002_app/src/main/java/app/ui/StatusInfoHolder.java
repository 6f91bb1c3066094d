package app.ui;

import com.dalnera.api.schemas.StatusStyleResponseInfoImpl;

/**
 * Mutable record of four text strings and a status style response, with no logic.
 */
public final class StatusInfoHolder {
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public StatusStyleResponseInfoImpl responseInfo;
}
