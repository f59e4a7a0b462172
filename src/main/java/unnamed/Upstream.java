package unnamed;

/** The caller's upstream source. */
public interface Upstream {
}
