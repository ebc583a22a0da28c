/*
 * Declares a callable type that is both a Kotlin KCallable and a Function, with queries for the
 * external, suspend, infix, inline and operator modifiers. The nested VersionMarkers holds five
 * empty static methods that carry only a SinceKotlin 1.1 annotation.
 */
package unnamed;

import kotlin.Function;
import kotlin.SinceKotlin;
import kotlin.reflect.KCallable;

public interface FunctionModifiers<R> extends KCallable<R>, Function<R> {
    boolean isExternal();
    /**
     * Redeclared with Override because KCallable already declares isSuspend.
     */
    @Override
    boolean isSuspend();
    boolean isInfix();
    boolean isInline();
    boolean isOperator();

    public static final class VersionMarkers {
        @SinceKotlin(
                version = "1.1"
        )
        public static void markerOne(){}

        @SinceKotlin(version = "1.1")
        public static void markerTwo(){}

        @SinceKotlin(
                version = "1.1"
        )
        public static void markerThree(){}

        @SinceKotlin(
                version = "1.1"
        )
        public static void markerFour(){}


        @SinceKotlin(
                version = "1.1"
        )
        public static void markerFive(){}
    }
}
