/*
 * A callable taking two Object arguments and returning an Object.
 */
package util.functions;

public interface Function2 extends AnyFunction {
    Object invoke(Object p1, Object p2);
}
