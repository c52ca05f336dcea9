// Stand-in for the play-services telemetry logging client (not served here): no service is bound, nothing is sent.
package app.telemetry;

import app.client.ApiClient;
import app.client.BaseApiClient;

/** Client of the telemetry service. */
public class TelemetryClient extends BaseApiClient implements ApiClient {
}
