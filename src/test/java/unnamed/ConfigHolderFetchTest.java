/*
 * Drives ConfigHolder through several kinds, with one Recorder standing in for every callback,
 * then checks what it heard and in what order. fetch builds a fresh context, stream state and
 * network fetch state around the shared pool and output buffer, so only the recorder carries over
 * between calls. The tests cover location failure logging, image load results, stream copying with
 * progress and pool returns, the order of failure and cancellation calls, resource resolution, and
 * HTTP promise handling.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.exception.UnexpectedException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Robolectric provides Uri, Bundle, Bitmap and a shadow log that the tests read back.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigHolderFetchTest {

    /** Plays every caller's part and writes down what it hears, in order. */
    static class Recorder implements ProducerListener, FetchConsumer, StreamSink, ContinuationHandle, PromiseHandle {
        final List<String> events = new ArrayList<>();
        final List<Float> progress = new ArrayList<>();
        ProducerContext ctx;
        /**
         * "unset" marks that nothing has resumed or resolved yet, so a later null is a real null
         * result.
         */
        Object value = "unset";
        byte[] result;
        Throwable cause;

        public void onProducerFailure(ProducerContext c, String name, Throwable t, Map<String, String> extras) {
            events.add("failure " + name + " " + extras);
        }

        public void onUltimateProducerReached(ProducerContext c, String name, boolean ok) {
            events.add("ultimate " + name + " " + ok);
        }

        public void onProducerCancelled(ProducerContext c, String name) {
            events.add("cancelled " + name);
        }

        public void onProgressUpdate(float p) {
            progress.add(p);
        }

        public void onResult(byte[] bytes) {
            events.add("result");
            result = bytes;
        }

        public void onFailure(Throwable t) {
            // Reads the context's origin at failure time, which shows what handleError set before
            // calling the consumer.
            events.add("onFailure from " + ctx.origin + "/" + ctx.originSubcategory);
            cause = t;
        }

        public void onCancellation() {
            events.add("onCancellation");
        }

        public void onEnd(NetworkFetchState state) {
            events.add("end");
        }

        /**
         * Continuation results and promise results both land in value, so each test reads that one
         * field.
         */
        public void resumeWith(Object result) {
            value = result;
        }

        public void resolve(Object v) {
            value = v;
        }

        public void reject(String code, String message, Throwable t) {
            events.add("reject " + code + " " + message);
            cause = t;
        }
    }

    final Recorder rec = new Recorder();
    /**
     * Shared across fetch calls, so the tests can count the arrays returned to it.
     */
    final BytePool pool = new BytePool();
    /**
     * Its single size, 1024, is the starting size used when no length is given.
     */
    final OutputBuffer output = new OutputBuffer(1024);

    ConfigHolder fetch() {
        rec.ctx = new ProducerContext(rec);
        // The flow's source is the output buffer, where the stream takes its memory.
        StreamState streamState = new StreamState(pool, new PublisherFlow(output, 1, new ArrayList<>()), rec);
        return new ConfigHolder(streamState, new NetworkFetchState(rec.ctx, rec));
    }

    static byte[] data(int n) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            // Bytes that depend on their position, so a dropped or misplaced chunk fails the array
            // comparison.
            b[i] = (byte) (i * 31 + i / 256);
        }
        return b;
    }

    @Test
    public void locationFailureLogsWhenItCanAndAlwaysResumesWithNull() {
        ShadowLog.clear();
        IOException e = new IOException("no fix");
        // Kind 6 with a logger logs a warning and resumes with null.
        new ConfigHolder(new LocationTaskContext(new ModuleLogger("Location")), 6, rec).handleError(e);
        assertNull(rec.value);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Location").get(0);
        assertEquals(Log.WARN, item.type);
        assertTrue(item.msg.startsWith("[expo-location] GMS location task failed\njava.io.IOException: no fix"));

        int logged = ShadowLog.getLogs().size();
        // Resetting here lets the next assertNull prove that a second resume happened.
        rec.value = "unset";
        // A null logger skips logging, which the unchanged log count confirms.
        new ConfigHolder(new LocationTaskContext(null), 6, rec).handleError(e);
        assertNull(rec.value);
        assertEquals(logged, ShadowLog.getLogs().size());
    }

    @Test
    public void imageLoadFailureKeepsCodedCausesAndWrapsOthers() {
        Uri uri = Uri.parse("https://example.com/a.png");
        CodedException coded = new CodedException("bad", null);
        // Kind 9 wraps any failure in an ImageLoadException that names the URI; a coded exception
        // becomes its direct cause.
        new ConfigHolder(rec, 9, uri).handleError(coded);
        Throwable failure = ((FailureResult) rec.value).exception;
        assertTrue(failure instanceof ImageLoadException);
        assertEquals("Could not load the image: https://example.com/a.png", failure.getMessage());
        assertSame(coded, failure.getCause());

        IllegalStateException plain = new IllegalStateException("x");
        new ConfigHolder(rec, 9, uri).handleError(plain);
        // A failure without a code gets an UnexpectedException in between, which holds the
        // original.
        Throwable wrapped = ((FailureResult) rec.value).exception.getCause();
        assertTrue(wrapped instanceof UnexpectedException);
        assertSame(plain, wrapped.getCause());

        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // Kind 10 resumes with the bitmap itself on success.
        new ConfigHolder(10, rec).requestSucceeded(bitmap);
        assertSame(bitmap, rec.value);
    }

    @Test
    public void copyStreamHandsOverEveryByteWithRisingProgress() throws IOException {
        byte[] data = data(40000);
        // With a known length of 40000, each chunk reports progress as count divided by length.
        fetch().copyStream(new ByteArrayInputStream(data), 40000);
        assertArrayEquals(data, rec.result);
        // Chunks arrive 16384 bytes at a time: 16384, then 32768, then the last 7232 make 40000,
        // giving 0.4096, 0.8192 and exactly 1.0.
        assertEquals(List.of(16384f / 40000, 32768f / 40000, 1.0f), rec.progress);
        // The sink hears the end before the consumer gets the bytes.
        assertEquals(List.of("end", "result"), rec.events);
        // The single 16384-byte scratch array goes back to the pool after copying.
        assertEquals(1, pool.free.size());
        assertEquals(16384, pool.free.get(0).length);
    }

    @Test
    public void copyStreamRules() throws IOException {
        // Without a length the stream starts at sizes[0], grows, and progress follows 1 - e^(-count/50000).
        byte[] data = data(40000);
        // A length of 0 takes the unknown-length path.
        fetch().copyStream(new ByteArrayInputStream(data), 0);
        assertArrayEquals(data, rec.result);
        assertEquals(3, rec.progress.size());
        // Example: after the first 16384 bytes, 1 - e^(-0.32768) is about 0.28.
        assertEquals(1 - (float) Math.exp(-16384 / 5.0E4d), rec.progress.get(0), 0f);
        // The last report uses the full 40000, giving about 0.55 rather than 1.
        assertEquals(1 - (float) Math.exp(-40000 / 5.0E4d), rec.progress.get(2), 0f);

        // A stream that fails midway: the error comes through, the scratch array goes back to the
        // pool and the stream's memory back to the output buffer; nothing ends or completes.
        rec.events.clear();
        pool.free.clear();
        output.free.clear();
        InputStream broken = new InputStream() {
            int served;

            public int read() {
                return -1;
            }

            // Serves 20000 bytes in total, then throws on the next read.
            public int read(byte[] b, int off, int len) throws IOException {
                if (served >= 20000) {
                    throw new IOException("cut");
                }
                int n = Math.min(len, 20000 - served);
                served += n;
                return n;
            }
        };
        // The stated length of 40000 is more than the stream delivers before it fails.
        IOException e = assertThrows(IOException.class, () -> fetch().copyStream(broken, 40000));
        assertEquals("cut", e.getMessage());
        assertEquals(List.of(), rec.events);
        assertEquals(1, pool.free.size());
        assertEquals(1, output.free.size());
        // The returned memory is 40000 bytes, sized from the stated length rather than from the
        // buffer's 1024.
        assertEquals(40000, output.free.get(0).length);
    }

    @Test
    public void failureAndCancellationReachListenerBeforeConsumer() {
        IOException e = new IOException("reset");
        // On failure the listener hears the failure, with null extras, and then that the last
        // producer did not succeed, all before the consumer is told.
        fetch().handleError(e);
        assertEquals(List.of("failure NetworkFetchProducer null", "ultimate NetworkFetchProducer false",
                "onFailure from network/default"), rec.events);
        assertSame(e, rec.cause);

        rec.events.clear();
        // Cancellation tells the listener first and then the consumer, with no failure events.
        fetch().cancelFetch();
        assertEquals(List.of("cancelled NetworkFetchProducer", "onCancellation"), rec.events);
    }

    @Test
    public void resolveLoadsOnlyWhatTheStoreHolds() {
        List<String> calls = new ArrayList<>();
        // The anonymous subclass records each call and keeps the real behaviour.
        ResourceLoader loader = new ResourceLoader(LoadOptions.DEFAULT) {
            public LoadOptions config() {
                calls.add("config");
                return super.config();
            }

            public ResourceEntry load(ResourceMatch match) {
                calls.add("load");
                return super.load(match);
            }
        };
        ResourceStore store = new ResourceStore();
        Object logo = new Object();
        store.resources.put("logo", logo);
        ConfigHolder holder = new ConfigHolder(store, 11, loader);

        ResourceEntry entry = holder.resolve(new ResourceRequest("logo"));
        assertEquals("logo", entry.key);
        assertSame(logo, entry.resource);
        // A hit reads the config and then loads the match.
        assertEquals(List.of("config", "load"), calls);

        calls.clear();
        assertNull(holder.resolve(new ResourceRequest("missing")));
        // A miss still reads the config but never loads, and returns null.
        assertEquals(List.of("config"), calls);
    }

    @Test
    public void httpResultsResolveOrRejectThePromise() throws IOException {
        AtomicBoolean closed = new AtomicBoolean();
        // Overrides close to record the call, so the test can check that the body stream was
        // closed.
        InputStream in = new ByteArrayInputStream("hello".getBytes()) {
            public void close() {
                closed.set(true);
            }
        };
        // Kind 12 with a FetchModule turns each response into a Bundle given to the promise.
        ConfigHolder holder = new ConfigHolder(rec, 12, new FetchModule());
        holder.onResponse(new HttpCall(), new HttpResponse(new HttpResponseBody(in), 200, Map.of("Content-Type", "text/plain")));
        Bundle bundle = (Bundle) rec.value;
        assertEquals("hello", bundle.getString("body"));
        assertEquals(200, bundle.getInt("status"));
        assertEquals("text/plain", bundle.getBundle("headers").getString("Content-Type"));
        assertEquals(1, bundle.getBundle("headers").size());
        assertTrue(closed.get());

        // A null body still adds a body key, holding null.
        holder.onResponse(new HttpCall(), new HttpResponse(null, 204, Map.of()));
        assertTrue(((Bundle) rec.value).containsKey("body"));
        assertNull(((Bundle) rec.value).getString("body"));

        ShadowLog.clear();
        IOException e = new IOException("timeout");
        holder.onFailure(new HttpCall(), e);
        // A failure rejects with the fetch log tag as the code and the exception's message.
        assertEquals(List.of("reject " + FetchLog.TAG + " timeout"), rec.events);
        assertSame(e, rec.cause);
        // The same message is logged under that tag.
        assertEquals("timeout", ShadowLog.getLogsForTag(FetchLog.TAG).get(0).msg);
    }
}
