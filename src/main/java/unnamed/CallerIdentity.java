/*
 * An immutable record of a caller's uid, pid and package name, passed around as one value.
 */
package unnamed;

/** Who is calling: a uid (negative when unknown), a pid and a package name. */
public final class CallerIdentity {

    /**
     * Check for a negative value before relying on it.
     */
    public final int uid;
    public final int pid;
    public final String packageName;

    public CallerIdentity(int uid, int pid, String packageName) {
        this.uid = uid;
        this.pid = pid;
        this.packageName = packageName;
    }
}
