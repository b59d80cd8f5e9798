/*
 * Holds one input sample for a decoder: its data, bit flags, a timestamp in microseconds and
 * supplemental data. Several members treat data as a ByteBuffer, while the other constructors can
 * store a String or an ExternalBuffer there.
 */
package app.media;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class DecoderInputBuffer {
    public Object data;
    public int flags;
    public long timeUs;
    public Object supplementalData;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.supplementalData = new Allocator();
    }

    /**
     * Never grows the buffer: returns the current ByteBuffer if its capacity is at least length,
     * else throws; with capacity 1024 and length 2048 the message reads "Buffer too small (1024 <
     * 2048)", and null data counts as capacity 0.
     */
    public ByteBuffer ensureSpaceForWrite(int length) {
        ByteBuffer currentData = (ByteBuffer) this.data;
        int currentCapacity = currentData == null ? 0 : currentData.capacity();
        if (currentData != null && currentCapacity >= length) {
            return currentData;
        }

        throw new IllegalStateException("Buffer too small (" + currentCapacity + " < " + length + ")");
    }

    /**
     * Resets flags and the ByteBuffer's position and limit, but leaves timeUs and supplementalData
     * unchanged.
     */
    public void clear() {
        this.flags = 0;
        ByteBuffer byteBuffer = (ByteBuffer) this.data;
        if (byteBuffer != null) {
            byteBuffer.clear();
        }
    }

    /**
     * All bits of flag must be set: flags 5 with flag 4 gives 5 & 4 = 4, so true.
     */
    public boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    public boolean isDecodeOnly() {
        return hasFlag(4);
    }

    public DecoderInputBuffer(long timeUs, String supplementalData, String data, int flags) {
        this.timeUs = timeUs;
        this.supplementalData = supplementalData;
        this.data = data;
        this.flags = flags;
    }

    public DecoderInputBuffer(ExternalBuffer externalBuffer) {
        Objects.requireNonNull(externalBuffer);
        this.data = externalBuffer;
    }
}
