package unnamed;

/** The source a kind 18 holder keeps in second until snapshot replaces it with a copy of first. */
public final class SettingsSource {
}
