package im.getsocial.sdk.core.usecase;

/**
 * Marks the classes that run one job of the SDK.
 */
public interface UseCase {
}
