/*
 * Declares one integer constant, zero, on top of BaseConstants.
 */
package app.locate;

public final class LogDefaults extends BaseConstants {
    public static final int DEFAULT_VALUE = 0;

    public LogDefaults() {
    }
}
