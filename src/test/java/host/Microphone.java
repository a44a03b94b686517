// Stand-in for the device's microphone, for the app's MediaRecorder (a Robolectric shadow, named in
// robolectric.properties): a recording, when stopped, leaves at the recorder's output path a short
// audio file made here (WAV, 8 kHz 8-bit mono, a quiet tone) as long as the recording ran on the
// app's clock, whose length the device's player (host.Speaker) reads from its header, so that it plays.
package host;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@Implements(MediaRecorder.class)
public class Microphone extends ShadowMediaRecorder {
    private static final int RATE = 8000;
    private long started;

    @Implementation
    @Override
    protected void start() {
        super.start();
        started = SystemClock.elapsedRealtime();
    }

    @Implementation
    @Override
    protected void stop() {
        boolean recording = getState() == STATE_RECORDING;
        super.stop();
        if (recording && getOutputPath() != null) {
            int millis = (int) (SystemClock.elapsedRealtime() - started);
            write(getOutputPath(), millis);
        }
    }

    private static void write(String path, int millis) {
        int samples = (int) ((long) RATE * millis / 1000);
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(samples);
        for (int i = 0; i < samples; i++) {
            wav.put((byte) (128 + 16 * Math.sin(2 * Math.PI * 440 * i / RATE)));
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(wav.array());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
