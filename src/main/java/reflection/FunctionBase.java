package reflection;

public interface FunctionBase<R> extends kotlin.jvm.internal.FunctionBase<R> {
}
