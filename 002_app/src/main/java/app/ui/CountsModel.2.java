/*
 * Value source exposing two nullable boxed counts and two nullable boxed flags.
 */
package app.ui;

public interface CountsModel extends BaseValueSource {
    Integer getCountA();

    Boolean getFlagA();

    Boolean getFlagB();

    Integer getCountB();
}
