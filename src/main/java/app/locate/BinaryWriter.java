/*
 * A BufferWriter over a ByteBuffer. When the base stringIndex throws anything, it returns the
 * index of the empty string instead.
 */
package app.locate;

import java.nio.ByteBuffer;

public final class BinaryWriter extends BufferWriter {
    public BinaryWriter(ByteBuffer buffer) {
        super(buffer);
    }

    @Override
    public final int stringIndex(String value) {
        try {
            return super.stringIndex(value);
        } catch (Throwable e) {
            return super.stringIndex("");
        }
    }
}
