// Stand-in for the ad-measurement SDK's session registry: the live tracked sessions (none here).
package registry;

import java.util.ArrayList;

/** Live ad sessions. */
public class SessionRegistry {
    public static SessionRegistry instance = new SessionRegistry();
    @SuppressWarnings("rawtypes")
    public final ArrayList sessions = new ArrayList();
}
