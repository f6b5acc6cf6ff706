package errors;

import kotlin.jvm.KotlinReflectionNotSupportedError;

public class ReflectionUnsupportedError extends KotlinReflectionNotSupportedError {
}
