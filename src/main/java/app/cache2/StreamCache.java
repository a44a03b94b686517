/*
 * Shared cache that keeps one open, marked input stream per file path or content URI, so a later
 * caller can rewind it instead of opening the source again, and that lends byte buffers from a
 * pool. openFileStream and openUriStream open a stream, mark it and record its key in both streams
 * and cachedKeys. getFileStream and getUriStream look up the cached stream and reset it, and fall
 * back to opening a new one on a miss or a failed reset. clear closes every stream handed out so
 * far, empties both collections and trims the pool.
 */
package app.cache2;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class StreamCache {
    /**
     * Lazily created shared instance; obtain it through getInstance.
     */
    public static StreamCache instance;
    /**
     * Keys recorded at open time; clear walks this set to find the streams to close.
     */
    public final HashSet<String> cachedKeys = new HashSet<>();
    /**
     * Open streams keyed by file path or by Uri.toString(), so asking for the same content again
     * reuses its stream.
     */
    public final ConcurrentHashMap<String, MarkableInputStream> streams = new ConcurrentHashMap<>();
    /**
     * Pool behind getBuffer and releaseBuffer.
     */
    public final LruArrayPool bufferPool = new LruArrayPool(4194304);



    /**
     * Closes without throwing: instanceof is false for null, so a missing stream is skipped, and
     * any exception from close is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable instanceof Closeable) {
            try {
                closeable.close();
            } catch (Exception ignored) {}
        }

    }

    /**
     * Builds the instance on the first call and checks again under the class lock, so two threads
     * racing on that first call do not each create one.
     */
    public static StreamCache getInstance() {
        if(instance == null){
            synchronized (StreamCache.class){
                if(instance == null){
                    instance = new StreamCache();
                }
            }
        }

        return instance;
    }

    /**
     * Opens, marks and registers the file under its path. On any exception the trace is printed
     * and whatever stream was built so far is returned uncached, which is null when the file
     * itself could not be opened.
     */
    public final synchronized MarkableInputStream openFileStream(String path) {
        MarkableInputStream inputStream = null;

        try {
            inputStream = new MarkableInputStream(new FileInputStream(path));
            int length = inputStream.available();
            // available() can report 0 or less when the size is unknown; the fixed fallback then
            // serves as the mark limit.
            if (length <= 0) {
                length = 8388608;
            }

            // Mark the whole stream so a cached copy can be reset and read again
            inputStream.mark(length);
            // Register under both collections; clear relies on cachedKeys to find what to close.
            this.streams.put(path, inputStream);
            this.cachedKeys.add(path);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return inputStream;
    }

    public synchronized void clear() {
        // Closes and unregisters each cached stream; closeQuietly copes with a key whose stream is
        // no longer in the map.
        Iterator<String> iterator = this.cachedKeys.iterator();

        while (iterator.hasNext()) {
            String key = iterator.next();
            MarkableInputStream stream = this.streams.get(key);
            closeQuietly(stream);
            this.streams.remove(key);
        }

        this.cachedKeys.clear();
        // Also lets the buffer pool release the arrays it holds.
        this.bufferPool.trimMemory();
    }

    /**
     * Borrows a byte array for the given size from the pool; return it with releaseBuffer.
     */
    public byte[] getBuffer(int size) {
        return this.bufferPool.get(size, byte[].class);
    }

    /**
     * On a hit, the cached stream is reset to its mark so reading starts over; on a miss, one is
     * opened and cached. If reset throws, the old stream is closed and openFileStream caches a
     * fresh one in its place. The result is null when the file cannot be opened.
     */
    public InputStream getFileStream(String path) {
        MarkableInputStream inputStream;
        try {
            inputStream = this.streams.get(path);
            if (inputStream != null) {
                inputStream.reset();
            } else {
                inputStream = this.openFileStream(path);
            }
        } catch (Exception exception) {
            closeQuietly(this.streams.get(path));
            inputStream = this.openFileStream(path);
        }

        return inputStream;
    }

    /**
     * Same lookup as getFileStream, keyed by uri.toString(). If the cached stream cannot be reset,
     * a plain ContentResolver stream is returned without caching; openUriStream, which caches, is
     * tried only when that also fails.
     */
    public InputStream getUriStream(ContentResolver contentResolver, Uri uri) {
        try {
            MarkableInputStream inputStream = this.streams.get(uri.toString());
            if (inputStream != null) {
                inputStream.reset();
            } else {
                inputStream = this.openUriStream(contentResolver, uri);
            }

            return inputStream;
        } catch (Exception exception) {
            InputStream inputStream = null;

            try {
                inputStream = contentResolver.openInputStream(uri);
            } catch (Exception exception1) {
                exception1.printStackTrace();
                inputStream = this.openUriStream(contentResolver, uri);
            }

            return inputStream;
        }
    }

    /**
     * Gives a buffer taken from getBuffer back to the pool.
     */
    public void releaseBuffer(byte[] buffer) {
        this.bufferPool.put(buffer);
    }

    /**
     * Uri counterpart of openFileStream: caches under uri.toString(), with the same failure
     * handling and null result.
     */
    public final synchronized MarkableInputStream openUriStream(ContentResolver contentResolver, Uri uri) {
        MarkableInputStream inputStream = null;

        try {
            inputStream = new MarkableInputStream(contentResolver.openInputStream(uri));
            int length = inputStream.available();
            if (length <= 0) {
                length = 8388608;
            }

            // Mark the whole stream so a cached copy can be reset and read again
            inputStream.mark(length);
            this.streams.put(uri.toString(), inputStream);
            this.cachedKeys.add(uri.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return inputStream;
    }
}
