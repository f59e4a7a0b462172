/*
 * Pins down several ConfigHolder modes built from tables or streams: decoding an ABI header into
 * an arch name and a string list, resolving entry paths over a string table, counting wrapped
 * lines, taking cached map snapshots, and committing a value into a StateHolder. Streams are built
 * from int arrays so that byte values above 127 can be written directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ConfigHolderTablesTest {

    private static ConfigHolder read(int... bytes) throws Exception {
        byte[] b = new byte[bytes.length];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) bytes[i];
        }
        return ConfigHolder.read(new ByteArrayInputStream(b));
    }

    private static ConfigHolder names() {
        StringTable strings = new StringTable(Arrays.asList("com", "example", "Outer", "Inner", "lambda"));
        // Each Entry holds a string index, a parent entry index (-1 for none) and a kind; entries
        // 0 to 4 chain com, example, Outer, Inner and lambda, and entry 5 is a second Outer with
        // no parent.
        EntryTable entries = new EntryTable(Arrays.asList(
                new Entry(0, -1, EntryKind.PACKAGE),
                new Entry(1, 0, EntryKind.PACKAGE),
                new Entry(2, 1, EntryKind.CLASS),
                new Entry(3, 2, EntryKind.CLASS),
                new Entry(4, 3, EntryKind.LOCAL_CLASS),
                new Entry(2, -1, EntryKind.CLASS)));
        return new ConfigHolder(strings, entries);
    }

    @Test
    public void countWrapsCountsFullLines() {
        assertEquals(2, ConfigHolder.countWraps(4, 2));
        // Only complete lines count: 5 over 2 is 2.5, rounded down to 2.
        assertEquals(2, ConfigHolder.countWraps(5, 2));
    }

    @Test
    public void readGivesAbiAndNames() throws Exception {
        // Arch byte 1, then a big-endian count of 2, then each string as a big-endian length
        // followed by its bytes.
        ConfigHolder holder = read(1, 0, 2, 0, 1, 'a', 0, 2, 'b', 'c');
        assertEquals(20, holder.kind);
        assertEquals("arm64-v8a", holder.first);
        assertEquals(Arrays.asList("a", "bc"), holder.second);
        assertThrows(UnsupportedOperationException.class, () -> ((List) holder.second).add("d"));
    }

    @Test
    public void readRules() throws Exception {
        assertEquals("armeabi-v7a", read(2, 0, 0).first);
        assertEquals("x86_64", read(3, 0, 0).first);
        assertEquals("x86", read(4, 0, 0).first);
        // The count promises one string of length 5 but only one byte follows, so reading runs off
        // the end.
        assertThrows(EOFException.class, () -> read(3, 0, 1, 0, 5, 'a'));
        // A length of 0x8000 is 32768 bytes, not a negative size.
        int[] big = new int[5 + 0x8000];
        big[0] = 4;
        big[2] = 1;
        big[3] = 0x80;
        assertEquals(0x8000, ((String) ((List) read(big).second).get(0)).length());
    }

    @Test
    public void nameTablesGivePathsFlagsAndStrings() {
        ConfigHolder holder = names();
        assertEquals("com/example/Outer.Inner", holder.getPath(3));
        // Packages are joined with slashes and classes with dots; only the LOCAL_CLASS entry
        // reports its flag as set.
        assertEquals("com/example/Outer.Inner.lambda", holder.getPath(4));
        assertFalse(holder.isFlagSet(3));
        assertTrue(holder.isFlagSet(4));
        assertEquals("example", holder.getString(1));
    }

    @Test
    public void nameTableRules() {
        ConfigHolder holder = names();
        // A class with no parent gives just its own name.
        assertEquals("Outer", holder.getPath(5));
        assertEquals("com/example/Outer", holder.getPath(2));
        assertFalse(holder.isFlagSet(1));
    }

    @Test
    public void kind8SnapshotIsFixedAndUnmodifiable() {
        ConfigHolder holder = new ConfigHolder(8);
        ((Map) holder.first).put("a", 1);
        // The first call copies the map and later calls return that same copy, so puts to first
        // made afterwards don't show in it.
        Map snapshot = holder.snapshot();
        ((Map) holder.first).put("b", 2);
        assertEquals(Map.of("a", 1), snapshot);
        assertSame(snapshot, holder.snapshot());
        assertThrows(UnsupportedOperationException.class, () -> snapshot.put("c", 3));
    }

    @Test
    public void kind18SnapshotCopiesFirst() {
        ConfigHolder holder = new ConfigHolder(new SettingsSource());
        ((Map) holder.first).put("a", 1);
        Map snapshot = holder.snapshot();
        ((Map) holder.first).put("b", 2);
        assertEquals(Map.of("a", 1), snapshot);
        assertSame(snapshot, holder.snapshot());
    }

    @Test
    public void applyCommitsValue() {
        StateHolder state = new StateHolder();
        ApplyResult result = new ConfigHolder(state, 0, "v").apply();
        // apply both stores v into the StateHolder and returns it in the result.
        assertEquals("v", result.value);
        assertEquals("v", state.value);
    }
}
