/*
 * Turns each written byte chunk into text and collects the texts as comma-separated {"log":...}
 * JSON objects. Flushing returns the collected text as bytes and clears the buffer for the next
 * batch.
 */
package app.locate;

import org.json.JSONObject;

public final class JsonLogWriter extends LogCollector {
    public final StringBuilder buffer = new StringBuilder();
    public boolean first = true;

    public JsonLogWriter(LogTarget target) {
        super(target);
    }

    @Override
    public final byte[] flush(byte[] data) {
        byte[] bytes = result = CodecUtil.toBytes(this.buffer.toString());
        // Resetting the flag keeps the next batch from starting with a comma.
        this.first = true;
        this.buffer.delete(0, this.buffer.length());
        return bytes;
    }

    @Override
    public final void write(byte[] data) {
        String text = CodecUtil.fromBytes(data);
        if (this.first) {
            this.first = false;
        } else {
            this.buffer.append(",");
        }
        // JSONObject.quote escapes quotes and control characters. Writing "a" and then "b" yields
        // {"log":"a"},{"log":"b"}, with no enclosing brackets.
        this.buffer.append("{\"log\":").append(JSONObject.quote(text)).append("}");
    }
}
