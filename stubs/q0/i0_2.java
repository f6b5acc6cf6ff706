package q0;

import viewmodel.CreationExtras;

/**
 * Stand-in for the obfuscated AndroidX ViewModelProvider: only its nested factory type is used.
 */
public class i0_2 {
    public interface b_2 {
        <T extends h0_2> T a(Class<T> modelClass);

        <T extends h0_2> T b(Class<T> modelClass, CreationExtras extras);
    }
}
