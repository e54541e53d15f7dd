/*
 * A static holder for the SDK level, zero until some code assigns it.
 */
package common;

public final class DeviceInfo {
    public static int SDK_VERSION;
}
