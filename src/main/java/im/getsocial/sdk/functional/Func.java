package im.getsocial.sdk.functional;

import im.getsocial.airx.functions.Func1;

/**
 * A function of no argument that fits where a Func1 is expected; the argument it is given is
 * ignored.
 *
 * @param <R> the result type
 */
public abstract class Func<R> implements Func1<Object, R> {

    protected abstract R call();

    @Override
    public final R call(Object ignored) {
        return call();
    }
}
