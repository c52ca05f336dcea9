// Stand-in for the logging SDK's event kind marker: what a logged event is about.
package logging;

/** Kind of a logged event (implemented by the event enums). */
public interface LogEventDetail {
}
