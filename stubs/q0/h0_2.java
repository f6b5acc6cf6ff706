package q0;

/**
 * Stand-in for the obfuscated AndroidX ViewModel base class: a view model the factories create.
 */
public abstract class h0_2 {
}
