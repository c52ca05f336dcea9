// Stand-in for an SDK debug server: a local socket listener whose connections are closed at once.
package debug;

import java.net.ServerSocket;

import logging.DebugLog;

/** Debug server on a local port (started only by its owner). */
public class DebugServer {
    public static final DebugLog logger = new DebugLog("DebugServer");
    public final int port;
    public ServerSocket serverSocket;

    public DebugServer(int port) {
        this.port = port;
    }
}
