/*
 * An OutputFilter stage that collects every chunk passed to write in memory, then returns the
 * whole collection from finish and starts a fresh buffer for the next run.
 */
package app.locate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ByteArrayCollector extends OutputFilter {
  public ByteArrayOutputStream buffer = new ByteArrayOutputStream();

  public ByteArrayCollector(FilterStage r) {
    super(r);
  }

  @Override
  public final byte[] finish(byte[] data) {
    byte[] payload = buffer.toByteArray();
    try {
      buffer.close();
    } catch (IOException e) {
      e.printStackTrace();
    }

    buffer = new ByteArrayOutputStream();
    return payload;
  }

  @Override
  public final void write(byte[] payload) {
    try {
      buffer.write(payload);
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }
}
