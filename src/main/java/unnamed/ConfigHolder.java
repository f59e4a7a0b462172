/*
 * Holds two untyped slots, first and second, whose roles are fixed by the kind chosen at
 * construction. Each method casts the slots to the types its role needs, so it should only be
 * called on a holder built for that role. The roles include reading a binary ABI name list,
 * resolving transport backends from service metadata, and building paths from string and entry
 * tables. Others write protocol buffer fields below a limit, forward network fetch and HTTP
 * results, and launch scroll animations. Several methods write back into the slots: they cache the
 * backend map or a snapshot, advance the pending field, or replace the animation state and job.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseIntArray;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.exception.UnexpectedException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Shared holder of two values whose meaning depends on {@link #kind}.
 */
public class ConfigHolder
        implements FlowProvider,
        PublisherProvider,
        Applicable,
        Cancellable,
        Resolver,
        Completable,
        StringSource {
    /**
     * Selects the role of the two slots and is final, so a holder never changes role after
     * construction.
     */
    public final int kind;
    /**
     * Typed only by the role: for example a SparseIntArray for the default kind, the Context where
     * getBackendFactory is used, or the field iterator for kind 5.
     */
    public Object first;
    /**
     * Often state that methods replace later, such as the cached backend map, the pending field
     * entry or the current AnimationState.
     */
    public Object second;

    /**
     * Counts the lines needed to lay out {@code numFits} items with at most {@code width} items per line.
     */
    public static int countWraps(int numFits, int width) {
        // count is the number of items on the current line and line the number of closed lines;
        // reaching width closes a line and resets count. Traced with numFits 5 and width 2: lines
        // close after items 2 and 4, count ends at 1, and the final check 2 > 2 fails, so 2 is
        // returned.
        int count = 0;
        int line = 0;
        for (int i = 0; i < numFits; i++) {
            if (++count == width) {
                line++;
                count = 0;
            } else if (count > width) {
                line++;
                count = 1;
            }
        }
        // Adds a line when one more item would not fit in the current count; with width 1 count is
        // always 0 here so nothing is added, while width 0 adds one even for numFits 0.
        if ((count + 1) > width) {
            line++;
        }
        return line;
    }

    public ConfigHolder(int kind) {
        this.kind = kind;
        // Kinds 8, 17 and 19 fill only one slot and leave the other null; every other kind built
        // through this constructor gets two empty SparseIntArrays, which clear relies on.
        switch (kind) {
            case 8:
                first = new HashMap<>();
                return;
            case 17:
                VectorConverter vectorConverter = VectorConverters.floatConverter;
                Float initialValue = 0.0F;
                // Starts the animation value at 0, with its vector form made by the same float
                // converter, so there is a state to read before any scroll.
                this.second = new AnimationState(vectorConverter, initialValue, (AnimationVector) vectorConverter.toVector.invoke(initialValue), Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;
            case 19:
                this.second = new HashMap<>();
                return;
            default:
                this.first = new SparseIntArray();
                this.second = new SparseIntArray();
                return;
        }
    }

    public ConfigHolder(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * second stays null, which getBackendFactory treats as a map not yet loaded.
     */
    public ConfigHolder(int kind, Object first) {
        this.kind = kind;
        this.first = first;
        this.second = null;
    }

    /**
     * Reads an ABI name followed by a list of UTF-8 names.
     */
    public static ConfigHolder read(InputStream inputStream) throws IOException {
        // Format: one arch id byte, an unsigned 16-bit name count, then for each name an unsigned
        // 16-bit byte length followed by that many UTF-8 bytes, all big-endian as DataInputStream
        // reads them.
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        byte archId = dataInputStream.readByte();
        String abi;
        switch (archId) {
            case 1:
                abi = "arm64-v8a";
                break;
            case 2:
                abi = "armeabi-v7a";
                break;
            case 3:
                abi = "x86_64";
                break;
            case 4:
                abi = "x86";
                break;
            default:
                // An unknown id is logged and yields null without reading further, so the rest of
                // the stream is left unread.
                AppLog.error(StringUtil.concat(archId, "Unrecognized arch id: "));
                return null;
        }
        // Masking with 0xffff turns the signed short into 0..65535, so counts and lengths above
        // 32767 are not read as negative.
        int count = dataInputStream.readShort() & 0xffff;
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            byte[] bytes = new byte[dataInputStream.readShort() & 0xffff];
            // readFully throws EOFException if the stream ends early, so a truncated stream fails
            // instead of giving a partial name. For example, bytes 01, 00 01, 00 02, 'o', 'k' give
            // arm64-v8a with the single name ok.
            dataInputStream.readFully(bytes);
            names.add(new String(bytes, StandardCharsets.UTF_8));
        }
        return new ConfigHolder(abi, names);
    }

    @Override
    public Flow toFlow() {
        // The delegate's flow in first is wrapped together with the List held in second.
        PublisherProvider publisherProvider = (PublisherProvider) this.first;
        return new PublisherFlow(publisherProvider.toFlow(), 1, (List) this.second);
    }

    @Override
    public boolean accepts(Subscription subscription) {
        // Accepts whatever subscription is passed.
        return true;
    }

    @Override
    public String getPath(int index) {
        // collectPath returns parts in root-first order; names are joined with dots and
        // directories with slashes, so dirs [a, b] and names [c, d] give a/b/c.d, and with no dirs
        // just c.d.
        CollectedPath collectPath = collectPath(index);
        List dirs = collectPath.dirs;
        String name = Joiners.joinToString(collectPath.nameParts, ".", null, null, null, 62);
        if (dirs.isEmpty()) {
            return name;
        }
        return Joiners.joinToString(dirs, "/", null, null, null, 62) + "/" + name;
    }

    @Override
    public ApplyResult apply() {
        // Passes second to the StateHolder in first and returns its result unchanged.
        return ((StateHolder) this.first).commit(this.second);
    }

    /**
     * Creates the transport backend factory registered for the given backend name in the
     * metadata of {@link TransportBackendDiscovery}.
     */
    public CctBackendFactory getBackendFactory(String name) {
        // Metadata is read only on the first call; the resulting map, even an empty one, is cached
        // in second, so later calls never query the PackageManager again and do not see later
        // metadata changes.
        if (this.second == null) {
            Context context = (Context) this.first;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    // GET_META_DATA is needed for serviceInfo.metaData to be filled in.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing service or package is treated like missing metadata rather than
                // thrown.
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map map;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                map = Collections.EMPTY_MAP;
            } else {
                HashMap<String, String> backends = new HashMap<>();
                // Bundle key order is not defined, so if two keys list the same backend name,
                // whichever key is visited last wins in the HashMap.
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Entries look like "backend:<class name>" -> "name1,name2,..."
                    if (value instanceof String && key.startsWith("backend:")) {
                        // The limit -1 keeps trailing empty pieces, which the isEmpty check then
                        // drops, so a value of a,,b, yields just a and b.
                        String[] backendNames = ((String) value).split(",", -1);
                        for (String backendName : backendNames) {
                            String trimmed = backendName.trim();
                            if (!trimmed.isEmpty()) {
                                // substring(8) strips the 8-character backend: prefix, so the key
                                // backend:pkg.Factory maps each listed name to pkg.Factory.
                                backends.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                map = backends;
            }
            this.second = map;
        }
        // An unknown name returns null without logging.
        String className = (String) ((Map) this.second).get(name);
        if (className == null) {
            return null;
        }
        try {
            // The class must be a CctBackendFactory subclass with a no-argument constructor; a
            // class of another type makes asSubclass throw ClassCastException.
            return Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            // Each reflective failure is logged and turned into a null result.
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    /**
     * Empties the SparseIntArray in first, as set up by the default kind; second keeps its
     * entries.
     */
    public void clear() {
        ((SparseIntArray) this.first).clear();
    }

    @Override
    public boolean isComplete() {
        // Reports completion at once, so callers have nothing to wait for.
        return true;
    }

    @Override
    public void cancel() {
    }

    @Override
    public Flow createPublisher(PublisherRequest publisherRequest, PublisherOptions publisherOptions) {
        PublisherProvider publisherProvider = (PublisherProvider) this.first;
        // Same wrapping as toFlow, but around the delegate's publisher for this request and
        // options.
        return new PublisherFlow(publisherProvider.createPublisher(publisherRequest, publisherOptions), 1, (List) this.second);
    }

    /**
     * A second that is already some Map, such as the HashMap kind 19 starts with, is returned as
     * it is, without copying or wrapping.
     */
    public synchronized Map snapshot() {
        // The copy is taken once under the lock and reused, so later changes to first are not
        // seen. First must be a HashMap. On kind 18 the copy replaces the settings source.
        if (!(this.second instanceof Map)) {
            Map map = (Map) this.first;
            this.second = Collections.unmodifiableMap(new HashMap((HashMap) map));
        }
        return (Map) this.second;
    }

    @Override
    public void handleError(Exception exception) {
        // The kind picks the callback: 6 for a location task, 9 for an image load, and every other
        // kind for a network fetch.
        switch (this.kind) {
            case 6: {
                ModuleLogger logger = ((LocationTaskContext) this.first).logger;
                // The warning is optional, but the continuation is resumed with null whether or
                // not a logger is set, so the waiting caller is not left suspended.
                if (logger != null) {
                    logger.log(LogLevel.Warn, "[expo-location] GMS location task failed", exception);
                }
                ((ContinuationHandle) this.second).resumeWith(null);
                return;
            }
            case 9: {
                ContinuationHandle continuation = (ContinuationHandle) this.first;
                String uri = ((Uri) this.second).toString();
                // Coded exceptions pass through unchanged; any other exception is wrapped in
                // UnexpectedException, so the failure carries a coded cause along with the image
                // URI in its message.
                CodedException cause = exception instanceof CodedException ? (CodedException) exception : new UnexpectedException(exception);
                String message = "Could not load the image: ".concat(uri);
                ImageLoadException loadException = new ImageLoadException(message, cause);
                continuation.resumeWith(new FailureResult(loadException));
                return;
            }
            default: {
                NetworkFetchState networkFetchState = (NetworkFetchState) this.first;
                ProducerContext producerContext = networkFetchState.context;
                // The listener is told of the failure and that this producer ended the chain, and
                // the origin is recorded, before the consumer gets onFailure.
                producerContext.listener.onProducerFailure(producerContext, "NetworkFetchProducer", exception, null);
                producerContext.listener.onUltimateProducerReached(producerContext, "NetworkFetchProducer", false);
                producerContext.putOrigin("network", "default");
                networkFetchState.consumer.onFailure(exception);
                return;
            }
        }
    }

    @Override
    public ResourceEntry resolve(ResourceRequest resourceRequest) {
        ResourceStore resourceStore = (ResourceStore) this.first;
        ResourceLoader resourceLoader = (ResourceLoader) this.second;
        // config is called before the lookup on every resolve, even when nothing matches.
        resourceLoader.config();
        ResourceMatch match = AdapterProvider.find(resourceStore, resourceRequest, LoadOptions.DEFAULT);
        // No match yields null without calling load.
        if (match == null) {
            return null;
        }
        ResourceRequestFactory.create(match.key).equals(resourceRequest);
        return resourceLoader.load(match);
    }

    @Override
    public void requestSucceeded(Bitmap bitmap) {
        ((ContinuationHandle) this.first).resumeWith(bitmap);
    }

    @Override
    public String getString(int index) {
        return ((StringTable) this.first).strings.get(index);
    }

    /**
     * Grants only on PERMISSION_GRANTED; any other result from either check gives false.
     */
    public boolean hasPermission(CallerIdentity callerIdentity, String permission) {
        int uid = callerIdentity.uid;
        Context context = (Context) this.first;
        // A negative uid means the caller is identified by its package name only
        if ((uid < 0 ? context.getPackageManager().checkPermission(permission, callerIdentity.packageName) : context.checkPermission(permission, callerIdentity.pid, uid)) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isFlagSet(int index) {
        // True when any entry on the chain starting at index has the third entry kind, the one
        // that adds a name part and sets the flag.
        return collectPath(index).flag;
    }

    public void cancelFetch() {
        NetworkFetchState networkFetchState = (NetworkFetchState) this.first;
        ProducerContext producerContext = networkFetchState.context;
        // The listener hears of the cancellation before the consumer does, in the same order as
        // the failure path in handleError.
        producerContext.listener.onProducerCancelled(producerContext, "NetworkFetchProducer");
        networkFetchState.consumer.onCancellation();
    }

    public void copyStream(InputStream inputStream, int expectedLength) throws IOException {
        Tracer.markSection();
        StreamState streamState = (StreamState) this.second;
        NetworkFetchState networkFetchState = (NetworkFetchState) this.first;
        Pool pool = streamState.pool;
        PublisherFlow publisherFlow = (PublisherFlow) streamState.flow;
        // A positive expectedLength sizes the stream. Otherwise the first entry of
        // sizes is used.
        ChunkedStream chunkedStream = expectedLength > 0 ? new ChunkedStream((OutputBuffer) publisherFlow.source, expectedLength) : new ChunkedStream((OutputBuffer) publisherFlow.source, ((OutputBuffer) publisherFlow.source).sizes[0]);
        // The 16384-byte buffer comes from the pool and is returned in finally, and the stream is
        // closed there too, even when reading or a callback throws.
        byte[] buffer = (byte[]) pool.get(16384);
        try {
            while (true) {
                // read returns -1 at end of stream; a zero-byte read just loops again without
                // notifying anyone.
                int read = inputStream.read(buffer);
                if (read < 0) {
                    // Leaving the loop here leads to onEnd and then onComplete; an exception skips
                    // both but still runs the finally.
                    break;
                }
                if (read > 0) {
                    chunkedStream.write(buffer, 0, read);
                    streamState.onChunk(chunkedStream, networkFetchState);
                    int count = chunkedStream.count;
                    // Without a known length the progress approaches 1 as more bytes arrive
                    float progress = expectedLength > 0 ? (float) count / expectedLength : 1.0f - (float) Math.exp(-count / 5.0E4d);
                    // With expectedLength 100000 and 25000 bytes so far, progress is 0.25; with no
                    // length, 50000 bytes give 1 - e^-1, about 0.63, and 100000 bytes give about
                    // 0.86.
                    networkFetchState.consumer.onProgressUpdate(progress);
                }
            }
            ((StreamSink) streamState.sink).onEnd(networkFetchState);
            streamState.onComplete(chunkedStream, networkFetchState);
        } finally {
            pool.release(buffer);
            chunkedStream.close();
        }
        Tracer.markSection();
    }

    public void reset() {
        // Cancels the stored job if there is one, then replaces the animation state with a new one
        // at 0; the job reference in first is kept.
        ActiveJob activeJob = (LaunchedJob) this.first;
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        this.second = new AnimationState(VectorConverters.floatConverter, 0.0f, null, 60);
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // String.valueOf makes the logged text the word null when the exception has no message.
        String tag = FetchLog.TAG;
        // The promise is then rejected with the same tag and the exception's message and cause.
        Log.e(tag, String.valueOf(e.getMessage()));
        ((PromiseHandle) this.first).reject(tag, e.getMessage(), e);
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) throws IOException {
        Bundle bundle = new Bundle();
        FetchModule fetchModule = (FetchModule) this.second;
        HttpResponseBody body = response.body;
        // The body is read into a string while the response is still open; a missing body is
        // stored as null.
        bundle.putString("body", body != null ? body.readString() : null);
        bundle.putInt("status", response.status);
        bundle.putBundle("headers", FetchModule.headersToBundle(fetchModule, response.headers));
        // Closing comes only after body, status and headers are copied; the promise then resolves
        // with that Bundle.
        response.close();
        ((PromiseHandle) this.first).resolve(bundle);
    }

    public void startScroll(float distance, Density density, CoroutineScope coroutineScope) {
        // Distances of at most density.toPx(1) are ignored; if that gives 2, a distance of 1.5
        // returns at once while 3 proceeds.
        if (distance <= density.toPx(1.0f)) {
            return;
        }
        Snapshot snapshot = Snapshots.current();
        Function1 writeObserver;
        if (snapshot != null) {
            writeObserver = snapshot.getWriteObserver();
        } else {
            writeObserver = null;
        }
        // The finally restores the previous snapshot and write observer even if reading,
        // cancelling or launching throws.
        Snapshot nonObservableSnapshot = Snapshots.makeNonObservable(snapshot);
        try {
            // The current value is read before the old job is cancelled, so a running animation
            // can continue from where it was.
            float floatValue = ((Number) ((AnimationState) this.second).valueState.getValue()).floatValue();
            ActiveJob activeJob = (LaunchedJob) this.first;
            if (activeJob != null) {
                activeJob.cancel(null);
            }
            AnimationState animationState = (AnimationState) this.second;
            if (animationState.isRunning) {
                // A running animation continues from its current value shifted by -distance. An
                // idle one starts fresh at -distance.
                this.second = Animations.decay(animationState, floatValue - distance, 0.0f, 30);
            } else {
                this.second = new AnimationState(VectorConverters.floatConverter, -distance, null, 60);
            }
            // The new job is stored in first so that the next startScroll or reset can cancel it.
            this.first = CoroutineLauncher.launch(coroutineScope, null, null, new ScrollAction(12, null, this), 3);
        } finally {
            Snapshots.restore(snapshot, nonObservableSnapshot, writeObserver);
        }
    }

    /**
     * Walks the entry chain starting at {@code i} and splits the names into directory parts and name parts.
     */
    public CollectedPath collectPath(int index) {
        // Each entry is prepended, so the last entry on the chain comes first: a chain 5 (name c,
        // kind 0) to 2 (dir b, kind 1) to -1 gives dirs [b] and names [c], which getPath joins as
        // b/c.
        LinkedList dirs = new LinkedList();
        LinkedList nameParts = new LinkedList();
        boolean flag = false;
        while (index != -1) {
            Entry entry = ((EntryTable) this.second).entries.get(index);
            String string = ((StringTable) this.first).strings.get(entry.stringIndex);
            int ordinal = entry.kind.ordinal();
            // Ordinals 0 and 2 both add name parts, and 2 also sets the flag; 1 adds a directory,
            // and any other ordinal calls Diagnostics.fail and returns null.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Diagnostics.fail();
                        return null;
                    } else {
                        nameParts.addFirst(string);
                        flag = true;
                    }
                } else {
                    dirs.addFirst(string);
                }
            } else {
                nameParts.addFirst(string);
            }
            // The walk ends only when next is -1.
            index = entry.next;
        }
        return new CollectedPath(dirs, nameParts, flag);
    }

    /**
     * Writes the pending fields whose number is below {@code limit}, advancing the iterator.
     */
    public void writeFieldsUntil(int limit, CodedOutput codedOutput) {
        // second holds the entry already taken from the iterator but not yet written; the kind 5
        // constructor sets the first one.
        Iterator it = (Iterator) this.first;
        while (true) {
            Map.Entry entry = (Map.Entry) this.second;
            // Stops at the first field numbered limit or higher and leaves it pending for the next
            // call.
            if (entry == null || ((FieldDescriptor) entry.getKey()).number >= limit) {
                return;
            }
            FieldDescriptor fieldDescriptor = (FieldDescriptor) ((Map.Entry) this.second).getKey();
            Object value = ((Map.Entry) this.second).getValue();
            FieldType type = fieldDescriptor.type;
            int number = fieldDescriptor.number;
            // Repeated values get one tag per element rather than a packed encoding.
            if (fieldDescriptor.repeated) {
                for (Object element : (List) value) {
                    if (type == FieldType.GROUP) {
                        MessageLite messageLite = (MessageLite) element;
                        // Groups are framed by a start tag with the group wire type and an end tag
                        // with wire type 4, the protocol buffer end-group marker.
                        codedOutput.writeTag(number, FieldType.GROUP.wireType);
                        messageLite.writeTo(codedOutput);
                        codedOutput.writeTag(number, 4);
                    } else {
                        codedOutput.writeTag(number, type.wireType);
                        FieldSet.writeElement(codedOutput, type, element);
                    }
                }
            } else if (type == FieldType.GROUP) {
                MessageLite messageLite = (MessageLite) value;
                codedOutput.writeTag(number, FieldType.GROUP.wireType);
                messageLite.writeTo(codedOutput);
                codedOutput.writeTag(number, 4);
            } else {
                codedOutput.writeTag(number, type.wireType);
                FieldSet.writeElement(codedOutput, type, value);
            }
            // After writing, the next entry becomes pending; at the end second becomes null, so
            // later calls return at once. With pending fields 1, 3 and 7 and limit 5, fields 1 and
            // 3 are written and 7 stays pending.
            if (it.hasNext()) {
                this.second = it.next();
            } else {
                this.second = null;
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 14 shows its stored name; other kinds use Object's default text.
            case 14:
                return (String) this.first;
            default:
                return super.toString();
        }
    }

    /**
     * Both slots stay null.
     */
    public ConfigHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * These tables are shared by collectPath, getPath, isFlagSet and getString.
     */
    public ConfigHolder(StringTable stringTable, EntryTable entryTable) {
        this.kind = 28;
        this.first = stringTable;
        this.second = entryTable;
    }

    public ConfigHolder(String name) {
        this.kind = 14;
        this.first = name;
        this.second = new ArrayList<>(0);
        Iterable<RegistryEntry> all = Registries.all();
        for (RegistryEntry entry : all) {
            // entries are only walked, nothing is collected
        }
    }

    /**
     * first starts as an empty HashMap, the map snapshot copies.
     */
    public ConfigHolder(SettingsSource settingsSource) {
        this.kind = 18;
        this.first = new HashMap<>();
        this.second = settingsSource;
    }

    /**
     * The AnimatorSet in second plays just the given animator; first stays null.
     */
    public ConfigHolder(Animator animator) {
        this.kind = 3;
        this.first = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.second = animatorSet;
        animatorSet.play(animator);
    }

    public ConfigHolder(Buffer buffer, int[] iArr) {
        this.kind = 27;
        this.first = Buffers.wrap(buffer);
        this.second = iArr;
    }

    public ConfigHolder(Upstream upstream) {
        this.kind = 24;
        UpstreamWrapper upstreamWrapper = new UpstreamWrapper(upstream);
        this.second = new SequenceCounter(1);
        this.first = upstreamWrapper;
    }

    /**
     * The slots match what copyStream and cancelFetch cast: stream state in second, fetch state in
     * first.
     */
    public ConfigHolder(StreamState streamState, NetworkFetchState networkFetchState) {
        this.kind = 29;
        this.second = streamState;
        this.first = networkFetchState;
    }

    public ConfigHolder(String abi, ArrayList names) {
        this.kind = 20;
        this.first = abi;
        // The list is wrapped as unmodifiable, so its users cannot change it, though the wrapper
        // still shows the passed ArrayList.
        this.second = Collections.unmodifiableList(names);
    }

    public ConfigHolder(Dispatcher dispatcher, Looper looper) {
        this.kind = 21;
        this.second = dispatcher;
        // The Handler delivers messages on the given looper's thread through a MessageCallback
        // that refers back to this holder, while second keeps the dispatcher.
        this.first = new Handler(looper, new MessageCallback(1, this));
    }

    public ConfigHolder(FieldSetHolder fieldSetHolder) {
        this.kind = 5;
        FieldSet fieldSet = fieldSetHolder.fieldSet;
        Iterator it = fieldSet.fields.entrySet().iterator();
        this.first = it;
        // An empty field set leaves second null, so writeFieldsUntil writes nothing.
        if (it.hasNext()) {
            this.second = it.next();
        }
    }
}
