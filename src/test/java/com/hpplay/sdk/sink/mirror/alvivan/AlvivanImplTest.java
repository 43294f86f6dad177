/*
 * Sends AlvivanImpl the host's action codes and records every callback code with its arguments,
 * then checks those records against what the engine's static api fields hold and emit. Init and
 * join results are posted to the main looper, so tests call idle to deliver them. Video and audio
 * come out on render threads, so those tests poll with await. Most tests build up through the
 * helpers near the end: init, then join, then start render.
 */
package com.hpplay.sdk.sink.mirror.alvivan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvivan.voiceengine.MemberChange;
import com.alvivan.voiceengine.api;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Drives AlvivanImpl as a host app does; the engine stand-in plays the remote caster.
 */
@RunWith(RobolectricTestRunner.class)
public class AlvivanImplTest {
    /**
     * One 13-byte buffer with two NAL units behind 4-byte start codes: an SPS (0x67 & 0x1f = 7)
     * and a PPS (0x68 & 0x1f = 8).
     */
    private static final byte[] SPS_PPS = {0, 0, 0, 1, 0x67, 1, 2, 0, 0, 0, 1, 0x68, 3};
    /**
     * IDR slice, type 5 (0x65 & 0x1f), behind a 3-byte start code; 7 bytes in all.
     */
    private static final byte[] IDR = {0, 0, 1, 0x65, 4, 5, 6};
    /**
     * Non-IDR slice, type 1 (0x41 & 0x1f); 6 bytes.
     */
    private static final byte[] P_FRAME = {0, 0, 1, 0x41, 7, 8};

    /**
     * Callbacks are added from render threads while the test thread reads the list, hence a
     * copy-on-write list; each entry is {code, args}.
     */
    private final List<Object[]> calls = new CopyOnWriteArrayList<>();
    private final AlvivanImpl impl = new AlvivanImpl();
    private File so;

    @Before
    public void setUp() throws Exception {
        // Only has to exist as a file: the library loader fails for an empty path and for a path
        // with no file.
        so = File.createTempFile("engine", ".so");
        so.deleteOnExit();
        impl.setCallback((code, args) -> calls.add(new Object[]{code, args}));
    }

    @After
    public void tearDown() {
        // Releases after every test so no session or render loop runs into the next one; the
        // engine's callbacks and room are static fields shared by all tests.
        impl.performAction(1007);
    }

    @Test
    public void initReportsSuccessOrTheFailingStage() {
        init("key", "secret", so.getPath());
        assertEquals(0, last(1806)[0]);
        assertEquals(true, impl.getOption(1402));

        // Each failing input gives its own status: empty library path 100, a path with no file 101
        // (the loader throws UnsatisfiedLinkError), empty appKey 102 (engine init returns -2 at
        // once), empty appSecret 103 (the engine posts init failed).
        init("key", "secret", "");
        assertEquals(100, last(1806)[0]);
        init("key", "secret", so.getPath() + ".missing");
        assertEquals(101, last(1806)[0]);
        init("", "secret", so.getPath());
        assertEquals(102, last(1806)[0]);
        init("key", "", so.getPath());
        assertEquals(103, last(1806)[0]);
        // A failed init after a successful one leaves the init status false.
        assertEquals(false, impl.getOption(1402));
    }

    @Test
    public void loginBeforeInitFinishesJoinsOnceInitSucceeds() {
        // Login is sent before idle, so the engine's init event is still queued on the main looper
        // and no session can start yet.
        impl.performAction(1000, RuntimeEnvironment.getApplication(), "key", "secret", so.getPath(), null, "sink");
        impl.performAction(1001, "room", "source", "uid", "type");
        assertTrue(of(1800).isEmpty());
        // Delivering the init result lets the held login join: the session id begins with yim- and
        // is followed by source, uid and type in the order they were passed.
        idle();
        Object[] start = last(1800);
        assertTrue(((String) start[0]).startsWith("yim-"));
        assertArrayEquals(new Object[]{"source", "uid", "type"}, Arrays.copyOfRange(start, 1, 4));
        assertEquals("room", api.room);
    }

    @Test
    public void joinFailureReports201() {
        init("key", "secret", so.getPath());
        // An empty room makes the engine post join failed, which comes back as status 201 with no
        // session.
        impl.performAction(1001, "", "source", "uid", "type");
        idle();
        assertEquals(201, last(1806)[0]);
        assertTrue(of(1800).isEmpty());
    }

