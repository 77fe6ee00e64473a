// Stand-in for the Hades backend, used by the example and the tests; not the real service.
package hades.stub;

import com.microsoft.thrifty.TType;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.protocol.SetMetadata;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads any Thrift value into plain Java (struct: map by field id, list and set: List, map: Map,
 * primitives boxed) and writes structs built with {@link Fields}.
 */
final class ThriftValues {

    private ThriftValues() {
    }

    static Object read(Protocol protocol, byte type) throws IOException {
        switch (type) {
            case TType.BOOL:
                return protocol.readBool();
            case TType.BYTE:
                return protocol.readByte();
            case TType.I16:
                return protocol.readI16();
            case TType.I32:
                return protocol.readI32();
            case TType.I64:
                return protocol.readI64();
            case TType.DOUBLE:
                return protocol.readDouble();
            case TType.STRING:
                return protocol.readString();
            case TType.STRUCT:
                Map<Short, Object> struct = new HashMap<Short, Object>();
                protocol.readStructBegin();
                while (true) {
                    FieldMetadata field = protocol.readFieldBegin();
                    if (field.typeId == TType.STOP) {
                        break;
                    }
                    struct.put(field.fieldId, read(protocol, field.typeId));
                    protocol.readFieldEnd();
                }
                protocol.readStructEnd();
                return struct;
            case TType.LIST:
                ListMetadata list = protocol.readListBegin();
                List<Object> listValue = new ArrayList<Object>();
                for (int i = 0; i < list.size; i++) {
                    listValue.add(read(protocol, list.elementTypeId));
                }
                protocol.readListEnd();
                return listValue;
            case TType.SET:
                SetMetadata set = protocol.readSetBegin();
                List<Object> setValue = new ArrayList<Object>();
                for (int i = 0; i < set.size; i++) {
                    setValue.add(read(protocol, set.elementTypeId));
                }
                protocol.readSetEnd();
                return setValue;
            case TType.MAP:
                MapMetadata map = protocol.readMapBegin();
                Map<Object, Object> mapValue = new LinkedHashMap<Object, Object>();
                for (int i = 0; i < map.size; i++) {
                    Object key = read(protocol, map.keyTypeId);
                    mapValue.put(key, read(protocol, map.valueTypeId));
                }
                protocol.readMapEnd();
                return mapValue;
            default:
                throw new IOException("Unknown Thrift type " + type);
        }
    }

    /**
     * A struct to write: fields in the order added, null values left out. Lists hold Strings or
     * Fields; maps are map&lt;string,string&gt;.
     */
    static final class Fields {
        private final List<Object[]> _fields = new ArrayList<Object[]>();

        Fields str(int id, String value) {
            return put(id, TType.STRING, value, TType.STOP);
        }

        Fields i32(int id, Integer value) {
            return put(id, TType.I32, value, TType.STOP);
        }

        Fields i64(int id, Long value) {
            return put(id, TType.I64, value, TType.STOP);
        }

        Fields bool(int id, Boolean value) {
            return put(id, TType.BOOL, value, TType.STOP);
        }

        Fields struct(int id, Fields value) {
            return put(id, TType.STRUCT, value, TType.STOP);
        }

        Fields list(int id, byte elementType, List<?> value) {
            return put(id, TType.LIST, value, elementType);
        }

        Fields map(int id, Map<String, String> value) {
            return put(id, TType.MAP, value, TType.STRING);
        }

        private Fields put(int id, byte type, Object value, byte elementType) {
            if (value != null) {
                _fields.add(new Object[]{(short) id, type, value, elementType});
            }
            return this;
        }

        void write(Protocol protocol) throws IOException {
            protocol.writeStructBegin("struct");
            for (Object[] field : _fields) {
                protocol.writeFieldBegin("field", (Short) field[0], (Byte) field[1]);
                writeValue(protocol, (Byte) field[1], field[2], (Byte) field[3]);
                protocol.writeFieldEnd();
            }
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        private static void writeValue(Protocol protocol, byte type, Object value, byte elementType) throws IOException {
            switch (type) {
                case TType.BOOL:
                    protocol.writeBool((Boolean) value);
                    break;
                case TType.I32:
                    protocol.writeI32((Integer) value);
                    break;
                case TType.I64:
                    protocol.writeI64((Long) value);
                    break;
                case TType.STRING:
                    protocol.writeString((String) value);
                    break;
                case TType.STRUCT:
                    ((Fields) value).write(protocol);
                    break;
                case TType.LIST:
                    List<?> list = (List<?>) value;
                    protocol.writeListBegin(elementType, list.size());
                    for (Object element : list) {
                        writeValue(protocol, elementType, element, TType.STOP);
                    }
                    protocol.writeListEnd();
                    break;
                default:
                    Map<?, ?> map = (Map<?, ?>) value;
                    protocol.writeMapBegin(TType.STRING, TType.STRING, map.size());
                    for (Map.Entry<?, ?> entry : map.entrySet()) {
                        protocol.writeString((String) entry.getKey());
                        protocol.writeString((String) entry.getValue());
                    }
                    protocol.writeMapEnd();
                    break;
            }
        }
    }
}
