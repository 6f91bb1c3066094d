/*
 * Parses a T from an input stream for a given user session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.InputStream;

public interface StreamParser<T> {
    T parse(UserSession userSession, InputStream inputStream);
}
