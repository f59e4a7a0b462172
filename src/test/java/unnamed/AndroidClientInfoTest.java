/*
 * Checks AndroidClientInfo's value semantics: equality field by field, a hash that folds the
 * fields with a fixed multiplier, and a toString that names every field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class AndroidClientInfoTest {

    /**
     * Only the model varies, so two infos built here differ in exactly one field.
     */
    private static AndroidClientInfo info(String model) {
        return new AndroidClientInfo(21, model, "hw", "dev", "prod", "os", "maker", "fp", "en", "US", "310260", "42");
    }

    @Test
    public void equalFieldsAreEqualAndHashAlike() {
        assertEquals(info("m"), info("m"));
        assertEquals(info("m").hashCode(), info("m").hashCode());
        assertNotEquals(info("m"), info("n"));
        assertNotEquals(info("m"), new AbstractAndroidClientInfo() {});
    }

    @Test
    public void hashFoldsFieldsInOrder() {
        // The hash starts from the sdk version XORed with 1000003, which this line pins as
        // 1000022.
        assertEquals(1000022, 21 ^ 1000003);
        int h = 1000022;
        for (String f : new String[] {"m", "hw", "dev", "prod", "os", "maker", "fp", "en", "US", "310260", "42"}) {
            // Multiplication binds tighter than XOR: each field multiplies the running hash by
            // 1000003, then XORs in the field's own hash.
            h = h * 1000003 ^ f.hashCode();
        }
        assertEquals(h, info("m").hashCode());
    }

    @Test
    public void toStringListsEveryField() {
        assertEquals("AndroidClientInfo{sdkVersion=21, model=m, hardware=hw, device=dev, product=prod, osBuild=os,"
                + " manufacturer=maker, fingerprint=fp, locale=en, country=US, mccMnc=310260, applicationBuild=42}",
                info("m").toString());
    }
}
