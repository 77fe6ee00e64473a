/*
 * Holds two values of possibly different types, fixed when tupleFrom creates it. Either value may
 * be null, since nothing checks them.
 */
package im.getsocial.sdk.functional;

/**
 * An immutable pair of values.
 */
public final class Tuple<A, B> {
    private final A _first;
    private final B _second;

    private Tuple(A first, B second) {
        _first = first;
        _second = second;
    }

    public static <A, B> Tuple<A, B> tupleFrom(A first, B second) {
        return new Tuple<>(first, second);
    }

    public A first() {
        return _first;
    }

    public B second() {
        return _second;
    }
}
