/*
 * Abstract timeline of windows and periods. Callers fetch a window or period by index into an
 * object they pass in, count both kinds, and map a period uid back to its index.
 */
package app.media;

import playback.TimelineWindow;

public abstract class Timeline {
    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, boolean setPlaceholder, long defaultPositionMs);
    public abstract int getWindowCount();
    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setPlaceholder);
    public abstract int getPeriodCount();
    public abstract int getIndexOfPeriod(Object uid);
}