    @Test
    public void videoFramesArriveWithPtsTimesThousandAndSpsFramesSplit() {
        String session = startRender();
        // SPS, PPS and IDR arrive as one buffer with pts 5, and two frame callbacks must come of
        // it: the parameter sets, then the IDR.
        api.videoCallback.onVideoPreDecode("caster", concat(SPS_PPS, IDR), 0, 5);
        await(1802, 2);
        // A second start must end the running loop, or two consumers split and reorder the frames.
        impl.performAction(1005, session, 0);
        String oldLoopEnded = "startRender mCloudMirrorThread run end true";
        await(() -> logged(oldLoopEnded));
        assertTrue(logged(oldLoopEnded));
        api.videoCallback.onVideoPreDecode("caster", P_FRAME, 0, 6);
        await(1802, 3);
        List<Object[]> frames = of(1802);
        // The pts goes out times 1000 (5 gives 5000, 6 gives 6000), and the split adds no bytes:
        // the video count is 13 + 7 + 6 = 26.
        assertArrayEquals(new Object[]{session, SPS_PPS, 5000L}, frames.get(0));
        assertArrayEquals(new Object[]{session, IDR, 5000L}, frames.get(1));
        assertArrayEquals(new Object[]{session, P_FRAME, 6000L}, frames.get(2));
        assertEquals((long) (SPS_PPS.length + IDR.length + P_FRAME.length), impl.getOption(1400));
    }

    @Test
    public void audioStartsAfterTheFirstVideoFrameIn1920ByteChunks() {
        String session = startRender();
        // 2000 bytes of PCM before any video frame must give neither an audio chunk nor the one
        // 1801 callback seen later.
        remotePcm(2000, 9);
        idle();
        assertTrue(of(1801).isEmpty());

        api.videoCallback.onVideoPreDecode("caster", P_FRAME, 0, 1);
        idle();
        // After the first frame, 1000 bytes of 1s then 3000 of 2s make 4000: the first 1920-byte
        // chunk is 1000 ones and 920 twos, the second is all twos, and the last 160 bytes wait for
        // more.
        remotePcm(1000, 1);
        remotePcm(3000, 2);
        await(1803, 2);
        byte[] first = new byte[1920];
        Arrays.fill(first, 0, 1000, (byte) 1);
        Arrays.fill(first, 1000, 1920, (byte) 2);
        byte[] second = new byte[1920];
        Arrays.fill(second, (byte) 2);
        assertArrayEquals(new Object[]{session, first}, of(1803).get(0));
        assertArrayEquals(new Object[]{session, second}, of(1803).get(1));
        assertEquals(1, of(1801).size());
        assertEquals(session, of(1801).get(0)[0]);
        // The audio count still includes the 2000 bytes dropped before video: 2000 + 1000 + 3000 =
        // 6000.
        assertEquals(6000L, impl.getOption(1401));
    }

    @Test
    public void stopRenderStopsOnlyTheCurrentSession() {
        String session = startRender();
        // yim-0 is not the running session's id, so this stop is ignored and no 1804 follows.
        impl.performAction(1006, "yim-0", 0);
        assertTrue(of(1804).isEmpty());
        // Stopping the current session sends both 1804 and 1805 and clears the engine's video
        // callback.
        impl.performAction(1006, session, 0);
        assertArrayEquals(new Object[]{session}, last(1804));
        assertArrayEquals(new Object[]{session}, last(1805));
        assertNull(api.videoCallback);
    }

    @Test
    public void termLogoutRemoteLeaveAndReleaseEndTheSession() {
        // Four ways to end a session, each run after a fresh init and join: term with a uri,
        // logout, the remote caster leaving the room, and release.
        Runnable[] teardowns = {
                () -> impl.performAction(1004, "uri"),
                () -> impl.performAction(1002),
                () -> {
                    int stops = of(1804).size();
                    // The sink's own user id leaving must not end the session; the caster leaving
                    // does.
                    api.callback.onMemberChange("room", new MemberChange[]{leaving("sink")}, true);
                    assertEquals(stops, of(1804).size());
                    api.callback.onMemberChange("room", new MemberChange[]{leaving("caster")}, true);
                },
                () -> impl.performAction(1007)};
        for (Runnable teardown : teardowns) {
            String session = join();
            teardown.run();
            assertEquals(session, last(1804)[0]);
            assertEquals(session, last(1805)[0]);
        }
        // After release, a login starts no fifth session and the init status reads false.
        impl.performAction(1001, "room", "source", "uid", "type");
        idle();
        assertEquals(4, of(1800).size());
        assertEquals(false, impl.getOption(1402));
    }

