package im.getsocial.sdk.functional;

import im.getsocial.airx.functions.Func1;

/**
 * A Func1 that only acts on its argument and gives back no value.
 *
 * @param <T> the argument type
 */
public abstract class VoidFunc1<T> implements Func1<T, Void> {

    protected abstract void callVoid(T value);

    @Override
    public final Void call(T value) {
        callVoid(value);
        return null;
    }
}
