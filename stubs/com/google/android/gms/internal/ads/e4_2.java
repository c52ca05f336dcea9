// Stand-in for an ad SDK internal CSI task (not served here).
package com.google.android.gms.internal.ads;

import app.history.db.HistoryDao;

/** Runs CSI bookkeeping for a configuration; without file logging there is nothing to write. */
public final class e4_2 implements Runnable {
    public final HistoryDao config;
    public final int kind;

    public e4_2(HistoryDao config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
