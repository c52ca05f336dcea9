/*
 * Holds a Context and a SessionDecoder, both fixed in the constructor, plus a raw HashMap cache
 * created empty with each instance.
 */
package app.session;

import android.content.Context;

import java.util.HashMap;

import app.codec.SessionDecoder;

public final class SessionHolder {

    public final SessionDecoder decoder;
    public final HashMap cache = new HashMap();
    public final Context context;

    public SessionHolder(Context context, SessionDecoder sessionDecoder) {
        this.context = context;
        this.decoder = sessionDecoder;
    }
}
