/*
 * A single shared BasePool, exposed as instance and constructed with 5120.
 */
package app.locate;

public final class BufferPool extends BasePool {
    public static final BufferPool instance = new BufferPool();

    public BufferPool() {
        super(5120);
    }
}
