/*
 * Checks ConfigHolder's Android-facing paths under Robolectric: reading an ABI header that carries
 * an unknown arch id, clearing the SparseIntArray of a holder built with 0, looking up transport
 * backend factories declared in the app's manifest, and permission checks for a caller identity.
 * Shadows set up grants and package info before each holder is built, and assertions read the
 * captured shadow log afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.util.SparseIntArray;
import com.google.android.datatransport.cct.CctBackendFactory;
import java.io.ByteArrayInputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConfigHolderSystemTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void readUnknownArchLogsError() throws Exception {
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[] {9, 7});
        assertNull(ConfigHolder.read(in));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AppLog.TAG);
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("Unrecognized arch id: 9", logs.get(0).msg);
        // Only the arch byte is consumed on failure; the stream still yields the following byte 7.
        assertEquals(7, in.read());
    }

    @Test
    public void clearEmptiesDefaultHolder() {
        ConfigHolder holder = new ConfigHolder(0);
        ((SparseIntArray) holder.first).put(1, 2);
        holder.clear();
        assertEquals(0, ((SparseIntArray) holder.first).size());
    }

    @Test
    public void backendFactoryFromManifest() {
        ConfigHolder holder = new ConfigHolder(1, app);
        CctBackendFactory factory = holder.getBackendFactory("cct");
        assertNotNull(factory);
        // Each lookup builds a new factory rather than returning a cached one, and a name with no
        // registration gives null.
        assertNotSame(factory, holder.getBackendFactory("cct"));
        assertNull(holder.getBackendFactory("unknown"));
    }

    @Test
    public void backendFactoryWithoutServiceIsNull() {
        Context other = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                // A package name other than the app's leaves no matching service, so every lookup
                // gives null and logs under BackendRegistry.
                return "other.pkg";
            }
        };
        ConfigHolder holder = new ConfigHolder(1, other);
        assertNull(holder.getBackendFactory("cct"));
        assertNull(holder.getBackendFactory("unknown"));
        assertTrue(ShadowLog.getLogsForTag("BackendRegistry").size() >= 2);
    }

    @Test
    public void hasPermissionChecksPidAndUid() {
        shadowOf(app).grantPermissions(100, 200, "p.GRANTED");
        ConfigHolder holder = new ConfigHolder(1, app);
        // The grant is for pid 100 and uid 200, and CallerIdentity takes the uid first, so
        // swapping the two numbers fails.
        assertTrue(holder.hasPermission(new CallerIdentity(200, 100, "x"), "p.GRANTED"));
        assertFalse(holder.hasPermission(new CallerIdentity(200, 100, "x"), "p.OTHER"));
        assertFalse(holder.hasPermission(new CallerIdentity(100, 200, "x"), "p.GRANTED"));
    }

    @Test
    public void hasPermissionByPackageForNegativeUid() {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.requestedPermissions = new String[] {"p.HELD"};
        info.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        ConfigHolder holder = new ConfigHolder(1, app);
        // With a uid of -1 the check falls back to the package's requested permissions and their
        // granted flags.
        assertTrue(holder.hasPermission(new CallerIdentity(-1, 0, app.getPackageName()), "p.HELD"));
        assertFalse(holder.hasPermission(new CallerIdentity(-1, 0, app.getPackageName()), "p.OTHER"));
    }
}
