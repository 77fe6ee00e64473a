/*
 * Fills several generated Thrift structs with distinct values by reflection, writes each through
 * its adapter with the binary protocol into an in-memory buffer, reads it back and compares. A
 * field that an adapter drops or misreads therefore shows up as a difference.
 */
package im.getsocial.sdk.generated.thrifty;

import im.getsocial.shadow.thrifty.Adapter;
import im.getsocial.shadow.thrifty.protocol.BinaryProtocol;
import im.getsocial.shadow.thrifty.transport.BufferTransport;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okio.Buffer;

import static org.junit.Assert.assertEquals;

/**
 * Structs of the first commit that no call carries, written and read back with every field set.
 */
public class GeneratedStructsTest {

    @Test
    public void firstCommitStructsSurviveABinaryRoundTrip() throws Exception {
        THAppPrivateProperties properties = fill(new THAppPrivateProperties(), 0);
        assertEquals(properties, roundTrip(THAppPrivateProperties.ADAPTER, properties));
        THReportedActivitiesQuery reportedQuery = fill(new THReportedActivitiesQuery(), 0);
        assertEquals(reportedQuery, roundTrip(THReportedActivitiesQuery.ADAPTER, reportedQuery));
        THListNotificationsQuery notificationsQuery = fill(new THListNotificationsQuery(), 0);
        assertEquals(notificationsQuery, roundTrip(THListNotificationsQuery.ADAPTER, notificationsQuery));
        // Their nested THActivityPost / THIdentity have no equals, so these compare by text.
        THReportedActivityPost reportedPost = fill(new THReportedActivityPost(), 0);
        assertEquals(reportedPost.toString(), roundTrip(THReportedActivityPost.ADAPTER, reportedPost).toString());
        THBannedPublicUser bannedUser = fill(new THBannedPublicUser(), 0);
        assertEquals(bannedUser.toString(), roundTrip(THBannedPublicUser.ADAPTER, bannedUser).toString());
    }

    private static <T> T roundTrip(Adapter<T, ?> adapter, T struct) throws Exception {
        Buffer buffer = new Buffer();
        // Writer and reader share one protocol over one buffer, so read sees exactly the bytes
        // that write produced.
        BinaryProtocol protocol = new BinaryProtocol(new BufferTransport(buffer));
        adapter.write(protocol, struct);
        T read = adapter.read(protocol);
        // An empty buffer afterwards shows the reader consumed every byte, which catches a field
        // that is written but never read.
        assertEquals("bytes left after reading " + struct.getClass().getSimpleName(), 0, buffer.size());
        return read;
    }

    /** Sets every public field to a value that differs from its neighbours', nested structs too. */
    private static <T> T fill(T struct, int seed) throws Exception {
        int i = seed;
        for (Field field : struct.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                // The counter rises by one per field, so each field gets a different number;
                // static fields such as ADAPTER are skipped.
                field.set(struct, value(field.getType(), field.getGenericType(), field.getName(), ++i));
            }
        }
        return struct;
    }

    private static Object value(Class<?> type, Type genericType, String name, int i) throws Exception {
        if (type == String.class) {
            return name + i;
        } else if (type == Boolean.class) {
            return i % 2 == 0;
        } else if (type == Integer.class) {
            return 1000 + i;
        } else if (type == Long.class) {
            // The base exceeds the int range, so a long that is handled as a 32-bit value would
            // not survive the round trip.
            return 5000000000L + i;
        } else if (type.isEnum()) {
            Object[] constants = type.getEnumConstants();
            // Cycles through the constants by the counter, so neighbouring fields tend to get
            // different constants.
            return constants[i % constants.length];
        } else if (type == Map.class) {
            return Collections.singletonMap(name + "-key", "value" + i);
        } else if (type == List.class) {
            // A list gets two elements of its element type, built from consecutive counters.
            Class<?> element = (Class<?>) ((ParameterizedType) genericType).getActualTypeArguments()[0];
            return Arrays.asList(value(element, element, name, i), value(element, element, name, i + 1));
        }
        // Any other type is treated as a nested struct with a no-argument constructor. Seeding it
        // with i * 100 keeps its values apart from the parent's; for example, a struct in the
        // third field numbers its own fields from 301.
        return fill(type.getDeclaredConstructor().newInstance(), i * 100);
    }
}
