package app.settings;

/** Builder of Settings, made by Settings.newBuilder(). */
public final class SettingsBuilder {
    public SettingsBuilder(int unused) {
    }
}
