// Stand-in for an SDK file worker: the callback, the file and the action to run once both are set.
package files;

import java.io.File;

/** Holds a file and its callback until the ready action runs. */
public class FileSlave {
    public Callback callback;
    public File file;
    public Runnable readyAction;
}
