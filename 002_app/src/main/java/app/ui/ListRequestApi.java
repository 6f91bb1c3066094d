/*
 * Declares request calls over ThreadApi, each taking one argument and returning a ThreadModel2.
 * The Boolean, Long and Integer parameters are boxed, so they admit null.
 */
package app.ui;

import java.util.List;

public interface ListRequestApi extends ThreadApi {
    ThreadModel2 requestByName(String str);

    ThreadModel2 requestWithBody(RequestPayload requestBody);

    ThreadModel2 requestWithBoolean(Boolean bool);

    ThreadModel2 requestWithFlagA(Boolean bool);

    ThreadModel2 requestWithFlagB(Boolean bool);

    ThreadModel2 requestWithFlagC(Boolean bool);

    ThreadModel2 requestWithItems(List list);

    ThreadModel2 requestWithLongId(Long l);

    ThreadModel2 requestWithPage(Integer num);

    ThreadModel2 requestWithToken(String str);
}
