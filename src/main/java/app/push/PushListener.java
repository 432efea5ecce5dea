/*
 * Empty type that register results are sent to; the callbacks cast it to PushRegisterHandler.
 */
package app.push;

public interface PushListener {
}
