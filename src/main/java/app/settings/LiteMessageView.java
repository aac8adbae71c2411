package app.settings;

/** What every settings message offers to a reader. */
public interface LiteMessageView {
}
