/*
 * Value source exposing a project's timeline, title, duration and readiness.
 */
package app.ui;

public interface ProjectSource2 extends BaseValueSource {
    ProjectTimeline getTimeline();

    String getTitle();

    Integer getDuration();

    Boolean isReady();
}
