/*
 * Immutable value holding twelve descriptors of an Android client's device, OS build, region and
 * app build, compared, hashed and printed field by field. The constructor stores each argument as
 * given. equals, hashCode and toString all walk the fields in declaration order, so a new field
 * has to be added to all three to keep equal objects hashing alike.
 */
package unnamed;

public final class AndroidClientInfo extends AbstractAndroidClientInfo {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Stores the arguments with no checks, but equals and hashCode call methods on every field, so
     * both require all twelve values to be non-null.
     */
    public AndroidClientInfo(
            final Integer sdkVersion,
            final String model,
            final String hardware,
            final String device,
            final String product,
            final String osBuild,
            final String manufacturer,
            final String fingerprint,
            final String locale,
            final String country,
            final String mccMnc,
            final String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The class is final, so this instanceof test acts as an exact class check and keeps
        // equals symmetric.
        if (o instanceof AndroidClientInfo) {
            AndroidClientInfo other = (AndroidClientInfo) o;
            // Compares the fields in declaration order and stops at the first mismatch; sdkVersion
            // is a boxed Integer, so it is compared by value, not by reference.
            return this.sdkVersion.equals(other.sdkVersion)
                    && this.model.equals(other.model)
                    && this.hardware.equals(other.hardware)
                    && this.device.equals(other.device)
                    && this.product.equals(other.product)
                    && this.osBuild.equals(other.osBuild)
                    && this.manufacturer.equals(other.manufacturer)
                    && this.fingerprint.equals(other.fingerprint)
                    && this.locale.equals(other.locale)
                    && this.country.equals(other.country)
                    && this.mccMnc.equals(other.mccMnc)
                    && this.applicationBuild.equals(other.applicationBuild);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field's hash into h by multiplying by the prime 1000003 and XOR-ing in the
        // next hash, letting int multiplication wrap; the seed step alone turns a sdkVersion hash
        // of 0 into 1000003.
        int h = (((((((((((sdkVersion.hashCode() ^ 1000003) * 1000003 ^ model.hashCode()) * 1000003
                ^ hardware.hashCode()) * 1000003 ^ device.hashCode()) * 1000003 ^ product.hashCode()) * 1000003
                ^ osBuild.hashCode()) * 1000003 ^ manufacturer.hashCode()) * 1000003 ^ fingerprint.hashCode())
                * 1000003 ^ locale.hashCode()) * 1000003 ^ country.hashCode()) * 1000003 ^ mccMnc.hashCode())
                * 1000003;
        // applicationBuild is XOR-ed in last with no multiply after it, so it ends the same fold
        // that equal objects must produce alike.
        return applicationBuild.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        // Emits name=value pairs in declaration order; the last value and the closing brace are
        // handed to StringBuilders.appendTail along with the builder.
        return StringBuilders.appendTail(new StringBuilder("AndroidClientInfo{sdkVersion=").append(sdkVersion)
                .append(", model=").append(model)
                .append(", hardware=").append(hardware)
                .append(", device=").append(device)
                .append(", product=").append(product)
                .append(", osBuild=").append(osBuild)
                .append(", manufacturer=").append(manufacturer)
                .append(", fingerprint=").append(fingerprint)
                .append(", locale=").append(locale)
                .append(", country=").append(country)
                .append(", mccMnc=").append(mccMnc)
                .append(", applicationBuild="), applicationBuild, "}");
    }
}
