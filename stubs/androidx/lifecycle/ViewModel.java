package androidx.lifecycle;

/**
 * Stand-in for the AndroidX ViewModel base class: a view model the factories create.
 */
public abstract class ViewModel {
}
