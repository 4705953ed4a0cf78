/*
 * A callable taking no arguments and returning an Object, in the AnyFunction family.
 */
package util.functions;

public interface Function0 extends AnyFunction {
    Object invoke();
}
