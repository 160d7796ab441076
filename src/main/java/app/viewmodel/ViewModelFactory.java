/*
 * Builds view models from a fixed list of initializers, each pairing a class with a function that
 * takes creation extras.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer<?>[] initializers;

    public ViewModelFactory(ViewModelInitializer<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    /** The one-argument form of lifecycle 2.3's Factory, with no extras. */
    @Override
    public final ViewModel create(Class modelClass) {
        return create(modelClass, CreationExtras.Empty.INSTANCE);
    }

    /**
     * Every initializer whose class equals modelClass is invoked, and the last one wins; a result
     * that is not a ViewModel counts as null. If nothing matches or the result is null,
     * IllegalArgumentException is thrown naming the class.
     */
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        ViewModelInitializer<?>[] viewModelInitializerArr = this.initializers;
        ViewModel viewModel = null;
        for (ViewModelInitializer initializer : viewModelInitializerArr) {
            if (Intrinsics.areEqual(initializer.clazz, modelClass)) {
                Object invoke = initializer.initializer.invoke(extras);
                viewModel = invoke instanceof ViewModel ? (ViewModel) invoke : null;
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }
}
