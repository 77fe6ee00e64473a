/*
 * Names the operating systems SuperProperties can report to the SDK.
 */
package im.getsocial.sdk.core;

public enum OperationSystem {
    ANDROID,
    IOS
}
