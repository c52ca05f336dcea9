// Stand-in for the protobuf-lite coded output of the logging library (not served here): writes the wire format to memory.
package com.google.android.gms.internal.clearcut;

import java.io.ByteArrayOutputStream;

/** Protobuf wire-format writer; d is the field writer that wraps this output. */
public class w {
    private ByteArrayOutputStream out = new ByteArrayOutputStream();
    public Object d;

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    private void varint(long v) {
        while ((v & ~0x7FL) != 0) {
            out.write((int) ((v & 0x7F) | 0x80));
            v >>>= 7;
        }
        out.write((int) v);
    }

    private void fixed(long v, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((int) (v >>> (8 * i)) & 0xFF);
        }
    }

    /** Tag with wire type. */
    public void O(int field, int wireType) {
        varint(((long) field << 3) | wireType);
    }

    /** uint64 / int64. */
    public void G(int field, long value) {
        O(field, 0);
        varint(value);
    }

    /** int32: negatives take ten bytes. */
    public void W(int field, int value) {
        O(field, 0);
        varint(value);
    }

    /** uint32. */
    public void Z(int field, int value) {
        O(field, 0);
        varint(value & 0xFFFFFFFFL);
    }

    public void P(int field, boolean value) {
        O(field, 0);
        out.write(value ? 1 : 0);
    }

    /** fixed64. */
    public void X(int field, long value) {
        O(field, 1);
        fixed(value, 8);
    }

    /** fixed32. */
    public void e0(int field, int value) {
        O(field, 5);
        fixed(value, 4);
    }

    public void H(int field, p_2 bytes) {
        O(field, 2);
        byte[] b = bytes.toByteArray();
        varint(b.length);
        out.write(b, 0, b.length);
    }

    /** Length-delimited message: the schema writes it through d into a scratch buffer first. */
    public void J(int field, h0_2 message, u0_2 schema) {
        ByteArrayOutputStream saved = out;
        out = new ByteArrayOutputStream();
        byte[] body;
        try {
            schema.g(message, d);
            body = out.toByteArray();
        } finally {
            out = saved;
        }
        O(field, 2);
        varint(body.length);
        out.write(body, 0, body.length);
    }
}
