/*
 * Timeline with no windows and no periods: both counts are 0, any window or period lookup throws
 * IndexOutOfBoundsException, and any period uid maps to -1.
 */
package app.media;

import playback.TimelineWindow;

public final class EmptyTimeline extends Timeline {
    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, boolean setPlaceholder, long defaultPositionMs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setPlaceholder) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        return -1;
    }
}
