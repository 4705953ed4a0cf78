/*
 * A callable taking three Object arguments and returning an Object.
 */
package util.functions;

public interface Function3 extends AnyFunction {
    Object invoke(Object p1, Object p2, Object p3);
}
