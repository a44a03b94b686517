// Stand-in for the device's media player and speaker, for the app's MediaPlayer (a Robolectric shadow,
// named in robolectric.properties): it plays any WAV audio it is handed, a file, an http address (the
// server replacement's upload) or a content or resource address (a ringtone), its length read from the
// audio's header, so a playback runs to its end; each start prints `== sound` to the host's log.
package host;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@Implements(MediaPlayer.class)
public class Speaker extends ShadowMediaPlayer {
    @Implementation
    @Override
    protected void setDataSource(String path) throws IOException {
        learn(DataSource.toDataSource(path), path.startsWith("http") ? new URL(path).openStream() : new FileInputStream(path));
        super.setDataSource(path);
    }

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) throws IOException {
        learn(DataSource.toDataSource(context, uri), context.getContentResolver().openInputStream(uri));
        super.setDataSource(context, uri);
    }

    @Implementation
    @Override
    protected void start() {
        super.start();
        Host.report("sound");
    }

    /** Reads the audio and tells the player its length: the WAV header's data size over its bytes a second. */
    private static void learn(DataSource source, InputStream audio) throws IOException {
        try (InputStream in = audio) {
            ByteBuffer header = ByteBuffer.wrap(in.readNBytes(44)).order(ByteOrder.LITTLE_ENDIAN);
            if (header.limit() < 44 || header.getInt(0) != 0x46464952 || header.getInt(8) != 0x45564157) {
                throw new IOException("not WAV audio");
            }
            addMediaInfo(source, new MediaInfo((int) (header.getInt(40) * 1000L / header.getInt(28)), 0));
        }
    }
}
