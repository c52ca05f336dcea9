/*
 * Interface for objects that expose scopes and sign-in mode and that open, test and close a
 * connection.
 */
package app.tasks;

import clients.BaseClient;

import java.util.Set;

public interface ConnectionCallbacks {
    Set getScopes();

    void setAccountName(String accountName);

    int getSignInMode();

    void requestConnection(BaseClient baseClient, Set scopes);

    boolean isConnected();

    void disconnect();
}
