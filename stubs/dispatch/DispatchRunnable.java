// Stand-in for an SDK connection dispatcher: serves nothing and closes the accepted socket.
package dispatch;

import java.io.IOException;
import java.net.Socket;

import debug.DebugServer;

/** Handles one accepted debug connection. */
public final class DispatchRunnable implements Runnable {
    private final Socket socket;

    public DispatchRunnable(int kind, DebugServer server, Socket socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        try {
            socket.close();
        } catch (IOException e) {
            DebugServer.logger.warn("Could not close debug connection.", e);
        }
    }
}
