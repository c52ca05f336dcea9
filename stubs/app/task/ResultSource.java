// Stand-in for the play-services task completion source (not served here).
package app.task;

/** Completes its task. */
public class ResultSource {
    public final AsyncResultImpl task = new AsyncResultImpl();

    public void setResult(Object value) {
        task.setResult(value);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
