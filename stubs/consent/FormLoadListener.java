// Stand-in for the consent SDK's (UMP) form-load failure listener.
package consent;

import com.google.android.gms.internal.clearcut.t0_2;

/** Told when a consent form cannot be loaded. */
public interface FormLoadListener {
    void onFailure(t0_2 error);
}