    @Test
    public void callOnlyLogs() {
        join();
        calls.clear();
        // Call only logs: no callback of any code may follow.
        impl.performAction(1003, "user");
        idle();
        assertTrue(calls.isEmpty());
    }

    @Test
    public void optionsReadTheMirrorAndSetOptionReturnsNull() {
        // Before any init both byte counts are 0, the init status is false, and an unknown option
        // gives null.
        assertArrayEquals(new Object[]{0L, 0L, false, null},
                new Object[]{impl.getOption(1400), impl.getOption(1401), impl.getOption(1402), impl.getOption(1)});
        init("key", "secret", so.getPath());
        assertEquals(true, impl.getOption(1402));
        assertNull(impl.setOption(1400, 1L));
    }

    @Test
    public void eventsBeforeSetCallbackAreDropped() {
        AlvivanImpl late = new AlvivanImpl();
        // The first init fails on an empty appKey before any callback is set; its 102 status must
        // not be kept and delivered later.
        late.performAction(1000, RuntimeEnvironment.getApplication(), "", "secret", so.getPath(), null, "sink");
        late.setCallback((code, args) -> calls.add(new Object[]{code, args}));
        late.performAction(1000, RuntimeEnvironment.getApplication(), "key", "secret", so.getPath(), null, "sink");
        late.performAction(1001, "room", "source", "uid", "type");
        idle();
        // Only the successful init's 1806 and the session's 1800 are seen, in that order.
        assertEquals(Arrays.asList(1806, 1800), codes());
        assertEquals(0, last(1806)[0]);
        // late is a separate instance, so tearDown's release does not reach it.
        late.performAction(1007);
    }

    /**
     * Inits with the application context and user id sink, then idles so the engine's posted init
     * event arrives.
     */
    private void init(String appKey, String appSecret, String soPath) {
        impl.performAction(1000, RuntimeEnvironment.getApplication(), appKey, appSecret, soPath, null, "sink");
        idle();
    }

    /**
     * Returns the session id from the newest 1800 callback.
     */
    private String join() {
        init("key", "secret", so.getPath());
        impl.performAction(1001, "room", "source", "uid", "type");
        idle();
        return (String) last(1800)[0];
    }

    private String startRender() {
        String session = join();
        impl.performAction(1005, session, 0);
        return session;
    }

    /**
     * Feeds PCM as if received from the caster with every byte set to value, so chunk contents
     * show which call they came from.
     */
    private static void remotePcm(int length, int value) {
        byte[] pcm = new byte[length];
        Arrays.fill(pcm, (byte) value);
        api.pcmCallback.onPcmDataRemote(20, 1, 3, pcm);
    }

    /**
     * Only userID is set; isJoin stays false, which the tests use as a member leaving.
     */
    private static MemberChange leaving(String userID) {
        MemberChange change = new MemberChange();
        change.userID = userID;
        return change;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] all = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    /**
     * Runs every task posted to the main looper, where the engine's events land.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (msg.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }

    private List<Integer> codes() {
        List<Integer> codes = new ArrayList<>();
        for (Object[] call : calls) {
            codes.add((Integer) call[0]);
        }
        return codes;
    }

    /**
     * The argument arrays of every callback with this code, oldest first.
     */
    private List<Object[]> of(int code) {
        List<Object[]> found = new ArrayList<>();
        for (Object[] call : calls) {
            if ((Integer) call[0] == code) {
                found.add((Object[]) call[1]);
            }
        }
        return found;
    }

    /**
     * The newest arguments for the code; fails with the list of all codes seen when there are
     * none.
     */
    private Object[] last(int code) {
        List<Object[]> found = of(code);
        assertTrue("no callback " + code + " in " + codes(), !found.isEmpty());
        return found.get(found.size() - 1);
    }

    /**
     * Waits until count callbacks of the code have come, then requires exactly count, so an extra
     * or duplicated frame fails.
     */
    private void await(int code, int count) {
        await(() -> of(code).size() >= count);
        assertEquals(count, of(code).size());
    }

    /** Frames and log lines come from the render tasks' threads: wait for them, within a bound. */
    private static void await(BooleanSupplier done) {
        // Gives up after 5 seconds without failing itself; the caller's assertion reports the
        // shortfall.
        long deadline = System.currentTimeMillis() + 5000;
        do {
            idle();
            Thread.yield();
        } while (!done.getAsBoolean() && System.currentTimeMillis() < deadline);
    }
}
