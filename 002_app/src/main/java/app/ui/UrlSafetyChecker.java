/*
 * Decides whether a URL may be opened for a given domain, by parsing it with java.net.URI and
 * applying scheme, host and query checks.
 */
package app.ui;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class UrlSafetyChecker {
   public static final Set sensitiveParamNames;

   static {
      String[] names = new String[]{"client_secret", "client_assertion", "assertion", "code", "redirect_uri", "state", "access_token", "refresh_token", "id_token", "token", "password"};
      sensitiveParamNames = CollectionUtils.toSet(names);
   }

   // Accepts only https URLs on the given domain or a subdomain, without user info, fragment or sensitive query parameters.
   public static final boolean isSafeUrl(String url, String domain) {
      Object parsed;
      try {
         parsed = new URI(url);
      } catch (Throwable e) {
         // Any parse failure is turned into a failure result, which maps to null and then to
         // false.
         parsed = ObjectHelpers.createFailure(e);
      }

      URI uri = (URI)(parsed instanceof FailureResult ? null : parsed);
      if (uri != null) {
         String scheme = uri.getScheme();
         // The scheme check ignores case, so "HTTPS" is accepted. Any user info or fragment
         // rejects the URL.
         if ("https".equals(scheme != null ? ObjectHelpers.toLowerCaseLocale(scheme) : null) && uri.getUserInfo() == null && uri.getFragment() == null) {
            String host = uri.getHost();
            if (host != null) {
               // Locale.ROOT keeps lowercasing independent of the device locale.
               Locale locale = Locale.ROOT;
               String normalizedHost = StringUtils2.prefixed(".", host.toLowerCase(locale));
               if (normalizedHost != null) {
                  String normalizedDomain = StringUtils2.prefixed(".", domain.toLowerCase(locale));
                  // Accepts an exact match or a subdomain. For domain "example.com", host
                  // "api.example.com" ends with ".example.com" and passes, while "badexample.com"
                  // does not.
                  if (normalizedHost.equals(normalizedDomain) || normalizedHost.endsWith(StringUtils.concat(".", normalizedDomain))) {
                     String rawQuery = uri.getRawQuery();
                     if (rawQuery != null) {
                        // The raw query is split into parameters. Each name is the part before
                        // '=', lowercased so that a name like "Token" is caught too.
                        List params = StringSplitter.split(rawQuery, new char[1], 38, 0);
                        if (params != null) {
                           ArrayList paramNames = ListFactory2.newArrayList(params);
                           Iterator iterator = params.iterator();
                           while (iterator.hasNext()) {
                              String param = CollectionUtils4.nextString(iterator);
                              paramNames.add(StringUtils2.substringBefore(param, param, '=').toLowerCase(locale));
                           }

                           if (!(paramNames instanceof Collection) || !paramNames.isEmpty()) {
                              for (Object name : paramNames) {
                                 if (sensitiveParamNames.contains(name)) {
                                    return false;
                                 }
                              }
                           }
                        }
                     }

                     // A matching host with no query, or with no sensitive names in it, is
                     // accepted.
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }
}
