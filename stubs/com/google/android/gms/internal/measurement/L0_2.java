// Stand-in for the measurement SDK's default-parameters message (not served here): serialized to bytes locally.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Timestamp and named parameters. */
public class L0_2 {
    public long timestamp;
    public final List<O0_2> params = new ArrayList<>();

    public static K0_2 u() {
        return new K0_2(new L0_2());
    }

    public static void F(long timestamp, L0_2 message) {
        message.timestamp = timestamp;
    }

    /**
     * Writes a DataOutputStream layout, not protobuf wire format; a string over 65535 encoded
     * bytes ends in IllegalStateException.
     */
    public byte[] c() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeLong(timestamp);
            out.writeInt(params.size());
            for (O0_2 p : params) {
                out.writeUTF(String.valueOf(p.name));
                out.writeUTF(String.valueOf(p.value));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
