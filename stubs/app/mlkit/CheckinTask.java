// Stand-in for ML Kit's library check-in task (not served here): records the check-in locally, no network.
package app.mlkit;

/** Marks a library as used. */
public class CheckinTask implements Runnable {
    public final String name;
    public volatile boolean done;

    public CheckinTask(String name, int unused) {
        this.name = name;
    }

    @Override
    public void run() {
        done = true;
    }
}
