/*
 * Declares an empty public class in the playback package, with no members.
 */
package playback;

public class TimelineWindow {}
