// Stand-in for the scanner library's decoder worker thread state: its handler, lock and running flag.
package app.worker;

import android.os.Handler;

/** A worker thread's handler; messages are sent only while running. */
public class BackgroundWorker {
    public final Object lock = new Object();
    public Handler handler;
    public boolean running;
}
