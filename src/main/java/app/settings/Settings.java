/*
 * Wraps one Config value in a lite message whose shared default instance is registered when the
 * class loads and is then reused by newBuilder, parseFrom and dispatch. getConfig falls back to
 * Config's default when the field is null, while setConfig writes the field of the given instance
 * directly.
 */
package app.settings;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

public final class Settings extends LiteMessage implements LiteMessageView {
    private static final Settings DEFAULT_INSTANCE = new Settings();

    /**
     * Stays null until setConfig assigns it; readers go through getConfig.
     */
    private Config config_;

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Config getConfig() {
        // An unset field reads as Config's default instance rather than null.
        return config_ == null ? Config.getDefaultInstance() : config_;
    }

    public static void setConfig(Settings settings, Config config) {
        settings.config_ = config;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Settings parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) {
        return (Settings) LiteMessage.parseMessage(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Answers the message runtime's requests, selected by operation index.
     */
    @Override
    public final Object dispatch(
        LiteMessage method,
        int arg) {
        // The index is shifted down by one, so arg 4 selects case 3 and returns a new empty
        // Settings; indices without a case return null.
        switch (arg - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Settings();
            }
            case 4: {
                return new SettingsBuilder(0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    static {
        LiteMessage.registerDefaultInstance(Settings.class, DEFAULT_INSTANCE);
    }

}
