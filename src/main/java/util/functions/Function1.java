/*
 * A callable taking one Object argument and returning an Object.
 */
package util.functions;

public interface Function1 extends AnyFunction {
    Object invoke(Object p);
}
