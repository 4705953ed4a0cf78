/*
 * Implements Function0 to Function3 as lambdas that concatenate their arguments and invokes each
 * one. It also shows that these and anonymous Tag1, Tag2 and Tag3 instances all fit in one
 * AnyFunction array.
 */
package util.functions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FunctionsTest {

    @Test
    public void functionTypesCanBeImplementedAndInvoked() {
        Function0 zero = () -> "0";
        Function1 one = p -> p + "1";
        Function2 two = (a, b) -> "" + a + b;
        Function3 three = (a, b, c) -> "" + a + b + c;
        AnyFunction[] all = {zero, one, two, three, new Tag1() { }, new Tag2() { }, new Tag3() { }};
        assertEquals(7, all.length);
        assertEquals("0", zero.invoke());
        assertEquals("x1", one.invoke("x"));
        assertEquals("xy", two.invoke("x", "y"));
        assertEquals("xyz", three.invoke("x", "y", "z"));
    }
}
