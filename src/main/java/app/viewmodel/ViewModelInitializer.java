/*
 * Pairs a ViewModel class with the function that creates it from creation extras; the constructor
 * always stores the shared function z_2.q.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z_2;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> clazz;
    public final Function1<CreationExtras, T> initializer;

    public ViewModelInitializer(Class cls) {
        this.clazz = cls;
        this.initializer = (Function1<CreationExtras, T>) (Function1) z_2.q;
    }
}
