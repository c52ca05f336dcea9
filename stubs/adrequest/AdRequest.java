// Stand-in for the ad SDK's ad request (not served here): built from the request builder (CompositeListener role 5).
package adrequest;

import app.adclient.RequestExtras;
import app.common.CompositeListener;

/** An ad request; carries the builder's extras and test devices. */
public final class AdRequest {
    public final RequestExtras request;

    public AdRequest(CompositeListener builder) {
        this.request = builder.target instanceof RequestExtras ? (RequestExtras) builder.target : new RequestExtras();
    }
}
