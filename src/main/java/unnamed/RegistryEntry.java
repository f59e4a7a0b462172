package unnamed;

/** A value registered in Registries. */
public interface RegistryEntry {
}
