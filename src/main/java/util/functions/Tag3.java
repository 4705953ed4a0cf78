package util.functions;

/**
 * Declares no methods; any members come only from AnyFunction.
 */
public interface Tag3 extends AnyFunction {
}
