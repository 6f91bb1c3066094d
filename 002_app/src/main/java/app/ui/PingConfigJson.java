/*
 * Serializes a PingConfigSet into a JSON object whose pingConfigs array holds one object with key,
 * url and cooldown for each config, in list order.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class PingConfigJson {
    public static JSONObject toPingConfigJson(PingConfigSet ctx) {
        try {
            JSONArray configArray = new JSONArray();
            Iterator iterator = ((List) ctx.configs).iterator();
            while (iterator.hasNext()) {
                PingConfig pingConfig = (PingConfig) iterator.next();
                JSONObject configObj = new JSONObject();
                configObj.put("key", pingConfig.key);
                configObj.put("url", pingConfig.url);
                configObj.put("cooldown", pingConfig.cooldown);
                configArray.put(configObj);
            }
            JSONObject result = new JSONObject();
            result.put("pingConfigs", configArray);
            return result;
        } catch (Throwable th) {
            // sneakyThrow rethrows the caught Throwable itself, unwrapped and unchecked by the
            // compiler, and it never returns; the throw here only satisfies the compiler's flow
            // check.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
