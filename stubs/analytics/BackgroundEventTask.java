// Stand-in for the measurement SDK's "app went to the background" work item (not served here): owner and times.
package analytics;

import com.google.android.gms.internal.measurement.n1_2;

/** One background transition: the lifecycle owner and when it happened. */
public class BackgroundEventTask {
    public final n1_2 owner;
    public final long timestamp;
    public final long elapsedRealtime;

    public BackgroundEventTask(n1_2 owner, long timestamp, long elapsedRealtime) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.elapsedRealtime = elapsedRealtime;
    }
}
