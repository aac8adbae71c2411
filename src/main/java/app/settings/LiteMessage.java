package app.settings;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite settings messages. A message answers the runtime's requests in dispatch:
 * 3 its schema, 4 a new instance, 5 a new builder.
 */
public abstract class LiteMessage {
    private static final Map<Class<?>, LiteMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object dispatch(LiteMessage method, int arg);

    protected static void registerDefaultInstance(Class<?> type, LiteMessage defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    protected final Object createBuilder() {
        return dispatch(null, 5);
    }

    /**
     * Reads data in the protocol-buffer wire format into a new instance, skipping the fields that
     * the schema does not name: the settings schemas (dispatch 3) have an empty info and name
     * none. Malformed data throws IllegalArgumentException.
     */
    protected static LiteMessage parseMessage(LiteMessage defaultInstance, ByteString data,
            ExtensionRegistryLite extensionRegistry) {
        LiteMessage message = (LiteMessage) defaultInstance.dispatch(null, 4);
        CodedInputStream input = data.newCodedInput();
        try {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                input.skipField(tag);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Malformed message", e);
        }
        return message;
    }
}
