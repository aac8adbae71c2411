package app.settings;

/** The configuration held by Settings. */
public final class Config {
    private static final Config DEFAULT_INSTANCE = new Config();

    public static Config getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
