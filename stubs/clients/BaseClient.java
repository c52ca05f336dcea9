// Stand-in for the play-services base service client (not served here): the same offline client as app.client.BaseClient.
package clients;

/** A client of a system service. */
public class BaseClient extends app.client.BaseClient {
}
