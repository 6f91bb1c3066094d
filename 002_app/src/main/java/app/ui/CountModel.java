package app.ui;

import java.util.List;

/**
 * Read-only value source exposing three counts, two flags, a key, a title and a value list.
 */
public interface CountModel extends BaseValueSource {
    Integer getCountA();

    Integer getCountB();

    Boolean getFlagA();

    String getKey();

    Boolean getFlagB();

    List getValues();

    String getTitle();

    Integer getCountC();
}
