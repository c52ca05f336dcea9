// Stand-in for the measurement SDK's upload job service: reports a job as finished.
package measurement;

import android.app.job.JobParameters;
import android.app.job.JobService;

/** Job service for measurement uploads. */
public abstract class MeasurementJobService extends JobService {
    public void onJobFinished(JobParameters params) {
        jobFinished(params, false);
    }
}
