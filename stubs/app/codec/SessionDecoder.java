// Stand-in for a session's payload decoder (held, never called here).
package app.codec;

/** Decodes stored session data. */
public interface SessionDecoder {
}
