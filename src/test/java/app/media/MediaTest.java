/*
 * Robolectric tests for the app.media classes: the map-backed multimap, the component builder, the
 * decoder input buffer, the empty timeline, glyph support, and the client that binds a service and
 * wraps its binder. Tests reach package-visible fields such as map, totalSize, data and flags
 * directly to set up or inspect state.
 */
package app.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.*;

import api.ApiConnection;
import playback.TimelineWindow;

import java.nio.ByteBuffer;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /**
     * Smallest concrete multimap over the given backing map, with an ArrayList for each key's
     * values.
     */
    static AbstractMapBasedMultimap<String, Integer> multimap(Map<String, Collection<Integer>> m) {
        return new AbstractMapBasedMultimap<>(m) {
            @Override public Collection<Integer> createCollection() { return new ArrayList<>(); }
        };
    }

    @Test
    public void multimapRefusesFilledMapIteratesAndClears() {
        List<Integer> a = new ArrayList<>(List.of(1, 2)), b = new ArrayList<>(List.of(3));
        // The constructor is expected to reject a backing map that already holds entries.
        assertThrows(IllegalArgumentException.class, () -> multimap(new HashMap<>(Map.of("a", a))));
        AbstractMapBasedMultimap<String, Integer> m = multimap(new TreeMap<>());
        // Entries go straight into the backing map, so totalSize is set by hand to match the 3
        // values; the empty b list checks that iteration skips it.
        m.map.put("a", a);
        m.map.put("b", new ArrayList<>());
        m.map.put("c", b);
        m.totalSize = 3;
        Iterator<Integer> i = m.createValueIterator();
        // TreeMap keeps the keys in the order a, b, c, so the values come out as 1, 2, 3 and then
        // end.
        assertTrue(i.next() == 1 && i.next() == 2 && i.next() == 3 && !i.hasNext());
        m.clear();
        // clear is expected to empty each value collection as well as the map, so the caller's own
        // lists a and b end up empty too.
        assertTrue(a.isEmpty() && b.isEmpty() && m.map.isEmpty() && m.size() == 0);
    }

    @Test
    public void componentBuilderNamesFirstMissingValue() {
        // The builder reports the first missing value by its type name, and the context is checked
        // before the model string.
        ComponentBuilder b = new ComponentBuilder(new ComponentModule(), 0);
        assertEquals("android.content.Context must be set", assertThrows(IllegalStateException.class, b::build).getMessage());
        b.context = RuntimeEnvironment.getApplication();
        b.config = new RequestConfig();
        assertEquals("java.lang.String must be set", assertThrows(IllegalStateException.class, b::build).getMessage());
        b.componentModel = "m";
        Component c = b.build();
        // build is expected to pass on the very objects the builder held, not copies.
        assertTrue(c.module == b.module && c.context == b.context && c.config == b.config && "m".equals(c.componentModel));
    }

    @Test
    public void decoderBufferFlagsClearAndSpaceForWrite() {
        DecoderInputBuffer d = new DecoderInputBuffer(0L, null, null, 6);
        assertTrue(d.hasFlag(6) && d.isDecodeOnly() && !d.hasFlag(5));
        assertFalse(new DecoderInputBuffer(0L, null, null, 3).isDecodeOnly());
        ByteBuffer data = ByteBuffer.allocate(8);
        // The data has position 5 and limit 6; clear must zero the flags and reset the data to
        // position 0 with the limit back at its capacity of 8.
        d.data = data.position(5).limit(6);
        d.clear();
        assertTrue(d.flags == 0 && data.position() == 0 && data.limit() == 8);
        // A request that fits the 8-byte capacity returns the same buffer, not a new one.
        assertSame(data, d.ensureSpaceForWrite(8));
        // A buffer built with argument 0 has no room, so asking for 16 fails with both sizes in
        // the message.
        assertEquals("Buffer too small (0 < 16)", assertThrows(IllegalStateException.class,
                () -> new DecoderInputBuffer(0).ensureSpaceForWrite(16)).getMessage());
    }

    @Test
    public void emptyTimelineAndNullGlyphSupport() {
        // With no windows or periods, every index lookup is out of bounds and any uid maps to -1.
        Timeline t = new EmptyTimeline();
        assertEquals(0, t.getWindowCount() + t.getPeriodCount());
        assertEquals(-1, t.getIndexOfPeriod(new Object()));
        assertThrows(IndexOutOfBoundsException.class, () -> t.getWindow(0, new TimelineWindow(), false, 0));
        assertThrows(IndexOutOfBoundsException.class, () -> t.getPeriod(0, new TimelinePeriod(), false));
        // The shared instance is expected to throw NullPointerException on any lookup.
        assertThrows(NullPointerException.class, () -> NullGlyphSupport.INSTANCE.hasGlyph('a'));
    }

    @Test
    public void gassClientMakesInterfaceAndServesItOnceConnected() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        // The failure listener fails the test, so the bind below has to succeed.
        GassServiceClient c = new GassServiceClient(app, Looper.getMainLooper(), new ApiConnection.Callbacks() {
            public void onConnected() {}
            public void onConnectionSuspended(int cause) {}
        }, e -> fail(), 7);
        String desc = "com.google.android.gms.gass.internal.IGassService";
        assertEquals(desc, c.getServiceDescriptor());
        assertEquals("com.google.android.gms.gass.START", c.getStartServiceAction());
        assertEquals(7, c.getMinApkVersion());
        // A null binder yields a null interface.
        assertNull(c.createServiceInterface(null));
        Binder local = new Binder();
        // A binder with no attached interface gets a new wrapper around it.
        assertSame(local, ((GassServiceInterface) c.createServiceInterface(local)).asBinder());
        GassServiceInterface service = new GassServiceInterface(local);
        local.attachInterface(service, desc);
        // Once an interface is attached under the descriptor, that same local instance is returned
        // instead of a new wrapper.
        assertSame(service, c.createServiceInterface(local));
        // Before connect, asking for the service throws DeadObjectException.
        assertThrows(DeadObjectException.class, c::getService);
        // The shadow makes bindService deliver this binder for the given component.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.google.android.gms", "Gass"), local);
        c.connect();
        // The connection callback is queued on the main looper; idling runs it so the service
        // becomes available.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(service, c.getService());
    }
}
