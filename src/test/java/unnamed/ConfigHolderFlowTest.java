/*
 * Drives ConfigHolder in three roles under Robolectric: as a provider wrapper that layers
 * PublisherFlow objects over an inner provider, as a Handler that passes main-looper messages to a
 * dispatcher, and as a writer of a FieldSet's fields in ascending field number up to a limit. Each
 * test builds fresh holders, so no state carries between tests; only the field-writing test calls
 * one holder twice, and its second call depends on what the first already wrote.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigHolderFlowTest {

    @Test
    public void publisherFlowsChainOverTheCallersProvider() {
        Flow base = new Flow() { };
        Flow published = new Flow() { };
        PublisherRequest request = new PublisherRequest();
        PublisherOptions options = new PublisherOptions();
        PublisherProvider provider = new PublisherProvider() {
            @Override
            public Flow toFlow() {
                return base;
            }

            @Override
            public Flow createPublisher(PublisherRequest r, PublisherOptions o) {
                // Returns the marker only for the exact request and options objects, so the later
                // check on published proves the holders pass both arguments through unchanged.
                return r == request && o == options ? published : null;
            }
        };
        List inner = Arrays.asList("a");
        List outer = Arrays.asList("b");
        // Nests two holders over the provider, each with its own list, so the outer flow wraps the
        // inner flow, which in turn wraps base.
        ConfigHolder outerHolder = new ConfigHolder(new ConfigHolder(provider, 0, inner), 0, outer);

        PublisherFlow flow = (PublisherFlow) outerHolder.toFlow();
        PublisherFlow innerFlow = (PublisherFlow) flow.source;
        assertEquals(1, flow.kind);
        assertSame(outer, flow.list);
        assertSame(base, innerFlow.source);
        assertSame(inner, innerFlow.list);
        PublisherFlow pub = (PublisherFlow) outerHolder.createPublisher(request, options);
        assertSame(published, ((PublisherFlow) pub.source).source);
        assertSame(outer, pub.list);
        assertTrue(outerHolder.accepts(null));
    }

    @Test
    public void messagesReachTheDispatcherInOrderOnTheLooper() {
        List<Integer> seen = new ArrayList<>();
        ConfigHolder holder = new ConfigHolder(message -> seen.add(message.what), Looper.getMainLooper());
        Handler handler = (Handler) holder.first;
        handler.sendEmptyMessage(1);
        handler.sendEmptyMessage(2);
        // Nothing is delivered at send time; the dispatcher runs only once the main looper is
        // idled, and then in send order.
        assertEquals(List.of(), seen);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1, 2), seen);
    }

    @Test
    public void writeFieldsUntilWritesPendingFieldsBelowTheLimit() {
        // The group's body is field 1 = int32 -1, which takes ten bytes.
        MessageLite group = out -> {
            out.writeTag(1, FieldType.INT32.wireType);
            FieldSet.writeElement(out, FieldType.INT32, -1);
        };
        FieldSet set = new FieldSet();
        set.fields.put(new FieldDescriptor(8, FieldType.GROUP, false), group);
        set.fields.put(new FieldDescriptor(5, FieldType.INT32, true), Arrays.asList(1, 2));
        set.fields.put(new FieldDescriptor(2, FieldType.STRING, false), "hi");
        // Fields are added from 8 down to 1, yet the bytes come out by ascending field number: 150
        // is written as 0x96 0x01, the low seven bits 0x16 plus the continuation bit, then 1.
        set.fields.put(new FieldDescriptor(1, FieldType.INT32, false), 150);
        ConfigHolder holder = new ConfigHolder(new FieldSetHolder(set));
        CodedOutput out = new CodedOutput();

        // The limit is exclusive: field 5 is held back, so only fields 1 and 2 are written.
        holder.writeFieldsUntil(5, out);
        assertArrayEquals(bytes(0x08, 0x96, 0x01, 0x12, 0x02, 0x68, 0x69), out.toByteArray());
        // Continues from field 5 without rewriting fields 1 and 2; repeated field 5 gets its own
        // 0x28 tag per element, and group 8 is framed by tags 0x43 and 0x44.
        holder.writeFieldsUntil(100, out);
        assertArrayEquals(bytes(0x08, 0x96, 0x01, 0x12, 0x02, 0x68, 0x69,
                0x28, 0x01, 0x28, 0x02, 0x43, 0x08,
                0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0x01, 0x44), out.toByteArray());

        CodedOutput empty = new CodedOutput();
        new ConfigHolder(new FieldSetHolder(FieldSet.DEFAULT_INSTANCE)).writeFieldsUntil(100, empty);
        assertEquals(0, empty.toByteArray().length);
    }

    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }
}
