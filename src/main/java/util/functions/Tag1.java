package util.functions;

/**
 * Declares no methods; any members come only from AnyFunction.
 */
public interface Tag1 extends AnyFunction {
}
