// Stand-in for Flutter's engine class of the same name (the engine is no served package): encodes
// null, booleans, ints, longs, doubles, strings, byte arrays, lists and maps, and leaves other
// type codes to subclasses.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;

/**
 * Each value is one type byte followed by its data; sizes are four bytes, big-endian.
 */
public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        writeValue(stream, message);
        return ByteBuffer.wrap(stream.toByteArray());
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        Object value = readValue(message);
        if (message.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return value;
    }

    /**
     * Ints, longs and sizes are written here as fixed big-endian bytes; Flutter's codec uses the
     * device's native byte order, writes sizes in one, three or five bytes, and pads doubles to an
     * eight-byte boundary, so its bytes differ from this stub's.
     */
    protected static void writeInt(ByteArrayOutputStream stream, int value) {
        stream.writeBytes(ByteBuffer.allocate(4).putInt(value).array());
    }

    protected static void writeLong(ByteArrayOutputStream stream, long value) {
        stream.writeBytes(ByteBuffer.allocate(8).putLong(value).array());
    }

    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value == null) {
            stream.write(0);
        } else if (value instanceof Boolean) {
            stream.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer) {
            stream.write(3);
            writeInt(stream, ((Number) value).intValue());
        } else if (value instanceof Long) {
            stream.write(4);
            writeLong(stream, (Long) value);
        } else if (value instanceof Double) {
            stream.write(6);
            writeLong(stream, Double.doubleToLongBits((Double) value));
        } else if (value instanceof String) {
            stream.write(7);
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            writeInt(stream, bytes.length);
            stream.writeBytes(bytes);
        } else if (value instanceof byte[]) {
            stream.write(8);
            writeInt(stream, ((byte[]) value).length);
            stream.writeBytes((byte[]) value);
        } else if (value instanceof List) {
            stream.write(12);
            writeInt(stream, ((List<?>) value).size());
            for (Object item : (List<?>) value) {
                writeValue(stream, item);
            }
        } else if (value instanceof Map) {
            stream.write(13);
            writeInt(stream, ((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writeValue(stream, entry.getKey());
                writeValue(stream, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    protected final Object readValue(ByteBuffer buffer) {
        return readValueOfType(buffer.get(), buffer);
    }

    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case 0:
                return null;
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return buffer.getInt();
            case 4:
                return buffer.getLong();
            case 6:
                return buffer.getDouble();
            case 7:
            case 8: {
                byte[] bytes = new byte[buffer.getInt()];
                buffer.get(bytes);
                return type == 7 ? new String(bytes, StandardCharsets.UTF_8) : bytes;
            }
            case 12: {
                int size = buffer.getInt();
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(buffer));
                }
                return list;
            }
            case 13: {
                int size = buffer.getInt();
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    map.put(readValue(buffer), readValue(buffer));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }
}
