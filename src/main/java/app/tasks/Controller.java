package app.tasks;

/** The controller a dispatch.Host holds (DispatchTask 25 only checks that it is there). */
public interface Controller {
}
