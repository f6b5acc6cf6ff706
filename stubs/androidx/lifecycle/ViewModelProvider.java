package androidx.lifecycle;

import viewmodel.CreationExtras;

/**
 * Stand-in for the AndroidX ViewModelProvider: only its nested factory type is used.
 */
public class ViewModelProvider {
    public interface Factory {
        /**
         * A factory that has no plain create refuses it.
         */
        default <T extends ViewModel> T create(Class<T> modelClass) {
            throw new UnsupportedOperationException(getClass().getName() + " cannot create " + modelClass.getName()
                    + " without creation extras");
        }

        <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras);
    }
}
