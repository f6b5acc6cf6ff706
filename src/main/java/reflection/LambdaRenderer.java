/*
 * Renders a Kotlin lambda as a string by delegating to Reflection.renderLambdaToString; INSTANCE
 * is one shared object.
 */
package reflection;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public class LambdaRenderer {
    public static final LambdaRenderer INSTANCE = new LambdaRenderer();

    public static String renderLambdaToString(FunctionBase<?> lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
