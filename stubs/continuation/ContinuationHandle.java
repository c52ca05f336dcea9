// Stand-in for an SDK continuation handle: resumes the waiting side when complete() is called.
package continuation;

import callbacks.Completion;

/** Something waiting to be completed (always a Completion). */
public interface ContinuationHandle extends Completion {
}
