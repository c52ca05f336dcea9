// Stand-in for an SDK compat helper: asks the platform network security policy about cleartext traffic.
package compat;

import android.security.NetworkSecurityPolicy;

/** Network security policy queries. */
public final class SecurityPolicyCompat {
    private SecurityPolicyCompat() {
    }

    public static boolean isCleartextTrafficPermitted(NetworkSecurityPolicy policy) {
        return policy.isCleartextTrafficPermitted();
    }
}
