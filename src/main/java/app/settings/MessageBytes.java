package app.settings;

/** The encoded bytes of a message. */
public final class MessageBytes {
    public final byte[] bytes;

    public MessageBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
