package app.injection;

import com.veldario.veldario.androidui.VeldarioApplication;

import dagger.android.AndroidInjector;

/**
 * The application's Dagger graph: it injects VeldarioApplication and hands out the dagger.android
 * injectors of the activities and fragments. No annotation processor runs in this build, so the
 * implementation is written by hand in AppComponentImpl.
 */
public interface AppComponent extends AndroidInjector<VeldarioApplication> {

    static Factory factory() {
        return new AppComponentImpl.FactoryImpl();
    }

    interface Factory extends AndroidInjector.Factory<VeldarioApplication> {
        @Override
        AppComponent create(VeldarioApplication application);
    }
}
