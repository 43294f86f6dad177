/*
 * Runs one whole host session end to end and prints every callback, so a run with real
 * credentials, library path and frame files can be read from the console. Init and login are
 * delivered by idling the main looper; frames are fed in file-name order, and the run then waits
 * until the counted bytes reach what was fed. It asserts nothing.
 */
package com.hpplay.sdk.sink.mirror.alvivan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvivan.voiceengine.VoiceEngineServiceRemoved;
import com.alvivan.voiceengine.api;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the host app's part, with Robolectric as the Android host: binds the engine service, loads
 * the plug-in, runs every job and plays the remote caster from the files in -Dframes (name order;
 * *.h264 as video, *.pcm as audio). Left out of the default test run; see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginHostExample {
    /**
     * Session ids from 1800 callbacks; only the first one is rendered.
     */
    private final List<String> sessions = new CopyOnWriteArrayList<>();
    /**
     * Added to from render threads, hence atomic; the wait loop compares them with the bytes fed.
     */
    private final AtomicLong videoBytes = new AtomicLong();
    private final AtomicLong audioBytes = new AtomicLong();

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // Binding the service sets the engine manager's context before the plug-in loads.
        Robolectric.buildService(VoiceEngineServiceRemoved.class).create().bind();

        AlvivanImpl plugin = new AlvivanImpl();
        plugin.setCallback((code, args) -> {
            if (code == 1802 || code == 1803) {
                int length = ((byte[]) args[1]).length;
                (code == 1802 ? videoBytes : audioBytes).addAndGet(length);
                System.out.println("callback " + code + " session=" + args[0] + " bytes=" + length
                        + (code == 1802 ? " pts=" + args[2] : ""));
            } else {
                if (code == 1800) {
                    sessions.add((String) args[0]);
                }
                System.out.println("callback " + code + " " + Arrays.toString(args));
            }
        });
        File so = File.createTempFile("libvoiceengine", ".so");
        so.deleteOnExit();
        // Each value can be given as a -D system property; the default library path is an empty
        // temp file, enough for the loader's existence check.
        plugin.performAction(1000, RuntimeEnvironment.getApplication(), System.getProperty("appKey", "key"),
                System.getProperty("appSecret", "secret"), System.getProperty("soPath", so.getPath()), null,
                System.getProperty("userId", "sink"));
        idle();
        System.out.println("getOption 1402 (init status): " + plugin.getOption(1402));
        plugin.performAction(1001, System.getProperty("room", "room"), System.getProperty("sourceId", "source"),
                System.getProperty("bizUid", "uid"), System.getProperty("bizType", "type"));
        idle();
        // Join failed or never answered: release and end without rendering.
        if (sessions.isEmpty()) {
            System.out.println("no session started");
            plugin.performAction(1007);
            return;
        }
        String session = sessions.get(0);
        plugin.performAction(1005, session, 0);

        File[] files = new File(System.getProperty("frames", "example/frames")).listFiles();
        Arrays.sort(files);
        long video = 0;
        long audioAfterVideo = 0;
        for (int i = 0; i < files.length; i++) {
            byte[] data = Files.readAllBytes(files[i].toPath());
            if (files[i].getName().endsWith(".h264")) {
                // The file's index in sorted order serves as its pts, so the callback prints it
                // times 1000.
                api.videoCallback.onVideoPreDecode("caster", data, 0, i);
                video += data.length;
            } else if (files[i].getName().endsWith(".pcm")) {
                api.pcmCallback.onPcmDataRemote(20, 1, 3, data);
                // PCM before the first video frame is dropped by the plug-in, so it does not count
                // toward the expected audio.
                audioAfterVideo += video > 0 ? data.length : 0;
            }
            idle();
        }
        // Only whole 1920-byte chunks are handed out: 5000 bytes after video gives 2 chunks, 3840
        // bytes.
        long audio = audioAfterVideo / 1920 * 1920;
        long deadline = System.currentTimeMillis() + 10000;
        // Polls for up to 10 seconds, idling the looper so posted work runs, until both counts
        // reach what was fed.
        while ((videoBytes.get() < video || audioBytes.get() < audio) && System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(10);
        }
        System.out.println("getOption 1400 (video bytes): " + plugin.getOption(1400));
        System.out.println("getOption 1401 (audio bytes): " + plugin.getOption(1401));
        // Stops render for the session, then releases the plug-in.
        plugin.performAction(1006, session, 0);
        plugin.performAction(1007);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
