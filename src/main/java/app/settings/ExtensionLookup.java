package app.settings;

/** The extensions known while parsing; settings messages declare none. */
public final class ExtensionLookup {
}
